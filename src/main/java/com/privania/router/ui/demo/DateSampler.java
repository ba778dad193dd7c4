package com.privania.router.ui.demo;

import java.util.Date;

public class DateSampler {

  Date currentDate1() {
    // The Date holds the milliseconds since the epoch, as read when it is constructed.
    return new Date();
  }

  Date currentDate2() {
    return new Date();
  }

  public static void printGreeting1(String[] arg) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrapped1() {
    try {
      // Control never reaches the end of the try block. The catch always rethrows, so the method
      // has no normal return.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  void checkClockOrder1() {
    final long previous = System.currentTimeMillis();
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
      // This branch needs the third read to match previous exactly. A move of even one millisecond
      // between reads sends control to the last branch.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    return new Date();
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

  Date currentDate5() {
    return new Date();
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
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
    // Output goes to System.out; the parameter has no effect on it.
    System.out.println("Hello");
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
    // The loop counter stays local. After ten passes the method returns, with no effect on any
    // state.
    for (int x = 0; x < 10; x++) {
    }
  }
}
