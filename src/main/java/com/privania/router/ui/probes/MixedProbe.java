/*
 * Combines a greeting printer, a method that wraps a checked exception, a Date factory, a check
 * that the wall clock moves forward and an empty counting loop, each in several copies with
 * identical bodies. No state is kept between calls, so any method can be called alone and in any
 * order. The clock checks and greeting printers write to System.out, and the exception methods
 * never return normally.
 */
package com.privania.router.ui.probes;

import java.util.Date;

public class MixedProbe {
  /**
   * Static, so no instance is needed. args is unused and may be null.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Throws a checked Exception and catches it inside the method, then throws it again wrapped as
   * unchecked. The method therefore declares nothing and always throws.
   */
  void throwRuntimeFirst() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Always reached, because the try body throws unconditionally. This keeps cause non-null.
      cause = e;
    }
    // getMessage() on the thrown exception returns "java.lang.Exception: Failed", taken from
    // cause.toString().
    throw new RuntimeException(cause);
  }

  public static void printGreetingSecond(String[] args) {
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

  /**
   * Creates a new Date for the current time on every call. Callers own the result.
   */
  Date currentDate() {
    return new Date();
  }

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Compares a stored baseline with later readings of the wall clock. Each condition calls the
   * clock again instead of reusing a single value.
   */
  void checkClockFirst() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      // Reached only when the wall clock was set back between the first two reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Chosen when the third reading equals the baseline. That reading is taken after the test
      // above it, so both tests look at different moments.
      System.out.println("Time stood still!");
    } else {
      // Printed when the third reading differs from the baseline, usually because at least a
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

  Date currentDateSecond() {
    return new Date();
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

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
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

  public static void printGreetingFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSixth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * A bounded loop that always finishes and has no side effects outside its local counter.
   */
  void spinFirst() {
    int i = 0;
    // i is tested at 0 through 10 before each increment, so the empty body runs 10 times and i is
    // 11 on exit.
    while (i++ < 10) {}
  }

  void spinSecond() {
    int i = 0;
    while (i++ < 10) {}
  }

}
