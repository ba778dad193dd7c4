/*
 * Gives the WifiManager through a singleton tied to the application context, and checks whether
 * Wi-Fi is connected.
 */
package com.privania.router.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi
 */

public class WifiUtil {
    private static WifiUtil instance;

    private final Context context;

    private WifiUtil(Context context) {
        this.context = context;
    }

    /**
     * Bound to the application context; made again when the application changes.
     */
    public static synchronized WifiUtil getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The stored context is compared by identity, so a new instance is made only when the
        // application context differs.
        if (instance == null || instance.context != app) {
            instance = new WifiUtil(app);
        }
        return instance;
    }

    public WifiManager getWifiManager() {
        // The service is fetched from the stored application context, so the manager is not tied
        // to an activity.
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Wi-Fi是否已连接
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing ConnectivityManager or Wi-Fi NetworkInfo counts as not connected.
        return info != null && info.isConnected();
    }
}
