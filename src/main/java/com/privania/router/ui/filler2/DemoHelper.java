/*
 * Holds independent helpers: clock checks that compare a saved currentTimeMillis reading with
 * later reads, Date factories, static greetings, exception wrappers and empty loops. Each method
 * uses only its own locals. A caller can use any subset in any order without setup.
 */
package com.privania.router.ui.filler2;

import java.util.Date;

public class DemoHelper {

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // Three readings are taken: t, then one per comparison. The printed message depends on the
        // order in which they change. Example: t=5000, then 5000, then 5000 prints the stood-still
        // message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // If the clock moved back between the first two reads, the first branch wins even when a
        // later read would show forward time.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        // Date is mutable, and each call constructs a new one, so changing the returned object
        // affects no other caller's result.
        return new Date();
    }

    void failWithCause() {
        // getCause() on the thrown RuntimeException returns the original Exception, whose message
        // is "Failed". The wrapper's own message is built from the cause's toString(), giving
        // "java.lang.Exception: Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStamp() {
        return new Date();
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    Date makeMoment() {
        return new Date();
    }

    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    Date makeInstant() {
        return new Date();
    }

    Date makeTicket() {
        return new Date();
    }

    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes() {
        // Ten empty iterations; no value is kept after return.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        // Same empty count, i from 0 up to but not including 10.
        for (int i = 0; i < 10; i++) {
        }
    }

}
