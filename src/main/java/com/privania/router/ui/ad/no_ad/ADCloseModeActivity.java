/*
 * Drives a screen that resolves a user id, loads one price entry whose fangan texts fill the
 * header, and then lets switch-gated panels offer a paid VIP option, a video-based sign-in and a
 * comment upload. Control starts in initHeaderView, which reads the stored token and device id and
 * then opens registration, fetches a uid through getUid, or goes straight to getAd. getAd's
 * success callback calls setData and then the three init methods, and each of those asks
 * AdSwitchUtil about its own key and shows its panel only on a true answer. The uid, the loaded
 * entries and the sign state sit in fields shared by the network callbacks and the click listeners
 * set in onViewClicked.
 */
package com.privania.router.ui.ad.no_ad;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.AdCloseModeActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.ad.RewardVideoAD;
import com.privania.router.ui.ad.pay.PayModeActivity;
import com.privania.router.ui.ad.uitl.AdSwitchUtil;
import com.privania.router.ui.ad.vip.VipGroupEntity;
import com.privania.router.ui.setting.FeedbackActivity;
import com.privania.router.ui.user.RegisterActivity;
import com.privania.router.ui.user.UserInfoEntity;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.MobileInfoUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ADCloseModeActivity extends BaseActivity {

    /**
     * Created in getLayoutRes; every other method reaches views through it, so it must be set
     * before initHeaderView runs.
     */
    AdCloseModeActivityBinding binding;
    /**
     * The stored token, or the uid fetched by getUid when the token is empty; it is kept only in
     * this field and sent with the price, VIP and sign requests.
     */
    private String uid;
    /**
     * First entry of the price list; stays null until getAd succeeds with a non-empty list, which
     * is why the comment click checks it.
     */
    private PriceEntity mDataAd;
    /**
     * The VIP entry whose dengji is 3, set by getPrice; while it is null the pay click does
     * nothing.
     */
    private VipGroupEntity.VipBean mDataPrice;
    /**
     * Copied from qdtime; the sign click multiplies it by 1000 before comparing with the clock, so
     * it is treated as seconds since the epoch.
     */
    private long signTime = 0;
    /**
     * True only when the last sign list reported qiandao equal to 1; before any list arrives it is
     * false, so a tap shows the waiting toast.
     */
    private boolean isSignEnable = false;
    private String deviceId;

    private void storeDeviceId() {
        MobileInfoUtil.getDeviceId();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected View getLayoutRes() {
        binding = AdCloseModeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("去广告");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        storeDeviceId();
        binding.tvFeedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvFeedback.getPaint().setAntiAlias(true);

        uid = MainUtil.getInstance().getString("token");
        deviceId = MainUtil.getInstance().getString("device_id");

        // With neither value no request can be made, so registration opens instead and nothing
        // loads; this activity itself is not finished.
        if (isEmpty(uid) && isEmpty(deviceId)) {
            startActivity(RegisterActivity.class);
            return;
        }
        // Without a token the uid is looked up by device id first, and getUid calls getAd itself
        // only when that lookup reports status 0.
        if (isEmpty(uid)) {
            getUid();
        } else {
            getAd();
        }
    }

    @Override
    protected void loadData() {
    }

    private void getAd() {
        //友盟渠道
        String UMENG_CHANNEL = getResources().getString(R.string.UMENG_CHANNEL).replace("_", "");
        // The channel string resource has its underscores removed before sending, so a value "a_b"
        // goes out as "ab".
        Call<ResponseBody> request = RetrofitUtil.getUserRequest().getPrice(PackageUtil.getPackageName(this), uid,UMENG_CHANNEL);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    // A null from parseResult ends the callback with no change to the screen.
                    ResultEntity resultEntity = parseResult(result);
                    if (resultEntity == null)
                        return;

                    if (resultEntity.isSuccess()) {
                        // The anonymous TypeToken subclass keeps the full List<PriceEntity> type,
                        // so the elements are built as PriceEntity objects.
                        Type type = new TypeToken<List<PriceEntity>>() {
                        }.getType();
                        List<PriceEntity> data = (List<PriceEntity>) parseData(result, type);
                        if (data == null)
                            return;

                        // Only the first entry is used; an empty list leaves the texts and every
                        // panel untouched.
                        if (data.size() > 0) {
                            mDataAd = data.get(0);
                            setData();
                            initPrice();
                            initSign();
                            initComment();
                        }
                    } else {
                        resultEntity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Shows the comment panel only when AdSwitchUtil answers true for this key; a false answer
     * changes nothing.
     */
    private void initComment() {
        new AdSwitchUtil(this, "50602", true, result -> {
            if (result) {
                binding.flComment.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Same gate with its own key; an open panel is made visible and then its sign data is fetched.
     */
    private void initSign() {
        new AdSwitchUtil(this, "50601", true, result -> {
            if (result) {
                binding.flSign.setVisibility(View.VISIBLE);
                getSign();
            }
        });
    }

    /**
     * Fills the sign panel from the server: with qdnum 3 and two entries in results the counter
     * reads "2/3". It runs again after each sign request returns.
     */
    private void getSign() {
        Call<ResponseBody> request = RetrofitUtil.getUserRequest().signList(uid);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    SignEntity signEntity = GsonUtil.getInstance().fromJson(result, SignEntity.class);
                    binding.tvSignInfo.setText("观看" + signEntity.getQdnum() + "次视频，完成签到");
                    binding.tvSignNum.setText(signEntity.getResults().size() + "/" + signEntity.getQdnum());
                    // The flags are assigned after the texts, so if reading results throws,
                    // isSignEnable and signTime keep their earlier values.
                    isSignEnable = 1 == signEntity.getQiandao();
                    signTime = signEntity.getQdtime();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Opens the pay panel under its own key, then loads the VIP list to fill in the price.
     */
    private void initPrice() {
        new AdSwitchUtil(this, "50603", true, result -> {
            if (result) {
                binding.flPay.setVisibility(View.VISIBLE);
                getPrice();

            }
        });
    }

    /**
     * Takes the first VIP entry with dengji 3 and formats its price with at most two decimals and
     * no trailing zeros, so 30.0 shows "30" and 19.999 rounds to "20".
     */
    private void getPrice() {
        Call<ResponseBody> request = RetrofitUtil.getUserRequest().getVipInfo(uid, PackageUtil.getPackageName(this));
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    Type type = new TypeToken<VipGroupEntity>() {
                    }.getType();
                    VipGroupEntity dataObj = GsonUtil.getInstance().fromJson(result, type);
                    // Gson yields null for an empty body, hence this check; a null results list
                    // throws and is caught below.
                    if (null == dataObj)
                        return;

                    List<VipGroupEntity.VipBean> results = dataObj.getResults();
                    for (VipGroupEntity.VipBean resultsBean : results) {
                        if (3 == resultsBean.getDengji()) {
                            mDataPrice = resultsBean;
                            DecimalFormat df = new DecimalFormat("0.##");
                            binding.tvPrice.setText(df.format(mDataPrice.getJiage()));
                            break;
                        }
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Status 0 means the device is known, and its uid goes into the field before getAd runs; any
     * other status shows the server's msg as a toast.
     */
    private void getUid() {
        Call<ResponseBody> request = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity data = GsonUtil.getInstance().fromJson(result, type);
                    if (data.getStatus() == 0) {
                        uid = data.getUid();
                        getAd();
                    } else {
                        showShortToast(data.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void setData() {
        // Without a fangan block all four texts stay unset; only the description is rendered as
        // HTML.
        if (mDataAd.getFangan() == null)
            return;

        binding.tvTitle.setText(mDataAd.getFangan().getSpbiaoti());
        binding.tvInfo.setText(Html.fromHtml(mDataAd.getFangan().getSpmiaoshu()));
        binding.tvCommentTitle.setText(mDataAd.getFangan().getAnniu());
        binding.tvCommentInfo.setText(mDataAd.getFangan().getZhushi());
    }

    @Override
    public void onViewClicked() {
        binding.flPay.setOnClickListener(v -> {
            if (mDataPrice == null)
                return;

            Intent intent = new Intent(this, PayModeActivity.class);
            intent.putExtra("data", mDataPrice);
            startActivity(intent);
        });
        binding.flSign.setOnClickListener(v -> {
            if (isSignEnable) {
                showVideo();
            } else {
                // signTime is in seconds and the clock in milliseconds; the gap is divided by
                // 3,600,000 and truncated, so 9,000,000 ms left shows 2 hours.
                long hours = ((signTime * 1000) - System.currentTimeMillis()) / (60 * 60 * 1000);
                showShortToast("还有" + (int) hours + "小时才能签到哦~");
            }
        });
        binding.flComment.setOnClickListener(v -> {
            if (mDataAd == null)
                return;

            Intent intent = new Intent(this, CommentUploadActivity.class);
            intent.putExtra("data", mDataAd);
            startActivity(intent);
        });
        binding.tvFeedback.setOnClickListener(v -> startActivity(FeedbackActivity.class));
    }

    /**
     * The sign panel is disabled while the reward video runs so further taps cannot start another;
     * close and noAd both enable it again, but only close goes on to sign.
     */
    private void showVideo() {
        binding.flSign.setEnabled(false);
        new RewardVideoAD(this, "").setOnClose(new RewardVideoAD.OnClose() {

            @Override
            public void close() {
                binding.flSign.setEnabled(true);
                sign();
            }

            @Override
            public void noAd() {
                binding.flSign.setEnabled(true);
            }

        });
    }

    /**
     * Sends the sign-in and, once the response body is read, reloads the sign list so the counter
     * and the next allowed time refresh.
     */
    private void sign() {
        Call<ResponseBody> request = RetrofitUtil.getUserRequest().sign(uid);
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    getSign();
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            }
        });
    }
}
