/*
 * Drives RegisterActivity and LoginActivity through their view bindings under Robolectric, against
 * the stub server that setUp prepares through Account.host(). Each test checks what success or
 * refusal leaves behind: the toast text, whether the activity finishes, the token stored in
 * MainUtil, and the user record held by Host.server(). The order of agreement tap, text entry and
 * button click matters, because the activities check the privacy agreement before the fields.
 */
package com.privania.router.ui.user;

import static com.privania.router.Host.toast;
import static com.privania.router.ui.user.Account.waitFor;
import static com.privania.router.ui.user.Account.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.privania.router.Host;
import com.privania.router.util.MainUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {

    @Before
    public void setUp() throws Exception {
        Account.host();
    }

    @Test
    public void registerSendsDeviceIdStoresTokenAndCloses() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // device_id is already stored right after setup, before any input, and the server record's
        // shebei must match it.
        assertEquals("a1b2c3d4e5f60718", MainUtil.getInstance().getString("device_id"));
        String name = Account.name("reg");
        // Tapping imgPrivate marks the agreement; without it the click only gives the privacy
        // toast, as registerAndLoginRefusals shows.
        a.binding.imgPrivate.performClick();
        a.binding.etName.setText(name);
        a.binding.etPwd.setText("secret1");
        a.binding.tvRegister.performClick();
        // The click does not finish the activity at once, so the test waits for finishing before
        // it reads the toast and token.
        waitFor(a::isFinishing);
        assertEquals("注册登录成功", toast());
        // The stored token is the uid that keys the server's users map.
        String uid = MainUtil.getInstance().getString("token");
        StubServer server = Host.server();
        // The users map is read under the server's own lock.
        synchronized (server) {
            StubServer.User user = server.users().get(uid);
            assertEquals(name, user.username);
            assertEquals("a1b2c3d4e5f60718", user.shebei);
        }
    }

    @Test
    public void loginFromRegisterStoresTokenAndClosesBoth() throws Exception {
        String name = Account.name("login");
        // register returns the uid that a successful login must store as token.
        String uid = Account.register(name, "pw123");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.tvLogin.performClick();
        // tvLogin starts LoginActivity for a result, and its captured intent is used to build that
        // activity.
        ShadowActivity.IntentForResult started = shadowOf(register).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        login.binding.imgPrivate.performClick();
        login.binding.etName.setText(name);
        login.binding.etPwd.setText("pw123");
        login.binding.tvLogin.performClick();
        waitFor(login::isFinishing);
        assertEquals(uid, MainUtil.getInstance().getString("token"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The result is passed back by hand here; on RESULT_OK the register screen must finish
        // too.
        shadowOf(register).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerAndLoginRefusals() throws Exception {
        String taken = Account.name("taken");
        Account.register(taken, "pw");
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        a.binding.etName.setText(taken);
        a.binding.etPwd.setText("other");
        a.binding.tvRegister.performClick();
        // Local checks come in order: agreement, then name, then password, each shown at once, so
        // toast() is read directly; only the server's refusal needs waitToast.
        assertEquals("您必须同意隐私政策和用户协议才能登录", toast());
        a.binding.imgPrivate.performClick();
        a.binding.etName.setText("");
        a.binding.tvRegister.performClick();
        assertEquals("请输入用户名", toast());
        a.binding.etName.setText(taken);
        a.binding.etPwd.setText("");
        a.binding.tvRegister.performClick();
        assertEquals("请输入密码", toast());
        a.binding.etPwd.setText("other");
        a.binding.tvRegister.performClick();
        waitToast("用户名已存在");
        assertFalse(a.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.imgPrivate.performClick();
        login.binding.etName.setText(taken);
        login.binding.etPwd.setText("wrong");
        login.binding.tvLogin.performClick();
        waitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        // Failed login leaves the token as an empty string, not a stored value.
        assertEquals("", MainUtil.getInstance().getString("token"));
    }
}
