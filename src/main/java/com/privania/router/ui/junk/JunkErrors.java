/*
 * Five methods each throw a RuntimeException wrapping an Exception with message Failed. The rest
 * are empty loops, clock comparisons, Date factories and static Hello printers, all independent of
 * each other and of any instance state.
 */
package com.privania.router.ui.junk;

import java.util.Date;

public class JunkErrors {

    /**
     * A caller gets Failed back through getCause().getMessage(); the wrapper's own message is
     * built from the cause's toString.
     */
    void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable never leaves the loop and the body is empty, so only the ten counter steps
     * run.
     */
    void countEmpty() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The three clock reads are separate calls, so a tick between the second and third read sends
     * control to the final message even when the second read matched ts.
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

    void compareClock() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns the time at the moment of the call.
     */
    Date createDateNow() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    Date createStamp() {
        return new Date();
    }

    void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and instance-free; args may even be null because it is never touched.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalut(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same Hello line as printHi, printHola and printSalut.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

}
