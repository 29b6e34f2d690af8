/*
 * Holds the integer identifiers of the app's views and other id resources, one public static int
 * per name. Some names also appear in StringRes or LayoutRes with different values, so the class a
 * field is read from decides which kind of resource is meant.
 */
package app.res;

public abstract class IdRes {

  public static int correct=2131361954;
  public static int incorrect=2131362069;
  public static int answer=2131361877;
  public static int answer_false=2131361878;
  public static int answer_true=2131361879;
  public static int adView=2131361866;
  public static int gridview=2131362043;
  public static int timergroup=2131362348;
  public static int cv_countdownViewTest1=2131361961;
  public static int absQuizViewContainer=2131361807;
  public static int ic_play=2131362055;
  public static int ic_progress_report=2131362056;
  public static int ic_rate_us=2131362057;
  public static int ic_share=2131362058;
  public static int ic_show_consent=2131362059;
  public static int numpicker_hours=2131362181;
  public static int numpicker_minutes=2131362182;
  public static int numpicker_seconds=2131362183;
  public static int done=2131361986;
  public static int optiontimer=2131362190;
  public static int removeads=2131362226;
  public static int text=2131362330;
  public static int timersetting=2131362349;
  public static int category_container=2131361916;
  public static int quiz_container=2131362216;
  public static int sign_in_container=2131362267;
  public static int fab_quiz=2131362016;
  public static int quiz_edit_text=2131362219;
  public static int quiz_edit_text_two=2131362220;
  public static int category_icon=2131361917;
  public static int score=2131362238;
  public static int solved=2131362277;
  public static int scorecard=2131362239;
  public static int category_title=2131361919;
  public static int category_item=2131361918;
  public static int picture=2131362205;
  public static int fragment_sign_in_content=2131362034;
  public static int first_name=2131362022;
  public static int last_initial=2131362078;
  public static int progress=2131362209;
  /**
   * fragementview is spelled as it stands, and any lookup must use that exact name.
   */
  public static int fragementview=2131362032;
  public static int empty=2131362007;
  public static int quiz_content=2131362217;
  public static int progress_toolbar=2131362213;
  public static int progress_text=2131362212;
  public static int quiz_done=2131362218;
  public static int avatar=2131361890;
  public static int avatars=2131361891;
  public static int end=2131362008;
  public static int sign_out=2131362268;
  public static int content=2131361949;
  public static int toolbar_choose_avatar=2131362354;
  public static int toolbar_sign_in=2131362356;
  public static int action_audio_speed=2131361846;
  /**
   * The seven speed_ ids run from 0_5x to 2x but are not declared in ascending speed order.
   */
  public static int speed_0_5x=2131362282;
  public static int speed_2x=2131362288;
  public static int speed_0_75x=2131362283;
  public static int speed_1_25x=2131362284;
  public static int speed_1_5x=2131362285;
  public static int speed_1_75x=2131362286;
  public static int speed_1x=2131362287;
  public static int question_view=2131362214;
  public static int quiz=2131362215;
  public static int quiz_view=2131362222;
  public static int start=2131362299;
  public static int solved_state=2131362278;
public static int  audiosetting=2131361885;

public static int submitAnswer=2131362309;



public static int  webview=2131362385;
public static int  quiz_fragment_container=2131362221;
public static int  toolbar_player=2131362355;
/**
 * cateogryselectionlayout keeps this spelling, which differs from the category_ names above.
 */
public static int  cateogryselectionlayout=2131361920;
public static int   categories=2131361915;
public static int  txtTimePickerLabel=2131362370;
public static int  txtTimePicker=2131362369;
/**
 * gridView1 and gridview are separate ids with different values, so the capital V and the suffix
 * both matter.
 */
public static int  gridView1=2131362042;
public static int  back=2131361892;
public static int  dialogProgressBar=2131361976;
public static int  dialogProgressText=2131361977;
public static int  icon=2131362060;
public static int  title=2131362350;

public static int  optionnotimer=2131362189;
public static int  aboutus=2131361806;
public static int  seekbar=2131362256;
public static int  seekbar_progress=2131362257;
public static int  tv=2131362368;

}
