/*
 * Collects standalone methods with no shared state. Five return a new Date stamped with the
 * current time. Three compare successive System.currentTimeMillis readings and print a message.
 * Four always throw a RuntimeException with a checked cause, four static methods print Hello, and
 * four loop ten times doing nothing.
 */
package com.privania.router.ui.dateprobe;

import java.util.Date;

public class DateSamples {
  /**
   * Allocates a separate Date each time, set to the current time in milliseconds.
   */
  Date newDateValue() {
    return new Date();
  }
  Date freshDateValue() {
    return new Date();
  }
  Date currentDateValue() {
    return new Date();
  }
  Date makeDateValue() {
    return new Date();
  }
  void checkClockStable() {
    // Later clock reads are compared with this one; equality is tested on a fresh read, so a tick
    // between tests lets a first equal reading still end in "moving forward".
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void compareClockStable() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date makeTimestamp() {
    return new Date();
  }
  /**
   * The checked Exception never leaves the method itself; it surfaces only as the cause of the
   * thrown RuntimeException.
   */
  void throwWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseWrappedIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void rethrowIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void verifyClockSteady() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void raiseWrappedCause() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * args is ignored, and the line printed is always Hello.
   */
  public static void printHeading(String[] args) {
    System.out.println("Hello");
  }
  public static void printSeparator(String[] args) {
    System.out.println("Hello");
  }
  public static void printCaption(String[] args) {
    System.out.println("Hello");
  }
  public static void printFooterLine(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Iterates i from 0 to 9 with an empty body and leaves no result.
   */
  void spinCycleOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinCycleTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinCycleThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinCycleFour() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
