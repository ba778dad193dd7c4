package com.privania.router.ui.ad.uitl;

import java.util.List;

/**
 * Reply of the ad service for one slot. Filled by Gson, so the field names are the JSON keys.
 */
public class ADEntity {

    private int status;
    /**
     * Which ad to show: 1 GDT, 2 CSJ, 3 the own image ad.
     */
    private int zt;
    /**
     * App id of the SDK zt names.
     */
    private String appid;
    /**
     * Slot id of the SDK zt names.
     */
    private String gid;
    /**
     * Sent back with the impression report (ADUtil.update).
     */
    private int oid;
    private OtherBean other;
    /**
     * Per-channel switches; null means ads show.
     */
    private List<QudaoBean> qudao;
    private ResultsBean results;

    public int getStatus() {
        return status;
    }

    public int getZt() {
        return zt;
    }

    public String getAppid() {
        return appid;
    }

    public String getGid() {
        return gid;
    }

    public int getOid() {
        return oid;
    }

    public OtherBean getOther() {
        return other;
    }

    public List<QudaoBean> getQudao() {
        return qudao;
    }

    public ResultsBean getResults() {
        return results;
    }

    /**
     * The other SDK's app and slot ids, used as the fallback.
     */
    public static class OtherBean {

        private String appid;
        private String gid;

        public String getAppid() {
            return appid;
        }

        public String getGid() {
            return gid;
        }
    }

    public static class QudaoBean {

        /**
         * Channel id, e.g. "5002" for huawei (see ADUtil).
         */
        private String classid;
        /**
         * 0 allows ads on that channel.
         */
        private int checked;

        public String getClassid() {
            return classid;
        }

        public int getChecked() {
            return checked;
        }
    }

    public static class ResultsBean {

        /**
         * Image groups of the own image ad; the first url of the first group is shown.
         */
        private List<List<String>> tuji;
        /**
         * Opened when the own image ad is tapped.
         */
        private String url;

        public List<List<String>> getTuji() {
            return tuji;
        }

        public String getUrl() {
            return url;
        }
    }
}
