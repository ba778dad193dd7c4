/*
 * Base for the app's fragments. It builds the root view once and reuses it when the view is
 * recreated, runs subclass setup hooks in a fixed order, applies a status bar style on every
 * resume, and wraps activity and Navigation component transitions. mContext is captured in
 * onAttach and cleared in onDetach, so the context-based helpers work only while the fragment is
 * attached. The status bar style depends on two flags that initStateBar, called first in onResume,
 * may set: isFullScreen gives a transparent bar; otherwise isBaseFragment gives the primary dark
 * colour, with the root pushed down by the status bar height.
 */
package com.privania.router.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.privania.router.R;
import com.privania.router.util.ScreenUtil;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends SuperFragment {
    /**
     * Set before super.onAttach and set to null in onDetach.
     */
    protected Context mContext;

    protected View mRootView;

    /**
     * Inflater from the first onCreateView, stored before the hooks run so they can use it.
     */
    protected LayoutInflater mInflater;

    /**
     * 是否是全屏
     */
    protected boolean isFullScreen = false;

    /**
     * 是否使用默认状态栏样式
     */
    protected boolean isBaseFragment = true;

    @Override
    public void onAttach(Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view already exists, such as when the fragment is shown again from the back
        // stack, it is first detached from its old parent, because a View can have only one
        // parent. None of the setup hooks run again.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // First creation runs the content view, then click handlers, then the header, then
            // data loading with the root view.
            mRootView = getLayoutRes(inflater, container);
            mInflater = inflater;
            onViewClicked();
            initHeaderView();
            loadData(mRootView);
        }
        return mRootView;
    }

    /**
     * 获取布局
     *
     * @param inflater
     * @param container
     * @return res layout
     */
    protected abstract View getLayoutRes(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化头部
     */
    protected abstract void initHeaderView();

    /**
     * 初始化
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void loadData(View v);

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
     * 初始化StateBar
     */
    protected abstract void initStateBar();

    @Override
    public void onResume() {
        super.onResume();
        // There is nothing to style before the view exists.
        if (mRootView == null) {
            return;
        }
        // Runs before the flags are read, so a subclass can change isFullScreen or isBaseFragment
        // here for this resume.
        initStateBar();
        // isFullScreen takes priority over isBaseFragment. When both are false, the bar is left as
        // the previous screen set it.
        if (isFullScreen) {
            setTransparentStatusBar();            //修改状态栏透明
        } else if (isBaseFragment) {
            setBackgroundStatusBar();
            // setStatusBar lays content out under the status bar, so a top margin equal to the
            // bar's height keeps the root below it. The transparent case gets no margin and draws
            // under the bar.
            ScreenUtil.setMargins(mRootView, 0, ScreenUtil.getStatusHeight(mContext), 0, 0);
        }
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
        // Skipped when the fragment has no activity. The bar belongs to the host activity's
        // window, so the style applies to every fragment that shares it.
        if (getActivity() == null) {
            return;
        }
        Window window = getActivity().getWindow();
        // Lays content under the bar and sets its colour, then on Marshmallow and later picks the
        // icon tint from luminance. For example, white (luminance 1.0) adds the light-status-bar
        // flag; the visibility is written only when it changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int sysVisibility;
            if (isLightColor(color)) {
                sysVisibility = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                sysVisibility = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (window.getDecorView().getSystemUiVisibility() != sysVisibility) {
                window.getDecorView().setSystemUiVisibility(sysVisibility);
            }
        }
    }

    private boolean isLightColor(int color) {
        double luminance = ColorUtils.calculateLuminance(color);
        // A luminance of 0.5 or more counts as light, so the light-status-bar flag is added.
        return !(luminance < 0.5);
    }

    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    /************************************** 页面跳转 start **************************************/

    /**
     * 页面跳转
     *
     * @param clazz 跳转的Activity
     */
    protected void startActivity(Class<?> clazz) {
        // mContext is null after onDetach, so this works only while the fragment is attached.
        startActivity(new Intent(mContext, clazz));
    }

    /**
     * 有返回值跳转
     *
     * @param clazz 跳转的Activity
     */
    protected void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(mContext, clazz), requestCode);
    }

    /**
     * 通过Fragment返回到指定页面
     *
     * @param destinationId 返回到的目标页面
     */
    protected void finishTo(Fragment fragment, @IdRes int destinationId) {
        // Pops entries until destinationId is on top; false keeps that destination itself on the
        // stack.
        NavHostFragment.findNavController(fragment).popBackStack(destinationId, false);
    }

    /**
     * 通过View返回到指定页面
     *
     * @param destinationId 返回到的目标页面
     */
    protected void finishTo(View view, @IdRes int destinationId) {
        Navigation.findNavController(view).popBackStack(destinationId, false);
    }

    /**
     * 返回Fragment
     *
     * @param fragment
     */
    protected void finish(Fragment fragment) {
        // navigateUp moves to the parent of the current destination in the navigation graph.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * 返回视图
     *
     * @param view
     */
    protected void finish(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    /**
     * 页面Fragment跳转
     *
     * @param fragment
     * @param destinationId 跳转的Fragment
     */
    protected void startFragment(Fragment fragment, @IdRes int destinationId) {
        // The Fragment overloads find the controller through the NavHostFragment hierarchy, and
        // the View overloads find it through the view tree.
        NavHostFragment.findNavController(fragment).navigate(destinationId);
    }

    /**
     * 页面视图跳转
     *
     * @param view
     * @param destinationId 跳转的Fragment
     */
    protected void startFragment(View view, @IdRes int destinationId) {
        Navigation.findNavController(view).navigate(destinationId);
    }

    /**
     * 页面Fragment跳转
     *
     * @param fragment
     * @param destinationId 跳转的Fragment
     */
    protected void startFragment(Fragment fragment, @IdRes int destinationId, @Nullable Bundle args) {
        // args is handed to the destination as its arguments bundle; null means no arguments.
        NavHostFragment.findNavController(fragment).navigate(destinationId, args);
    }

    /**
     * 页面视图跳转
     *
     * @param view
     * @param destinationId 跳转的Fragment
     */
    protected void startFragment(View view, @IdRes int destinationId, @Nullable Bundle args) {
        Navigation.findNavController(view).navigate(destinationId, args);
    }

    /************************************** 页面跳转 end **************************************/

}
