/*
 * Privacy policy screen that first shows the local private_content.txt text, with every xxxx
 * replaced by the app name and rendered as HTML, then asks the server for its agreement settings
 * in loadData. If the reply's yinsi field is "1", its yinsicontext replaces the text with the same
 * substitution; any other value makes the WebView visible and loads yinsilink with xxxx replaced
 * by the encoded app name. When the request fails or the reply cannot be used, the local text
 * stays.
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
import com.privania.router.databinding.PrivateActivityBinding;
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

/**
 * 隐私政策
 */
public class PrivateActivity extends BaseActivity {

    PrivateActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = PrivateActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("隐私政策");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> {
            finish();
        });
        String content = StringUtil.initAssets(this, "private_content.txt");
        // String.replace swaps every occurrence, not just the first.
        content = content.replace("xxxx", getResources().getString(R.string.app_name));
        binding.tvContent.setText(Html.fromHtml(content));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        RetrofitUtil.getUserRequest().getXieyi(PackageUtil.getPackageName(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity entity = parseResult(result);
                    if (entity == null) {
                        return;
                    }
                    if (entity.isSuccess()) {
                        // The anonymous TypeToken subclass captures the XieyiEntity type that
                        // parseData is given.
                        Type xieyiType = new TypeToken<XieyiEntity>() {
                        }.getType();
                        XieyiEntity data = (XieyiEntity) parseData(result, xieyiType);
                        if (data == null) {
                            return;
                        }
                        // A null yinsi throws here and lands in the NullPointerException catch,
                        // keeping the local text.
                        if (data.getYinsi().equals("1")) {
                            String text = data.getYinsicontext();
                            text = text.replace("xxxx", PrivateActivity.this.getResources().getString(R.string.app_name));
                            binding.tvContent.setText(Html.fromHtml(text));
                        } else {
                            binding.webView.setVisibility(View.VISIBLE);
                            String url = data.getYinsilink();
                            // The app name goes through StringUtil.encode only in this URL branch;
                            // the inline text branch above inserts it unchanged.
                            url = url.replace("xxxx", StringUtil.encode(getResources().getString(R.string.app_name)));
                            binding.webView.loadUrl(url);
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
    protected void onViewClicked() {

    }
}
