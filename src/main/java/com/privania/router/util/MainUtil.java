/*
 * Lazy singleton over one private SharedPreferences file that holds the app's flags, times, token
 * and device id. init binds it to the application context. A getter or setter used before init
 * does that binding itself through getSp. Missing keys read as "", false or 0 unless a default is
 * given.
 */
package com.privania.router.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.privania.router.base.SuperApplication;

/**
 * 本地存储（SharedPreferences）
 * Keys: show_private, first_run, last_run_time, is_vip, token (the uid), device_id,
 * last_show_ad_time.
 */

public class MainUtil {
    private static final String NAME = "router_main";

    private static MainUtil instance;

    private SharedPreferences sp;

    private MainUtil() {
    }

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized MainUtil getInstance() {
        if (instance == null) {
            instance = new MainUtil();
        }
        return instance;
    }

    public void init(Context context) {
        // getApplicationContext keeps the singleton from holding on to an activity passed in.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Falls back to the application context when used before init.
     */
    private SharedPreferences getSp() {
        if (sp == null) {
            init(SuperApplication.getContext());
        }
        return sp;
    }

    public String getString(String key) {
        return getSp().getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key) {
        return getSp().getLong(key, 0);
    }

    public void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }
}
