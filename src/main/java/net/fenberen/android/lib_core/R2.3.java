package net.fenberen.android.lib_core;

import android.support.annotation.IdRes;

/**
 * Holds resource id numbers as public static final int fields set to literals. That makes each one
 * a compile-time constant. Code that reads them gets the number copied into its own class file at
 * compile time. So if a value here changes, every class that uses it must be recompiled, or it
 * keeps the old number. Being constants is also what lets them appear in switch case labels and
 * annotation arguments.
 */
public final class R2 {
    /**
     * All ids share the upper half 0x7f07 and differ only in the low 16 bits. The values rise by
     * exactly one from each field to the next. No two fields hold the same number; if two did,
     * both names would find the same view. The block runs from 0x7f070107 to 0x7f07024e, which is
     * 0x24e - 0x107 + 1 = 590 - 263 + 1 = 328 values, one per field.
     */
    public static final class id {
        /**
         * IdRes lets Android lint warn when an int that is not an id resource is passed where one
         * of these is expected. It does not change the value or check anything at run time.
         */
        @IdRes
        public static final int img_loading_empty = 0x7f070107;
        @IdRes
        public static final int img_loading_fails = 0x7f070108;
        @IdRes
        public static final int index_entity_types = 0x7f070109;
        @IdRes
        public static final int indicator_container = 0x7f07010a;
        @IdRes
        public static final int info = 0x7f07010b;
        @IdRes
        public static final int inline = 0x7f07010c;
        @IdRes
        public static final int instant_message = 0x7f07010d;
        @IdRes
        public static final int intent_action = 0x7f07010e;
        @IdRes
        public static final int intent_activity = 0x7f07010f;
        @IdRes
        public static final int intent_data = 0x7f070110;
        @IdRes
        public static final int intent_data_id = 0x7f070111;
        @IdRes
        public static final int intent_extra_data = 0x7f070112;
        @IdRes
        public static final int isexpand = 0x7f070113;
        @IdRes
        public static final int italic = 0x7f070114;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f070115;
        @IdRes
        public static final int iv_delete = 0x7f070116;
        @IdRes
        public static final int iv_dot = 0x7f070117;
        @IdRes
        public static final int iv_photo = 0x7f070118;
        @IdRes
        public static final int iv_picture = 0x7f070119;
        @IdRes
        public static final int iv_play = 0x7f07011a;
        @IdRes
        public static final int large = 0x7f07011b;
        @IdRes
        public static final int largeLabel = 0x7f07011c;
        @IdRes
        public static final int large_icon_uri = 0x7f07011d;
        @IdRes
        public static final int lay_down = 0x7f07011e;
        @IdRes
        public static final int layout_aspect_ratio = 0x7f07011f;
        @IdRes
        public static final int layout_empty = 0x7f070120;
        @IdRes
        public static final int layout_fail = 0x7f070121;
        @IdRes
        public static final int layout_loading = 0x7f070122;
        @IdRes
        public static final int layout_root = 0x7f070123;
        @IdRes
        public static final int layout_rotate_wheel = 0x7f070124;
        @IdRes
        public static final int layout_scale_wheel = 0x7f070125;
        @IdRes
        public static final int left = 0x7f070126;
        @IdRes
        public static final int left_back = 0x7f070127;
        @IdRes
        public static final int light = 0x7f070128;
        @IdRes
        public static final int line1 = 0x7f070129;
        @IdRes
        public static final int line3 = 0x7f07012a;
        @IdRes
        public static final int line_bottom = 0x7f07012b;
        @IdRes
        public static final int line_top = 0x7f07012c;
        @IdRes
        public static final int listMode = 0x7f07012d;
        @IdRes
        public static final int list_item = 0x7f07012e;
        @IdRes
        public static final int live_stream_indicator = 0x7f07012f;
        @IdRes
        public static final int live_stream_seek_bar = 0x7f070130;
        @IdRes
        public static final int ll_check = 0x7f070131;
        @IdRes
        public static final int ll_root = 0x7f070132;
        @IdRes
        public static final int load_btn = 0x7f070133;
        @IdRes
        public static final int loading = 0x7f070134;
        @IdRes
        public static final int loading_indicator = 0x7f070135;
        @IdRes
        public static final int logo_only = 0x7f070136;
        @IdRes
        public static final int masked = 0x7f070137;
        @IdRes
        public static final int match_global_nicknames = 0x7f070138;
        @IdRes
        public static final int match_parent = 0x7f070139;
        @IdRes
        public static final int material_drawer_account_header = 0x7f07013a;
        @IdRes
        public static final int material_drawer_account_header_background = 0x7f07013b;
        @IdRes
        public static final int material_drawer_account_header_current = 0x7f07013c;
        @IdRes
        public static final int material_drawer_account_header_email = 0x7f07013d;
        @IdRes
        public static final int material_drawer_account_header_name = 0x7f07013e;
        @IdRes
        public static final int material_drawer_account_header_small_first = 0x7f07013f;
        @IdRes
        public static final int material_drawer_account_header_small_second = 0x7f070140;
        @IdRes
        public static final int material_drawer_account_header_small_third = 0x7f070141;
        @IdRes
        public static final int material_drawer_account_header_text_section = 0x7f070142;
        @IdRes
        public static final int material_drawer_account_header_text_switcher = 0x7f070143;
        @IdRes
        public static final int material_drawer_animation = 0x7f070144;
        @IdRes
        public static final int material_drawer_arrow = 0x7f070145;
        @IdRes
        public static final int material_drawer_arrow_container = 0x7f070146;
        @IdRes
        public static final int material_drawer_badge = 0x7f070147;
        @IdRes
        public static final int material_drawer_badge_container = 0x7f070148;
        @IdRes
        public static final int material_drawer_description = 0x7f070149;
        @IdRes
        public static final int material_drawer_divider = 0x7f07014a;
        @IdRes
        public static final int material_drawer_email = 0x7f07014b;
        @IdRes
        public static final int material_drawer_icon = 0x7f07014c;
        @IdRes
        public static final int material_drawer_inner_shadow = 0x7f07014d;
        @IdRes
        public static final int material_drawer_item_container = 0x7f07014e;
        @IdRes
        public static final int material_drawer_item_divider = 0x7f07014f;
        @IdRes
        public static final int material_drawer_item_expandable = 0x7f070150;
        @IdRes
        public static final int material_drawer_item_expandable_badge = 0x7f070151;
        @IdRes
        public static final int material_drawer_item_mini = 0x7f070152;
        @IdRes
        public static final int material_drawer_item_mini_profile = 0x7f070153;
        @IdRes
        public static final int material_drawer_item_primary = 0x7f070154;
        @IdRes
        public static final int material_drawer_item_primary_switch = 0x7f070155;
        @IdRes
        public static final int material_drawer_item_primary_toggle = 0x7f070156;
        @IdRes
        public static final int material_drawer_item_profile = 0x7f070157;
        @IdRes
        public static final int material_drawer_item_profile_setting = 0x7f070158;
        @IdRes
        public static final int material_drawer_item_secondary = 0x7f070159;
        @IdRes
        public static final int material_drawer_item_secondary_switch = 0x7f07015a;
        @IdRes
        public static final int material_drawer_item_secondary_toggle = 0x7f07015b;
        @IdRes
        public static final int material_drawer_item_section = 0x7f07015c;
        @IdRes
        public static final int material_drawer_layout = 0x7f07015d;
        @IdRes
        public static final int material_drawer_menu_default_group = 0x7f07015e;
        @IdRes
        public static final int material_drawer_name = 0x7f07015f;
        @IdRes
        public static final int material_drawer_profileIcon = 0x7f070160;
        @IdRes
        public static final int material_drawer_profile_header = 0x7f070161;
        @IdRes
        public static final int material_drawer_recycler_view = 0x7f070162;
        @IdRes
        public static final int material_drawer_slider_layout = 0x7f070163;
        @IdRes
        public static final int material_drawer_sticky_footer = 0x7f070164;
        @IdRes
        public static final int material_drawer_sticky_header = 0x7f070165;
        @IdRes
        public static final int material_drawer_switch = 0x7f070166;
        @IdRes
        public static final int material_drawer_toggle = 0x7f070167;
        @IdRes
        public static final int materialize_root = 0x7f070168;
        @IdRes
        public static final int media_actions = 0x7f070169;
        @IdRes
        public static final int menu_crop = 0x7f07016a;
        @IdRes
        public static final int menu_loader = 0x7f07016b;
        @IdRes
        public static final int message = 0x7f07016c;
        @IdRes
        public static final int messenger_send_button = 0x7f07016d;
        @IdRes
        public static final int middle = 0x7f07016e;
        @IdRes
        public static final int min = 0x7f07016f;
        @IdRes
        public static final int mini = 0x7f070170;
        @IdRes
        public static final int mm_htmlprogessbar = 0x7f070171;
        @IdRes
        public static final int mm_webview = 0x7f070172;
        @IdRes
        public static final int mobvista_full_screen_iv_app_name = 0x7f070173;
        @IdRes
        public static final int mobvista_full_screen_iv_close = 0x7f070174;
        @IdRes
        public static final int mobvista_full_screen_iv_icon = 0x7f070175;
        @IdRes
        public static final int mobvista_full_screen_iv_image = 0x7f070176;
        @IdRes
        public static final int mobvista_full_screen_ll_root = 0x7f070177;
        @IdRes
        public static final int mobvista_full_screen_progress = 0x7f070178;
        @IdRes
        public static final int mobvista_full_screen_rl_close = 0x7f070179;
        @IdRes
        public static final int mobvista_full_screen_tv_app_desc = 0x7f07017a;
        @IdRes
        public static final int mobvista_full_screen_tv_cta = 0x7f07017b;
        @IdRes
        public static final int mobvista_interstitial_iv_close = 0x7f07017c;
        @IdRes
        public static final int mobvista_interstitial_pb = 0x7f07017d;
        @IdRes
        public static final int mobvista_interstitial_rl_close = 0x7f07017e;
        @IdRes
        public static final int mobvista_interstitial_wv = 0x7f07017f;
        @IdRes
        public static final int monochrome = 0x7f070180;
        @IdRes
        public static final int month = 0x7f070181;
        @IdRes
        public static final int mr_art = 0x7f070182;
        @IdRes
        public static final int mr_chooser_list = 0x7f070183;
        @IdRes
        public static final int mr_chooser_route_desc = 0x7f070184;
        @IdRes
        public static final int mr_chooser_route_icon = 0x7f070185;
        @IdRes
        public static final int mr_chooser_route_name = 0x7f070186;
        @IdRes
        public static final int mr_chooser_title = 0x7f070187;
        @IdRes
        public static final int mr_close = 0x7f070188;
        @IdRes
        public static final int mr_control_divider = 0x7f070189;
        @IdRes
        public static final int mr_control_playback_ctrl = 0x7f07018a;
        @IdRes
        public static final int mr_control_subtitle = 0x7f07018b;
        @IdRes
        public static final int mr_control_title = 0x7f07018c;
        @IdRes
        public static final int mr_control_title_container = 0x7f07018d;
        @IdRes
        public static final int mr_custom_control = 0x7f07018e;
        @IdRes
        public static final int mr_default_control = 0x7f07018f;
        @IdRes
        public static final int mr_dialog_area = 0x7f070190;
        @IdRes
        public static final int mr_expandable_area = 0x7f070191;
        @IdRes
        public static final int mr_group_expand_collapse = 0x7f070192;
        @IdRes
        public static final int mr_media_main_control = 0x7f070193;
        @IdRes
        public static final int mr_name = 0x7f070194;
        @IdRes
        public static final int mr_playback_control = 0x7f070195;
        @IdRes
        public static final int mr_title_bar = 0x7f070196;
        @IdRes
        public static final int mr_volume_control = 0x7f070197;
        @IdRes
        public static final int mr_volume_group_list = 0x7f070198;
        @IdRes
        public static final int mr_volume_item_icon = 0x7f070199;
        @IdRes
        public static final int mr_volume_slider = 0x7f07019a;
        @IdRes
        public static final int multiply = 0x7f07019b;
        @IdRes
        public static final int navigation_header_container = 0x7f07019c;
        @IdRes
        public static final int never = 0x7f07019d;
        @IdRes
        public static final int never_display = 0x7f07019e;
        @IdRes
        public static final int none = 0x7f07019f;
        @IdRes
        public static final int normal = 0x7f0701a0;
        @IdRes
        public static final int notification_background = 0x7f0701a1;
        @IdRes
        public static final int notification_main_column = 0x7f0701a2;
        @IdRes
        public static final int notification_main_column_container = 0x7f0701a3;
        @IdRes
        public static final int omnibox_title_section = 0x7f0701a4;
        @IdRes
        public static final int omnibox_url_section = 0x7f0701a5;
        @IdRes
        public static final int open_graph = 0x7f0701a6;
        @IdRes
        public static final int openwithbrowser = 0x7f0701a7;
        @IdRes
        public static final int options1 = 0x7f0701a8;
        @IdRes
        public static final int options2 = 0x7f0701a9;
        @IdRes
        public static final int options3 = 0x7f0701aa;
        @IdRes
        public static final int optionspicker = 0x7f0701ab;
        @IdRes
        public static final int outmost_container = 0x7f0701ac;
        @IdRes
        public static final int page = 0x7f0701ad;
        @IdRes
        public static final int parallax = 0x7f0701ae;
        @IdRes
        public static final int parentPanel = 0x7f0701af;
        @IdRes
        public static final int parent_matrix = 0x7f0701b0;
        @IdRes
        public static final int picture_id_preview = 0x7f0701b1;
        @IdRes
        public static final int picture_left_back = 0x7f0701b2;
        @IdRes
        public static final int picture_recycler = 0x7f0701b3;
        @IdRes
        public static final int picture_right = 0x7f0701b4;
        @IdRes
        public static final int picture_title = 0x7f0701b5;
        @IdRes
        public static final int picture_tv_cancel = 0x7f0701b6;
        @IdRes
        public static final int picture_tv_img_num = 0x7f0701b7;
        @IdRes
        public static final int picture_tv_ok = 0x7f0701b8;
        @IdRes
        public static final int picture_tv_photo = 0x7f0701b9;
        @IdRes
        public static final int picture_tv_video = 0x7f0701ba;
        @IdRes
        public static final int pin = 0x7f0701bb;
        @IdRes
        public static final int place_autocomplete_clear_button = 0x7f0701bc;
        @IdRes
        public static final int place_autocomplete_powered_by_google = 0x7f0701bd;
        @IdRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0701be;
        @IdRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0701bf;
        @IdRes
        public static final int place_autocomplete_progress = 0x7f0701c0;
        @IdRes
        public static final int place_autocomplete_search_button = 0x7f0701c1;
        @IdRes
        public static final int place_autocomplete_search_input = 0x7f0701c2;
        @IdRes
        public static final int place_autocomplete_separator = 0x7f0701c3;
        @IdRes
        public static final int plain = 0x7f0701c4;
        @IdRes
        public static final int preview_image = 0x7f0701c5;
        @IdRes
        public static final int preview_pager = 0x7f0701c6;
        @IdRes
        public static final int production = 0x7f0701c7;
        @IdRes
        public static final int progressBar = 0x7f0701c8;
        @IdRes
        public static final int progress_bar = 0x7f0701c9;
        @IdRes
        public static final int progress_circular = 0x7f0701ca;
        @IdRes
        public static final int progress_horizontal = 0x7f0701cb;
        @IdRes
        public static final int ptr_classic_header_rotate_view = 0x7f0701cc;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0701cd;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0701ce;
        @IdRes
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0701cf;
        @IdRes
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0701d0;
        @IdRes
        public static final int pull_out = 0x7f0701d1;
        @IdRes
        public static final int quote_tweet_holder = 0x7f0701d2;
        @IdRes
        public static final int radio = 0x7f0701d3;
        @IdRes
        public static final int recyclerView = 0x7f0701d4;
        @IdRes
        public static final int refresh = 0x7f0701d5;
        @IdRes
        public static final int rfc822 = 0x7f0701d6;
        @IdRes
        public static final int right = 0x7f0701d7;
        @IdRes
        public static final int right_icon = 0x7f0701d8;
        @IdRes
        public static final int right_progress = 0x7f0701d9;
        @IdRes
        public static final int right_side = 0x7f0701da;
        @IdRes
        public static final int right_text = 0x7f0701db;
        @IdRes
        public static final int rl_bottom = 0x7f0701dc;
        @IdRes
        public static final int rl_container = 0x7f0701dd;
        @IdRes
        public static final int rl_first_image = 0x7f0701de;
        @IdRes
        public static final int rl_picture_title = 0x7f0701df;
        @IdRes
        public static final int rl_title = 0x7f0701e0;
        @IdRes
        public static final int root_view = 0x7f0701e1;
        @IdRes
        public static final int rotate_scroll_wheel = 0x7f0701e2;
        @IdRes
        public static final int rv_topbar = 0x7f0701e3;
        @IdRes
        public static final int rvp_fragment_container = 0x7f0701e4;
        @IdRes
        public static final int sandbox = 0x7f0701e5;
        @IdRes
        public static final int satellite = 0x7f0701e6;
        @IdRes
        public static final int save_image_matrix = 0x7f0701e7;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f0701e8;
        @IdRes
        public static final int save_scale_type = 0x7f0701e9;
        @IdRes
        public static final int scale_scroll_wheel = 0x7f0701ea;
        @IdRes
        public static final int screen = 0x7f0701eb;
        @IdRes
        public static final int scroll = 0x7f0701ec;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f0701ed;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f0701ee;
        @IdRes
        public static final int scrollView = 0x7f0701ef;
        @IdRes
        public static final int scroll_view = 0x7f0701f0;
        @IdRes
        public static final int scrollable = 0x7f0701f1;
        @IdRes
        public static final int search_badge = 0x7f0701f2;
        @IdRes
        public static final int search_bar = 0x7f0701f3;
        @IdRes
        public static final int search_button = 0x7f0701f4;
        @IdRes
        public static final int search_close_btn = 0x7f0701f5;
        @IdRes
        public static final int search_edit_frame = 0x7f0701f6;
        @IdRes
        public static final int search_go_btn = 0x7f0701f7;
        @IdRes
        public static final int search_mag_icon = 0x7f0701f8;
        @IdRes
        public static final int search_plate = 0x7f0701f9;
        @IdRes
        public static final int search_src_text = 0x7f0701fa;
        @IdRes
        public static final int search_voice_btn = 0x7f0701fb;
        @IdRes
        public static final int second = 0x7f0701fc;
        @IdRes
        public static final int seek_bar = 0x7f0701fd;
        @IdRes
        public static final int seek_bar_controls = 0x7f0701fe;
        @IdRes
        public static final int select_bar_layout = 0x7f0701ff;
        @IdRes
        public static final int select_dialog_listview = 0x7f070200;
        @IdRes
        public static final int selectionDetails = 0x7f070201;
        @IdRes
        public static final int shortcut = 0x7f070202;
        @IdRes
        public static final int showCustom = 0x7f070203;
        @IdRes
        public static final int showHome = 0x7f070204;
        @IdRes
        public static final int showTitle = 0x7f070205;
        @IdRes
        public static final int slide = 0x7f070206;
        @IdRes
        public static final int small = 0x7f070207;
        @IdRes
        public static final int smallLabel = 0x7f070208;
        @IdRes
        public static final int snackbar_action = 0x7f070209;
        @IdRes
        public static final int snackbar_text = 0x7f07020a;
        @IdRes
        public static final int snap = 0x7f07020b;
        @IdRes
        public static final int spacer = 0x7f07020c;
        @IdRes
        public static final int split_action_bar = 0x7f07020d;
        @IdRes
        public static final int src_atop = 0x7f07020e;
        @IdRes
        public static final int src_in = 0x7f07020f;
        @IdRes
        public static final int src_over = 0x7f070210;
        @IdRes
        public static final int standard = 0x7f070211;
        @IdRes
        public static final int start = 0x7f070212;
        @IdRes
        public static final int start_text = 0x7f070213;
        @IdRes
        public static final int state_aspect_ratio = 0x7f070214;
        @IdRes
        public static final int state_rotate = 0x7f070215;
        @IdRes
        public static final int state_scale = 0x7f070216;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f070217;
        @IdRes
        public static final int status_text = 0x7f070218;
        @IdRes
        public static final int sticky_header_container = 0x7f070219;
        @IdRes
        public static final int strict_sandbox = 0x7f07021a;
        @IdRes
        public static final int submenuarrow = 0x7f07021b;
        @IdRes
        public static final int submit_area = 0x7f07021c;
        @IdRes
        public static final int subtitle_view = 0x7f07021d;
        @IdRes
        public static final int swipe_overlay = 0x7f07021e;
        @IdRes
        public static final int tabMode = 0x7f07021f;
        @IdRes
        public static final int tab_host = 0x7f070220;
        @IdRes
        public static final int tag_transition_group = 0x7f070221;
        @IdRes
        public static final int takt_fps = 0x7f070222;
        @IdRes
        public static final int terrain = 0x7f070223;
        @IdRes
        public static final int test = 0x7f070224;
        @IdRes
        public static final int text = 0x7f070225;
        @IdRes
        public static final int text1 = 0x7f070226;
        @IdRes
        public static final int text2 = 0x7f070227;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f070228;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f070229;
        @IdRes
        public static final int textTitle = 0x7f07022a;
        @IdRes
        public static final int text_empty_message = 0x7f07022b;
        @IdRes
        public static final int text_input_password_toggle = 0x7f07022c;
        @IdRes
        public static final int text_list_view = 0x7f07022d;
        @IdRes
        public static final int text_view_rotate = 0x7f07022e;
        @IdRes
        public static final int text_view_scale = 0x7f07022f;
        @IdRes
        public static final int textinput_counter = 0x7f070230;
        @IdRes
        public static final int textinput_error = 0x7f070231;
        @IdRes
        public static final int thing_proto = 0x7f070232;
        @IdRes
        public static final int time = 0x7f070233;
        @IdRes
        public static final int timepicker = 0x7f070234;
        @IdRes
        public static final int title = 0x7f070235;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f070236;
        @IdRes
        public static final int title_bar = 0x7f070237;
        @IdRes
        public static final int title_container = 0x7f070238;
        @IdRes
        public static final int title_template = 0x7f070239;
        @IdRes
        public static final int title_view = 0x7f07023a;
        @IdRes
        public static final int toolbar = 0x7f07023b;
        @IdRes
        public static final int toolbar_title = 0x7f07023c;
        @IdRes
        public static final int top = 0x7f07023d;
        @IdRes
        public static final int topPanel = 0x7f07023e;
        @IdRes
        public static final int top_sheet_touch_outside = 0x7f07023f;
        @IdRes
        public static final int touch_outside = 0x7f070240;
        @IdRes
        public static final int transition_current_scene = 0x7f070241;
        @IdRes
        public static final int transition_layout_save = 0x7f070242;
        @IdRes
        public static final int transition_position = 0x7f070243;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f070244;
        @IdRes
        public static final int transition_transform = 0x7f070245;
        @IdRes
        public static final int tvTitle = 0x7f070246;
        @IdRes
        public static final int tv_content = 0x7f070247;
        @IdRes
        public static final int tv_duration = 0x7f070248;
        @IdRes
        public static final int tv_empty = 0x7f070249;
        @IdRes
        public static final int tv_folder_name = 0x7f07024a;
        @IdRes
        public static final int tv_img_num = 0x7f07024b;
        @IdRes
        public static final int tv_isGif = 0x7f07024c;
        @IdRes
        public static final int tv_long_chart = 0x7f07024d;
        @IdRes
        public static final int tv_ok = 0x7f07024e;
    }
}
