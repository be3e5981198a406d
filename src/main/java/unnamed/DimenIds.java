/*
 * Holds a fixed table of named int identifiers as static fields with no methods, so callers read a
 * value directly as DimenIds.name. The field initializers set every value when the class is first
 * initialized, which happens on the first read of any field. No field is final, so none is a
 * compile-time constant. The compiler does not copy the numbers into callers, each read goes
 * through the field, and any code may overwrite a value at run time, after which every reader sees
 * the new number.
 */
package unnamed;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly. An instance
 * of a subclass would add nothing, since every field belongs to the class rather than to
 * instances.
 */
public abstract class DimenIds {
    /**
     * Values in this first run rise by exactly one per field, from 2131099653 here to 2131099733
     * for the last text-size field, 81 fields in all. Look values up by field name, not by
     * arithmetic on a neighbour's value, because the runs further down are not contiguous.
     */
    public static int abc_action_bar_content_inset_material = 2131099653;

    public static int abc_action_bar_content_inset_with_nav = 2131099654;

    public static int abc_action_bar_default_height_material = 2131099655;

    public static int abc_action_bar_default_padding_end_material = 2131099656;

    public static int abc_action_bar_default_padding_start_material = 2131099657;

    public static int abc_action_bar_elevation_material = 2131099658;

    public static int abc_action_bar_icon_vertical_padding_material = 2131099659;

    public static int abc_action_bar_overflow_padding_end_material = 2131099660;

    public static int abc_action_bar_overflow_padding_start_material = 2131099661;

    public static int abc_action_bar_stacked_max_height = 2131099662;

    public static int abc_action_bar_stacked_tab_max_width = 2131099663;

    public static int abc_action_bar_subtitle_bottom_margin_material = 2131099664;

    public static int abc_action_bar_subtitle_top_margin_material = 2131099665;

    /**
     * Because these fields are not final, none of them can appear as a case label in a switch,
     * which requires constant expressions. Comparing against them needs if/else tests or a map
     * instead.
     */
    public static int abc_action_button_min_height_material = 2131099666;

    public static int abc_action_button_min_width_material = 2131099667;

    public static int abc_action_button_min_width_overflow_material = 2131099668;

    public static int abc_alert_dialog_button_bar_height = 2131099669;

    public static int abc_alert_dialog_button_dimen = 2131099670;

    public static int abc_button_inset_horizontal_material = 2131099671;

    public static int abc_button_inset_vertical_material = 2131099672;

    public static int abc_button_padding_horizontal_material = 2131099673;

    public static int abc_button_padding_vertical_material = 2131099674;

    public static int abc_cascading_menus_min_smallest_width = 2131099675;

    public static int abc_config_prefDialogWidth = 2131099676;

    public static int abc_control_corner_material = 2131099677;

    public static int abc_control_inset_material = 2131099678;

    public static int abc_control_padding_material = 2131099679;

    public static int abc_dialog_corner_radius_material = 2131099680;

    public static int abc_dialog_fixed_height_major = 2131099681;

    public static int abc_dialog_fixed_height_minor = 2131099682;

    public static int abc_dialog_fixed_width_major = 2131099683;

    public static int abc_dialog_fixed_width_minor = 2131099684;

    public static int abc_dialog_list_padding_bottom_no_buttons = 2131099685;

    public static int abc_dialog_list_padding_top_no_title = 2131099686;

    public static int abc_dialog_min_width_major = 2131099687;

    public static int abc_dialog_min_width_minor = 2131099688;

    public static int abc_dialog_padding_material = 2131099689;

    public static int abc_dialog_padding_top_material = 2131099690;

    public static int abc_dialog_title_divider_material = 2131099691;

    public static int abc_disabled_alpha_material_dark = 2131099692;

    public static int abc_disabled_alpha_material_light = 2131099693;

    public static int abc_dropdownitem_icon_width = 2131099694;

    public static int abc_dropdownitem_text_padding_left = 2131099695;

    public static int abc_dropdownitem_text_padding_right = 2131099696;

    public static int abc_edit_text_inset_bottom_material = 2131099697;

    public static int abc_edit_text_inset_horizontal_material = 2131099698;

    public static int abc_edit_text_inset_top_material = 2131099699;

    public static int abc_floating_window_z = 2131099700;

    public static int abc_list_item_height_large_material = 2131099701;

    public static int abc_list_item_height_material = 2131099702;

    public static int abc_list_item_height_small_material = 2131099703;

    public static int abc_list_item_padding_horizontal_material = 2131099704;

    public static int abc_panel_menu_list_width = 2131099705;

    public static int abc_progress_bar_height_material = 2131099706;

    public static int abc_search_view_preferred_height = 2131099707;

    public static int abc_search_view_preferred_width = 2131099708;

    public static int abc_seekbar_track_background_height_material = 2131099709;

    public static int abc_seekbar_track_progress_height_material = 2131099710;

    public static int abc_select_dialog_padding_start_material = 2131099711;

    public static int abc_star_big = 2131099712;

    public static int abc_star_medium = 2131099713;

    public static int abc_star_small = 2131099714;

    public static int abc_switch_padding = 2131099715;

    public static int abc_text_size_body_1_material = 2131099716;

    public static int abc_text_size_body_2_material = 2131099717;

    public static int abc_text_size_button_material = 2131099718;

    public static int abc_text_size_caption_material = 2131099719;

    public static int abc_text_size_display_1_material = 2131099720;

    public static int abc_text_size_display_2_material = 2131099721;

    public static int abc_text_size_display_3_material = 2131099722;

    public static int abc_text_size_display_4_material = 2131099723;

    public static int abc_text_size_headline_material = 2131099724;

    public static int abc_text_size_large_material = 2131099725;

    public static int abc_text_size_medium_material = 2131099726;

    public static int abc_text_size_menu_header_material = 2131099727;

    public static int abc_text_size_menu_material = 2131099728;

    public static int abc_text_size_small_material = 2131099729;

    public static int abc_text_size_subhead_material = 2131099730;

    public static int abc_text_size_subtitle_material_toolbar = 2131099731;

    public static int abc_text_size_title_material = 2131099732;

    public static int abc_text_size_title_material_toolbar = 2131099733;

    /**
     * The sequence resumes at 2131099736 after 2131099733, so 2131099734 and 2131099735 match no
     * field here, and a reverse lookup from number to name finds nothing for them.
     */
    public static int alipay_face_input_num_size = 2131099736;

    public static int alipay_face_margin = 2131099737;

    public static int alipay_face_toyger_circle_surfaceview_height = 2131099738;

    public static int alipay_face_toyger_circle_surfaceview_width = 2131099739;

    public static int alipay_face_toyger_circle_tips_margin_top = 2131099740;

    /**
     * Another jump, from 2131099740 to 2131099786, leaves 45 numbers between the two runs with no
     * field.
     */
    public static int compat_button_inset_horizontal_material = 2131099786;

    public static int compat_button_inset_vertical_material = 2131099787;

    public static int compat_button_padding_horizontal_material = 2131099788;

    public static int compat_button_padding_vertical_material = 2131099789;

    public static int compat_control_corner_material = 2131099790;

    public static int compat_notification_large_icon_max_height = 2131099791;

    public static int compat_notification_large_icon_max_width = 2131099792;

    /**
     * This pair continues directly from the run above: 2131099792 is followed by 2131099793 and
     * 2131099794.
     */
    public static int disabled_alpha_material_dark = 2131099793;

    public static int disabled_alpha_material_light = 2131099794;

    /**
     * The run skips 2131099795 through 2131099797 and continues at 2131099798, rising by one
     * through 2131099804 seven fields later.
     */
    public static int highlight_alpha_material_colored = 2131099798;

    public static int highlight_alpha_material_dark = 2131099799;

    public static int highlight_alpha_material_light = 2131099800;

    public static int hint_alpha_material_dark = 2131099801;

    public static int hint_alpha_material_light = 2131099802;

    public static int hint_pressed_alpha_material_dark = 2131099803;

    public static int hint_pressed_alpha_material_light = 2131099804;

    /**
     * The largest jump in the table: 2131099804 to 2131100051 is a difference of 247. Fifteen
     * consecutive values follow, up to 2131100065.
     */
    public static int notification_action_icon_size = 2131100051;

    public static int notification_action_text_size = 2131100052;

    public static int notification_big_circle_margin = 2131100053;

    public static int notification_content_margin_start = 2131100054;

    public static int notification_large_icon_height = 2131100055;

    public static int notification_large_icon_width = 2131100056;

    public static int notification_main_column_padding_top = 2131100057;

    public static int notification_media_narrow_margin = 2131100058;

    public static int notification_right_icon_size = 2131100059;

    public static int notification_right_side_padding_top = 2131100060;

    public static int notification_small_icon_background_padding = 2131100061;

    public static int notification_small_icon_size_as_large = 2131100062;

    public static int notification_subtext_size = 2131100063;

    public static int notification_top_pad = 2131100064;

    public static int notification_top_pad_large_text = 2131100065;

    /**
     * Resumes at 2131100118, which is 53 above 2131100065, and runs through eight consecutive
     * values to 2131100125, the largest number in the table.
     */
    public static int tooltip_corner_radius = 2131100118;

    public static int tooltip_horizontal_padding = 2131100119;

    public static int tooltip_margin = 2131100120;

    public static int tooltip_precise_anchor_extra_offset = 2131100121;

    public static int tooltip_precise_anchor_threshold = 2131100122;

    public static int tooltip_vertical_padding = 2131100123;

    public static int tooltip_y_offset_non_touch = 2131100124;

    public static int tooltip_y_offset_touch = 2131100125;

    /**
     * Source order is not numeric order. These last four fields hold the smallest values,
     * 2131099648 through 2131099651, all below the first field's 2131099653, so code that scans
     * the fields in declaration order cannot assume rising values.
     */
    public static int AU_DIVIDER_SPACE1 = 2131099648;

    public static int AU_HEIGHT4 = 2131099649;

    public static int AU_SPACE12 = 2131099650;

    /**
     * With this field, every value in the class is distinct, so a map from number back to field
     * name has no collisions. That holds only while no code reassigns a field to a value already
     * in use.
     */
    public static int AU_SPACE3 = 2131099651;
}
