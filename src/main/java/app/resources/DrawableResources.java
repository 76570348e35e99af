/*
 * Maps each field name to one fixed int, with no methods and no state that changes after class
 * loading; reading a field is the whole interface, so no call order matters. The values are
 * distinct and rise strictly in declaration order, which is also the alphabetical order of the
 * names. They run from 2131165230 on the first field to 2131165583 on the last, with some numbers
 * skipped between runs. Every field except ic_notification is initialized from a literal and so is
 * a compile-time constant; ic_notification gets its value only in the static initializer at the
 * end.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. With no constructor declared, Java gives it an
 * implicit public no-argument one, and any instance would hold nothing because every member is
 * static.
 */
public final class DrawableResources {
  /**
   * Lowest value in the table. Each field below is larger than the one above it, so keeping that
   * order means a name inserted alphabetically needs a number between its two neighbours.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165230;

  /**
   * Because this literal is a compile-time constant, javac copies 2131165231 into every class that
   * reads the field. Changing it here has no effect on already compiled readers until they are
   * recompiled too.
   */
  public static final int abc_action_bar_item_background_material = 2131165231;

  public static final int abc_btn_borderless_material = 2131165232;

  public static final int abc_btn_check_material = 2131165233;

  /**
   * A material entry and its _anim variant sit on neighbouring numbers: 2131165233 and 2131165234
   * for the check pair, and 2131165239 and 2131165240 for the radio pair further down.
   */
  public static final int abc_btn_check_material_anim = 2131165234;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131165235;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165236;

  public static final int abc_btn_colored_material = 2131165237;

  public static final int abc_btn_default_mtrl_shape = 2131165238;

  public static final int abc_btn_radio_material = 2131165239;

  public static final int abc_btn_radio_material_anim = 2131165240;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165241;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165242;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165243;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165244;

  public static final int abc_cab_background_internal_bg = 2131165245;

  public static final int abc_cab_background_top_material = 2131165246;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165247;

  public static final int abc_control_background_material = 2131165248;

  public static final int abc_dialog_material_background = 2131165249;

  public static final int abc_edit_text_material = 2131165250;

  public static final int abc_ic_ab_back_material = 2131165251;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165252;

  public static final int abc_ic_clear_material = 2131165253;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165254;

  public static final int abc_ic_go_search_api_material = 2131165255;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165256;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165257;

  public static final int abc_ic_menu_overflow_material = 2131165258;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165259;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165260;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165261;

  public static final int abc_ic_search_api_material = 2131165262;

  public static final int abc_ic_star_black_16dp = 2131165263;

  public static final int abc_ic_star_black_36dp = 2131165264;

  public static final int abc_ic_star_black_48dp = 2131165265;

  public static final int abc_ic_star_half_black_16dp = 2131165266;

  public static final int abc_ic_star_half_black_36dp = 2131165267;

  public static final int abc_ic_star_half_black_48dp = 2131165268;

  public static final int abc_ic_voice_search_api_material = 2131165269;

  public static final int abc_item_background_holo_dark = 2131165270;

  public static final int abc_item_background_holo_light = 2131165271;

  public static final int abc_list_divider_material = 2131165272;

  public static final int abc_list_divider_mtrl_alpha = 2131165273;

  public static final int abc_list_focused_holo = 2131165274;

  public static final int abc_list_longpressed_holo = 2131165275;

  public static final int abc_list_pressed_holo_dark = 2131165276;

  public static final int abc_list_pressed_holo_light = 2131165277;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165278;

  public static final int abc_list_selector_background_transition_holo_light = 2131165279;

  public static final int abc_list_selector_disabled_holo_dark = 2131165280;

  public static final int abc_list_selector_disabled_holo_light = 2131165281;

  public static final int abc_list_selector_holo_dark = 2131165282;

  public static final int abc_list_selector_holo_light = 2131165283;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165284;

  public static final int abc_popup_background_mtrl_mult = 2131165285;

  public static final int abc_ratingbar_indicator_material = 2131165286;

  public static final int abc_ratingbar_material = 2131165287;

  public static final int abc_ratingbar_small_material = 2131165288;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165289;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165290;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165291;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165292;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165293;

  public static final int abc_seekbar_thumb_material = 2131165294;

  public static final int abc_seekbar_tick_mark_material = 2131165295;

  public static final int abc_seekbar_track_material = 2131165296;

  public static final int abc_spinner_mtrl_am_alpha = 2131165297;

  public static final int abc_spinner_textfield_background_material = 2131165298;

  public static final int abc_switch_thumb_material = 2131165299;

  public static final int abc_switch_track_mtrl_alpha = 2131165300;

  public static final int abc_tab_indicator_material = 2131165301;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165302;

  public static final int abc_text_cursor_material = 2131165303;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131165304;

  public static final int abc_text_select_handle_left_mtrl_light = 2131165305;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165306;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131165307;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131165308;

  public static final int abc_text_select_handle_right_mtrl_light = 2131165309;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165310;

  public static final int abc_textfield_default_mtrl_alpha = 2131165311;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165312;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165313;

  public static final int abc_textfield_search_material = 2131165314;

  /**
   * Last of 86 fields starting with abc_, which cover every number from 2131165230 through
   * 2131165315 with none skipped.
   */
  public static final int abc_vector_test = 2131165315;

  /**
   * Skips one number: the field above is 2131165315 and this one is 2131165317, so 2131165316
   * belongs to no field here. The same single skip happens again before avd_show_password
   * (2131165319) and btn_checkbox_checked_mtrl (2131165321).
   */
  public static final int avd_hide_password = 2131165317;

  public static final int avd_show_password = 2131165319;

  /**
   * Starts a run of eight btn_ fields on consecutive numbers, 2131165321 through 2131165328.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165321;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165322;

  public static final int btn_checkbox_unchecked_mtrl = 2131165323;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165324;

  public static final int btn_radio_off_mtrl = 2131165325;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165326;

  public static final int btn_radio_on_mtrl = 2131165327;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165328;

  /**
   * Starts a gapless run of 27 fields, from 2131165329 here to 2131165355 on
   * googleg_standard_color_18.
   */
  public static final int common_full_open_on_phone = 2131165329;

  public static final int common_google_signin_btn_icon_dark = 2131165330;

  public static final int common_google_signin_btn_icon_dark_focused = 2131165331;

  public static final int common_google_signin_btn_icon_dark_normal = 2131165332;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131165333;

  public static final int common_google_signin_btn_icon_disabled = 2131165334;

  public static final int common_google_signin_btn_icon_light = 2131165335;

  public static final int common_google_signin_btn_icon_light_focused = 2131165336;

  public static final int common_google_signin_btn_icon_light_normal = 2131165337;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131165338;

  public static final int common_google_signin_btn_text_dark = 2131165339;

  public static final int common_google_signin_btn_text_dark_focused = 2131165340;

  public static final int common_google_signin_btn_text_dark_normal = 2131165341;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131165342;

  public static final int common_google_signin_btn_text_disabled = 2131165343;

  public static final int common_google_signin_btn_text_light = 2131165344;

  public static final int common_google_signin_btn_text_light_focused = 2131165345;

  public static final int common_google_signin_btn_text_light_normal = 2131165346;

  public static final int common_google_signin_btn_text_light_normal_background = 2131165347;

  /**
   * The design_ entries continue the same numbering without a break, 2131165348 here following
   * 2131165347 above.
   */
  public static final int design_bottom_navigation_item_background = 2131165348;

  public static final int design_fab_background = 2131165349;

  public static final int design_ic_visibility = 2131165350;

  public static final int design_ic_visibility_off = 2131165351;

  public static final int design_password_eye = 2131165352;

  public static final int design_snackbar_background = 2131165353;

  public static final int googleg_disabled_color_18 = 2131165354;

  public static final int googleg_standard_color_18 = 2131165355;

  /**
   * Jumps from 2131165355 to 2131165359, leaving 2131165356, 2131165357 and 2131165358 unused by
   * this class.
   */
  public static final int ic_amex = 2131165359;

  public static final int ic_arrow = 2131165360;

  /**
   * Jumps from 2131165360 to 2131165371, so the ten numbers 2131165361 through 2131165370 have no
   * field.
   */
  public static final int ic_calendar_black_24dp = 2131165371;

  /**
   * Starts a gapless run of twenty fields up to ic_cash_small at 2131165392. Each base icon is
   * followed by its _small variant on the next number, as with 2131165373 here and 2131165374
   * below.
   */
  public static final int ic_card_amex = 2131165373;

  public static final int ic_card_amex_small = 2131165374;

  public static final int ic_card_businessaccount = 2131165375;

  public static final int ic_card_businessaccount_small = 2131165376;

  public static final int ic_card_dinersclub = 2131165377;

  public static final int ic_card_dinersclub_small = 2131165378;

  public static final int ic_card_discover = 2131165379;

  public static final int ic_card_discover_small = 2131165380;

  public static final int ic_card_jcb = 2131165381;

  public static final int ic_card_jcb_small = 2131165382;

  public static final int ic_card_mastercard = 2131165383;

  public static final int ic_card_mastercard_small = 2131165384;

  public static final int ic_card_unionpay = 2131165385;

  public static final int ic_card_unionpay_small = 2131165386;

  public static final int ic_card_unknown = 2131165387;

  public static final int ic_card_unknown_small = 2131165388;

  public static final int ic_card_visa = 2131165389;

  public static final int ic_card_visa_small = 2131165390;

  public static final int ic_cash = 2131165391;

  public static final int ic_cash_small = 2131165392;

  /**
   * Skips 2131165393 and 2131165394, then begins seven chevron fields on consecutive numbers up to
   * 2131165401.
   */
  public static final int ic_chevron = 2131165395;

  public static final int ic_chevron_down = 2131165396;

  public static final int ic_chevron_left = 2131165397;

  public static final int ic_chevron_right = 2131165398;

  public static final int ic_chevron_right_narrow_white = 2131165399;

  public static final int ic_chevron_small = 2131165400;

  public static final int ic_chevron_small_down = 2131165401;

  /**
   * Skips 2131165402; the next field, ic_discover, then skips seven more, 2131165404 through
   * 2131165410.
   */
  public static final int ic_clear_black_24dp = 2131165403;

  public static final int ic_discover = 2131165411;

  public static final int ic_edit_black_24dp = 2131165413;

  /**
   * Seven numbers, 2131165414 through 2131165420, fall between ic_edit_black_24dp and this field,
   * which opens a run of three ending at 2131165423.
   */
  public static final int ic_google_pay = 2131165421;

  public static final int ic_google_pay_banner = 2131165422;

  public static final int ic_google_pay_small = 2131165423;

  /**
   * Skips three numbers after 2131165423, landing on 2131165427.
   */
  public static final int ic_indicator = 2131165427;

  public static final int ic_keyboard_arrow_left_black_24dp = 2131165428;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131165429;

  public static final int ic_mastercard = 2131165430;

  public static final int ic_menu_arrow_down_black_24dp = 2131165431;

  public static final int ic_menu_arrow_up_black_24dp = 2131165432;

  /**
   * Skips 2131165433; this and the next three fields take 2131165434 through 2131165437.
   */
  public static final int ic_mtrl_checked_circle = 2131165434;

  public static final int ic_mtrl_chip_checked_black = 2131165435;

  public static final int ic_mtrl_chip_checked_circle = 2131165436;

  public static final int ic_mtrl_chip_close_circle = 2131165437;

  /**
   * Blank final: it has no initializer here and receives 2131165438 from the static block at the
   * end of the class. Unlike its neighbours it is not a compile-time constant, so it cannot serve
   * as a switch case label. Each read fetches the field from this class, initializing the class
   * first if that has not yet happened. Its value still keeps the ascending order, between
   * 2131165437 above and 2131165441 below.
   */
  public static final int ic_notification;

  /**
   * Two numbers, 2131165439 and 2131165440, lie between ic_notification and this field.
   */
  public static final int ic_payment_redirect_icon = 2131165441;

  /**
   * A skip of 23 numbers, 2131165442 through 2131165464, separates this field from the one above.
   */
  public static final int ic_visa = 2131165465;

  /**
   * Skips eleven numbers after 2131165465 and opens a gapless run of 22 fields that ends at
   * 2131165498 on notify_panel_notification_icon_bg.
   */
  public static final int mtrl_dialog_background = 2131165477;

  public static final int mtrl_dropdown_arrow = 2131165478;

  public static final int mtrl_ic_arrow_drop_down = 2131165479;

  public static final int mtrl_ic_arrow_drop_up = 2131165480;

  public static final int mtrl_ic_cancel = 2131165481;

  public static final int mtrl_ic_error = 2131165482;

  public static final int mtrl_popupmenu_background = 2131165483;

  public static final int mtrl_popupmenu_background_dark = 2131165484;

  public static final int mtrl_tabs_default_indicator = 2131165485;

  public static final int navigation_empty_icon = 2131165486;

  public static final int notification_action_background = 2131165487;

  public static final int notification_bg = 2131165488;

  public static final int notification_bg_low = 2131165489;

  public static final int notification_bg_low_normal = 2131165490;

  public static final int notification_bg_low_pressed = 2131165491;

  public static final int notification_bg_normal = 2131165492;

  public static final int notification_bg_normal_pressed = 2131165493;

  public static final int notification_icon_background = 2131165494;

  public static final int notification_template_icon_bg = 2131165495;

  public static final int notification_template_icon_low_bg = 2131165496;

  public static final int notification_tile_bg = 2131165497;

  public static final int notify_panel_notification_icon_bg = 2131165498;

  /**
   * The widest skip in the table: 39 numbers, 2131165499 through 2131165537, come before this
   * field. It opens a gapless run of 42 fields ending at 2131165579.
   */
  public static final int stripe_ic_add_black_32dp = 2131165538;

  public static final int stripe_ic_amex = 2131165539;

  public static final int stripe_ic_amex_template_32 = 2131165540;

  public static final int stripe_ic_bank_affin = 2131165541;

  public static final int stripe_ic_bank_alliance = 2131165542;

  public static final int stripe_ic_bank_ambank = 2131165543;

  public static final int stripe_ic_bank_bsn = 2131165544;

  public static final int stripe_ic_bank_cimb = 2131165545;

  public static final int stripe_ic_bank_generic = 2131165546;

  public static final int stripe_ic_bank_hong_leong = 2131165547;

  public static final int stripe_ic_bank_hsbc = 2131165548;

  public static final int stripe_ic_bank_islam = 2131165549;

  public static final int stripe_ic_bank_kfh = 2131165550;

  public static final int stripe_ic_bank_maybank = 2131165551;

  public static final int stripe_ic_bank_muamalat = 2131165552;

  public static final int stripe_ic_bank_ocbc = 2131165553;

  public static final int stripe_ic_bank_public = 2131165554;

  public static final int stripe_ic_bank_raykat = 2131165555;

  public static final int stripe_ic_bank_rhb = 2131165556;

  public static final int stripe_ic_bank_standard_chartered = 2131165557;

  public static final int stripe_ic_bank_uob = 2131165558;

  public static final int stripe_ic_checkmark = 2131165559;

  public static final int stripe_ic_checkmark_tinted = 2131165560;

  public static final int stripe_ic_cvc = 2131165561;

  public static final int stripe_ic_cvc_amex = 2131165562;

  public static final int stripe_ic_diners = 2131165563;

  public static final int stripe_ic_diners_template_32 = 2131165564;

  public static final int stripe_ic_discover = 2131165565;

  public static final int stripe_ic_discover_template_32 = 2131165566;

  public static final int stripe_ic_error = 2131165567;

  public static final int stripe_ic_error_amex = 2131165568;

  public static final int stripe_ic_jcb = 2131165569;

  public static final int stripe_ic_jcb_template_32 = 2131165570;

  public static final int stripe_ic_mastercard = 2131165571;

  public static final int stripe_ic_mastercard_template_32 = 2131165572;

  public static final int stripe_ic_trash = 2131165573;

  public static final int stripe_ic_unionpay = 2131165574;

  public static final int stripe_ic_unionpay_template_32 = 2131165575;

  public static final int stripe_ic_unknown = 2131165576;

  public static final int stripe_ic_visa = 2131165577;

  public static final int stripe_ic_visa_template_32 = 2131165578;

  /**
   * Ends the run of 42 at 2131165579; the next field skips 2131165580.
   */
  public static final int stripe_simple_button_background = 2131165579;

  public static final int test_custom_background = 2131165581;

  public static final int tooltip_frame_dark = 2131165582;

  /**
   * Highest value in the table, 353 above the lowest. A new field named after this one
   * alphabetically would need a number above 2131165583 to keep the order.
   */
  public static final int tooltip_frame_light = 2131165583;

  static {
    // Java requires this blank static final to be assigned exactly once during class
    // initialization, so removing the line, or adding a second assignment, stops the class from
    // compiling. Setting it here rather than on the declaration is what keeps ic_notification out
    // of the set of inlined compile-time constants.
    ic_notification = 2131165438;
  }
}
