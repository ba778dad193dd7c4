/*
 * Prints a fixed greeting, and also holds copies of a check that the wall clock moves forward, a
 * method that wraps a checked exception, a Date factory and an empty counting loop. No fields
 * exist, so the methods share nothing and can run in any order. Output goes only to System.out,
 * and the methods that wrap the exception never return normally.
 */
package com.privania.router.ui.probes;

import java.util.Date;

public class GreetingProbe {
  /**
   * Static, and args is never read, so any array or null works. The name differs from main, so the
   * launcher will not use this method as an entry point.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Reads the wall clock into start and prints one of three messages based on later readings.
   */
  void checkClockFirst() {
    long start = System.currentTimeMillis();
    // Smaller only after a backward step of the wall clock. Elapsed time alone cannot cause this.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached when the third reading equals start. That reading is separate from the one in the
      // test above it, so the printed message can disagree with a single comparison.
      System.out.println("Time stood still!");
    } else {
      // Chosen when the third reading differs from start, normally because at least one
      // millisecond has passed.
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSecond() {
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
   * Catches its own checked Exception and rethrows it unchecked, so this method has no normal
   * return path.
   */
  void throwRuntimeFirst() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The try block always throws, so this assignment always runs and cause is set before the
      // final throw.
      cause = e;
    }
    // The exception's message is built from cause.toString(), which here is "java.lang.Exception:
    // Failed".
    throw new RuntimeException(cause);
  }

  /**
   * A new Date is created on each call, holding the current time in milliseconds. The caller may
   * change it freely.
   */
  Date currentDate() {
    return new Date();
  }

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  void checkClockThird() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntimeSecond() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  void checkClockFourth() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFifth() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntimeThird() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  void checkClockSixth() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntimeFourth() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSeventh() {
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
   * Returns after running an empty loop body ten times.
   */
  void spinFirst() {
    int i = 0;
    // Trace: the test sees i = 0 through 9 as true and 10 as false. Because of the post-increment,
    // i is 11 when the loop exits.
    while (i++ < 10) {}
  }

  void spinSecond() {
    int i = 0;
    while (i++ < 10) {}
  }

  void spinThird() {
    int i = 0;
    while (i++ < 10) {}
  }

  void spinFourth() {
    int i = 0;
    while (i++ < 10) {}
  }

}
