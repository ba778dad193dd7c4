/*
 * Gathers unrelated routines in a class with no fields and no calls between its methods. The
 * static printers write Hello whatever args holds. Failure methods wrap a checked Exception in a
 * RuntimeException and throw it. Clock checks print a message chosen by comparing a first
 * wall-clock reading with later ones. Empty loops run ten passes.
 */
package com.privania.router.ui.filler;

public class GreetingHelper {

    /**
     * Prints a single Hello line per call and never reads args, so null or empty arrays are fine.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call ends in a RuntimeException whose getCause() is the Exception with message Failed,
     * so callers must catch RuntimeException or let it propagate.
     */
    void throwHelperFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkHelperClock() {
        // start is taken first. Both comparisons below read the clock anew, so they may see
        // different values.
        long start = System.currentTimeMillis();
        // True only when the wall clock was moved back between the first two reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With readings 7000, 7000 and 7000 the method prints Time stood still!, and with 7000, 7000
     * and 7002 it prints the forward message.
     */
    void verifyHelperClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow() {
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
     * Wraps the checked Exception so the method can throw it without declaring it, and the message
     * Failed stays reachable through the cause.
     */
    void abortWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetails(String[] args) {
        System.out.println("Hello");
    }

    void abortHelperFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes ten empty passes, spin going from 0 to 9, with no observable effect.
     */
    void idleSpin() {

        for (int spin = 0; spin < 10; spin++) {

        }
    }

    void spinHelperLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
