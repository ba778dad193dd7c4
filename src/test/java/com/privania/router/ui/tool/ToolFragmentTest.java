/*
 * Hosts ToolFragment in a bare FragmentActivity and checks that its shop entry appears only when
 * the server's ad data holds slot 50607 and the server answers. The three cases share one server
 * and run in order: slot present, slot removed, server unreachable. Each piece of state changed
 * along the way is put back in a finally block.
 */
package com.privania.router.ui.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.privania.router.Host;
import com.privania.router.R;
import com.privania.router.ui.shop.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    /**
     * commitNow attaches the fragment synchronously, so its views exist when open returns.
     */
    private FragmentActivity open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ToolFragment.newInstance("")).commitNow();
        return activity;
    }

    @Test
    public void shopEntryShownOnlyWhenSlot50607IsOn() throws Exception {
        StubServer server = Host.server();
        FragmentActivity on = open();
        View shop = on.findViewById(R.id.tv_shop);
        // The entry turns visible only after the ad reply, so visibility is awaited; its click
        // must then start the shop screen.
        assertTrue(Host.until(() -> shop.getVisibility() == View.VISIBLE));
        shop.performClick();
        assertEquals(ShopActivity.class.getName(),
                shadowOf(on).getNextStartedActivity().getComponent().getClassName());

        // The ad service refuses the slot.
        JsonObject slot;
        synchronized (server) {
            // remove returns the slot's JSON, so the same object can be put back afterwards; both
            // changes are made under the server's lock.
            slot = server.ads().remove("50607");
        }
        try {
            FragmentActivity refused = open();
            // Absence cannot be awaited, so the test waits out the whole 1500 timeout before
            // checking the entry stayed hidden.
            Host.until(1500, () -> false);
            assertEquals(View.GONE, refused.findViewById(R.id.tv_shop).getVisibility());
        } finally {
            synchronized (server) {
                server.ads().put("50607", slot);
            }
        }

        // The ad service can't be reached.
        String url = System.getProperty("router.server");
        int closed;
        // Port 0 lets the OS pick a free port; once the socket closes, nothing listens there, so
        // the ad request fails.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        System.setProperty("router.server", "http://127.0.0.1:" + closed + "/");
        try {
            FragmentActivity unreachable = open();
            Host.until(1500, () -> false);
            assertEquals(View.GONE, unreachable.findViewById(R.id.tv_shop).getVisibility());
        } finally {
            System.setProperty("router.server", url);
        }
    }
}
