/*
 * Assigns each drawable-style name a fixed int, stored in a public static field and written by the
 * static initializer when the class is first initialized. The class carries no instance state, and
 * callers read a field by name; for example, DrawableResources.mtrl_ic_error returns 0x7f0801c6.
 * Declarations and assignments appear in the same order, with one assignment per field. The values
 * climb strictly as the names sort alphabetically, from 0x7f080006 for
 * abc_ab_share_pack_mtrl_alpha up to 0x7f0801e7 for tooltip_frame_light, so every value is
 * distinct and a lookup from value back to name is unambiguous.
 */
package app.resources;

/**
 * Abstract with no constructors or instance fields, so it cannot be instantiated directly. All its
 * data lives in the static fields, which every caller in the same class loader shares.
 */
public abstract class DrawableResources
{
    /**
     * None of these fields is final, so Java treats them as ordinary variables rather than
     * constant expressions. Each read goes through the class at run time, which makes the static
     * block run before the first value is returned. A field like this also cannot appear as a case
     * label in a switch statement, so code that branches on these values must compare them with
     * plain == tests.
     */
    public static int abc_ab_share_pack_mtrl_alpha;
    public static int abc_action_bar_item_background_material;
    public static int abc_btn_borderless_material;
    public static int abc_btn_check_material;
    public static int abc_btn_check_material_anim;
    public static int abc_btn_check_to_on_mtrl_000;
    public static int abc_btn_check_to_on_mtrl_015;
    public static int abc_btn_colored_material;
    public static int abc_btn_default_mtrl_shape;
    public static int abc_btn_radio_material;
    public static int abc_btn_radio_material_anim;
    public static int abc_btn_radio_to_on_mtrl_000;
    public static int abc_btn_radio_to_on_mtrl_015;
    public static int abc_btn_switch_to_on_mtrl_00001;
    public static int abc_btn_switch_to_on_mtrl_00012;
    public static int abc_cab_background_internal_bg;
    public static int abc_cab_background_top_material;
    public static int abc_cab_background_top_mtrl_alpha;
    public static int abc_control_background_material;
    public static int abc_dialog_material_background;
    public static int abc_edit_text_material;
    public static int abc_ic_ab_back_material;
    public static int abc_ic_arrow_drop_right_black_24dp;
    public static int abc_ic_clear_material;
    public static int abc_ic_commit_search_api_mtrl_alpha;
    public static int abc_ic_go_search_api_material;
    public static int abc_ic_menu_copy_mtrl_am_alpha;
    public static int abc_ic_menu_cut_mtrl_alpha;
    public static int abc_ic_menu_overflow_material;
    public static int abc_ic_menu_paste_mtrl_am_alpha;
    public static int abc_ic_menu_selectall_mtrl_alpha;
    public static int abc_ic_menu_share_mtrl_alpha;
    public static int abc_ic_search_api_material;
    public static int abc_ic_voice_search_api_material;
    public static int abc_item_background_holo_dark;
    public static int abc_item_background_holo_light;
    public static int abc_list_divider_material;
    public static int abc_list_divider_mtrl_alpha;
    public static int abc_list_focused_holo;
    public static int abc_list_longpressed_holo;
    public static int abc_list_pressed_holo_dark;
    public static int abc_list_pressed_holo_light;
    public static int abc_list_selector_background_transition_holo_dark;
    public static int abc_list_selector_background_transition_holo_light;
    public static int abc_list_selector_disabled_holo_dark;
    public static int abc_list_selector_disabled_holo_light;
    public static int abc_list_selector_holo_dark;
    public static int abc_list_selector_holo_light;
    public static int abc_menu_hardkey_panel_mtrl_mult;
    public static int abc_popup_background_mtrl_mult;
    public static int abc_ratingbar_indicator_material;
    public static int abc_ratingbar_material;
    public static int abc_ratingbar_small_material;
    public static int abc_scrubber_control_off_mtrl_alpha;
    public static int abc_scrubber_control_to_pressed_mtrl_000;
    public static int abc_scrubber_control_to_pressed_mtrl_005;
    public static int abc_scrubber_primary_mtrl_alpha;
    public static int abc_scrubber_track_mtrl_alpha;
    public static int abc_seekbar_thumb_material;
    public static int abc_seekbar_tick_mark_material;
    public static int abc_seekbar_track_material;
    public static int abc_spinner_mtrl_am_alpha;
    public static int abc_spinner_textfield_background_material;
    public static int abc_switch_thumb_material;
    public static int abc_switch_track_mtrl_alpha;
    public static int abc_tab_indicator_material;
    public static int abc_tab_indicator_mtrl_alpha;
    public static int abc_text_cursor_material;
    public static int abc_textfield_activated_mtrl_alpha;
    public static int abc_textfield_default_mtrl_alpha;
    public static int abc_textfield_search_activated_mtrl_alpha;
    public static int abc_textfield_search_default_mtrl_alpha;
    public static int abc_textfield_search_material;
    public static int abc_vector_test;
    public static int avd_hide_password;
    public static int avd_show_password;
    /**
     * The btn_ fields pair a still state with a name containing _to_ and ending in _animation.
     * Each pair gets adjacent values, such as 0x7f080081 and 0x7f080082 for
     * btn_checkbox_checked_mtrl and btn_checkbox_checked_to_unchecked_mtrl_animation.
     */
    public static int btn_checkbox_checked_mtrl;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static int btn_checkbox_unchecked_mtrl;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static int btn_radio_off_mtrl;
    public static int btn_radio_off_to_on_mtrl_animation;
    public static int btn_radio_on_mtrl;
    public static int btn_radio_on_to_off_mtrl_animation;
    public static int design_fab_background;
    public static int design_ic_visibility;
    public static int design_ic_visibility_off;
    public static int design_password_eye;
    public static int design_snackbar_background;
    public static int ic_clock_black_24dp;
    public static int ic_keyboard_black_24dp;
    public static int ic_m3_chip_check;
    public static int ic_m3_chip_checked_circle;
    public static int ic_m3_chip_close;
    public static int ic_mtrl_checked_circle;
    public static int ic_mtrl_chip_checked_black;
    public static int ic_mtrl_chip_checked_circle;
    public static int ic_mtrl_chip_close_circle;
    public static int m3_appbar_background;
    public static int m3_popupmenu_background_overlay;
    public static int m3_radiobutton_ripple;
    public static int m3_selection_control_ripple;
    public static int m3_tabs_background;
    public static int m3_tabs_line_indicator;
    public static int m3_tabs_rounded_line_indicator;
    public static int m3_tabs_transparent_background;
    public static int material_cursor_drawable;
    public static int material_ic_calendar_black_24dp;
    public static int material_ic_clear_black_24dp;
    public static int material_ic_edit_black_24dp;
    public static int material_ic_keyboard_arrow_left_black_24dp;
    public static int material_ic_keyboard_arrow_next_black_24dp;
    public static int material_ic_keyboard_arrow_previous_black_24dp;
    public static int material_ic_keyboard_arrow_right_black_24dp;
    public static int material_ic_menu_arrow_down_black_24dp;
    public static int material_ic_menu_arrow_up_black_24dp;
    public static int mtrl_dialog_background;
    public static int mtrl_dropdown_arrow;
    public static int mtrl_ic_arrow_drop_down;
    public static int mtrl_ic_arrow_drop_up;
    public static int mtrl_ic_cancel;
    public static int mtrl_ic_error;
    public static int mtrl_navigation_bar_item_background;
    public static int mtrl_popupmenu_background;
    public static int mtrl_popupmenu_background_overlay;
    public static int mtrl_tabs_default_indicator;
    public static int navigation_empty_icon;
    /**
     * Eleven notification_ fields follow and take 0x7f0801d1 through 0x7f0801db without a gap.
     * notify_panel_notification_icon_bg then continues at 0x7f0801dc.
     */
    public static int notification_action_background;
    public static int notification_bg;
    public static int notification_bg_low;
    public static int notification_bg_low_normal;
    public static int notification_bg_low_pressed;
    public static int notification_bg_normal;
    public static int notification_bg_normal_pressed;
    public static int notification_icon_background;
    public static int notification_template_icon_bg;
    public static int notification_template_icon_low_bg;
    public static int notification_tile_bg;
    public static int notify_panel_notification_icon_bg;
    public static int test_custom_background;
    public static int tooltip_frame_dark;
    public static int tooltip_frame_light;

    static {

        // The block runs once, during class initialization. Until it finishes, every field still
        // holds the int default of 0, so a read made from within that same initialization would
        // see 0 rather than the values below.
        abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        abc_action_bar_item_background_material = 0x7f080007;
        abc_btn_borderless_material = 0x7f080008;
        abc_btn_check_material = 0x7f080009;
        abc_btn_check_material_anim = 0x7f08000a;
        abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
        abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
        abc_btn_colored_material = 0x7f08000d;
        abc_btn_default_mtrl_shape = 0x7f08000e;
        abc_btn_radio_material = 0x7f08000f;
        abc_btn_radio_material_anim = 0x7f080010;
        abc_btn_radio_to_on_mtrl_000 = 0x7f080011;
        abc_btn_radio_to_on_mtrl_015 = 0x7f080012;
        abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;
        abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;
        abc_cab_background_internal_bg = 0x7f080015;
        abc_cab_background_top_material = 0x7f080016;
        abc_cab_background_top_mtrl_alpha = 0x7f080017;
        abc_control_background_material = 0x7f080018;
        abc_dialog_material_background = 0x7f080019;
        abc_edit_text_material = 0x7f08001a;
        abc_ic_ab_back_material = 0x7f08001b;
        abc_ic_arrow_drop_right_black_24dp = 0x7f08001c;
        abc_ic_clear_material = 0x7f08001d;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08001e;
        abc_ic_go_search_api_material = 0x7f08001f;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080020;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080021;
        abc_ic_menu_overflow_material = 0x7f080022;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080023;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080024;
        abc_ic_menu_share_mtrl_alpha = 0x7f080025;
        abc_ic_search_api_material = 0x7f080026;
        abc_ic_voice_search_api_material = 0x7f080027;
        abc_item_background_holo_dark = 0x7f080028;
        abc_item_background_holo_light = 0x7f080029;
        abc_list_divider_material = 0x7f08002a;
        abc_list_divider_mtrl_alpha = 0x7f08002b;
        abc_list_focused_holo = 0x7f08002c;
        abc_list_longpressed_holo = 0x7f08002d;
        abc_list_pressed_holo_dark = 0x7f08002e;
        abc_list_pressed_holo_light = 0x7f08002f;
        abc_list_selector_background_transition_holo_dark = 0x7f080030;
        abc_list_selector_background_transition_holo_light = 0x7f080031;
        abc_list_selector_disabled_holo_dark = 0x7f080032;
        abc_list_selector_disabled_holo_light = 0x7f080033;
        abc_list_selector_holo_dark = 0x7f080034;
        abc_list_selector_holo_light = 0x7f080035;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f080036;
        abc_popup_background_mtrl_mult = 0x7f080037;
        abc_ratingbar_indicator_material = 0x7f080038;
        abc_ratingbar_material = 0x7f080039;
        abc_ratingbar_small_material = 0x7f08003a;
        abc_scrubber_control_off_mtrl_alpha = 0x7f08003b;
        abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003c;
        abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003d;
        abc_scrubber_primary_mtrl_alpha = 0x7f08003e;
        abc_scrubber_track_mtrl_alpha = 0x7f08003f;
        abc_seekbar_thumb_material = 0x7f080040;
        abc_seekbar_tick_mark_material = 0x7f080041;
        abc_seekbar_track_material = 0x7f080042;
        abc_spinner_mtrl_am_alpha = 0x7f080043;
        abc_spinner_textfield_background_material = 0x7f080044;
        // Gap: 0x7f080045 and 0x7f080046 are skipped after
        // abc_spinner_textfield_background_material, so adding one to that field's value gives a
        // number no field in this class holds.
        abc_switch_thumb_material = 0x7f080047;
        abc_switch_track_mtrl_alpha = 0x7f080048;
        abc_tab_indicator_material = 0x7f080049;
        abc_tab_indicator_mtrl_alpha = 0x7f08004a;
        abc_text_cursor_material = 0x7f08004b;
        // 0x7f08004c through 0x7f08004e have no field here, so abc_textfield_activated_mtrl_alpha
        // sits four above abc_text_cursor_material, not one.
        abc_textfield_activated_mtrl_alpha = 0x7f08004f;
        abc_textfield_default_mtrl_alpha = 0x7f080050;
        abc_textfield_search_activated_mtrl_alpha = 0x7f080051;
        abc_textfield_search_default_mtrl_alpha = 0x7f080052;
        abc_textfield_search_material = 0x7f080053;
        abc_vector_test = 0x7f080054;
        // The largest jump among the early names: after abc_vector_test at 0x7f080054 the next
        // value is 0x7f08007d, leaving forty values with no field in this class.
        avd_hide_password = 0x7f08007d;
        avd_show_password = 0x7f08007e;
        // 0x7f08007f and 0x7f080080 have no field here. The eight btn_ values that follow run
        // without a gap from 0x7f080081 to 0x7f080088.
        btn_checkbox_checked_mtrl = 0x7f080081;
        btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080082;
        btn_checkbox_unchecked_mtrl = 0x7f080083;
        btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080084;
        btn_radio_off_mtrl = 0x7f080085;
        btn_radio_off_to_on_mtrl_animation = 0x7f080086;
        btn_radio_on_mtrl = 0x7f080087;
        btn_radio_on_to_off_mtrl_animation = 0x7f080088;
        // Values jump from 0x7f080088 to 0x7f0800a7, and the five design_ entries then fill
        // 0x7f0800a7 to 0x7f0800ab in a row.
        design_fab_background = 0x7f0800a7;
        design_ic_visibility = 0x7f0800a8;
        design_ic_visibility_off = 0x7f0800a9;
        design_password_eye = 0x7f0800aa;
        design_snackbar_background = 0x7f0800ab;
        // 0x7f0800df here and 0x7f0800e8 for the next field are nine apart, so names that sort
        // next to each other need not have close values. Nothing in this class uses the distance
        // between two values.
        ic_clock_black_24dp = 0x7f0800df;
        ic_keyboard_black_24dp = 0x7f0800e8;
        // 0x7f0800e9 is skipped before ic_m3_chip_check, so the ic_m3_ run starts one above what
        // the preceding field would suggest.
        ic_m3_chip_check = 0x7f0800ea;
        ic_m3_chip_checked_circle = 0x7f0800eb;
        ic_m3_chip_close = 0x7f0800ec;
        // Another single-value skip: 0x7f0800ed has no field, so ic_mtrl_checked_circle is two
        // above ic_m3_chip_close.
        ic_mtrl_checked_circle = 0x7f0800ee;
        ic_mtrl_chip_checked_black = 0x7f0800ef;
        ic_mtrl_chip_checked_circle = 0x7f0800f0;
        ic_mtrl_chip_close_circle = 0x7f0800f1;
        // The widest jump in the class, from 0x7f0800f1 to 0x7f08019f, a difference of 174. The
        // eight m3_ entries then fill 0x7f08019f to 0x7f0801a6.
        m3_appbar_background = 0x7f08019f;
        m3_popupmenu_background_overlay = 0x7f0801a0;
        m3_radiobutton_ripple = 0x7f0801a1;
        m3_selection_control_ripple = 0x7f0801a2;
        m3_tabs_background = 0x7f0801a3;
        m3_tabs_line_indicator = 0x7f0801a4;
        m3_tabs_rounded_line_indicator = 0x7f0801a5;
        m3_tabs_transparent_background = 0x7f0801a6;
        // material_cursor_drawable and the nine material_ic_ entries continue the m3_ run without
        // a break, ending at 0x7f0801b0.
        material_cursor_drawable = 0x7f0801a7;
        material_ic_calendar_black_24dp = 0x7f0801a8;
        material_ic_clear_black_24dp = 0x7f0801a9;
        material_ic_edit_black_24dp = 0x7f0801aa;
        material_ic_keyboard_arrow_left_black_24dp = 0x7f0801ab;
        material_ic_keyboard_arrow_next_black_24dp = 0x7f0801ac;
        material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801ad;
        material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ae;
        material_ic_menu_arrow_down_black_24dp = 0x7f0801af;
        material_ic_menu_arrow_up_black_24dp = 0x7f0801b0;
        // 0x7f0801b1 through 0x7f0801c0 have no field here. The mtrl_ run then starts at
        // 0x7f0801c1 and, together with navigation_empty_icon, runs unbroken to 0x7f0801cb.
        mtrl_dialog_background = 0x7f0801c1;
        mtrl_dropdown_arrow = 0x7f0801c2;
        mtrl_ic_arrow_drop_down = 0x7f0801c3;
        mtrl_ic_arrow_drop_up = 0x7f0801c4;
        mtrl_ic_cancel = 0x7f0801c5;
        mtrl_ic_error = 0x7f0801c6;
        mtrl_navigation_bar_item_background = 0x7f0801c7;
        mtrl_popupmenu_background = 0x7f0801c8;
        mtrl_popupmenu_background_overlay = 0x7f0801c9;
        mtrl_tabs_default_indicator = 0x7f0801ca;
        navigation_empty_icon = 0x7f0801cb;
        // Five values, 0x7f0801cc through 0x7f0801d0, are skipped before the notification entries.
        notification_action_background = 0x7f0801d1;
        notification_bg = 0x7f0801d2;
        notification_bg_low = 0x7f0801d3;
        notification_bg_low_normal = 0x7f0801d4;
        notification_bg_low_pressed = 0x7f0801d5;
        notification_bg_normal = 0x7f0801d6;
        notification_bg_normal_pressed = 0x7f0801d7;
        notification_icon_background = 0x7f0801d8;
        notification_template_icon_bg = 0x7f0801d9;
        notification_template_icon_low_bg = 0x7f0801da;
        notification_tile_bg = 0x7f0801db;
        notify_panel_notification_icon_bg = 0x7f0801dc;
        // test_custom_background at 0x7f0801e4 skips seven values, 0x7f0801dd through 0x7f0801e3,
        // after the previous entry.
        test_custom_background = 0x7f0801e4;
        // 0x7f0801e5 is skipped, so the two tooltip_frame values are 0x7f0801e6 and 0x7f0801e7
        // rather than following test_custom_background directly.
        tooltip_frame_dark = 0x7f0801e6;
        // This is the last and highest value. 0x7f0801e7 is below Integer.MAX_VALUE, 0x7fffffff,
        // so every field in the class is a positive int and ordering them with < matches their
        // numeric order without sign issues.
        tooltip_frame_light = 0x7f0801e7;
    }
}
