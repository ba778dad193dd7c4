package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's express (template) ad. Its view is a blank frame holding
 * only the template's close (dislike) button; render posts rendered and then shown to the main
 * Looper. Tapping the close button stands for the SDK's dislike dialog and its first reason: the
 * dislike callback gets onShow, then onSelected. It is never a download ad and offers no custom
 * dislike reasons, so the download listener is ignored.
 */
public class TTNativeExpressAd {
    private final FrameLayout view;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private final DislikeInfo dislikeInfo = new DislikeInfo();
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context) {
        view = new FrameLayout(context);
        View close = new View(context);
        close.setContentDescription("dislike");
        close.setOnClickListener(v -> {
            TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
            if (callback != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(callback::onShow);
                handler.post(() -> callback.onSelected(0, "不感兴趣", false));
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(48, 48));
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
        dislikeCallback = callback;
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
