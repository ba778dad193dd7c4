package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Stand-in for the GDT (Tencent) ad SDK's reward video ad. No network: loadAD delivers one blank
 * ad (loaded, video cached); showAD plays nothing and reports shown, exposure, video complete,
 * reward and closed. Every callback is posted to the main Looper in that order.
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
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
