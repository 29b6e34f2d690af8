/*
 * Holds the integer identifiers of the app's style resources, named in a Topeka_ hierarchy in
 * which underscores stand for the dots of style names.
 */
package app.res;

public abstract class StyleRes {

  public static int Topeka_Base=2131952335;
  public static int Topeka=2131952333;

  public static int Topeka_ActionButton=2131952334;
  /**
   * The colour styles, from Topeka_biotech through Topeka_Purple, are declared in no particular
   * order.
   */
  public static int Topeka_biotech=2131952358;
  public static int Topeka_Yellow=2131952357;

  public static int Topeka_mettalurgic=2131952359;
  public static int Topeka_CategorySelectionActivity=2131952338;
  public static int Topeka_QuizActivity=2131952346;
  public static int Topeka_SignInActivity=2131952348;
  public static int Topeka_Red=2131952347;
  public static int Topeka_DarkRed=2131952343;
  public static int Topeka_Blue=2131952336;
  public static int Topeka_Brown=2131952337;
  public static int Topeka_Green=2131952344;
  public static int Topeka_Purple=2131952345;

  /**
   * The TextAppearance styles extend Topeka_TextAppearance, and Title is further split into Picker
   * and Inverse.
   */
  public static int Topeka_TextAppearance_Title=2131952354;
  public static int Topeka_TextAppearance=2131952349;
  public static int Topeka_TextAppearance_Title_Picker=2131952356;
  public static int Topeka_TextAppearance_Subhead=2131952353;
  public static int Topeka_TextAppearance_ListItem=2131952351;
  public static int Topeka_TextAppearance_ListItemSecondary=2131952352;
  public static int Topeka_TextAppearance_CategoryItem=2131952350;
  public static int Topeka_TextAppearance_Title_Inverse=2131952355;
  /**
   * Topeka_CompoundButton has Radio, True and False variants.
   */
  public static int Topeka_CompoundButton_Radio=2131952341;
  public static int Topeka_CompoundButton=2131952339;
  public static int Topeka_CompoundButton_True=2131952342;
  public static int Topeka_CompoundButton_False=2131952340;
  
}
