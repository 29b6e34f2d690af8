/*
 * Holds the integer identifiers of the app's layout resources, one public static int per layout
 * name, covering activities, fragments, grid and list items, quiz answer layouts, pickers and a
 * progress dialog.
 */
package app.res;

public abstract class LayoutRes {

   public static int aboutus = 2131558428;
  public static int activity_category_selection=2131558429;
  public static int activity_quiz=2131558431;
  public static int activity_sign_in=2131558432;
  public static int fab_done=2131558453;
  public static int fragment_categories=2131558454;
  public static int fragment_quiz=2131558455;
  public static int fragment_sign_in=2131558456;
  public static int grid_item=2131558457;
  public static int item_category=2131558461;
  public static int item_scorecard=2131558462;
  public static int question=2131558546;
  public static int sign_in_avatars=2131558554;
  public static int sign_in_username=2131558555;
  public static int item_avatar=2131558460;
  public static int activity_grid_view=2131558430;
  public static int numberpicker=2131558545;
  /**
   * A layout id whose value differs from IdRes.quiz_edit_text, which names a view.
   */
  public static int quiz_edit_text=2131558547;
  public static int quiz_fill_blank_with_surroundings=2131558548;
  public static int quiz_layout_picker=2131558549;
  public static int quiz_radio_group_true_false=2131558550;
  public static int timepicker=2131558573;
  public static int answer_submit=2131558433;
  public static int dialog_progress_layout=2131558452;
public static int item_answer_start=2131558459;
public static int item_answer=2131558458;
}
