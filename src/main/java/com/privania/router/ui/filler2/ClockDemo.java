/*
 * Groups three kinds of standalone behaviour that share no fields. Static greetings print "Hello".
 * Clock checks save one System.currentTimeMillis() reading and compare it with fresh reads to pick
 * one of three messages. Other methods turn a checked Exception into a thrown RuntimeException.
 * The rest run an empty ten-step loop and return. No method depends on another, so calls may come
 * in any order.
 */
package com.privania.router.ui.filler2;

public class ClockDemo {

    /**
     * The args array is never read, so null, empty or full input all print the same line. The name
     * is not main, so the JVM will not treat this as a launch entry point.
     */
    public static void greetSpring(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSummer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAutumn(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSplit() {
        // t keeps the first reading, and each comparison below takes its own fresh reading, so the
        // else-if tests a later value than the if did. Example: t=1000, the first re-read is 1000
        // and fails <, the second re-read is 1001 and fails ==, so the forward message prints.
        long t = System.currentTimeMillis();
        // This can only hold if the wall clock is set back between reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGlide() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    void failDeep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failBurst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWinter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFall() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRecover() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFriday(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMonday(String[] args) {
        System.out.println("Hello");
    }

    void failHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads have millisecond resolution, so back-to-back reads often match, and the stood-still
     * message is an ordinary outcome.
     */
    void checkClockSettle() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinPulse() {
        // Counts i from 0 to 9 with an empty body, then returns with no output and no state
        // change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTock() {
        // Same ten empty iterations; i goes out of scope at 10.
        for (int i = 0; i < 10; i++) {
        }
    }

}
