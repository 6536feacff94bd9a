/*
 * Declares twenty int constants whose values all start with 0x7f02, with the low half counting
 * from 0x0000 to 0x0013 in declaration order, which is also the alphabetical order of the names.
 * Each field is a static final int set from a literal, so it is a compile-time constant. Other
 * classes inline its value, so changing a number here only reaches them once they are recompiled.
 */
package app;

public final class AnimatorIds {
    public static final int design_appbar_state_list_animator = 0x7f020000;
    public static final int design_fab_hide_motion_spec = 0x7f020001;
    public static final int design_fab_show_motion_spec = 0x7f020002;
    public static final int drag_from_bottom = 0x7f020003;
    public static final int drag_from_left = 0x7f020004;
    public static final int drag_from_right = 0x7f020005;
    public static final int mtrl_btn_state_list_anim = 0x7f020006;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020007;
    public static final int mtrl_card_state_list_anim = 0x7f020008;
    public static final int mtrl_chip_state_list_anim = 0x7f020009;
    public static final int mtrl_extended_fab_change_size_motion_spec = 0x7f02000a;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000b;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f02000c;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f02000d;
    public static final int mtrl_fab_hide_motion_spec = 0x7f02000e;
    public static final int mtrl_fab_show_motion_spec = 0x7f02000f;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020010;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020011;
    public static final int pulsate = 0x7f020012;
    public static final int tap = 0x7f020013;
}
