/*
 * Maps 162 names to distinct int constants that all share the upper half 0x7f0e, with the lower
 * half rising by one per line from 0x0000 to 0x00a1. The names appear in alphabetical order, so
 * entries sharing a prefix sit in one unbroken run of values. Each field is a compile-time
 * constant, so it can serve as a switch case label. The compiler copies the literal into any class
 * that reads it, so a changed value reaches those classes only after they are recompiled.
 */
package app;

/**
 * Has no methods or instance fields; every member is a public static final int read as
 * LayoutIds.name. Its 0x7f0e prefix differs from the prefixes in AnimatorIds, ArrayIds, MenuIds
 * and PluralsIds, so no value here equals a constant declared there.
 */
public final class LayoutIds {
    /**
     * The abc_ run holds 28 names, from 0x7f0e0000 through 0x7f0e001b; the lower half of each
     * value equals its zero-based position in the class, so this first entry is position 0.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * A single name sits between the abc_ and controller_ runs at 0x7f0e001c, position 28, right
     * after the last abc_ value 0x1b.
     */
    public static final int activity_main = 0x7f0e001c;
    /**
     * The controller_ run spans 19 names, 0x7f0e001d to 0x7f0e002f. Five of them (details,
     * details_pager, feed, gallery, home) also name constants in MenuIds with 0x7f0f values, so
     * the same name stands for a different number in each class. Statically importing both classes
     * makes the bare name ambiguous.
     */
    public static final int controller_celeb = 0x7f0e001d;
    public static final int controller_celeb_bio = 0x7f0e001e;
    public static final int controller_celeb_credit_list = 0x7f0e001f;
    public static final int controller_celeb_image_list = 0x7f0e0020;
    public static final int controller_celeb_info = 0x7f0e0021;
    public static final int controller_connectivity = 0x7f0e0022;
    public static final int controller_credits = 0x7f0e0023;
    public static final int controller_details = 0x7f0e0024;
    public static final int controller_details_pager = 0x7f0e0025;
    public static final int controller_feed = 0x7f0e0026;
    public static final int controller_feed_with_toolbar = 0x7f0e0027;
    public static final int controller_gallery = 0x7f0e0028;
    public static final int controller_home = 0x7f0e0029;
    /**
     * Each _halloween name comes right after its base name, so each pair holds consecutive values:
     * 0x2a follows 0x29 here, and 0x2c follows 0x2b for moviefeedlist.
     */
    public static final int controller_home_halloween = 0x7f0e002a;
    public static final int controller_moviefeedlist = 0x7f0e002b;
    public static final int controller_moviefeedlist_halloween = 0x7f0e002c;
    public static final int controller_multi_search = 0x7f0e002d;
    public static final int controller_search_nested = 0x7f0e002e;
    public static final int controller_tvfeedlist = 0x7f0e002f;
    /**
     * custom_dialog takes 0x7f0e0030, the only entry between the controller_ and design_ runs.
     */
    public static final int custom_dialog = 0x7f0e0030;
    /**
     * The design_ run covers 15 names from 0x7f0e0031 to 0x7f0e003f; since 0x3f is its last value,
     * the next entry starts at 0x40.
     */
    public static final int design_bottom_navigation_item = 0x7f0e0031;
    public static final int design_bottom_sheet_dialog = 0x7f0e0032;
    public static final int design_layout_snackbar = 0x7f0e0033;
    public static final int design_layout_snackbar_include = 0x7f0e0034;
    public static final int design_layout_tab_icon = 0x7f0e0035;
    public static final int design_layout_tab_text = 0x7f0e0036;
    public static final int design_menu_item_action_area = 0x7f0e0037;
    public static final int design_navigation_item = 0x7f0e0038;
    public static final int design_navigation_item_header = 0x7f0e0039;
    public static final int design_navigation_item_separator = 0x7f0e003a;
    public static final int design_navigation_item_subheader = 0x7f0e003b;
    public static final int design_navigation_menu = 0x7f0e003c;
    public static final int design_navigation_menu_item = 0x7f0e003d;
    public static final int design_text_input_end_icon = 0x7f0e003e;
    public static final int design_text_input_start_icon = 0x7f0e003f;
    /**
     * gestureview, at 0x7f0e0040, stands alone between the design_ and include_ runs.
     */
    public static final int gestureview = 0x7f0e0040;
    /**
     * Ten include_ names follow, from 0x7f0e0041 to 0x7f0e004a; media, media2 and media3 sit next
     * to each other at 0x44, 0x45 and 0x46 because the digit suffixes sort after the bare name.
     */
    public static final int include_cardposter_dominant_height = 0x7f0e0041;
    public static final int include_cardposter_dominant_width = 0x7f0e0042;
    public static final int include_details_header = 0x7f0e0043;
    public static final int include_details_media = 0x7f0e0044;
    public static final int include_details_media2 = 0x7f0e0045;
    public static final int include_details_media3 = 0x7f0e0046;
    public static final int include_error = 0x7f0e0047;
    public static final int include_error_walker = 0x7f0e0048;
    public static final int include_loading_circle = 0x7f0e0049;
    public static final int include_loading_horizontal = 0x7f0e004a;
    /**
     * The item_ run holds 21 names, from 0x7f0e004b to 0x7f0e005f, with member and member2 ending
     * it at 0x5e and 0x5f.
     */
    public static final int item_backdrop_media = 0x7f0e004b;
    public static final int item_details = 0x7f0e004c;
    public static final int item_feed_row = 0x7f0e004d;
    public static final int item_feed_stack = 0x7f0e004e;
    public static final int item_gallery_page = 0x7f0e004f;
    public static final int item_indicator = 0x7f0e0050;
    public static final int item_indicator_details = 0x7f0e0051;
    public static final int item_row_credit = 0x7f0e0052;
    public static final int item_row_header = 0x7f0e0053;
    public static final int item_row_media = 0x7f0e0054;
    public static final int item_row_member = 0x7f0e0055;
    public static final int item_thumbnail_card_horizontal = 0x7f0e0056;
    public static final int item_thumbnail_card_vertical = 0x7f0e0057;
    public static final int item_thumbnail_celeb = 0x7f0e0058;
    public static final int item_thumbnail_celeb_notitle = 0x7f0e0059;
    public static final int item_thumbnail_credit = 0x7f0e005a;
    public static final int item_thumbnail_flat_horiz_list = 0x7f0e005b;
    public static final int item_thumbnail_flat_vert_grid = 0x7f0e005c;
    public static final int item_thumbnail_gallery = 0x7f0e005d;
    public static final int item_thumbnail_member = 0x7f0e005e;
    public static final int item_thumbnail_member2 = 0x7f0e005f;
    /**
     * material_intro_card, at 0x7f0e0060, comes before the mtrl_ run because, after the shared m,
     * the letter a sorts before t.
     */
    public static final int material_intro_card = 0x7f0e0060;
    /**
     * The mtrl_ run matches abc_ in size at 28 names, from 0x7f0e0061 to 0x7f0e007c: six alert
     * entries, ten calendar entries, two snackbar entries and ten picker entries, in that order.
     */
    public static final int mtrl_alert_dialog = 0x7f0e0061;
    public static final int mtrl_alert_dialog_actions = 0x7f0e0062;
    public static final int mtrl_alert_dialog_title = 0x7f0e0063;
    public static final int mtrl_alert_select_dialog_item = 0x7f0e0064;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0065;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0066;
    public static final int mtrl_calendar_day = 0x7f0e0067;
    public static final int mtrl_calendar_day_of_week = 0x7f0e0068;
    public static final int mtrl_calendar_days_of_week = 0x7f0e0069;
    public static final int mtrl_calendar_horizontal = 0x7f0e006a;
    public static final int mtrl_calendar_month = 0x7f0e006b;
    public static final int mtrl_calendar_month_labeled = 0x7f0e006c;
    public static final int mtrl_calendar_month_navigation = 0x7f0e006d;
    public static final int mtrl_calendar_months = 0x7f0e006e;
    public static final int mtrl_calendar_vertical = 0x7f0e006f;
    public static final int mtrl_calendar_year = 0x7f0e0070;
    public static final int mtrl_layout_snackbar = 0x7f0e0071;
    public static final int mtrl_layout_snackbar_include = 0x7f0e0072;
    public static final int mtrl_picker_actions = 0x7f0e0073;
    public static final int mtrl_picker_dialog = 0x7f0e0074;
    public static final int mtrl_picker_fullscreen = 0x7f0e0075;
    public static final int mtrl_picker_header_dialog = 0x7f0e0076;
    public static final int mtrl_picker_header_fullscreen = 0x7f0e0077;
    public static final int mtrl_picker_header_selection_text = 0x7f0e0078;
    public static final int mtrl_picker_header_title_text = 0x7f0e0079;
    public static final int mtrl_picker_header_toggle = 0x7f0e007a;
    public static final int mtrl_picker_text_input_date = 0x7f0e007b;
    public static final int mtrl_picker_text_input_date_range = 0x7f0e007c;
    /**
     * Fifteen notification_ names take 0x7f0e007d through 0x7f0e008b.
     */
    public static final int notification_action = 0x7f0e007d;
    public static final int notification_action_tombstone = 0x7f0e007e;
    public static final int notification_media_action = 0x7f0e007f;
    public static final int notification_media_cancel_action = 0x7f0e0080;
    public static final int notification_template_big_media = 0x7f0e0081;
    public static final int notification_template_big_media_custom = 0x7f0e0082;
    public static final int notification_template_big_media_narrow = 0x7f0e0083;
    public static final int notification_template_big_media_narrow_custom = 0x7f0e0084;
    public static final int notification_template_custom_big = 0x7f0e0085;
    public static final int notification_template_icon_group = 0x7f0e0086;
    public static final int notification_template_lines_media = 0x7f0e0087;
    public static final int notification_template_media = 0x7f0e0088;
    public static final int notification_template_media_custom = 0x7f0e0089;
    public static final int notification_template_part_chronometer = 0x7f0e008a;
    public static final int notification_template_part_time = 0x7f0e008b;
    /**
     * Five names under three prefixes sit between notification_ and test_: rvp_fragment_container
     * at 0x8c, three select_dialog_ names at 0x8d to 0x8f, and
     * support_simple_spinner_dropdown_item at 0x90.
     */
    public static final int rvp_fragment_container = 0x7f0e008c;
    public static final int select_dialog_item_material = 0x7f0e008d;
    public static final int select_dialog_multichoice_material = 0x7f0e008e;
    public static final int select_dialog_singlechoice_material = 0x7f0e008f;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e0090;
    /**
     * The seven test_ names use 0x7f0e0091 to 0x7f0e0097.
     */
    public static final int test_action_chip = 0x7f0e0091;
    public static final int test_design_checkbox = 0x7f0e0092;
    public static final int test_reflow_chipgroup = 0x7f0e0093;
    public static final int test_toolbar = 0x7f0e0094;
    public static final int test_toolbar_custom_background = 0x7f0e0095;
    public static final int test_toolbar_elevation = 0x7f0e0096;
    public static final int test_toolbar_surface = 0x7f0e0097;
    /**
     * The five text_view_ names continue at 0x98 to 0x9c; the with_ forms come before without
     * because the underscore sorts before the letter o.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0e0098;
    public static final int text_view_with_line_height_from_layout = 0x7f0e0099;
    public static final int text_view_with_line_height_from_style = 0x7f0e009a;
    public static final int text_view_with_theme_line_height = 0x7f0e009b;
    public static final int text_view_without_line_height = 0x7f0e009c;
    /**
     * The closing view_ run of five names ends at 0x7f0e00a1, the highest value in the class and
     * position 161 of 162.
     */
    public static final int view_details_swipe_hint = 0x7f0e009d;
    public static final int view_expandable_textview = 0x7f0e009e;
    public static final int view_kenburns_slide_show = 0x7f0e009f;
    public static final int view_kenburns_slide_show_backdrops = 0x7f0e00a0;
    public static final int view_yoda = 0x7f0e00a1;
}
