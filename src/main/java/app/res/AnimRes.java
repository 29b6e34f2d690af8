/*
 * Holds the integer resource identifiers of the app's animations, one public static int per
 * animation name.
 */
package app.res;

public abstract class AnimRes {

  public static int category_enter=2132082688;
  public static int category_exit=2132082689;
  public static int category_shared_enter=2132082690;
  public static int quiz_shared_enter=2132082691;
  public static int signin_enter=2132082692;
  public static int signin_exit=2132082693;
}
