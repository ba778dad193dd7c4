/*
 * Offers methods that return a new java.util.Date for the current moment, methods that end by
 * throwing a RuntimeException wrapping a checked Exception, static "Hello" printers, and empty
 * ten-step loops. No method reads or writes shared state, so none needs another to run first.
 */
package com.privania.router.ui.filler2;

import java.util.Date;

public class DateDemo {

    void throwCheckedFailure() {
        try {
            // The catch takes this Exception straight away, so the method exits only by throwing
            // the RuntimeException, with the "Failed" exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateOne() {
        // Each call constructs a fresh Date holding the millisecond time of construction. Two
        // calls in a row may give equal or later times, but never the same object.
        return new Date();
    }

    Date makeDateTwo() {
        return new Date();
    }

    public static void greetRed(String[] args) {
        // args is ignored; the output is the same for any input, including null.
        System.out.println("Hello");
    }

    public static void greetGreen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBlue(String[] args) {
        System.out.println("Hello");
    }

    void throwLogged() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetYellow(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPurple(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateThree() {
        return new Date();
    }

    Date makeDateFour() {
        return new Date();
    }

    public static void greetOrange(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateFive() {
        return new Date();
    }

    Date makeDateSix() {
        return new Date();
    }

    void countSteps() {
        // The loop body is empty, so the call only advances i from 0 to 10 and returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countPasses() {
        // Same empty ten-step count as the other counting methods.
        for (int i = 0; i < 10; i++) {
        }
    }

}
