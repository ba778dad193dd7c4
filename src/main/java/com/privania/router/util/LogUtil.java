/*
 * Writes to Logcat under one tag, but only after setDebug(true). Until then every call does
 * nothing.
 */
package com.privania.router.util;

import android.util.Log;

/**
 * 日志，仅在debug时输出
 */

public class LogUtil {
    private static final String TAG = "router";

    /**
     * Starts false, so anything logged before setDebug is called is dropped.
     */
    private static boolean isDebug = false;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void e(String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // Log.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
