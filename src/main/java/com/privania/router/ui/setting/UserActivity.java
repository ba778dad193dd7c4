/*
 * Shows an agreement screen: the bundled user_content.txt asset is rendered as HTML at once, then
 * a request keyed by this app's package name may replace it with server text or a web page. In
 * both cases the "xxxx" placeholder is swapped for the app_name string. The server reply is parsed
 * twice, first into a ResultEntity to check success, then into XieyiEntity for the content. Any
 * IOException, NullPointerException or JsonSyntaxException along the way leaves the asset text in
 * tvContent.
 */
package com.privania.router.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.UserActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserActivity extends BaseActivity {

    UserActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        // The other methods here reach their views through binding, so they rely on this inflate
        // having run first.
        binding = UserActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Moves the title bar down by the status bar height so it is not drawn beneath it.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("用户协议");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
        // The asset text is shown first so the screen has content even when the request fails or
        // returns nothing usable.
        String content = StringUtil.initAssets(this, "user_content.txt");
        binding.tvContent.setText(Html.fromHtml(content.replace("xxxx", getResources().getString(R.string.app_name))));
    }

    @Override
    protected void loadData() {
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A reply without a body makes body() return null; the
                            // NullPointerException from string() is caught below and the asset
                            // text stays.
                            String result = response.body().string();
                            LogUtil.e(result);
                            ResultEntity baseEntity = parseResult(result);
                            if (baseEntity == null) return;
                            if (baseEntity.isSuccess()) {
                                // The anonymous TypeToken subclass captures XieyiEntity as the
                                // target type for parseData.
                                Type type = new TypeToken<XieyiEntity>() {
                                }.getType();
                                XieyiEntity xieyiEntity = (XieyiEntity) parseData(result, type);
                                if (xieyiEntity == null) return;
                                // A user value of "1" selects inline HTML from usercontext, and
                                // any other value loads userlink in the web view. A null user
                                // throws NullPointerException here, which the catch absorbs.
                                if (xieyiEntity.getUser().equals("1")) {
                                    binding.tvContent.setText(Html.fromHtml(xieyiEntity.getUsercontext().replace("xxxx", getResources().getString(R.string.app_name))));
                                } else {
                                    binding.webView.setVisibility(View.VISIBLE);
                                    // Unlike the HTML branch, the app name goes through
                                    // StringUtil.encode before substitution, as it is placed
                                    // inside an address. The web view becomes visible only in this
                                    // branch, and tvContent keeps the asset text.
                                    binding.webView.loadUrl(xieyiEntity.getUserlink().replace("xxxx", StringUtil.encode(getResources().getString(R.string.app_name))));
                                }
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onViewClicked() {

    }
}
