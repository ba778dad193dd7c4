/*
 * Checks the home tab of MainActivity when connected and when not, with HomeHost faking the Wi-Fi
 * link and Host supplying the loopback server, scan results and databases. Tests read the
 * fragment's views, follow the intents its buttons start, and compare the safety value shown with
 * the one RouteSafeUtil stores per BSSID. Views that change after background work are checked
 * through Host.until, and tearDown waits for the sweep executor.
 */
package com.privania.router.ui.home;

import static com.privania.router.ui.home.HomeHost.page;
import static com.privania.router.ui.home.HomeHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.db.RouteSafeUtil;
import com.privania.router.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void tearDown() throws Exception {
        HomeHost.sweepsDone();
    }

    @Test
    public void connectedShowsTheLinkAndKeepsTheSafetyPerBssid() throws Exception {
        // With 72 Mbps the link falls in the 11 to 100 band, hence the middle grade asserted
        // below.
        HomeHost.connected(72);
        View home = page(HomeHost.startMain(), HomeFragment.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.scroll_view_info).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.scroll_view_wait).getVisibility());
        assertTrue(text(home, R.id.tv_wifi_name).contains(Host.SSID));
        assertEquals("良", text(home, R.id.tv_connectivity));
        // The device count must be digits only, whatever number the page reaches.
        assertTrue(text(home, R.id.tv_device).matches("\\d+"));
        // ping of the server's host (loopback here) answers
        assertTrue(Host.until(() -> text(home, R.id.tv_wifi_setting).equals("正常")));
        String safe = text(home, R.id.tv_wifi_safe);
        // Either of two values is accepted on first sight, but the second launch below must repeat
        // the same one.
        assertTrue(safe.equals("高") || safe.equals("中等"));
        // The shown value is the one stored under the BSSID, which is what makes the second launch
        // repeat it.
        assertEquals(safe, RouteSafeUtil.getInstance().queryContacts(Host.BSSID).getSafe());

        View again = page(HomeHost.startMain(), HomeFragment.class);
        assertEquals(safe, text(again, R.id.tv_wifi_safe));
    }

    @Test
    public void notConnectedListsNearbyNetworksAndConnectOpensWifiSettings() throws Exception {
        HomeHost.notConnected();
        View home = page(HomeHost.startMain(), HomeFragment.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.scroll_view_wait).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.scroll_view_info).getVisibility());
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Host provides two nearby networks; the list is filled after the scan, so the wait is for
        // exactly two rows.
        assertTrue(Host.until(() -> list.getChildCount() == 2));
        // Rows keep the order of the scan results: the connected SSID first, then the open one.
        assertEquals(Host.SSID, ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Cafe-Free", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        home.findViewById(R.id.tv_connect).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Connect starts the system Wi-Fi settings screen by action, with no component.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next.getAction());
    }

    @Test
    public void checkButtonsJumpToTheCheckTab() throws Exception {
        HomeHost.connected(72);
        MainActivity main = HomeHost.startMain();
        ViewPager pager = main.findViewById(R.id.view_pager);
        View home = page(main, HomeFragment.class);
        home.findViewById(R.id.tv_check_wifi).performClick();
        assertTrue(Host.until(() -> pager.getCurrentItem() == 1));

        // Going back to tab 0 between the two clicks means the second click has a page change to
        // make.
        HomeHost.tab(main, 0);
        home.findViewById(R.id.tv_check_4g).performClick();
        assertTrue(Host.until(() -> pager.getCurrentItem() == 1));
    }

    @Test
    public void adminOpensTheRouterPageOfTheGateway() throws Exception {
        HomeHost.connected(72);
        page(HomeHost.startMain(), HomeFragment.class).findViewById(R.id.tv_admin).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouterActivity.class.getName(), next.getComponent().getClassName());

        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, next).setup().get();
        // The router page is the gateway's address over http, and the gateway is loopback in
        // Host's setup.
        assertEquals("http://127.0.0.1", shadowOf(router.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void linkSpeedGrades() throws Exception {
        HomeHost.connected(72);
        View home = page(HomeHost.startMain(), HomeFragment.class);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Boundaries: above 100 is the top grade, 11 to 100 the middle one, and 10 or less the low
        // one.
        int[] speeds = {101, 100, 11, 10, 1};
        String[] grades = {"优", "良", "良", "差", "差"};
        for (int i = 0; i < speeds.length; i++) {
            shadowOf(wifi.getConnectionInfo()).setLinkSpeed(speeds[i]);
            // Resending the sticky broadcast makes the fragment read the new link speed; without
            // it the old grade would stay.
            HomeHost.link(NetworkInfo.State.CONNECTED);
            // Copied into a local so the lambda can capture it, since i changes.
            String grade = grades[i];
            assertTrue(speeds[i] + " Mbps", Host.until(() -> grade.equals(text(home, R.id.tv_connectivity))));
        }
    }
}
