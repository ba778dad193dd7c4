package com.privania.router.ui.shop;

import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.ui.ad.ad.ListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

/** The shop's tabs, lists and pull gestures, for the shop tests. */
final class Shop {

    private Shop() {
    }

    /** Shows tab i and waits for its first page. */
    static GoodsFragment tab(ShopActivity activity, int i) throws InterruptedException {
        GoodsFragment f = shown(activity, i);
        assertTrue(Host.until(() -> f.binding.recyclerView.getAdapter() != null));
        return f;
    }

    /** Shows tab i, whatever its first load brings. */
    static GoodsFragment shown(ShopActivity activity, int i) throws InterruptedException {
        activity.<ViewPager>findViewById(R.id.view_pager).setCurrentItem(i, false);
        Host.until(50, () -> false);
        return (GoodsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
    }

    static List<String> titles(androidx.recyclerview.widget.RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object o : ((ListAdapter) list.getAdapter()).getData()) {
            titles.add(((GoodsEntity.TbkDgMaterialOptionalResponseBean.ResultListBean.MapDataBean) o).getTitle());
        }
        return titles;
    }

    /** Pulls down (or up) and waits until the layout is back at rest. */
    static void pull(SmartRefreshLayout layout, boolean down) throws InterruptedException {
        assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
        assertTrue(Host.until(() -> layout.getState() == RefreshState.None));
    }
}
