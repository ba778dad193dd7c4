/*
 * Checks that the privacy-policy and user-agreement screens show text fetched from the local
 * server, switch to a web view loading the server's page when the server's xieyi flag is not "1",
 * and fall back to bundled text naming the app when the server cannot be reached. setUp prepares
 * the host before each test. The second test changes shared server state and the router.server
 * system property, and restores both in finally blocks so later tests see the defaults.
 */
package com.privania.router.ui.setting;

import static com.privania.router.ui.user.Account.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privania.router.Host;
import com.privania.router.ui.user.Account;
import com.privania.router.util.StringUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {

    /**
     * The app name the screens put into their text and URL query; every expected title, phrase and
     * encoded app parameter below is built from it.
     */
    private static final String APP = "Privania路由";

    @Before
    public void setUp() throws Exception {
        Account.host();
    }

    @Test
    public void privacyAndUserAgreementShowServerText() throws Exception {
        PrivateActivity p = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // The text arrives asynchronously, so the test waits for a phrase near its end before
        // asserting; startsWith then confirms the title is at the very start.
        waitFor(() -> p.binding.tvContent.getText().toString().contains("不会向第三方出售您的个人信息"));
        assertTrue(p.binding.tvContent.getText().toString().startsWith(APP + "隐私政策"));
        // With the flag at its default the web view stays hidden and the text view carries the
        // content.
        assertFalse(p.binding.webView.isShown());
        UserActivity u = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> u.binding.tvContent.getText().toString().contains("请勿利用本应用从事违法活动"));
        assertTrue(u.binding.tvContent.getText().toString().startsWith(APP + "用户协议"));
        assertFalse(u.binding.webView.isShown());
    }

    @Test
    public void linkInWebViewWhenFlagIsNotOneAssetTextWhenOffline() throws Exception {
        StubServer server = Host.server();
        String base = System.getProperty("router.server");
        // The server object is shared with its request threads, so the flag is changed while
        // holding the server's monitor.
        synchronized (server) {
            server.setXieyiFlag("0");
        }
        try {
            PrivateActivity p = Robolectric.buildActivity(PrivateActivity.class).setup().get();
            waitFor(() -> p.binding.webView.isShown());
            // The expected URL is the server base, a page path and the URL-encoded app name, so a
            // change in path or encoding fails here.
            assertEquals(base + "page/yinsi?app=" + StringUtil.encode(APP), shadowOf(p.binding.webView).getLastLoadedUrl());
            UserActivity u = Robolectric.buildActivity(UserActivity.class).setup().get();
            waitFor(() -> u.binding.webView.isShown());
            assertEquals(base + "page/user?app=" + StringUtil.encode(APP), shadowOf(u.binding.webView).getLastLoadedUrl());
        } finally {
            synchronized (server) {
                server.setXieyiFlag("1");
            }
        }

        int closed;
        // Binding port 0 lets the OS pick a free port; closing the socket at once leaves a port
        // with nothing listening, so connections are refused rather than left waiting.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("router.server", "http://127.0.0.1:" + closed + "/");
        try {
            PrivateActivity p = Robolectric.buildActivity(PrivateActivity.class).setup().get();
            UserActivity u = Robolectric.buildActivity(UserActivity.class).setup().get();
            // There is no visible signal for the fallback, so the loop gives the failed requests
            // about one second (50 rounds of idle plus a 20 ms sleep) to post their results to the
            // main looper.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The assets' text, xxxx as the app's name.
            assertEquals(APP + "隐私政策", p.binding.tvContent.getText().toString().split("\n")[0]);
            assertTrue(p.binding.tvContent.getText().toString().contains("本政策说明" + APP + "如何收集"));
            assertTrue(u.binding.tvContent.getText().toString().contains("使用" + APP + "即表示您同意本协议"));
            // Neither screen may switch to the web view when the request fails.
            assertFalse(p.binding.webView.isShown() || u.binding.webView.isShown());
        } finally {
            System.setProperty("router.server", base);
        }
    }
}
