package net.fenberen.android.lib_core;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds resource identifiers as static final int constants. Because each value is a compile-time
 * constant, it can appear where Java requires one, such as annotation attributes and switch case
 * labels. The same property means javac copies the number into every class that reads it. Changing
 * a value here only reaches callers that are recompiled.
 */
public final class R2 {

    /**
     * Dimension resource identifiers. Every value in this class shares the high half 0x7f08. The
     * low half counts up by one from 0x0001 to 0x00b1 in the same order as the names. Each value
     * must stay unique within the class, or two switch case labels built from these constants
     * would no longer compile.
     */
    public static final class dimen {

        @DimenRes
        public static final int WheelIndicatorSize = 0x7f080001;

        @DimenRes
        public static final int WheelItemSpace = 0x7f080002;

        @DimenRes
        public static final int WheelItemTextSize = 0x7f080003;

        @DimenRes
        public static final int WheelMargins = 0x7f080004;

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080005;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080006;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080007;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080008;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080009;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f08000a;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08000b;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f08000c;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f08000d;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000e;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000f;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f080010;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080011;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080012;

        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f080013;

        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080014;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080015;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080016;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080017;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080018;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080019;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f08001a;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f08001b;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f08001c;

        @DimenRes
        public static final int abc_control_corner_material = 0x7f08001d;

        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001e;

        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001f;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f080020;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f080021;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f080022;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080023;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080024;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080025;

        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080026;

        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080027;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080028;

        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080029;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f08002a;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f08002b;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f08002c;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f08002d;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002e;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002f;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f080030;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f080031;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f080032;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080033;

        @DimenRes
        public static final int abc_floating_window_z = 0x7f080034;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080035;

        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080036;

        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080037;

        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080038;

        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080039;

        @DimenRes
        public static final int abc_search_view_text_min_width = 0x7f08003a;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f08003b;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f08003c;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f08003d;

        @DimenRes
        public static final int abc_switch_padding = 0x7f08003e;

        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003f;

        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f080040;

        @DimenRes
        public static final int abc_text_size_button_material = 0x7f080041;

        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f080042;

        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f080043;

        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080044;

        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080045;

        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080046;

        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080047;

        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080048;

        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080049;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f08004a;

        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f08004b;

        @DimenRes
        public static final int abc_text_size_small_material = 0x7f08004c;

        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f08004d;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004e;

        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004f;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f080050;

        /**
         * The value keeps to the same one-step sequence as its neighbours. Adding or removing an
         * entry means renumbering later entries to keep that order.
         */
        @DimenRes
        public static final int ad_h = 0x7f080051;

        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080052;

        @DimenRes
        public static final int cardview_default_elevation = 0x7f080053;

        @DimenRes
        public static final int cardview_default_radius = 0x7f080054;

        @DimenRes
        public static final int cast_expanded_controller_ad_background_layout_height = 0x7f080055;

        @DimenRes
        public static final int cast_expanded_controller_ad_background_layout_width = 0x7f080056;

        @DimenRes
        public static final int cast_expanded_controller_ad_layout_height = 0x7f080057;

        @DimenRes
        public static final int cast_expanded_controller_ad_layout_width = 0x7f080058;

        @DimenRes
        public static final int cast_expanded_controller_control_button_margin = 0x7f080059;

        @DimenRes
        public static final int cast_expanded_controller_control_toolbar_min_height = 0x7f08005a;

        @DimenRes
        public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 0x7f08005b;

        @DimenRes
        public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 0x7f08005c;

        @DimenRes
        public static final int cast_expanded_controller_seekbar_disabled_alpha = 0x7f08005d;

        @DimenRes
        public static final int cast_intro_overlay_button_margin_bottom = 0x7f08005e;

        @DimenRes
        public static final int cast_intro_overlay_focus_radius = 0x7f08005f;

        @DimenRes
        public static final int cast_intro_overlay_title_margin_top = 0x7f080060;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 0x7f080061;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_threshold = 0x7f080062;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_margin = 0x7f080063;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_radius = 0x7f080064;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_outer_padding = 0x7f080065;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_body_size = 0x7f080066;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_header_size = 0x7f080067;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 0x7f080068;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 0x7f080069;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_max_width = 0x7f08006a;

        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_vertical_space = 0x7f08006b;

        @DimenRes
        public static final int cast_mini_controller_control_button_margin = 0x7f08006c;

        @DimenRes
        public static final int cast_mini_controller_icon_height = 0x7f08006d;

        @DimenRes
        public static final int cast_mini_controller_icon_width = 0x7f08006e;

        @DimenRes
        public static final int cast_notification_image_size = 0x7f08006f;

        @DimenRes
        public static final int cast_tracks_chooser_dialog_no_message_text_size = 0x7f080070;

        @DimenRes
        public static final int cast_tracks_chooser_dialog_row_text_size = 0x7f080071;

        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f080072;

        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f080073;

        @DimenRes
        public static final int com_facebook_button_corner_radius = 0x7f080074;

        @DimenRes
        public static final int com_facebook_button_login_corner_radius = 0x7f080075;

        @DimenRes
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f080076;

        @DimenRes
        public static final int com_facebook_likeboxcountview_border_width = 0x7f080077;

        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f080078;

        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f080079;

        @DimenRes
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f08007a;

        @DimenRes
        public static final int com_facebook_likeboxcountview_text_size = 0x7f08007b;

        @DimenRes
        public static final int com_facebook_likeview_edge_padding = 0x7f08007c;

        @DimenRes
        public static final int com_facebook_likeview_internal_padding = 0x7f08007d;

        @DimenRes
        public static final int com_facebook_likeview_text_size = 0x7f08007e;

        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f08007f;

        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f080080;

        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f080081;

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f080082;

        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f080083;

        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f080084;

        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f080085;

        @DimenRes
        public static final int compat_control_corner_material = 0x7f080086;

        @DimenRes
        public static final int dd_font_normal = 0x7f080087;

        @DimenRes
        public static final int dd_padding_small = 0x7f080088;

        @DimenRes
        public static final int dd_spacing_big = 0x7f080089;

        @DimenRes
        public static final int default_gap = 0x7f08008a;

        @DimenRes
        public static final int design_appbar_elevation = 0x7f08008b;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f08008c;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f08008d;

        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f08008e;

        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f08008f;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080090;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080091;

        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080092;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080093;

        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080094;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080095;

        @DimenRes
        public static final int design_bottom_sheet_modal_peek_height = 0x7f080096;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080097;

        @DimenRes
        public static final int design_fab_border_width = 0x7f080098;

        @DimenRes
        public static final int design_fab_elevation = 0x7f080099;

        @DimenRes
        public static final int design_fab_image_size = 0x7f08009a;

        @DimenRes
        public static final int design_fab_size_mini = 0x7f08009b;

        @DimenRes
        public static final int design_fab_size_normal = 0x7f08009c;

        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f08009d;

        @DimenRes
        public static final int design_navigation_elevation = 0x7f08009e;

        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f08009f;

        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0800a0;

        @DimenRes
        public static final int design_navigation_max_width = 0x7f0800a1;

        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0800a2;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0800a3;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0800a4;

        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0800a5;

        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0800a6;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800a7;

        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0800a8;

        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0800a9;

        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0800aa;

        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0800ab;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800ac;

        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800ad;

        @DimenRes
        public static final int design_tab_max_width = 0x7f0800ae;

        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800af;

        @DimenRes
        public static final int design_tab_text_size = 0x7f0800b0;

        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800b1;
    }

    /**
     * Drawable resource identifiers. Every value in this class shares the high half 0x7f09. The
     * low half runs from 0x029e to 0x02e4 in steps of one, following the order of the names. The
     * two classes never overlap, because their high halves differ.
     */
    public static final class drawable {

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00038 = 0x7f09029e;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00039 = 0x7f09029f;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00040 = 0x7f0902a0;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00041 = 0x7f0902a1;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00042 = 0x7f0902a2;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00043 = 0x7f0902a3;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00044 = 0x7f0902a4;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00045 = 0x7f0902a5;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00046 = 0x7f0902a6;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00047 = 0x7f0902a7;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00048 = 0x7f0902a8;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00049 = 0x7f0902a9;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00050 = 0x7f0902aa;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00051 = 0x7f0902ab;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00052 = 0x7f0902ac;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00053 = 0x7f0902ad;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00054 = 0x7f0902ae;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00055 = 0x7f0902af;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00056 = 0x7f0902b0;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00057 = 0x7f0902b1;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00058 = 0x7f0902b2;

        @DrawableRes
        public static final int tw__heart_animation_detail_60fps_00059 = 0x7f0902b3;

        /**
         * From here the numbering carries on from the last entry of the preceding run without a
         * gap. The one-step order holds across the change in name pattern.
         */
        @DrawableRes
        public static final int tw__ic_gif_badge = 0x7f0902b4;

        @DrawableRes
        public static final int tw__ic_inline_share = 0x7f0902b5;

        @DrawableRes
        public static final int tw__ic_logo_blue = 0x7f0902b6;

        @DrawableRes
        public static final int tw__ic_logo_default = 0x7f0902b7;

        @DrawableRes
        public static final int tw__ic_logo_white = 0x7f0902b8;

        @DrawableRes
        public static final int tw__ic_play_default = 0x7f0902b9;

        @DrawableRes
        public static final int tw__ic_play_pressed = 0x7f0902ba;

        @DrawableRes
        public static final int tw__ic_retweet_dark = 0x7f0902bb;

        @DrawableRes
        public static final int tw__ic_retweet_light = 0x7f0902bc;

        @DrawableRes
        public static final int tw__ic_seekbar_bg = 0x7f0902bd;

        @DrawableRes
        public static final int tw__ic_seekbar_progress_bg = 0x7f0902be;

        @DrawableRes
        public static final int tw__ic_seekbar_secondary_bg = 0x7f0902bf;

        @DrawableRes
        public static final int tw__ic_tweet_photo_error_dark = 0x7f0902c0;

        @DrawableRes
        public static final int tw__ic_tweet_photo_error_light = 0x7f0902c1;

        @DrawableRes
        public static final int tw__ic_tweet_verified = 0x7f0902c2;

        @DrawableRes
        public static final int tw__ic_video_pause = 0x7f0902c3;

        @DrawableRes
        public static final int tw__ic_video_pause_pressed = 0x7f0902c4;

        @DrawableRes
        public static final int tw__ic_video_play = 0x7f0902c5;

        @DrawableRes
        public static final int tw__ic_video_play_pressed = 0x7f0902c6;

        @DrawableRes
        public static final int tw__ic_video_replay = 0x7f0902c7;

        @DrawableRes
        public static final int tw__ic_video_replay_pressed = 0x7f0902c8;

        @DrawableRes
        public static final int tw__ic_vine_badge = 0x7f0902c9;

        @DrawableRes
        public static final int tw__like_action = 0x7f0902ca;

        @DrawableRes
        public static final int tw__login_btn = 0x7f0902cb;

        @DrawableRes
        public static final int tw__login_btn_default = 0x7f0902cc;

        @DrawableRes
        public static final int tw__login_btn_disabled = 0x7f0902cd;

        @DrawableRes
        public static final int tw__login_btn_pressed = 0x7f0902ce;

        @DrawableRes
        public static final int tw__player_overlay = 0x7f0902cf;

        @DrawableRes
        public static final int tw__quote_tweet_border = 0x7f0902d0;

        @DrawableRes
        public static final int tw__seekbar_thumb = 0x7f0902d1;

        @DrawableRes
        public static final int tw__share_action = 0x7f0902d2;

        @DrawableRes
        public static final int tw__video_pause_btn = 0x7f0902d3;

        @DrawableRes
        public static final int tw__video_play_btn = 0x7f0902d4;

        @DrawableRes
        public static final int tw__video_replay_btn = 0x7f0902d5;

        @DrawableRes
        public static final int tw__video_seekbar = 0x7f0902d6;

        @DrawableRes
        public static final int tw__vine_badge = 0x7f0902d7;

        @DrawableRes
        public static final int ucrop_ic_angle = 0x7f0902d8;

        @DrawableRes
        public static final int ucrop_ic_crop = 0x7f0902d9;

        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f0902da;

        @DrawableRes
        public static final int ucrop_ic_done = 0x7f0902db;

        @DrawableRes
        public static final int ucrop_ic_next = 0x7f0902dc;

        @DrawableRes
        public static final int ucrop_ic_reset = 0x7f0902dd;

        @DrawableRes
        public static final int ucrop_ic_rotate = 0x7f0902de;

        @DrawableRes
        public static final int ucrop_ic_scale = 0x7f0902df;

        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f0902e0;

        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f0902e1;

        @DrawableRes
        public static final int ucrop_vector_loader = 0x7f0902e2;

        @DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f0902e3;

        /**
         * This is the highest value in the class. A new drawable appended after it would take
         * 0x7f0902e5 to keep the sequence unbroken.
         */
        @DrawableRes
        public static final int video_icon = 0x7f0902e4;
    }
}
