/*
 * Mixes self-contained members in a class that has no fields. Failure methods throw a
 * RuntimeException wrapping a checked Exception with message Failed, and Date providers return a
 * new Date on each call. Static printers write Hello, clock checks print one of three messages
 * from repeated wall-clock readings, and loops make ten empty passes. Methods neither call one
 * another nor share state, so they can run in any order.
 */
package com.privania.router.ui.filler;

import java.util.Date;

public class MixedProbe {

    /**
     * The catch always fires because the try throws unconditionally, so every call leaves through
     * the RuntimeException, with the original Exception kept as cause.
     */
    void throwMixedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date for the current millisecond, so results are never shared
     * between callers.
     */
    Date provideMixedDate() {
        return new Date();
    }

    /**
     * Prints Hello once and ignores args entirely, so null or empty input changes nothing.
     */
    public static void printMixedHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkMixedOrder() {
        long start = System.currentTimeMillis();
        // Wall-clock time can step back when the system clock is adjusted, which is the only way a
        // later read falls below start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The third read matched start, often because both fell in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowMixedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapMixedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With readings 4000, 4000 and 4001, the first test fails and the third read differs from
     * start, so Ok, time still moving forward prints.
     */
    void compareMixedClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMixedBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printMixedNote(String[] args) {
        System.out.println("Hello");
    }

    Date provideMixedTime() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as throwMixedFailure, so callers cannot tell them apart by the exception
     * or its cause.
     */
    void throwMixedChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapMixedChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectMixedClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMixedLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printMixedFooter(String[] args) {
        System.out.println("Hello");
    }

    void signalMixedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test takes its own clock reading, so the printed message reflects up to three
     * reads rather than one interval.
     */
    void verifyMixedClock() {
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
     * Makes ten passes with i from 0 to 9 and an empty body, leaving no result or side effect.
     */
    void idleMixedLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinMixedLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void waitMixedLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
