/*
 * Exercises the settings screen and the feedback screen against the local server. The settings
 * test drives one activity from logged out to logged in by storing a registered uid as the token
 * and then pausing and resuming it, which makes the screen show the account. The feedback tests
 * check the length gate on the submit button, the record the server keeps, and the server's
 * refusal of a repeated message.
 */
package com.privania.router.ui.setting;

import static com.privania.router.ui.user.Account.waitFor;
import static com.privania.router.ui.user.Account.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.privania.router.Host;
import com.privania.router.ui.user.Account;
import com.privania.router.ui.user.RegisterActivity;
import com.privania.router.ui.user.UserInfoActivity;
import com.privania.router.util.MainUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() throws Exception {
        Account.host();
    }

    /**
     * Takes the next started intent off the shadow, so each call consumes one start; if the click
     * started nothing the result is null and getComponent throws.
     */
    private static String next(SettingActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsShowVersionAccountAndLinks() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);
        SettingActivity a = controller.setup().get();
        assertEquals("v1.0.0", a.binding.tvVersion.getText().toString());
        // With no token stored, the login prompt is shown and the name row hidden.
        assertTrue(a.binding.llLogin.isShown());
        assertFalse(a.binding.tvName.isShown());
        // While logged out the login row leads to registration; once logged in, the same row leads
        // to the profile screen.
        a.binding.rlLogin.performClick();
        assertEquals(RegisterActivity.class.getName(), next(a));
        a.binding.tvFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), next(a));
        a.binding.tvPrivate.performClick();
        assertEquals(PrivateActivity.class.getName(), next(a));
        a.binding.tvUser.performClick();
        assertEquals(UserActivity.class.getName(), next(a));

        // The uid returned by registration is also the token the app reads from MainUtil.
        String uid = Account.register(Account.name("set"), "pw");
        MainUtil.getInstance().putString("token", uid);
        // Pausing and resuming makes the screen show the stored account; the wait covers the
        // asynchronous profile fetch.
        controller.pause().resume();
        waitFor(() -> a.binding.tvName.isShown() && !a.binding.llLogin.isShown());
        // A new account without a nickname shows a default name built from its uid.
        assertEquals("用户" + uid, a.binding.tvName.getText().toString());
        assertEquals("ID:" + uid, a.binding.tvId.getText().toString());
        // The nickname is changed on the server directly, not through the UI, so the screen shows
        // it only after the next resume fetches it again.
        Account.post("api/app/user/", "action", "update", "uid", uid, "sex", "1", "name", "阿路");
        controller.pause().resume();
        waitFor(() -> a.binding.tvName.getText().toString().equals("阿路"));
        a.binding.rlLogin.performClick();
        assertEquals(UserInfoActivity.class.getName(), next(a));
    }

    @Test
    public void feedbackEnabledPastFiveCharactersAndKeptByServer() throws Exception {
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The button is disabled on empty input and stays disabled at exactly five characters; the
        // longer message below enables it.
        assertFalse(f.binding.tvFeedback.isEnabled());
        f.binding.etMsg.setText("网速太慢了");
        assertFalse(f.binding.tvFeedback.isEnabled());
        // nanoTime makes the text unique, so the server does not refuse it as a repeat of an
        // earlier run against the same server.
        String text = "网速太慢了，希望改进" + System.nanoTime();
        f.binding.etMsg.setText(text);
        assertTrue(f.binding.tvFeedback.isEnabled());
        f.binding.etTel.setText("13800138000");
        f.binding.tvFeedback.performClick();
        waitToast("提交成功，感谢您的宝贵意见！");
        // After a successful submit the message is cleared and the button is disabled again.
        assertEquals("", f.binding.etMsg.getText().toString());
        assertFalse(f.binding.tvFeedback.isEnabled());
        StubServer server = Host.server();
        synchronized (server) {
            // The server keeps tousu records in a list, and the last entry is the one just
            // submitted; it is read under the server's lock.
            List<Map<String, String>> kept = server.records().get("tousu");
            assertEquals(text, kept.get(kept.size() - 1).get("context"));
            assertEquals("13800138000", kept.get(kept.size() - 1).get("tel"));
        }
    }

    @Test
    public void feedbackRefusedShowsServerMessage() throws Exception {
        String text = "同样的意见" + System.nanoTime();
        // Posting the same text to the server first makes the app's submission a repeat.
        Account.post("api/app/tousu/", "context", text);
        FeedbackActivity f = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        f.binding.etMsg.setText(text);
        f.binding.tvFeedback.performClick();
        waitToast("该反馈已提交过，请勿重复提交");
        // On refusal the message stays in the field so it can be edited.
        assertEquals(text, f.binding.etMsg.getText().toString());
    }
}
