/*
 * Drives the shop screen against the local server: each of the five tabs lists goods whose titles
 * contain the tab's name, the first row shows coupon and price fields, a recreated activity still
 * loads its tab's goods, and the lists page with refresh and load-more. Two tests force failures,
 * one by changing the server's signing secret and one by pointing router.server at an unreachable
 * port. Each then checks that the error view appears and that tapping it reloads the first page
 * once the normal setup is restored. Shop's helpers switch tabs and pull the lists.
 */
package com.privania.router.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privania.router.Host;
import com.privania.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /**
     * Tab labels in pager order; index i is both the expected text of tab i and the word every
     * title on that tab must contain.
     */
    private static final String[] TABS = {"路由器", "AP路由器", "交换机", "随身WiFi", "流量卡"};

    /**
     * Makes sure the server is running before the activity sends its first requests.
     */
    private static ShopActivity open() {
        Host.server();
        return Robolectric.buildActivity(ShopActivity.class).setup().get();
    }

    @Test
    public void fiveTabsListTheGoodsOfTheirNames() throws Exception {
        ShopActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab count is awaited rather than asserted at once, since the tabs may not be present
        // right after setup.
        assertTrue(Host.until(() -> tabs.getTabCount() == 5));
        for (int i = 0; i < 5; i++) {
            assertEquals(TABS[i], tabs.getTabAt(i).getText().toString());
            List<String> titles = Shop.titles(Shop.tab(activity, i).binding.recyclerView);
            // An empty list would pass the loop below without checking anything, so it must not be
            // empty.
            assertTrue(TABS[i], !titles.isEmpty());
            for (String title : titles) {
                assertTrue(title, title.contains(TABS[i]));
            }
        }

        // A row: best seller with a coupon first (橙光 N300, 49 - 5), Taobao shop.
        RecyclerView list = Shop.tab(activity, 0).binding.recyclerView;
        assertTrue(Host.until(() -> list.getChildCount() > 0));
        View row = list.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.tv_name)).getText().toString().startsWith("橙光 N300"));
        // The coupon label combines the coupon character, the currency sign and the coupon amount
        // 5.
        assertEquals("劵￥5", ((TextView) row.findViewById(R.id.tv_coupon)).getText().toString());
        assertEquals("44", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        TextView original = row.findViewById(R.id.tv_price_original);
        assertEquals("￥49", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        ImageView image = row.findViewById(R.id.img);
        ImageView from = row.findViewById(R.id.img_from);
        // Both images load asynchronously, so the product image and the source icon are awaited.
        assertTrue(Host.until(() -> image.getDrawable() != null && from.getDrawable() != null));
    }

    @Test
    public void aRecreatedShopKeepsEachTabsGoods() throws Exception {
        Host.server();
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class).setup();
        Shop.tab(controller.get(), 1);
        // recreate() destroys and rebuilds the activity, so controller.get() afterwards returns a
        // new instance whose tab 1 must load the right goods again.
        controller.recreate();
        List<String> titles = Shop.titles(Shop.tab(controller.get(), 1).binding.recyclerView);
        assertTrue(!titles.isEmpty());
        for (String title : titles) {
            assertTrue(title, title.contains(TABS[1]));
        }
    }

    @Test
    public void refreshReloadsPageOneAndLoadMoreAddsTheNextPage() throws Exception {
        GoodsFragment f = Shop.tab(open(), 0);
        RecyclerView list = f.binding.recyclerView;
        List<String> first = Shop.titles(list);
        assertEquals(6, first.size());

        Shop.pull(f.binding.refreshLayout, false);
        List<String> two = Shop.titles(list);
        assertEquals(10, two.size());
        // Load-more appends: page one's six items keep their order at the front and page two adds
        // four.
        assertEquals(first, two.subList(0, 6));
        // A set of the ten titles checks that no item appears twice across the two pages.
        assertEquals(10, new HashSet<>(two).size());

        RecyclerView.Adapter<?> before = list.getAdapter();
        Shop.pull(f.binding.refreshLayout, true);
        // Refresh installs a new adapter rather than clearing the old one, and that adapter holds
        // page one again.
        assertNotSame(before, list.getAdapter());
        assertEquals(first, Shop.titles(list));
    }

    @Test
    public void pagingStopsAtAnEmptyPageAndShowsTheServersErrorUntilRetry() throws Exception {
        StubServer server = Host.server();
        GoodsFragment f = Shop.tab(open(), 0);
        RecyclerView list = f.binding.recyclerView;
        // The first load-more reaches ten items; each later pull must still bring the layout back
        // to rest.
        Shop.pull(f.binding.refreshLayout, false);
        // Page 3 is empty: nothing added, and asking again stays at the end.
        Shop.pull(f.binding.refreshLayout, false);
        Shop.pull(f.binding.refreshLayout, false);
        assertEquals(10, Shop.titles(list).size());

        // A different secret on the server makes it reject the app's signed requests, and the
        // reply's message is shown as a toast.
        server.setTopSecret("another-secret");
        try {
            Shop.pull(f.binding.refreshLayout, false);
            assertEquals("Invalid signature", Host.toast());
            // A failed load-more keeps the ten items already listed.
            assertEquals(10, Shop.titles(list).size());
            // A failed refresh instead hides the refresh layout and shows the error view in its
            // place.
            Shop.pull(f.binding.refreshLayout, true);
            View error = f.getView().findViewById(R.id.errorTextView);
            assertTrue(error.isShown());
            assertEquals(View.GONE, f.binding.refreshLayout.getVisibility());
        } finally {
            // Restoring the secret in finally keeps later tests working even if an assertion
            // fails.
            server.setTopSecret("YOUR_APP_SECRET");
        }
        ((View) f.getView().findViewById(R.id.errorTextView).getParent()).performClick();
        assertTrue(Host.until(() -> f.binding.refreshLayout.isShown() && Shop.titles(list).size() == 6));
    }

    @Test
    public void anUnreachableFirstLoadShowsTheErrorUntilRetry() throws Exception {
        Host.server();
        String url = System.getProperty("router.server");
        // Port 1 on loopback normally has nothing listening, so the first load fails to connect.
        System.setProperty("router.server", "http://127.0.0.1:1/");
        GoodsFragment f;
        try {
            // shown is used instead of tab because it does not require the first page to load.
            f = Shop.shown(Robolectric.buildActivity(ShopActivity.class).setup().get(), 0);
            assertTrue(Host.until(() -> f.getView().findViewById(R.id.errorTextView).isShown()));
        } finally {
            System.setProperty("router.server", url);
        }
        ((View) f.getView().findViewById(R.id.errorTextView).getParent()).performClick();
        assertTrue(Host.until(() -> f.binding.refreshLayout.isShown() && Shop.titles(f.binding.recyclerView).size() == 6));
    }
}
