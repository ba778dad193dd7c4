/*
 * Collects self-contained methods in a class that has no fields. Clock checks compare a stored
 * wall-clock reading with fresh ones and print which way time seemed to move. Failure methods
 * always escape with a RuntimeException that wraps a checked Exception. Static printers write
 * Hello, Date providers return a new Date per call, and spin methods loop ten times with empty
 * bodies. None of the methods depends on another.
 */
package com.privania.router.ui.filler;

import java.util.Date;

public class DateHelper {

    /**
     * The throw is caught immediately, and the wrapping RuntimeException keeps the Exception as
     * its cause, so a stack trace shows both.
     */
    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        // The else-if reads the clock a third time, so "stood still" means that read matched
        // start, even if the second read did not.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowRuntimeFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current moment on every call, so callers never share an instance.
     */
    Date provideCurrentDate() {
        return new Date();
    }

    void inspectClockTime() {
        long start = System.currentTimeMillis();
        // Only a clock set back between the first two reads makes this true, because
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateRuntimeFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello and ignores args, which may be null or empty with the same result.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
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
     * Keeping one result and calling again later lets a caller measure elapsed milliseconds as the
     * difference of their getTime() values.
     */
    Date provideTimestamp() {
        return new Date();
    }

    /**
     * With readings 2000, 2001 and 2001, the first test fails and the third read differs from
     * start, so the forward message prints even though the second and third reads agree.
     */
    void checkClockSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanners(String[] args) {
        System.out.println("Hello");
    }

    Date provideDateValue() {
        return new Date();
    }

    Date provideDateStamp() {
        return new Date();
    }

    void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingText(String[] args) {
        System.out.println("Hello");
    }

    Date provideDateNow() {
        return new Date();
    }

    /**
     * Makes ten empty passes with i from 0 to 9 and has no result or side effect.
     */
    void idleDateLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinDelay() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
