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

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
