/*
 * Holds small self-contained routines with no shared state. The getters each return a fresh Date,
 * the static print methods write Hello to standard output, the clock methods print which way the
 * system clock moved between two readings, and the count methods run empty ten-step loops. No
 * method calls another, so they can be invoked in any order.
 */
package com.privania.router.ui.demo;

import java.util.Date;

public class ClockSamples {

    /**
     * Each call builds a new Date from the current clock, so two calls return distinct objects.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * args is never read, so null or an empty array gives the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void logTimeDirection() {
        // Every comparison reads the clock again, so the second test uses a later reading than the
        // first. For example, with before=1000, the first check reads 1000 (not less) and the
        // second reads 1001 (not equal), so the last message prints.
        long before = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeDirectionSecond() {
        // Same three-way check as logTimeDirection; which message prints depends only on timing.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeDirectionThird() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateSecond() {
        return new Date();
    }

    void logTimeDirectionFourth() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateThird() {
        return new Date();
    }

    Date getCurrentDateFourth() {
        return new Date();
    }

    Date getCurrentDateFifth() {
        return new Date();
    }

    Date getCurrentDateSixth() {
        return new Date();
    }

    void logTimeDirectionFifth() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void logTimeDirectionSixth() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times with i from 0 to 9 and an empty body, so the method returns with no
     * output.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countUpToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countThroughTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countOverTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countAroundTen() {
        // The same ten-step empty loop as countToTen.
        for (int i = 0; i < 10; i++) {
        }
    }
}
