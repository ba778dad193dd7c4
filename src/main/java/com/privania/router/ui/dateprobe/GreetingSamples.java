/*
 * Groups methods that keep no state. They return new Date objects for the current time, throw
 * RuntimeException wrapping a checked "Failed" Exception, print Hello from static methods, compare
 * repeated System.currentTimeMillis readings to print one of three lines, or run ten empty
 * iterations. Callers can invoke them in any order, since none reads or writes a field.
 */
package com.privania.router.ui.dateprobe;

import java.util.Date;

public class GreetingSamples {
  /**
   * Each result is a distinct mutable Date for the moment of the call; changing one does not
   * change another.
   */
  Date currentDateCopy() {
    return new Date();
  }
  Date makeDateCopy() {
    return new Date();
  }
  Date latestDateCopy() {
    return new Date();
  }
  Date freshDateCopy() {
    return new Date();
  }
  Date currentDateSnapshotCopy() {
    return new Date();
  }
  /**
   * A checked Exception is raised and caught here, then rethrown as the cause of a
   * RuntimeException, so the caller must handle an unchecked failure on every call.
   */
  void raiseStartupFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void rethrowStartupFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failStartupWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Prints Hello without reading args; the String array signature does not make this an entry
   * point, as the name is not main.
   */
  public static void printStartupLine(String[] args) {
    System.out.println("Hello");
  }
  public static void printSecondNotice(String[] args) {
    System.out.println("Hello");
  }
  public static void printFirstNotice(String[] args) {
    System.out.println("Hello");
  }
  void checkClockAdvanced() {
    long start = System.currentTimeMillis();
    // Compares a new reading against start; on a clock set backwards, for example start 9000 and
    // next read 8990, this first branch prints.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void compareClockAdvanced() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void verifyClockAdvanced() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void wrapStartupIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void wrapStartupFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Runs the counter 0 through 9 with no body and returns nothing.
   */
  void spinStartupOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinStartupTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinStartupThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinStartupFour() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
