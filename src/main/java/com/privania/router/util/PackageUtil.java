/*
 * Reads this app's own package name, version and label from PackageManager and opens the app's
 * store page. The version lookups fall back to 0 or "" on NameNotFoundException. goAppShop logs
 * and returns when no app handles market: links.
 */
package com.privania.router.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 应用信息
 */

public class PackageUtil {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 版本号，读取失败时为0
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 load only the basic PackageInfo, which already holds versionCode and
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 版本名，读取失败时为""
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        // getApplicationLabel gives the label from the manifest, or the package name when there is
        // none.
        return pm.getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * 去应用市场评分；没有应用市场时什么也不做
     */
    public static void goAppShop(Activity activity) {
        // With no store installed, startActivity throws ActivityNotFoundException, which is caught
        // below.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("no app store");
        }
    }
}
