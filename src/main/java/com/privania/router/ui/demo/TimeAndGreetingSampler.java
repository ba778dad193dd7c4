package com.privania.router.ui.demo;

import java.util.Date;

public class TimeAndGreetingSampler {

  void checkClockOrder1() {
    // This is the baseline reading; the later tests read the clock again instead of reusing it.
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      // This message needs the third read to equal previous exactly. For example, reads of 1000,
      // 1000 and 1000 print it.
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

  public static void printGreeting1(String[] arg) {
    // The method is static, so it runs without an object; arg may be empty or null.
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The catch always runs, because the try throws unconditionally; the method therefore never
      // returns normally.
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

  Date currentDate1() {
    // Returns a fresh mutable Date stamped with the time of its construction.
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting3(String[] arg) {
    System.out.println("Hello");
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting4(String[] arg) {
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

  void spinLoop1() {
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
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinLoop6() {
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinLoop7() {
    // The loop makes ten passes, with x going from 0 to 9 and an empty body; the method then
    // returns.
    for (int x = 0; x < 10; x++) {
    }
  }
}
