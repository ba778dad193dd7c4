package com.privania.router.ui.user;

import java.io.Serializable;

/**
 * User reply of api/app/user/ (info, update). Filled by Gson, so the field names are the JSON
 * keys. Serializable because UserInfoActivity passes it to the name and phone editors as the
 * "data" extra.
 */
public class UserInfoEntity implements Serializable {

    private int status;
    private String msg;
    /**
     * Stored as the login token.
     */
    private String uid;
    /**
     * The user's plan, sent with uid to the plan lookups.
     */
    private String gid;
    private String username;
    /**
     * The nickname. Screens fall back to username or "用户" + uid when it is empty.
     */
    private String name;
    /**
     * 1 male, 2 female, 0 not set.
     */
    private int sex;
    private String tel;
    /**
     * Avatar URL; empty means the default picture for the sex.
     */
    private String userpic;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getGid() {
        return gid;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getUserpic() {
        return userpic;
    }
}
