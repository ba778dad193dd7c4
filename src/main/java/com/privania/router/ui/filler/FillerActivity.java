/*
 * Shows an Android screen built from a layout resource when the activity is created. The class
 * also holds standalone members that share no fields and never call each other: Hello printers,
 * clock checks, methods that throw a wrapped checked exception, Date providers and ten-pass empty
 * loops. Android invokes onCreate itself, and the other members run only if something calls them.
 */
package com.privania.router.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import com.privania.router.R;

import java.util.Date;

public class FillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first. Android throws SuperNotCalledException if the base Activity never sees
        // this call, and savedInstanceState, which is null on a fresh start, is handed to the base
        // class here.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's content. Views from that
        // layout can be looked up only after this line.
        setContentView(R.layout.router_junk_com_privania_router_ui_gspeog6_activity_msrcba0);
    }

    public static void printIntroLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught and rethrown as a RuntimeException with it as
     * cause, so the activity needs no throws clause.
     */
    void throwActivityFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times. A backward step in wall time gives the travelling
     * message, and an equal third read gives the stood-still message.
     */
    void checkActivityOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printActivityBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareActivityClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkActivityTiming() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printActivityHeader(String[] args) {
        System.out.println("Hello");
    }

    void rethrowActivityFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a separate Date holding the current time in milliseconds.
     */
    Date provideActivityDate() {
        return new Date();
    }

    public static void printActivityFooter(String[] args) {
        System.out.println("Hello");
    }

    void wrapActivityFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideActivityTime() {
        return new Date();
    }

    public static void printActivityNote(String[] args) {
        System.out.println("Hello");
    }

    Date provideActivityStamp() {
        return new Date();
    }

    /**
     * Loops ten times with an empty body, so i ends at 10 and nothing else changes.
     */
    void idleActivityLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitActivityLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseActivityLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinActivityLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void tickActivityLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void cycleActivityLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
