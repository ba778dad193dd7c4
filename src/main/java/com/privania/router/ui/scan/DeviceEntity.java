package com.privania.router.ui.scan;

/**
 * One row of /proc/net/arp: a device on the local network.
 */
public class DeviceEntity {

    private String ip;
    private String mac;

    public DeviceEntity(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }
}
