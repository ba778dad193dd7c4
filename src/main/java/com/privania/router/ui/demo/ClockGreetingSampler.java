/*
 * Independent routines that print clock-ordering messages, print a fixed greeting, throw a wrapped
 * exception, or loop without effect. No fields exist, so calls share no state and need no order.
 * Each method stands alone, and the static greeting methods can run without an instance.
 */
package com.privania.router.ui.demo;

public class ClockGreetingSampler {

  void checkClockOrder1() {
    // previous is the baseline. The two tests below each take their own reading, so the message
    // printed can reflect up to three distinct clock samples.
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      // This line is reached only when the second reading was not below previous and a third
      // reading equals it. A tick between reads, such as 1000, then 1000, then 1001, lands in the
      // final branch instead.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped1() {
    try {
      // The thrown Exception carries the message "Failed" and becomes the cause of the
      // RuntimeException, so a stack trace shows both exceptions.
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

  /**
   * The method is static, so no instance is needed. The array is ignored, and a null argument
   * causes no error.
   */
  public static void printGreeting1(String[] arg) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] arg) {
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

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  void checkClockOrder5() {
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like the other wrapping methods here, this one can complete only by throwing.
   */
  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting4(String[] arg) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] arg) {
    System.out.println("Hello");
  }

  void checkClockOrder6() {
    final long previous = System.currentTimeMillis();
    // currentTimeMillis returns wall-clock time, which the system may set back; that is the only
    // way the first branch can be taken.
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting6(String[] arg) {
    System.out.println("Hello");
  }

  void spinLoop1() {
    // The loop makes ten iterations, with x going from 0 through 9 and no body. x is local and is
    // gone once the loop ends.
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
}
