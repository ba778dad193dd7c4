/*
 * Loads one interstitial ad for an activity from a server configuration and shows it through one
 * of three channels: a GDT unified interstitial, a CSJ full-screen video, or an image dialog
 * filled by Glide. The constructor starts a Retrofit request, and a response with status 0 is
 * parsed into an ADEntity. Its zt value picks the channel, and its other block supplies ids for a
 * single fallback to the second network. The adType field moves from TYPE_DATA to a
 * channel-specific value once something can be shown, so a caller built with isShow false can
 * check getAdType and then call the matching show method.
 */
package com.privania.router.ui.ad.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.uitl.ADEntity;
import com.privania.router.ui.ad.uitl.ADType;
import com.privania.router.ui.ad.uitl.ADUtil;
import com.privania.router.ui.ad.uitl.TTAdManagerHolder;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertAD {

    /**
     * Held for the object's whole life and used as the SDK context, for resources and to launch
     * the image link.
     */
    private Activity activity;
    private UnifiedInterstitialAD iad;
    private TTFullScreenVideoAd mTTAd;
    private Dialog mDialogDL;

    /**
     * When true, each channel shows itself as soon as it is loaded; when false, the caller
     * triggers display.
     */
    private boolean isShow = true;
    private String adID;
    private ADEntity adEntity;
    /**
     * TYPE_DATA means nothing is ready yet. Later values are TYPE_AD_GDT, TYPE_AD_CSJ or 3 for the
     * image dialog, and each network request resets it to TYPE_DATA.
     */
    private int adType = ADType.TYPE_DATA;
    /**
     * Both id pairs are filled whichever network is primary, so either loader can run as the
     * fallback. An empty id makes that loader return without a request.
     */
    private String appIdGDT = "";
    private String posIdGDT = "";
    private String appIdCSJ = "";
    private String posIdCSJ = "";

    /**
     *@param adID 官网加载广告的id
     */
    public InsertAD(Activity activity, String adID) {
        this.activity = activity;
        this.adID = adID;
        // Loading starts at once, so isShow keeps its default of true here.
        loadAD();
    }

    /**
     *@param adID 官网加载广告的id
     *@param isShow 是否直接展示改广告,如果isShow为true则加载完成直接展示
     */
    public InsertAD(Activity activity,String adID, boolean isShow) {
        this.activity = activity;
        this.adID = adID;
        // isShow is assigned before loadAD because the asynchronous callbacks read it.
        this.isShow = isShow;
        loadAD();
    }

    /**
     * With isShow false, this tells the caller which of showGDTAD, showCSJAd or showDialog
     * applies.
     */
    public int getAdType() {
        return adType;
    }

    private void loadAD() {
        RetrofitUtil.getADRequest("https://ads.example/")
                .getAD(adID, PackageUtil.getVersionCode(activity)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException, which is caught below along with
                    // read and JSON errors, and the ad then stays unloaded.
                    String result = response.body().string();
                    LogUtil.e(result);
                    adEntity = GsonUtil.getInstance().fromJson(result, ADEntity.class);
                    // Any status other than 0 stops here and nothing is shown.
                    if (adEntity.getStatus() == 0) {
                        initAD();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so neither an ad nor an onClose call follows.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void initAD() {
        // Nothing loads unless ADUtil.isShowAD accepts the UMENG_CHANNEL string resource together
        // with the entity's qudao value.
        if (ADUtil.isShowAD(activity.getResources().getString(R.string.UMENG_CHANNEL), adEntity.getQudao())) {
            // For zt equal to GDT, the top-level ids belong to GDT and the other block belongs to
            // CSJ; the CSJ branch swaps them.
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
            } else if (adEntity.getZt() == 3) {
                setDL();
            }
        }
    }

    private void getGDT() {
        if (StringUtil.isEmpty(appIdGDT) || StringUtil.isEmpty(posIdGDT)) {
            return;
        }
        adType = ADType.TYPE_DATA;
        // getIAD reuses an existing instance, so a repeated call only reloads it.
        iad = getIAD();
        setVideoOption();
        iad.loadAD();
        // show is called right after the load request, without waiting for onADReceive.
        if (isShow) {
            showGDTAD();
        }
    }

    private UnifiedInterstitialAD getIAD() {
        if (iad != null) {
            return iad;
        }
        return iad = new UnifiedInterstitialAD(activity, posIdGDT, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // Only from here does getAdType report a GDT ad as ready.
                adType = ADType.TYPE_AD_GDT;
                LogUtil.i("onADReceive");
            }

            @Override
            public void onVideoCached() {
                LogUtil.i("onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.i("onADReceive:" + String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
                // Falls back to CSJ only when GDT was primary. CSJ's onError mirrors this for zt
                // equal to CSJ, so a failure on the fallback network ends the chain instead of
                // bouncing between the two.
                if (adEntity.getZt() == ADUtil.GDT) {
                    getCSJ();
                }
            }

            @Override
            public void onADOpened() {
                LogUtil.i("onADOpened");
            }

            @Override
            public void onADExposure() {
                // Reports the impression with the configuration's oid and the GDT constant.
                ADUtil.update(adEntity.getOid(), ADUtil.GDT);
                LogUtil.i("onADExposure");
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
            public void onADClosed() {
                LogUtil.i("onADClosed");
            }
        });
    }

    /**
     * Requires iad to exist already; getGDT creates it before calling this.
     */
    private void setVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();
        VideoOption option = builder.setAutoPlayMuted(true)
                .setAutoPlayPolicy(0)
                .build();
        iad.setVideoOption(option);
        // 设置视频素材的最大时长
        iad.setMaxVideoDuration(60);
        iad.setVideoPlayPolicy(1);
    }

    public void showGDTAD() {
        // Skips showing once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        if (iad != null) {
            iad.show();
        }
    }

    private void closeGDT() {
        if (iad != null) {
            iad.close();
        }
    }

    private void getCSJ() {
        if (StringUtil.isEmpty(appIdCSJ) || StringUtil.isEmpty(posIdCSJ)) {
            return;
        }
        adType = ADType.TYPE_DATA;
        // The CSJ SDK is initialised with appIdCSJ on every call, before the native loader is
        // created.
        TTAdManagerHolder.init(activity, appIdCSJ);
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        // 创建AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                // 广告位id
                .setCodeId(posIdCSJ)
                //期望广告view的大小，单位dp
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                // set期望的广告的方向
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        //########请求广告##########
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("load error : " + code + ", " + message);
                if (adEntity.getZt() == ADUtil.CSJ) {
                    getGDT();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // mTTAd comes from onFullScreenVideoAdLoad. The interaction listener is bound, and
                // adType becomes TYPE_AD_CSJ, only once the video is cached.
                bindAdListener(mTTAd);
                if (isShow) {
                    showCSJAd();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A null ad leaves mTTAd unchanged.
                if (ad == null) {
                    return;
                }
                mTTAd = ad;
            }
        });

    }

    private void bindAdListener(TTFullScreenVideoAd ad) {
        adType = ADType.TYPE_AD_CSJ;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                LogUtil.i("广告展示");
                // Reports the impression with the oid and the CSJ constant.
                ADUtil.update(adEntity.getOid(), ADUtil.CSJ);
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.i("广告被点击");
            }

            // onClose fires here and from the image dialog's close icon. Closing a GDT ad does not
            // notify it.
            @Override
            public void onAdClose() {
                LogUtil.i("广告关闭");
                if (onClose != null) {
                    onClose.close();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    public void showCSJAd() {
        if (mTTAd != null) {
            // Does nothing until a CSJ ad has loaded, and passes the GAME_GIFT_BONUS scene with no
            // extra scene name.
            mTTAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    public void destroy() {
        // The GDT ad is closed and destroyed and the image dialog dismissed. The CSJ ad reference
        // is just dropped.
        if (mTTAd != null) {
            mTTAd = null;
        }
        if (mDialogDL != null) {
            mDialogDL.dismiss();
        }
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
    }

    private void setDL() {
        // adType becomes 3 before the data checks below run.
        adType = 3;
        // The guards require a non-null results object, a non-null tuji list and a first group
        // holding at least one URL, because only tuji.get(0).get(0) is displayed.
        if (adEntity.getResults() == null) {
            return;
        }
        if (adEntity.getResults().getTuji() == null) {
            return;
        }
        if (adEntity.getResults().getTuji().size() < 1) {
            return;
        }
        if (adEntity.getResults().getTuji().get(0).size() < 1) {
            return;
        }
        mDialogDL = new Dialog(activity, R.style.native_insert_dialog);
        // Not cancelable, so the back key does not dismiss it and the close icon is the way out.
        mDialogDL.setCancelable(false);
        mDialogDL.setContentView(R.layout.native_insert_ad_layout);
        ViewGroup root = mDialogDL.findViewById(R.id.native_insert_ad_root);
        ImageView imageView = mDialogDL.findViewById(R.id.native_insert_ad_img);
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width is 84% of the screen and height is 1.5 times the width, giving a 2:3 portrait box.
        // On a screen 1080 pixels wide this gives 907 by 1360.
        layoutParams.width = (int) (0.84 * screenWidth);
        layoutParams.height = (int) (layoutParams.width * 1.0 / 2 * 3);
        ImageView close = mDialogDL.findViewById(R.id.native_insert_close_icon_img);
        imageView.setOnClickListener(v -> {
            if (adEntity.getResults() != null) {
                // Tapping the image opens results.url with an ACTION_VIEW intent, and the dialog
                // stays open.
                Uri uri = Uri.parse(adEntity.getResults().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        });
        close.setOnClickListener(v -> {
            mDialogDL.dismiss();
            if (onClose != null) {
                onClose.close();
            }
        });
        String url = adEntity.getResults().getTuji().get(0).get(0);
        // The dialog is shown only after Glide delivers the image, so with isShow true an image
        // that never loads means no dialog.
        Glide.with(activity).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                if (isShow) {
                    showDialog();
                }
            }
        });
    }

    public void showDialog() {
        // Must run on the main thread; any other thread gets an IllegalStateException.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("不能在子线程调用 TTInteractionAd.showInteractionAd");
        }
        if (mDialogDL != null) {
            mDialogDL.show();
        }
    }

    /**
     * Called when an ad finishes; if it is left null, closes notify nobody.
     */
    public interface OnClose {
        void close();
    }

    public OnClose onClose;

    /**
     * Can be set any time before a close happens, since the listeners read the field only when
     * they fire.
     */
    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
