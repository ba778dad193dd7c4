package com.privania.router.ui.demo;

import java.util.Date;

public class LoopAndErrorSampler {

  public static void printGreeting1(String[] arg) {
    // No instance is needed, and the argument array plays no part in the output.
    System.out.println("Hello");
  }

  void checkClockOrder1() {
    final long previous = System.currentTimeMillis();
    // Both comparisons read the clock afresh. For example, reads of 1000 then 999 print the
    // time-travel line, while 1000, then 1001, then 1001 ends in the last branch.
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original Exception stays reachable through getCause, so its message "Failed" is not
      // lost.
      throw new RuntimeException(e);
    }
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    // Each call creates a separate Date holding the current time, and the result is never null.
    return new Date();
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  Date currentDate3() {
    return new Date();
  }

  public static void printGreeting4(String[] arg) {
    System.out.println("Hello");
  }

  Date currentDate4() {
    return new Date();
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop1() {
    // The upper bound is exclusive: x takes the values 0 through 9, so the empty body runs ten
    // times.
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

  void spinLoop5() {
    // The method returns once x reaches 10, leaving no trace.
    for (int x = 0; x < 10; x++) {
    }
  }
}
