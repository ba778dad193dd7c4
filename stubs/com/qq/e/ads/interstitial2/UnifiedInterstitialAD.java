package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Arrays;

import com.qq.e.ads.cfg.VideoOption;

/**
 * Stand-in for the GDT (Tencent) ad SDK's interstitial ad. No network: loadAD delivers one blank
 * ad (received, video cached); show opens it, counts the exposure and closes it again. Every
 * callback is posted to the main Looper in that order, and none runs after destroy. A slot id
 * listed in the system property adstub.nofill (comma-separated) gets no ad: onNoAD (5004).
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private final String posId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean showing;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
        this.posId = posId;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        if (Arrays.asList(System.getProperty("adstub.nofill", "").split(",")).contains(posId)) {
            post(() -> listener.onNoAD(new AdError(5004, "没有广告")));
            return;
        }
        loaded = true;
        post(listener::onADReceive);
        post(listener::onVideoCached);
    }

    /**
     * Does nothing before loadAD; called right after it, it runs once the load has been delivered.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        post(() -> {
            showing = true;
            listener.onADOpened();
        });
        post(listener::onADExposure);
        post(this::close);
    }

    public void close() {
        if (showing) {
            showing = false;
            listener.onADClosed();
        }
    }

    public void destroy() {
        destroyed = true;
        showing = false;
    }

    private void post(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }
}
