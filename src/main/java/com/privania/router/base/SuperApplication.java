/*
 * Tracks each live activity in creation order through lifecycle callbacks registered in onCreate,
 * and offers static helpers that finish all tracked activities or only those of one exact class.
 * The instance is also kept in a static field, so any code can reach the application Context. When
 * the destroy callback empties the list, onAppExit runs; subclasses override it to react.
 */
package com.privania.router.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application基类，管理Activity栈
 */

public class SuperApplication extends Application {
    /**
     * Set once in onCreate. Before that, getContext returns null and both finish helpers throw,
     * because they read app.activityStack.
     */
    private static SuperApplication app;

    /**
     * Activities in creation order; an activity leaves the stack when it is destroyed.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so getContext already works inside the first
        // onActivityCreated.
        app = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityStack.remove(activity);
                // The last activity is gone: the app has been left.
                if (activityStack.isEmpty()) {
                    onAppExit();
                }
            }
        });
    }

    /**
     * 获取全局Context
     */
    public static Context getContext() {
        return app;
    }

    /**
     * 结束所有Activity
     * Does not end the app: BaseActivity starts the splash again right after this.
     */
    public static void finishAllActivity() {
        // Loops over a snapshot copy, so the list may change while activities finish; isFinishing
        // skips activities already closing, so finish is not called on them twice.
        for (Activity activity : new ArrayList<>(app.activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(app.activityStack)) {
            // equals on the class matches the exact type only, so an activity whose class is a
            // subclass of cls keeps running.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用时调用（最后一个Activity销毁后）
     */
    protected void onAppExit() {
    }
}
