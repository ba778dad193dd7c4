/*
 * Names the kind of the active connection: "wifi", a mobile generation or "". The network type is
 * checked for Wi-Fi first. Only after that is the mobile subtype mapped to a generation.
 */
package com.privania.router.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络类型
 */

public class NetUtil {

    /**
     * "wifi" when the active network is Wi-Fi, else the mobile class "2G", "3G", "4G" or "5G";
     * "" with no network or an unknown class.
     */
    public static String getNetWorkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both give "".
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }
        // Checked first, so Wi-Fi is reported whatever its subtype.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // getSubtype returns a TelephonyManager NETWORK_TYPE constant. For example, LTE gives
        // "4G", and any code not listed, such as NETWORK_TYPE_UNKNOWN, falls to the default and
        // gives "".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, the mobile service carried over a wireless LAN, is grouped with LTE here.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            // NETWORK_TYPE_NR is 5G New Radio.
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "";
        }
    }
}
