/*
 * Opens a goods detail screen the way a user does, by tapping the first row of the shop's first
 * tab and building the activity from the intent it started. It then checks the fields shown for
 * that item, the description page loaded in the web view and served by the server, and the coupon
 * page. The coupon activity is built twice from one intent to check how a scheme-relative url
 * extra is completed.
 */
package com.privania.router.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.router.Host;
import com.privania.router.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    /**
     * The explicit type argument is needed because findViewById is generic and the result is used
     * as a TextView.
     */
    private static String text(GoodsDetailActivity a, int id) {
        return a.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void rowOpensDetailAndCouponOpensItsPage() throws Exception {
        String base = Host.server().getBaseUrl();
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView list = Shop.tab(shop, 0).binding.recyclerView;
        // until reports whether the condition came true, so its result is asserted.
        assertTrue(Host.until(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(shop).getNextStartedActivity();
        // Using the captured intent carries the row's extras, so the detail screen receives the
        // same item as a real launch.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();

        assertEquals(3, ((Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount());
        assertTrue(text(detail, R.id.tv_name).startsWith("橙光 N300"));
        // The price 44 is the original 49 minus the 5 coupon, shown both in the header and in the
        // info section.
        assertEquals("44", text(detail, R.id.tv_price));
        assertEquals("44", text(detail, R.id.tv_price_info));
        assertEquals("￥49", text(detail, R.id.tv_price_original));
        // The original price in the info section must be struck through, checked by its paint flag
        // bit.
        assertTrue((detail.<TextView>findViewById(R.id.tv_price_original_info).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("月销量25870", text(detail, R.id.tv_sold));
        assertEquals("5元优惠券", text(detail, R.id.tv_coupon));
        assertEquals("橙光电子", text(detail, R.id.tv_shop_name));
        String desc = shadowOf(detail.binding.webView).getLastLoadedUrl();
        // The description is loaded from the server's templates path, keyed by the item id.
        assertEquals(base + "templates/pages/desc?id=6001000004", desc);
        // The shadow web view only records the URL, so the page is fetched directly to prove the
        // server serves it; the \A delimiter reads the whole stream as one token.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(desc).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("300M 无线速率"));
        }

        detail.findViewById(R.id.tv_get_coupon).performClick();
        Intent coupon = shadowOf(detail).getNextStartedActivity();
        GetCouponActivity page = Robolectric.buildActivity(GetCouponActivity.class, coupon).setup().get();
        // The coupon page is keyed by the same item id.
        assertEquals(base + "coupon?id=6001000004", shadowOf(page.binding.webView).getLastLoadedUrl());

        // A scheme-relative link gets https:.
        coupon.putExtra("url", "//uland.example.com/coupon?id=1");
        // The url extra now overrides what the detail screen put in the intent, and a new activity
        // is built from it.
        page = Robolectric.buildActivity(GetCouponActivity.class, coupon).setup().get();
        assertEquals("https://uland.example.com/coupon?id=1", shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
