/*
 * Declares int ids, one per name, grouped by name prefix from MusicView_ through tooltip_. Most
 * carry their value inline and are compile-time constants; the blank finals among the mcv2_ and
 * subtitle_ names get theirs from the static initializer at the end. No two fields share a value,
 * so a value maps back to at most one name. The class has no methods, and no field reads another.
 */
package android.support.v4;

/**
 * Integer ids, one per name. In list order the values rise, with gaps. For example, nothing here
 * is declared between 2131099701 and 2131099705.
 */
public final class Dimens {
 /**
  * The MusicView_ names hold the six lowest values, 2131099648 through 2131099653, and
  * abc_action_bar_content_inset_material follows at 2131099654 without a gap.
  */
 public static final  int MusicView_artist_text_size = 2131099648;
 public static final  int MusicView_full_image_size = 2131099649;
 public static final  int MusicView_full_padding = 2131099650;
 public static final  int MusicView_image_title_gap = 2131099651;
 public static final  int MusicView_landscape_text_minimum_width =
      2131099652;
 public static final  int MusicView_title_text_size = 2131099653;
 public static final  int abc_action_bar_content_inset_material =
      2131099654;
 public static final  int abc_action_bar_content_inset_with_nav = 2131099655;
 public static final  int abc_action_bar_default_height_material =
      2131099656;
 public static final  int abc_action_bar_default_padding_end_material =
      2131099657;
 public static final  int abc_action_bar_default_padding_start_material =
      2131099658;
 public static final  int abc_action_bar_elevation_material = 2131099659;
 public static final  int abc_action_bar_icon_vertical_padding_material =
      2131099660;
 public static final  int abc_action_bar_overflow_padding_end_material =
      2131099661;
 public static final  int abc_action_bar_overflow_padding_start_material =
      2131099662;
 public static final  int abc_action_bar_stacked_max_height = 2131099663;
 public static final  int abc_action_bar_stacked_tab_max_width =
      2131099664;
 public static final  int abc_action_bar_subtitle_bottom_margin_material =
      2131099665;
 public static final  int abc_action_bar_subtitle_top_margin_material =
      2131099666;
 public static final  int abc_action_button_min_height_material =
      2131099667;
 public static final  int abc_action_button_min_width_material =
      2131099668;
 public static final  int abc_action_button_min_width_overflow_material =
      2131099669;
 public static final  int abc_alert_dialog_button_bar_height =
      2131099670;
 public static final  int abc_alert_dialog_button_dimen = 2131099671;
 public static final  int abc_button_inset_horizontal_material =
      2131099672;
 public static final  int abc_button_inset_vertical_material = 2131099673;
 public static final  int abc_button_padding_horizontal_material =
      2131099674;
 public static final  int abc_button_padding_vertical_material =
      2131099675;
 public static final  int abc_cascading_menus_min_smallest_width =
      2131099676;
 public static final  int abc_config_prefDialogWidth = 2131099677;
 public static final  int abc_control_corner_material = 2131099678;
 public static final  int abc_control_inset_material = 2131099679;
 public static final  int abc_control_padding_material = 2131099680;
 public static final  int abc_dialog_corner_radius_material = 2131099681;
 public static final  int abc_dialog_fixed_height_major = 2131099682;
 public static final  int abc_dialog_fixed_height_minor = 2131099683;
 public static final  int abc_dialog_fixed_width_major = 2131099684;
 public static final  int abc_dialog_fixed_width_minor = 2131099685;
 public static final  int abc_dialog_list_padding_bottom_no_buttons =
      2131099686;
 public static final  int abc_dialog_list_padding_top_no_title =
      2131099687;
 public static final  int abc_dialog_min_width_major = 2131099688;
 public static final  int abc_dialog_min_width_minor = 2131099689;
 public static final  int abc_dialog_padding_material = 2131099690;
 public static final  int abc_dialog_padding_top_material = 2131099691;
 public static final  int abc_dialog_title_divider_material = 2131099692;
 public static final  int abc_disabled_alpha_material_dark =
      2131099693;
 public static final  int abc_disabled_alpha_material_light =
      2131099694;
 public static final  int abc_dropdownitem_icon_width = 2131099695;
 public static final  int abc_dropdownitem_text_padding_left =
      2131099696;
 public static final  int abc_dropdownitem_text_padding_right =
      2131099697;
 public static final  int abc_edit_text_inset_bottom_material =
      2131099698;
 public static final  int abc_edit_text_inset_horizontal_material =
      2131099699;
 public static final  int abc_edit_text_inset_top_material = 2131099700;
 public static final  int abc_floating_window_z = 2131099701;
 /**
  * The abc_ run resumes here after the gap and steps by one up to 2131099731.
  */
 public static final  int abc_list_item_padding_horizontal_material =
      2131099705;
 public static final  int abc_panel_menu_list_width = 2131099706;
 public static final  int abc_progress_bar_height_material = 2131099707;
 public static final  int abc_search_view_preferred_height = 2131099708;
 public static final  int abc_search_view_preferred_width = 2131099709;
 public static final  int abc_seekbar_track_background_height_material =
      2131099710;
 public static final  int abc_seekbar_track_progress_height_material =
      2131099711;
 public static final  int abc_select_dialog_padding_start_material =
      2131099712;
 public static final  int abc_switch_padding = 2131099713;
 public static final  int abc_text_size_body_1_material = 2131099714;
 public static final  int abc_text_size_body_2_material = 2131099715;
 public static final  int abc_text_size_button_material = 2131099716;
 public static final  int abc_text_size_caption_material = 2131099717;
 public static final  int abc_text_size_display_1_material = 2131099718;
 public static final  int abc_text_size_display_2_material = 2131099719;
 public static final  int abc_text_size_display_3_material = 2131099720;
 public static final  int abc_text_size_display_4_material = 2131099721;
 public static final  int abc_text_size_headline_material = 2131099722;
 public static final  int abc_text_size_large_material = 2131099723;
 public static final  int abc_text_size_medium_material = 2131099724;
 public static final  int abc_text_size_menu_header_material =
      2131099725;
 public static final  int abc_text_size_menu_material = 2131099726;
 public static final  int abc_text_size_small_material = 2131099727;
 public static final  int abc_text_size_subhead_material = 2131099728;
 public static final  int abc_text_size_subtitle_material_toolbar =
      2131099729;
 public static final  int abc_text_size_title_material = 2131099730;
 /**
  * Last abc_ value, 2131099731; the compat_ names start at 2131099737, so 2131099732 through
  * 2131099736 belong to no field.
  */
 public static final  int abc_text_size_title_material_toolbar =
      2131099731;
 public static final  int compat_button_inset_horizontal_material =
      2131099737;
 public static final  int compat_button_inset_vertical_material =
      2131099738;
 public static final  int compat_button_padding_horizontal_material =
      2131099739;
 public static final  int compat_button_padding_vertical_material =
      2131099740;
 public static final  int compat_control_corner_material = 2131099741;
 public static final  int compat_notification_large_icon_max_height =
      2131099742;
 public static final  int compat_notification_large_icon_max_width =
      2131099743;
 /**
  * Continues straight on from compat_notification_large_icon_max_width at 2131099743.
  */
 public static final  int disabled_alpha_material_dark = 2131099744;
 public static final  int disabled_alpha_material_light = 2131099745;
 /**
  * The highlight_ values start after a gap, so 2131099746 through 2131099748 belong to no field.
  */
 public static final  int highlight_alpha_material_colored =
      2131099749;
 public static final  int highlight_alpha_material_dark = 2131099750;
 public static final  int highlight_alpha_material_light = 2131099751;
 /**
  * The hint_ names run from 2131099752 to 2131099755, with no gap after
  * highlight_alpha_material_light.
  */
 public static final  int hint_alpha_material_dark = 2131099752;
 public static final  int hint_alpha_material_light = 2131099753;
 public static final  int hint_pressed_alpha_material_dark = 2131099754;
 /**
  * 2131099755 is the last inline value before the mcv2_ names, which start at 2131099759, leaving
  * 2131099756 to 2131099758 held by no field.
  */
 public static final  int hint_pressed_alpha_material_light = 2131099755;
 /**
  * Blank finals like this one get their value in the static block. They fill gaps in the sequence:
  * this one is 2131099759, and mcv2_custom_progress_max_size (2131099761) sits between it and the
  * next.
  */
 public static final  int mcv2_bottom_bar_height;
 /**
  * Set to 2131099760 in the static block, one below mcv2_custom_progress_max_size, so the inline
  * and blank mcv2_ names interleave in one rising run.
  */
 public static final  int mcv2_custom_progress_margin_bottom;
 public static final  int mcv2_custom_progress_max_size = 2131099761;
 /**
  * Gets 2131099762 from the static block, between the 2131099761 above and the 2131099763 below.
  */
 public static final  int mcv2_custom_progress_thumb_size;
 public static final  int mcv2_embedded_icon_padding = 2131099763;
 /**
  * Gets 2131099764 from the static block; a blank final must be assigned exactly once there, so
  * giving it an initializer as well would not compile.
  */
 public static final  int mcv2_embedded_settings_width;
 public static final  int mcv2_full_icon_padding = 2131099765;
 /**
  * 2131099766, between mcv2_full_icon_padding and mcv2_icon_margin.
  */
 public static final  int mcv2_full_settings_width;
 public static final  int mcv2_icon_margin = 2131099767;
 public static final  int mcv2_icon_size = 2131099768;
 public static final  int mcv2_pause_icon_padding = 2131099769;
 /**
  * 2131099770, the one value between mcv2_pause_icon_padding and mcv2_settings_icon_size.
  */
 public static final  int mcv2_settings_height;
 public static final  int mcv2_settings_icon_size = 2131099771;
 public static final  int mcv2_settings_main_text_size = 2131099772;
 /**
  * 2131099773, between the main and sub text sizes.
  */
 public static final  int mcv2_settings_offset;
 public static final  int mcv2_settings_sub_text_size = 2131099774;
 public static final  int mcv2_settings_text_height = 2131099775;
 /**
  * 2131099776 ends the mcv2_ run, which covers 2131099759 to 2131099776 with no gap;
  * notification_action_icon_size continues at 2131099777.
  */
 public static final  int mcv2_title_bar_height;
 /**
  * The notification_ names run without a gap from 2131099777 to 2131099791.
  */
 public static final  int notification_action_icon_size = 2131099777;
 public static final  int notification_action_text_size = 2131099778;
 public static final  int notification_big_circle_margin = 2131099779;
 public static final  int notification_content_margin_start = 2131099780;
 public static final  int notification_large_icon_height = 2131099781;
 public static final  int notification_large_icon_width = 2131099782;
 public static final  int notification_main_column_padding_top =
      2131099783;
 public static final  int notification_media_narrow_margin = 2131099784;
 public static final  int notification_right_icon_size = 2131099785;
 public static final  int notification_right_side_padding_top =
      2131099786;
 public static final  int notification_small_icon_background_padding =
      2131099787;
 public static final  int notification_small_icon_size_as_large =
      2131099788;
 public static final  int notification_subtext_size = 2131099789;
 public static final  int notification_top_pad = 2131099790;
 public static final  int notification_top_pad_large_text = 2131099791;
 /**
  * The subtitle_* ids are also assigned in the static block, as the run 2131099792 to 2131099795,
  * just before tooltip_corner_radius at 2131099796.
  */
 public static final  int subtitle_corner_radius;
 /**
  * Like subtitle_corner_radius, these three are blank finals, assigned 2131099793, 2131099794 and
  * 2131099795 in declaration order.
  */
 public static final  int subtitle_outline_width;
 public static final  int subtitle_shadow_offset;
 public static final  int subtitle_shadow_radius;
 /**
  * The tooltip_ names end the class with 2131099796 through 2131099803, the highest values here.
  */
 public static final  int tooltip_corner_radius = 2131099796;
 public static final  int tooltip_horizontal_padding = 2131099797;
 public static final  int tooltip_margin = 2131099798;
 public static final  int tooltip_precise_anchor_extra_offset = 2131099799;
 public static final  int tooltip_precise_anchor_threshold = 2131099800;
 public static final  int tooltip_vertical_padding = 2131099801;
 public static final  int tooltip_y_offset_non_touch = 2131099802;
 public static final  int tooltip_y_offset_touch = 2131099803;

  static {
    // Runs once, when the class is initialized. The fields set here are not constant variables, so
    // code elsewhere reads them from this class at run time rather than having the number copied
    // in, and they cannot serve as switch case labels. Nothing in the class reads a blank final,
    // so placing this block after the declarations changes no value.
    mcv2_bottom_bar_height = 2131099759;
    mcv2_custom_progress_margin_bottom = 2131099760;
    mcv2_custom_progress_thumb_size = 2131099762;
    mcv2_embedded_settings_width = 2131099764;
    mcv2_full_settings_width = 2131099766;
    mcv2_settings_height = 2131099770;
    mcv2_settings_offset = 2131099773;
    mcv2_title_bar_height = 2131099776;
    // With these four in place, every value from 2131099759 to 2131099803 belongs to exactly one
    // field.
    subtitle_corner_radius = 2131099792;
    subtitle_outline_width = 2131099793;
    subtitle_shadow_offset = 2131099794;
    subtitle_shadow_radius = 2131099795;
  }
}
