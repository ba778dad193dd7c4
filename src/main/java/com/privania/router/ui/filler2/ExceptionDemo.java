/*
 * Gathers methods that exit by throwing a RuntimeException wrapping a checked "Failed" Exception,
 * Date factories, clock-order checks, static greetings and empty loops. Nothing is shared between
 * them. Any of the fail methods can be used to exercise a caller's handling of an unchecked
 * exception that carries a cause.
 */
package com.privania.router.ui.filler2;

import java.util.Date;

public class ExceptionDemo {

    void failFirst() {
        try {
            // The wrapper is thrown from inside the catch, so both traces point into this method.
            // The cause's trace starts where new Exception ran.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeFirstDate() {
        // Returns a new Date for the current millisecond. Successive calls never return the same
        // instance.
        return new Date();
    }

    void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeSecondDate() {
        return new Date();
    }

    void failThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAlpha(String[] args) {
        // Prints one line through System.out.println and ignores args entirely.
        System.out.println("Hello");
    }

    void checkClockTrend() {
        long t = System.currentTimeMillis();
        // Only the saved value t is fixed; the two comparisons read the clock again each time.
        // Example: t=200 and a re-read of 199 after a clock change prints the time-travel message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    void failFourth() {
        try {
            // A caller catching RuntimeException can recover the checked Exception through
            // getCause(). Nothing is thrown before the try block.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        // When the clock advances between the comparisons, the first re-read can equal t while the
        // else branch still prints forward movement.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeThirdDate() {
        return new Date();
    }

    void spinAlpha() {
        // Empty loop of ten iterations, with no side effects.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinZeta() {
        // Same empty ten-step loop; it returns once i reaches 10.
        for (int i = 0; i < 10; i++) {
        }
    }

}
