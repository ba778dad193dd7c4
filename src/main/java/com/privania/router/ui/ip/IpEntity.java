package com.privania.router.ui.ip;

/**
 * Reply of the ip lookup. Filled by Gson, so the field names are the JSON keys.
 */
public class IpEntity {

    private int status;
    private String msg;
    /**
     * The place of the looked-up address, shown as it is.
     */
    private String dizhi;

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

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }
}
