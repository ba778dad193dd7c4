/*
 * Runs standalone checks with no shared state. Some read the wall clock twice or three times and
 * print whether it went back, stayed put or moved on. Others return a new Date, always throw a
 * wrapped exception, print Hello while ignoring their argument, or spin an empty ten-pass loop.
 */
package com.privania.router.ui.clockprobe;

import java.util.Date;

public class TimeChecks {
  void checkClockFlow() {
    // start is the only stored reading, and each branch test makes its own new call. With start
    // 2000, readings of 2000 then 2000 print the "stood still" line, while 2000 then 2001 print
    // "moving forward".
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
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
  void checkClockSkew() {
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
  /**
   * Each of these methods builds a fresh Date from the current clock, so two calls never return
   * the same object.
   */
  Date currentDate() {
    return new Date();
  }
  Date newDate() {
    return new Date();
  }
  Date createDate() {
    return new Date();
  }
  Date freshDate() {
    return new Date();
  }
  Date nowDate() {
    return new Date();
  }
  /**
   * Always ends by throwing RuntimeException with the "Failed" Exception as its cause; no path
   * returns normally.
   */
  void throwWrapped() {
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
  /**
   * Prints the same line whatever args holds, including null, since args is never used.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  public static void greet(String[] args) {
    System.out.println("Hello");
  }
  /**
   * Ten empty iterations, i from 0 to 9; nothing is returned or stored.
   */
  void countLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
  void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
