/*
 * Holds independent probe methods that share no fields and never call each other: empty counting
 * loops, methods returning a new Date for the current instant, methods that always throw a
 * RuntimeException wrapping a checked Exception, clock comparisons that print one of three
 * messages, and static methods that print Hello.
 */
package com.privania.router.ui.clockprobe;

import java.util.Date;

public class MixedChecks {
  /**
   * The counter goes from 0 to 9 with an empty body, so the method returns after ten passes
   * without touching any field or output.
   */
  void waitLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void waitLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleLoopFive() {
    for (int i = 0; i < 10; i++) {
    }
  }
  /**
   * Every call allocates a separate mutable Date set to the current time in milliseconds.
   */
  Date takeDateSnapshot() {
    return new Date();
  }
  Date takeDateStamp() {
    return new Date();
  }
  /**
   * The checked Exception is caught in the same method, so callers only ever see the
   * RuntimeException, carrying the original as its cause, and need no throws clause.
   */
  void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void rethrowWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void compareTimeMillis() {
    long start = System.currentTimeMillis();
    // Each comparison reads the clock again: with start 500 and a second read of 500 this test
    // fails, and a third read of 501 in the else-if makes the last message print.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void verifyClockOrder() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkTimeOrder() {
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
   * The parameter list matches main but the name does not, so the JVM will not start here; args is
   * never read.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }
  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }
  public static void printFooter(String[] args) {
    System.out.println("Hello");
  }
  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }
}
