/*
 * Hosts the app's four-tab main screen: a TabLayout tied to a ViewPager whose pages come from
 * PagerAdapter, plus a settings button. Setup runs from initHeaderView, which offsets the tab bar
 * below the status bar, registers with EventBus and then calls initView. A CheckEvent arriving on
 * EventBus switches the pager to index 1, and the registration is undone in onDestroy. Back
 * presses use the isExit flag and handlerExit to require a second press within three seconds
 * before the activity closes.
 */
package com.privania.router.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.ActivityMainBinding;
import com.privania.router.ui.home.PagerAdapter;
import com.privania.router.ui.setting.SettingActivity;
import com.privania.router.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;
    /**
     * True only during the three-second window after a first back press.
     */
    private boolean isExit = false;
    /**
     * Any message it receives ends the exit window by clearing isExit.
     */
    Handler handlerExit = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected View getLayoutRes() {
        // Assigns binding, which every other method here dereferences.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }


    /**
     * Delivered on the main thread, so touching the pager here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckEvent event) {
        binding.viewPager.setCurrentItem(1);
    }


    @Override
    protected void onViewClicked() {
        binding.imgSetting.setOnClickListener(view -> startActivity(SettingActivity.class));
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the tab container down by the status bar height so the tabs are not drawn under
        // it.
        ScreenUtil.setMargins(binding.flTab, 0, ScreenUtil.getStatusHeight(MainActivity.this), 0, 0);
        // The guard keeps the same subscriber from being registered twice if this runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadAd();
        initView();
    }

    @Override
    protected void initView() {
        List<String> titleList = new ArrayList<>(Arrays.asList("网管", "网络体检", "路由嗅探", "工具箱"));
        for (String title : titleList) {
            TabLayout.Tab tabChannel = binding.tabLayout.newTab();
            tabChannel.setText(title);
            binding.tabLayout.addTab(tabChannel);
        }
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), titleList);
        binding.viewPager.setAdapter(pagerAdapter);
        // post defers the pager link until the tab layout has been laid out; scrollTo then returns
        // the tab strip to its start.
        binding.tabLayout.post(() -> {
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.scrollTo(0, 0);
        });
        binding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        // The selected tab shows a custom TextView from tab_item, and clearing it on unselect
        // restores the default look.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) LayoutInflater.from(MainActivity.this).inflate(R.layout.tab_item, null);
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // First press: set the flag, show a toast and post a message that clears the flag after
        // 3000 ms. A second press inside that window reaches super and closes the activity; a
        // press at 3.5 s starts the cycle again.
        if (!isExit) {
            isExit = true;
            showShortToast(R.string.again_exit);
            handlerExit.sendEmptyMessageDelayed(0, 3000);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from delivering events to a destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void loadAd() {

    }

}
