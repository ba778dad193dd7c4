/*
 * An Android Activity whose only lifecycle work is to show a fixed layout when it is created. The
 * other members are standalone helpers: static greetings, clock-order checks, Date factories,
 * methods that throw a wrapped exception, and empty loops. onCreate calls none of them, and they
 * touch no view or field. They can be called on any instance after construction without the layout
 * being set.
 */
package com.privania.router.ui.filler2;

import android.app.Activity;
import android.os.Bundle;

import com.privania.router.R;

import java.util.Date;

public class FillerActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. The framework checks that it was called and throws
        // SuperNotCalledException otherwise. It also restores saved state, and savedInstanceState
        // is null on a fresh launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window content. Views in it can be found
        // with findViewById only after this call.
        setContentView(R.layout.router_junk_com_privania_router_ui_pneues18_activity_ehliva0);
    }

    /**
     * Static and independent of the Activity lifecycle; it can run with no instance. args is
     * unused.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLeap() {
        // The comparisons use fresh readings, not t twice. Example: t=700 with re-reads 700 then
        // 700 prints the stood-still message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeCurrentDate() {
        // A new Date is built per call, holding construction time to the millisecond.
        return new Date();
    }

    void checkClockJump() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeNowDate() {
        return new Date();
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void failLogged() {
        // The method ends only by throwing. Called on the main thread without a handler, the
        // RuntimeException propagates and stops the app process.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBack() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChainLink() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTodayDate() {
        return new Date();
    }

    public static void greetTeacher(String[] args) {
        System.out.println("Hello");
    }

    Date makeEpochDate() {
        return new Date();
    }

    /**
     * A backward clock adjustment between reads selects the first branch. That can happen because
     * currentTimeMillis follows the user-settable system clock.
     */
    void checkClockHold() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetStudent(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRound() {
        // The body is empty, so only the counter moves from 0 to 10.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countUp() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCounter() {
        // Ten empty iterations, like the other loop methods here.
        for (int i = 0; i < 10; i++) {
        }
    }
}
