/*
 * Bundles independent members in a class with no fields. The printers write Hello, and the failure
 * methods always throw a RuntimeException carrying a checked Exception as cause. Clock probes
 * print one of three messages from successive wall-clock readings, Date providers each return a
 * fresh Date, and loops spin ten empty times. No method calls another, so any call order gives the
 * same behavior.
 */
package com.privania.router.ui.filler;

import java.util.Date;

public class GreetingProbe {

    /**
     * Prints Hello regardless of args, including null.
     */
    public static void printGreetingHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally; the checked Exception is wrapped so the method signature needs no
     * throws clause.
     */
    void throwProbeFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingBlock(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first comparison uses a second reading, and the else-if takes a third, so the message
     * depends on two separate reads checked against start.
     */
    void checkProbeClock() {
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
     * Returns a newly allocated Date for the current time; a caller may mutate it without
     * affecting later results.
     */
    Date provideProbeDate() {
        return new Date();
    }

    /**
     * With readings 300 and 299, the travelling message prints and no third reading is taken.
     */
    void verifyProbeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNote(String[] args) {
        System.out.println("Hello");
    }

    void inspectProbeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideProbeTimestamp() {
        return new Date();
    }

    void rethrowProbeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareProbeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideProbeInstant() {
        return new Date();
    }

    Date provideProbeNow() {
        return new Date();
    }

    Date provideProbeTime() {
        return new Date();
    }

    void wrapProbeFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body and changes nothing outside the loop.
     */
    void idleProbeLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinProbeLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseProbeLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitProbeLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }

    void cycleProbeLoop() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
