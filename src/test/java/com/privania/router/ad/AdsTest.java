/*
 * Exercises the app's ad classes against the local stub server that AdHost starts: the switch
 * callback and the channel and VIP rule, the interstitial in its own-image and network forms, the
 * banner, the reward video and the banner adapter. Most tests build an ad object on a plain
 * Robolectric activity and then wait with Host.until for an asynchronous outcome: a callback
 * value, a shown dialog, a child view or a new line in the server's onclick records. Some tests
 * set the adstub.nofill system property to make the listed codes have no ad, which forces the
 * fallback cases, and stop clears it after each test.
 */
package com.privania.router.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.ui.ad.ad.AdBannerAdapter;
import com.privania.router.ui.ad.ad.BannerAD;
import com.privania.router.ui.ad.ad.InsertAD;
import com.privania.router.ui.ad.ad.RewardVideoAD;
import com.privania.router.ui.ad.uitl.ADEntity;
import com.privania.router.ui.ad.uitl.ADUtil;
import com.privania.router.ui.ad.uitl.AdSwitchUtil;
import com.privania.router.ui.ad.uitl.TTAdManagerHolder;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.MainUtil;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Job 8: the ad switches, interstitial, banner, reward video, reports and the banner adapter. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void stop() {
        // Clearing the property after each test keeps a nofill list set by one test from forcing
        // fallbacks in the next.
        System.clearProperty("adstub.nofill");
    }

    @Test
    public void switchIsOnBySlotAndOffForRefusalOrFailure() throws Exception {
        AdHost.start();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Boolean> got = Collections.synchronizedMap(new java.util.HashMap<>());
        // Slot 50605 is expected to come back on and 59999 to be refused, so each callback writes
        // its own key and the test can tell them apart whatever order they arrive in.
        new AdSwitchUtil(a, "50605", true, on -> got.put("slot", on));
        new AdSwitchUtil(a, "59999", true, on -> got.put("refused", on));
        // The callbacks come back asynchronously, so the test waits until both keys are present
        // before reading either value.
        assertTrue(Host.until(() -> got.size() == 2));
        assertEquals(true, got.get("slot"));
        assertEquals(false, got.get("refused"));

        // Pointing router.server at port 1 on localhost makes the request fail, so the test checks
        // that a failure also reports off; the finally block puts the old address back so later
        // tests reach the stub again.
        String url = System.getProperty("router.server");
        System.setProperty("router.server", "http://127.0.0.1:1/");
        try {
            new AdSwitchUtil(a, "50605", false, on -> got.put("failure", on));
            assertTrue(Host.until(() -> got.size() == 3));
        } finally {
            System.setProperty("router.server", url);
        }
        assertEquals(false, got.get("failure"));
    }

    @Test
    public void switchRuleByChannelAndVip() {
        // Channel 5002 is unchecked and 5003 checked; with these, hua_wei and privania are
        // expected to show ads while oppo and vivo are not.
        List<ADEntity.QudaoBean> qudao = Arrays.asList(channel("5002", 0), channel("5003", 1));
        assertTrue(ADUtil.isShowAD(false, "hua_wei", qudao));
        assertFalse(ADUtil.isShowAD(false, "oppo", qudao));
        assertFalse(ADUtil.isShowAD(false, "vivo", qudao));
        assertTrue(ADUtil.isShowAD(false, "privania", qudao));
        // With is_vip stored in MainUtil, the two-argument isShowAD hides ads for privania, while
        // the three-argument call with false still returns true for the same channel list.
        MainUtil.getInstance().putBoolean("is_vip", true);
        assertFalse(ADUtil.isShowAD("privania", qudao));
        assertTrue(ADUtil.isShowAD(false, "privania", qudao));
    }

    private static ADEntity.QudaoBean channel(String classid, int checked) {
        // The bean is built through Gson from a JSON string, so the test needs no setters on
        // QudaoBean; classid goes in quoted as a string and checked as a bare number.
        return GsonUtil.getInstance().fromJson("{\"classid\":\"" + classid + "\",\"checked\":" + checked + "}",
                ADEntity.QudaoBean.class);
    }

    @Test
    public void insertAdShowsOwnImageDialog() throws Exception {
        StubServer server = AdHost.start();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> closed = new ArrayList<>();
        // Slot 50613 gives the app's own image ad in a Dialog, and setOnClose is called on the new
        // object before the dialog can be closed.
        new InsertAD(a, "50613").setOnClose(() -> closed.add("close"));
        // The dialog appears only after the server answers, so the test waits until ShadowDialog's
        // latest dialog exists and is showing.
        assertTrue(Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image = dialog.findViewById(R.id.native_insert_ad_img);
        assertNotNull(image.getDrawable());
        // Clicking the image starts an ACTION_VIEW intent for page/ad?oid=13 on the stub's base
        // URL; Robolectric records it as the next started activity instead of opening it.
        image.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.getBaseUrl() + "page/ad?oid=13", open.getDataString());
        // The close icon must both dismiss the dialog and call the close listener once, giving
        // exactly one "close" entry.
        dialog.findViewById(R.id.native_insert_close_icon_img).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("close"), closed);
    }

    @Test
    public void insertAdShowsGdtOrCsjFallsBackOnceAndReports() throws Exception {
        StubServer server = AdHost.start();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Without nofill each slot uses its primary network: 50611 must add a report ending in 1
        // and 50612 one ending in 2.
        shows(server, () -> new InsertAD(a, "50611"), "11/1");
        shows(server, () -> new InsertAD(a, "50612"), "12/2");

        System.setProperty("adstub.nofill", "4000000000000011,900000012"); // the primaries have no ad
        // With both primaries empty, the second part of each report swaps, to 11/2 and 12/1, and
        // each call must still add exactly one report.
        shows(server, () -> new InsertAD(a, "50611"), "11/2");
        shows(server, () -> new InsertAD(a, "50612"), "12/1");
    }

    private static void shows(StubServer server, Runnable ad, String report) throws Exception {
        // Counting occurrences before and after, instead of only checking presence, stops an older
        // identical report from passing the wait: if "11/1" is already there once, the wait needs
        // a count of 2.
        int before = Collections.frequency(AdHost.reports(server), report);
        ad.run();
        assertTrue(report, Host.until(() -> Collections.frequency(AdHost.reports(server), report) == before + 1));
    }

    @Test
    public void bannerFillsFallsBackAndEmpties() throws Exception {
        AdHost.start();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout gdt = new FrameLayout(a);
        // Slot 50611 puts a UnifiedBannerView in the container, and the wait also needs that view
        // to hold one child, so having the view added is not enough.
        new BannerAD(a, "50611", gdt);
        assertTrue(Host.until(() -> gdt.getChildAt(0) instanceof UnifiedBannerView
                && ((ViewGroup) gdt.getChildAt(0)).getChildCount() == 1));

        FrameLayout csj = new FrameLayout(a);
        new BannerAD(a, "50612", csj);
        // Slot 50612 adds a single child that is not a UnifiedBannerView; clicking that child's
        // first child must remove the banner and leave the container empty.
        assertTrue(Host.until(() -> csj.getChildCount() == 1 && !(csj.getChildAt(0) instanceof UnifiedBannerView)));
        ((ViewGroup) csj.getChildAt(0)).getChildAt(0).performClick(); // the template's dislike
        assertTrue(Host.until(() -> csj.getChildCount() == 0));

        // Only 50611's primary code is blocked now, so its banner must arrive as a single child
        // that is not a UnifiedBannerView.
        System.setProperty("adstub.nofill", "4000000000000011");
        FrameLayout fallback = new FrameLayout(a);
        new BannerAD(a, "50611", fallback);
        assertTrue(Host.until(() -> fallback.getChildCount() == 1 && !(fallback.getChildAt(0) instanceof UnifiedBannerView)));

        // The container starts with a placeholder child, so the refused slot 59999 is shown to
        // clear existing content, not merely to add nothing.
        FrameLayout refused = filled(a);
        new BannerAD(a, "59999", refused);
        assertTrue(Host.until(() -> refused.getChildCount() == 0));
    }

    private static FrameLayout filled(Activity a) {
        FrameLayout container = new FrameLayout(a);
        container.addView(new View(a));
        return container;
    }

    @Test
    public void rewardVideoClosesAfterWatchingElseNoAd() throws Exception {
        AdHost.start();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 50612 plays and must end with close; 59999 is refused and must end with noAd.
        assertEquals("close", reward(a, "50612"));
        assertEquals("noAd", reward(a, "59999"));
        System.setProperty("adstub.nofill", "4000000000000001,900000001");
        // With the listed codes set to no fill, an empty slot string must also end in noAd instead
        // of never calling back.
        assertEquals("noAd", reward(a, ""));
    }

    private static String reward(Activity a, String slot) throws Exception {
        List<String> got = new ArrayList<>();
        // close and noAd are the two outcomes the listener can receive; only the first one that
        // arrives is returned.
        new RewardVideoAD(a, slot).setOnClose(new RewardVideoAD.OnClose() {
            @Override
            public void close() {
                got.add("close");
            }

            @Override
            public void noAd() {
                got.add("noAd");
            }
        });
        assertTrue(Host.until(() -> !got.isEmpty()));
        return got.get(0);
    }

    @Test
    public void adBannerAdapterShowsImageAndAdItems() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // No stub server is started here; the CSJ SDK is set up directly and a banner express ad
        // is loaded for code 900000012, to get a TTNativeExpressAd item for the adapter.
        TTAdManagerHolder.init(a, "5100001");
        List<TTNativeExpressAd> csj = new ArrayList<>();
        TTAdManagerHolder.get().createAdNative(a).loadBannerExpressAd(new AdSlot.Builder().setCodeId("900000012").build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        csj.addAll(ads);
                    }
                });
        assertTrue(Host.until(() -> !csj.isEmpty()));
        NativeExpressADView gdt = new NativeExpressADView(a);
        // The adapter gets three item types, a drawable resource id, a GDT NativeExpressADView and
        // a CSJ express ad, and the checks below expect an image holder for the first and ad
        // holders for the other two.
        AdBannerAdapter adapter = new AdBannerAdapter(Arrays.asList(R.mipmap.ic_default_head, gdt, csj.get(0)));
        Banner<Object, AdBannerAdapter> banner = new Banner<>(a);
        a.setContentView(banner, new ViewGroup.LayoutParams(600, 300));
        // The false turns off infinite looping, so pages 0 to 2 map straight to the three items.
        banner.setAdapter(adapter, false);
        // Each page is selected, then the banner is measured and laid out at 600x300, so every
        // page's holder is created and bound before the holders are read from getVHMap.
        for (int page = 0; page < 3; page++) {
            banner.setCurrentItem(page, false);
            banner.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            banner.layout(0, 0, 600, 300);
        }
        ImageView image = ((AdBannerAdapter.ImageHolder) adapter.getVHMap().get(0)).imageView;
        // The image is set asynchronously, so the test waits for a drawable.
        assertTrue(Host.until(() -> image.getDrawable() != null));
        // The holder's container must hold the very GDT view that was passed in, and that view
        // must have rendered one child of its own.
        assertSame(gdt, ((AdBannerAdapter.ADHolder) adapter.getVHMap().get(1)).container.getChildAt(0));
        assertEquals(1, gdt.getChildCount()); // rendered
        // For the CSJ item, the container holds the ad's express view, not the ad object.
        assertSame(csj.get(0).getExpressAdView(), ((AdBannerAdapter.ADHolder) adapter.getVHMap().get(2)).container.getChildAt(0));
    }
}
