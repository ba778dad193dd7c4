package com.privania.router.ad;

import com.privania.router.Host;
import com.privania.router.util.MainUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Host setup for the ad tests: the local server and the device on Wi-Fi, users, reports. */
final class AdHost {
    /** Above the server's own uids (from 10001). */
    private static int nextUid = 90001;

    private AdHost() {
    }

    /** The local server, the device on Wi-Fi (with its ANDROID_ID). */
    static StubServer start() throws Exception {
        Host.wifi(100);
        return Host.server();
    }

    /** A registered user on the server with the given plan (gid), logged in (token = uid). */
    static StubServer.User login(StubServer server, String gid) {
        StubServer.User u = new StubServer.User();
        synchronized (server) {
            u.uid = String.valueOf(nextUid++);
            u.username = "user" + u.uid;
            u.name = "小明";
            u.gid = gid;
            server.users().put(u.uid, u);
        }
        MainUtil.getInstance().putString("token", u.uid);
        return u;
    }

    /** The ad reports (api/app/onclick/) the server kept so far, as "oid/zt". */
    static List<String> reports(StubServer server) {
        List<String> out = new ArrayList<>();
        synchronized (server) {
            for (Map<String, String> r : server.records().getOrDefault("onclick", new ArrayList<>())) {
                out.add(r.get("oid") + "/" + r.get("zt"));
            }
        }
        return out;
    }
}
