package com.privania.router.ui.ad.no_ad;

import java.util.List;

/**
 * Reply of qiandao/list/. Filled by Gson, so the field names are the JSON keys.
 */
public class SignEntity {

    /**
     * Videos to watch for one sign-in.
     */
    private int qdnum;
    /**
     * 1 while more sign-ins are allowed today.
     */
    private int qiandao;
    /**
     * When signing in opens again, in seconds (not millis).
     */
    private long qdtime;
    /**
     * Today's sign-ins; only the count is read.
     */
    private List<Object> results;

    public int getQdnum() {
        return qdnum;
    }

    public int getQiandao() {
        return qiandao;
    }

    public long getQdtime() {
        return qdtime;
    }

    public List<Object> getResults() {
        return results;
    }
}
