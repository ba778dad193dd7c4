/*
 * Robolectric tests that drive the ad-free screens against the stub server. Each test calls
 * AdHost.start(), some log in a user with a given gid, and the tests build activities and wait
 * with Host.until for asynchronous replies to reach the views. User state on the server is changed
 * inside synchronized(server) blocks, and a new activity is then built so that it fetches the
 * changed state. Launches are checked through the shadow's queue of started intents, and popups
 * through the application's latest PopupWindow.
 */
package com.privania.router.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.ui.ad.no_ad.ADCloseModeActivity;
import com.privania.router.ui.ad.no_ad.CommentUploadActivity;
import com.privania.router.ui.ad.pay.PayActivity;
import com.privania.router.ui.ad.pay.PayModeActivity;
import com.privania.router.ui.ad.vip.VipGroupEntity;
import com.privania.router.ui.ad.vip.VipInfoActivity;
import com.privania.router.ui.setting.FeedbackActivity;
import com.privania.router.ui.setting.SettingActivity;
import com.privania.router.ui.user.RegisterActivity;
import com.privania.router.util.MainUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Job 7: the ad-free hub (去广告), pay, sign-in, review, rate-us, VIP centre and the VIP flag. */
@RunWith(RobolectricTestRunner.class)
public class AdFreeTest {


    /**
     * A basic-plan user first sees the row, is not marked VIP, and is sent to the hub on tap.
     * After the gid changes, a fresh SettingActivity must set is_vip and hide the row.
     */
    @Test
    public void settingsRowFollowsSwitchAndVipFlag() throws Exception {
        StubServer server = AdHost.start();
        StubServer.User user = AdHost.login(server, StubServer.BASIC_GID);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View row = settings.findViewById(R.id.tv_no_ad);
        // The row's visibility arrives after a server reply, so the test waits rather than
        // checking at once.
        assertTrue(Host.until(() -> row.getVisibility() == View.VISIBLE));
        assertFalse(MainUtil.getInstance().getBoolean("is_vip"));
        row.performClick();
        assertEquals(ADCloseModeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        synchronized (server) {
            user.gid = "2"; // the ad-removal plan (dengji 3), set paid by the test alone
        }
        SettingActivity vip = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(Host.until(() -> MainUtil.getInstance().getBoolean("is_vip")));
        // The condition never holds, so this simply runs the looper for half a second and lets any
        // late reply land before the row is checked.
        Host.until(500, () -> false);
        assertEquals(View.GONE, vip.findViewById(R.id.tv_no_ad).getVisibility());
    }

    @Test
    public void hubSendsGuestWithoutIdsToRegister() throws Exception {
        AdHost.start();
        // Clearing ANDROID_ID, with no login in this test, leaves the app without any id; the hub
        // is expected to forward to registration during setup.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, null);
        ADCloseModeActivity hub = Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
        assertEquals(RegisterActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hubShowsPanelsAndSignsInByRewardVideo() throws Exception {
        StubServer server = AdHost.start();
        ADCloseModeActivity hub = Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
        TextView num = hub.findViewById(R.id.tv_sign_num);
        // A single wait covers three asynchronous parts: price 6, sign count 0/3, and the review
        // panel shown.
        assertTrue(Host.until(() -> "6".equals(text(hub, R.id.tv_price)) && "0/3".equals(num.getText().toString())
                && hub.findViewById(R.id.fl_comment).getVisibility() == View.VISIBLE));
        assertEquals("去除广告", text(hub, R.id.tv_title));
        assertEquals("好评免广告", text(hub, R.id.tv_comment_title));
        assertEquals("观看3次视频，完成签到", text(hub, R.id.tv_sign_info));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.fl_pay).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.fl_sign).getVisibility());

        // Each tap should advance the count by one (1/3, 2/3, 3/3). Waiting per step keeps a tap
        // from racing the previous reply.
        for (int i = 1; i <= 3; i++) {
            hub.findViewById(R.id.fl_sign).performClick();
            String want = i + "/3";
            assertTrue(want, Host.until(() -> want.equals(num.getText().toString())));
        }
        // A fourth tap after 3/3 must be refused with a toast naming the hours left; the regex
        // accepts any number of hours.
        hub.findViewById(R.id.fl_sign).performClick();
        assertTrue(Host.toast().matches("还有\\d+小时才能签到哦~"));
    }

    @Test
    public void payGoesThroughPayModeToUnpaidPageAndResult() throws Exception {
        StubServer server = AdHost.start();
        StubServer.User user = AdHost.login(server, StubServer.BASIC_GID);
        ADCloseModeActivity hub = Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
        assertTrue(Host.until(() -> "6".equals(text(hub, R.id.tv_price))));
        hub.findViewById(R.id.fl_pay).performClick();
        // Built from the intent the hub started, so the pay mode screen gets the same extras the
        // hub passed.
        PayModeActivity mode = Robolectric.buildActivity(PayModeActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("¥6", text(mode, R.id.tv_price));

        // Alipay by default; 未完成 closes the pay page only.
        mode.findViewById(R.id.tv_buy).performClick();
        ActivityController<PayActivity> alipay = payPage(mode);
        // The Alipay page URL carries gid=2, the logged-in user's uid and the qudao value.
        assertEquals(server.getBaseUrl() + "api/app/user/group/pay/alipay/wappay/?gid=2&uid=" + user.uid + "&qudao=privania",
                shadowOf((WebView) alipay.get().findViewById(R.id.web_view)).getLastLoadedUrl());
        // 未完成 finishes the pay page but leaves the pay mode screen open.
        resultPop(alipay).findViewById(R.id.tv_unfinish).performClick();
        assertTrue(alipay.get().isFinishing());
        assertFalse(mode.isFinishing());

        // WeChat by tap; 完成 closes pay and pay mode.
        mode.findViewById(R.id.tv_wx).performClick();
        mode.findViewById(R.id.tv_buy).performClick();
        ActivityController<PayActivity> weixin = payPage(mode);
        assertTrue(shadowOf((WebView) weixin.get().findViewById(R.id.web_view)).getLastLoadedUrl()
                .startsWith(server.getBaseUrl() + "api/app/user/group/pay/weixin/pay/?gid=2&"));
        resultPop(weixin).findViewById(R.id.tv_finish).performClick();
        assertTrue(weixin.get().isFinishing());
        assertTrue(mode.isFinishing());
        // Neither pay flow changes the user's plan on the server, so gid is still BASIC_GID.
        synchronized (server) {
            assertEquals(StubServer.BASIC_GID, user.gid);
        }
    }

    @Test
    public void reviewOpensStoreAndUploadsScreenshot() throws Exception {
        StubServer server = AdHost.start();
        ADCloseModeActivity hub = Robolectric.buildActivity(ADCloseModeActivity.class).setup().get();
        assertTrue(Host.until(() -> hub.findViewById(R.id.fl_comment).getVisibility() == View.VISIBLE));
        hub.findViewById(R.id.fl_comment).performClick();
        CommentUploadActivity upload = Robolectric.buildActivity(CommentUploadActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("1. 前往应用商店给本应用五星好评", text(upload, R.id.tv_info_1));

        upload.findViewById(R.id.tv_to_app_store).performClick();
        assertEquals("market://details?id=com.privania.router", shadowOf(upload).getNextStartedActivity().getDataString());
        upload.findViewById(R.id.img_pic).performClick();
        // The picker launch is answered by hand: a 40x60 PNG is written to the cache dir and
        // returned as a file Uri with RESULT_OK.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File shot = new File(upload.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        upload.findViewById(R.id.tv_send).performClick();
        // Submitting must show the success toast. The newest haoping record's tuji field must then
        // point under the server's upload/ path, which shows the screenshot was uploaded first.
        assertTrue(Host.until(() -> "提交成功，请等待审核".equals(Host.toast())));
        synchronized (server) {
            List<Map<String, String>> reviews = server.records().get("haoping");
            assertTrue(reviews.get(reviews.size() - 1).get("tuji").startsWith(server.getBaseUrl() + "upload/"));
        }
    }

    @Test
    public void rateUsPopupFromSettings() throws Exception {
        StubServer server = AdHost.start();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Baseline count of "10/1" reports before any tap, so the checks below compare increments
        // rather than absolute numbers.
        int shown = Collections.frequency(AdHost.reports(server), "10/1");
        // 残忍拒绝 shows the interstitial (slot "", GDT) at most once a day.
        rateUs(settings).findViewById(R.id.tv_cancel).performClick();
        assertTrue(Host.until(() -> Collections.frequency(AdHost.reports(server), "10/1") == shown + 1));
        // A second refusal on the same day: after half a second the count must still be shown + 1.
        rateUs(settings).findViewById(R.id.tv_cancel).performClick();
        Host.until(500, () -> false);
        assertEquals(shown + 1, Collections.frequency(AdHost.reports(server), "10/1"));

        // Going to the store queues two launches in order, the market link and then
        // CommentUploadActivity, and they are popped in that order.
        rateUs(settings).findViewById(R.id.tv_to_app_store).performClick();
        assertEquals("market://details?id=com.privania.router", shadowOf(settings).getNextStartedActivity().getDataString());
        assertEquals(CommentUploadActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        rateUs(settings).findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the settings comment row, asserts the resulting popup is showing and returns its
     * content; each caller opens a fresh popup for the button it presses.
     */
    private static View rateUs(SettingActivity settings) {
        settings.findViewById(R.id.tv_comment).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    @Test
    public void vipCentreListsPlansAboveTheUsersAndBuys() throws Exception {
        StubServer server = AdHost.start();
        StubServer.User user = AdHost.login(server, StubServer.BASIC_GID);
        VipInfoActivity vip = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        // A basic user should be offered the 12-yuan plan and see three plans. Buying passes the
        // plan with gid 3 as the "data" extra to PayModeActivity.
        assertTrue(Host.until(() -> "立即开通12元".equals(text(vip, R.id.tv_buy))));
        assertEquals("小明", text(vip, R.id.tv_name));
        assertEquals("普通用户", text(vip, R.id.tv_vip_leave));
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        vip.findViewById(R.id.tv_buy).performClick();
        Intent buy = shadowOf(vip).getNextStartedActivity();
        assertEquals(PayModeActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("3", ((VipGroupEntity.VipBean) buy.getSerializableExtra("data")).getGid());

        synchronized (server) {
            user.gid = "4"; // 年度会员 (dengji 5): its renewal and the plan above
        }
        // A new activity is built after the gid change, so it loads the annual member's view: a
        // 68-yuan renewal and two plans.
        VipInfoActivity member = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
        assertTrue(Host.until(() -> "立即续费68元".equals(text(member, R.id.tv_buy))));
        assertEquals(2, ((RecyclerView) member.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Pops the next intent started by the pay mode screen, asserts it targets PayActivity, and
     * builds that activity from it.
     */
    private static ActivityController<PayActivity> payPage(PayModeActivity mode) {
        Intent intent = shadowOf(mode).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PayActivity.class, intent).setup();
    }

    /** Coming back from the pay page shows PayResultPop. */
    private static View resultPop(ActivityController<PayActivity> pay) {
        // Pausing and then resuming stands in for coming back from the payment page, which is the
        // moment the result popup appears.
        pay.pause().resume();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /**
     * Reads a TextView's text by id; used for the text checks across these tests.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
