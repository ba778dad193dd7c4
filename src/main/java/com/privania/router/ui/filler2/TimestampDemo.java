/*
 * Supplies Date factories for the current time, methods that throw a RuntimeException wrapping a
 * checked Exception, clock-order checks, static greetings and an empty loop. The methods are
 * independent, and each uses only locals. Callers can mix them in any order.
 */
package com.privania.router.ui.filler2;

import java.util.Date;

public class TimestampDemo {

    Date makeStampOne() {
        // Each call creates its own Date at construction time. Changing it does not affect Dates
        // returned by other calls.
        return new Date();
    }

    Date makeStampTwo() {
        return new Date();
    }

    Date makeStampThree() {
        return new Date();
    }

    void failPrimary() {
        // Caught immediately and rethrown unchecked, so the method has no normal return path.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBreak() {
        // The saved t is compared with two separate later reads. Example: t=10 with re-reads 10
        // and 10 prints the stood-still message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSecondary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStampFour() {
        return new Date();
    }

    Date makeStampFive() {
        return new Date();
    }

    public static void greetLeft(String[] args) {
        // Static; prints "Hello" and ignores args.
        System.out.println("Hello");
    }

    public static void greetRight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        // The first branch fires only after a backward system clock change, since
        // currentTimeMillis is not monotonic.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTertiary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStampSix() {
        return new Date();
    }

    Date makeStampSeven() {
        return new Date();
    }

    void failQuaternary() {
        // A caller that catches RuntimeException and calls getCause() gets the original checked
        // Exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuinary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeStampEight() {
        // The Date holds millisecond precision; two quick calls can compare equal with equals().
        return new Date();
    }

    Date makeStampNine() {
        return new Date();
    }

    void spinLap() {
        // Ten empty iterations; the method returns once i reaches 10.
        for (int i = 0; i < 10; i++) {
        }
    }

}
