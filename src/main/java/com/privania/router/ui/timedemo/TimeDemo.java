/*
 * Plain-Java methods that share no fields: printing Hello, throwing a checked exception wrapped in
 * a RuntimeException, returning the current Date, comparing successive System.currentTimeMillis
 * readings, and running empty ten-step loops. Many methods have the same body as another one.
 */
package com.privania.router.ui.timedemo;

import java.util.Date;

public class TimeDemo {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the Exception with message Failed;
     * it never returns normally.
     */
    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes a new Date holding the current time in milliseconds, so two calls can
     * differ.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Reads the clock three times: once for initial, once for the < test and once more for the ==
     * test. Trace: initial 1000, second read 1000 is not less, third read 1001 is not equal, so
     * the last branch prints although the first two readings matched. currentTimeMillis follows
     * the wall clock, so a change of system time can make the first branch print.
     */
    void checkClock() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClock, with the same three clock reads.
     */
    void checkClockAgain() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClock.
     */
    void checkClockThird() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as getCurrentDate.
     */
    Date getCurrentDateCopy() {
        return new Date();
    }

    /**
     * Same body as throwAndWrap, so it always throws.
     */
    void throwAndWrapAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same body as checkClock.
     */
    void checkClockFourth() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as getCurrentDate.
     */
    Date getCurrentDateAlt() {
        return new Date();
    }

    /**
     * Same body as checkClock.
     */
    void checkClockFifth() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClock.
     */
    void checkClockSixth() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as checkClock.
     */
    void checkClockSeventh() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same body as sayHello.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty: i runs from 0 to 9 and nothing else happens.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same body as countToTen.
     */
    void countToTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same body as countToTen.
     */
    void countToTenThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same body as countToTen.
     */
    void countToTenFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same body as countToTen.
     */
    void countToTenFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same body as countToTen.
     */
    void countToTenSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
