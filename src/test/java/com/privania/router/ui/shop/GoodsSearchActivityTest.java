/*
 * Tests the goods search screen opened from the shop's search bar. An empty query must load
 * nothing; a query loads a first page of six results, load-more brings the list to ten, and
 * refresh returns to the first six. The second test points router.server at a source of unreadable
 * replies to raise the error view, restores it, and checks that tapping the error's parent reloads
 * the results.
 */
package com.privania.router.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.privania.router.Host;
import com.privania.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    @Test
    public void aWordGivesItsResultsWithRefreshAndLoadMoreNoWordNothing() throws Exception {
        // Called only so the server is running before the activity makes requests.
        Host.server();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        shop.findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(shop).getNextStartedActivity();
        GoodsSearchActivity activity = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        TextView word = activity.findViewById(R.id.et_search);
        TextView search = activity.findViewById(R.id.tv_search);

        search.performClick();
        // A condition that is never true makes until wait out its whole 500 timeout, leaving time
        // for any request the empty search might have started.
        Host.until(500, () -> false);
        // No adapter is set until a result arrives, so a null adapter means no search was run.
        assertNull(activity.binding.recyclerView.getAdapter());

        word.setText("路由器");
        search.performClick();
        assertTrue(Host.until(() -> activity.binding.recyclerView.getAdapter() != null));
        List<String> first = Shop.titles(activity.binding.recyclerView);
        // Six on the first page and ten after load-more, both fixed by the server's data for this
        // word.
        assertEquals(6, first.size());
        Shop.pull(activity.binding.refreshLayout, false);
        List<String> all = Shop.titles(activity.binding.recyclerView);
        assertEquals(10, all.size());
        for (String title : all) {
            // Every result, on either page, must contain the query word.
            assertTrue(title, title.contains("路由器"));
        }
        Shop.pull(activity.binding.refreshLayout, true);
        // Refresh replaces the list with page one again, in the same order as the first load.
        assertEquals(first, Shop.titles(activity.binding.recyclerView));
    }

    @Test
    public void anUnreadableRefreshReplyShowsTheErrorUntilRetry() throws Exception {
        Host.server();
        GoodsSearchActivity activity = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        activity.binding.etSearch.setText("路由器");
        activity.binding.tvSearch.performClick();
        assertTrue(Host.until(() -> activity.binding.recyclerView.getAdapter() != null));

        String url = System.getProperty("router.server");
        // Pointing the app at plainPages gives the refresh a reply it cannot parse.
        System.setProperty("router.server", Host.plainPages());
        try {
            Shop.pull(activity.binding.refreshLayout, true);
            assertTrue(Host.until(() -> activity.findViewById(R.id.errorTextView).isShown()));
        } finally {
            System.setProperty("router.server", url);
        }
        ((View) activity.findViewById(R.id.errorTextView).getParent()).performClick();
        // After retry the list is visible again and holds the first page's six items.
        assertTrue(Host.until(() -> activity.binding.refreshLayout.isShown()
                && Shop.titles(activity.binding.recyclerView).size() == 6));
    }
}
