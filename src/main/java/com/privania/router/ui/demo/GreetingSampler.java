package com.privania.router.ui.demo;

import java.util.Date;

public class GreetingSampler {

  void throwWrapped1() {
    // Throwing and catching inside one try means the checked Exception never escapes; only the
    // RuntimeException does.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting1(String[] arg) {
    System.out.println("Hello");
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    // Returns a new object on each call, so changing it through setTime affects no other caller.
    return new Date();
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

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] arg) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] arg) {
    // Prints "Hello" whatever arg holds, including an empty or null array.
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] arg) {
    System.out.println("Hello");
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder1() {
    final long previous = System.currentTimeMillis();
    // If the clock is set back between the first two reads, this branch prints the time-travel
    // line.
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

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
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinLoop5() {
    // The loop makes ten passes with an empty body; x starts at 0 and stops when it reaches 10.
    for (int x = 0; x < 10; x++) {
    }
  }

  void spinLoop6() {
    for (int x = 0; x < 10; x++) {
    }
  }
}
