/*
 * Creates Date objects for the current time and also holds copies of a forward-clock check, a
 * method that wraps a checked exception, and a greeting printer. There are no fields or shared
 * state. Each method stands alone, and no call depends on an earlier one.
 */
package com.privania.router.ui.probes;

import java.util.Date;

public class DateProbe {
  /**
   * Returns a new Date set to the current time at construction, to the millisecond. The caller
   * owns the object and may change it.
   */
  Date currentDate() {
    return new Date();
  }

  /**
   * Compares a baseline reading of System.currentTimeMillis() with later readings. The result
   * depends on the wall clock, which can be adjusted, so none of the three messages is guaranteed.
   */
  void checkClockFirst() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      // Printed only if the wall clock went back between the first and second reads.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      // Printed when the clock advanced by at least one millisecond before the third read.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it can be called without an instance. args may be null or empty, because it is
   * never used.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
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
   * Always throws a RuntimeException, so a call to it never returns normally.
   */
  void throwRuntimeFirst() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    // The wrapper's message becomes "java.lang.Exception: Failed" through cause.toString(). The
    // original exception stays available from getCause().
    throw new RuntimeException(cause);
  }

  public static void printGreetingThird(String[] args) {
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

  /**
   * Returns a new Date, just like currentDate, so two calls made in the same millisecond produce
   * equal but separate objects.
   */
  Date currentDateSecond() {
    return new Date();
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFifth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateThird() {
    return new Date();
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

  public static void printGreetingSixth(String[] args) {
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

  void throwRuntimeSixth() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  void throwRuntimeSeventh() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  Date currentDateFourth() {
    return new Date();
  }

}
