package com.privania.router.ui.ad.vip;

/**
 * Reply of group/info.php, the user's current plan. Filled by Gson, so the field names are the
 * JSON keys.
 */
public class VipInfoEntity {

    private int status;
    private String msg;
    /**
     * Name of the user's current plan.
     */
    private String name;
    /**
     * Level of the current plan; 0 when nothing is paid. Above 0 marks the user as VIP.
     */
    private int dengji;
    private String gid;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public int getDengji() {
        return dengji;
    }

    public String getGid() {
        return gid;
    }
}
