/*
 * Opens the address passed in the "url" extra in a web view under a toolbar with a back button.
 * The address is normalized first. A value already starting with "http" is loaded as is. Anything
 * else, such as a scheme-relative "//host/path", gets "https:" put in front.
 */
package com.privania.router.ui.shop;

import android.os.Bundle;
import android.view.View;

import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.GetCouponActivityBinding;
import com.privania.router.util.ScreenUtil;

public class GetCouponActivity extends BaseActivity {

    GetCouponActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = GetCouponActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("商品详情");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void loadData() {
        String url = getIntent().getStringExtra("url");
        // A missing extra becomes an empty string, which then turns into the bare "https:" instead
        // of a null reaching loadUrl.
        if (url == null) url = "";
        if (!url.startsWith("http")) {
            url = "https:" + url;
        }
        binding.webView.loadUrl(url);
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
