/*
 * Shop screen: a scrollable tab strip over a view pager with one goods page per fixed category
 * title, plus a search bar that opens GoodsSearchActivity.
 */
package com.privania.router.ui.shop;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.ShopActivityBinding;
import com.privania.router.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ShopActivity extends BaseActivity {
    ShopActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = ShopActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.grey1));
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("硬件商城");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());

        //初始化
        ArrayList<String> list = new ArrayList<String>(Arrays.asList("路由器", "AP路由器", "交换机", "随身WiFi", "流量卡"));
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        //设置viewPager和tagLayout关联
        binding.tabLayout.post(() -> binding.tabLayout.setupWithViewPager(binding.viewPager));
        // Scrollable mode lets all five tabs keep their natural width instead of squeezing them to
        // fit the screen.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void onViewClicked() {
        // Search runs on its own screen instead of filtering the tabs here.
        binding.llSearch.setOnClickListener(v -> startActivity(GoodsSearchActivity.class));

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }
}
