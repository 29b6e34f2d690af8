/*
 * Holds int identifiers for named drawables as static fields of an abstract class, grouped by name
 * prefix: per-exam subject icons, sixteen avatars with raster twins, generic ic_ icons, and the
 * icon_category and image_category sets. The fields are not final, so they are not compile-time
 * constants, cannot be switch case labels, and an assignment anywhere changes what every later
 * reader gets. Values rise strictly in the order the names sort by character code, from 2131230807
 * to 2131231203, with irregular jumps, so neither list position nor digits in a name can be turned
 * into arithmetic on the values.
 */
package app.res;

public abstract class DrawableResources {
  /**
   * The four aiimsmbbs_ic entries run 2131230807 to 2131230810, and answer_quiz_fab continues the
   * run at 2131230811 only because it sorts next by name.
   */
  public static int aiimsmbbs_ic_biology = 2131230807;

  public static int aiimsmbbs_ic_chemitry = 2131230808;

  public static int aiimsmbbs_ic_gk = 2131230809;

  public static int aiimsmbbs_ic_physics = 2131230810;

  public static int answer_quiz_fab = 2131230811;

  /**
   * The 32 avatar fields fill one unbroken run, 2131230812 to 2131230843, sorted by character code
   * so that avatar_10 through avatar_16 come before avatar_2. Adding n to avatar_1 therefore does
   * not give avatar_n: avatar_1 plus 1 is 2131230813, which is avatar_10. For avatar_2 to
   * avatar_16 the raster twin is the plain value plus 1, for example avatar_10 2131230813 and
   * avatar_10_raster 2131230814.
   */
  public static int avatar_1 = 2131230812;

  public static int avatar_10 = 2131230813;

  public static int avatar_10_raster = 2131230814;

  public static int avatar_11 = 2131230815;

  public static int avatar_11_raster = 2131230816;

  public static int avatar_12 = 2131230817;

  public static int avatar_12_raster = 2131230818;

  public static int avatar_13 = 2131230819;

  public static int avatar_13_raster = 2131230820;

  public static int avatar_14 = 2131230821;

  public static int avatar_14_raster = 2131230822;

  public static int avatar_15 = 2131230823;

  public static int avatar_15_raster = 2131230824;

  public static int avatar_16 = 2131230825;

  public static int avatar_16_raster = 2131230826;

  /**
   * avatar_1_raster sorts after avatar_16_raster because '6' precedes '_' in character order, so
   * it lands at 2131230827, fifteen past avatar_1 rather than one past it.
   */
  public static int avatar_1_raster = 2131230827;

  public static int avatar_2 = 2131230828;

  public static int avatar_2_raster = 2131230829;

  public static int avatar_3 = 2131230830;

  public static int avatar_3_raster = 2131230831;

  public static int avatar_4 = 2131230832;

  public static int avatar_4_raster = 2131230833;

  public static int avatar_5 = 2131230834;

  public static int avatar_5_raster = 2131230835;

  public static int avatar_6 = 2131230836;

  public static int avatar_6_raster = 2131230837;

  public static int avatar_7 = 2131230838;

  public static int avatar_7_raster = 2131230839;

  public static int avatar_8 = 2131230840;

  public static int avatar_8_raster = 2131230841;

  public static int avatar_9 = 2131230842;

  public static int avatar_9_raster = 2131230843;

  /**
   * The two avd entries are three apart, 2131230844 and 2131230847, and the share icon takes the
   * very next value, 2131230848.
   */
  public static int avd_cross_to_tick = 2131230844;

  public static int avd_tick_to_cross = 2131230847;

  public static int baseline_share_24 = 2131230848;

  /**
   * After the share icon the values jump by nine to 2131230857; the four cacpt_ic, two cat_ic and
   * five clat_ic entries then run without a break up to 2131230867.
   */
  public static int cacpt_ic_fa = 2131230857;

  public static int cacpt_ic_ge = 2131230858;

  public static int cacpt_ic_ml = 2131230859;

  public static int cacpt_ic_qa = 2131230860;

  public static int cat_ic_quantitativeability = 2131230861;

  public static int cat_ic_verbalability = 2131230862;

  public static int clat_ic_elementarymathematics = 2131230863;

  public static int clat_ic_english = 2131230864;

  public static int clat_ic_gk = 2131230865;

  public static int clat_ic_legalaptitude = 2131230866;

  public static int clat_ic_logicalreasoning = 2131230867;

  /**
   * A jump of 25 separates clat_ic_logicalreasoning at 2131230867 from gate_ic_bt at 2131230892;
   * the nine gate_ic and seven gep_ic entries then run consecutively through 2131230907.
   */
  public static int gate_ic_bt = 2131230892;

  public static int gate_ic_ce = 2131230893;

  public static int gate_ic_ch = 2131230894;

  public static int gate_ic_cs = 2131230895;

  public static int gate_ic_ec = 2131230896;

  public static int gate_ic_ee = 2131230897;

  public static int gate_ic_ie = 2131230898;

  public static int gate_ic_me = 2131230899;

  public static int gate_ic_mt = 2131230900;

  public static int gep_ic_english = 2131230901;

  public static int gep_ic_generalknowledge = 2131230902;

  public static int gep_ic_geography = 2131230903;

  public static int gep_ic_indianhistory = 2131230904;

  public static int gep_ic_logical = 2131230905;

  public static int gep_ic_science = 2131230906;

  public static int gep_ic_worldhistory = 2131230907;

  /**
   * The 26 gk_ic entries continue directly from gep_ic_worldhistory and run unbroken from
   * 2131230908 to 2131230933; gk_ic_login_maths sits between inventions and movies purely by name
   * order, at 2131230923.
   */
  public static int gk_ic_agriculture = 2131230908;

  public static int gk_ic_animalandbirds = 2131230909;

  public static int gk_ic_art_books = 2131230910;

  public static int gk_ic_awards = 2131230911;

  public static int gk_ic_brands = 2131230912;

  public static int gk_ic_cars = 2131230913;

  public static int gk_ic_countries = 2131230914;

  public static int gk_ic_english = 2131230915;

  public static int gk_ic_famousplaces = 2131230916;

  public static int gk_ic_fooddrinks = 2131230917;

  public static int gk_ic_fun = 2131230918;

  public static int gk_ic_geography = 2131230919;

  public static int gk_ic_indianhistory = 2131230920;

  public static int gk_ic_indiapolitics = 2131230921;

  public static int gk_ic_inventions = 2131230922;

  public static int gk_ic_login_maths = 2131230923;

  public static int gk_ic_movies = 2131230924;

  public static int gk_ic_music = 2131230925;

  public static int gk_ic_personalities = 2131230926;

  public static int gk_ic_plantsflowers = 2131230927;

  public static int gk_ic_science_tech = 2131230928;

  public static int gk_ic_solarsystem = 2131230929;

  public static int gk_ic_sports = 2131230930;

  public static int gk_ic_tvshows = 2131230931;

  public static int gk_ic_usapolitics = 2131230932;

  public static int gk_ic_worldhistory = 2131230933;

  /**
   * grid_row_border skips ahead three to 2131230936, and the ic_ icons start right after it at
   * 2131230937.
   */
  public static int grid_row_border = 2131230936;

  /**
   * The ic_ run from 2131230937 to 2131230968 is not contiguous: it skips one value after ic_clat
   * and after ic_jee, three after ic_language and four after ic_mhtcet, then runs unbroken from
   * ic_ndana to ic_tick.
   */
  public static int ic_aiimsmdbs = 2131230937;

  public static int ic_arrow_back = 2131230938;

  public static int ic_arrow_back_black = 2131230939;

  public static int ic_cat = 2131230940;

  public static int ic_check_black = 2131230941;

  public static int ic_clat = 2131230942;

  public static int ic_close_black = 2131230944;

  public static int ic_computerknowledge = 2131230945;

  public static int ic_countries = 2131230946;

  public static int ic_cross = 2131230947;

  public static int ic_gate = 2131230948;

  public static int ic_gep = 2131230949;

  public static int ic_gk = 2131230950;

  public static int ic_jee = 2131230951;

  /**
   * ic_language, 2131230953, and icon_language, 2131231051, are separate fields with values 98
   * apart, so one cannot stand in for the other.
   */
  public static int ic_language = 2131230953;

  public static int ic_mhtcet = 2131230957;

  public static int ic_ndana = 2131230962;

  public static int ic_neet = 2131230963;

  public static int ic_pause = 2131230964;

  public static int ic_play = 2131230965;

  public static int ic_play_arrow_black = 2131230966;

  public static int ic_progress = 2131230967;

  public static int ic_tick = 2131230968;

  /**
   * The 82 icon_category fields occupy one unbroken run, 2131230969 to 2131231050, directly after
   * ic_tick, because every ic_ name sorts before icon_ when '_' is compared with 'o'. They are
   * grouped by the segment after icon_category_ and then by topic, always in character order.
   */
  public static int icon_category_allindiainstituteofmedicalsciencesaiimsmbbs_food =
      2131230969;

  public static int icon_category_allindiainstituteofmedicalsciencesaiimsmbbs_history =
      2131230970;

  public static int icon_category_allindiainstituteofmedicalsciencesaiimsmbbs_knowledge =
      2131230971;

  public static int icon_category_allindiainstituteofmedicalsciencesaiimsmbbs_knowledged =
      2131230972;

  public static int icon_category_cacptcommonproficiencytest_fundamentalofaccounting =
      2131230973;

  public static int icon_category_cacptcommonproficiencytest_generaleconomics = 2131230974;

  public static int icon_category_cacptcommonproficiencytest_mercentilelaws = 2131230975;

  public static int icon_category_cacptcommonproficiencytest_quantitativeaptitude =
      2131230976;

  public static int icon_category_commonadmissiontestcat_food = 2131230977;

  public static int icon_category_commonadmissiontestcat_geography = 2131230978;

  public static int icon_category_commonlawadmissiontestclatug_food = 2131230979;

  public static int icon_category_commonlawadmissiontestclatug_geography = 2131230980;

  public static int icon_category_commonlawadmissiontestclatug_history = 2131230981;

  public static int icon_category_commonlawadmissiontestclatug_knowledge = 2131230982;

  public static int icon_category_commonlawadmissiontestclatug_science = 2131230983;

  /**
   * The 27 generalknowledgegk icons run from 2131230984 to 2131231010, and their same-named images
   * sit exactly 83 higher, 2131231067 to 2131231093, since none of them comes after a leaderboard
   * entry.
   */
  public static int icon_category_generalknowledgegk_agriculture = 2131230984;

  public static int icon_category_generalknowledgegk_brands = 2131230985;

  public static int icon_category_generalknowledgegk_cars = 2131230986;

  public static int icon_category_generalknowledgegk_computer_knowledge = 2131230987;

  public static int icon_category_generalknowledgegk_entertainment = 2131230988;

  public static int icon_category_generalknowledgegk_food = 2131230989;

  public static int icon_category_generalknowledgegk_food_and_drinks = 2131230990;

  public static int icon_category_generalknowledgegk_geography = 2131230991;

  public static int icon_category_generalknowledgegk_history = 2131230992;

  /**
   * india_politics at 2131230993 precedes indian_history at 2131230994 because '_' sorts before
   * 'n'; likewise a shorter name such as food or music comes just before its longer extension.
   */
  public static int icon_category_generalknowledgegk_india_politics = 2131230993;

  public static int icon_category_generalknowledgegk_indian_history = 2131230994;

  public static int icon_category_generalknowledgegk_inventions = 2131230995;

  public static int icon_category_generalknowledgegk_knowledge = 2131230996;

  public static int icon_category_generalknowledgegk_logical_reasoning_and_maths = 2131230997;

  public static int icon_category_generalknowledgegk_movies = 2131230998;

  public static int icon_category_generalknowledgegk_music = 2131230999;

  public static int icon_category_generalknowledgegk_music_category = 2131231000;

  public static int icon_category_generalknowledgegk_plants_and_flowers = 2131231001;

  public static int icon_category_generalknowledgegk_science_and_nature = 2131231002;

  public static int icon_category_generalknowledgegk_science_and_technology = 2131231003;

  public static int icon_category_generalknowledgegk_solar_system = 2131231004;

  public static int icon_category_generalknowledgegk_sports = 2131231005;

  public static int icon_category_generalknowledgegk_sports_category = 2131231006;

  public static int icon_category_generalknowledgegk_tv_and_movies = 2131231007;

  public static int icon_category_generalknowledgegk_tv_shows = 2131231008;

  public static int icon_category_generalknowledgegk_usa_politics = 2131231009;

  public static int icon_category_generalknowledgegk_world_history = 2131231010;

  public static int icon_category_governmentexampreparationgep_entertainment = 2131231011;

  public static int icon_category_governmentexampreparationgep_food = 2131231012;

  public static int icon_category_governmentexampreparationgep_geography = 2131231013;

  public static int icon_category_governmentexampreparationgep_history = 2131231014;

  public static int icon_category_governmentexampreparationgep_knowledge = 2131231015;

  /**
   * The gep leaderboard icon, 2131231016, and the gate one, 2131231026, have no image_category
   * counterpart, which is why the icon set has 82 entries and the image set 80.
   */
  public static int icon_category_governmentexampreparationgep_leaderboard = 2131231016;

  public static int icon_category_governmentexampreparationgep_music = 2131231017;

  public static int icon_category_governmentexampreparationgep_science = 2131231018;

  public static int icon_category_governmentexampreparationgep_sports = 2131231019;

  public static int icon_category_governmentexampreparationgep_tvmovies = 2131231020;

  public static int icon_category_graduateaptitudetestinengineeringgate_entertainment =
      2131231021;

  public static int icon_category_graduateaptitudetestinengineeringgate_food = 2131231022;

  public static int icon_category_graduateaptitudetestinengineeringgate_geography =
      2131231023;

  public static int icon_category_graduateaptitudetestinengineeringgate_history = 2131231024;

  public static int icon_category_graduateaptitudetestinengineeringgate_knowledge =
      2131231025;

  public static int icon_category_graduateaptitudetestinengineeringgate_leaderboard =
      2131231026;

  public static int icon_category_graduateaptitudetestinengineeringgate_music = 2131231027;

  public static int icon_category_graduateaptitudetestinengineeringgate_science = 2131231028;

  public static int icon_category_graduateaptitudetestinengineeringgate_sports = 2131231029;

  public static int icon_category_graduateaptitudetestinengineeringgate_tvmovies =
      2131231030;

  public static int icon_category_jointentranceexaminationjeemain_food = 2131231031;

  public static int icon_category_jointentranceexaminationjeemain_geography = 2131231032;

  public static int icon_category_jointentranceexaminationjeemain_history = 2131231033;

  /**
   * The nine language icons run from 2131231034 to 2131231042, and the nine language images sit 81
   * higher, at 2131231115 to 2131231123.
   */
  public static int icon_category_languages_bengali = 2131231034;

  public static int icon_category_languages_gujarati = 2131231035;

  public static int icon_category_languages_hindi = 2131231036;

  public static int icon_category_languages_malayalam = 2131231037;

  public static int icon_category_languages_marathi = 2131231038;

  public static int icon_category_languages_punjabi = 2131231039;

  public static int icon_category_languages_tamil = 2131231040;

  public static int icon_category_languages_telugu = 2131231041;

  public static int icon_category_languages_thai = 2131231042;

  public static int icon_category_maharashtracommonentrancetestmhtcet_food = 2131231043;

  public static int icon_category_maharashtracommonentrancetestmhtcet_history = 2131231044;

  public static int icon_category_maharashtracommonentrancetestmhtcet_knowledge = 2131231045;

  public static int icon_category_nationaldefenceacademynavalacademyndana_geography =
      2131231046;

  public static int icon_category_nationaldefenceacademynavalacademyndana_history =
      2131231047;

  public static int icon_category_nationaleligibilityandentrancetestneet_food = 2131231048;

  public static int icon_category_nationaleligibilityandentrancetestneet_history = 2131231049;

  public static int icon_category_nationaleligibilityandentrancetestneet_knowledge =
      2131231050;

  /**
   * icon_language sorts after every icon_category name because 'l' follows 'c', so it sits between
   * the icon and image runs and the two runs are not adjacent.
   */
  public static int icon_language = 2131231051;

  /**
   * The 80 image_category fields run unbroken from 2131231052 to 2131231131 in the same name order
   * as the icons. Because the two leaderboard icons have no image, the distance from an icon to
   * its same-named image is not fixed: 83 before the gep leaderboard, 82 between the two
   * leaderboards, and 81 after; the aiims food pair is 2131230969 and 2131231052, but the jeemain
   * food pair is 2131231031 and 2131231112.
   */
  public static int image_category_allindiainstituteofmedicalsciencesaiimsmbbs_food =
      2131231052;

  public static int image_category_allindiainstituteofmedicalsciencesaiimsmbbs_history =
      2131231053;

  public static int image_category_allindiainstituteofmedicalsciencesaiimsmbbs_knowledge =
      2131231054;

  public static int image_category_allindiainstituteofmedicalsciencesaiimsmbbs_knowledged =
      2131231055;

  public static int image_category_cacptcommonproficiencytest_fundamentalofaccounting =
      2131231056;

  public static int image_category_cacptcommonproficiencytest_generaleconomics =
      2131231057;

  public static int image_category_cacptcommonproficiencytest_mercentilelaws = 2131231058;

  public static int image_category_cacptcommonproficiencytest_quantitativeaptitude =
      2131231059;

  public static int image_category_commonadmissiontestcat_food = 2131231060;

  public static int image_category_commonadmissiontestcat_geography = 2131231061;

  public static int image_category_commonlawadmissiontestclatug_food = 2131231062;

  public static int image_category_commonlawadmissiontestclatug_geography = 2131231063;

  public static int image_category_commonlawadmissiontestclatug_history = 2131231064;

  public static int image_category_commonlawadmissiontestclatug_knowledge = 2131231065;

  public static int image_category_commonlawadmissiontestclatug_science = 2131231066;

  public static int image_category_generalknowledgegk_agriculture = 2131231067;

  public static int image_category_generalknowledgegk_brands = 2131231068;

  public static int image_category_generalknowledgegk_cars = 2131231069;

  public static int image_category_generalknowledgegk_computer_knowledge = 2131231070;

  public static int image_category_generalknowledgegk_entertainment = 2131231071;

  public static int image_category_generalknowledgegk_food = 2131231072;

  public static int image_category_generalknowledgegk_food_and_drinks = 2131231073;

  public static int image_category_generalknowledgegk_geography = 2131231074;

  public static int image_category_generalknowledgegk_history = 2131231075;

  public static int image_category_generalknowledgegk_india_politics = 2131231076;

  public static int image_category_generalknowledgegk_indian_history = 2131231077;

  public static int image_category_generalknowledgegk_inventions = 2131231078;

  public static int image_category_generalknowledgegk_knowledge = 2131231079;

  public static int image_category_generalknowledgegk_logical_reasoning_and_maths =
      2131231080;

  public static int image_category_generalknowledgegk_movies = 2131231081;

  public static int image_category_generalknowledgegk_music = 2131231082;

  public static int image_category_generalknowledgegk_music_category = 2131231083;

  public static int image_category_generalknowledgegk_plants_and_flowers = 2131231084;

  public static int image_category_generalknowledgegk_science_and_nature = 2131231085;

  public static int image_category_generalknowledgegk_science_and_technology = 2131231086;

  public static int image_category_generalknowledgegk_solar_system = 2131231087;

  public static int image_category_generalknowledgegk_sports = 2131231088;

  public static int image_category_generalknowledgegk_sports_category = 2131231089;

  public static int image_category_generalknowledgegk_tv_and_movies = 2131231090;

  public static int image_category_generalknowledgegk_tv_shows = 2131231091;

  public static int image_category_generalknowledgegk_usa_politics = 2131231092;

  public static int image_category_generalknowledgegk_world_history = 2131231093;

  public static int image_category_governmentexampreparationgep_entertainment = 2131231094;

  public static int image_category_governmentexampreparationgep_food = 2131231095;

  public static int image_category_governmentexampreparationgep_geography = 2131231096;

  public static int image_category_governmentexampreparationgep_history = 2131231097;

  public static int image_category_governmentexampreparationgep_knowledge = 2131231098;

  /**
   * From this entry the distance to the same-named icon is 82, as with the gep music icon
   * 2131231017 and this image 2131231099, since the gep leaderboard icon sits between them on the
   * icon side only.
   */
  public static int image_category_governmentexampreparationgep_music = 2131231099;

  public static int image_category_governmentexampreparationgep_science = 2131231100;

  public static int image_category_governmentexampreparationgep_sports = 2131231101;

  public static int image_category_governmentexampreparationgep_tvmovies = 2131231102;

  public static int image_category_graduateaptitudetestinengineeringgate_entertainment =
      2131231103;

  public static int image_category_graduateaptitudetestinengineeringgate_food = 2131231104;

  public static int image_category_graduateaptitudetestinengineeringgate_geography =
      2131231105;

  public static int image_category_graduateaptitudetestinengineeringgate_history =
      2131231106;

  public static int image_category_graduateaptitudetestinengineeringgate_knowledge =
      2131231107;

  /**
   * The gate images stay 82 above their icons up to knowledge; from gate music onward the distance
   * is 81, as with icon 2131231027 and this image 2131231108, because the gate leaderboard icon
   * intervenes.
   */
  public static int image_category_graduateaptitudetestinengineeringgate_music = 2131231108;

  public static int image_category_graduateaptitudetestinengineeringgate_science =
      2131231109;

  public static int image_category_graduateaptitudetestinengineeringgate_sports =
      2131231110;

  public static int image_category_graduateaptitudetestinengineeringgate_tvmovies =
      2131231111;

  public static int image_category_jointentranceexaminationjeemain_food = 2131231112;

  public static int image_category_jointentranceexaminationjeemain_geography = 2131231113;

  public static int image_category_jointentranceexaminationjeemain_history = 2131231114;

  public static int image_category_languages_bengali = 2131231115;

  public static int image_category_languages_gujarati = 2131231116;

  public static int image_category_languages_hindi = 2131231117;

  public static int image_category_languages_malayalam = 2131231118;

  public static int image_category_languages_marathi = 2131231119;

  public static int image_category_languages_punjabi = 2131231120;

  public static int image_category_languages_tamil = 2131231121;

  public static int image_category_languages_telugu = 2131231122;

  public static int image_category_languages_thai = 2131231123;

  public static int image_category_maharashtracommonentrancetestmhtcet_food = 2131231124;

  public static int image_category_maharashtracommonentrancetestmhtcet_history = 2131231125;

  public static int image_category_maharashtracommonentrancetestmhtcet_knowledge = 2131231126;

  public static int image_category_nationaldefenceacademynavalacademyndana_geography =
      2131231127;

  public static int image_category_nationaldefenceacademynavalacademyndana_history =
      2131231128;

  public static int image_category_nationaleligibilityandentrancetestneet_food = 2131231129;

  public static int image_category_nationaleligibilityandentrancetestneet_history =
      2131231130;

  public static int image_category_nationaleligibilityandentrancetestneet_knowledge =
      2131231131;

  /**
   * The three jeemain_ic entries take 2131231132 to 2131231134, right after the last image; the
   * values then jump by 32 to mhtcet_ic_biology at 2131231166.
   */
  public static int jeemain_ic_chemistry = 2131231132;

  public static int jeemain_ic_mathematics = 2131231133;

  public static int jeemain_ic_physics = 2131231134;

  public static int mhtcet_ic_biology = 2131231166;

  public static int mhtcet_ic_chemitry = 2131231167;

  public static int mhtcet_ic_physics = 2131231168;

  /**
   * A jump of 12 leads to ndanaexam_ic at 2131231180, after which ndanaexam and the three neet_ic
   * entries run consecutively to 2131231184.
   */
  public static int ndanaexam_ic_chemistry = 2131231180;

  public static int ndanaexam_ic_mathematics = 2131231181;

  public static int neet_ic_biology = 2131231182;

  public static int neet_ic_chemitry = 2131231183;

  public static int neet_ic_physics = 2131231184;

  /**
   * The seven selector entries close the class as one consecutive run, 2131231197 to 2131231203,
   * reached after a jump of 13 from neet_ic_physics.
   */
  public static int selector_avatar = 2131231197;

  public static int selector_button = 2131231198;

  public static int selector_checkable = 2131231199;

  public static int selector_false = 2131231200;

  public static int selector_list = 2131231201;

  public static int selector_subtle = 2131231202;

  public static int selector_true = 2131231203;
}
