package com.privania.router.ui.tool;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;



import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Bounded waits for replies that arrive on other threads and post back to the main looper. */
public final class Wait {

    private Wait() {
    }

    /** Runs the main looper (its clock moving on) until cond holds, for at most ms. */
    public static void until(long ms, String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no " + what + " within " + ms + " ms");
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for ms, for replies that change nothing on screen. */
    public static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
