/*
 * Groups five kinds of standalone routines in a class with no fields, and none of the methods
 * calls another, so they can run in any order. The clock checks take a wall-clock reading and
 * print one of three messages based on later readings. The failure methods throw an unchecked
 * exception that wraps a checked one. The static methods print Hello, and the loop methods make
 * ten empty passes. All output goes to standard output through System.out.println.
 */
package com.privania.router.ui.filler;

public class ClockErrorProbe {

    void checkClockPrimary() {
        // start is the only stored reading. The if and the else-if each take a new one.
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows wall-clock time, so a second reading below start is
        // possible only if the system clock was set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third read equals start, which is common because calls within one
            // millisecond return the same value.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not earlier and the third differs from start, and
            // after a clock change that third read may be earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way test as checkClockPrimary. With readings 1000, 1000 and 1001, the
     * first test fails, the third read of 1001 differs from start, and the forward message prints.
     */
    void checkClockSecondary() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTertiary() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause().
     */
    void throwClockFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello once and never reads args, so a null or empty array behaves the same. It has
     * the parameter type of main but a different name, so the JVM will not start a program here.
     */
    public static void printClockGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch of Exception also matches the exception thrown one line earlier, which is what
     * turns every call into an unchecked RuntimeException.
     */
    void rethrowClockFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With readings 1000 and 999, the first test succeeds and the else-if never takes a third
     * reading, so one call reads the clock two or three times.
     */
    void checkClockQuaternary() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapClockFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printClockBanner(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateClockFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateClockFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseClockFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalClockFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and leaves with i at 10. Nothing outside the loop is
     * read or written, so a caller sees no effect.
     */
    void spinClockLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitClockLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void idleClockCounting() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleClockLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void cycleClockLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
