/*
 * Contains probe methods sharing no fields. Three take a starting System.currentTimeMillis value
 * and print a message from comparing later readings with it. Three return a new current Date.
 * Seven always throw a RuntimeException whose cause is a checked Exception. Three static methods
 * print Hello, and four run empty ten-step loops.
 */
package com.privania.router.ui.dateprobe;

import java.util.Date;

public class ProblemSamples {
  void checkClockAdvance() {
    // Only this first reading is saved. Each if test takes its own fresh reading, so the equality
    // branch is judged on a third call, not on the value that failed the less-than test.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClockMoves() {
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
   * Returns a new Date per call, holding the current time at millisecond precision.
   */
  Date currentDateSnapshot() {
    return new Date();
  }
  Date latestDateSnapshot() {
    return new Date();
  }
  Date freshDateSnapshot() {
    return new Date();
  }
  /**
   * Never returns normally: the "Failed" Exception is caught at once and rethrown wrapped, so
   * callers need no throws declaration.
   */
  void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void wrapProblemError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failWithProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void failProblemWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void rethrowWrappedProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void throwProblemWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Prints Hello to standard output regardless of args.
   */
  public static void printGreetingLine(String[] args) {
    System.out.println("Hello");
  }
  public static void printHeaderLine(String[] args) {
    System.out.println("Hello");
  }
  public static void printBannerLine(String[] args) {
    System.out.println("Hello");
  }
  void rethrowProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClockPassed() {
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
   * Ten iterations, i from 0 to 9, with an empty body and no side effects.
   */
  void spinLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
