/*
 * Holds static Hello printers, empty ten-step loops, Date factories and one method that always
 * throws a wrapped exception. There are no fields, and none of the methods calls another.
 */
package com.privania.router.ui.junk;

import java.util.Date;

public class JunkTasks {

    /**
     * args is never read; every static printer here writes Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current millisecond on every call.
     */
    Date createStamp() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateNow() {
        return new Date();
    }

    Date createInstant() {
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createMoment() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void runLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other empty loops here, it stops once i reaches 10 and leaves no trace.
     */
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
