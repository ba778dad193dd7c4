/*
 * Drives the app's start through Phone, which launches the manifest's launcher activity and
 * follows each activity it starts. Before each test Host sets Wi-Fi and fresh database helpers,
 * and after it Host.quiet runs. The tests cover agreeing to the consent popup, with the server's
 * agreement text, the permission flipper and a 2000 ms splash that leads to MainActivity with four
 * tabs; refusing twice; skipping the popup once show_private is false; exiting on a second back
 * press; and the splash on return from the background. The show_private and last_run_time
 * preferences in MainUtil carry state from one step to the next.
 */
package com.privania.router.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.material.tabs.TabLayout;
import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.base.MyApp;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.check.CheckFragment;
import com.privania.router.ui.home.HomeFragment;
import com.privania.router.ui.scan.ScanFragment;
import com.privania.router.ui.setting.SettingActivity;
import com.privania.router.ui.tool.ToolFragment;
import com.privania.router.util.MainUtil;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The start: splash, consent popup, main screen (GUIDE section 7 job 1). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets its own Phone and activity
     * stack.
     */
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        Host.wifi(72);
        Host.freshDatabaseHelpers();
    }

    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use a custom view, so the text is read from its tv_toast TextView; null
        // means no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @After
    public void tearDown() throws Exception {
        Host.quiet();
    }

    @Test
    public void agreeLeadsToMainScreenWithFourTabs() throws Exception {
        assertTrue(phone.launch() instanceof SplashActivity);
        View pop = phone.popup();
        TextView content = pop.findViewById(R.id.tv_content);
        // The asset's text first, then the server's agreement text once it answers.
        String reply = RetrofitUtil.getUserRequest().getXieyi(app.getPackageName()).execute().body().string();
        String server = Html.fromHtml(new JSONObject(reply).getJSONObject("results").getString("miaoshu")
                .replace("xxxx", app.getString(R.string.app_name))).toString();
        assertTrue(Host.until(() -> {
            // Settling on each check lets the main looper deliver the server's reply into the
            // popup.
            phone.settle();
            return content.getText().toString().equals(server);
        }));
        assertEquals("Privania路由隐私政策与用户协议提示", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());

        // The permission list flips in and back.
        ViewFlipper flipper = pop.findViewById(R.id.view_flipper);
        pop.findViewById(R.id.tv_permissions).performClick();
        assertEquals(1, flipper.getDisplayedChild());
        pop.findViewById(R.id.img_back).performClick();
        assertEquals(0, flipper.getDisplayedChild());

        // Agreeing stores show_private as false and opens the database at once, before the splash
        // delay ends.
        pop.findViewById(R.id.ll_agree).performClick();
        assertFalse(MainUtil.getInstance().getBoolean("show_private", true));
        assertTrue(MyApp.getInstances().getDb().isOpen());
        // After 1999 ms the splash is still on top and one more millisecond brings MainActivity,
        // which pins the delay at exactly 2000 ms.
        phone.pass(1999);
        assertTrue(phone.top() instanceof SplashActivity);
        phone.pass(1);
        MainActivity main = (MainActivity) phone.top();

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        Class<?>[] fragments = {HomeFragment.class, CheckFragment.class, ScanFragment.class, ToolFragment.class};
        String[] titles = {"网管", "网络体检", "路由嗅探", "工具箱"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertEquals(fragments[i], adapter.getItem(i).getClass());
        }
        // The first attached fragment is HomeFragment, so tab 0 is the one shown at start.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        // Only the selected tab carries tab_item.
        assertEquals("网管", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        // Selecting tab 1 moves the pager, takes the custom view off tab 0 and gives tab 1 one
        // with its own title.
        tabs.getTabAt(1).select();
        phone.settle();
        assertEquals(1, pager.getCurrentItem());
        assertNull(tabs.getTabAt(0).getCustomView());
        assertEquals("网络体检", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());

        main.findViewById(R.id.img_setting).performClick();
        // peekNextStartedActivity leaves the intent queued, and the click is only expected to ask
        // for SettingActivity.
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeTwiceClosesTheSplash() {
        SplashActivity splash = (SplashActivity) phone.launch();
        View disagree = phone.popup().findViewById(R.id.tv_disagree);
        // The first refusal only shows the warning toast and keeps the splash open.
        disagree.performClick();
        assertEquals("您没有同意用户协议和隐私政策，将不能使用本应用哦~", toast());
        assertFalse(splash.isFinishing());
        disagree.performClick();
        // After the second refusal and 3000 ms, Phone has destroyed the splash and no activity is
        // left; show_private keeps its default of true, so the popup is shown again next time.
        phone.pass(3000);
        assertTrue(splash.isDestroyed());
        assertNull(phone.top());
        assertTrue(MainUtil.getInstance().getBoolean("show_private", true));
    }

    @Test
    public void secondStartSkipsThePopup() {
        // With show_private already false, launch shows no popup, the database opens without any
        // agreement, and 2000 ms bring MainActivity.
        MainUtil.getInstance().putBoolean("show_private", false);
        phone.launch();
        assertNull(phone.popup());
        assertTrue(MyApp.getInstances().getDb().isOpen());
        phone.pass(2000);
        assertTrue(phone.top() instanceof MainActivity);
    }

    @Test
    public void oneBackPressStaysTwoExit() {
        MyApp.getInstances().initUmeng();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A first press only shows the again_exit toast.
        main.onBackPressed();
        assertEquals(app.getString(R.string.again_exit), toast());
        assertFalse(main.isFinishing());
        // The window is 3 s: after it a press only warns again.
        phone.pass(3000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A second press inside the 3 s window finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void returnFromBackgroundOpensTheSplash() {
        MainUtil.getInstance().putBoolean("show_private", false);
        MyApp.getInstances().initUmeng();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.emptyList());
        // Under a minute away: nothing.
        assertNull(away(main, 30));
        // 1 to 10 minutes: the splash over the page, which only closes itself.
        Intent splash = away(main, 5 * 60);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The data extra of 1 marks the splash for a short absence; the splash after more than 10
        // minutes carries no extra, and the main page is finishing.
        assertEquals(1, splash.getIntExtra("data", 0));
        assertFalse(main.get().isFinishing());
        // Over 10 minutes: everything closes and the app starts again from the splash.
        splash = away(main, 11 * 60);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertFalse(splash.hasExtra("data"));
        assertTrue(main.get().isFinishing());
    }

    /** Sends the app to the background, as if left the given seconds ago, and back. */
    private static Intent away(ActivityController<MainActivity> main, int seconds) {
        main.pause().stop();
        // Stopping the activity must have stored last_run_time; the test checks that it is
        // positive before shifting it.
        long left = MainUtil.getInstance().getLong("last_run_time");
        assertTrue(left > 0);
        // Moving last_run_time back by the given seconds makes the return look that long after
        // leaving: 300 s moves it back by 300000 ms.
        MainUtil.getInstance().putLong("last_run_time", left - seconds * 1000L);
        main.restart().resume();
        // The restart and resume decide whether a splash is started, and the intent is taken from
        // the shadow, or null if none was started.
        return shadowOf(main.get()).getNextStartedActivity();
    }
}
