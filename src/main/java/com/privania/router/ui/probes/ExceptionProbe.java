/*
 * Throws unchecked exceptions that wrap a checked one, and also holds copies of a clock check, a
 * greeting printer and an empty counting loop. The class keeps no state, so the methods do not
 * affect one another and need no call order.
 */
package com.privania.router.ui.probes;

public class ExceptionProbe {
  /**
   * Throws and catches a checked Exception with the message "Failed", then rethrows it wrapped in
   * a RuntimeException. Callers need no throws clause or catch block.
   */
  void throwRuntimeFirst() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The catch block always runs, because the try block throws unconditionally. This is what
      // makes cause non-null at the final throw.
      cause = e;
    }
    // The wrapper's message is cause.toString(), so getMessage() returns "java.lang.Exception:
    // Failed".
    throw new RuntimeException(cause);
  }

  /**
   * Each of the two comparisons makes its own call to System.currentTimeMillis(), so together they
   * use three separate readings of the clock.
   */
  void checkClockFirst() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Chosen when the third reading equals the baseline, which is likely when the reads fall
      // within one millisecond.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSecond() {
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
   * Ignores args and writes "Hello" followed by a line separator to standard output.
   */
  public static void printGreetingFirst(String[] args) {
    System.out.println("Hello");
  }

  void checkClockThird() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwRuntimeSecond() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  public static void printGreetingSecond(String[] args) {
    System.out.println("Hello");
  }

  void throwRuntimeThird() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  public static void printGreetingThird(String[] args) {
    System.out.println("Hello");
  }

  void throwRuntimeFourth() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  void throwRuntimeFifth() {
    Exception cause = null;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      cause = e;
    }
    throw new RuntimeException(cause);
  }

  public static void printGreetingFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSixth(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingSeventh(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Loops on a post-increment test. i is compared at the values 0 through 10, so the body runs 10
   * times and i finishes at 11.
   */
  void spinFirst() {
    int i = 0;
    while (i++ < 10) {}
  }

  void spinSecond() {
    int i = 0;
    while (i++ < 10) {}
  }

  void spinThird() {
    int i = 0;
    while (i++ < 10) {}
  }

  void spinFourth() {
    int i = 0;
    while (i++ < 10) {}
  }

  void spinFifth() {
    int i = 0;
    while (i++ < 10) {}
  }

}
