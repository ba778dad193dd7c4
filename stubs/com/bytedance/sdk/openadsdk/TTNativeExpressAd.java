package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's express (template) ad. Its view is an empty View; render
 * posts rendered and then shown to the main Looper. It is never a download ad and offers no dislike
 * reasons, so the download listener and dislike callback are kept but never called.
 */
public class TTNativeExpressAd {
    private final View view;
    private final DislikeInfo dislikeInfo = new DislikeInfo();
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context) {
        view = new View(context);
    }

    public View getExpressAdView() {
        return view;
    }

    public int getInteractionType() {
        return 0;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    public void render() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onRenderSuccess(view, 640, 60);
            }
        });
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdShow(view, 0);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
