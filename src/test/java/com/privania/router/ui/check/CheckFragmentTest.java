/*
 * Drives the check tab of MainActivity against the loopback setup of HomeHost and Host. It then
 * reads the fragment's text views, the devices the LAN sweep stored, and the extras of the intent
 * that opens CheckResultActivity. Each test starts with HomeHost.connected or notConnected, which
 * route AsyncTask work to a single-thread executor. Each then calls startMain, which unregisters
 * every earlier EventBus subscriber before building a new activity. Results of network steps
 * arrive later, so assertions on them go through Host.until, and tearDown waits for the executor
 * so a test's sweep ends before the next test sets up.
 */
package com.privania.router.ui.check;

import static com.privania.router.ui.home.HomeHost.page;
import static com.privania.router.ui.home.HomeHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.karumi.dexter.DexterActivity;
import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.db.WifiDeviceInfo;
import com.privania.router.db.WifiDeviceUtil;
import com.privania.router.ui.MainActivity;
import com.privania.router.ui.home.HomeFragment;
import com.privania.router.ui.home.HomeHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckFragmentTest {

    @After
    public void tearDown() throws Exception {
        HomeHost.sweepsDone();
    }

    @Test
    public void firstLaunchRunsTheCheckToo() throws Exception {
        // 72 Mbps falls in the 11 to 100 band that linkSpeedGrades in HomeFragmentTest grades as
        // the middle grade; the check's own grade below is a separate measure.
        HomeHost.connected(72);
        Application app = RuntimeEnvironment.getApplication();
        // All three permissions start denied, so HomeFragment's first run has to ask for them and
        // the request goes through Dexter's activity.
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(app).denyPermissions(asked);
        MainActivity main = HomeHost.startMain();
        // Android's part: HomeFragment's first-run request opens Dexter's activity, the user allows.
        Intent dexter = shadowOf(app).getNextStartedActivity();
        // The first activity started must be Dexter's; any other start here would mean the request
        // was skipped or came later.
        assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
        // Granting before the activity is built means the permission request it makes finds them
        // already granted.
        shadowOf(app).grantPermissions(asked);
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        // The Wi-Fi name can only contain the SSID once the home tab got past the permission step.
        assertTrue(text(page(main, HomeFragment.class), R.id.tv_wifi_name).contains(Host.SSID));

        HomeHost.tab(main, 1);
        View check = page(main, CheckFragment.class);
        // The check tab must still reach its connected text on a first launch, not only when the
        // permissions were held from the start.
        assertTrue(Host.until(() -> text(check, R.id.tv_net_setting).equals("已连接到wifi网络")));
    }

    @Test
    public void wifiCheckMeasuresTheNetworkAndOpensTheDetails() throws Exception {
        HomeHost.connected(72);
        MainActivity main = HomeHost.startMain();
        HomeHost.tab(main, 1);
        View check = page(main, CheckFragment.class);
        // The 40 s limit covers the whole check (sweep, download, ping); the details button is
        // only shown once all of it has finished.
        assertTrue(Host.until(40_000, () -> check.findViewById(R.id.tv_detail).isShown()));
        assertEquals("已连接到wifi网络", text(check, R.id.tv_net_setting));
        assertEquals("正常", text(check, R.id.tv_net_setting_state));
        // the sweep of 127.0.0.x stored who answered, under this BSSID
        List<WifiDeviceInfo> devices = WifiDeviceUtil.getInstance().queryContacts(Host.BSSID);
        // More than one stored device, each with an address in 127.0.0.x, the range the sweep
        // covers.
        assertTrue(devices.size() > 1);
        for (WifiDeviceInfo d : devices) {
            assertTrue(d.getIp(), d.getIp().startsWith("127.0.0."));
        }
        // The label's count must equal the number of rows stored under the BSSID, so the screen
        // and the database agree.
        assertEquals("在线设备数量 " + devices.size(), text(check, R.id.tv_wifi_device));
        // downloaded from the local server, graded; delay from ping; then the result
        assertEquals("优", text(check, R.id.tv_net_connect));
        assertEquals("正常", text(check, R.id.tv_server));
        assertEquals("当前网络连接正常\n可正常上网", text(check, R.id.tv_net_state));

        check.findViewById(R.id.tv_detail).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckResultActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getBooleanExtra("isWifi", false));
        assertEquals("wifi", details.getStringExtra("net"));
        // The local server reports loopback as the caller's address, as IpActivityTest also
        // expects, so ip and address carry that reply.
        assertEquals("127.0.0.1", details.getStringExtra("ip"));
        assertEquals("本机回环地址", details.getStringExtra("address"));
        // The delay travels as a string, so it is parsed before the sign check; avgLoad travels as
        // a double and must be positive after the download.
        assertTrue(Double.parseDouble(details.getStringExtra("delay")) >= 0);
        assertTrue(details.getDoubleExtra("avgLoad", 0) > 0);
    }

    @Test
    public void anIpReplyWithoutJsonStillEndsTheCheck() throws Exception {
        HomeHost.connected(72);
        String server = System.getProperty("router.server");
        // Host.plainPages serves replies that are not JSON; the real server address is restored in
        // finally so later tests reach it even if the wait fails.
        System.setProperty("router.server", Host.plainPages());
        View check;
        try {
            MainActivity main = HomeHost.startMain();
            HomeHost.tab(main, 1);
            check = page(main, CheckFragment.class);
            assertTrue(Host.until(40_000, () -> check.findViewById(R.id.tv_detail).isShown()));
        } finally {
            System.setProperty("router.server", server);
        }
        check.findViewById(R.id.tv_detail).performClick();
        // With an unparsable IP reply the check still completes, and the details intent carries an
        // empty ip instead of failing to open.
        assertEquals("", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("ip"));
    }

    @Test
    public void leavingTheAppDuringTheCheckStopsIt() throws Exception {
        HomeHost.connected(72);
        // Called only to unregister earlier subscribers from the bus; its activity is not used.
        HomeHost.startMain(); // takes earlier tests' pages off the bus
        // A separate controller lets the test pause, stop and destroy the activity while the check
        // is still running.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        HomeHost.tab(main.get(), 1);
        main.pause().stop().destroy();
        // the check's later steps would run here, on a fragment without its context
        Host.until(5000, () -> false);
    }

    @Test
    public void detailsShowTheValuesInKbOrMb() throws Exception {
        HomeHost.connected(72);
        Application app = RuntimeEnvironment.getApplication();
        // Worked numbers: avgLoad 2048 / 1024 = 2 shows as 2 in MB/s, and avgUpload 1000 stays at
        // 1000 in KB/S.
        Intent wifi = new Intent(app, CheckResultActivity.class).putExtra("isWifi", true)
                .putExtra("avgLoad", 2048d).putExtra("avgUpload", 1000d).putExtra("address", "本机回环地址")
                .putExtra("net", "wifi").putExtra("ip", "127.0.0.1").putExtra("delay", "0.07");
        View v = Robolectric.buildActivity(CheckResultActivity.class, wifi).setup().get().getWindow().getDecorView();
        assertEquals("网络连接正常", text(v, R.id.tv_state));
        assertEquals("2", text(v, R.id.tv_download));
        assertEquals("下行\nMB/s", text(v, R.id.tv_download_unit));
        assertEquals("1000", text(v, R.id.tv_upload));
        assertEquals("上行\nKB/S", text(v, R.id.tv_upload_unit));
        assertEquals("地址：本机回环地址", text(v, R.id.tv_address));
        assertEquals("类型：wifi", text(v, R.id.tv_type));
        assertEquals("外网IP：127.0.0.1", text(v, R.id.tv_ip_out));
        assertEquals("网络延迟：0.07ms", text(v, R.id.tv_delay));
        assertTrue(text(v, R.id.tv_wifi_name).contains(Host.SSID));
        assertEquals("内网IP：127.0.0.1", text(v, R.id.tv_ip_in));
        // The leading slash is the form InetAddress.toString gives for an address with no host
        // name.
        assertEquals("广播地址：/127.0.0.255", text(v, R.id.tv_hide));

        // This intent has no ip, address or upload and an empty delay, so each of those fields
        // must fall back to its placeholder.
        Intent mobile = new Intent(app, CheckResultActivity.class).putExtra("isWifi", false)
                .putExtra("avgLoad", 1010d).putExtra("net", "4G").putExtra("delay", "");
        v = Robolectric.buildActivity(CheckResultActivity.class, mobile).setup().get().getWindow().getDecorView();
        assertEquals("网络连接异常", text(v, R.id.tv_state));
        // 1010 / 1024 ≈ 0.986, shown to two places as 0.99, so 1010 is already past the KB/MB
        // switch that 1000 stays under.
        assertEquals("0.99", text(v, R.id.tv_download));
        assertEquals("0", text(v, R.id.tv_upload));
        assertEquals("网络延迟：--ms", text(v, R.id.tv_delay));
        assertEquals("外网IP：--", text(v, R.id.tv_ip_out));
        assertEquals("内网IP：--", text(v, R.id.tv_ip_in));
    }

    @Test
    public void notConnectedFailsInRedAndRestartOnMobileShowsTheMobileClass() throws Exception {
        HomeHost.notConnected();
        MainActivity main = HomeHost.startMain();
        HomeHost.tab(main, 1);
        View check = page(main, CheckFragment.class);
        // Without a connection the result panel appears without the long measurements, so the
        // default Host.until wait is enough.
        assertTrue(Host.until(() -> check.findViewById(R.id.ll_result).isShown()));
        assertEquals("当前网络未连接", text(check, R.id.tv_net_state));
        assertEquals("网络未连接", text(check, R.id.tv_net_setting));
        // getColor turns the resource into the packed int that getCurrentTextColor returns, so the
        // two can be compared directly.
        int red = ContextCompat.getColor(main, R.color.red);
        for (int id : new int[]{R.id.tv_net_setting_state, R.id.tv_wifi_device_state, R.id.tv_net_connect_state,
                R.id.tv_server_state}) {
            assertEquals(red, ((TextView) check.findViewById(id)).getCurrentTextColor());
        }
        assertFalse(check.findViewById(R.id.tv_detail).isShown());

        // Switching to LTE before the restart makes the new run take the mobile branch.
        Host.network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        check.findViewById(R.id.tv_restart).performClick();
        // The state text changes to checking at once on the click, before any background step.
        assertEquals("检测中", text(check, R.id.tv_net_setting_state));
        assertTrue(Host.until(40_000, () -> check.findViewById(R.id.tv_detail).isShown()));
        assertEquals("已连接到4G网络", text(check, R.id.tv_net_setting));
        // There is no LAN sweep on mobile, so the device row is hidden.
        assertEquals(View.GONE, check.findViewById(R.id.ll_wifi_device).getVisibility());
        assertEquals("优", text(check, R.id.tv_net_connect));
    }
}
