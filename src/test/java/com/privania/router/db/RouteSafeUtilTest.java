package com.privania.router.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.privania.router.Host;
import com.privania.router.base.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteSafeUtilTest {

    @Test
    public void storesAndFindsRatingByBssid() throws Exception {
        // Opens router_privania as the consent's agree does.
        MyApp.getInstances().initUmeng();
        Host.freshDatabaseHelpers();
        RouteSafeUtil util = RouteSafeUtil.getInstance();
        assertNull(util.queryContacts("aa:bb:cc:dd:ee:ff"));
        util.addContacts(new RouteSafeInfo(null, "home", "aa:bb:cc:dd:ee:ff", "安全"));
        assertEquals("安全", util.queryContacts("aa:bb:cc:dd:ee:ff").getSafe());
    }
}
