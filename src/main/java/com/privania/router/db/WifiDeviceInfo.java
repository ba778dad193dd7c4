/*
 * greenDAO entity for one recorded device: a time value, the ssid and bssid of a network, and the
 * device's name and ip, persisted by WifiDeviceInfoDao.
 */
package com.privania.router.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WifiDeviceInfo {
    /**
     * Null before insert; WifiDeviceInfoDao fills it from the SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Primitive, so it is never null: it is 0 unless set, and it is stored in a NOT NULL column.
     */
    private long time;
    private String ssid;
    private String bssid;
    private String name;
    private String ip;

    public WifiDeviceInfo(Long id, long time, String ssid, String bssid, String name, String ip) {
        this.id = id;
        this.time = time;
        this.ssid = ssid;
        this.bssid = bssid;
        this.name = name;
        this.ip = ip;
    }

    public WifiDeviceInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSsid() {
        return this.ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return this.bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return this.ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

}
