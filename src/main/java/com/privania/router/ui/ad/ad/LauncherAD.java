package com.privania.router.ui.ad.ad;

/**
 * Splash ad. SplashActivity forwards its lifecycle here; no splash ad is created, so there is
 * nothing to pause, resume or release.
 */
public class LauncherAD {

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
