/*
 * Drives PingActivity's two input tabs, the URL tab tagged "0" and the IP tab tagged "1", through
 * the helper ping, then asserts on the result, state and info views. A valid loopback target must
 * give a millisecond result with the fast state text and a hidden info view. Malformed input must
 * instead show its error in tv_info and hide the result.
 */
package com.privania.router.ui.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.privania.router.Host;
import com.privania.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the real ping (iputils) on this machine's loopback. */
@RunWith(RobolectricTestRunner.class)
public class PingActivityTest {

    /** Taps the tab's button and, when a ping starts, waits for its end; returns tv_info. */
    private static TextView ping(View tab) throws InterruptedException {
        View button = tab.findViewById(R.id.tv_ping);
        button.performClick();
        // A button still enabled after the click means the input was refused and no ping started,
        // so there is nothing to wait for.
        if (!button.isEnabled()) {
            assertEquals(View.VISIBLE, tab.findViewById(R.id.progress_loading).getVisibility());
            // The loading indicator must show while the button is disabled, and the ping is over
            // when the button is enabled again.
            assertTrue(Host.until(button::isEnabled));
        }
        return tab.findViewById(R.id.tv_info);
    }

    private static void assertFastAnswer(View tab) {
        TextView result = tab.findViewById(R.id.tv_result);
        TextView state = tab.findViewById(R.id.tv_state);
        assertEquals(View.VISIBLE, result.getVisibility());
        // Accepts whole or decimal milliseconds, e.g. "0" or "0.045" followed by ms.
        assertTrue(result.getText().toString(), result.getText().toString().matches("\\d+(\\.\\d+)?ms"));
        assertEquals("极好", state.getText().toString());
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_info).getVisibility());
    }

    @Test
    public void urlTabPingsAHostAndRefusesBadAddresses() throws Exception {
        PingActivity activity = Robolectric.buildActivity(PingActivity.class).setup().get();
        // The never-true condition lets 100 ms pass, so the tab fragments are attached before they
        // are looked up by tag.
        Host.until(100, () -> false);
        View tab = activity.getSupportFragmentManager().findFragmentByTag("0").getView();
        TextView address = tab.findViewById(R.id.et_address);

        address.setText("localhost");
        ping(tab);
        assertFastAnswer(tab);

        // Both a scheme prefix and an embedded space count as bad addresses.
        for (String bad : new String[]{"http://localhost", "local host"}) {
            address.setText(bad);
            TextView info = ping(tab);
            assertEquals(bad, "请检查网址是否正确", info.getText().toString());
            assertEquals(View.VISIBLE, info.getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.tv_result).getVisibility());
        }
    }

    @Test
    public void ipTabPingsFourOctetsAndRefusesEmptyOrOver255() throws Exception {
        PingActivity activity = Robolectric.buildActivity(PingActivity.class).setup().get();
        // Checking the IP radio swaps the tabs; the next two assertions show the IP tab and hide
        // the URL tab.
        activity.<RadioButton>findViewById(R.id.radio_ip).setChecked(true);
        Host.until(100, () -> false);
        View tab = activity.getSupportFragmentManager().findFragmentByTag("1").getView();
        assertTrue(tab.isShown());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("0").getView().isShown());
        int[] ids = {R.id.et_num_1, R.id.et_num_2, R.id.et_num_3, R.id.et_num_4};
        String[] octets = {"127", "0", "0", "1"};
        for (int i = 0; i < 4; i++) {
            tab.<TextView>findViewById(ids[i]).setText(octets[i]);
        }
        ping(tab);
        assertFastAnswer(tab);
        // After a valid ping the example hint is hidden, and it returns with each error below.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_demo).getVisibility());

        // An empty last octet and 256, one past the octet range, are both refused.
        for (String last : new String[]{"", "256"}) {
            tab.<TextView>findViewById(R.id.et_num_4).setText(last);
            TextView info = ping(tab);
            assertEquals(last, "请检查IP地址是否正确", info.getText().toString());
            assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_demo).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.tv_result).getVisibility());
        }
    }
}
