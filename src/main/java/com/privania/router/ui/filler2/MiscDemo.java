/*
 * Collects methods that end by throwing a RuntimeException wrapping a checked Exception, static
 * greetings, clock-order checks, Date factories and empty counting loops. No fields exist, so the
 * methods share nothing and need no set call order.
 */
package com.privania.router.ui.filler2;

import java.util.Date;

public class MiscDemo {

    /**
     * The checked Exception is caught by its own try, so the wrapping RuntimeException is the only
     * exception that escapes.
     */
    void failStart() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored, so any value, including null, prints the same "Hello" line.
     */
    public static void greetNorth(String[] args) {
        System.out.println("Hello");
    }

    void failStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failPause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSouth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEast(String[] args) {
        System.out.println("Hello");
    }

    void failResume() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAlarm() {
        // Three separate clock reads decide the message. Example: t=42, re-read 41 after a clock
        // change prints the time-travel message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateSeven() {
        // Returns a new Date for the current millisecond; repeated calls give distinct objects.
        return new Date();
    }

    void failAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateEight() {
        return new Date();
    }

    void checkClockTimer() {
        // A tick between the two conditions makes the else branch print forward movement even if
        // the first re-read equalled t.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateNine() {
        return new Date();
    }

    void failCancel() {
        // The wrapper's message is the cause's toString(), "java.lang.Exception: Failed", and its
        // cause keeps the original message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWest(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateTen() {
        return new Date();
    }

    Date makeDateEleven() {
        return new Date();
    }

    Date makeDateTwelve() {
        return new Date();
    }

    void countLaps() {
        // Ten empty iterations; no result is kept.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTurns() {
        // Same empty ten-step count.
        for (int i = 0; i < 10; i++) {
        }
    }

}
