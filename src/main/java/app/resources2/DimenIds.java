/*
 * Holds fixed integer identifiers for named dimensions, set once in the static initializer when
 * the class is first used. The class is abstract and has only static fields, so it is not
 * instantiated directly. The fields are not final, so they are read at run time rather than
 * inlined, and any code may reassign them.
 */
package app.resources2;

public abstract class DimenIds
{
    public static int compat_button_inset_horizontal_material;
    public static int compat_button_inset_vertical_material;
    public static int compat_button_padding_horizontal_material;
    public static int compat_button_padding_vertical_material;
    public static int compat_control_corner_material;
    public static int compat_notification_large_icon_max_height;
    public static int compat_notification_large_icon_max_width;
    public static int def_drawer_elevation;
    public static int notification_action_icon_size;
    public static int notification_action_text_size;
    public static int notification_big_circle_margin;
    public static int notification_content_margin_start;
    public static int notification_large_icon_height;
    public static int notification_large_icon_width;
    public static int notification_main_column_padding_top;
    public static int notification_media_narrow_margin;
    public static int notification_right_icon_size;
    public static int notification_right_side_padding_top;
    public static int notification_small_icon_background_padding;
    public static int notification_small_icon_size_as_large;
    public static int notification_subtext_size;
    public static int notification_top_pad;
    public static int notification_top_pad_large_text;

    static
    {
        // The first eight values, from compat_button_inset_horizontal_material through
        // def_drawer_elevation, are consecutive, rising by one from 2131165275 to 2131165282.
        compat_button_inset_horizontal_material = 2131165275;
        compat_button_inset_vertical_material = 2131165276;
        compat_button_padding_horizontal_material = 2131165277;
        compat_button_padding_vertical_material = 2131165278;
        compat_control_corner_material = 2131165279;
        compat_notification_large_icon_max_height = 2131165280;
        compat_notification_large_icon_max_width = 2131165281;
        def_drawer_elevation = 2131165282;
        // The fifteen notification values are also consecutive, from 2131165779 for
        // notification_action_icon_size to 2131165793 for notification_top_pad_large_text, so the
        // order of these assignments matches their numeric order.
        notification_action_icon_size = 2131165779;
        notification_action_text_size = 2131165780;
        notification_big_circle_margin = 2131165781;
        notification_content_margin_start = 2131165782;
        notification_large_icon_height = 2131165783;
        notification_large_icon_width = 2131165784;
        notification_main_column_padding_top = 2131165785;
        notification_media_narrow_margin = 2131165786;
        notification_right_icon_size = 2131165787;
        notification_right_side_padding_top = 2131165788;
        notification_small_icon_background_padding = 2131165789;
        notification_small_icon_size_as_large = 2131165790;
        notification_subtext_size = 2131165791;
        notification_top_pad = 2131165792;
        notification_top_pad_large_text = 2131165793;
    }
}
