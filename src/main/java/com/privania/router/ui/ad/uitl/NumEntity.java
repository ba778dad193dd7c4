package com.privania.router.ui.ad.uitl;

/**
 * Reply of group/caozuo.php. Filled by Gson, so the field names are the JSON keys.
 */
public class NumEntity {

    private int status;
    private String msg;
    /**
     * Free uses left today; above 0 lets the action run.
     */
    private int cishu;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCishu() {
        return cishu;
    }
}
