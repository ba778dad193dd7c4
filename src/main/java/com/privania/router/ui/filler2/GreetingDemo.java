/*
 * Holds independent static greetings that print "Hello", clock-order checks that compare one saved
 * currentTimeMillis reading with later reads, methods that throw a RuntimeException wrapping a
 * checked Exception, and empty ten-step loops. There are no fields, so nothing one method does is
 * visible to another. The only outputs are lines on System.out and thrown exceptions.
 */
package com.privania.router.ui.filler2;

public class GreetingDemo {

    /**
     * Static; args may be null or empty because it is never read.
     */
    public static void greetEarly(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        // t is read once, and each condition calls the clock again. A tick between the two
        // conditions can skip the stood-still case even if the first re-read matched. Example:
        // t=3000 with re-reads 3000 then 3001 prints the forward message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        // Throws on every call. Wrapping lets the checked Exception leave a method that declares
        // no throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMorning(String[] args) {
        System.out.println("Hello");
    }

    void failNested() {
        // getCause().getMessage() on the thrown exception gives "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEdge() {
        long t = System.currentTimeMillis();
        // The first branch needs the system clock to move back between reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTraced() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDusk(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNoon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical millisecond readings are common on fast hardware, so all three messages are
     * reachable in normal runs.
     */
    void checkClockTick() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinQuick() {
        // Empty ten-step loop; returns with no effect on state or output.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMedium() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFast() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        // Same empty count from 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

}
