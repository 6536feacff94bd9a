/*
 * Gives each name a fixed int value so other code can refer to an item by a symbolic constant
 * instead of a bare number. Every value has the same upper 16 bits, 0x7f0b. Only the low 16 bits
 * differ, running from 0x0000 for ALT up to 0x01f1 for wrap_content. Names are listed in
 * character-code order, and the values rise strictly in that same order, so no two constants here
 * are equal. There is no state and no method: callers only read these static constants, and the
 * Java compiler copies their values into each class that refers to them.
 */
package app;

/**
 * The class is final and holds only static fields, so it carries no instance state and cannot be
 * subclassed. Each field is a static final int with a literal initializer, which makes it a
 * compile-time constant. Two things follow from that. Classes compiled against these fields hold
 * copies of the numbers, so changing a value here only reaches code that is compiled again. The
 * fields can also serve as switch case labels, and because every value differs, any mix of them in
 * one switch is legal.
 */
public final class ResourceIds {
  /**
   * 0x7f0b0000 is 127 × 16777216 + 11 × 65536 = 2130706432 + 720896 = 2131427328. The top byte
   * 0x7f is below 0x80, so the sign bit is clear and this and every later value is a positive int.
   * The largest value, wrap_content at 0x7f0b01f1, is 2131427328 + 497 = 2131427825, which is well
   * inside the int range.
   */
  public static final int ALT                                         = 0x7f0b0000;
  public static final int BOTTOM_END                                  = 0x7f0b0001;
  public static final int BOTTOM_START                                = 0x7f0b0002;
  /**
   * The order is by character code, not by case-insensitive spelling, and each uppercase letter
   * sorts before every lowercase one. CTRL (0x0003) therefore comes before ClassicSpinner
   * (0x0004), because 'T' (0x54) is lower than 'l' (0x6c). A case-insensitive sort would put them
   * the other way round.
   */
  public static final int CTRL                                        = 0x7f0b0003;
  public static final int ClassicSpinner                              = 0x7f0b0004;
  /**
   * For the same reason FUNCTION (0x0005) comes before FishSpinner (0x0006): 'U' (0x55) is lower
   * than 'i' (0x69). FivePulse and FourPulse then follow at 0x0007 and 0x0008, so all four F names
   * get adjacent values.
   */
  public static final int FUNCTION                                    = 0x7f0b0005;
  public static final int FishSpinner                                 = 0x7f0b0006;
  public static final int FivePulse                                   = 0x7f0b0007;
  public static final int FourPulse                                   = 0x7f0b0008;
  public static final int LineSpinner                                 = 0x7f0b0009;
  public static final int META                                        = 0x7f0b000a;
  public static final int PhoneWave                                   = 0x7f0b000b;
  public static final int Radar                                       = 0x7f0b000c;
  /**
   * SHIFT, SYM and Sharingan take 0x000d, 0x000e and 0x000f. Their order follows the second
   * character: 'H' (0x48) < 'Y' (0x59) < 'h' (0x68).
   */
  public static final int SHIFT                                       = 0x7f0b000d;
  public static final int SYM                                         = 0x7f0b000e;
  public static final int Sharingan                                   = 0x7f0b000f;
  public static final int TOP_END                                     = 0x7f0b0010;
  public static final int TOP_START                                   = 0x7f0b0011;
  public static final int ThreePulse                                  = 0x7f0b0012;
  public static final int TwinFishesSpinner                           = 0x7f0b0013;
  public static final int Whirlpool                                   = 0x7f0b0014;
  /**
   * Worm, at 0x0015, is the last name that starts with an uppercase letter. The first lowercase
   * name, accessibility_action_clickable_span, takes the very next value, 0x0016, so values 0x0000
   * to 0x0015 belong only to uppercase-initial names.
   */
  public static final int Worm                                        = 0x7f0b0015;
  /**
   * accessibility_action_clickable_span (0x0016) comes before all the accessibility_custom_action
   * entries. The two names first differ in their 15th character, and 'a' sorts before 'c'.
   */
  public static final int accessibility_action_clickable_span         = 0x7f0b0016;
  /**
   * The 32 accessibility_custom_action names end in 0 to 31, but they are ordered as text, not as
   * numbers. So the id of action n is not 0x7f0b0017 + n. Worked example: _0 = 0x17 and _1 = 0x18,
   * but the next value, 0x19, belongs to _10, and _2 is only at 0x23. The formula would give 0x19
   * for n = 2, which is the value of _10. Any mapping from an index to one of these values has to
   * go through the named constants.
   */
  public static final int accessibility_custom_action_0               = 0x7f0b0017;
  public static final int accessibility_custom_action_1               = 0x7f0b0018;
  /**
   * _10 through _19 take 0x19 to 0x22 one after another. Each of them has the prefix _1, so all
   * ten sort after _1 (0x18) and before _2.
   */
  public static final int accessibility_custom_action_10              = 0x7f0b0019;
  public static final int accessibility_custom_action_11              = 0x7f0b001a;
  public static final int accessibility_custom_action_12              = 0x7f0b001b;
  public static final int accessibility_custom_action_13              = 0x7f0b001c;
  public static final int accessibility_custom_action_14              = 0x7f0b001d;
  public static final int accessibility_custom_action_15              = 0x7f0b001e;
  public static final int accessibility_custom_action_16              = 0x7f0b001f;
  public static final int accessibility_custom_action_17              = 0x7f0b0020;
  public static final int accessibility_custom_action_18              = 0x7f0b0021;
  public static final int accessibility_custom_action_19              = 0x7f0b0022;
  /**
   * _2 lands at 0x23, right after _19 (0x22), because "2" sorts after every name that begins with
   * "1". _20 through _29 then fill 0x24 to 0x2d in the same way.
   */
  public static final int accessibility_custom_action_2               = 0x7f0b0023;
  public static final int accessibility_custom_action_20              = 0x7f0b0024;
  public static final int accessibility_custom_action_21              = 0x7f0b0025;
  public static final int accessibility_custom_action_22              = 0x7f0b0026;
  public static final int accessibility_custom_action_23              = 0x7f0b0027;
  public static final int accessibility_custom_action_24              = 0x7f0b0028;
  public static final int accessibility_custom_action_25              = 0x7f0b0029;
  public static final int accessibility_custom_action_26              = 0x7f0b002a;
  public static final int accessibility_custom_action_27              = 0x7f0b002b;
  public static final int accessibility_custom_action_28              = 0x7f0b002c;
  public static final int accessibility_custom_action_29              = 0x7f0b002d;
  /**
   * _3 is 0x2e, after _29 (0x2d). Only _30 and _31 share its prefix, so they take 0x2f and 0x30
   * before _4 starts.
   */
  public static final int accessibility_custom_action_3               = 0x7f0b002e;
  public static final int accessibility_custom_action_30              = 0x7f0b002f;
  public static final int accessibility_custom_action_31              = 0x7f0b0030;
  /**
   * No suffix goes above 31, so no two-digit name begins with 4 to 9. That is why _4 through _9
   * sit in plain numeric order at 0x31 to 0x36. This stretch is the only place in the group where
   * the value equals 0x7f0b0017 + n again with no exception: _4 = 0x17 + 0x1a = 0x31 is a
   * coincidence of the ordering, not a rule.
   */
  public static final int accessibility_custom_action_4               = 0x7f0b0031;
  public static final int accessibility_custom_action_5               = 0x7f0b0032;
  public static final int accessibility_custom_action_6               = 0x7f0b0033;
  public static final int accessibility_custom_action_7               = 0x7f0b0034;
  public static final int accessibility_custom_action_8               = 0x7f0b0035;
  public static final int accessibility_custom_action_9               = 0x7f0b0036;
  /**
   * action0 (0x37) comes after all the accessibility names, because "acc" < "act". It comes before
   * every action_ name because '0' (0x30) is lower than '_' (0x5f).
   */
  public static final int action0                                     = 0x7f0b0037;
  /**
   * The four action_add_to_ names take consecutive values, 0x38 to 0x3b. Their last words sort as
   * favorites, list, watch_later, watched. watch_later comes before watched because '_' (0x5f) is
   * lower than 'e' (0x65).
   */
  public static final int action_add_to_favorites                     = 0x7f0b0038;
  public static final int action_add_to_list                          = 0x7f0b0039;
  public static final int action_add_to_watch_later                   = 0x7f0b003a;
  public static final int action_add_to_watched                       = 0x7f0b003b;
  /**
   * action_bar (0x3c) comes before its six longer relatives, 0x3d to 0x42. When one name is a
   * prefix of another, the shorter name sorts first and so gets the smaller value.
   */
  public static final int action_bar                                  = 0x7f0b003c;
  public static final int action_bar_activity_content                 = 0x7f0b003d;
  public static final int action_bar_container                        = 0x7f0b003e;
  public static final int action_bar_root                             = 0x7f0b003f;
  public static final int action_bar_spinner                          = 0x7f0b0040;
  public static final int action_bar_subtitle                         = 0x7f0b0041;
  public static final int action_bar_title                            = 0x7f0b0042;
  public static final int action_container                            = 0x7f0b0043;
  public static final int action_context_bar                          = 0x7f0b0044;
  public static final int action_divider                              = 0x7f0b0045;
  public static final int action_expand_collapse                      = 0x7f0b0046;
  public static final int action_image                                = 0x7f0b0047;
  public static final int action_menu_divider                         = 0x7f0b0048;
  public static final int action_menu_presenter                       = 0x7f0b0049;
  public static final int action_mode_bar                             = 0x7f0b004a;
  public static final int action_mode_bar_stub                        = 0x7f0b004b;
  public static final int action_mode_close_button                    = 0x7f0b004c;
  public static final int action_search                               = 0x7f0b004d;
  public static final int action_share                                = 0x7f0b004e;
  public static final int action_text                                 = 0x7f0b004f;
  public static final int action_toggle_view_mode                     = 0x7f0b0050;
  public static final int action_wallpaper                            = 0x7f0b0051;
  public static final int actions                                     = 0x7f0b0052;
  public static final int activity_chooser_view_content               = 0x7f0b0053;
  /**
   * add is 0x54 and the next name, alertTitle, is 0x57, so 0x55 and 0x56 belong to no constant in
   * this class. Across the whole class, 467 constants share the 498 values from 0x0000 to 0x01f1,
   * which leaves 31 values unused. The difference between two values is therefore not a count of
   * the names listed between them.
   */
  public static final int add                                         = 0x7f0b0054;
  public static final int alertTitle                                  = 0x7f0b0057;
  /**
   * always is 0x59, after alertTitle (0x57). 0x58 is another value that no constant here uses.
   */
  public static final int always                                      = 0x7f0b0059;
  public static final int appbar                                      = 0x7f0b005a;
  public static final int async                                       = 0x7f0b005b;
  public static final int auto                                        = 0x7f0b005c;
  public static final int backdropScrim                               = 0x7f0b005d;
  public static final int barrier                                     = 0x7f0b005e;
  public static final int baseline2                                   = 0x7f0b005f;
  public static final int beginning                                   = 0x7f0b0060;
  public static final int bioNestedScrollView                         = 0x7f0b0061;
  public static final int blocking                                    = 0x7f0b0062;
  public static final int bottom                                      = 0x7f0b0063;
  public static final int bottomNav                                   = 0x7f0b0064;
  /**
   * The btn names run from 0x65 to 0x6d. btnSimilarMore (0x6c) comes before btn_more (0x6d)
   * because uppercase 'S' (0x53) is lower than '_' (0x5f). The underscore in turn sorts before
   * every lowercase letter.
   */
  public static final int btnAllCredits                               = 0x7f0b0065;
  public static final int btnEnterHalloween                           = 0x7f0b0066;
  public static final int btnHideProfile                              = 0x7f0b0067;
  public static final int btnNext                                     = 0x7f0b0068;
  public static final int btnPlayTrailer                              = 0x7f0b0069;
  public static final int btnPrev                                     = 0x7f0b006a;
  public static final int btnRetry                                    = 0x7f0b006b;
  public static final int btnSimilarMore                              = 0x7f0b006c;
  public static final int btn_more                                    = 0x7f0b006d;
  public static final int buttonPanel                                 = 0x7f0b006e;
  public static final int cancel_action                               = 0x7f0b006f;
  public static final int cancel_button                               = 0x7f0b0070;
  public static final int cardPoster                                  = 0x7f0b0071;
  public static final int cardProfile                                 = 0x7f0b0072;
  public static final int card_view                                   = 0x7f0b0073;
  /**
   * center is 0x74 and the next name, checkbox, is 0x78. The three values between them are not
   * used by any constant in this class.
   */
  public static final int center                                      = 0x7f0b0074;
  public static final int checkbox                                    = 0x7f0b0078;
  public static final int checked                                     = 0x7f0b0079;
  public static final int chip                                        = 0x7f0b007a;
  public static final int chip_group                                  = 0x7f0b007b;
  public static final int chronometer                                 = 0x7f0b007c;
  public static final int circular                                    = 0x7f0b007d;
  public static final int clContents                                  = 0x7f0b007e;
  public static final int clear_text                                  = 0x7f0b007f;
  /**
   * collapseActionView is 0x82, while clear_text just above is 0x7f. 0x80 and 0x81 are unused
   * here.
   */
  public static final int collapseActionView                          = 0x7f0b0082;
  public static final int collapsingLayout                            = 0x7f0b0083;
  public static final int confirm_button                              = 0x7f0b0084;
  public static final int connectivityContainer                       = 0x7f0b0085;
  public static final int connectivityRoot                            = 0x7f0b0086;
  public static final int container                                   = 0x7f0b0087;
  public static final int content                                     = 0x7f0b0088;
  public static final int contentPanel                                = 0x7f0b0089;
  public static final int controllerContainer                         = 0x7f0b008a;
  /**
   * coordinator (0x8b) and coordinatorLayout (0x8c) are separate constants with separate values. A
   * comparison against one never matches the other, even though one name is a prefix of the other.
   */
  public static final int coordinator                                 = 0x7f0b008b;
  public static final int coordinatorLayout                           = 0x7f0b008c;
  public static final int creditsRoot                                 = 0x7f0b008d;
  public static final int custom                                      = 0x7f0b008e;
  public static final int customPanel                                 = 0x7f0b008f;
  public static final int cut                                         = 0x7f0b0090;
  public static final int cv_thumbnail                                = 0x7f0b0091;
  /**
   * date_picker_actions is 0x93 and cv_thumbnail before it is 0x91, so 0x92 is skipped.
   */
  public static final int date_picker_actions                         = 0x7f0b0093;
  public static final int decor_content_parent                        = 0x7f0b0094;
  public static final int default_activity_button                     = 0x7f0b0095;
  public static final int design_bottom_sheet                         = 0x7f0b0096;
  public static final int design_menu_item_action_area                = 0x7f0b0097;
  public static final int design_menu_item_action_area_stub           = 0x7f0b0098;
  public static final int design_menu_item_text                       = 0x7f0b0099;
  public static final int design_navigation_view                      = 0x7f0b009a;
  public static final int details_root                                = 0x7f0b009b;
  public static final int dialog_button                               = 0x7f0b009c;
  /**
   * disableHome is 0x9f and dialog_button is 0x9c, so 0x9d and 0x9e are not used here.
   */
  public static final int disableHome                                 = 0x7f0b009f;
  /**
   * The ten divBelow names fill 0xa0 to 0xa9 with no gaps. Several of their suffixes appear again
   * with lbl, tv or icon prefixes, but the offsets between matching names are not fixed. lblBudget
   * − divBelowBudget = 0x103 − 0xa2 = 0x61. lblZodiacalSign − divBelowZodiacalSign = 0x10c − 0xa9
   * = 0x63, because lblRevenue and lblSimilar sort between them. So one value cannot be computed
   * from another.
   */
  public static final int divBelowBirthDeath                          = 0x7f0b00a0;
  public static final int divBelowBirthplace                          = 0x7f0b00a1;
  public static final int divBelowBudget                              = 0x7f0b00a2;
  public static final int divBelowCast                                = 0x7f0b00a3;
  public static final int divBelowCompanies                           = 0x7f0b00a4;
  public static final int divBelowCountries                           = 0x7f0b00a5;
  public static final int divBelowDirector                            = 0x7f0b00a6;
  public static final int divBelowGenres                              = 0x7f0b00a7;
  public static final int divBelowHomepage                            = 0x7f0b00a8;
  public static final int divBelowZodiacalSign                        = 0x7f0b00a9;
  public static final int dotView                                     = 0x7f0b00aa;
  public static final int dropdown_menu                               = 0x7f0b00ab;
  public static final int dynamic                                     = 0x7f0b00ac;
  public static final int edit_query                                  = 0x7f0b00ad;
  public static final int end                                         = 0x7f0b00ae;
  public static final int end_padder                                  = 0x7f0b00af;
  /**
   * errorView is 0xb2 and end_padder is 0xaf. 0xb0 and 0xb1 are unused here, and so is 0xb3 just
   * before expand_activities_button.
   */
  public static final int errorView                                   = 0x7f0b00b2;
  public static final int expand_activities_button                    = 0x7f0b00b4;
  public static final int expanded_menu                               = 0x7f0b00b5;
  public static final int fab                                         = 0x7f0b00b6;
  public static final int fade                                        = 0x7f0b00b7;
  public static final int feedRecyclerView                            = 0x7f0b00b8;
  public static final int feedRoot                                    = 0x7f0b00b9;
  public static final int fill                                        = 0x7f0b00ba;
  /**
   * filled is 0xbd and fill is 0xba, so 0xbb and 0xbc are unused. 0xbf, between filter_chip and
   * fixed, is also unused.
   */
  public static final int filled                                      = 0x7f0b00bd;
  public static final int filter_chip                                 = 0x7f0b00be;
  public static final int fixed                                       = 0x7f0b00c0;
  public static final int forever                                     = 0x7f0b00c1;
  public static final int galleryRoot                                 = 0x7f0b00c2;
  public static final int ghost_view                                  = 0x7f0b00c3;
  public static final int ghost_view_holder                           = 0x7f0b00c4;
  public static final int glide_custom_view_target_tag                = 0x7f0b00c5;
  public static final int gone                                        = 0x7f0b00c6;
  public static final int group_divider                               = 0x7f0b00c7;
  /**
   * headerHalloween is 0xc9, and 0xc8 after group_divider is unused. home (0xcd) likewise comes
   * after height (0xcb), which leaves 0xcc unused.
   */
  public static final int headerHalloween                             = 0x7f0b00c9;
  public static final int headerScrim                                 = 0x7f0b00ca;
  public static final int height                                      = 0x7f0b00cb;
  public static final int home                                        = 0x7f0b00cd;
  public static final int homeAsUp                                    = 0x7f0b00ce;
  public static final int homeRoot                                    = 0x7f0b00cf;
  public static final int horizontal                                  = 0x7f0b00d0;
  public static final int icon                                        = 0x7f0b00d1;
  /**
   * icon (0xd1) comes first. The iconArrow names and the other camel-case icon names follow at
   * 0xd2 to 0xdd, and icon_group comes last at 0xde, because every uppercase letter sorts before
   * '_'.
   */
  public static final int iconArrowDown                               = 0x7f0b00d2;
  public static final int iconArrowLeft                               = 0x7f0b00d3;
  public static final int iconArrowRight                              = 0x7f0b00d4;
  public static final int iconBudgetRevenue                           = 0x7f0b00d5;
  public static final int iconCast                                    = 0x7f0b00d6;
  public static final int iconCompanies                               = 0x7f0b00d7;
  public static final int iconCountries                               = 0x7f0b00d8;
  public static final int iconDirector                                = 0x7f0b00d9;
  public static final int iconGenres                                  = 0x7f0b00da;
  public static final int iconHomepage                                = 0x7f0b00db;
  public static final int iconOverview                                = 0x7f0b00dc;
  public static final int iconRecommendations                         = 0x7f0b00dd;
  public static final int icon_group                                  = 0x7f0b00de;
  /**
   * ifRoom is 0xe0 while icon_group is 0xde, so 0xdf belongs to no constant here.
   */
  public static final int ifRoom                                      = 0x7f0b00e0;
  public static final int image                                       = 0x7f0b00e1;
  public static final int imageview_icon                              = 0x7f0b00e2;
  /**
   * img1 (0xe3) and img2 (0xe4) come before imgBackdrop (0xe5) because digits (0x30 to 0x39) sort
   * below uppercase letters (0x41 to 0x5a).
   */
  public static final int img1                                        = 0x7f0b00e3;
  public static final int img2                                        = 0x7f0b00e4;
  public static final int imgBackdrop                                 = 0x7f0b00e5;
  public static final int imgHeader                                   = 0x7f0b00e6;
  public static final int imgKenBurnsSlideShow                        = 0x7f0b00e7;
  public static final int imgPlaceholder                              = 0x7f0b00e8;
  public static final int imgPoster                                   = 0x7f0b00e9;
  public static final int imgProfile                                  = 0x7f0b00ea;
  public static final int imgThumbnail                                = 0x7f0b00eb;
  public static final int imgWalkerCrumbling                          = 0x7f0b00ec;
  public static final int info                                        = 0x7f0b00ed;
  public static final int infoLine                                    = 0x7f0b00ee;
  public static final int infoNestedScrollView                        = 0x7f0b00ef;
  public static final int info_layout                                 = 0x7f0b00f0;
  public static final int invisible                                   = 0x7f0b00f1;
  public static final int italic                                      = 0x7f0b00f2;
  /**
   * The item names run from 0xf3 to 0xf8. item_backdrop (0xf7) comes after itemToolbarFake (0xf6)
   * because 'T' sorts before '_'.
   */
  public static final int itemAppBar                                  = 0x7f0b00f3;
  public static final int itemMember                                  = 0x7f0b00f4;
  public static final int itemRoot                                    = 0x7f0b00f5;
  public static final int itemToolbarFake                             = 0x7f0b00f6;
  public static final int item_backdrop                               = 0x7f0b00f7;
  public static final int item_thumbnail_root                         = 0x7f0b00f8;
  public static final int item_touch_helper_previous_elevation        = 0x7f0b00f9;
  public static final int ivYodaIcon                                  = 0x7f0b00fa;
  public static final int iv_expand_text_view_animation_toggle        = 0x7f0b00fb;
  public static final int iv_poster                                   = 0x7f0b00fc;
  public static final int labeled                                     = 0x7f0b00fd;
  public static final int largeLabel                                  = 0x7f0b00fe;
  public static final int layout_info_main                            = 0x7f0b00ff;
  /**
   * The thirteen lbl names take 0x100 to 0x10c in a row. lblBudget (0x103) and lblRevenue (0x10a)
   * are far apart even though budget and revenue share one icon constant, iconBudgetRevenue
   * (0xd5).
   */
  public static final int lblBiography                                = 0x7f0b0100;
  public static final int lblBirthDeath                               = 0x7f0b0101;
  public static final int lblBirthplace                               = 0x7f0b0102;
  public static final int lblBudget                                   = 0x7f0b0103;
  public static final int lblCast                                     = 0x7f0b0104;
  public static final int lblCompanies                                = 0x7f0b0105;
  public static final int lblCountries                                = 0x7f0b0106;
  public static final int lblDirector                                 = 0x7f0b0107;
  public static final int lblGenres                                   = 0x7f0b0108;
  public static final int lblHomepage                                 = 0x7f0b0109;
  public static final int lblRevenue                                  = 0x7f0b010a;
  public static final int lblSimilar                                  = 0x7f0b010b;
  public static final int lblZodiacalSign                             = 0x7f0b010c;
  /**
   * left is 0x10d and line1 is 0x10f, so 0x10e is unused here.
   */
  public static final int left                                        = 0x7f0b010d;
  /**
   * line1 (0x10f) and line3 (0x110) are adjacent, because no other constant here sorts between
   * them. The digit in a name is not an offset: line3 is line1 + 1, not line1 + 2.
   */
  public static final int line1                                       = 0x7f0b010f;
  public static final int line3                                       = 0x7f0b0110;
  public static final int listMode                                    = 0x7f0b0111;
  public static final int list_item                                   = 0x7f0b0112;
  public static final int ll_text_expand_animation_parent             = 0x7f0b0113;
  public static final int loadingView                                 = 0x7f0b0114;
  public static final int ltr                                         = 0x7f0b0115;
  public static final int masked                                      = 0x7f0b0116;
  public static final int media_actions                               = 0x7f0b0117;
  public static final int message                                     = 0x7f0b0118;
  public static final int middle                                      = 0x7f0b0119;
  public static final int mini                                        = 0x7f0b011a;
  public static final int month_grid                                  = 0x7f0b011b;
  public static final int month_navigation_bar                        = 0x7f0b011c;
  public static final int month_navigation_fragment_toggle            = 0x7f0b011d;
  public static final int month_navigation_next                       = 0x7f0b011e;
  public static final int month_navigation_previous                   = 0x7f0b011f;
  public static final int month_title                                 = 0x7f0b0120;
  /**
   * The twenty mtrl_ names fill 0x121 to 0x134 with no gaps. Within the group, mtrl_calendar names
   * come before mtrl_card, mtrl_child, mtrl_internal and mtrl_picker, again by character code.
   */
  public static final int mtrl_calendar_day_selector_frame            = 0x7f0b0121;
  public static final int mtrl_calendar_days_of_week                  = 0x7f0b0122;
  public static final int mtrl_calendar_frame                         = 0x7f0b0123;
  public static final int mtrl_calendar_main_pane                     = 0x7f0b0124;
  public static final int mtrl_calendar_months                        = 0x7f0b0125;
  public static final int mtrl_calendar_selection_frame               = 0x7f0b0126;
  public static final int mtrl_calendar_text_input_frame              = 0x7f0b0127;
  public static final int mtrl_calendar_year_selector_frame           = 0x7f0b0128;
  public static final int mtrl_card_checked_layer_id                  = 0x7f0b0129;
  public static final int mtrl_child_content_container                = 0x7f0b012a;
  public static final int mtrl_internal_children_alpha_tag            = 0x7f0b012b;
  public static final int mtrl_picker_fullscreen                      = 0x7f0b012c;
  public static final int mtrl_picker_header                          = 0x7f0b012d;
  public static final int mtrl_picker_header_selection_text           = 0x7f0b012e;
  public static final int mtrl_picker_header_title_and_selection      = 0x7f0b012f;
  public static final int mtrl_picker_header_toggle                   = 0x7f0b0130;
  public static final int mtrl_picker_text_input_date                 = 0x7f0b0131;
  public static final int mtrl_picker_text_input_range_end            = 0x7f0b0132;
  public static final int mtrl_picker_text_input_range_start          = 0x7f0b0133;
  public static final int mtrl_picker_title_text                      = 0x7f0b0134;
  public static final int multiply                                    = 0x7f0b0135;
  /**
   * nav_movies, nav_people and nav_tv are three consecutive ints, 0x136 to 0x138, and nothing else
   * in this class shares the nav_ prefix.
   */
  public static final int nav_movies                                  = 0x7f0b0136;
  public static final int nav_people                                  = 0x7f0b0137;
  public static final int nav_tv                                      = 0x7f0b0138;
  public static final int navigation_header_container                 = 0x7f0b0139;
  public static final int nestedScrollView                            = 0x7f0b013a;
  public static final int nestedSearchRoot                            = 0x7f0b013b;
  public static final int never                                       = 0x7f0b013c;
  /**
   * none is 0x13e and never is 0x13c, so 0x13d is unused here.
   */
  public static final int none                                        = 0x7f0b013e;
  public static final int normal                                      = 0x7f0b013f;
  public static final int notification_background                     = 0x7f0b0140;
  public static final int notification_main_column                    = 0x7f0b0141;
  public static final int notification_main_column_container          = 0x7f0b0142;
  /**
   * off (0x143) and on (0x144) are two separate plain ints. Nothing in this class links one to the
   * other, and on is simply the next value because it is the next name.
   */
  public static final int off                                         = 0x7f0b0143;
  public static final int on                                          = 0x7f0b0144;
  public static final int outline                                     = 0x7f0b0145;
  public static final int packed                                      = 0x7f0b0146;
  public static final int parallax                                    = 0x7f0b0147;
  public static final int parent                                      = 0x7f0b0148;
  public static final int parentPanel                                 = 0x7f0b0149;
  public static final int parent_matrix                               = 0x7f0b014a;
  public static final int password_toggle                             = 0x7f0b014b;
  /**
   * percent is 0x14d and password_toggle is 0x14b, so 0x14c belongs to no constant here.
   */
  public static final int percent                                     = 0x7f0b014d;
  public static final int photoView                                   = 0x7f0b014e;
  public static final int pin                                         = 0x7f0b014f;
  public static final int progress_circular                           = 0x7f0b0150;
  public static final int progress_horizontal                         = 0x7f0b0151;
  public static final int progressbar                                 = 0x7f0b0152;
  public static final int pure_cyan                                   = 0x7f0b0153;
  public static final int pure_teal                                   = 0x7f0b0154;
  public static final int radio                                       = 0x7f0b0155;
  public static final int random                                      = 0x7f0b0156;
  public static final int recyclerView                                = 0x7f0b0157;
  public static final int recyclerViewPager                           = 0x7f0b0158;
  public static final int right                                       = 0x7f0b0159;
  public static final int right_icon                                  = 0x7f0b015a;
  public static final int right_side                                  = 0x7f0b015b;
  public static final int rl_expand_text_view_animation_toggle_layout = 0x7f0b015c;
  public static final int rounded                                     = 0x7f0b015d;
  public static final int rtl                                         = 0x7f0b015e;
  /**
   * The rv names run from 0x15f to 0x165. rvThumbnails (0x162) comes before rv_moviefeeds (0x163)
   * because uppercase sorts below '_'. rvp_fragment_container (0x165) comes after rv_tvfeeds
   * (0x164) because 'p' (0x70) is higher than '_' (0x5f).
   */
  public static final int rvCast                                      = 0x7f0b015f;
  public static final int rvItems                                     = 0x7f0b0160;
  public static final int rvSimilar                                   = 0x7f0b0161;
  public static final int rvThumbnails                                = 0x7f0b0162;
  public static final int rv_moviefeeds                               = 0x7f0b0163;
  public static final int rv_tvfeeds                                  = 0x7f0b0164;
  public static final int rvp_fragment_container                      = 0x7f0b0165;
  public static final int save_non_transition_alpha                   = 0x7f0b0166;
  public static final int save_overlay_view                           = 0x7f0b0167;
  public static final int scale                                       = 0x7f0b0168;
  public static final int screen                                      = 0x7f0b0169;
  public static final int scrim                                       = 0x7f0b016a;
  /**
   * scrollIndicatorDown is 0x16c and scrim is 0x16a, so 0x16b is unused here.
   */
  public static final int scrollIndicatorDown                         = 0x7f0b016c;
  public static final int scrollIndicatorUp                           = 0x7f0b016d;
  public static final int scrollView                                  = 0x7f0b016e;
  public static final int scrollable                                  = 0x7f0b016f;
  /**
   * searchRoot (0x170) and searchView (0x171) come before all ten search_ names (0x172 to 0x17b),
   * since 'R' and 'V' sort below '_'.
   */
  public static final int searchRoot                                  = 0x7f0b0170;
  public static final int searchView                                  = 0x7f0b0171;
  public static final int search_badge                                = 0x7f0b0172;
  public static final int search_bar                                  = 0x7f0b0173;
  public static final int search_button                               = 0x7f0b0174;
  public static final int search_close_btn                            = 0x7f0b0175;
  public static final int search_edit_frame                           = 0x7f0b0176;
  public static final int search_go_btn                               = 0x7f0b0177;
  public static final int search_mag_icon                             = 0x7f0b0178;
  public static final int search_plate                                = 0x7f0b0179;
  public static final int search_src_text                             = 0x7f0b017a;
  public static final int search_voice_btn                            = 0x7f0b017b;
  public static final int select_dialog_listview                      = 0x7f0b017c;
  public static final int selected                                    = 0x7f0b017d;
  public static final int shortcut                                    = 0x7f0b017e;
  public static final int showCustom                                  = 0x7f0b017f;
  public static final int showHome                                    = 0x7f0b0180;
  public static final int showTitle                                   = 0x7f0b0181;
  /**
   * slide is 0x183 and showTitle is 0x181, so 0x182 is unused here.
   */
  public static final int slide                                       = 0x7f0b0183;
  public static final int smallLabel                                  = 0x7f0b0184;
  public static final int snackbar_action                             = 0x7f0b0185;
  public static final int snackbar_text                               = 0x7f0b0186;
  /**
   * spacer is 0x189 and snackbar_text is 0x186, so 0x187 and 0x188 are both unused in this class.
   */
  public static final int spacer                                      = 0x7f0b0189;
  public static final int split_action_bar                            = 0x7f0b018a;
  public static final int spread                                      = 0x7f0b018b;
  public static final int spread_inside                               = 0x7f0b018c;
  public static final int src_atop                                    = 0x7f0b018d;
  public static final int src_in                                      = 0x7f0b018e;
  public static final int src_over                                    = 0x7f0b018f;
  /**
   * start is 0x191 and src_over is 0x18f, so 0x190 is unused here.
   */
  public static final int start                                       = 0x7f0b0191;
  public static final int status_bar_latest_event_content             = 0x7f0b0192;
  public static final int stretch                                     = 0x7f0b0193;
  public static final int submenuarrow                                = 0x7f0b0194;
  public static final int submit_area                                 = 0x7f0b0195;
  public static final int subtitle                                    = 0x7f0b0196;
  public static final int tabLayout                                   = 0x7f0b0197;
  public static final int tabMode                                     = 0x7f0b0198;
  /**
   * The eight tag_ names take 0x199 to 0x1a0. tagsDirectors and the other tags names follow at
   * 0x1a1 onward because '_' (0x5f) sorts before 's' (0x73).
   */
  public static final int tag_accessibility_actions                   = 0x7f0b0199;
  public static final int tag_accessibility_clickable_spans           = 0x7f0b019a;
  public static final int tag_accessibility_heading                   = 0x7f0b019b;
  public static final int tag_accessibility_pane_title                = 0x7f0b019c;
  public static final int tag_screen_reader_focusable                 = 0x7f0b019d;
  public static final int tag_transition_group                        = 0x7f0b019e;
  public static final int tag_unhandled_key_event_manager             = 0x7f0b019f;
  public static final int tag_unhandled_key_listeners                 = 0x7f0b01a0;
  public static final int tagsDirectors                               = 0x7f0b01a1;
  public static final int tagsGenres                                  = 0x7f0b01a2;
  public static final int tagsGenresInHeader                          = 0x7f0b01a3;
  public static final int test_checkbox_android_button_tint           = 0x7f0b01a4;
  public static final int test_checkbox_app_button_tint               = 0x7f0b01a5;
  /**
   * text (0x1a6) and text2 (0x1a7) come first, and textSpacerNoButtons follows at 0x1a9, so 0x1a8
   * is unused. The same happens at 0x1ab, which lies between textSpacerNoTitle and
   * text_input_end_icon.
   */
  public static final int text                                        = 0x7f0b01a6;
  public static final int text2                                       = 0x7f0b01a7;
  public static final int textSpacerNoButtons                         = 0x7f0b01a9;
  public static final int textSpacerNoTitle                           = 0x7f0b01aa;
  public static final int text_input_end_icon                         = 0x7f0b01ac;
  public static final int text_input_start_icon                       = 0x7f0b01ad;
  /**
   * textinput_counter (0x1ae) comes after text_input_start_icon (0x1ad), because after "text" the
   * '_' (0x5f) sorts below 'i' (0x69). Names that look alike can therefore end up apart in value.
   */
  public static final int textinput_counter                           = 0x7f0b01ae;
  public static final int textinput_error                             = 0x7f0b01af;
  public static final int textinput_helper_text                       = 0x7f0b01b0;
  public static final int textview_info                               = 0x7f0b01b1;
  public static final int thumbnailContainer                          = 0x7f0b01b2;
  public static final int time                                        = 0x7f0b01b3;
  public static final int title                                       = 0x7f0b01b4;
  public static final int titleDividerNoCustom                        = 0x7f0b01b5;
  public static final int title_template                              = 0x7f0b01b6;
  /**
   * The four toolbar names show all three orders at once. toolbar is 0x1b7, toolbar2 is 0x1b8
   * (digit), toolbarContainer is 0x1b9 (uppercase) and toolbar_title is 0x1ba (underscore).
   */
  public static final int toolbar                                     = 0x7f0b01b7;
  public static final int toolbar2                                    = 0x7f0b01b8;
  public static final int toolbarContainer                            = 0x7f0b01b9;
  public static final int toolbar_title                               = 0x7f0b01ba;
  public static final int top                                         = 0x7f0b01bb;
  public static final int topPanel                                    = 0x7f0b01bc;
  public static final int touch_outside                               = 0x7f0b01bd;
  public static final int transition_current_scene                    = 0x7f0b01be;
  public static final int transition_layout_save                      = 0x7f0b01bf;
  public static final int transition_position                         = 0x7f0b01c0;
  public static final int transition_scene_layoutid_cache             = 0x7f0b01c1;
  public static final int transition_transform                        = 0x7f0b01c2;
  /**
   * The tv names fill 0x1c3 to 0x1de. Each name ending in InHeader here is exactly one more than
   * its shorter partner: tvCert 0x1c7 and 0x1c8, tvRating 0x1d4 and 0x1d5, tvYear 0x1db and 0x1dc.
   * That holds only because no other name sorts between the two in each pair.
   */
  public static final int tvBiography                                 = 0x7f0b01c3;
  public static final int tvBirthDeath                                = 0x7f0b01c4;
  public static final int tvBirthplace                                = 0x7f0b01c5;
  public static final int tvBudget                                    = 0x7f0b01c6;
  public static final int tvCert                                      = 0x7f0b01c7;
  public static final int tvCertInHeader                              = 0x7f0b01c8;
  public static final int tvCompanies                                 = 0x7f0b01c9;
  public static final int tvCountries                                 = 0x7f0b01ca;
  public static final int tvEmpty                                     = 0x7f0b01cb;
  public static final int tvError                                     = 0x7f0b01cc;
  /**
   * tvErrorRetry (0x1cd) and tv_error_retry (0x1df) are separate constants, 18 apart. Code that
   * compares against one will not match the other, even though the two names differ only in case
   * and underscores.
   */
  public static final int tvErrorRetry                                = 0x7f0b01cd;
  public static final int tvFeedTitle                                 = 0x7f0b01ce;
  public static final int tvHomepage                                  = 0x7f0b01cf;
  public static final int tvLoadingFailed                             = 0x7f0b01d0;
  public static final int tvName                                      = 0x7f0b01d1;
  public static final int tvOverview                                  = 0x7f0b01d2;
  public static final int tvOverviewInHeader                          = 0x7f0b01d3;
  public static final int tvRating                                    = 0x7f0b01d4;
  public static final int tvRatingInHeader                            = 0x7f0b01d5;
  public static final int tvRevenue                                   = 0x7f0b01d6;
  public static final int tvRuntime                                   = 0x7f0b01d7;
  public static final int tvRuntimeInHeader                           = 0x7f0b01d8;
  public static final int tvSubtitle                                  = 0x7f0b01d9;
  public static final int tvTitle                                     = 0x7f0b01da;
  public static final int tvYear                                      = 0x7f0b01db;
  public static final int tvYearInHeader                              = 0x7f0b01dc;
  public static final int tvYodaMessage                               = 0x7f0b01dd;
  public static final int tvZodiacalSign                              = 0x7f0b01de;
  /**
   * tv_error_retry and the three tv_ names after it come after tvZodiacalSign (0x1de), because 'Z'
   * (0x5a) sorts just below '_' (0x5f).
   */
  public static final int tv_error_retry                              = 0x7f0b01df;
  public static final int tv_expand_text_view_animation               = 0x7f0b01e0;
  public static final int tv_expand_text_view_animation_hint          = 0x7f0b01e1;
  public static final int tv_feed_progress                            = 0x7f0b01e2;
  /**
   * unchecked (0x1e3) has no numeric link to checked (0x79). The two are unrelated values that are
   * only ordered by name.
   */
  public static final int unchecked                                   = 0x7f0b01e3;
  public static final int uniform                                     = 0x7f0b01e4;
  public static final int unlabeled                                   = 0x7f0b01e5;
  public static final int up                                          = 0x7f0b01e6;
  public static final int useLogo                                     = 0x7f0b01e7;
  public static final int vertGuideline                               = 0x7f0b01e8;
  public static final int viewPager                                   = 0x7f0b01e9;
  public static final int view_offset_helper                          = 0x7f0b01ea;
  public static final int viewstub_extension                          = 0x7f0b01eb;
  /**
   * visible is 0x1ec and width is 0x1ee, so 0x1ed is the last value in the range that no constant
   * here uses.
   */
  public static final int visible                                     = 0x7f0b01ec;
  public static final int width                                       = 0x7f0b01ee;
  public static final int withText                                    = 0x7f0b01ef;
  public static final int wrap                                        = 0x7f0b01f0;
  /**
   * wrap_content holds the largest value in the class, 0x7f0b01f1. Its low half, 0x1f1, is 497, so
   * the low 16 bits across the class stay within 0 to 497.
   */
  public static final int wrap_content                                = 0x7f0b01f1;
}
