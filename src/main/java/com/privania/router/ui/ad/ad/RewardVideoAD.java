/*
 * Requests an ad configuration for adID from the server. If its status is 0 and the channel check
 * allows ads, it loads and plays a reward video through the SDK chosen by zt, keeping the other
 * SDK's app and position ids as a fallback. The parsed ADEntity, the four id strings, the loaded
 * ad objects and isRewarded are fields shared by the callbacks, and isRewarded is reset on each
 * load attempt. Results reach the caller only through the OnClose set with setOnClose.
 */
package com.privania.router.ui.ad.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.uitl.ADEntity;
import com.privania.router.ui.ad.uitl.ADUtil;
import com.privania.router.ui.ad.uitl.TTAdManagerHolder;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.StringUtil;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a server-configured reward video and plays it through GDT (zt 1) or CSJ (zt 2); the other
 * provider is tried once when the first fails. onClose gets close() when the video was watched to
 * its reward and closed, noAd() on any failure (refused slot, no ad, closed without reward).
 */
public class RewardVideoAD {

    private Activity activity;
    private String adID;
    private ADEntity adEntity;
    private com.qq.e.ads.rewardvideo.RewardVideoAD rewardVideoAD;
    private TTRewardVideoAd mTTAd;
    private boolean isRewarded;
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     *@param adID 官网加载广告的id
     */
    public RewardVideoAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        // The request starts here; its callback arrives on the main thread after setOnClose.
        loadAD();
    }

    private void loadAD() {
        RetrofitUtil.getADRequest("https://ads.example/")
                .getAD(adID, PackageUtil.getVersionCode(activity)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for an unsuccessful response; the resulting
                    // NullPointerException is caught below and reported as noAd.
                    String result = response.body().string();
                    LogUtil.e(result);
                    // Gson returns null for an empty body, which also ends in the
                    // NullPointerException branch.
                    adEntity = GsonUtil.getInstance().fromJson(result, ADEntity.class);
                    if (adEntity.getStatus() == 0) {
                        // initAD runs inside this try, so a NullPointerException from its
                        // synchronous steps, for example if getOther() returns null, also ends in
                        // noAd.
                        initAD();
                    } else {
                        noAd();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    noAd();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                noAd();
            }
        });
    }

    private void initAD() {
        // ADUtil.isShowAD compares the channel string from resources with the entity's qudao. If
        // it refuses, noAd is reported before any SDK is touched.
        if (!ADUtil.isShowAD(activity.getResources().getString(R.string.UMENG_CHANNEL), adEntity.getQudao())) {
            noAd();
            return;
        }
        // zt 1 and 2 swap which id pair is primary. The "other" pair becomes the fallback.
        if (adEntity.getZt() == ADUtil.GDT) {
            appIdGDT = adEntity.getAppid();
            posIdGDT = adEntity.getGid();
            appIdCSJ = adEntity.getOther().getAppid();
            posIdCSJ = adEntity.getOther().getGid();
            getGDT();
        } else if (adEntity.getZt() == ADUtil.CSJ) {
            appIdCSJ = adEntity.getAppid();
            posIdCSJ = adEntity.getGid();
            appIdGDT = adEntity.getOther().getAppid();
            posIdGDT = adEntity.getOther().getGid();
            getCSJ();
        } else {
            noAd();
        }
    }

    /**
     * Falls back to CSJ only when GDT was the primary, so each provider is tried at most once.
     */
    private void failGDT() {
        if (adEntity.getZt() == ADUtil.GDT) {
            getCSJ();
        } else {
            noAd();
        }
    }

    /**
     * Mirror of failGDT. With zt CSJ, a CSJ failure tries GDT once; if GDT then fails, failGDT
     * sees that zt is not GDT and reports noAd, ending the chain.
     */
    private void failCSJ() {
        if (adEntity.getZt() == ADUtil.CSJ) {
            getGDT();
        } else {
            noAd();
        }
    }

    private void getGDT() {
        // An empty app or position id counts as a failure of this provider, so it moves straight
        // to the fallback rules without any SDK call.
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
            failGDT();
            return;
        }
        // Reset for each attempt, so closed() judges only the video from this provider.
        isRewarded = false;
        rewardVideoAD = new com.qq.e.ads.rewardvideo.RewardVideoAD(activity, posIdGDT, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtil.i("onADLoad");
            }

            @Override
            public void onVideoCached() {
                LogUtil.i("onVideoCached");
                // Showing waits for the video to be cached, not just loaded, so playback starts
                // from local data.
                rewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {
                LogUtil.i("onADShow");
            }

            @Override
            public void onADExpose() {
                // Exposure is reported with the configuration's oid and the GDT constant; the CSJ
                // path reports the same from onAdShow.
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
                LogUtil.i("onADExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Only this flag decides, when the ad closes, between close() and noAd().
                isRewarded = true;
                LogUtil.i("onReward");
            }

            @Override
            public void onADClick() {
                LogUtil.i("onADClick");
            }

            @Override
            public void onVideoComplete() {
                LogUtil.i("onVideoComplete");
            }

            @Override
            public void onADClose() {
                LogUtil.i("onADClose");
                closed();
            }

            @Override
            public void onError(AdError adError) {
                LogUtil.i(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
                // Any error from this SDK enters the fallback chain through failGDT.
                failGDT();
            }
        });
        // Starts the asynchronous load; everything after this arrives through the listener above.
        rewardVideoAD.loadAD();
    }

    private void getCSJ() {
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            failCSJ();
            return;
        }
        isRewarded = false;
        // The holder is initialised with appIdCSJ before get() is used to create the ad native.
        TTAdManagerHolder.init(activity, appIdCSJ);
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        // Requests a portrait reward video for posIdCSJ, with deep links allowed.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posIdCSJ)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                failCSJ();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is kept, but showing waits for onRewardVideoCached.
                mTTAd = ad;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                mTTAd = ad;
                showCSJAD();
            }
        });
    }

    private void showCSJAD() {
        // Attached before showRewardVideoAd below, so the reward and close callbacks reach
        // isRewarded and closed().
        mTTAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtil.i("广告展示");
                ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.i("广告被点击");
            }

            @Override
            public void onAdClose() {
                LogUtil.i("广告关闭");
                closed();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // Only logs; a video error here does not start the fallback or report noAd.
                LogUtil.e("video error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Takes the SDK's verification result directly, so a failed verification makes the
                // later close report noAd.
                isRewarded = rewardVerify;
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        mTTAd.showRewardVideoAd(activity);
    }

    /**
     * A video closed before its reward counts as no ad.
     */
    private void closed() {
        // For example, GDT calls onReward and then onADClose, so close() is called; a close
        // without onReward gives noAd().
        if (isRewarded) {
            if (onClose != null) {
                onClose.close();
            }
        } else {
            noAd();
        }
    }

    private void noAd() {
        // With no listener set, the result is dropped.
        if (onClose != null) {
            onClose.noAd();
        }
    }

    public interface OnClose {
        void close();

        void noAd();
    }

    /**
     * Null until setOnClose; closed() and noAd() check it before each call.
     */
    private OnClose onClose;

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
