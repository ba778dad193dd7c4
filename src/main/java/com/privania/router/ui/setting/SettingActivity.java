/*
 * Settings screen built on the BaseActivity hooks: getLayoutRes inflates the binding,
 * initHeaderView sets up the title bar, version label and ad switch, and onViewClicked wires each
 * row to its screen or popup. loadData runs again on every resume. It shows either the login row
 * or the signed-in user's name and ID, depending on the stored token and the server reply.
 */
package com.privania.router.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.SettingActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.no_ad.ADCloseModeActivity;
import com.privania.router.ui.ad.no_ad.AppStorePop;
import com.privania.router.ui.ad.uitl.AdSwitchUtil;
import com.privania.router.ui.user.UserInfoActivity;
import com.privania.router.ui.user.UserInfoEntity;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.LoginUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {

    SettingActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        // binding stays null until this runs, and every other hook here reads it.
        binding = SettingActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {

    }


    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        // A top margin equal to the status bar height keeps the title bar below the status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("设置");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        // A version name of 1.0 shows as v1.0.
        binding.tvVersion.setText("v" + PackageUtil.getVersionName(this));
        loadAD();
    }


    private void loadAD() {
        // The callback only ever makes the no-ad row visible; a false result leaves its visibility
        // unchanged.
        new AdSwitchUtil(this, "50605", true, show -> {
            if (show)
                binding.tvNoAd.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void loadData() {
        // Without a stored token, the login row is shown and no request is made.
        if (isEmpty(MainUtil.getInstance().getString("token"))) {
            binding.llUserInfo.setVisibility(View.GONE);
            binding.llLogin.setVisibility(View.VISIBLE);
            return;
        }
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body or a null parsed entity throws NullPointerException, which is
                    // caught and only printed, leaving the rows as they were.
                    String result = response.body().string();
                    LogUtil.e(result);
                    Type type = new TypeToken<UserInfoEntity>() {
                    }.getType();
                    UserInfoEntity entity = GsonUtil.getInstance().fromJson(result, type);
                    // Status 0 is the success case; any other status only shows the server's msg
                    // as a toast and keeps the current rows.
                    if (entity.getStatus() == 0) {
                        binding.llUserInfo.setVisibility(View.VISIBLE);
                        binding.llLogin.setVisibility(View.GONE);
                        // A user with no name and uid 1024 is shown as 用户1024, with ID:1024 below.
                        if (isEmpty(entity.getName()))
                            binding.tvName.setText("用户" + entity.getUid());
                        else
                            binding.tvName.setText(entity.getName());
                        binding.tvId.setText("ID:" + entity.getUid());
                    } else {
                        showShortToast(entity.getMsg());
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only shows a toast; the rows keep their previous state.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the token check and request on every return, so login or profile changes made on
        // other screens show up here.
        loadData();
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onViewClicked() {
        binding.rlLogin.setOnClickListener(v -> {
            // Opens the profile only when LoginUtil.isLogin returns true; otherwise this handler
            // itself starts nothing.
            if (LoginUtil.isLogin(this))
                startActivity(UserInfoActivity.class);
        });

        //无广告模式
        binding.tvNoAd.setOnClickListener(v -> {
            startActivity(ADCloseModeActivity.class);
        });

        //意见反馈
        binding.tvFeedback.setOnClickListener(v -> {
            startActivity(FeedbackActivity.class);
        });

        //给个好评
        binding.tvComment.setOnClickListener(v -> {
            // The rating prompt is a popup shown over this activity, not a separate screen.
            new AppStorePop(this).showPopupWindow();
        });

        //隐私
        binding.tvPrivate.setOnClickListener(v -> {
            startActivity(PrivateActivity.class);
        });

        //用户协议
        binding.tvUser.setOnClickListener(v -> {
            startActivity(UserActivity.class);
        });
    }
}
