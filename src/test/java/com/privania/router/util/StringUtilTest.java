package com.privania.router.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void isHttpUrlAcceptsHostNamesAndDottedIpv4() {
        for (String ok : new String[]{"localhost", "www.example.com", "my-router.lan", "127.0.0.1",
                "255.255.255.255", "0.0.0.0"}) {
            assertTrue(ok, StringUtil.isHttpUrl(ok));
        }
    }

    @Test
    public void isHttpUrlRefusesSchemesPathsSpacesPortsAndBadNumbers() {
        for (String bad : new String[]{null, "", "http://example.com", "example.com/index.html", "exa mple.com",
                "example.com:80", "-example.com", "example..com", "256.1.1.1", "999.1.1.1", "1.2.3", "1.2.3.4.5"}) {
            assertFalse(bad, StringUtil.isHttpUrl(bad));
        }
    }
}
