/*
 * greenDAO entity that stores, for one network, its ssid and bssid together with a safe value, all
 * kept as text by RouteSafeInfoDao.
 */
package com.privania.router.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RouteSafeInfo {
    /**
     * Stays null until RouteSafeInfoDao inserts the row and copies the SQLite row id into it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String ssid;
    private String bssid;
    private String safe;

    public RouteSafeInfo(Long id, String ssid, String bssid, String safe) {
        this.id = id;
        this.ssid = ssid;
        this.bssid = bssid;
        this.safe = safe;
    }

    public RouteSafeInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getSafe() {
        return this.safe;
    }

    public void setSafe(String safe) {
        this.safe = safe;
    }

}
