/*
 * Holds fourteen int identifiers for named dimensions in name order; only the last ten run
 * consecutively, from 2131165794.
 */
package app.res;

public abstract class DimenResources {
  public static int category_item_text_size = 2131165272;

  public static int elevation_header = 2131165334;

  public static int min_height_question = 2131165583;

  public static int min_height_touch_target = 2131165584;

  public static int size_avatar_toolbar = 2131165794;

  public static int size_edit_text = 2131165795;

  public static int size_fab = 2131165796;

  public static int size_score_mark = 2131165797;

  /**
   * The five spacing values follow name order (double, huge, micro, nano, normal), so their
   * numeric order says nothing about relative size.
   */
  public static int spacing_double = 2131165798;

  public static int spacing_huge = 2131165799;

  public static int spacing_micro = 2131165800;

  public static int spacing_nano = 2131165801;

  public static int spacing_normal = 2131165802;

  public static int stroke_width_avatar = 2131165803;
}
