/*
 * Signs a user in: the user must tick the agreement circle and fill in a name and password, then
 * an asynchronous Retrofit call posts them with the app's package name. The reply body is parsed
 * with Gson into a LoginEntity. On status 0 the returned uid is stored under "token" in MainUtil,
 * and the screen closes with RESULT_OK. The same screen links to feedback, the privacy policy and
 * the user agreement.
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
import com.privania.router.databinding.LoginActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.setting.FeedbackActivity;
import com.privania.router.ui.setting.PrivateActivity;
import com.privania.router.ui.setting.UserActivity;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    LoginActivityBinding binding;
    /**
     * Starts false on every new instance, and each tap on imgPrivate flips it, so login stays
     * blocked until the user has tapped the circle an odd number of times.
     */
    private boolean isAgree = false;

    @Override
    protected  void onResume() {
        super.onResume();
    }

    @Override
    protected View getLayoutRes() {
        // binding stays null until this runs, so initHeaderView and onViewClicked rely on
        // BaseActivity calling this hook before them.
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height so it does not sit underneath the
        // status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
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
            // The checked state uses the filled icon tinted with the background colour; the
            // unchecked state uses the plain icon tinted grey.
            if (isAgree) {
                binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white_s);
                binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.background));
            } else {
                binding.imgPrivate.setImageResource(R.mipmap.ic_circle_white);
                binding.imgPrivate.setColorFilter(ContextCompat.getColor(this, R.color.grey_c));
            }
        });
        binding.tvForget.setOnClickListener(view -> startActivity(FeedbackActivity.class));
        binding.tvLogin.setOnClickListener(view -> {
            // Checks run in a fixed order: agreement first, then name, then password. The first
            // one that fails shows a toast and returns, so no request is sent.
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
            login(name, pwd);
        });
        // The register link does not open a new screen; it only finishes, returning to whichever
        // activity opened this one.
        binding.tvRegister.setOnClickListener(view -> finish());
        binding.tvPrivate.setOnClickListener(view -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(view -> startActivity(UserActivity.class));
    }

    /**
     * 登录
     */
    private void login(String name, String pwd) {
        RetrofitUtil.getUserRequest()
                .login("login", PackageUtil.getPackageName(this), name, pwd)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // body() is null for non-2xx replies. The NullPointerException is
                            // caught below and shown as a failure.
                            String result = response.body().string();
                            Type type = new TypeToken<LoginEntity>(){}.getType();
                            // Gson gives null for an empty body, so a blank reply ends as a
                            // NullPointerException on getStatus and falls into the catch below.
                            LoginEntity loginEntity = GsonUtil.getInstance().fromJson(result, type);
                            // Only status 0 counts as success; for any other status the server's
                            // own msg text is shown and the screen stays open.
                            if (loginEntity.getStatus() == 0) {
                                MainUtil.getInstance().putString("token", loginEntity.getUid());
                                showShortToast("登录成功");
                                Intent intent = new Intent();
                                // RESULT_OK lets a caller that started this screen for a result
                                // close as well, as RegisterActivity does when it gets
                                // REGISTER_CODE back.
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                showShortToast(loginEntity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            // A reply that arrived but could not be read or parsed shows
                            // data_fail. A call that failed outright shows load_result_fail in
                            // onFailure.
                            showShortToast(R.string.data_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }
}
