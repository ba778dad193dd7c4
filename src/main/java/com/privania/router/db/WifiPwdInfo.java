/*
 * greenDAO entity that records a network ssid with its password and an enc value, all kept as text
 * columns by WifiPwdInfoDao.
 */
package com.privania.router.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WifiPwdInfo {
    /**
     * Null until insert; WifiPwdInfoDao then sets it from the SQLite row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String ssid;
    private String pwd;
    private String enc;

    public WifiPwdInfo(Long id, String ssid, String pwd, String enc) {
        this.id = id;
        this.ssid = ssid;
        this.pwd = pwd;
        this.enc = enc;
    }

    public WifiPwdInfo() {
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

    public String getPwd() {
        return this.pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getEnc() {
        return this.enc;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

}
