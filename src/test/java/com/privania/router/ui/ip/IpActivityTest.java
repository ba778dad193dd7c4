/*
 * Exercises IpActivity against the local server from Host.server: the lookup of the caller's own
 * address on launch, the rules that enable the search button, and lookups of typed addresses and
 * host names. The second test points the router.server property at Host.plainPages only while the
 * activity starts. It then checks that a later lookup against the real server still fills the
 * address view.
 */
package com.privania.router.ui.ip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privania.router.Host;
import com.privania.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpActivityTest {

    @Test
    public void showsOwnAddressThenLooksUpTypedOnes() throws Exception {
        Host.server();
        IpActivity activity = Robolectric.buildActivity(IpActivity.class).setup().get();
        TextView ip = activity.findViewById(R.id.tv_ip);
        TextView place = activity.findViewById(R.id.tv_address);
        TextView typed = activity.findViewById(R.id.et_ip);
        TextView search = activity.findViewById(R.id.tv_search);
        // The server sees this machine's loopback as the caller's public address.
        assertTrue(Host.until(() -> "本机回环地址".contentEquals(place.getText())));
        assertEquals("127.0.0.1", ip.getText().toString());

        typed.setText("http://192.168.1.1");
        // A scheme prefix is refused, and the button only enables for the bare dotted address.
        assertFalse(search.isEnabled());
        typed.setText("192.168.1.1");
        assertTrue(search.isEnabled());
        search.performClick();
        // A private 192.168 address gets the LAN label rather than a place.
        assertTrue(Host.until(() -> "局域网地址".contentEquals(place.getText())));
        assertEquals("192.168.1.1", ip.getText().toString());

        // A host name is looked up by its address (localhost: 127.0.0.1); a cut-off address is refused.
        typed.setText("localhost");
        search.performClick();
        assertTrue(Host.until(() -> "本机回环地址".contentEquals(place.getText())));
        // A trailing dot with a missing last octet disables the button again.
        typed.setText("10.0.0.");
        assertFalse(search.isEnabled());
    }

    @Test
    public void anOwnAddressReplyWithoutJsonLeavesTheLookupUsable() throws Exception {
        Host.server();
        String server = System.getProperty("router.server");
        System.setProperty("router.server", Host.plainPages());
        // The served count is read before launch, so the wait below can tell that the plain page
        // was really fetched.
        int served = Host.plainPagesServed.get();
        IpActivity activity;
        try {
            activity = Robolectric.buildActivity(IpActivity.class).setup().get();
        } finally {
            System.setProperty("router.server", server);
        }
        // the page reaches the activity's callback while the main looper runs on
        Host.until(() -> Host.plainPagesServed.get() > served);
        // The never-true condition lets a further second pass, so the callback for that page runs
        // on the main looper before the typed lookup.
        Host.until(1000, () -> false);
        TextView place = activity.findViewById(R.id.tv_address);
        ((TextView) activity.findViewById(R.id.et_ip)).setText("192.168.1.1");
        activity.findViewById(R.id.tv_search).performClick();
        assertTrue(Host.until(() -> "局域网地址".contentEquals(place.getText())));
    }
}
