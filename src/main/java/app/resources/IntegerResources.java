/*
 * Lists twenty-seven named int constants whose values run without a gap from 2131296256 to
 * 2131296282, rising in declaration order. All but currency_max_amount and percentage_max_amount
 * are initialized inline as compile-time constants, which javac copies into the classes that read
 * them.
 */
package app.resources;

public final class IntegerResources {
  public static final int abc_config_activityDefaultDur = 2131296256;

  public static final int abc_config_activityShortDur = 2131296257;

  public static final int app_bar_elevation_anim_duration = 2131296258;

  public static final int bottom_sheet_slide_duration = 2131296259;

  public static final int cancel_button_image_alpha = 2131296260;

  public static final int config_navAnimTime = 2131296261;

  public static final int config_tooltipAnimTime = 2131296262;

  /**
   * Blank final set to 2131296263 in the static block, filling the slot between
   * config_tooltipAnimTime and design_snackbar_text_max_lines. Because it is not a compile-time
   * constant, it cannot be a switch case label.
   */
  public static final int currency_max_amount;

  public static final int design_snackbar_text_max_lines = 2131296264;

  public static final int design_tab_indicator_anim_duration_ms = 2131296265;

  public static final int google_play_services_version = 2131296266;

  public static final int hide_password_duration = 2131296267;

  public static final int mtrl_badge_max_character_count = 2131296268;

  public static final int mtrl_btn_anim_delay_ms = 2131296269;

  public static final int mtrl_btn_anim_duration_ms = 2131296270;

  public static final int mtrl_calendar_header_orientation = 2131296271;

  public static final int mtrl_calendar_selection_text_lines = 2131296272;

  public static final int mtrl_calendar_year_selector_span = 2131296273;

  public static final int mtrl_card_anim_delay_ms = 2131296274;

  public static final int mtrl_card_anim_duration_ms = 2131296275;

  public static final int mtrl_chip_anim_duration = 2131296276;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131296277;

  public static final int percentage_max_amount;

  public static final int show_password_duration = 2131296279;

  public static final int status_bar_notification_info_maxnum = 2131296280;

  public static final int stripe_date_length = 2131296281;

  public static final int stripe_light_text_alpha_hex = 2131296282;

  static {
    // Because these two fields are assigned during static initialization, reads of them load the
    // field from this class at run time rather than using a copied literal.
    currency_max_amount = 2131296263;
    percentage_max_amount = 2131296278;
  }
}
