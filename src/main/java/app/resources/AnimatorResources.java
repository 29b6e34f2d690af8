/*
 * Binds each animator-style name to a fixed int held in a public static field, and the static
 * initializer below writes every value once, when the class is first initialized. Callers read the
 * fields by class name; for example, AnimatorResources.m3_chip_state_list_anim yields 0x7f020013.
 * The twenty-six values rise in step with the alphabetical order of the names, so no two fields
 * share a value.
 */
package app.resources;

/**
 * Abstract and without instance members, so it cannot be instantiated directly and only its static
 * fields carry data.
 */
public abstract class AnimatorResources
{
    /**
     * The fields are not final, so they are not compile-time constants. Readers fetch them at run
     * time, which forces the static block to run first, and they cannot serve as case labels in a
     * switch.
     */
    public static int design_appbar_state_list_animator;
    public static int design_fab_hide_motion_spec;
    public static int design_fab_show_motion_spec;
    public static int linear_indeterminate_line1_head_interpolator;
    public static int linear_indeterminate_line1_tail_interpolator;
    public static int linear_indeterminate_line2_head_interpolator;
    public static int linear_indeterminate_line2_tail_interpolator;
    public static int m3_btn_elevated_btn_state_list_anim;
    public static int m3_btn_state_list_anim;
    public static int m3_card_elevated_state_list_anim;
    public static int m3_card_state_list_anim;
    public static int m3_chip_state_list_anim;
    public static int m3_elevated_chip_state_list_anim;
    public static int mtrl_btn_state_list_anim;
    public static int mtrl_btn_unelevated_state_list_anim;
    public static int mtrl_card_state_list_anim;
    public static int mtrl_chip_state_list_anim;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec;
    public static int mtrl_extended_fab_change_size_expand_motion_spec;
    public static int mtrl_extended_fab_hide_motion_spec;
    public static int mtrl_extended_fab_show_motion_spec;
    public static int mtrl_extended_fab_state_list_animator;
    public static int mtrl_fab_hide_motion_spec;
    public static int mtrl_fab_show_motion_spec;
    public static int mtrl_fab_transformation_sheet_collapse_spec;
    public static int mtrl_fab_transformation_sheet_expand_spec;

    static {

        design_appbar_state_list_animator = 0x7f020002;
        design_fab_hide_motion_spec = 0x7f020003;
        design_fab_show_motion_spec = 0x7f020004;
        // The values are not contiguous: 0x7f020004 is followed by 0x7f02000b, so stepping by one
        // from a known value does not reach the next field.
        linear_indeterminate_line1_head_interpolator = 0x7f02000b;
        linear_indeterminate_line1_tail_interpolator = 0x7f02000c;
        linear_indeterminate_line2_head_interpolator = 0x7f02000d;
        linear_indeterminate_line2_tail_interpolator = 0x7f02000e;
        m3_btn_elevated_btn_state_list_anim = 0x7f02000f;
        m3_btn_state_list_anim = 0x7f020010;
        m3_card_elevated_state_list_anim = 0x7f020011;
        m3_card_state_list_anim = 0x7f020012;
        m3_chip_state_list_anim = 0x7f020013;
        m3_elevated_chip_state_list_anim = 0x7f020014;
        mtrl_btn_state_list_anim = 0x7f020015;
        mtrl_btn_unelevated_state_list_anim = 0x7f020016;
        mtrl_card_state_list_anim = 0x7f020017;
        mtrl_chip_state_list_anim = 0x7f020018;
        mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;
        mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;
        mtrl_extended_fab_hide_motion_spec = 0x7f02001b;
        mtrl_extended_fab_show_motion_spec = 0x7f02001c;
        mtrl_extended_fab_state_list_animator = 0x7f02001d;
        mtrl_fab_hide_motion_spec = 0x7f02001e;
        mtrl_fab_show_motion_spec = 0x7f02001f;
        mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;
        mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
    }
}
