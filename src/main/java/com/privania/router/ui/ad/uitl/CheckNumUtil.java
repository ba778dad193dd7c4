/*
 * Decides whether the user may use the feature named by key today. The constructor starts a chain
 * of requests: uid and gid are fetched by the stored token, or by device id when there is none,
 * and then the remaining count for key is queried. A positive count answers true. A failure, an
 * error status or an exhausted count answers false through onCheck, and an exhausted count also
 * asks the ad switch with key 50602 whether to suggest buying VIP or just coming back tomorrow.
 */
package com.privania.router.ui.ad.uitl;

import android.app.Activity;

import com.google.gson.JsonSyntaxException;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.user.UserInfoEntity;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.MobileInfoUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.StringUtil;
import com.privania.router.util.ToastUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 检查使用次数
 */

public class CheckNumUtil {

    /**
     * Used for the package name sent with the user lookups and as the Context for AdSwitchUtil.
     */
    private Activity activity;
    private String key;
    public OnCheck onCheck;

    /**
     * Requests start before the constructor returns, so onCheck must be ready when passed in;
     * getInfo is protected, and since the constructor calls it, an override runs before a
     * subclass's own fields are set.
     */
    public CheckNumUtil(Activity activity, String key, OnCheck onCheck) {
        this.activity = activity;
        this.key = key;
        this.onCheck = onCheck;
        //获取用户信息
        getInfo();
    }

    /**
     * 获取用户的信息
     */
    protected void getInfo() {
        String token = MainUtil.getInstance().getString("token");
        String deviceId = MobileInfoUtil.getDeviceId();
        // The stored token picks the lookup: with a token the user info is fetched by token,
        // without one by device id; both continue into checkNum.
        if (StringUtil.isEmpty(token)) {
            getUid(deviceId);
        } else {
            getUserInfo(token);
        }
    }

    /**
     * 获取Uid
     */
    private void getUid(String deviceId) {
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(activity), deviceId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final String value = response.body().string();
                    LogUtil.e(value);
                    UserInfoEntity data = GsonUtil.getInstance().fromJson(value, UserInfoEntity.class);
                    // Same handling as getUserInfo: status 0 passes uid and gid on, while any
                    // other status answers false and shows the server's msg.
                    if (data.getStatus() == 0) {
                        checkNum(data.getUid(), data.getGid());
                    } else {
                        onCheck.check(false);
                        ToastUtil.showShortToast(data.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    onCheck.check(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onCheck.check(false);
            }
        });
    }

    /**
     * 获取用户的信息
     */
    private void getUserInfo(String token) {

        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(activity), token);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    final String value = response.body().string();
                    LogUtil.e(value);

                    UserInfoEntity data = GsonUtil.getInstance().fromJson(value, UserInfoEntity.class);
                    if (data.getStatus() == 0) {
                        checkNum(data.getUid(), data.getGid());
                    } else {
                        onCheck.check(false);
                        ToastUtil.showShortToast(data.getMsg());
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    onCheck.check(false);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onCheck.check(false);
            }
        });

    }


    /**
     * 查询剩余使用次数
     */
    private void checkNum(String uid, String gid) {
        // Sends uid, gid and the feature key; the reply's cishu is read as the remaining count.
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getNum(uid, gid, key);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    final String value = response.body().string();
                    LogUtil.e(value);

                    NumEntity data = GsonUtil.getInstance().fromJson(value, NumEntity.class);
                    if (data.getStatus() == 0) {
                        // Any count above zero allows use: cishu 3 answers true, while 0 or a
                        // negative value goes to isVipOpen.
                        if (data.getCishu() > 0) {
                            onCheck.check(true);
                        } else {
                            isVipOpen();
                        }
                    } else {
                        onCheck.check(false);
                        ToastUtil.showShortToast(data.getMsg());
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    onCheck.check(false);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onCheck.check(false);
            }
        });

    }

    /**
     * 判断VIP是否开启
     */
    private void isVipOpen() {
        // False is sent at once, before the ad switch lookup, so the caller gets the answer first
        // and a toast appears later. The lookup skips the VIP check, so the user's VIP flag does
        // not change its result.
        onCheck.check(false);
        new AdSwitchUtil(activity, "50602", false, isShow -> {
            // A true switch suggests buying VIP; false only tells the user that today's free uses
            // are gone.
            if (isShow)
                showBuyPop();
            else
                ToastUtil.showShortToast("今日免费次数已用完，请明天再来~");
        });

    }

    /**
     * 提示开通会员
     */
    private void showBuyPop() {
        ToastUtil.showShortToast("今日免费次数已用完，请开通会员或明天再来~");
    }

    public interface OnCheck {
        void check(boolean check);
    }

}
