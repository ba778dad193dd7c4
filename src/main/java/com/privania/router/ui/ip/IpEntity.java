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

    public String getDizhi() {
        return dizhi;
    }
}
