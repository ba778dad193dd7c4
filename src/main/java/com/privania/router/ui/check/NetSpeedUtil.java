package com.privania.router.ui.check;

import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.HttpUrl;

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
            URL target = new URL(RetrofitUtil.server(url));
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
        return HttpUrl.get(RetrofitUtil.server("http://" + host + "/")).host();
    }
}
