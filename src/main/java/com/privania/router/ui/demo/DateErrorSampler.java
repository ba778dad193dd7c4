package com.privania.router.ui.demo;

import java.util.Date;

public class DateErrorSampler {

  Date currentDate1() {
    // Nothing is cached. Two calls made in the same millisecond still return two distinct objects,
    // which may compare equal by time.
    return new Date();
  }

  void checkClockOrder1() {
    final long previous = System.currentTimeMillis();
    // A negative step is possible only if the system wall clock is set back between the two reads.
    if (System.currentTimeMillis() < previous) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == previous) {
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

  public static void printGreeting1(String[] arg) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] arg) {
    System.out.println("Hello");
  }

  void throwWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping lets a checked failure leave a method that has no throws clause. Calling getCause
      // on the result returns the original Exception.
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  Date currentDate4() {
    return new Date();
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    return new Date();
  }

  public static void printGreeting3(String[] arg) {
    // This prints exactly one line, "Hello" followed by the platform line separator, whatever arg
    // holds.
    System.out.println("Hello");
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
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
    // The bound is exclusive, so the loop runs for x from 0 through 9, ten passes in all.
    for (int x = 0; x < 10; x++) {
    }
  }
}
