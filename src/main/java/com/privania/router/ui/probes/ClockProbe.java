/*
 * Checks that the wall clock moves forward, throws a checked exception wrapped in an unchecked
 * one, prints a fixed greeting, creates Date objects and runs a short empty counting loop. The
 * class has no fields, so each method uses only its own locals and System.out. The methods can be
 * called in any order, and copies with the same body behave the same.
 */
package com.privania.router.ui.probes;

import java.util.Date;

public class ClockProbe {
  /**
   * Takes one wall-clock reading as a baseline and compares later readings against it. Clock
   * readings have millisecond resolution, so two reads made back to back often return the same
   * value.
   */
  void checkClockFirst() {
    long start = System.currentTimeMillis();
    // This reading is smaller than the baseline only if the wall clock stepped backward, for
    // example after the system time was adjusted.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // This branch is chosen on a third reading, taken separately from the one tested just above.
      // The two comparisons can therefore see different times.
      System.out.println("Time stood still!");
    } else {
      // Reached when the second reading was not earlier than the baseline and the third reading
      // was not equal to it.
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
   * This method always ends by throwing. The checked exception is caught locally, so the method
   * needs no throws clause, and cause is never null when the throw runs.
   */
  void throwRuntimeFirst() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    // RuntimeException(Throwable) takes its message from cause.toString(), which is
    // "java.lang.Exception: Failed" here, and getCause() returns the caught exception.
    throw new RuntimeException(cause);
  }

  /**
   * This method is static and never reads args. It has the parameter list of main but not the
   * name, so the launcher will not run it.
   */
  public static void printGreetingFirst(String[] args) {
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

  void throwRuntimeThird() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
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

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  void throwRuntimeFifth() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  /**
   * Each call creates a new mutable Date set to the current time in milliseconds, so changes a
   * caller makes never reach other callers.
   */
  Date currentDate() {
    return new Date();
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

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
  }

  void spinFirst() {
    int i = 0;
    // The post-increment test runs 11 times and the empty body runs 10 times. i ends at 11, and
    // nothing is returned or printed.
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

  void spinFifth() {
    int i = 0;
    while (i++ < 10) {}
  }

}
