package com.privania.router.ui.check;

import com.privania.router.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download speed test: fetches a file, times it and throws the file away.
 */
public class NetSpeedUtil {

    private static final int TIMEOUT = 10 * 1000;

    /**
     * Downloads url into dir and deletes the file again. Runs on the calling thread, so call it off
     * the main thread.
     *
     * @return the average speed in KB/s, 0 on any failure
     */
    public static double checkNetSpeed(String dir, String url) {
        File file = null;
        HttpURLConnection connection = null;
        try {
            URL target = new URL(serverUrl(url));
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String name = new File(target.getPath()).getName();
            file = new File(folder, name.isEmpty() ? "speed_test.tmp" : name);

            long start = System.currentTimeMillis();
            connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return 0;
            }
            long total = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    total += len;
                }
            }
            // At least 1 ms so a very fast local download doesn't divide by zero.
            long time = Math.max(1, System.currentTimeMillis() - start);
            double speed = (total / 1024d) / (time / 1000d);
            LogUtil.i("下载 " + total + " 字节，用时 " + time + "ms，平均 " + speed + "KB/s");
            return speed;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * The host to ping for host: router.server's host when set (the local server stands in for
     * every server the code names), else host itself.
     */
    public static String serverHost(String host) {
        try {
            return new URL(serverUrl("http://" + host + "/")).getHost();
        } catch (Exception e) {
            return host;
        }
    }

    /**
     * With the system property router.server set (e.g. http://127.0.0.1:8123/), its scheme, host
     * and port take the place of the url's, as RetrofitUtil does for the base URLs; path and query
     * stay. Unset, the url is returned as is.
     */
    private static String serverUrl(String url) throws Exception {
        String server = System.getProperty("router.server");
        if (server == null || server.trim().isEmpty()) {
            return url;
        }
        URL base = new URL(server.trim());
        URL origin = new URL(url);
        return new URL(base.getProtocol(), base.getHost(), base.getPort(), origin.getFile()).toString();
    }
}
