/*
 * Shows the launch screen, then forwards to MainActivity. When the stored "show_private" flag is
 * true (the default), a PrivatePop must be accepted before anything else runs; declining finishes
 * the activity. After acceptance, or straight away when the flag is false, initView does app-level
 * initialization and schedules redirectTo on a Handler after AD_TIME_OUT_NO milliseconds.
 * Lifecycle callbacks are forwarded to the ad field when it is set, and onDestroy cancels the
 * pending redirect.
 */
package com.privania.router.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.privania.router.base.BaseActivity;
import com.privania.router.base.MyApp;
import com.privania.router.databinding.SplashActivityBinding;
import com.privania.router.ui.ad.ad.LauncherAD;
import com.privania.router.ui.setting.PrivatePop;
import com.privania.router.util.MainUtil;

public class SplashActivity extends BaseActivity {
    SplashActivityBinding binding;
    /**
     * Delay in milliseconds before redirectTo runs.
     */
    private static final int AD_TIME_OUT_NO = 2000;
    Handler mHandler;
    Runnable redirectTask;


    @Override
    protected View getLayoutRes() {
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // Missing key reads as true, so a fresh install always sees the privacy popup.
        boolean isOpenPrivate = MainUtil.getInstance().getBoolean("show_private", true);
        if (isOpenPrivate) {
            PrivatePop pop = new PrivatePop(SplashActivity.this);
            pop.setOnClose(new PrivatePop.OnClose() {
                @Override
                public void agree() {
                    initView();
                }

                @Override
                public void disagree() {
                    finish();
                }
            });
            pop.showPopupWindow();
        } else {
            initView();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void initView() {
        // Runs only after the privacy popup is accepted or skipped, never before.
        MyApp.getInstances().initUmeng();
        setTransparentStatusBar();
        initSplash();
    }

    LauncherAD ad;

    /**
     * Forwards pause and resume to the launcher ad only when one has been assigned.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (ad != null) {
            ad.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) {
            ad.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.onDestroy();
        }
        // Cancelling the posted task keeps redirectTo from starting MainActivity after this
        // activity is gone, for example when the user leaves within the 2 s delay.
        if (mHandler != null && redirectTask != null) {
            mHandler.removeCallbacks(redirectTask);
        }
    }

    private void initSplash() {
        mHandler = new Handler();
        // Kept in a field so onDestroy can remove exactly this callback.
        redirectTask = this::redirectTo;
        mHandler.postDelayed(redirectTask, AD_TIME_OUT_NO);
    }

    private void redirectTo() {
        Intent it = getIntent();
        // A "data" extra of 1 only finishes the splash; any other value, including a missing extra
        // (read as 0), starts MainActivity first.
        int item = it.getIntExtra("data", 0);
        if (item != 1) {
            startActivity(MainActivity.class);
        }
        finish();
    }
}
