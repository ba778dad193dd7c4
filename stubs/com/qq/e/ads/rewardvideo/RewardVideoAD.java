package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the GDT (Tencent) ad SDK's reward video ad. No network: loadAD delivers one blank
 * ad (loaded, video cached); showAD plays nothing and reports shown, exposure, video complete,
 * reward and closed. Every callback is posted to the main Looper in that order. A slot id listed in
 * the system property adstub.nofill (comma-separated) gets no ad: onError (5004).
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final String posId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
        this.posId = posId;
    }

    public void loadAD() {
        if (Arrays.asList(System.getProperty("adstub.nofill", "").split(",")).contains(posId)) {
            handler.post(() -> listener.onError(new AdError(5004, "没有广告")));
            return;
        }
        loaded = true;
        handler.post(listener::onADLoad);
        handler.post(listener::onVideoCached);
    }

    /**
     * Does nothing before loadAD.
     */
    public void showAD() {
        if (!loaded) {
            return;
        }
        handler.post(listener::onADShow);
        handler.post(listener::onADExpose);
        handler.post(listener::onVideoComplete);
        handler.post(() -> listener.onReward(Collections.emptyMap()));
        handler.post(listener::onADClose);
    }
}
