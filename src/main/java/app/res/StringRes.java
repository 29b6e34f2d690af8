/*
 * Holds the integer identifiers of the app's string resources: Google and Firebase configuration
 * values, user-facing labels and messages, path and transition names, and category names. Each one
 * is a public static int named after its string.
 */
package app.res;

public abstract class StringRes {

  public static int gcm_defaultSenderId=2131886181;
  public static int google_api_key=2131886183;
  public static int google_app_id=2131886184;
  public static int timeroff=2131886305;
  public static int firebase_database_url=2131886178;
  public static int category=2131886129;
  public static int default_web_client_id=2131886170;
  public static int google_storage_bucket=2131886186;
  public static int groupTickCross=2131886187;
  /**
   * last_initial, first_name, sign_out and back also exist in IdRes with other values.
   */
  public static int last_initial=2131886197;
  public static int ndana=2131886272;
  public static int quiz_of_quizzes=2131886292;
  public static int transition_avatar=2131886307;
  public static int an_avatar=2131886115;
  public static int audio_language_not_supported=2131886120;
  public static int com_google_firebase_crashlytics_mapping_file_id=2131886138;
  public static int inapp_purchase_cancel=2131886190;
  public static int inapp_purchase_restore=2131886191;
  public static int inapp_purchase_success=2131886192;
  public static int unable_to_play_audio=2131886309;
  public static int choose_avatar=2131886135;
  /**
   * The path_tick_line and path_cross_line ids each come as a pair numbered 1 and 2.
   */
  public static int path_tick_line_1=2131886288;
  public static int path_cross_line_1=2131886282;
  public static int path_cross_line_2=2131886283;
  public static int first_name=2131886179;
  public static int path_tick_line_2=2131886289;
  public static int transition_toolbar=2131886308;
  public static int line_1=2131886198;
  public static int line_2=2131886199;
  public static int jeemain=2131886194;
  public static int cacpt=2131886127;
  public static int cat=2131886128;
  public static int neet=2131886273;
  public static int mhtcet=2131886235;
  public static int select_category=2131886301;
  public static int progress_report=2131886290;
  public static int btn_false=2131886125;
  public static int btn_true=2131886126;
  public static int clatug=2131886136;
  public static int cep=2131886130;
public static int showConsent=2131886302;
  public static int sign_out=2131886303;
  public static int userConsentForm=2131886310;
  public static int userEUShowOptions=2131886311;
  public static int userEUShowOptionsValue=2131886312;
  public static int app_id=2131886117;
  public static int app_name=2131886118;
  public static int banner_ad_unit_id=2131886122;
  /**
   * The Upgrade_alert ids cover a title, a message, positive and negative button texts and a
   * second message.
   */
  public static int Upgrade_alert_title=2131886085;
  public static int Upgrade_alert_message=2131886081;
  public static int Upgrade_alert_positive_button=2131886084;
  public static int Upgrade_alert_negative_button=2131886083;
public static int  Upgrade_alert_message_remove_advertisement=2131886082;
  public static int x_points=2131886313;
  public static int google_crash_reporting_api_key=2131886185;
 public static int Developer_working=2131886080;
public static int back =2131886121;
 public static int title_select_locale=2131886306;
 public static int UserLocale=2131886086;
  /**
   * Each db-prefixed id has a counterpart without the prefix, twelve pairs in all, for example
   * dbneet and neet.
   */
  public static int dbaiimsmbbs = 2131886158;
  public static int dbcacpt = 2131886159;
  public static int dbcat = 2131886160;
  public static int dbcep = 2131886161;
  public static int dbclatug = 2131886162;
  public static int dbgate = 2131886163;
  public static int dbgk = 2131886164;
  public static int dbjeemain = 2131886165;
  public static int dblanguage = 2131886166;
  public static int dbmhtcet = 2131886167;
  public static int dbndana = 2131886168;
  public static int dbneet = 2131886169;
public static int  aiimsmbbs=2131886114;
    public static int gate    =2131886180;

public static int  gk    =2131886182;
    public static int  language =2131886196;

public static int project_id      =2131886291;


}
