package net.fenberen.android.lib_core;

import android.support.annotation.StringRes;

/**
 * Holds resource ids as static final int compile-time constants, so they can be used where Java
 * demands a constant expression, such as annotation arguments and switch case labels. The compiler
 * copies such constants into every class that reads them, so a changed value only reaches callers
 * after those callers are recompiled.
 */
final public class R2 {

    /**
     * Read as R2.string.name, so renaming this class or any field breaks every reference to it.
     * Fields are in alphabetical order with values rising by exactly one from each entry to the
     * next; each value is distinct, so no two names resolve to the same resource.
     */
    public static final class string {

        /**
         * StringRes lets lint flag any place where one of these ints is passed as a different kind
         * of resource id or where a plain number is passed as a string id. It does nothing at run
         * time.
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 2132082972;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2132082973;
        @StringRes
        public static final int abc_action_bar_up_description = 2132082974;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2132082975;
        @StringRes
        public static final int abc_action_mode_done = 2132082976;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2132082977;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2132082978;
        @StringRes
        public static final int abc_capital_off = 2132082979;
        @StringRes
        public static final int abc_capital_on = 2132082980;
        @StringRes
        public static final int abc_font_family_body_1_material = 2132082981;
        @StringRes
        public static final int abc_font_family_body_2_material = 2132082982;
        @StringRes
        public static final int abc_font_family_button_material = 2132082983;
        @StringRes
        public static final int abc_font_family_caption_material = 2132082984;
        @StringRes
        public static final int abc_font_family_display_1_material = 2132082985;
        @StringRes
        public static final int abc_font_family_display_2_material = 2132082986;
        @StringRes
        public static final int abc_font_family_display_3_material = 2132082987;
        @StringRes
        public static final int abc_font_family_display_4_material = 2132082988;
        @StringRes
        public static final int abc_font_family_headline_material = 2132082989;
        @StringRes
        public static final int abc_font_family_menu_material = 2132082990;
        @StringRes
        public static final int abc_font_family_subhead_material = 2132082991;
        @StringRes
        public static final int abc_font_family_title_material = 2132082992;
        @StringRes
        public static final int abc_search_hint = 2132082993;
        @StringRes
        public static final int abc_searchview_description_clear = 2132082994;
        @StringRes
        public static final int abc_searchview_description_query = 2132082995;
        @StringRes
        public static final int abc_searchview_description_search = 2132082996;
        @StringRes
        public static final int abc_searchview_description_submit = 2132082997;
        @StringRes
        public static final int abc_searchview_description_voice = 2132082998;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2132082999;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2132083000;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2132083001;
        @StringRes
        public static final int accept = 2132083002;
        @StringRes
        public static final int admob_ad_id_banner = 2132083003;
        @StringRes
        public static final int admob_ad_id_interstitial = 2132083004;
        @StringRes
        public static final int app_name = 2132083005;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2132083006;
        @StringRes
        public static final int appsflyer_dev_key = 2132083007;
        @StringRes
        public static final int auth_failed = 2132083008;
        @StringRes
        public static final int bottom_sheet_behavior = 2132083009;
        @StringRes
        public static final int cast_ad_label = 2132083010;
        @StringRes
        public static final int cast_casting_to_device = 2132083011;
        @StringRes
        public static final int cast_closed_captions = 2132083012;
        @StringRes
        public static final int cast_closed_captions_unavailable = 2132083013;
        @StringRes
        public static final int cast_disconnect = 2132083014;
        @StringRes
        public static final int cast_expanded_controller_ad_image_description = 2132083015;
        @StringRes
        public static final int cast_expanded_controller_ad_in_progress = 2132083016;
        @StringRes
        public static final int cast_expanded_controller_background_image = 2132083017;
        @StringRes
        public static final int cast_expanded_controller_live_stream_indicator = 2132083018;
        @StringRes
        public static final int cast_expanded_controller_loading = 2132083019;
        @StringRes
        public static final int cast_expanded_controller_skip_ad_label = 2132083020;
        @StringRes
        public static final int cast_forward = 2132083021;
        @StringRes
        public static final int cast_forward_10 = 2132083022;
        @StringRes
        public static final int cast_forward_30 = 2132083023;
        @StringRes
        public static final int cast_intro_overlay_button_text = 2132083024;
        @StringRes
        public static final int cast_invalid_stream_duration_text = 2132083025;
        @StringRes
        public static final int cast_invalid_stream_position_text = 2132083026;
        @StringRes
        public static final int cast_mute = 2132083027;
        @StringRes
        public static final int cast_notification_connected_message = 2132083028;
        @StringRes
        public static final int cast_notification_connecting_message = 2132083029;
        @StringRes
        public static final int cast_notification_disconnect = 2132083030;
        @StringRes
        public static final int cast_pause = 2132083031;
        @StringRes
        public static final int cast_play = 2132083032;
        @StringRes
        public static final int cast_rewind = 2132083033;
        @StringRes
        public static final int cast_rewind_10 = 2132083034;
        @StringRes
        public static final int cast_rewind_30 = 2132083035;
        @StringRes
        public static final int cast_seek_bar = 2132083036;
        @StringRes
        public static final int cast_skip_next = 2132083037;
        @StringRes
        public static final int cast_skip_prev = 2132083038;
        @StringRes
        public static final int cast_stop = 2132083039;
        @StringRes
        public static final int cast_stop_live_stream = 2132083040;
        @StringRes
        public static final int cast_tracks_chooser_dialog_audio = 2132083041;
        @StringRes
        public static final int cast_tracks_chooser_dialog_cancel = 2132083042;
        @StringRes
        public static final int cast_tracks_chooser_dialog_closed_captions = 2132083043;
        @StringRes
        public static final int cast_tracks_chooser_dialog_default_track_name = 2132083044;
        @StringRes
        public static final int cast_tracks_chooser_dialog_no_audio_tracks = 2132083045;
        @StringRes
        public static final int cast_tracks_chooser_dialog_no_text_tracks = 2132083046;
        @StringRes
        public static final int cast_tracks_chooser_dialog_none = 2132083047;
        @StringRes
        public static final int cast_tracks_chooser_dialog_ok = 2132083048;
        @StringRes
        public static final int cast_tracks_chooser_dialog_subtitles = 2132083049;
        @StringRes
        public static final int cast_unmute = 2132083050;
        @StringRes
        public static final int character_counter_pattern = 2132083051;
        @StringRes
        public static final int cloudmobi_slot_id = 2132083052;
        @StringRes
        public static final int com_facebook_device_auth_instructions = 2132083053;
        @StringRes
        public static final int com_facebook_image_download_unknown_error = 2132083054;
        @StringRes
        public static final int com_facebook_internet_permission_error_message = 2132083055;
        @StringRes
        public static final int com_facebook_internet_permission_error_title = 2132083056;
        @StringRes
        public static final int com_facebook_like_button_liked = 2132083057;
        @StringRes
        public static final int com_facebook_like_button_not_liked = 2132083058;
        @StringRes
        public static final int com_facebook_loading = 2132083059;
        @StringRes
        public static final int com_facebook_loginview_cancel_action = 2132083060;
        @StringRes
        public static final int com_facebook_loginview_log_in_button = 2132083061;
        @StringRes
        public static final int com_facebook_loginview_log_in_button_continue = 2132083062;
        @StringRes
        public static final int com_facebook_loginview_log_in_button_long = 2132083063;
        @StringRes
        public static final int com_facebook_loginview_log_out_action = 2132083064;
        @StringRes
        public static final int com_facebook_loginview_log_out_button = 2132083065;
        @StringRes
        public static final int com_facebook_loginview_logged_in_as = 2132083066;
        @StringRes
        public static final int com_facebook_loginview_logged_in_using_facebook = 2132083067;
        @StringRes
        public static final int com_facebook_send_button_text = 2132083068;
        @StringRes
        public static final int com_facebook_share_button_text = 2132083069;
        @StringRes
        public static final int com_facebook_smart_device_instructions = 2132083070;
        @StringRes
        public static final int com_facebook_smart_device_instructions_or = 2132083071;
        @StringRes
        public static final int com_facebook_smart_login_confirmation_cancel = 2132083072;
        @StringRes
        public static final int com_facebook_smart_login_confirmation_continue_as = 2132083073;
        @StringRes
        public static final int com_facebook_smart_login_confirmation_title = 2132083074;
        @StringRes
        public static final int com_facebook_tooltip_default = 2132083075;
        @StringRes
        public static final int common_google_play_services_enable_button = 2132083076;
        @StringRes
        public static final int common_google_play_services_enable_text = 2132083077;
        @StringRes
        public static final int common_google_play_services_enable_title = 2132083078;
        @StringRes
        public static final int common_google_play_services_install_button = 2132083079;
        @StringRes
        public static final int common_google_play_services_install_text = 2132083080;
        @StringRes
        public static final int common_google_play_services_install_title = 2132083081;
        @StringRes
        public static final int common_google_play_services_notification_channel_name = 2132083082;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 2132083083;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 2132083084;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 2132083085;
        @StringRes
        public static final int common_google_play_services_update_button = 2132083086;
        @StringRes
        public static final int common_google_play_services_update_text = 2132083087;
        @StringRes
        public static final int common_google_play_services_update_title = 2132083088;
        @StringRes
        public static final int common_google_play_services_updating_text = 2132083089;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 2132083090;
        @StringRes
        public static final int common_open_on_phone = 2132083091;
        @StringRes
        public static final int common_signin_button_text = 2132083092;
        @StringRes
        public static final int common_signin_button_text_long = 2132083093;
        @StringRes
        public static final int core_action_sleep = 2132083094;
        @StringRes
        public static final int create_calendar_message = 2132083095;
        @StringRes
        public static final int create_calendar_title = 2132083096;
        @StringRes
        public static final int cube_ptr_hours_ago = 2132083097;
        @StringRes
        public static final int cube_ptr_last_update = 2132083098;
        @StringRes
        public static final int cube_ptr_minutes_ago = 2132083099;
        @StringRes
        public static final int cube_ptr_pull_down = 2132083100;
        @StringRes
        public static final int cube_ptr_pull_down_to_refresh = 2132083101;
        @StringRes
        public static final int cube_ptr_refresh_complete = 2132083102;
        @StringRes
        public static final int cube_ptr_refreshing = 2132083103;
        @StringRes
        public static final int cube_ptr_release_to_refresh = 2132083104;
        @StringRes
        public static final int cube_ptr_seconds_ago = 2132083105;
        @StringRes
        public static final int dd_debug_drawer_location_empty = 2132083106;
        @StringRes
        public static final int dd_debug_drawer_location_google_play_unavailable = 2132083107;
        @StringRes
        public static final int dd_debug_drawer_location_map_not_found = 2132083108;
        @StringRes
        public static final int dd_debug_drawer_location_no_permission = 2132083109;
        @StringRes
        public static final int dd_debug_drawer_location_no_provider = 2132083110;
        @StringRes
        public static final int dd_debug_drawer_location_not_found = 2132083111;
        @StringRes
        public static final int debug_menu_ad_information = 2132083112;
        @StringRes
        public static final int debug_menu_creative_preview = 2132083113;
        @StringRes
        public static final int debug_menu_title = 2132083114;
        @StringRes
        public static final int debug_menu_troubleshooting = 2132083115;
        @StringRes
        public static final int decline = 2132083116;
        @StringRes
        public static final int define_AndroidIconics = 2132083117;
        @StringRes
        public static final int define_fastadapter = 2132083118;
        @StringRes
        public static final int define_materialdrawer = 2132083119;
        @StringRes
        public static final int define_materialize = 2132083120;
        @StringRes
        public static final int facebook_ad_id_banner = 2132083121;
        @StringRes
        public static final int facebook_ad_id_interstitial = 2132083122;
        @StringRes
        public static final int facebook_ad_id_rank_list_1 = 2132083123;
        @StringRes
        public static final int facebook_ad_id_search_list_1 = 2132083124;
        @StringRes
        public static final int facebook_app_id = 2132083125;
        @StringRes
        public static final int fcm_fallback_notification_channel_label = 2132083126;
        @StringRes
        public static final int feedback_mail_address = 2132083127;
        @StringRes
        public static final int generic_error = 2132083128;
        @StringRes
        public static final int generic_server_down = 2132083129;
        @StringRes
        public static final int generic_server_timeout = 2132083130;
        @StringRes
        public static final int gif_tag = 2132083131;
        @StringRes
        public static final int ijkplayer_dummy = 2132083132;
        @StringRes
        public static final int label = 2132083133;
        @StringRes
        public static final int library_AndroidIconics_author = 2132083134;
        @StringRes
        public static final int library_AndroidIconics_authorWebsite = 2132083135;
        @StringRes
        public static final int library_AndroidIconics_isOpenSource = 2132083136;
        @StringRes
        public static final int library_AndroidIconics_libraryDescription = 2132083137;
        @StringRes
        public static final int library_AndroidIconics_libraryName = 2132083138;
        @StringRes
        public static final int library_AndroidIconics_libraryVersion = 2132083139;
        @StringRes
        public static final int library_AndroidIconics_libraryWebsite = 2132083140;
        @StringRes
        public static final int library_AndroidIconics_licenseId = 2132083141;
        @StringRes
        public static final int library_AndroidIconics_owner = 2132083142;
        @StringRes
        public static final int library_AndroidIconics_repositoryLink = 2132083143;
        @StringRes
        public static final int library_AndroidIconics_year = 2132083144;
        @StringRes
        public static final int library_fastadapter_author = 2132083145;
        @StringRes
        public static final int library_fastadapter_authorWebsite = 2132083146;
        @StringRes
        public static final int library_fastadapter_isOpenSource = 2132083147;
        @StringRes
        public static final int library_fastadapter_libraryDescription = 2132083148;
        @StringRes
        public static final int library_fastadapter_libraryName = 2132083149;
        @StringRes
        public static final int library_fastadapter_libraryVersion = 2132083150;
        @StringRes
        public static final int library_fastadapter_libraryWebsite = 2132083151;
        @StringRes
        public static final int library_fastadapter_licenseId = 2132083152;
        @StringRes
        public static final int library_fastadapter_owner = 2132083153;
        @StringRes
        public static final int library_fastadapter_repositoryLink = 2132083154;
        @StringRes
        public static final int library_fastadapter_year = 2132083155;
        @StringRes
        public static final int library_materialdrawer_author = 2132083156;
        @StringRes
        public static final int library_materialdrawer_authorWebsite = 2132083157;
        @StringRes
        public static final int library_materialdrawer_isOpenSource = 2132083158;
        @StringRes
        public static final int library_materialdrawer_libraryDescription = 2132083159;
        @StringRes
        public static final int library_materialdrawer_libraryName = 2132083160;
        @StringRes
        public static final int library_materialdrawer_libraryVersion = 2132083161;
        @StringRes
        public static final int library_materialdrawer_libraryWebsite = 2132083162;
        @StringRes
        public static final int library_materialdrawer_licenseId = 2132083163;
        @StringRes
        public static final int library_materialdrawer_owner = 2132083164;
        @StringRes
        public static final int library_materialdrawer_repositoryLink = 2132083165;
        @StringRes
        public static final int library_materialdrawer_year = 2132083166;
        @StringRes
        public static final int library_materialize_author = 2132083167;
        @StringRes
        public static final int library_materialize_authorWebsite = 2132083168;
        @StringRes
        public static final int library_materialize_isOpenSource = 2132083169;
        @StringRes
        public static final int library_materialize_libraryDescription = 2132083170;
        @StringRes
        public static final int library_materialize_libraryName = 2132083171;
        @StringRes
        public static final int library_materialize_libraryVersion = 2132083172;
        @StringRes
        public static final int library_materialize_libraryWebsite = 2132083173;
        @StringRes
        public static final int library_materialize_licenseId = 2132083174;
        @StringRes
        public static final int library_materialize_owner = 2132083175;
        @StringRes
        public static final int library_materialize_repositoryLink = 2132083176;
        @StringRes
        public static final int library_materialize_year = 2132083177;
        @StringRes
        public static final int material_drawer_close = 2132083178;
        @StringRes
        public static final int material_drawer_open = 2132083179;
        @StringRes
        public static final int messenger_send_button_text = 2132083180;
        @StringRes
        public static final int mobvista_app_id = 2132083181;
        @StringRes
        public static final int mobvista_app_key = 2132083182;
        @StringRes
        public static final int mr_button_content_description = 2132083183;
        @StringRes
        public static final int mr_cast_button_connected = 2132083184;
        @StringRes
        public static final int mr_cast_button_connecting = 2132083185;
        @StringRes
        public static final int mr_cast_button_disconnected = 2132083186;
        @StringRes
        public static final int mr_chooser_searching = 2132083187;
        @StringRes
        public static final int mr_chooser_title = 2132083188;
        @StringRes
        public static final int mr_controller_album_art = 2132083189;
        @StringRes
        public static final int mr_controller_casting_screen = 2132083190;
        @StringRes
        public static final int mr_controller_close_description = 2132083191;
        @StringRes
        public static final int mr_controller_collapse_group = 2132083192;
        @StringRes
        public static final int mr_controller_disconnect = 2132083193;
        @StringRes
        public static final int mr_controller_expand_group = 2132083194;
        @StringRes
        public static final int mr_controller_no_info_available = 2132083195;
        @StringRes
        public static final int mr_controller_no_media_selected = 2132083196;
        @StringRes
        public static final int mr_controller_pause = 2132083197;
        @StringRes
        public static final int mr_controller_play = 2132083198;
        @StringRes
        public static final int mr_controller_stop = 2132083199;
        @StringRes
        public static final int mr_controller_stop_casting = 2132083200;
        @StringRes
        public static final int mr_controller_volume_slider = 2132083201;
        @StringRes
        public static final int mr_system_route_name = 2132083202;
        @StringRes
        public static final int mr_user_route_category_name = 2132083203;
        @StringRes
        public static final int no_internet = 2132083204;
        @StringRes
        public static final int no_network_connection = 2132083205;
        @StringRes
        public static final int parsing_failed = 2132083206;
        @StringRes
        public static final int password_toggle_content_description = 2132083207;
        @StringRes
        public static final int path_password_eye = 2132083208;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2132083209;
        @StringRes
        public static final int path_password_eye_mask_visible = 2132083210;
        @StringRes
        public static final int path_password_strike_through = 2132083211;
        @StringRes
        public static final int pickerview_cancel = 2132083212;
        @StringRes
        public static final int pickerview_day = 2132083213;
        @StringRes
        public static final int pickerview_hours = 2132083214;
        @StringRes
        public static final int pickerview_minutes = 2132083215;
        @StringRes
        public static final int pickerview_month = 2132083216;
        @StringRes
        public static final int pickerview_seconds = 2132083217;
        @StringRes
        public static final int pickerview_submit = 2132083218;
        @StringRes
        public static final int pickerview_year = 2132083219;
        @StringRes
        public static final int picture_camera = 2132083220;
        @StringRes
        public static final int picture_camera_roll = 2132083221;
        @StringRes
        public static final int picture_cancel = 2132083222;
        @StringRes
        public static final int picture_completed = 2132083223;
        @StringRes
        public static final int picture_done = 2132083224;
        @StringRes
        public static final int picture_done_front_num = 2132083225;
        @StringRes
        public static final int picture_empty = 2132083226;
        @StringRes
        public static final int picture_empty_title = 2132083227;
        @StringRes
        public static final int picture_jurisdiction = 2132083228;
        @StringRes
        public static final int picture_long_chart = 2132083229;
        @StringRes
        public static final int picture_message_max_num = 2132083230;
        @StringRes
        public static final int picture_message_video_max_num = 2132083231;
        @StringRes
        public static final int picture_min_img_num = 2132083232;
        @StringRes
        public static final int picture_min_video_num = 2132083233;
        @StringRes
        public static final int picture_photograph = 2132083234;
        @StringRes
        public static final int picture_please = 2132083235;
        @StringRes
        public static final int picture_please_select = 2132083236;
        @StringRes
        public static final int picture_preview = 2132083237;
        @StringRes
        public static final int picture_record_video = 2132083238;
        @StringRes
        public static final int picture_rule = 2132083239;
        @StringRes
        public static final int picture_take_picture = 2132083240;
        @StringRes
        public static final int picture_video_toast = 2132083241;
        @StringRes
        public static final int picture_warning = 2132083242;
        @StringRes
        public static final int place_autocomplete_clear_button = 2132083243;
        @StringRes
        public static final int place_autocomplete_search_hint = 2132083244;
        @StringRes
        public static final int player_time_zero = 2132083245;
        @StringRes
        public static final int pre_release_do_not_ship = 2132083246;
        @StringRes
        public static final int s1 = 2132083247;
        @StringRes
        public static final int s2 = 2132083248;
        @StringRes
        public static final int s3 = 2132083249;
        @StringRes
        public static final int s4 = 2132083250;
        @StringRes
        public static final int s5 = 2132083251;
        @StringRes
        public static final int s6 = 2132083252;
        @StringRes
        public static final int s7 = 2132083253;
        @StringRes
        public static final int search_menu_title = 2132083254;
        @StringRes
        public static final int server_app_name = 2132083255;
        @StringRes
        public static final int share_icon = 2132083256;
        @StringRes
        public static final int share_link = 2132083257;
    }

}
