/*
 * Holds eight int identifiers as static fields of an abstract class; their values climb in name
 * order, jumping from 2130837505 to 2130837538 after the two cross_to_tick entries.
 */
package app.res;

public abstract class AnimatedDrawables {
  public static int cross_to_tick_line_1 = 2130837504;

  public static int cross_to_tick_line_2 = 2130837505;

  public static int rotate_cross_to_tick = 2130837538;

  public static int rotate_tick_to_cross = 2130837539;

  public static int slide_in_bottom = 2130837540;

  public static int slide_out_top = 2130837541;

  public static int tick_to_cross_line_1 = 2130837542;

  public static int tick_to_cross_line_2 = 2130837543;
}
