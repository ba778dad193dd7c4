/*
 * Tests the sniff tab's ScanFragment inside MainActivity, its WifiAdapter on its own, and the scan
 * filters of ScanFragment and HomeFragment, which must behave the same. Nearby networks come from
 * Host. One test sets Host.PacedScan.throttled and still expects both networks listed. The adapter
 * test binds rows by hand to pin how signal levels map to bars and to check that each row's safety
 * rating is stored and repeated on rebinding.
 */
package com.privania.router.ui.scan;

import static com.privania.router.ui.home.HomeHost.page;
import static com.privania.router.ui.home.HomeHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.base.MyApp;
import com.privania.router.db.RouteSafeUtil;
import com.privania.router.ui.MainActivity;
import com.privania.router.ui.home.HomeFragment;
import com.privania.router.ui.home.HomeHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {

    @After
    public void tearDown() throws Exception {
        HomeHost.sweepsDone();
    }

    @Test
    public void sniffListsNearbyNetworksWithBarsAndSafetyAndRestartScansAgain() throws Exception {
        HomeHost.connected(72);
        MainActivity main = HomeHost.startMain();
        // Tab 2 is the sniff tab.
        HomeHost.tab(main, 2);
        View scan = page(main, ScanFragment.class);
        // Right after the tab opens the search view shows; the result view follows once the scan
        // ends.
        assertTrue(scan.findViewById(R.id.ll_search).isShown());
        assertTrue(Host.until(() -> scan.findViewById(R.id.ll_result).isShown()));
        RecyclerView list = scan.findViewById(R.id.recycler_view);
        assertTrue(Host.until(() -> list.getChildCount() == 2));
        // Each row gives the SSID, the bar count shown, and the BSSID whose stored safety the row
        // must show.
        String[][] rows = {{Host.SSID, "9", Host.BSSID}, {"Cafe-Free", "2", "02:00:00:00:00:02"}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(rows[i][0], text(row, R.id.tv_name));
            assertEquals(rows[i][1], text(row, R.id.tv_single));
            assertEquals(RouteSafeUtil.getInstance().queryContacts(rows[i][2]).getSafe(), text(row, R.id.tv_safe));
        }

        scan.findViewById(R.id.tv_restart).performClick();
        // The restart switches back to the search view at once, before the new scan has any
        // results.
        assertTrue(scan.findViewById(R.id.ll_search).isShown());
        assertFalse(scan.findViewById(R.id.ll_result).isShown());
        assertTrue(Host.until(() -> scan.findViewById(R.id.ll_result).isShown()));
    }

    @Test
    public void aThrottledScanStillListsTheResultsTheSystemHolds() throws Exception {
        HomeHost.connected(72);
        Host.PacedScan.throttled = true;
        try {
            MainActivity main = HomeHost.startMain();
            HomeHost.tab(main, 2);
            View scan = page(main, ScanFragment.class);
            RecyclerView list = scan.findViewById(R.id.recycler_view);
            assertTrue(Host.until(() -> scan.findViewById(R.id.ll_result).isShown() && list.getChildCount() == 2));
        } finally {
            // The flag is static, so it is reset in finally to keep it from reaching later tests.
            Host.PacedScan.throttled = false;
        }
    }

    @Test
    public void signalBarsRunFromNineToOneAndTheRatingIsKept() throws Exception {
        // Only the app and database setup is needed here; there is no link broadcast or sweep
        // executor, since no activity is started.
        MyApp.getInstances().initUmeng();
        Host.freshDatabaseHelpers();
        // The pairs pin both ends: -50 dBm and stronger give 9 bars, -85 and weaker give 1, with
        // -51 to 8, -55 to 7, -70 to 4 and -84 to 2 in between.
        int[] levels = {-30, -50, -51, -55, -70, -84, -85, -100};
        String[] bars = {"9", "9", "8", "7", "4", "2", "1", "1"};
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            // Each row gets its own BSSID, so each keeps its own stored rating.
            results.add(ShadowScanResult.newInstance("net" + i, "02:00:00:00:01:0" + i, "[ESS]", levels[i], 2412));
        }
        WifiAdapter adapter = new WifiAdapter(R.layout.wifi_item, results);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < levels.length; i++) {
            // Rows are created and bound directly through the adapter, with no RecyclerView.
            BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            assertEquals(levels[i] + " dBm", bars[i], text(holder.itemView, R.id.tv_single));
            String safe = text(holder.itemView, R.id.tv_safe);
            assertTrue(safe.equals("高") || safe.equals("中等"));
            // Binding the same row again must repeat the rating, so it is read from storage rather
            // than chosen anew.
            adapter.onBindViewHolder(holder, i);
            assertEquals(safe, text(holder.itemView, R.id.tv_safe));
        }
    }

    @Test
    public void scanFiltersKeepTheStrongestPerSsidAndDropEmptyOnes() {
        List<UnaryOperator<List<ScanResult>>> filters = Arrays.asList(
                HomeFragment::filterScanResult, ScanFragment::filterScanResult);
        for (UnaryOperator<List<ScanResult>> filter : filters) {
            List<ScanResult> in = new ArrayList<>(Arrays.asList(result("A", -70), result("B", -60),
                    result("", -40), result("A", -50), result("B", -65), result("", -30)));
            List<ScanResult> out = filter.apply(in);
            // The filter works in place and returns the list it was given.
            assertSame(in, out);
            assertEquals(2, out.size());
            // The survivors keep the order in which each SSID first appears: A, then B.
            assertEquals("A", out.get(0).SSID);
            assertEquals(-50, out.get(0).level);
            assertEquals("B", out.get(1).SSID);
            assertEquals(-60, out.get(1).level);
        }
    }

    private static ScanResult result(String ssid, int level) {
        // The BSSID's last part is 100 + level, e.g. -70 gives 30 and -40 gives 60, so each
        // distinct level here has its own BSSID.
        return ShadowScanResult.newInstance(ssid, "02:00:00:00:02:" + (100 + level), "[ESS]", level, 2412);
    }
}
