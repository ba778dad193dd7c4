package com.privania.router.ui.ip;

/**
 * Filled by Gson from the braced part of the cityjson reply
 * (var returnCitySN = {...};), so the field names are its keys.
 */
public class IpSouhuEntity {

    /**
     * The caller's public address.
     */
    private String cip;
    /**
     * The place label shown beside the address on the check screen.
     */
    private String cname;

    public String getCip() {
        return cip;
    }

    public String getCname() {
        return cname;
    }
}
