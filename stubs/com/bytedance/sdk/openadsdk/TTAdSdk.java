package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's entry point. init only records that it ran; the manager
 * it hands out serves blank ads without any network.
 */
public class TTAdSdk {
    private static TTAdManager sManager;

    public static synchronized void init(Context context, TTAdConfig config) {
        sManager = new TTAdManager();
    }

    /**
     * Throws before init, as the real SDK's manager is unusable then.
     */
    public static TTAdManager getAdManager() {
        if (sManager == null) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return sManager;
    }
}
