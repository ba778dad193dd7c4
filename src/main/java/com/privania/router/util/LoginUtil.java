package com.privania.router.util;

import android.content.Context;
import android.content.Intent;

import com.privania.router.ui.user.RegisterActivity;

/**
 * 登录判断
 */

public class LoginUtil {

    /**
     * Logged in when a token (the uid) is stored; otherwise RegisterActivity is opened (the way
     * in; login is reached from it) and false returned.
     */
    public static boolean isLogin(Context context) {
        if (!StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
            return true;
        }
        context.startActivity(new Intent(context, RegisterActivity.class));
        return false;
    }
}
