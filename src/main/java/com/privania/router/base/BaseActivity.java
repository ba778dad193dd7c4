/*
 * Base for the app's activities. onCreate runs a fixed setup sequence through abstract hooks. On
 * top of that the class adds status bar colouring, hiding the soft keyboard on outside taps,
 * shortcuts for starting activities, and a check for returning from the background. Subclasses
 * supply the content view and the setup steps, which run in this order: content view, click
 * handlers, header, then data. The background check spans two lifecycle callbacks: onStop stores a
 * timestamp in MainUtil under last_run_time once the app process is no longer in the foreground,
 * and the next onResume of the same instance reads it back to decide whether to go to
 * SplashActivity.
 */
package com.privania.router.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;

import com.privania.router.R;
import com.privania.router.ui.SplashActivity;
import com.privania.router.util.MainUtil;

import java.util.List;

/**
 * Activity基类
 */

public abstract class BaseActivity extends SuperActivity {
    /**
     * Per-instance flag that starts true, so the first onResume does nothing. onStop clears it
     * only when the whole app has left the foreground, which arms the check in the next onResume.
     */
    private boolean isActive = true;

    /**
     * Kept so hooks that run after onCreate can still read the restored state.
     */
    protected Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // The content view is set first so the hooks below can look up views inside it.
        setContentView(getLayoutRes());
        onViewClicked();
        initHeaderView(savedInstanceState);
        loadData();
    }

    /**
     * 获取布局
     *
     * @return res layout
     */
    protected abstract View getLayoutRes();

    /**
     * 初始化头部
     *
     * @param savedInstanceState
     */
    protected abstract void initHeaderView(Bundle savedInstanceState);

    /**
     * 初始化
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 点击事件
     */
    protected abstract void onViewClicked();

    /**
     * 设置数据
     */
    protected abstract void setData();

    /**
     * 获取StatusBar颜色
     */
    protected int getStatusBarColor() {
        return -1;
    }

    /**
     * 设置背景色StatusBar
     */
    protected void setBackgroundStatusBar() {
        setStatusBar(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * 设置透明Transparent StatusBar
     */
    protected void setTransparentStatusBar() {
        setStatusBar(Color.TRANSPARENT);
    }

    /**
     * 设置StatusBar
     *
     * @param color
     */
    protected void setStatusBar(int color) {
        Window window = getWindow();
        // On Lollipop and later, content is laid out under the status bar and the window paints
        // the bar in the given colour. setSystemUiVisibility here replaces all earlier flags,
        // including any light-status-bar flag, so the Marshmallow block below recomputes that
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        // On Marshmallow and later the icon tint follows the colour: a light colour gets the
        // light-status-bar flag for dark icons, and a dark one has it cleared. Example:
        // Color.TRANSPARENT has RGB 0,0,0 and luminance 0, so it counts as dark and the icons stay
        // light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int sysVisibility;
            if (isLightColor(color)) {
                sysVisibility = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                sysVisibility = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // Writes only when the flag actually changed, which avoids a redundant visibility
            // update.
            if (window.getDecorView().getSystemUiVisibility() != sysVisibility) {
                window.getDecorView().setSystemUiVisibility(sysVisibility);
            }
        }
    }

    private boolean isLightColor(int color) {
        double luminance = ColorUtils.calculateLuminance(color);
        // The threshold is inclusive: a luminance of 0.5 or more counts as light. Pure white gives
        // 1.0 and pure black gives 0.0.
        return !(luminance < 0.5);
    }

    /************************************** 软键盘 start **************************************/

    /**
     * 点击输入框外部时隐藏软键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first down event of a gesture is checked, so a drag that starts inside the
        // EditText and moves out does not close the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The down event still goes through normal dispatch, so the tapped view receives it
            // after the keyboard is hidden.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // When no view in the window consumed the event, the activity's own onTouchEvent gets it,
        // as in the default dispatch.
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause the keyboard to hide; any other focused view, or no
        // focus at all, returns false.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 保留点击EditText的事件
            boolean isInEt = event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }

    /************************************** 软键盘 end **************************************/

    /************************************** 页面跳转 start **************************************/

    /**
     * 页面跳转
     *
     * @param clazz 跳转的Activity
     */
    protected void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * 页面传值跳转
     *
     * @param clazz 跳转的Activity
     * @param name  传输key
     * @param value 传输key值
     */
    protected void startActivity(Class<?> clazz, String name, int value) {
        // The value is stored under name, so the target activity reads it with the matching int
        // getter.
        Intent intent = new Intent(this, clazz);
        intent.putExtra(name, value);
        startActivity(intent);
    }

    /**
     * 页面传值跳转
     *
     * @param clazz 跳转的Activity
     * @param name  传输key
     * @param value 传输key值
     */
    protected void startActivity(Class<?> clazz, String name, String value) {
        // Same as the int overload, but the target reads the extra with the String getter.
        Intent intent = new Intent(this, clazz);
        intent.putExtra(name, value);
        startActivity(intent);
    }

    /**
     * 有返回值跳转
     *
     * @param clazz 跳转的Activity
     */
    protected void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }

    /************************************** 页面跳转 end **************************************/

    /************************************** 前后台切换 start **************************************/

    @Override
    protected void onResume() {
        super.onResume();
        //APP从后台返回到前台运行时执行(不包含第一次启动)
        if (!isActive) {
            isActive = true;
            // A stored time of 0 means no time was recorded, so no redirect happens.
            if (!(MainUtil.getInstance().getLong("last_run_time") == 0)) {
                // Elapsed time is cut down to whole minutes. For example, 59 seconds gives 0 and
                // no action, 5 minutes 30 seconds gives 5, and 12 minutes gives 12.
                int minutes = (int) ((System.currentTimeMillis() - MainUtil.getInstance().getLong("last_run_time")) / 1000 / 60);
                // After more than ten minutes away, MyApp.finishAllActivity is called and
                // SplashActivity is started plainly. After one to ten minutes, SplashActivity is
                // started with the extra data set to 1.
                if (minutes > 10) {
                    MyApp.finishAllActivity();
                    startActivity(SplashActivity.class);
                } else if (minutes > 0) {
                    startActivity(SplashActivity.class, "data", 1);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //APP从前台转入后台时执行
        if (!isAppOnForeground()) {
            isActive = false;
            MainUtil.getInstance().putLong("last_run_time", System.currentTimeMillis());
        }
    }

    /**
     * Scans running processes for one whose name equals the package name and whose importance is
     * IMPORTANCE_FOREGROUND. A null process list counts as background.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager =
                (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /************************************** 前后台切换 end **************************************/

}
