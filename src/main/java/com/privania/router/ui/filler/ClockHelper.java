/*
 * Holds independent routines in a class with no fields. The clock checks print one of three
 * messages from repeated wall-clock readings. Wrappers turn a checked exception into a
 * RuntimeException. There are static Hello printers, methods that return a new Date, and loops of
 * ten empty passes. No method calls another, so no call order matters.
 */
package com.privania.router.ui.filler;

import java.util.Date;

public class ClockHelper {

    void checkClockDirection() {
        // Each branch reads the clock again, so the equality test compares a third reading with
        // start, not the one just tested.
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
     * Every call reaches the catch block and ends by throwing a RuntimeException whose cause is
     * the checked Exception with message Failed.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints Hello. A null array causes no error because it is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds. Two calls therefore
     * give separate mutable objects, and changing one does not affect the other.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentTimestamp() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With readings 500, 500 and 500, the second read is not smaller and the third equals start,
     * so Time stood still! prints.
     */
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

    Date currentInstant() {
        return new Date();
    }

    void raiseChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty passes with idle going from 0 to 9, and touches no state outside the loop.
     */
    void idleLoop() {

        for (int idle = 0; idle < 10; idle++) {

        }
    }

    void idleCounting() {

        for (int counting = 0; counting < 10; counting++) {

        }
    }

    void busyWait() {

        for (int wait = 0; wait < 10; wait++) {

        }
    }

    void pauseCycles() {

        for (int cycle = 0; cycle < 10; cycle++) {

        }
    }

    void runEmptyLoop() {

        for (int it = 0; it < 10; it++) {

        }
    }

    void spinOnce() {

        for (int spin = 0; spin < 10; spin++) {

        }
    }
}
