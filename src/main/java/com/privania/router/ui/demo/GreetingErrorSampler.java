package com.privania.router.ui.demo;

import java.util.Date;

public class GreetingErrorSampler {

  Date currentDate1() {
    return new Date();
  }

  void checkClockOrder1() {
    // previous is final, so every comparison below measures against this first sample.
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      // This branch covers two cases: a second read later than previous, and an equal second read
      // followed by a later third read.
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting1(String[] arg) {
    // The method is static and does not depend on any instance. arg may be null, since it is never
    // dereferenced.
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] arg) {
    System.out.println("Hello");
  }

  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The new RuntimeException takes e as its cause. Its own message becomes e's toString,
      // "java.lang.Exception: Failed".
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

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting4(String[] arg) {
    System.out.println("Hello");
  }

  void throwWrapped3() {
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

  Date currentDate2() {
    return new Date();
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Any caller that does not catch RuntimeException will have its own flow cut short by this
   * method.
   */
  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
    // The loop makes ten empty passes, with x going from 0 to 9; the method then returns.
    for (int x = 0; x < 10; x++) {
    }
  }
}
