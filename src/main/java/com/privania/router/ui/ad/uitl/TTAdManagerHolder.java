/*
 * Initializes the TTAdSdk ad SDK at most once and hands out its ad manager. A static flag is set
 * after a successful TTAdSdk.init, and get() throws until then, so init must run before any call
 * to get. The config passes the caller's app id and the app name read from PackageUtil.
 */
package com.privania.router.ui.ad.uitl;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.privania.router.util.PackageUtil;

public class TTAdManagerHolder {
    /**
     * Becomes true only after TTAdSdk.init returns; if buildConfig throws ClassNotFoundException
     * it stays false, so a later init call tries again.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            // Thrown whenever init has not completed, including when the earlier attempt ended in
            // the caught ClassNotFoundException.
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId) {
        doInit(context, appId);
    }

    //接入网盟广告sdk的初始化操作，只执行一次
    private static void doInit(Context context, String appId) {
        // The flag check makes repeat calls no-ops once the SDK is up.
        try {
            if (!sInit) {
                TTAdSdk.init(context, buildConfig(context, appId));
                sInit = true;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static TTAdConfig buildConfig(Context context, String appId) throws ClassNotFoundException {
        return new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(PackageUtil.getAppName(context))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //关闭sdk调试日志
                .directDownloadNetworkType(4, 3, 5)
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build();
    }
}
