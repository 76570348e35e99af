/*
 * Maps 549 names to integer ids, one public static final int per name, with no methods and no
 * per-instance state. Nothing in the class reads its own values, so it acts purely as a table that
 * other code looks up by field name. Most fields get their value in the declaration. The other 23
 * are declared blank and filled once by the static block at the end, which turns them into runtime
 * reads rather than inlined constants. Taking the static-block values at the positions where their
 * fields are declared, the ids rise strictly from 2131820544 to 2131821101, so no two names share
 * an id.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed, and it declares only static fields, so an instance would
 * carry no state and every value is reached through the class name. The 549 fields cover 558
 * consecutive integers, from 2131820544 to 2131821101. The nine integers no field holds are
 * 2131820681, 2131820711, 2131820781, 2131820783, 2131820802 to 2131820804, 2131820811 and
 * 2131820984.
 */
public final class StringResources {
    /**
     * A field with an initializer like this one is a compile-time constant, so Java copies its
     * value into every class that reads it when that class is compiled. Changing a number here
     * without recompiling those readers leaves them holding the old value. This first id,
     * 2131820544, is the lowest in the class, and the abc_ run climbs by exactly one per field up
     * to abc_toolbar_collapse_description at 2131820570.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The numbering does not restart when the prefix changes: about_screen_button_privacyPolicy
     * takes 2131820571, one past the last abc_ value.
     */
    public static final int about_screen_button_privacyPolicy = 2131820571;
    /**
     * The acc_label_ names take seven unbroken ids, 2131820572 to 2131820578, so the field that
     * follows, activeBookingsLimit_dialog_text_goToHistory, is 2131820579.
     */
    public static final int acc_label_card_number = 2131820572;
    public static final int acc_label_card_number_node = 2131820573;
    public static final int acc_label_cvc_node = 2131820574;
    public static final int acc_label_expiry_date = 2131820575;
    public static final int acc_label_expiry_date_node = 2131820576;
    public static final int acc_label_zip = 2131820577;
    public static final int acc_label_zip_short = 2131820578;
    public static final int activeBookingsLimit_dialog_text_goToHistory = 2131820579;
    public static final int activeBookingsLimit_dialog_title_ongoingBookings = 2131820580;
    public static final int active_promo_code_expiry_date_description = 2131820581;
    public static final int active_promo_codes_title = 2131820582;
    /**
     * Within the addEmail_screen_ group the names run button, hint, label, text, title, and each
     * takes the next id, 2131820583 through 2131820589.
     */
    public static final int addEmail_screen_button_resendVerificationEmail = 2131820583;
    public static final int addEmail_screen_button_save = 2131820584;
    public static final int addEmail_screen_hint_email = 2131820585;
    public static final int addEmail_screen_label_verified = 2131820586;
    public static final int addEmail_screen_text_notVerified = 2131820587;
    public static final int addEmail_screen_text_notVerifiedDetails = 2131820588;
    public static final int addEmail_screen_title_email = 2131820589;
    public static final int add_card = 2131820590;
    public static final int add_promo_code_button = 2131820591;
    public static final int add_promo_code_input = 2131820592;
    public static final int add_promo_code_link = 2131820593;
    public static final int add_promo_code_title = 2131820594;
    public static final int added = 2131820595;
    /**
     * The address_ block holds 45 consecutive ids, 2131820596 to 2131820640. Most _optional names
     * directly follow their base name and take the next id, for example address_label_city at
     * 2131820607 and address_label_city_optional at 2131820608. address_label_address_optional is
     * an exception: it comes after the two line1 and line2 pairs and takes 2131820604, five above
     * address_label_address at 2131820599.
     */
    public static final int address_city_required = 2131820596;
    public static final int address_country_invalid = 2131820597;
    public static final int address_county_required = 2131820598;
    public static final int address_label_address = 2131820599;
    public static final int address_label_address_line1 = 2131820600;
    public static final int address_label_address_line1_optional = 2131820601;
    public static final int address_label_address_line2 = 2131820602;
    public static final int address_label_address_line2_optional = 2131820603;
    public static final int address_label_address_optional = 2131820604;
    public static final int address_label_apt = 2131820605;
    public static final int address_label_apt_optional = 2131820606;
    public static final int address_label_city = 2131820607;
    public static final int address_label_city_optional = 2131820608;
    public static final int address_label_country = 2131820609;
    public static final int address_label_county = 2131820610;
    public static final int address_label_county_optional = 2131820611;
    public static final int address_label_name = 2131820612;
    public static final int address_label_name_optional = 2131820613;
    public static final int address_label_phone_number = 2131820614;
    public static final int address_label_phone_number_optional = 2131820615;
    public static final int address_label_postal_code = 2131820616;
    public static final int address_label_postal_code_optional = 2131820617;
    public static final int address_label_postcode = 2131820618;
    public static final int address_label_postcode_optional = 2131820619;
    public static final int address_label_province = 2131820620;
    public static final int address_label_province_optional = 2131820621;
    public static final int address_label_region_generic = 2131820622;
    public static final int address_label_region_generic_optional = 2131820623;
    public static final int address_label_state = 2131820624;
    public static final int address_label_state_optional = 2131820625;
    public static final int address_label_zip_code = 2131820626;
    public static final int address_label_zip_code_optional = 2131820627;
    public static final int address_label_zip_postal_code = 2131820628;
    public static final int address_label_zip_postal_code_optional = 2131820629;
    public static final int address_name_required = 2131820630;
    public static final int address_phone_number_required = 2131820631;
    public static final int address_postal_code_invalid = 2131820632;
    public static final int address_postcode_invalid = 2131820633;
    public static final int address_province_required = 2131820634;
    public static final int address_region_generic_required = 2131820635;
    public static final int address_required = 2131820636;
    public static final int address_shipping_address = 2131820637;
    public static final int address_state_required = 2131820638;
    public static final int address_zip_invalid = 2131820639;
    public static final int address_zip_postal_invalid = 2131820640;
    public static final int addresses_screen_addressNotFound = 2131820641;
    public static final int addresses_screen_hint_addresses = 2131820642;
    public static final int addresses_screen_title = 2131820643;
    /**
     * The run from the start of the class is unbroken up to this field at 2131820644. The next id,
     * 2131820645, belongs to the blank final below.
     */
    public static final int amex_short = 2131820644;
    /**
     * Declared blank, so it has no value until the static block runs. The block sets it to
     * 2131820645, which fits between amex_short (2131820644) and appRating_dialog_button_no
     * (2131820646). Because it is not a constant expression, it cannot appear as a case label in a
     * switch or as an annotation value, unlike its initialized neighbours.
     */
    public static final int analytics_app_id_format;
    /**
     * The appRating_dialog_ names take 2131820646 to 2131820649. app_name follows at 2131820650,
     * so ordering here is by value, not by a strict sort of the names.
     */
    public static final int appRating_dialog_button_no = 2131820646;
    public static final int appRating_dialog_button_yes = 2131820647;
    public static final int appRating_dialog_text_appRating = 2131820648;
    public static final int appRating_dialog_title_appRating = 2131820649;
    public static final int app_name = 2131820650;
    public static final int appbar_scrolling_view_behavior = 2131820651;
    public static final int booking_screen_button_bookRide = 2131820652;
    public static final int booking_screen_button_book_prebook_state = 2131820653;
    public static final int booking_screen_button_changeVehicle = 2131820654;
    public static final int booking_screen_button_notes = 2131820655;
    public static final int booking_screen_button_preBook = 2131820656;
    public static final int booking_screen_button_selectPaymentMethod = 2131820657;
    public static final int booking_screen_button_tip = 2131820658;
    public static final int booking_screen_button_wheelchair = 2131820659;
    public static final int booking_screen_fixed_fare_information = 2131820660;
    public static final int booking_screen_label_anyVehicle = 2131820661;
    /**
     * This field and the next are both blank finals. The static block gives them 2131820662 and
     * 2131820663, between booking_screen_label_anyVehicle (2131820661) and
     * booking_screen_title_trip_information (2131820664).
     */
    public static final int booking_screen_label_fareEstimator;
    public static final int booking_screen_label_fareEstimatorFixed;
    public static final int booking_screen_title_trip_information = 2131820664;
    public static final int bottom_sheet_behavior = 2131820665;
    public static final int call_alert_title = 2131820666;
    public static final int call_driver_option_input = 2131820667;
    public static final int call_support_option_input = 2131820668;
    public static final int card_number_hint = 2131820669;
    public static final int changeCommunicationLanguage_screen_text_communicationLanguage = 2131820670;
    public static final int changeCommunicationLanguage_screen_title_communicationLanguage = 2131820671;
    public static final int change_account_business_feedback_message = 2131820672;
    public static final int change_account_regular_feedback_message = 2131820673;
    public static final int change_account_selector_title = 2131820674;
    public static final int character_counter_content_description = 2131820675;
    public static final int character_counter_overflowed_content_description = 2131820676;
    public static final int character_counter_pattern = 2131820677;
    public static final int chip_text = 2131820678;
    public static final int clear_text_end_icon_content_description = 2131820679;
    public static final int close = 2131820680;
    /**
     * The value skips 2131820681 here. close holds 2131820680 and this field holds 2131820682, and
     * no field in the class holds the integer between them, so an id cannot be found by adding one
     * to a neighbour's value. The common_google_play_services_ names that start here run without a
     * break to 2131820696.
     */
    public static final int common_google_play_services_enable_button = 2131820682;
    public static final int common_google_play_services_enable_text = 2131820683;
    public static final int common_google_play_services_enable_title = 2131820684;
    public static final int common_google_play_services_install_button = 2131820685;
    public static final int common_google_play_services_install_text = 2131820686;
    public static final int common_google_play_services_install_title = 2131820687;
    public static final int common_google_play_services_notification_channel_name = 2131820688;
    public static final int common_google_play_services_notification_ticker = 2131820689;
    public static final int common_google_play_services_unknown_issue = 2131820690;
    public static final int common_google_play_services_unsupported_text = 2131820691;
    public static final int common_google_play_services_update_button = 2131820692;
    public static final int common_google_play_services_update_text = 2131820693;
    public static final int common_google_play_services_update_title = 2131820694;
    public static final int common_google_play_services_updating_text = 2131820695;
    public static final int common_google_play_services_wear_update_text = 2131820696;
    public static final int common_open_on_phone = 2131820697;
    public static final int common_signin_button_text = 2131820698;
    public static final int common_signin_button_text_long = 2131820699;
    /**
     * Reading a blank final like this one from another class makes the runtime initialize this
     * class first, which runs the whole static block. Reading an initialized constant field does
     * not, because its value is already copied into the reader. This field gets 2131820700 there.
     */
    public static final int confirmation_dateTime_Format;
    public static final int country_code = 2131820701;
    public static final int create_sepa_debit_button = 2131820702;
    /**
     * credit_card_display_format and currency_iso_code are consecutive blank finals, set to
     * 2131820703 and 2131820704. They sit between create_sepa_debit_button (2131820702) and
     * custom_fields_dialog_text_error (2131820705).
     */
    public static final int credit_card_display_format;
    public static final int currency_iso_code;
    public static final int custom_fields_dialog_text_error = 2131820705;
    public static final int custom_fields_screen_title = 2131820706;
    public static final int cvc_amex_hint = 2131820707;
    public static final int cvc_multiline_helper = 2131820708;
    public static final int cvc_multiline_helper_amex = 2131820709;
    public static final int cvc_number_hint = 2131820710;
    /**
     * Another skipped integer: cvc_number_hint ends at 2131820710 and this field starts at
     * 2131820712, leaving 2131820711 unheld by any field.
     */
    public static final int delete_payment_method = 2131820712;
    public static final int delivery_banner_input = 2131820713;
    public static final int delivery_form_additional_notes_input = 2131820714;
    public static final int delivery_form_bottom_notes = 2131820715;
    public static final int delivery_form_confirmation_link = 2131820716;
    public static final int delivery_form_destination_input = 2131820717;
    public static final int delivery_form_destination_title = 2131820718;
    public static final int delivery_form_error_message_description = 2131820719;
    public static final int delivery_form_error_message_title = 2131820720;
    public static final int delivery_form_estimated_fare = 2131820721;
    public static final int delivery_form_inline_error_message = 2131820722;
    /**
     * Three blank finals in a row. The static block fills them with 2131820723, 2131820724 and
     * 2131820725, in the same order as they are declared here.
     */
    public static final int delivery_form_notes_format_name;
    public static final int delivery_form_notes_format_orderid;
    public static final int delivery_form_notes_format_type;
    public static final int delivery_form_orderid_input = 2131820726;
    public static final int delivery_form_payment_methods_title = 2131820727;
    public static final int delivery_form_pickup_input = 2131820728;
    public static final int delivery_form_pickup_title = 2131820729;
    public static final int delivery_form_title = 2131820730;
    /**
     * The delivery_form_type_ names mix blank and initialized fields: grocery gets 2131820731 from
     * the static block, input gets 2131820732 here, other, pharmacy and restaurant get 2131820733
     * to 2131820735 from the static block, and title gets 2131820736 here. Each assignment in the
     * block names its own field, so reordering those lines would not change which field gets which
     * value.
     */
    public static final int delivery_form_type_grocery;
    public static final int delivery_form_type_input = 2131820732;
    public static final int delivery_form_type_other;
    public static final int delivery_form_type_pharmacy;
    public static final int delivery_form_type_restaurant;
    public static final int delivery_form_type_title = 2131820736;
    /**
     * The four dialog_button_ names take 2131820737 to 2131820740 in the order cancel, no, ok,
     * yes.
     */
    public static final int dialog_button_cancel = 2131820737;
    public static final int dialog_button_no = 2131820738;
    public static final int dialog_button_ok = 2131820739;
    public static final int dialog_button_yes = 2131820740;
    public static final int diners_club = 2131820741;
    public static final int discover = 2131820742;
    public static final int ending_in = 2131820743;
    public static final int error_icon_content_description = 2131820744;
    public static final int error_loginSignUp_credential_expired_message = 2131820745;
    public static final int error_loginSignUp_credential_expired_title = 2131820746;
    public static final int expiry_date_hint = 2131820747;
    public static final int expiry_label_short = 2131820748;
    public static final int exposed_dropdown_menu_content_description = 2131820749;
    public static final int fab_transformation_scrim_behavior = 2131820750;
    public static final int fab_transformation_sheet_behavior = 2131820751;
    /**
     * The favourite_ names take 27 unbroken ids, 2131820752 to 2131820778, and
     * favourites_settings_page_title follows at 2131820779.
     */
    public static final int favourite_add_custom_action = 2131820752;
    public static final int favourite_add_failure_message = 2131820753;
    public static final int favourite_add_screen_title_custom = 2131820754;
    public static final int favourite_add_screen_title_home = 2131820755;
    public static final int favourite_add_screen_title_work = 2131820756;
    public static final int favourite_added_feedback_message = 2131820757;
    public static final int favourite_address_label = 2131820758;
    public static final int favourite_delete_failure_message = 2131820759;
    public static final int favourite_deleted_feedback_message = 2131820760;
    public static final int favourite_detail_screen_name_error = 2131820761;
    public static final int favourite_detail_screen_name_placeholder = 2131820762;
    public static final int favourite_detail_screen_title_custom = 2131820763;
    public static final int favourite_detail_screen_title_home = 2131820764;
    public static final int favourite_detail_screen_title_work = 2131820765;
    public static final int favourite_dialog_text_limit = 2131820766;
    public static final int favourite_dialog_text_remove = 2131820767;
    public static final int favourite_dialog_title_limit = 2131820768;
    public static final int favourite_dialog_title_remove = 2131820769;
    public static final int favourite_dialog_title_save = 2131820770;
    public static final int favourite_display_name_home = 2131820771;
    public static final int favourite_display_name_work = 2131820772;
    public static final int favourite_edit_screen_title_custom = 2131820773;
    public static final int favourite_edit_screen_title_home = 2131820774;
    public static final int favourite_edit_screen_title_work = 2131820775;
    public static final int favourite_name_label = 2131820776;
    public static final int favourite_save_failure_message = 2131820777;
    public static final int favourite_saved_feedback_message = 2131820778;
    public static final int favourites_settings_page_title = 2131820779;
    public static final int fcm_fallback_notification_channel_label = 2131820780;
    /**
     * Two integers are skipped around this field. 2131820781 comes after
     * fcm_fallback_notification_channel_label (2131820780), and 2131820783 comes after this field
     * (2131820782), so the next field, generic_close, is 2131820784.
     */
    public static final int fpx_bank_offline = 2131820782;
    public static final int generic_close = 2131820784;
    /**
     * Blank final that the static block sets to 2131820785, one above generic_close at 2131820784
     * and one below generic_delete at 2131820786.
     */
    public static final int generic_dateTime_format;
    public static final int generic_delete = 2131820786;
    public static final int generic_errorToast_callIntent = 2131820787;
    public static final int generic_error_subtitle = 2131820788;
    public static final int generic_error_title = 2131820789;
    public static final int generic_header_date = 2131820790;
    public static final int generic_header_destination = 2131820791;
    public static final int generic_header_pickup = 2131820792;
    public static final int generic_locationError = 2131820793;
    public static final int generic_locationError_permission = 2131820794;
    public static final int generic_menu_ok = 2131820795;
    public static final int generic_menu_save = 2131820796;
    public static final int generic_menu_skip = 2131820797;
    public static final int generic_menu_submit = 2131820798;
    public static final int generic_minutes = 2131820799;
    /**
     * generic_percentage and generic_priceFormat are blank finals set to 2131820800 and
     * 2131820801. After them three integers, 2131820802 to 2131820804, are held by no field, so
     * google_maps_key takes 2131820805.
     */
    public static final int generic_percentage;
    public static final int generic_priceFormat;
    /**
     * Holds only the int id bound to this name; no key text is stored in this class.
     */
    public static final int google_maps_key = 2131820805;
    /**
     * Blank final that the static block sets to 2131820806. The google_pay_ fields after it
     * continue from 2131820807 to 2131820810.
     */
    public static final int google_pay;
    public static final int google_pay_dialog_description = 2131820807;
    public static final int google_pay_dialog_title = 2131820808;
    public static final int google_pay_primary_button = 2131820809;
    public static final int google_pay_secondary_button = 2131820810;
    /**
     * Skips 2131820811: google_pay_secondary_button ends at 2131820810 and this field holds
     * 2131820812.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820812;
    /**
     * historyDetails_ takes ten ids, 2131820813 to 2131820822, and the history_ names continue
     * straight on to 2131820831.
     */
    public static final int historyDetails_screen_subtitle_invoiceDetails = 2131820813;
    public static final int historyDetails_screen_subtitle_pickupDestination = 2131820814;
    public static final int historyDetails_screen_subtitle_total = 2131820815;
    public static final int historyDetails_screen_text_bookingCancelled = 2131820816;
    public static final int historyDetails_screen_text_notAvailable = 2131820817;
    public static final int historyDetails_screen_text_paymentMethod = 2131820818;
    public static final int historyDetails_screen_text_tip = 2131820819;
    public static final int historyDetails_screen_title_bookingDetails = 2131820820;
    public static final int historyDetails_vehicleFormat = 2131820821;
    public static final int historyDetails_vehicleFormat_withoutPlate = 2131820822;
    public static final int history_screen_header_preBooked = 2131820823;
    public static final int history_screen_label_cancelled = 2131820824;
    public static final int history_screen_label_completed = 2131820825;
    public static final int history_screen_label_inProgress = 2131820826;
    public static final int history_screen_label_unknown = 2131820827;
    public static final int history_screen_text_historyEmpty = 2131820828;
    public static final int history_screen_text_upcomingEmpty = 2131820829;
    public static final int history_tabUpcomingRides = 2131820830;
    public static final int history_tabYourRides = 2131820831;
    public static final int iban_hint = 2131820832;
    public static final int icon_content_description = 2131820833;
    public static final int inactive_promo_code_expiry_date_description = 2131820834;
    public static final int invalid_card_number = 2131820835;
    public static final int invalid_cvc = 2131820836;
    public static final int invalid_expiry_month = 2131820837;
    public static final int invalid_expiry_year = 2131820838;
    public static final int invalid_shipping_information = 2131820839;
    public static final int invalid_zip = 2131820840;
    public static final int jcb = 2131820841;
    public static final int mastercard = 2131820842;
    /**
     * The eleven menu_screen_button_ names take 2131820843 to 2131820853 with no gaps.
     */
    public static final int menu_screen_button_about = 2131820843;
    public static final int menu_screen_button_add_business_account = 2131820844;
    public static final int menu_screen_button_add_regular_account = 2131820845;
    public static final int menu_screen_button_call = 2131820846;
    public static final int menu_screen_button_change_account = 2131820847;
    public static final int menu_screen_button_favourites = 2131820848;
    public static final int menu_screen_button_history = 2131820849;
    public static final int menu_screen_button_paymentMethods = 2131820850;
    public static final int menu_screen_button_profile = 2131820851;
    public static final int menu_screen_button_promo_codes = 2131820852;
    public static final int menu_screen_button_tip = 2131820853;
    public static final int moduleTitle_booking = 2131820854;
    public static final int moduleTitle_login = 2131820855;
    /**
     * Blank final set to 2131820856. It sits between the moduleTitle_ pair (ending at 2131820855)
     * and the mtrl_ run that starts at 2131820857.
     */
    public static final int month_day_date_format;
    /**
     * The mtrl_ run climbs without gaps through 32 fields, from 2131820857 to 2131820888.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820857;
    public static final int mtrl_chip_close_icon_content_description = 2131820858;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820859;
    public static final int mtrl_picker_a11y_next_month = 2131820860;
    public static final int mtrl_picker_a11y_prev_month = 2131820861;
    public static final int mtrl_picker_announce_current_selection = 2131820862;
    public static final int mtrl_picker_cancel = 2131820863;
    public static final int mtrl_picker_confirm = 2131820864;
    public static final int mtrl_picker_date_format = 2131820865;
    public static final int mtrl_picker_date_format_without_year = 2131820866;
    public static final int mtrl_picker_date_header_selected = 2131820867;
    public static final int mtrl_picker_date_header_title = 2131820868;
    public static final int mtrl_picker_date_header_unselected = 2131820869;
    public static final int mtrl_picker_day_of_week_column_header = 2131820870;
    public static final int mtrl_picker_invalid_format = 2131820871;
    public static final int mtrl_picker_invalid_range = 2131820872;
    public static final int mtrl_picker_navigate_to_year_description = 2131820873;
    public static final int mtrl_picker_out_of_range = 2131820874;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820875;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820876;
    public static final int mtrl_picker_range_header_selected = 2131820877;
    public static final int mtrl_picker_range_header_title = 2131820878;
    public static final int mtrl_picker_range_header_unselected = 2131820879;
    public static final int mtrl_picker_save = 2131820880;
    public static final int mtrl_picker_text_input_date_format = 2131820881;
    public static final int mtrl_picker_text_input_date_hint = 2131820882;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820883;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820884;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820885;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820886;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820887;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820888;
    public static final int nav_app_bar_navigate_up_description = 2131820889;
    public static final int nav_app_bar_open_drawer_description = 2131820890;
    public static final int nav_extra_booking_id = 2131820891;
    public static final int no_payment_methods = 2131820892;
    public static final int no_promo_code_default_value_input = 2131820893;
    public static final int notes_to_driver_placeholder_text = 2131820894;
    public static final int notes_to_driver_screen_title = 2131820895;
    /**
     * Blank final that the static block sets to 2131820896, between notes_to_driver_screen_title
     * (2131820895) and offer_screen_coupon_display_format (2131820897).
     */
    public static final int offer_dateFormat;
    public static final int offer_screen_coupon_display_format = 2131820897;
    public static final int offer_screen_selected_payment_method_display_format = 2131820898;
    public static final int offers_screen_label_eta = 2131820899;
    public static final int offers_screen_title = 2131820900;
    public static final int offers_screen_view_more_vehicle_action = 2131820901;
    public static final int password_toggle_content_description = 2131820902;
    public static final int path_password_eye = 2131820903;
    public static final int path_password_eye_mask_strike_through = 2131820904;
    public static final int path_password_eye_mask_visible = 2131820905;
    public static final int path_password_strike_through = 2131820906;
    /**
     * The payment_method_add_card_ names take 24 unbroken ids, 2131820907 to 2131820930.
     */
    public static final int payment_method_add_card_address_label_postal_code = 2131820907;
    public static final int payment_method_add_card_address_label_postcode = 2131820908;
    public static final int payment_method_add_card_address_label_zip_code = 2131820909;
    public static final int payment_method_add_card_address_label_zip_postal_code = 2131820910;
    public static final int payment_method_add_card_address_postal_code_invalid = 2131820911;
    public static final int payment_method_add_card_address_postcode_invalid = 2131820912;
    public static final int payment_method_add_card_address_zip_invalid = 2131820913;
    public static final int payment_method_add_card_address_zip_postal_invalid = 2131820914;
    public static final int payment_method_add_card_billing_info_section_title = 2131820915;
    public static final int payment_method_add_card_card_info_section_title = 2131820916;
    public static final int payment_method_add_card_country_placeholder = 2131820917;
    public static final int payment_method_add_card_cvc_placeholder = 2131820918;
    public static final int payment_method_add_card_expiration_date_placeholder = 2131820919;
    public static final int payment_method_add_card_expiration_month_placeholder = 2131820920;
    public static final int payment_method_add_card_expiration_year_placeholder = 2131820921;
    public static final int payment_method_add_card_invalid_card_number = 2131820922;
    public static final int payment_method_add_card_invalid_country = 2131820923;
    public static final int payment_method_add_card_invalid_cvc = 2131820924;
    public static final int payment_method_add_card_invalid_expiry_date = 2131820925;
    public static final int payment_method_add_card_invalid_name = 2131820926;
    public static final int payment_method_add_card_name_placeholder = 2131820927;
    public static final int payment_method_add_card_number_placeholder = 2131820928;
    public static final int payment_method_add_card_postal_code_placeholder = 2131820929;
    public static final int payment_method_add_card_title = 2131820930;
    public static final int payment_method_add_new_card = 2131820931;
    public static final int payment_method_add_new_fpx = 2131820932;
    /**
     * Blank final set to 2131820933 in the static block, directly after payment_method_add_new_fpx
     * (2131820932).
     */
    public static final int payment_method_pay_with_account;
    public static final int payments_dialog_button_deletionNo = 2131820934;
    public static final int payments_dialog_button_deletionYes = 2131820935;
    public static final int payments_dialog_text_deletion = 2131820936;
    public static final int payments_dialog_title_deletion = 2131820937;
    public static final int payments_screen_button_addCreditCard = 2131820938;
    public static final int payments_screen_button_save = 2131820939;
    /**
     * Blank final set to 2131820940, which splits the payments_ names: 2131820934 to 2131820939
     * come before it and 2131820941 to 2131820943 after.
     */
    public static final int payments_screen_label_cash;
    public static final int payments_screen_label_name = 2131820941;
    public static final int payments_screen_label_name_error = 2131820942;
    public static final int payments_screen_title_addCreditCard = 2131820943;
    public static final int pickup_screen_averageWaitTimeNotAvailable = 2131820944;
    public static final int pickup_screen_booking_in_progress = 2131820945;
    public static final int pickup_screen_button_enterDestination = 2131820946;
    public static final int pickup_screen_label_anonymousEnterDestination = 2131820947;
    public static final int pickup_screen_label_averageWaitTime = 2131820948;
    public static final int pickup_screen_label_averageWaitTimeNotAvailable = 2131820949;
    public static final int pickup_screen_label_business = 2131820950;
    public static final int pickup_screen_label_nameEnterDestination = 2131820951;
    public static final int pickup_screen_label_personal = 2131820952;
    public static final int pickup_screen_loadingText_searchingPickup = 2131820953;
    public static final int pickup_screen_pin_addressNotFound = 2131820954;
    public static final int preBookConfirmation_dialog_text_cancel = 2131820955;
    public static final int preBookConfirmation_dialog_title_cancel = 2131820956;
    public static final int preBookConfirmation_screen_button_cancel = 2131820957;
    public static final int preBookConfirmation_screen_button_close = 2131820958;
    public static final int preBookConfirmation_screen_button_contact = 2131820959;
    public static final int preBookConfirmation_screen_title_bookingDetails = 2131820960;
    public static final int preBookConfirmation_screen_title_preBookingConfirmed = 2131820961;
    public static final int preBookDateTimePicker_label_date = 2131820962;
    public static final int preBookDateTimePicker_label_time = 2131820963;
    public static final int preBookDateTimePicker_screen_button_confirm = 2131820964;
    public static final int preBookDateTimePicker_screen_button_reset = 2131820965;
    public static final int preBookDateTimePicker_screen_title_preBookTrip = 2131820966;
    public static final int preBook_dialog_text_7dayslimit = 2131820967;
    public static final int preBook_dialog_title_notAvailable = 2131820968;
    public static final int price_free = 2131820969;
    public static final int privacy_policy_url = 2131820970;
    /**
     * The profile_screen_ names take 13 ids, 2131820971 to 2131820983.
     */
    public static final int profile_screen_button_addEmail = 2131820971;
    public static final int profile_screen_button_logout = 2131820972;
    public static final int profile_screen_label_accountName = 2131820973;
    public static final int profile_screen_label_accountNumber = 2131820974;
    public static final int profile_screen_label_accountReference = 2131820975;
    public static final int profile_screen_label_communicationLanguage = 2131820976;
    public static final int profile_screen_label_email = 2131820977;
    public static final int profile_screen_label_firstName = 2131820978;
    public static final int profile_screen_label_lastName = 2131820979;
    public static final int profile_screen_label_phoneNumber = 2131820980;
    public static final int profile_screen_logout_dialog_text = 2131820981;
    public static final int profile_screen_logout_dialog_title = 2131820982;
    public static final int profile_screen_text_invoiceByEmail = 2131820983;
    /**
     * Skips 2131820984: profile_screen_text_invoiceByEmail ends at 2131820983 and the promo_code_
     * run starts here at 2131820985, continuing for 20 fields to 2131821004.
     */
    public static final int promo_code_account_cash_error_description = 2131820985;
    public static final int promo_code_account_cash_error_title = 2131820986;
    public static final int promo_code_addition_dialog_input = 2131820987;
    public static final int promo_code_addition_dialog_title = 2131820988;
    public static final int promo_code_addition_error_message = 2131820989;
    public static final int promo_code_addition_success_message = 2131820990;
    public static final int promo_code_already_applied_error_description = 2131820991;
    public static final int promo_code_already_applied_error_title = 2131820992;
    public static final int promo_code_expired_error_description = 2131820993;
    public static final int promo_code_expired_error_title = 2131820994;
    public static final int promo_code_expiry_prebooking_error_description = 2131820995;
    public static final int promo_code_expiry_prebooking_error_title = 2131820996;
    public static final int promo_code_invalid_error_description = 2131820997;
    public static final int promo_code_invalid_error_title = 2131820998;
    public static final int promo_code_list_screen_title = 2131820999;
    public static final int promo_code_not_supported_error_description = 2131821000;
    public static final int promo_code_not_supported_error_title = 2131821001;
    public static final int promo_code_offer_button_title = 2131821002;
    public static final int promo_code_reduction_input = 2131821003;
    public static final int promo_codes_dashboard_page_title = 2131821004;
    /**
     * Blank final set to 2131821005, between promo_codes_dashboard_page_title (2131821004) and
     * registrationEmail_screen_hint_email (2131821006).
     */
    public static final int push_notif_ride_tracking_android_category;
    public static final int registrationEmail_screen_hint_email = 2131821006;
    public static final int registrationEmail_screen_subtitle = 2131821007;
    public static final int registrationEmail_screen_title = 2131821008;
    public static final int registrationNames_screen_label_firstName = 2131821009;
    public static final int registrationNames_screen_label_lastName = 2131821010;
    public static final int registrationNames_screen_subtitle = 2131821011;
    public static final int registrationNames_screen_title = 2131821012;
    public static final int removed = 2131821013;
    /**
     * The elnoVia_ names sit between removed (2131821013) and ride_rating_comment_placeholder_text
     * (2131821052) even though their spelling does not sort there. The ids follow declaration
     * order, so these 38 fields take 2131821014 to 2131821051 in one unbroken run.
     */
    public static final int elnoVia_3ds_dialog_confirm = 2131821014;
    public static final int elnoVia_3ds_dialog_description = 2131821015;
    public static final int elnoVia_3ds_dialog_title = 2131821016;
    public static final int elnoVia_dialog_text_cancel = 2131821017;
    public static final int elnoVia_dialog_text_cancelConfirmation = 2131821018;
    public static final int elnoVia_dialog_text_preAuthFailed = 2131821019;
    public static final int elnoVia_dialog_title_cancel = 2131821020;
    public static final int elnoVia_dialog_title_preAuthFailed = 2131821021;
    public static final int elnoVia_driverVehicleFormat_withColor = 2131821022;
    public static final int elnoVia_driverVehicleFormat_withoutColor = 2131821023;
    public static final int elnoVia_long_waiting_cancel_button = 2131821024;
    public static final int elnoVia_long_waiting_contact_button = 2131821025;
    public static final int elnoVia_long_waiting_description = 2131821026;
    public static final int elnoVia_long_waiting_title = 2131821027;
    public static final int elnoVia_screen_arrived_status = 2131821028;
    public static final int elnoVia_screen_button_cancel = 2131821029;
    public static final int elnoVia_screen_button_contactDriver = 2131821030;
    public static final int elnoVia_screen_button_tips = 2131821031;
    public static final int elnoVia_screen_call_driver_button = 2131821032;
    public static final int elnoVia_screen_driver_id_title = 2131821033;
    public static final int elnoVia_screen_estimation_title = 2131821034;
    public static final int elnoVia_screen_label_driver = 2131821035;
    public static final int elnoVia_screen_label_vehicleDetails = 2131821036;
    public static final int elnoVia_screen_plate_title = 2131821037;
    public static final int elnoVia_screen_registration_plate_title = 2131821038;
    public static final int elnoVia_screen_subtitle_cancelled = 2131821039;
    public static final int elnoVia_screen_subtitle_driverFound = 2131821040;
    public static final int elnoVia_screen_subtitle_searchDriver = 2131821041;
    public static final int elnoVia_screen_subtitle_searchDriver_fallback = 2131821042;
    public static final int elnoVia_screen_subtitle_waitingState = 2131821043;
    public static final int elnoVia_screen_text_paymentAuthorization = 2131821044;
    public static final int elnoVia_screen_tips_other_entry = 2131821045;
    public static final int elnoVia_screen_tips_title = 2131821046;
    public static final int elnoVia_screen_title_authorize = 2131821047;
    public static final int elnoVia_screen_title_ride = 2131821048;
    public static final int elnoVia_screen_title_waitingState = 2131821049;
    public static final int elnoVia_screen_waiting_time_low_input = 2131821050;
    public static final int elnoVia_screen_waiting_time_normal_input = 2131821051;
    public static final int ride_rating_comment_placeholder_text = 2131821052;
    public static final int ride_rating_message_format = 2131821053;
    public static final int ride_rating_subtitle_format = 2131821054;
    public static final int search_menu_title = 2131821055;
    public static final int secure_checkout = 2131821056;
    public static final int sepa_debit_mandate = 2131821057;
    public static final int settings_display_name_home = 2131821058;
    public static final int settings_display_name_work = 2131821059;
    public static final int settings_favourite_add_custom = 2131821060;
    public static final int settings_favourite_add_home = 2131821061;
    public static final int settings_favourite_add_work = 2131821062;
    public static final int settings_favourite_section = 2131821063;
    public static final int status_bar_notification_info_overflow = 2131821064;
    /**
     * The eleven stripe_3ds2_ fields take 2131821065 to 2131821075.
     */
    public static final int stripe_3ds2_brand_amex = 2131821065;
    public static final int stripe_3ds2_brand_discover = 2131821066;
    public static final int stripe_3ds2_brand_mastercard = 2131821067;
    public static final int stripe_3ds2_brand_visa = 2131821068;
    public static final int stripe_3ds2_bzv_issuer_image_description = 2131821069;
    public static final int stripe_3ds2_bzv_payment_system_image_description = 2131821070;
    public static final int stripe_3ds2_czv_whitelist_no_label = 2131821071;
    public static final int stripe_3ds2_czv_whitelist_yes_label = 2131821072;
    public static final int stripe_3ds2_hzv_cancel_label = 2131821073;
    public static final int stripe_3ds2_hzv_header_label = 2131821074;
    public static final int stripe_3ds2_processing = 2131821075;
    /**
     * Blank final set to 2131821076. Like every field here it holds only an int id, not key text.
     */
    public static final int stripe_publishable_key;
    public static final int support_phone_number = 2131821077;
    public static final int tips_in_ride_screen_subtitle = 2131821078;
    public static final int tips_in_ride_screen_title = 2131821079;
    public static final int tips_screen_subtitle = 2131821080;
    public static final int tips_screen_title = 2131821081;
    public static final int tips_screen_type_fix_amount = 2131821082;
    public static final int tips_screen_type_percentage = 2131821083;
    public static final int title_add_a_card = 2131821084;
    public static final int title_add_an_address = 2131821085;
    public static final int title_bank_account = 2131821086;
    public static final int title_payment_method = 2131821087;
    public static final int title_select_shipping_method = 2131821088;
    public static final int unionpay = 2131821089;
    public static final int unknown = 2131821090;
    public static final int valid_digits = 2131821091;
    public static final int visa = 2131821092;
    public static final int waiting_prompt_button = 2131821093;
    public static final int waiting_prompt_description = 2131821094;
    public static final int waiting_prompt_title = 2131821095;
    public static final int wallet_buy_button_place_holder = 2131821096;
    public static final int welcome_dialog_text_newApp = 2131821097;
    public static final int welcome_dialog_title_newApp = 2131821098;
    public static final int welcome_screen_button_business = 2131821099;
    public static final int welcome_screen_button_getStarted = 2131821100;
    /**
     * The highest id in the class, 2131821101. It closes the range that opens at 2131820544 with
     * abc_action_bar_home_description.
     */
    public static final int zip_helper = 2131821101;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Java requires each blank static final above to be definitely assigned exactly once by
        // the end of this block, or the class does not compile. The 23 assignments follow
        // declaration order, but their order has no effect because none reads another. Each stores
        // a literal, so the block cannot fail during class initialization.
        analytics_app_id_format = 2131820645;
        booking_screen_label_fareEstimator = 2131820662;
        booking_screen_label_fareEstimatorFixed = 2131820663;
        confirmation_dateTime_Format = 2131820700;
        credit_card_display_format = 2131820703;
        currency_iso_code = 2131820704;
        delivery_form_notes_format_name = 2131820723;
        delivery_form_notes_format_orderid = 2131820724;
        delivery_form_notes_format_type = 2131820725;
        delivery_form_type_grocery = 2131820731;
        delivery_form_type_other = 2131820733;
        delivery_form_type_pharmacy = 2131820734;
        delivery_form_type_restaurant = 2131820735;
        generic_dateTime_format = 2131820785;
        generic_percentage = 2131820800;
        // The static block fills the same holes in the sequence as the field declarations:
        // generic_percentage and this field take 2131820800 and 2131820801, which leaves
        // 2131820802 to 2131820804 with no field.
        generic_priceFormat = 2131820801;
        google_pay = 2131820806;
        month_day_date_format = 2131820856;
        offer_dateFormat = 2131820896;
        payment_method_pay_with_account = 2131820933;
        payments_screen_label_cash = 2131820940;
        push_notif_ride_tracking_android_category = 2131821005;
        // The last assignment, 2131821076, is also the highest value set in this block. It lies
        // between stripe_3ds2_processing (2131821075) and support_phone_number (2131821077).
        stripe_publishable_key = 2131821076;
    }
}
