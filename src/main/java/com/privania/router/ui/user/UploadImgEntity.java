package com.privania.router.ui.user;

/**
 * Reply of the avatar upload. Filled by Gson, so the field names are the JSON keys.
 */
public class UploadImgEntity {

    private int status;
    private String msg;
    /**
     * Address of the uploaded image, saved as the user's userpic.
     */
    private String dizhi;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getDizhi() {
        return dizhi;
    }
}
