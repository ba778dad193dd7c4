/*
 * Feeds a banner carousel that mixes local images with GDT and CSJ express ad views.
 * getItemViewType sorts each item by runtime class, onCreateHolder picks an ad container layout or
 * a plain image layout, and onBindView fills the holder to match. Each bound holder is recorded by
 * position in mVHMap for outside access through getVHMap. CSJ ads that trigger downloads get a
 * logging listener, tracked per container so that only the newest listener for a view reports.
 */
package com.privania.router.ui.ad.ad;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.privania.router.R;
import com.privania.router.base.MyApp;
import com.privania.router.ui.ad.uitl.ADType;
import com.privania.router.util.LogUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdBannerAdapter extends BannerAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Position to last-bound holder; append replaces the entry when a position is bound again.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    /**
     * Weak keys let an entry vanish once its container view is no longer referenced; the value is
     * the only listener that still reports for that view.
     */
    private Map<View, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    public AdBannerAdapter(List<Object> datas) {
        super(datas);
    }

    /**
     * Both ad types share the ad_item layout with a container; any other type gets the
     * banner_image view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 可分别定义不同viewType的ViewHolder
        switch (viewType) {
            case ADType.TYPE_AD_CSJ:
            case ADType.TYPE_AD_GDT:
                return new ADHolder(BannerUtils.getView(parent, R.layout.ad_item));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
    }

    @Override
    public int getItemViewType(int position) {
        // Classification is by runtime class only; anything that is neither ad class is treated as
        // an image item.
        Object o = getRealData(position);
        if (o instanceof NativeExpressADView) {
            return ADType.TYPE_AD_GDT;
        }
        if (o instanceof TTNativeExpressAd) {
            return ADType.TYPE_AD_CSJ;
        }
        return ADType.TYPE_DATA;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, Object data, int position, int size) {
        // 可根据不同的viewType分别处理
        switch (holder.getItemViewType()) {
            case ADType.TYPE_DATA:
                ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, imageHolder);
                // Image items must be Integer resource ids loaded by Glide; any other object here
                // throws ClassCastException.
                Glide.with(MyApp.getContext()).load((int) data).centerCrop().into(imageHolder.imageView);
                break;
            case ADType.TYPE_AD_GDT:
                //处理广点通广告
                ADHolder adHolder = (ADHolder) holder;
                mVHMap.append(position, adHolder);
                NativeExpressADView mADView = (NativeExpressADView) data;
                // If the container already holds this exact ad view, rebinding is skipped so the
                // ad is not rendered again.
                if (adHolder.container.getChildCount() > 0
                        && adHolder.container.getChildAt(0) == mADView) {
                    return;
                }
                if (adHolder.container.getChildCount() > 0) {
                    adHolder.container.removeAllViews();
                }
                // A View can have only one parent, so it is detached from any previous holder
                // before addView, which would otherwise throw.
                if (mADView.getParent() != null) {
                    ((ViewGroup) mADView.getParent()).removeView(mADView);
                }

                adHolder.container.addView(mADView);
                mADView.render();
                break;
            case ADType.TYPE_AD_CSJ:
                ADHolder csjHolder = (ADHolder) holder;
                mVHMap.append(position, csjHolder);
                TTNativeExpressAd ad = (TTNativeExpressAd) data;
                // Registers a download listener first when the ad's interaction type is a
                // download.
                bindData(data, ad, csjHolder.container);
                View adview = ad.getExpressAdView();
                // The ad view is attached only when it has no parent; if it still sits in another
                // container, this holder keeps its current content.
                if (adview != null && adview.getParent() == null) {
                    csjHolder.container.removeAllViews();
                    csjHolder.container.addView(adview);
                }
                break;
        }
    }

    /**
     * The layout root itself must be an ImageView, since it is cast directly.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }

    }

    /**
     * container is looked up by id inside ad_item and receives the ad view.
     */
    public class ADHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;

        public ADHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
        }
    }

    /**
     * Returns the live map, so later binds show up in it.
     */
    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }

    private void bindData(Object data, TTNativeExpressAd ad, ViewGroup container) {
        int interactionType = ad.getInteractionType();
        if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            bindDownloadListener(ad, container);
        }
    }

    /**
     * The listener only logs. isValid compares the map entry for container with this listener, so
     * once a newer listener is bound to the same container every older one falls silent.
     */
    private void bindDownloadListener(TTNativeExpressAd ad, View container) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            // Per listener, so the "downloading" message is logged at most once per bound ad.
            private boolean mHasShowDownloadActive = false;

            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                LogUtil.i("点击广告开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i(appName + " 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载暂停");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载失败，重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 安装完成，点击打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                LogUtil.i(appName + " 下载成功，点击安装");
            }

            private boolean isValid() {
                return mTTAppDownloadListenerMap.get(container) == this;
            }
        };
        ad.setDownloadListener(downloadListener);
        // Storing it makes this listener the current one for container, silencing any earlier
        // listener.
        mTTAppDownloadListenerMap.put(container, downloadListener);
    }
}
