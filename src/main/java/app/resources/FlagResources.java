/*
 * Lists twelve named int constants whose values run without a gap from 2130968576 to 2130968587 in
 * declaration order. Seven are blank finals filled in by the static block, so only the other five
 * are compile-time constants that javac inlines into readers.
 */
package app.resources;

public final class FlagResources {
  public static final int abc_action_bar_embed_tabs = 2130968576;

  public static final int abc_allow_stacked_button_bar = 2130968577;

  public static final int abc_config_actionMenuItemAllCaps = 2130968578;

  public static final int business_login_enabled;

  public static final int cash_enabled;

  public static final int first_install_prompt_enabled;

  public static final int google_pay_enabled = 2130968582;

  public static final int google_pay_is_production;

  public static final int mtrl_btn_textappearance_all_caps = 2130968584;

  public static final int personal_login_enabled;

  public static final int pre_booking_enabled;

  public static final int promo_code_enabled;

  static {
    // Each blank final assigned here must be set exactly once, or the class does not compile.
    business_login_enabled = 2130968579;
    cash_enabled = 2130968580;
    first_install_prompt_enabled = 2130968581;
    google_pay_is_production = 2130968583;
    personal_login_enabled = 2130968585;
    pre_booking_enabled = 2130968586;
    promo_code_enabled = 2130968587;
  }
}
