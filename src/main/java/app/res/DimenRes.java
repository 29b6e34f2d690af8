/*
 * Holds the integer resource identifiers of dimension values named for the tick_cross drawing, the
 * toolbar transition and the viewport.
 */
package app.res;

public abstract class DimenRes {

  public static int tick_cross_duration=2131427382;
  public static int tick_cross_stroke_width=2131427383;
  public static int toolbar_transition_duration=2131427384;
  public static int viewport_center_x=2131427385;
  public static int viewport_center_y=2131427386;
  public static int viewport_height=2131427387;
  public static int viewport_width=2131427388;
}
