/*
 * Reads identifiers of this device: ANDROID_ID, the local IPv4 address and a MAC address.
 * getMacAddress builds on getInternalMobileIpAddress. It finds the network interface that owns
 * that address and formats its hardware address, falling back to WifiInfo. getDeviceId also saves
 * the id under device_id on every call.
 */
package com.privania.router.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.format.Formatter;

import com.privania.router.base.SuperApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * 设备信息
 */

public class MobileInfoUtil {

    /**
     * ANDROID_ID, also stored under device_id (RegisterActivity and ADCloseModeActivity read it
     * back).
     */
    public static String getDeviceId() {
        Context context = SuperApplication.getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Saved on each call so that other screens can read device_id from storage.
        MainUtil.getInstance().putString("device_id", id);
        return id;
    }

    /**
     * 内网IP：Wi-Fi的地址，没有时取第一个非回环的IPv4地址，都没有时为""
     */
    public static String getInternalMobileIpAddress() {
        Context context = SuperApplication.getContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // getIpAddress is 0 when Wi-Fi has no address, and that sends the search on to the
        // interface list.
        if (wifiManager != null && wifiManager.getConnectionInfo() != null
                && wifiManager.getConnectionInfo().getIpAddress() != 0) {
            // WifiInfo holds the address as an int with the first octet in the low byte.
            // formatIpAddress writes it in dotted form.
            return Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // The first non-loopback IPv4 address in interface order is returned, even
                    // when several interfaces are up.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * MAC of the interface holding the internal IP; when that interface has none (loopback, or
     * hidden by the system), the one WifiInfo reports.
     */
    public static String getMacAddress(Context context) throws UnknownHostException, SocketException {
        NetworkInterface ni = NetworkInterface.getByInetAddress(InetAddress.getByName(getInternalMobileIpAddress()));
        byte[] mac = ni == null ? null : ni.getHardwareAddress();
        // A missing interface and an empty hardware address both lead to the value WifiInfo
        // reports.
        if (mac == null || mac.length == 0) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifiManager.getConnectionInfo().getMacAddress();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // %02x pads each byte to two lower-case hex digits and prints negative bytes as
            // unsigned, so the bytes 0x0A and -1 become "0a:ff".
            sb.append(String.format("%02x", mac[i]));
        }
        return sb.toString();
    }
}
