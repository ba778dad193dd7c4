package com.privania.router.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.base.MyApp;
import com.privania.router.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Android's part for the home, check and sniff tabs, on top of Host: the sticky Wi-Fi link
 * broadcast and the check's LAN sweep on a thread the test can wait for.
 */
public final class HomeHost {
    private static ExecutorService sweeps;

    private HomeHost() {
    }

    /** Wi-Fi connected on loopback (Host), the database open, the sticky link broadcast. */
    public static void connected(int linkMbps) throws Exception {
        Host.wifi(linkMbps);
        MyApp.getInstances().initUmeng();
        Host.freshDatabaseHelpers();
        sweeps = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(sweeps);
        link(NetworkInfo.State.CONNECTED);
    }

    /** Wi-Fi on but not connected. */
    public static void notConnected() throws Exception {
        connected(72);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        link(NetworkInfo.State.DISCONNECTED);
    }

    /** The link broadcast Android keeps sticky; receivers registered later get it at once. */
    public static void link(NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(state == NetworkInfo.State.CONNECTED
                        ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    /** Waits for the LAN sweeps started so far (call at the end of a test). */
    public static void sweepsDone() throws InterruptedException {
        if (sweeps != null) {
            sweeps.shutdown();
            sweeps.awaitTermination(60, TimeUnit.SECONDS);
            sweeps = null;
        }
        Host.quiet();
    }

    /** MainActivity, started as the launcher would. */
    public static MainActivity startMain() throws Exception {
        // Earlier tests' activities are never destroyed, so they would stay on the shared bus and
        // take the events of this one.
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Selects MainActivity's tab i as the user does, by tapping it. */
    public static void tab(MainActivity a, int i) throws InterruptedException {
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        Host.until(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(i).view.performClick();
        Host.until(() -> a.<ViewPager>findViewById(R.id.view_pager).getCurrentItem() == i);
    }

    /** The view of MainActivity's tab of the given fragment class. */
    public static View page(MainActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
