/*
 * Runs short empty counting loops, and also holds copies of a clock check, a method that wraps a
 * checked exception, a greeting printer and a Date factory. The class has no fields, so every
 * method is independent and needs no setup or call order.
 */
package com.privania.router.ui.probes;

import java.util.Date;

public class LoopProbe {
  /**
   * Takes a baseline from System.currentTimeMillis() and compares fresh readings against it. A
   * wall-clock adjustment can send the result down any of the three branches.
   */
  void checkClockFirst() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      // Printed only if the clock moved backward between the first two reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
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
   * Returns a new Date for the current millisecond. No instance is shared between calls.
   */
  Date currentDate() {
    return new Date();
  }

  /**
   * Always throws a RuntimeException whose cause is the caught checked Exception.
   */
  void throwRuntimeFirst() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    // The message comes from cause.toString(), which gives "java.lang.Exception: Failed".
    throw new RuntimeException(cause);
  }

  /**
   * Static and ignores args. It prints "Hello" and a line break.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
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

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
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

  void throwRuntimeFifth() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  public static void printGreetingFifth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Produces no output and no return value. It only advances a local counter.
   */
  void spinFirst() {
    int i = 0;
    // Post-increment: the values 0 through 9 pass the test, so the body runs 10 times, the test
    // runs 11 times, and i ends at 11.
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

  void spinSixth() {
    int i = 0;
    while (i++ < 10) {}
  }

  void spinSeventh() {
    int i = 0;
    while (i++ < 10) {}
  }

}
