/*
 * Checks the sample activities and helper classes built into the app. The first test resolves four
 * activity classes through the package manager, which fails for any class not declared in the
 * manifest, then builds each with Robolectric and expects it to stay open with a content view. The
 * second test scans the compiled class files of nine packages under target/classes and calls every
 * public static method with an empty String array while capturing System.out. Each method must
 * print something, and there must be exactly 198 calls in all.
 */
package com.privania.router.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four sample screens are in the manifest and open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class SampleScreensTest {

    @Test
    public void fourSampleScreensOpen() {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> cls : java.util.Arrays.asList(
                com.privania.router.ui.filler.FillerActivity.class, com.privania.router.ui.filler2.FillerActivity.class,
                com.privania.router.ui.demo.SampleActivity.class, com.privania.router.ui.junk.JunkActivity.class)) {
            Intent intent = new Intent(app, cls);
            assertNotNull(cls.getName(), app.getPackageManager().resolveActivity(intent, 0));
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            assertFalse(cls.getName(), activity.isFinishing());
            // The first child of android.R.id.content is the layout given to setContentView, so
            // null here means the screen set none.
            assertNotNull(cls.getName(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        }
    }

    /** Every public static helper of the sample classes runs and prints its line. */
    @Test
    public void sampleHelpersRun() throws Exception {
        java.io.PrintStream out = System.out;
        int ran = 0;
        for (String pkg : new String[]{"filler", "filler2", "demo", "junk", "probes", "clock", "clockprobe", "dateprobe", "timedemo"}) {
            // The path is relative to the working directory, and listFiles returns null when the
            // directory is missing; nested classes compiled there are loaded and scanned too.
            for (java.io.File file : new java.io.File("target/classes/com/privania/router/ui/" + pkg).listFiles()) {
                String name = "com.privania.router.ui." + pkg + "." + file.getName().replace(".class", "");
                for (java.lang.reflect.Method m : Class.forName(name).getDeclaredMethods()) {
                    if (!java.lang.reflect.Modifier.isStatic(m.getModifiers()) || !java.lang.reflect.Modifier.isPublic(m.getModifiers())) {
                        continue;
                    }
                    java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
                    System.setOut(new java.io.PrintStream(printed, true));
                    try {
                        // Every public static method found is called with one String[] argument,
                        // so each must take exactly that parameter; the cast passes the empty
                        // array as that one argument instead of spreading it as varargs.
                        m.invoke(null, (Object) new String[0]);
                    } finally {
                        // Restoring System.out in finally keeps a helper that throws from leaving
                        // output captured for the rest of the run.
                        System.setOut(out);
                    }
                    assertNotEquals(name + "." + m.getName(), "", printed.toString().trim());
                    ran++;
                }
            }
        }
        // The count pins the number of helpers, so adding or removing one fails the test until
        // this number is changed.
        assertEquals(198, ran);
    }
}
