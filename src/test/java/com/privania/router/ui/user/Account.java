package com.privania.router.ui.user;

import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privania.router.Host;


import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Test helpers for the account screens: the host, bounded waits, the app's toast, server calls. */
public final class Account {

    private Account() {
    }

    /** Device on Wi-Fi, local server, permissions and device id (Host.wifi). */
    public static void host() throws Exception {
        Host.wifi(150);
    }

    /** Idles the main looper until the condition holds, for at most 10 s (a busy machine). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out; last toast: " + Host.toast(), Host.until(condition));
    }

    public static void waitToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(Host.toast()));
    }

    /** A form POST to the local server's path; the JSON reply. */
    public static JsonObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("router.server") + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A fresh user name: the server keeps its users for the whole run. */
    public static String name(String prefix) {
        return prefix + System.nanoTime();
    }

    /** Registers name/password on the server; returns the uid. */
    public static String register(String name, String pwd) throws Exception {
        return post("api/app/user/", "action", "regist", "username", name, "password", pwd, "shebei", "test")
                .get("uid").getAsString();
    }
}
