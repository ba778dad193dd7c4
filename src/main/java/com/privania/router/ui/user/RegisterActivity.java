/*
 * Creates an account from a name, a password and a stored device id, with the same agreement gate
 * and field checks as the login screen. The request includes the app's package name and the
 * "device_id" value read from MainUtil. A Gson-parsed LoginEntity reply with status 0 stores the
 * uid as "token" and closes the screen. The login link opens LoginActivity for a result, and
 * onActivityResult closes this screen too once login reports RESULT_OK.
 */
package com.privania.router.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.RegisterActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.setting.PrivateActivity;
import com.privania.router.ui.setting.UserActivity;
import com.privania.router.util.GsonUtil;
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

public class RegisterActivity extends BaseActivity {
    RegisterActivityBinding binding;
    /**
     * Works as in LoginActivity: false at creation and flipped on each tap, and registration is
     * refused while it is false.
     */
    private boolean isAgree = false;
    /**
     * Used to start LoginActivity and matched again in onActivityResult.
     */
    private static final int REGISTER_CODE = 0x001;

    @Override
    protected  void onResume() {
        super.onResume();
    }

    @Override
    protected View getLayoutRes() {
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        // The return value is not used here; register() later reads the id from MainUtil under
        // "device_id" instead.
        MobileInfoUtil.getDeviceId();
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void initView() {}

    @Override
    protected void loadData() {}

    @Override
    protected void setData() {}

    @Override
    protected void onViewClicked() {
        binding.imgPrivate.setOnClickListener(view -> {
                isAgree = !isAgree;
                if (isAgree) {
                    binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white_s);
                    binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.background));
                } else {
                    binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white);
                    binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.grey_c));
                }
            });
            // Started for a result so that a successful login, which sets RESULT_OK, is seen in
            // onActivityResult and also closes this screen.
            binding.tvLogin.setOnClickListener(view -> startActivityForResult(LoginActivity.class, REGISTER_CODE));
            binding.tvRegister.setOnClickListener(view -> {
                // Same order as login: agreement, then name, then password. Any failure shows a
                // toast and sends nothing.
                if (!isAgree) {
                    showShortToast("您必须同意隐私政策和用户协议才能登录");
                    return;
                }
                String name = binding.etName.getText().toString();
                String pwd = binding.etPwd.getText().toString();
                if (isEmpty(name)) {
                    showShortToast("请输入用户名");
                    return;
                }
                if (isEmpty(pwd)) {
                    showShortToast("请输入密码");
                    return;
                }
                register(name, pwd);
            });
            binding.tvPrivate.setOnClickListener(view -> startActivity(PrivateActivity.class));
            binding.tvUser.setOnClickListener(view -> startActivity(UserActivity.class));
    }

    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * 注册
     */
    private void register(String name, String pwd) {
        String deviceId = MainUtil.getInstance().getString("device_id");
        // A missing or empty stored id stops registration. MobileInfoUtil.getDeviceId() is called
        // again and the method returns, so the user has to tap register once more to retry.
        if (isEmpty(deviceId)) {
            showShortToast("获取设备号失败，请稍候重试");
            MobileInfoUtil.getDeviceId();
            return;
        }
        RetrofitUtil.getUserRequest()
                .register("regist", PackageUtil.getPackageName(this), name, pwd, MainUtil.getInstance().getString("device_id"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            Type type = new TypeToken<LoginEntity>(){}.getType();
                            // Parsed exactly as in LoginActivity. An empty body gives null from
                            // Gson, which surfaces as a NullPointerException and the data_fail
                            // toast.
                            LoginEntity loginEntity = GsonUtil.getInstance().fromJson(result, type);
                            if (loginEntity.getStatus() == 0) {
                                MainUtil.getInstance().putString("token", loginEntity.getUid());
                                showShortToast("注册登录成功");
                                // Finishes without calling setResult, so an activity that opened
                                // this screen for a result gets the default RESULT_CANCELED.
                                finish();
                            } else {
                                showShortToast(loginEntity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.data_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached only when no HTTP reply arrived at all. Non-2xx replies go to
                        // onResponse instead and end in the catch above.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK together with REGISTER_CODE closes this screen. Pressing back in
        // LoginActivity returns RESULT_CANCELED, so the register form stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REGISTER_CODE:
                    finish();
                    break;
            }
        }
    }
}
