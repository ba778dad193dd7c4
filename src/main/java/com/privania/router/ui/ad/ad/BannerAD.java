/*
 * Loads one banner ad into a given container. The constructor immediately requests an ad config
 * from the server using the ad id and app version code; a zero status leads to initAD, any other
 * status clears the container. initAD checks the channel and uses the config's zt field to choose
 * GDT or CSJ as the primary network, taking the other network's ids from getOther() as a fallback.
 * If the primary network reports no ad, the other is tried once; a failure of the fallback does
 * not bounce back. Ad exposures are reported through ADUtil.update with the config's oid, and
 * destroy releases whichever SDK objects were created.
 */
package com.privania.router.ui.ad.ad;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.uitl.ADEntity;
import com.privania.router.ui.ad.uitl.ADUtil;
import com.privania.router.ui.ad.uitl.DislikeDialog;
import com.privania.router.ui.ad.uitl.TTAdManagerHolder;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.StringUtil;
import com.privania.router.util.ToastUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerAD {
    /**
     * The position id bv was created with, compared in setGDT to decide whether bv can be reused.
     */
    String posId;
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";
    private UnifiedBannerView bv;
    private Activity activity;
    private String adID;
    private ADEntity adEntity;
    private TTNativeExpressAd mTTAd;
    /**
     * Instance-wide, so "downloading" is logged only once per BannerAD, even across several ads.
     */
    private boolean mHasShowDownloadActive = false;
    private ViewGroup container;

    public BannerAD(Activity activity, String adID, ViewGroup container) {
        this.activity = activity;
        this.adID = adID;
        this.container = container;
        loadAD();
    }

    private void loadAD() {
        // Asynchronous; nothing is shown until the callback runs.
        RetrofitUtil.getADRequest("https://ads.example/").getAD(adID, PackageUtil.getVersionCode(activity))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A null body, or a null result from parsing an empty response, raises
                            // NullPointerException. It is caught with IO and JSON errors and only
                            // printed, so the container is left as it was.
                            String result = response.body().string();
                            LogUtil.e(result);
                            adEntity = GsonUtil.getInstance().fromJson(result, ADEntity.class);
                            if (adEntity.getStatus() == 0) {
                                initAD();
                            } else {
                                container.removeAllViews();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure only shows a toast; the container is left untouched.
                        ToastUtil.showShortToast("服务器被妖怪抓走了！");
                    }
                });
    }

    public void initAD() {
        // A call made before the config has arrived does nothing.
        if (adEntity == null) {
            return;
        }
        // When ADUtil.isShowAD rejects this build's channel string against the config's channel
        // field, the container is emptied instead.
        boolean isShow = ADUtil.isShowAD(activity.getResources().getString(R.string.UMENG_CHANNEL), adEntity.getQudao());
        if (isShow) {
            // The primary ids come from the top level of the config and the fallback ids from
            // getOther(). A zt matching neither constant loads nothing.
            if (adEntity.getZt() == ADUtil.GDT) {
                //广点通主
                appIdGDT = adEntity.getAppid();
                posIdGDT = adEntity.getGid();
                appIdCSJ = adEntity.getOther().getAppid();
                posIdCSJ = adEntity.getOther().getGid();
                getGDT();
            } else {
                if (adEntity.getZt() == ADUtil.CSJ) {
                    //穿山甲主
                    appIdCSJ = adEntity.getAppid();
                    posIdCSJ = adEntity.getGid();
                    appIdGDT = adEntity.getOther().getAppid();
                    posIdGDT = adEntity.getOther().getGid();
                    getCSJ();
                }
            }
        } else {
            container.removeAllViews();
        }

    }

    private void getGDT() {
        // Both ids are required; if either is empty, the GDT path stops without falling back.
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
            return;
        }
        UnifiedBannerView banner = setGDT();
        banner.loadAD();
    }

    private UnifiedBannerView setGDT() {
        container.removeAllViews();
        String posId = posIdGDT;
        // On the first call bv is null, so the short-circuit never reads the still-null posId. A
        // changed position id destroys the old view before a new one is built; the same id returns
        // the existing bv for reloading.
        if (bv == null || !this.posId.equals(posId)) {
            if (bv != null) {
                bv.destroy();
            }
            this.posId=posId;
            bv = new UnifiedBannerView(activity, posId, new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError error) {
                    LogUtil.i(String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                    container.removeAllViews();
                    // Fallback happens only when GDT was primary. Example: GDT primary with no ad
                    // leads to getCSJ; if CSJ then fails, its onError sees zt is not CSJ and
                    // stops, so the two never alternate endlessly.
                    if (adEntity.getZt() == ADUtil.GDT) {
                        getCSJ();
                    }
                }

                @Override
                public void onADReceive() {
                    LogUtil.i("onADReceive");
                }

                @Override
                public void onADExposure() {
                    LogUtil.i("onADExposure");
                    // Each exposure is reported with the config's oid and the network that showed
                    // it.
                    ADUtil.update(adEntity.getOid(), ADUtil.GDT);
                }

                @Override
                public void onADClosed() {
                    LogUtil.i("onADClosed");
                }

                @Override
                public void onADClicked() {
                    LogUtil.i("onADClicked");
                }

                @Override
                public void onADLeftApplication() {
                    LogUtil.i("onADLeftApplication");
                }

                @Override
                public void onADOpenOverlay() {
                    LogUtil.i("onADOpenOverlay");
                }

                @Override
                public void onADCloseOverlay() {
                    LogUtil.i("onADCloseOverlay");
                }
            });
            container.addView(bv, getUnifiedBannerLayoutParams());
        }
        return bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with the height set to width / 6.4. A 1080 px wide screen gives
        // round(168.75) = 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    private void getCSJ() {
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            return;
        }
        // Requests one ad with a 640 by 60 express size and a 640 by 320 image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(640f, 60f)
                .setImageAcceptedSize(640, 320)
                .build();
        //请求Banner模板广告，异步返回加载结果
        TTAdManagerHolder.init(activity, appIdCSJ);
        // init is called with the CSJ app id before get() is used to create the native loader.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.e("load error : " + code + ", " + msg);
                container.removeAllViews();
                // Mirrors the GDT fallback: GDT is tried only when CSJ was primary.
                if (adEntity.getZt() == ADUtil.CSJ) {
                    getGDT();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns silently, with no fallback to the other network.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000 = 30000 ms between carousel slides.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                // The view reaches the container only in onRenderSuccess, after rendering
                // finishes.
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.i("广告展示");
                // Reports the exposure as a CSJ impression against the config's oid.
                ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure is only logged; the container keeps its current content and no
                // fallback is tried.
                LogUtil.i(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.i("渲染成功");
                // Replaces whatever the container held with the rendered ad view.
                container.removeAllViews();
                container.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Download listeners are attached only for ads whose interaction type is a download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtil.i("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtil.i("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtil.i("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtil.i("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtil.i("点击安装");
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customDislike) {
        if (customDislike) {
            //使用自定义样式需要自行处理dislike的点击事件用来移除广告View
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // The custom dialog needs at least one filter word; otherwise no dialog is set.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            //用户选择不喜欢原因后，移除广告展示
            dislikeDialog.setOnDislikeItemClick((FilterWord filterWord) -> container.removeAllViews());
            dislikeDialog.setOnPersonalizationPromptClick((PersonalizationPrompt personalizationPrompt) -> {
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Any dislike choice empties the container, removing the ad.
                container.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Either object may be null if its network was never tried. The fields are not cleared, so the
     * instance should not be reused after this.
     */
    public void destroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if(bv!=null){
            bv.destroy();
        }
    }
}
