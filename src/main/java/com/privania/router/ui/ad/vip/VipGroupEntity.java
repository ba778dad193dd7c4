/*
 * Holds the parsed reply that lists purchasable VIP plans: a status and message, several free text
 * and image fields, and the results list of VipBean plans. VipInfoActivity fills it with Gson from
 * the response body. It reads tu1 for the banner and filters results by level against the user's
 * current membership before giving them to VipBuyAdapter. The members are plain getters and
 * setters with no checks, so any field absent from the JSON is left null, zero or false.
 */
package com.privania.router.ui.ad.vip;

import java.io.Serializable;
import java.util.List;

public class VipGroupEntity {

    private String miaoshu;
    private int status;
    private String msg;
    private String ziduan1;
    private String ziduan2;
    private String ziduan3;
    private String ziduan4;
    private String ziduan5;
    private String ziduan6;
    /**
     * Image source for the banner picture, which the activity loads with Glide.
     */
    private String tu1;
    private String tu2;
    private String tu3;
    /**
     * Null when the reply has no results array. The activity loops over it directly, so a null
     * list raises a NullPointerException, which it catches and logs, and no plans are shown.
     */
    private List<VipBean> results;

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<VipBean> getResults() {
        return results;
    }

    public void setResults(List<VipBean> results) {
        this.results = results;
    }

    public String getZiduan1() {
        return ziduan1;
    }

    public void setZiduan1(String ziduan1) {
        this.ziduan1 = ziduan1;
    }

    public String getZiduan2() {
        return ziduan2;
    }

    public void setZiduan2(String ziduan2) {
        this.ziduan2 = ziduan2;
    }

    public String getZiduan3() {
        return ziduan3;
    }

    public void setZiduan3(String ziduan3) {
        this.ziduan3 = ziduan3;
    }

    public String getZiduan4() {
        return ziduan4;
    }

    public void setZiduan4(String ziduan4) {
        this.ziduan4 = ziduan4;
    }

    public String getZiduan5() {
        return ziduan5;
    }

    public void setZiduan5(String ziduan5) {
        this.ziduan5 = ziduan5;
    }

    public String getZiduan6() {
        return ziduan6;
    }

    public void setZiduan6(String ziduan6) {
        this.ziduan6 = ziduan6;
    }

    public String getTu1() {
        return tu1;
    }

    public void setTu1(String tu1) {
        this.tu1 = tu1;
    }

    public String getTu2() {
        return tu2;
    }

    public void setTu2(String tu2) {
        this.tu2 = tu2;
    }

    public String getTu3() {
        return tu3;
    }

    public void setTu3(String tu3) {
        this.tu3 = tu3;
    }

    /**
     * Serializable so that the selected plan can be put whole into the Intent that opens the
     * payment screen, under the "data" key.
     */
    public static class VipBean implements Serializable {
        /**
         * Selection state changed only by the activity. Its click handler clears every entry
         * before setting the tapped one, so at most one entry is true after a tap.
         */
        private boolean chose;
        /**
         * Compared with the gid of the user's current membership to label the buy button as a
         * renewal or a new purchase.
         */
        private String gid;
        private String name;
        /**
         * Price as a double, shown through the "0.##" pattern, so 68.0 is displayed as 68.
         */
        private double jiage;
        private String miaoshu;
        /**
         * Compared as a string with "9999" for plans at the user's own level, and only those plans
         * are kept when it differs. equals is called on it, so a null value there throws inside
         * the filter loop.
         */
        private String youxiaoqi;
        /**
         * Level number. The activity offers only plans above level 3 that are not below the user's
         * current level.
         */
        private int dengji;
        /**
         * zi1 to zi3 feed the adapter's info, time and original price texts in that order, and
         * each is hidden when empty. zi4 is not shown by the adapter.
         */
        private String zi1;
        private String zi2;
        private String zi3;
        private String zi4;

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getJiage() {
            return jiage;
        }

        public void setJiage(double jiage) {
            this.jiage = jiage;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public String getYouxiaoqi() {
            return youxiaoqi;
        }

        public void setYouxiaoqi(String youxiaoqi) {
            this.youxiaoqi = youxiaoqi;
        }

        public int getDengji() {
            return dengji;
        }

        public void setDengji(int dengji) {
            this.dengji = dengji;
        }

        public String getZi1() {
            return zi1;
        }

        public void setZi1(String zi1) {
            this.zi1 = zi1;
        }

        public String getZi2() {
            return zi2;
        }

        public void setZi2(String zi2) {
            this.zi2 = zi2;
        }

        public String getZi3() {
            return zi3;
        }

        public void setZi3(String zi3) {
            this.zi3 = zi3;
        }

        public String getZi4() {
            return zi4;
        }

        public void setZi4(String zi4) {
            this.zi4 = zi4;
        }
    }
}
