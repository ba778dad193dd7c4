/*
 * Small standalone routines that read the system clock, create Date objects, print fixed lines to
 * standard output, wrap a checked exception, or count through an empty loop. The class has no
 * fields, so no state is shared and the methods may be called in any order; none of them calls
 * another.
 */
package com.privania.router.ui.demo;

import java.util.Date;

public class ClockDateSampler {

  /**
   * This method always ends by throwing. The checked Exception is caught at once and rethrown as
   * the cause of an unchecked RuntimeException, so callers need no throws clause and the method
   * never returns normally.
   */
  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    // Each call builds a new mutable Date set to the current time in milliseconds, so a caller can
    // change its copy without touching the result of another call.
    return new Date();
  }

  void checkClockOrder1() {
    final long previous = System.currentTimeMillis();
    // Every comparison reads the clock again instead of reusing one second sample. For example,
    // with previous at 1000, a read of 1000 skips this branch; a later read of 1001 then fails the
    // equality test, and the forward message is printed.
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder2() {
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    return new Date();
  }

  /**
   * The argument is never read, so a null or empty array behaves the same as any other.
   */
  public static void printGreeting1(String[] arg) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  void checkClockOrder3() {
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting3(String[] arg) {
    System.out.println("Hello");
  }

  void checkClockOrder4() {
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder5() {
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void spinLoop1() {
    // x runs from 0 to 9 with an empty body; nothing is stored or returned.
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinLoop2() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinLoop3() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinLoop4() {
    for (int x = 0; x < 10; x++) {
    }
  }
}
