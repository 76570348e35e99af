/*
 * Gives each drawable name a public static final int, so callers refer to an entry by name instead
 * of writing the raw number. The values rise strictly down the file and no two are equal. They lie
 * between 2131165230 and 2131165583, all below the lowest LayoutIds value, so no number here
 * matches a layout or string constant in this package. Each field is a compile-time constant, so
 * javac copies its value into any class that reads it, and that class must be recompiled to see a
 * changed number. The same property lets these names be used as switch case labels.
 */
package app.res;

/**
 * Final, so it cannot be subclassed. It holds no instance state and declares no constructor, so
 * Java supplies a public no-argument one, but only the static fields carry meaning.
 */
public final class DrawableIds {
    /**
     * From here through abc_vector_test the values form one unbroken run, each one more than the
     * line above. abc_vector_test, at 2131165315, is therefore 85 past this first value of
     * 2131165230. Within the run no free number is left, so a name added in the middle cannot take
     * a value between its neighbours without clashing.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165230;
    public static final int abc_action_bar_item_background_material = 2131165231;
    public static final int abc_btn_borderless_material = 2131165232;
    public static final int abc_btn_check_material = 2131165233;
    public static final int abc_btn_check_material_anim = 2131165234;
    /**
     * The numeric suffixes 000 and 015 are only part of the names; the two values still differ by
     * one, like every other adjacent pair in this run.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165235;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165236;
    public static final int abc_btn_colored_material = 2131165237;
    public static final int abc_btn_default_mtrl_shape = 2131165238;
    public static final int abc_btn_radio_material = 2131165239;
    public static final int abc_btn_radio_material_anim = 2131165240;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165241;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165242;
    /**
     * Likewise, 00001 and 00012 do not set the gap between these values; the values are 2131165243
     * and 2131165244.
     */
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
     * abc_vector_test closes the first run. The next field jumps from 2131165315 to 2131165321, so
     * no name in this class uses 2131165316 through 2131165320.
     */
    public static final int abc_vector_test = 2131165315;
    /**
     * The btn_ fields form a second run of eight consecutive values, 2131165321 through
     * 2131165328. Their names sort after the abc_ names, and the values keep rising in that same
     * alphabetical order.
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
     * After btn_radio_on_to_off_mtrl_animation the values jump by 159, from 2131165328 to
     * 2131165487. They then run consecutively through notify_panel_notification_icon_bg at
     * 2131165498, twelve fields in all.
     */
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
     * These last two fields, 2131165582 and 2131165583, hold the highest values in the class. No
     * field here lies above 2131165583 or below 2131165230, so a number outside that span matches
     * no name in this class.
     */
    public static final int tooltip_frame_dark = 2131165582;
    public static final int tooltip_frame_light = 2131165583;
}
