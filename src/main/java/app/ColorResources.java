/*
 * Maps several hundred color names to fixed integer identifiers; the class holds only public
 * static final int fields and no methods, so other code can read these values but never change
 * them. Values rise by one in the character order of the field names, from 2131099648 to
 * 2131100133, with a single run of fourteen values skipped after
 * checkbox_themeable_attribute_color. Four fields have no initializer and get their values in the
 * static block at the end, so they are ordinary final fields rather than compile-time constants.
 * Reading one of those four from another class runs the static initializer first, while reading
 * any other field does not, because its value is copied into the reader when that reader is
 * compiled.
 */
package app;

/**
 * Being final with no declared constructor, the class still gets the implicit public no-argument
 * constructor, so it can be instantiated, but an instance carries no state: all 472 fields are
 * static and shared by every reader.
 */
public final class ColorResources {
  /**
   * Lowest value in the sequence. A field initialized inline like this is a constant expression,
   * so compilers copy 2131099650-style literals straight into the classes that use them; changing
   * a number here only reaches a reader once that reader is recompiled. Keeping the one-step
   * pattern while adding a name in sorted position would mean shifting the value of every later
   * field, and nothing in the class checks that pattern.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099649;
  
  /**
   * Fields are ordered by plain character comparison of whole names, not word by word:
   * abc_btn_colored_borderless_text_material comes before abc_btn_colored_text_material because
   * 'b' sorts before 't', and the values follow that order, 2131099650 then 2131099651.
   */
  public static final int abc_btn_colored_borderless_text_material = 2131099650;
  
  public static final int abc_btn_colored_text_material = 2131099651;
  
  public static final int abc_color_highlight_material = 2131099652;
  
  public static final int abc_hint_foreground_material_dark = 2131099653;
  
  public static final int abc_hint_foreground_material_light = 2131099654;
  
  public static final int abc_input_method_navigation_guard = 2131099655;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099656;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099657;
  
  public static final int abc_primary_text_material_dark = 2131099658;
  
  public static final int abc_primary_text_material_light = 2131099659;
  
  public static final int abc_search_url_text = 2131099660;
  
  public static final int abc_search_url_text_normal = 2131099661;
  
  public static final int abc_search_url_text_pressed = 2131099662;
  
  public static final int abc_search_url_text_selected = 2131099663;
  
  public static final int abc_secondary_text_material_dark = 2131099664;
  
  public static final int abc_secondary_text_material_light = 2131099665;
  
  public static final int abc_tint_btn_checkable = 2131099666;
  
  public static final int abc_tint_default = 2131099667;
  
  public static final int abc_tint_edittext = 2131099668;
  
  public static final int abc_tint_seek_thumb = 2131099669;
  
  public static final int abc_tint_spinner = 2131099670;
  
  public static final int abc_tint_switch_track = 2131099671;
  
  /**
   * The unprefixed names and the halloween_ names form matching pairs by name (accent with
   * halloween_accent, primary_dark with halloween_primary_dark), yet their values lie far apart,
   * 2131099672 against 2131099763, because numbering follows sort position alone; nothing in this
   * class ties the members of a pair together.
   */
  public static final int accent = 2131099672;
  
  public static final int accent_material_dark = 2131099673;
  
  public static final int accent_material_light = 2131099674;
  
  public static final int background_floating_material_dark = 2131099675;
  
  public static final int background_floating_material_light = 2131099676;
  
  public static final int background_material_dark = 2131099677;
  
  public static final int background_material_light = 2131099678;
  
  public static final int bottom_nav_background = 2131099679;
  
  public static final int bright_foreground_disabled_material_dark = 2131099680;
  
  public static final int bright_foreground_disabled_material_light = 2131099681;
  
  public static final int bright_foreground_inverse_material_dark = 2131099682;
  
  public static final int bright_foreground_inverse_material_light = 2131099683;
  
  public static final int bright_foreground_material_dark = 2131099684;
  
  public static final int bright_foreground_material_light = 2131099685;
  
  public static final int button_material_dark = 2131099686;
  
  public static final int button_material_light = 2131099687;
  
  public static final int card_background = 2131099688;
  
  public static final int cardview_dark_background = 2131099689;
  
  public static final int cardview_light_background = 2131099690;
  
  public static final int cardview_shadow_end_color = 2131099691;
  
  public static final int cardview_shadow_start_color = 2131099692;
  
  /**
   * Last value before the skipped run: the next field, content_background, is 2131099708, so
   * 2131099694 through 2131099707 are assigned to no field in this class. As a result a value is
   * not a plain index from the start: control_activated is the 48th field, yet it sits 61 above
   * 2131099648, which is 47 plus the 14 skipped values.
   */
  public static final int checkbox_themeable_attribute_color = 2131099693;
  
  /**
   * Declared without an initializer, so it is a blank final that the static block must assign
   * exactly once; the compiler rejects the class if that assignment is removed or repeated.
   * Because it is not a constant expression, other classes fetch it at run time instead of copying
   * 2131099708 into their own code, and it cannot serve as a case label in a switch or as an
   * annotation element value.
   */
  public static final int content_background;
  
  /**
   * Numbering resumes at 2131099709, one above the statically assigned content_background, so the
   * sequence counts that field in its sorted place exactly as if it had been initialized inline.
   */
  public static final int control_activated = 2131099709;
  
  public static final int control_highlight = 2131099710;
  
  public static final int control_normal = 2131099711;
  
  /**
   * Second blank final, given 2131099712 in the static block, which fits between control_normal
   * (2131099711) and default_thumbnail_background (2131099713); reading it from another class
   * triggers initialization of this class first.
   */
  public static final int default_tag_text;
  
  /**
   * Third blank final, set to 2131099713 in the static block. Its value also keeps the one-step
   * sequence, so moving it to an inline initializer would change how readers obtain it, not the
   * number they get.
   */
  public static final int default_thumbnail_background;
  
  public static final int design_bottom_navigation_shadow_color = 2131099714;
  
  public static final int design_box_stroke_color = 2131099715;
  
  /**
   * The design_dark_default_ names sort ahead of the design_default_ names because "da" precedes
   * "de", which is why the dark series takes 2131099716 through 2131099728 and the other series
   * 2131099729 through 2131099741, thirteen fields each.
   */
  public static final int design_dark_default_color_background = 2131099716;
  
  public static final int design_dark_default_color_error = 2131099717;
  
  public static final int design_dark_default_color_on_background = 2131099718;
  
  public static final int design_dark_default_color_on_error = 2131099719;
  
  public static final int design_dark_default_color_on_primary = 2131099720;
  
  public static final int design_dark_default_color_on_secondary = 2131099721;
  
  public static final int design_dark_default_color_on_surface = 2131099722;
  
  public static final int design_dark_default_color_primary = 2131099723;
  
  public static final int design_dark_default_color_primary_dark = 2131099724;
  
  public static final int design_dark_default_color_primary_variant = 2131099725;
  
  public static final int design_dark_default_color_secondary = 2131099726;
  
  public static final int design_dark_default_color_secondary_variant = 2131099727;
  
  public static final int design_dark_default_color_surface = 2131099728;
  
  public static final int design_default_color_background = 2131099729;
  
  public static final int design_default_color_error = 2131099730;
  
  public static final int design_default_color_on_background = 2131099731;
  
  public static final int design_default_color_on_error = 2131099732;
  
  public static final int design_default_color_on_primary = 2131099733;
  
  public static final int design_default_color_on_secondary = 2131099734;
  
  public static final int design_default_color_on_surface = 2131099735;
  
  public static final int design_default_color_primary = 2131099736;
  
  public static final int design_default_color_primary_dark = 2131099737;
  
  public static final int design_default_color_primary_variant = 2131099738;
  
  public static final int design_default_color_secondary = 2131099739;
  
  public static final int design_default_color_secondary_variant = 2131099740;
  
  public static final int design_default_color_surface = 2131099741;
  
  public static final int design_error = 2131099742;
  
  public static final int design_fab_shadow_end_color = 2131099743;
  
  public static final int design_fab_shadow_mid_color = 2131099744;
  
  public static final int design_fab_shadow_start_color = 2131099745;
  
  public static final int design_fab_stroke_end_inner_color = 2131099746;
  
  public static final int design_fab_stroke_end_outer_color = 2131099747;
  
  public static final int design_fab_stroke_top_inner_color = 2131099748;
  
  public static final int design_fab_stroke_top_outer_color = 2131099749;
  
  public static final int design_icon_tint = 2131099750;
  
  public static final int design_snackbar_background_color = 2131099751;
  
  public static final int details_header_background = 2131099752;
  
  public static final int dim_foreground_disabled_material_dark = 2131099753;
  
  public static final int dim_foreground_disabled_material_light = 2131099754;
  
  public static final int dim_foreground_material_dark = 2131099755;
  
  public static final int dim_foreground_material_light = 2131099756;
  
  public static final int divider = 2131099757;
  
  public static final int error_color_material_dark = 2131099758;
  
  public static final int error_color_material_light = 2131099759;
  
  public static final int feed_background = 2131099760;
  
  public static final int foreground_material_dark = 2131099761;
  
  public static final int foreground_material_light = 2131099762;
  
  /**
   * The five halloween_ fields run consecutively from 2131099763 to 2131099767 only because no
   * other name sorts between them; a new name beginning with halloween_ would land inside that
   * run.
   */
  public static final int halloween_accent = 2131099763;
  
  public static final int halloween_bottom_nav_background = 2131099764;
  
  public static final int halloween_content_background = 2131099765;
  
  public static final int halloween_primary = 2131099766;
  
  public static final int halloween_primary_dark = 2131099767;
  
  public static final int highlighted_text_material_dark = 2131099768;
  
  public static final int highlighted_text_material_light = 2131099769;
  
  /**
   * The material_ names come before the md_ names since "ma" sorts before "md", so this block
   * spans 2131099770 to 2131099790 and the md_ palettes start immediately after at 2131099791.
   */
  public static final int material_blue_grey_800 = 2131099770;
  
  public static final int material_blue_grey_900 = 2131099771;
  
  public static final int material_blue_grey_950 = 2131099772;
  
  public static final int material_deep_teal_200 = 2131099773;
  
  public static final int material_deep_teal_500 = 2131099774;
  
  public static final int material_grey_100 = 2131099775;
  
  public static final int material_grey_300 = 2131099776;
  
  public static final int material_grey_50 = 2131099777;
  
  public static final int material_grey_600 = 2131099778;
  
  public static final int material_grey_800 = 2131099779;
  
  public static final int material_grey_850 = 2131099780;
  
  public static final int material_grey_900 = 2131099781;
  
  public static final int material_on_background_disabled = 2131099782;
  
  public static final int material_on_background_emphasis_high_type = 2131099783;
  
  public static final int material_on_background_emphasis_medium = 2131099784;
  
  public static final int material_on_primary_disabled = 2131099785;
  
  public static final int material_on_primary_emphasis_high_type = 2131099786;
  
  public static final int material_on_primary_emphasis_medium = 2131099787;
  
  public static final int material_on_surface_disabled = 2131099788;
  
  public static final int material_on_surface_emphasis_high_type = 2131099789;
  
  public static final int material_on_surface_emphasis_medium = 2131099790;
  
  /**
   * Within each md_ palette the shade numbers sort as text, so 100, 200, 300 and 400 come before
   * 50, and 500 follows 50: md_amber_50 is 2131099795, between md_amber_400 (2131099794) and
   * md_amber_500 (2131099796). Sorting the values therefore does not give the shades in numeric
   * order.
   */
  public static final int md_amber_100 = 2131099791;
  
  public static final int md_amber_200 = 2131099792;
  
  public static final int md_amber_300 = 2131099793;
  
  public static final int md_amber_400 = 2131099794;
  
  public static final int md_amber_50 = 2131099795;
  
  public static final int md_amber_500 = 2131099796;
  
  public static final int md_amber_600 = 2131099797;
  
  public static final int md_amber_700 = 2131099798;
  
  public static final int md_amber_800 = 2131099799;
  
  public static final int md_amber_900 = 2131099800;
  
  /**
   * Upper-case 'A' sorts after every digit, so the A-series shades close a palette: md_amber_A100
   * is 2131099801, directly after md_amber_900 (2131099800), and md_amber_A700 ends the run at
   * 2131099804.
   */
  public static final int md_amber_A100 = 2131099801;
  
  public static final int md_amber_A200 = 2131099802;
  
  public static final int md_amber_A400 = 2131099803;
  
  public static final int md_amber_A700 = 2131099804;
  
  /**
   * A palette with a single field: "black" sorts after "amber_A700" and before "blue", so it takes
   * 2131099805 between md_amber_A700 (2131099804) and md_blue_100 (2131099806).
   */
  public static final int md_black_1000 = 2131099805;
  
  public static final int md_blue_100 = 2131099806;
  
  public static final int md_blue_200 = 2131099807;
  
  public static final int md_blue_300 = 2131099808;
  
  public static final int md_blue_400 = 2131099809;
  
  public static final int md_blue_50 = 2131099810;
  
  public static final int md_blue_500 = 2131099811;
  
  public static final int md_blue_600 = 2131099812;
  
  public static final int md_blue_700 = 2131099813;
  
  public static final int md_blue_800 = 2131099814;
  
  public static final int md_blue_900 = 2131099815;
  
  public static final int md_blue_A100 = 2131099816;
  
  public static final int md_blue_A200 = 2131099817;
  
  public static final int md_blue_A400 = 2131099818;
  
  public static final int md_blue_A700 = 2131099819;
  
  /**
   * The md_blue_grey_ names follow md_blue_A700 (2131099819) rather than sitting inside the
   * md_blue_ run, because upper-case 'A' sorts before lower-case 'g'. This palette has ten shades
   * with no A-series, 2131099820 to 2131099829, as do md_brown_ and md_grey_.
   */
  public static final int md_blue_grey_100 = 2131099820;
  
  public static final int md_blue_grey_200 = 2131099821;
  
  public static final int md_blue_grey_300 = 2131099822;
  
  public static final int md_blue_grey_400 = 2131099823;
  
  public static final int md_blue_grey_50 = 2131099824;
  
  public static final int md_blue_grey_500 = 2131099825;
  
  public static final int md_blue_grey_600 = 2131099826;
  
  public static final int md_blue_grey_700 = 2131099827;
  
  public static final int md_blue_grey_800 = 2131099828;
  
  public static final int md_blue_grey_900 = 2131099829;
  
  public static final int md_brown_100 = 2131099830;
  
  public static final int md_brown_200 = 2131099831;
  
  public static final int md_brown_300 = 2131099832;
  
  public static final int md_brown_400 = 2131099833;
  
  public static final int md_brown_50 = 2131099834;
  
  public static final int md_brown_500 = 2131099835;
  
  public static final int md_brown_600 = 2131099836;
  
  public static final int md_brown_700 = 2131099837;
  
  public static final int md_brown_800 = 2131099838;
  
  public static final int md_brown_900 = 2131099839;
  
  public static final int md_cyan_100 = 2131099840;
  
  public static final int md_cyan_200 = 2131099841;
  
  public static final int md_cyan_300 = 2131099842;
  
  public static final int md_cyan_400 = 2131099843;
  
  public static final int md_cyan_50 = 2131099844;
  
  public static final int md_cyan_500 = 2131099845;
  
  public static final int md_cyan_600 = 2131099846;
  
  public static final int md_cyan_700 = 2131099847;
  
  public static final int md_cyan_800 = 2131099848;
  
  public static final int md_cyan_900 = 2131099849;
  
  public static final int md_cyan_A100 = 2131099850;
  
  public static final int md_cyan_A200 = 2131099851;
  
  public static final int md_cyan_A400 = 2131099852;
  
  public static final int md_cyan_A700 = 2131099853;
  
  public static final int md_deep_orange_100 = 2131099854;
  
  public static final int md_deep_orange_200 = 2131099855;
  
  public static final int md_deep_orange_300 = 2131099856;
  
  public static final int md_deep_orange_400 = 2131099857;
  
  public static final int md_deep_orange_50 = 2131099858;
  
  public static final int md_deep_orange_500 = 2131099859;
  
  public static final int md_deep_orange_600 = 2131099860;
  
  public static final int md_deep_orange_700 = 2131099861;
  
  public static final int md_deep_orange_800 = 2131099862;
  
  public static final int md_deep_orange_900 = 2131099863;
  
  public static final int md_deep_orange_A100 = 2131099864;
  
  public static final int md_deep_orange_A200 = 2131099865;
  
  public static final int md_deep_orange_A400 = 2131099866;
  
  public static final int md_deep_orange_A700 = 2131099867;
  
  public static final int md_deep_purple_100 = 2131099868;
  
  public static final int md_deep_purple_200 = 2131099869;
  
  public static final int md_deep_purple_300 = 2131099870;
  
  public static final int md_deep_purple_400 = 2131099871;
  
  public static final int md_deep_purple_50 = 2131099872;
  
  public static final int md_deep_purple_500 = 2131099873;
  
  public static final int md_deep_purple_600 = 2131099874;
  
  public static final int md_deep_purple_700 = 2131099875;
  
  public static final int md_deep_purple_800 = 2131099876;
  
  public static final int md_deep_purple_900 = 2131099877;
  
  public static final int md_deep_purple_A100 = 2131099878;
  
  public static final int md_deep_purple_A200 = 2131099879;
  
  public static final int md_deep_purple_A400 = 2131099880;
  
  public static final int md_deep_purple_A700 = 2131099881;
  
  public static final int md_green_100 = 2131099882;
  
  public static final int md_green_200 = 2131099883;
  
  public static final int md_green_300 = 2131099884;
  
  public static final int md_green_400 = 2131099885;
  
  public static final int md_green_50 = 2131099886;
  
  public static final int md_green_500 = 2131099887;
  
  public static final int md_green_600 = 2131099888;
  
  public static final int md_green_700 = 2131099889;
  
  public static final int md_green_800 = 2131099890;
  
  public static final int md_green_900 = 2131099891;
  
  public static final int md_green_A100 = 2131099892;
  
  public static final int md_green_A200 = 2131099893;
  
  public static final int md_green_A400 = 2131099894;
  
  public static final int md_green_A700 = 2131099895;
  
  public static final int md_grey_100 = 2131099896;
  
  public static final int md_grey_200 = 2131099897;
  
  public static final int md_grey_300 = 2131099898;
  
  public static final int md_grey_400 = 2131099899;
  
  public static final int md_grey_50 = 2131099900;
  
  public static final int md_grey_500 = 2131099901;
  
  public static final int md_grey_600 = 2131099902;
  
  public static final int md_grey_700 = 2131099903;
  
  public static final int md_grey_800 = 2131099904;
  
  public static final int md_grey_900 = 2131099905;
  
  public static final int md_indigo_100 = 2131099906;
  
  public static final int md_indigo_200 = 2131099907;
  
  public static final int md_indigo_300 = 2131099908;
  
  public static final int md_indigo_400 = 2131099909;
  
  public static final int md_indigo_50 = 2131099910;
  
  public static final int md_indigo_500 = 2131099911;
  
  public static final int md_indigo_600 = 2131099912;
  
  public static final int md_indigo_700 = 2131099913;
  
  public static final int md_indigo_800 = 2131099914;
  
  public static final int md_indigo_900 = 2131099915;
  
  public static final int md_indigo_A100 = 2131099916;
  
  public static final int md_indigo_A200 = 2131099917;
  
  public static final int md_indigo_A400 = 2131099918;
  
  public static final int md_indigo_A700 = 2131099919;
  
  /**
   * The md_light_blue_ and md_light_green_ palettes sit after md_indigo_ and before md_lime_
   * because names compare letter by letter and "lig" precedes "lim"; light blue starts at
   * 2131099920 and lime at 2131099948.
   */
  public static final int md_light_blue_100 = 2131099920;
  
  public static final int md_light_blue_200 = 2131099921;
  
  public static final int md_light_blue_300 = 2131099922;
  
  public static final int md_light_blue_400 = 2131099923;
  
  public static final int md_light_blue_50 = 2131099924;
  
  public static final int md_light_blue_500 = 2131099925;
  
  public static final int md_light_blue_600 = 2131099926;
  
  public static final int md_light_blue_700 = 2131099927;
  
  public static final int md_light_blue_800 = 2131099928;
  
  public static final int md_light_blue_900 = 2131099929;
  
  public static final int md_light_blue_A100 = 2131099930;
  
  public static final int md_light_blue_A200 = 2131099931;
  
  public static final int md_light_blue_A400 = 2131099932;
  
  public static final int md_light_blue_A700 = 2131099933;
  
  public static final int md_light_green_100 = 2131099934;
  
  public static final int md_light_green_200 = 2131099935;
  
  public static final int md_light_green_300 = 2131099936;
  
  public static final int md_light_green_400 = 2131099937;
  
  public static final int md_light_green_50 = 2131099938;
  
  public static final int md_light_green_500 = 2131099939;
  
  public static final int md_light_green_600 = 2131099940;
  
  public static final int md_light_green_700 = 2131099941;
  
  public static final int md_light_green_800 = 2131099942;
  
  public static final int md_light_green_900 = 2131099943;
  
  public static final int md_light_green_A100 = 2131099944;
  
  public static final int md_light_green_A200 = 2131099945;
  
  public static final int md_light_green_A400 = 2131099946;
  
  public static final int md_light_green_A700 = 2131099947;
  
  public static final int md_lime_100 = 2131099948;
  
  public static final int md_lime_200 = 2131099949;
  
  public static final int md_lime_300 = 2131099950;
  
  public static final int md_lime_400 = 2131099951;
  
  public static final int md_lime_50 = 2131099952;
  
  public static final int md_lime_500 = 2131099953;
  
  public static final int md_lime_600 = 2131099954;
  
  public static final int md_lime_700 = 2131099955;
  
  public static final int md_lime_800 = 2131099956;
  
  public static final int md_lime_900 = 2131099957;
  
  public static final int md_lime_A100 = 2131099958;
  
  public static final int md_lime_A200 = 2131099959;
  
  public static final int md_lime_A400 = 2131099960;
  
  public static final int md_lime_A700 = 2131099961;
  
  public static final int md_orange_100 = 2131099962;
  
  public static final int md_orange_200 = 2131099963;
  
  public static final int md_orange_300 = 2131099964;
  
  public static final int md_orange_400 = 2131099965;
  
  public static final int md_orange_50 = 2131099966;
  
  public static final int md_orange_500 = 2131099967;
  
  public static final int md_orange_600 = 2131099968;
  
  public static final int md_orange_700 = 2131099969;
  
  public static final int md_orange_800 = 2131099970;
  
  public static final int md_orange_900 = 2131099971;
  
  public static final int md_orange_A100 = 2131099972;
  
  public static final int md_orange_A200 = 2131099973;
  
  public static final int md_orange_A400 = 2131099974;
  
  public static final int md_orange_A700 = 2131099975;
  
  public static final int md_pink_100 = 2131099976;
  
  public static final int md_pink_200 = 2131099977;
  
  public static final int md_pink_300 = 2131099978;
  
  public static final int md_pink_400 = 2131099979;
  
  public static final int md_pink_50 = 2131099980;
  
  public static final int md_pink_500 = 2131099981;
  
  public static final int md_pink_600 = 2131099982;
  
  public static final int md_pink_700 = 2131099983;
  
  public static final int md_pink_800 = 2131099984;
  
  public static final int md_pink_900 = 2131099985;
  
  public static final int md_pink_A100 = 2131099986;
  
  public static final int md_pink_A200 = 2131099987;
  
  public static final int md_pink_A400 = 2131099988;
  
  public static final int md_pink_A700 = 2131099989;
  
  public static final int md_purple_100 = 2131099990;
  
  public static final int md_purple_200 = 2131099991;
  
  public static final int md_purple_300 = 2131099992;
  
  public static final int md_purple_400 = 2131099993;
  
  public static final int md_purple_50 = 2131099994;
  
  public static final int md_purple_500 = 2131099995;
  
  public static final int md_purple_600 = 2131099996;
  
  public static final int md_purple_700 = 2131099997;
  
  public static final int md_purple_800 = 2131099998;
  
  public static final int md_purple_900 = 2131099999;
  
  public static final int md_purple_A100 = 2131100000;
  
  public static final int md_purple_A200 = 2131100001;
  
  public static final int md_purple_A400 = 2131100002;
  
  public static final int md_purple_A700 = 2131100003;
  
  public static final int md_red_100 = 2131100004;
  
  public static final int md_red_200 = 2131100005;
  
  public static final int md_red_300 = 2131100006;
  
  public static final int md_red_400 = 2131100007;
  
  public static final int md_red_50 = 2131100008;
  
  public static final int md_red_500 = 2131100009;
  
  public static final int md_red_600 = 2131100010;
  
  public static final int md_red_700 = 2131100011;
  
  public static final int md_red_800 = 2131100012;
  
  public static final int md_red_900 = 2131100013;
  
  public static final int md_red_A100 = 2131100014;
  
  public static final int md_red_A200 = 2131100015;
  
  public static final int md_red_A400 = 2131100016;
  
  public static final int md_red_A700 = 2131100017;
  
  public static final int md_teal_100 = 2131100018;
  
  public static final int md_teal_200 = 2131100019;
  
  public static final int md_teal_300 = 2131100020;
  
  public static final int md_teal_400 = 2131100021;
  
  public static final int md_teal_50 = 2131100022;
  
  public static final int md_teal_500 = 2131100023;
  
  public static final int md_teal_600 = 2131100024;
  
  public static final int md_teal_700 = 2131100025;
  
  public static final int md_teal_800 = 2131100026;
  
  public static final int md_teal_900 = 2131100027;
  
  public static final int md_teal_A100 = 2131100028;
  
  public static final int md_teal_A200 = 2131100029;
  
  public static final int md_teal_A400 = 2131100030;
  
  public static final int md_teal_A700 = 2131100031;
  
  /**
   * Linked to md_black_1000 by name only; its value 2131100032 comes from its sort position after
   * md_teal_A700 (2131100031) and before the md_yellow_ palette.
   */
  public static final int md_white_1000 = 2131100032;
  
  public static final int md_yellow_100 = 2131100033;
  
  public static final int md_yellow_200 = 2131100034;
  
  public static final int md_yellow_300 = 2131100035;
  
  public static final int md_yellow_400 = 2131100036;
  
  public static final int md_yellow_50 = 2131100037;
  
  public static final int md_yellow_500 = 2131100038;
  
  public static final int md_yellow_600 = 2131100039;
  
  public static final int md_yellow_700 = 2131100040;
  
  public static final int md_yellow_800 = 2131100041;
  
  public static final int md_yellow_900 = 2131100042;
  
  public static final int md_yellow_A100 = 2131100043;
  
  public static final int md_yellow_A200 = 2131100044;
  
  public static final int md_yellow_A400 = 2131100045;
  
  public static final int md_yellow_A700 = 2131100046;
  
  /**
   * The mtrl_ block holds 52 consecutive fields, 2131100047 to 2131100098. Names containing
   * _colored_ sort before the plain variants, so mtrl_bottom_nav_colored_ripple_color (2131100048)
   * precedes mtrl_bottom_nav_item_tint (2131100049).
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131100047;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131100048;
  
  public static final int mtrl_bottom_nav_item_tint = 2131100049;
  
  public static final int mtrl_bottom_nav_ripple_color = 2131100050;
  
  public static final int mtrl_btn_bg_color_selector = 2131100051;
  
  public static final int mtrl_btn_ripple_color = 2131100052;
  
  public static final int mtrl_btn_stroke_color_selector = 2131100053;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100054;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131100055;
  
  public static final int mtrl_btn_text_color_disabled = 2131100056;
  
  public static final int mtrl_btn_text_color_selector = 2131100057;
  
  public static final int mtrl_btn_transparent_bg_color = 2131100058;
  
  public static final int mtrl_calendar_item_stroke_color = 2131100059;
  
  public static final int mtrl_calendar_selected_range = 2131100060;
  
  public static final int mtrl_card_view_foreground = 2131100061;
  
  public static final int mtrl_card_view_ripple = 2131100062;
  
  public static final int mtrl_chip_background_color = 2131100063;
  
  public static final int mtrl_chip_close_icon_tint = 2131100064;
  
  public static final int mtrl_chip_ripple_color = 2131100065;
  
  public static final int mtrl_chip_surface_color = 2131100066;
  
  public static final int mtrl_chip_text_color = 2131100067;
  
  public static final int mtrl_choice_chip_background_color = 2131100068;
  
  public static final int mtrl_choice_chip_ripple_color = 2131100069;
  
  public static final int mtrl_choice_chip_text_color = 2131100070;
  
  public static final int mtrl_error = 2131100071;
  
  public static final int mtrl_extended_fab_bg_color_selector = 2131100072;
  
  public static final int mtrl_extended_fab_ripple_color = 2131100073;
  
  public static final int mtrl_extended_fab_text_color_selector = 2131100074;
  
  public static final int mtrl_fab_ripple_color = 2131100075;
  
  public static final int mtrl_filled_background_color = 2131100076;
  
  public static final int mtrl_filled_icon_tint = 2131100077;
  
  public static final int mtrl_filled_stroke_color = 2131100078;
  
  public static final int mtrl_indicator_text_color = 2131100079;
  
  public static final int mtrl_navigation_item_background_color = 2131100080;
  
  public static final int mtrl_navigation_item_icon_tint = 2131100081;
  
  public static final int mtrl_navigation_item_text_color = 2131100082;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100083;
  
  public static final int mtrl_outlined_icon_tint = 2131100084;
  
  public static final int mtrl_outlined_stroke_color = 2131100085;
  
  public static final int mtrl_popupmenu_overlay_color = 2131100086;
  
  public static final int mtrl_scrim_color = 2131100087;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131100088;
  
  public static final int mtrl_tabs_icon_color_selector = 2131100089;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100090;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100091;
  
  public static final int mtrl_tabs_ripple_color = 2131100092;
  
  public static final int mtrl_text_btn_text_color_selector = 2131100093;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131100094;
  
  public static final int mtrl_textinput_disabled_color = 2131100095;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100096;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100097;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100098;
  
  public static final int notification_action_color_filter = 2131100099;
  
  public static final int notification_icon_bg_color = 2131100100;
  
  public static final int notification_material_background_media_default_color = 2131100101;
  
  public static final int offline_overlay_background = 2131100102;
  
  /**
   * A name that is a prefix of another sorts first, so primary, primary_dark and
   * primary_dark_material_dark take 2131100103, 2131100104 and 2131100105 in that order; the same
   * rule places abc_search_url_text before its _normal, _pressed and _selected variants.
   */
  public static final int primary = 2131100103;
  
  public static final int primary_dark = 2131100104;
  
  public static final int primary_dark_material_dark = 2131100105;
  
  public static final int primary_dark_material_light = 2131100106;
  
  public static final int primary_material_dark = 2131100107;
  
  public static final int primary_material_light = 2131100108;
  
  public static final int primary_text_default_material_dark = 2131100109;
  
  public static final int primary_text_default_material_light = 2131100110;
  
  public static final int primary_text_disabled_material_dark = 2131100111;
  
  public static final int primary_text_disabled_material_light = 2131100112;
  
  public static final int ripple_material_dark = 2131100113;
  
  public static final int ripple_material_light = 2131100114;
  
  public static final int secondary_text_default_material_dark = 2131100115;
  
  public static final int secondary_text_default_material_light = 2131100116;
  
  public static final int secondary_text_disabled_material_dark = 2131100117;
  
  public static final int secondary_text_disabled_material_light = 2131100118;
  
  public static final int switch_thumb_disabled_material_dark = 2131100119;
  
  public static final int switch_thumb_disabled_material_light = 2131100120;
  
  public static final int switch_thumb_material_dark = 2131100121;
  
  public static final int switch_thumb_material_light = 2131100122;
  
  public static final int switch_thumb_normal_material_dark = 2131100123;
  
  public static final int switch_thumb_normal_material_light = 2131100124;
  
  /**
   * Fourth blank final, assigned 2131100125 in the static block; that value falls between
   * switch_thumb_normal_material_light (2131100124) and tag_border (2131100126), so the sequence
   * stays unbroken here as well.
   */
  public static final int tag_background;
  
  public static final int tag_border = 2131100126;
  
  public static final int test_mtrl_calendar_day = 2131100127;
  
  public static final int test_mtrl_calendar_day_selected = 2131100128;
  
  public static final int thumbnail_spacing_color = 2131100129;
  
  public static final int toolbar_transparent = 2131100130;
  
  public static final int tooltip_background_dark = 2131100131;
  
  public static final int tooltip_background_light = 2131100132;
  
  /**
   * Highest value. From 2131099648 to 2131100133 there are 486 values, of which 472 are used by
   * fields here and 14 are skipped. The int range is no concern: this value is more than 16
   * million below Integer.MAX_VALUE.
   */
  public static final int window_background = 2131100133;
  
  static {
    // Runs once, when the class is initialized, and is the only place the four blank finals
    // receive values. The statements run in textual order, but none of them reads another field,
    // so reordering them would not change any result.
    content_background = 2131099708;
    // 2131099712 keeps default_tag_text one above control_normal. Before this block finishes, the
    // field holds the default int 0, so any read that ran during initialization, ahead of this
    // line, would see 0 instead.
    default_tag_text = 2131099712;
    // Assigning here rather than at the declaration is what stops compilers from copying
    // 2131099713 into callers, so a change to this number reaches readers without recompiling
    // them, unlike the values initialized inline above.
    default_thumbnail_background = 2131099713;
    // Unlike the other three, tag_background sits near the end of the sorted list, but its
    // 2131100125 fits the one-step sequence just as theirs do.
    tag_background = 2131100125;
  }
}
