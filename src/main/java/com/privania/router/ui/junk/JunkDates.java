/*
 * Groups static Hello printers, empty loops, Date factories, clock comparisons and one wrapping
 * thrower. None of them reads or writes shared state, and none calls another.
 */
package com.privania.router.ui.junk;

import java.util.Date;

public class JunkDates {

    /**
     * Static, so it can be called without an instance; args is never read, and each printer here
     * prints the same Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; nothing observable happens.
     */
    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each Date factory here returns a fresh object, so two calls give distinct instances even
     * when their times are equal.
     */
    Date createTimestamp() {
        return new Date();
    }

    Date createDateValue() {
        return new Date();
    }

    Date createMoment() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    /**
     * The middle branch prints "Time stood still" only if the third read still equals ts, meaning
     * the reads fall in the same millisecond; the first branch needs the clock to be set back.
     */
    void checkTimeState() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws and at once catches a checked Exception, then rethrows it as the cause of a
     * RuntimeException, so this method never returns normally.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createInstant() {
        return new Date();
    }

    Date createStamp() {
        return new Date();
    }

    void compareTimeMillis() {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkTimeState under a different name.
     */
    void checkTimeOrder() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
