/*
 * Hands out one Gson built once when the class loads, so callers need not create their own.
 */
package com.privania.router.util;

import com.google.gson.Gson;

/**
 * 全局Gson
 */

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
