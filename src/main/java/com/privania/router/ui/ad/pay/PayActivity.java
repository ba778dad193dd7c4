/*
 * Loads the payment page for a VIP plan into a WebView. The plan comes from the "data" extra and
 * the method from the "type" extra (0 for the Alipay link, anything else for the WeChat link),
 * both set by PayModeActivity. The user id is the stored "token" value; with none, the screen
 * hands off to RegisterActivity and closes. getUid can fill the id from a device-id lookup before
 * pay() runs, and every resume after the first opens PayResultPop so the user can report how the
 * payment went.
 */
package com.privania.router.ui.ad.pay;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.PayActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.vip.VipGroupEntity;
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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 支付页面,微信，支付宝
 */

public class PayActivity extends BaseActivity {

    PayActivityBinding binding;

    /**
     * Skips the result popup on the first onResume, the one that follows creation; any later
     * resume, such as coming back from another screen, shows it.
     */
    private boolean isFirst = true;
    /**
     * Sent as the uid query parameter; read from the stored "token" value, or set by the device-id
     * lookup in getUid.
     */
    private String uid;
    private String deviceId;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            return;
        }
        PayResultPop pop = new PayResultPop(this);
        pop.showPopupWindow();
    }

    @Override
    protected View getLayoutRes() {
        binding = PayActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        this.setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("支付订单");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());

        uid = MainUtil.getInstance().getString("token");
        deviceId = MobileInfoUtil.getDeviceId();
        // Without a stored token the payment page can't be built, so the user is sent to
        // registration and finish() removes this screen.
        if (isEmpty(uid)) {
            startActivity(RegisterActivity.class);
            finish();
        } else {
            if (isEmpty(uid)) {
                getUid();
            } else {
                pay();
            }
        }

    }

    @Override
    protected void loadData() {

    }

    /**
     * 获取Uid
     */
    private void getUid() {
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException, which the catch below swallows
                    // along with read and parse errors, leaving the WebView blank and showing no
                    // toast.
                    final String value = response.body().string();
                    LogUtil.e(value);
                    Type jsonType = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity data = GsonUtil.getInstance().fromJson(value, jsonType);
                    // Status 0 means the lookup succeeded; only then is the id stored and the
                    // payment page loaded, otherwise the server's msg is shown.
                    if (data.getStatus() == 0) {
                        uid = data.getUid();
                        pay();
                    } else {
                        showShortToast(data.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * 去支付
     */
    private void pay() {
        // Without a plan there is no gid to send, so the method returns and the WebView stays
        // empty.
        VipGroupEntity.VipBean data = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        if (data == null) {
            return;
        }
        int type = getIntent().getIntExtra("type", 0);
        // Type 0 is the Alipay choice in PayModeActivity and also the default when the extra is
        // missing.
        if (type == 0) {
            //支付宝支付链接
            String url = RetrofitUtil.server("https://app.payserver.example/api/app/user/group/pay/alipay/wappay/?gid=" + data.getGid() + "&uid="
                    + uid + "&qudao=" + (getResources().getString(R.string.UMENG_CHANNEL)));
            LogUtil.e(url);
            binding.webView.loadUrl(url);

        } else {
            //微信支付链接
            String url = RetrofitUtil.server("https://app.payserver.example/api/app/user/group/pay/weixin/pay/?gid=" + data.getGid() + "&uid=" + uid
                    + "&qudao=" + (getResources().getString(R.string.UMENG_CHANNEL)));
            LogUtil.e(url);

            binding.webView.loadUrl(url);
        }
    }
}
