package com.privania.router;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The host's part, for the launcher and the tests: the local server (router.server), the device's
 * Wi-Fi state on this machine's loopback and its paced scans, granted permissions, the device id, a
 * fresh database helper for each new application, and a bounded wait.
 */
public final class Host {
    public static final String SSID = "Privania-Home";
    public static final String BSSID = "02:00:00:00:00:01";

    private static StubServer server;
    private static String plainPages;
    public static final java.util.concurrent.atomic.AtomicInteger plainPagesServed = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * Wi-Fi scans as a phone answers them: some seconds after startScan, and the results as a copy
     * (as through binder), or refuse them while throttled. Registered for every run in
     * robolectric.properties.
     */
    @Implements(WifiManager.class)
    public static class PacedScan extends ShadowWifiManager {
        public static boolean throttled;

        @Implementation
        @Override
        protected boolean startScan() {
            if (throttled) {
                return false;
            }
            if (!super.getScanResults().isEmpty()) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> RuntimeEnvironment.getApplication()
                        .sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)), 4000);
            }
            return true;
        }

        @Implementation
        @Override
        protected List<ScanResult> getScanResults() {
            return new ArrayList<>(super.getScanResults());
        }
    }

    private Host() {
    }

    /** Starts the local server on a free port unless router.server is given. */
    public static synchronized StubServer server() {
        if (server == null && System.getProperty("router.server") == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("router.server", server.getBaseUrl());
        }
        return server;
    }

    /** A server that answers every request with a plain page and no JSON, as a portal does. */
    public static synchronized String plainPages() throws java.io.IOException {
        if (plainPages == null) {
            com.sun.net.httpserver.HttpServer s = com.sun.net.httpserver.HttpServer.create(
                    new java.net.InetSocketAddress("127.0.0.1", 0), 0);
            s.createContext("/", ex -> {
                byte[] page = "<html><body>Gateway</body></html>".getBytes();
                ex.sendResponseHeaders(200, page.length);
                ex.getResponseBody().write(page);
                ex.close();
                plainPagesServed.incrementAndGet();
            });
            s.start();
            plainPages = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        }
        return plainPages;
    }

    /** A device on Wi-Fi: the LAN is 127.0.0.0/24, the router 127.0.0.1. */
    public static void wifi(int linkMbps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(SSID);
        shadowOf(info).setBSSID(BSSID);
        shadowOf(info).setLinkSpeed(linkMbps);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007f;
        dhcp.gateway = 0x0100007f;
        dhcp.netmask = 0x00ffffff;
        shadowOf(wifi).setDhcpInfo(dhcp);
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(
                ShadowScanResult.newInstance(SSID, BSSID, "[WPA2-PSK-CCMP][ESS]", -45, 2437),
                ShadowScanResult.newInstance("Cafe-Free", "02:00:00:00:00:02", "[ESS]", -80, 5180))));
        network(ConnectivityManager.TYPE_WIFI, 0);
    }

    /** The active network: Wi-Fi, or mobile of the given TelephonyManager network type. */
    public static void network(int type, int subType) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subType,
                true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
        shadowOf(cm).setNetworkInfo(type, info);
        if (type != ConnectivityManager.TYPE_WIFI) {
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                    NetworkInfo.State.DISCONNECTED));
        }
    }

    /** The db helpers keep the DAO of the application that made them: each new one gets its own. */
    public static void freshDatabaseHelpers() throws Exception {
        for (Class<?> c : new Class<?>[]{com.privania.router.db.RouteSafeUtil.class,
                com.privania.router.db.WifiDeviceUtil.class, com.privania.router.db.WifiPwdUtil.class,
                com.privania.router.db.PwdUtil.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** The text of the latest toast (ToastUtil's toast_view), or null. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null
                : ((android.widget.TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Runs the main looper, its clock moving on, until done holds; false after ms of real time. */
    public static boolean until(long ms, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** until, for at most 20 s (a busy machine is slow). */
    public static boolean until(java.util.function.BooleanSupplier done) throws InterruptedException {
        return until(20_000, done);
    }

    /**
     * Waits, at most 15 s, for the threads still running the app's code (the ping readers), so that
     * none of them posts into the next test's main looper.
     */
    public static void quiet() throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey() != Thread.currentThread() && java.util.Arrays.stream(e.getValue())
                    .anyMatch(f -> f.getClassName().startsWith("com.privania.router.ui."))) {
                e.getKey().join(Math.max(1, end - System.currentTimeMillis()));
            }
        }
    }
}
