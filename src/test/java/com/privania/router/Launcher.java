package com.privania.router;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privania.router.ui.MainActivity;
import com.privania.router.ui.Phone;
import com.privania.router.util.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a phone would (mvn -B -o test -Dtest=Launcher): MyApp, the manifest's
 * launcher activity, the consent popup agreed to, the splash's 2 s, then MainActivity; prints
 * the screen's visible texts and writes target/screen.png. The local server starts in-process
 * unless -Drouter.server is given. Not a test (no *Test name): CI doesn't run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Host.wifi(72);
        Host.freshDatabaseHelpers();
        // A fresh install: runtime permissions are granted when the app asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.out.println("server: " + System.getProperty("router.server"));

        Phone phone = new Phone();
        phone.log = System.out;
        phone.wifiBroadcasts();
        phone.launch();
        View consent = phone.popup();
        if (consent != null) {
            TextView content = consent.findViewById(R.id.tv_content);
            String asset = Html.fromHtml(StringUtil.initAssets(app, "private_pop_content.txt")
                    .replace("xxxx", app.getString(R.string.app_name))).toString();
            boolean server = Host.until(5000, () -> {
                phone.settle();
                return !content.getText().toString().equals(asset);
            });
            System.out.println("consent popup (" + (server ? "the server's text" : "the asset's text") + "):");
            print(consent);
            consent.findViewById(R.id.ll_agree).performClick();
        }
        phone.pass(2000);
        Host.until(5000, () -> {
            phone.settle();
            return phone.top() instanceof MainActivity;
        });
        phone.pass(3000);
        Activity main = phone.top();
        System.out.println("screen " + main.getClass().getSimpleName() + ":");
        View decor = main.getWindow().getDecorView();
        print(decor);

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getAbsolutePath());
    }

    /** Prints the texts of the text views the user can see. */
    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
