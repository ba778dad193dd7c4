package com.privania.router.ui.user;

/**
 * Reply of login and regist. Filled by Gson, so the field names are the JSON keys.
 */
public class LoginEntity {

    private int status;
    private String msg;
    /**
     * Saved as the token on status 0.
     */
    private String uid;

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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
