package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Arrays;

/**
 * Stand-in for the GDT (Tencent) ad SDK's banner view. No network: loadAD puts one blank ad (an
 * empty View) in it and posts received, then exposure, to the main Looper; nothing runs after
 * destroy. A slot id listed in the system property adstub.nofill (comma-separated) gets no ad:
 * onNoAD (5004).
 */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final String posId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        this.posId = posId;
    }

    public void loadAD() {
        if (Arrays.asList(System.getProperty("adstub.nofill", "").split(",")).contains(posId)) {
            handler.post(() -> {
                if (!destroyed) {
                    listener.onNoAD(new AdError(5004, "没有广告"));
                }
            });
            return;
        }
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onADReceive();
        });
        handler.post(() -> {
            if (!destroyed) {
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
