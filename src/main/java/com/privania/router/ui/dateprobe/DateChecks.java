/*
 * Contains independent probe methods with no fields. Seven of them sample System.currentTimeMillis
 * and print a message chosen by comparing later readings with the first. Four return a new Date
 * for the current moment, three always throw a RuntimeException wrapping a checked Exception, two
 * static methods print Hello, and four run empty ten-step loops. None depends on another being
 * called first.
 */
package com.privania.router.ui.dateprobe;

import java.util.Date;

public class DateChecks {
  void checkClockFlow() {
    // The first reading is kept in start, and later calls are compared against it; because
    // currentTimeMillis follows the system wall clock, a clock set back between reads makes the
    // first branch reachable.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached only when the second read was not below start; the else-if then reads the clock a
      // third time, so with start 7000, a second read of 7000 and a third of 7001, the final else
      // prints.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void verifyClockFlow() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockDirection() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void compareClockReadings() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockTick() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkMonotonicClock() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void compareWallClock() {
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
   * A new Date per call, holding the current millisecond time; callers may mutate it without
   * affecting other results.
   */
  Date latestDate() {
    return new Date();
  }
  Date currentDate() {
    return new Date();
  }
  Date latestDateValue() {
    return new Date();
  }
  Date currentDateStamp() {
    return new Date();
  }
  /**
   * Static and argument-free in effect: the array is ignored and Hello goes to standard output.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Throws and immediately catches a checked Exception, then rethrows it wrapped as the cause of
   * an unchecked RuntimeException, so the method never completes normally.
   */
  void raiseWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * The loop variable runs 0 through 9 with no body work, so the method only burns ten iterations.
   */
  void spinCounter() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleCounter() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void pauseCounter() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void waitCounter() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
