/*
 * Holds int identifiers for named colours as static fields of an abstract class, read through the
 * class rather than an instance. Values rise strictly as the names sort by character code, but
 * with uneven gaps, so an identifier cannot be found by counting its position in the list.
 */
package app.res;

public abstract class ColorResources {
  /**
   * The plain colours are spread widely: accent 2131099673 and green 2131099756 lie 83 apart, and
   * red at 2131100252 sits 493 past light_grey.
   */
  public static int accent = 2131099673;

  public static int green = 2131099756;

  public static int light_grey = 2131099759;

  public static int red = 2131100252;

  public static int text_dark = 2131100268;

  public static int text_light = 2131100269;

  /**
   * Nine themes fill one unbroken run of 45 values, 2131100270 through 2131100314, five per theme
   * in the order accent, background, primary, primary_dark, text. In every theme text is accent
   * plus 4, and each accent is the previous theme's accent plus 5; theme_green_accent 2131100290
   * gives theme_green_text 2131100294. Themes follow name order, so dark_red falls between brown
   * and green.
   */
  public static int theme_biotech_accent = 2131100270;

  public static int theme_biotech_background = 2131100271;

  public static int theme_biotech_primary = 2131100272;

  public static int theme_biotech_primary_dark = 2131100273;

  public static int theme_biotech_text = 2131100274;

  public static int theme_blue_accent = 2131100275;

  public static int theme_blue_background = 2131100276;

  public static int theme_blue_primary = 2131100277;

  public static int theme_blue_primary_dark = 2131100278;

  public static int theme_blue_text = 2131100279;

  public static int theme_brown_accent = 2131100280;

  public static int theme_brown_background = 2131100281;

  public static int theme_brown_primary = 2131100282;

  public static int theme_brown_primary_dark = 2131100283;

  public static int theme_brown_text = 2131100284;

  public static int theme_dark_red_accent = 2131100285;

  public static int theme_dark_red_background = 2131100286;

  public static int theme_dark_red_primary = 2131100287;

  public static int theme_dark_red_primary_dark = 2131100288;

  public static int theme_dark_red_text = 2131100289;

  public static int theme_green_accent = 2131100290;

  public static int theme_green_background = 2131100291;

  public static int theme_green_primary = 2131100292;

  public static int theme_green_primary_dark = 2131100293;

  public static int theme_green_text = 2131100294;

  public static int theme_mettalurgic_accent = 2131100295;

  public static int theme_mettalurgic_background = 2131100296;

  public static int theme_mettalurgic_primary = 2131100297;

  public static int theme_mettalurgic_primary_dark = 2131100298;

  public static int theme_mettalurgic_text = 2131100299;

  public static int theme_purple_accent = 2131100300;

  public static int theme_purple_background = 2131100301;

  public static int theme_purple_primary = 2131100302;

  public static int theme_purple_primary_dark = 2131100303;

  public static int theme_purple_text = 2131100304;

  public static int theme_red_accent = 2131100305;

  public static int theme_red_background = 2131100306;

  public static int theme_red_primary = 2131100307;

  public static int theme_red_primary_dark = 2131100308;

  public static int theme_red_text = 2131100309;

  public static int theme_yellow_accent = 2131100310;

  public static int theme_yellow_background = 2131100311;

  public static int theme_yellow_primary = 2131100312;

  public static int theme_yellow_primary_dark = 2131100313;

  public static int theme_yellow_text = 2131100314;

  public static int tick_cross_stroke_color = 2131100315;

  /**
   * The topeka group breaks the five-field stride: it starts three values after
   * tick_cross_stroke_color, at 2131100318, and has four fields with blank and no background or
   * text.
   */
  public static int topeka_accent = 2131100318;

  public static int topeka_blank = 2131100319;

  public static int topeka_primary = 2131100320;

  public static int topeka_primary_dark = 2131100321;

  public static int touch_effect = 2131100322;
}
