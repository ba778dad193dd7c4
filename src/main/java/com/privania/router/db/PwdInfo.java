/*
 * greenDAO entity for one saved credential: a network ssid with a user name and a password, each
 * stored by PwdInfoDao as a plain TEXT column.
 */
package com.privania.router.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PwdInfo {
    /**
     * Null until the first insert; PwdInfoDao leaves it unbound so SQLite generates the row id,
     * then writes that id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String ssid;
    private String user;
    private String pwd;

    public PwdInfo(Long id, String ssid, String user, String pwd) {
        this.id = id;
        this.ssid = ssid;
        this.user = user;
        this.pwd = pwd;
    }

    public PwdInfo() {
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

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPwd() {
        return this.pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

}
