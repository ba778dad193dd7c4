/*
 * Creates Date objects holding the current time, and also holds copies of a greeting printer, a
 * check that the wall clock moves forward, a method that wraps a checked exception and an empty
 * counting loop. There are no fields, so each call depends only on the clock and its own locals,
 * with no setup and no call order.
 */
package com.privania.router.ui.probes;

import java.util.Date;

public class TimestampProbe {
  /**
   * Prints "Hello" to standard output and never reads args, so null is accepted.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date set to the current millisecond. Two quick calls can give equal values but
   * never the same object.
   */
  Date currentDate() {
    return new Date();
  }

  /**
   * A baseline from System.currentTimeMillis() is compared against two further reads, one for each
   * condition.
   */
  void checkClockFirst() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // The fallback branch, taken when the clock advanced and the third reading differs from
      // start.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Catches its own checked exception and rethrows it wrapped, so it always ends with a
   * RuntimeException.
   */
  void throwRuntimeFirst() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    // RuntimeException(Throwable) sets the message to cause.toString(), here "java.lang.Exception:
    // Failed".
    throw new RuntimeException(cause);
  }

  Date currentDateSecond() {
    return new Date();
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

  void throwRuntimeSecond() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  Date currentDateThird() {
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

  Date currentDateFourth() {
    return new Date();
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

  void throwRuntimeFifth() {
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

  Date currentDateFifth() {
    return new Date();
  }

  /**
   * Counts a local i from 0 until the post-increment test fails. The body runs 10 times, i ends at
   * 11, and nothing else changes.
   */
  void spinFirst() {
    int i = 0;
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
