package net.fenberen.android.lib_core;

import android.support.annotation.ColorRes;

/**
 * Holds only int constants. Every field is static final with a literal initializer, so each one is
 * a compile-time constant that javac copies into any class reading it. A changed value does not
 * reach already compiled callers until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Color resource ids, one per name. Because they are constant expressions, they are legal
     * wherever Java demands a constant, such as annotation element values and switch case labels.
     * The ids are distinct and rise by exactly one in the string order of the names. They run from
     * 0x7f060119 for md_blue_A200 to 0x7f060244 for ssxinmian5. That span is 0x244 - 0x119 = 299,
     * so there are 300 entries with no gaps.
     */
    public static final class color {
        @ColorRes
        public static final int md_blue_A200 = 0x7f060119;
        @ColorRes
        public static final int md_blue_A400 = 0x7f06011a;
        @ColorRes
        public static final int md_blue_A700 = 0x7f06011b;
        @ColorRes
        public static final int md_blue_grey_100 = 0x7f06011c;
        @ColorRes
        public static final int md_blue_grey_200 = 0x7f06011d;
        @ColorRes
        public static final int md_blue_grey_300 = 0x7f06011e;
        @ColorRes
        public static final int md_blue_grey_400 = 0x7f06011f;
        /**
         * Names are ordered by character, not by number. "50" sorts after "400" because '5'
         * follows '4', so md_blue_grey_50 takes the id right after md_blue_grey_400 instead of
         * leading its group. The same holds for every _50 shade below.
         */
        @ColorRes
        public static final int md_blue_grey_50 = 0x7f060120;
        @ColorRes
        public static final int md_blue_grey_500 = 0x7f060121;
        @ColorRes
        public static final int md_blue_grey_600 = 0x7f060122;
        @ColorRes
        public static final int md_blue_grey_700 = 0x7f060123;
        @ColorRes
        public static final int md_blue_grey_800 = 0x7f060124;
        @ColorRes
        public static final int md_blue_grey_900 = 0x7f060125;
        @ColorRes
        public static final int md_brown_100 = 0x7f060126;
        @ColorRes
        public static final int md_brown_200 = 0x7f060127;
        @ColorRes
        public static final int md_brown_300 = 0x7f060128;
        @ColorRes
        public static final int md_brown_400 = 0x7f060129;
        @ColorRes
        public static final int md_brown_50 = 0x7f06012a;
        @ColorRes
        public static final int md_brown_500 = 0x7f06012b;
        @ColorRes
        public static final int md_brown_600 = 0x7f06012c;
        @ColorRes
        public static final int md_brown_700 = 0x7f06012d;
        @ColorRes
        public static final int md_brown_800 = 0x7f06012e;
        @ColorRes
        public static final int md_brown_900 = 0x7f06012f;
        @ColorRes
        public static final int md_cyan_100 = 0x7f060130;
        @ColorRes
        public static final int md_cyan_200 = 0x7f060131;
        @ColorRes
        public static final int md_cyan_300 = 0x7f060132;
        @ColorRes
        public static final int md_cyan_400 = 0x7f060133;
        @ColorRes
        public static final int md_cyan_50 = 0x7f060134;
        @ColorRes
        public static final int md_cyan_500 = 0x7f060135;
        @ColorRes
        public static final int md_cyan_600 = 0x7f060136;
        @ColorRes
        public static final int md_cyan_700 = 0x7f060137;
        @ColorRes
        public static final int md_cyan_800 = 0x7f060138;
        @ColorRes
        public static final int md_cyan_900 = 0x7f060139;
        @ColorRes
        public static final int md_cyan_A100 = 0x7f06013a;
        @ColorRes
        public static final int md_cyan_A200 = 0x7f06013b;
        @ColorRes
        public static final int md_cyan_A400 = 0x7f06013c;
        @ColorRes
        public static final int md_cyan_A700 = 0x7f06013d;
        /**
         * The md_dark_ entries fall inside the md_ block in plain string order, between md_cyan_
         * and md_deep_, since "dark" sorts before "deep".
         */
        @ColorRes
        public static final int md_dark_appbar = 0x7f06013e;
        @ColorRes
        public static final int md_dark_background = 0x7f06013f;
        @ColorRes
        public static final int md_dark_cards = 0x7f060140;
        @ColorRes
        public static final int md_dark_dialogs = 0x7f060141;
        @ColorRes
        public static final int md_dark_disabled = 0x7f060142;
        @ColorRes
        public static final int md_dark_dividers = 0x7f060143;
        @ColorRes
        public static final int md_dark_primary_icon = 0x7f060144;
        @ColorRes
        public static final int md_dark_primary_text = 0x7f060145;
        @ColorRes
        public static final int md_dark_secondary = 0x7f060146;
        @ColorRes
        public static final int md_dark_statusbar = 0x7f060147;
        @ColorRes
        public static final int md_deep_orange_100 = 0x7f060148;
        @ColorRes
        public static final int md_deep_orange_200 = 0x7f060149;
        @ColorRes
        public static final int md_deep_orange_300 = 0x7f06014a;
        @ColorRes
        public static final int md_deep_orange_400 = 0x7f06014b;
        @ColorRes
        public static final int md_deep_orange_50 = 0x7f06014c;
        @ColorRes
        public static final int md_deep_orange_500 = 0x7f06014d;
        @ColorRes
        public static final int md_deep_orange_600 = 0x7f06014e;
        @ColorRes
        public static final int md_deep_orange_700 = 0x7f06014f;
        @ColorRes
        public static final int md_deep_orange_800 = 0x7f060150;
        @ColorRes
        public static final int md_deep_orange_900 = 0x7f060151;
        @ColorRes
        public static final int md_deep_orange_A100 = 0x7f060152;
        @ColorRes
        public static final int md_deep_orange_A200 = 0x7f060153;
        @ColorRes
        public static final int md_deep_orange_A400 = 0x7f060154;
        @ColorRes
        public static final int md_deep_orange_A700 = 0x7f060155;
        @ColorRes
        public static final int md_deep_purple_100 = 0x7f060156;
        @ColorRes
        public static final int md_deep_purple_200 = 0x7f060157;
        @ColorRes
        public static final int md_deep_purple_300 = 0x7f060158;
        @ColorRes
        public static final int md_deep_purple_400 = 0x7f060159;
        @ColorRes
        public static final int md_deep_purple_50 = 0x7f06015a;
        @ColorRes
        public static final int md_deep_purple_500 = 0x7f06015b;
        @ColorRes
        public static final int md_deep_purple_600 = 0x7f06015c;
        @ColorRes
        public static final int md_deep_purple_700 = 0x7f06015d;
        @ColorRes
        public static final int md_deep_purple_800 = 0x7f06015e;
        @ColorRes
        public static final int md_deep_purple_900 = 0x7f06015f;
        @ColorRes
        public static final int md_deep_purple_A100 = 0x7f060160;
        @ColorRes
        public static final int md_deep_purple_A200 = 0x7f060161;
        @ColorRes
        public static final int md_deep_purple_A400 = 0x7f060162;
        @ColorRes
        public static final int md_deep_purple_A700 = 0x7f060163;
        @ColorRes
        public static final int md_green_100 = 0x7f060164;
        @ColorRes
        public static final int md_green_200 = 0x7f060165;
        @ColorRes
        public static final int md_green_300 = 0x7f060166;
        @ColorRes
        public static final int md_green_400 = 0x7f060167;
        @ColorRes
        public static final int md_green_50 = 0x7f060168;
        @ColorRes
        public static final int md_green_500 = 0x7f060169;
        @ColorRes
        public static final int md_green_600 = 0x7f06016a;
        @ColorRes
        public static final int md_green_700 = 0x7f06016b;
        @ColorRes
        public static final int md_green_800 = 0x7f06016c;
        @ColorRes
        public static final int md_green_900 = 0x7f06016d;
        @ColorRes
        public static final int md_green_A100 = 0x7f06016e;
        @ColorRes
        public static final int md_green_A200 = 0x7f06016f;
        @ColorRes
        public static final int md_green_A400 = 0x7f060170;
        @ColorRes
        public static final int md_green_A700 = 0x7f060171;
        @ColorRes
        public static final int md_grey_100 = 0x7f060172;
        @ColorRes
        public static final int md_grey_200 = 0x7f060173;
        @ColorRes
        public static final int md_grey_300 = 0x7f060174;
        @ColorRes
        public static final int md_grey_400 = 0x7f060175;
        @ColorRes
        public static final int md_grey_50 = 0x7f060176;
        @ColorRes
        public static final int md_grey_500 = 0x7f060177;
        @ColorRes
        public static final int md_grey_600 = 0x7f060178;
        @ColorRes
        public static final int md_grey_700 = 0x7f060179;
        @ColorRes
        public static final int md_grey_800 = 0x7f06017a;
        /**
         * md_grey_850 sits between 800 and 900 by the same string rule. Dropping it would leave a
         * hole at 0x7f06017b unless every later id moved down by one.
         */
        @ColorRes
        public static final int md_grey_850 = 0x7f06017b;
        @ColorRes
        public static final int md_grey_900 = 0x7f06017c;
        @ColorRes
        public static final int md_indigo_100 = 0x7f06017d;
        @ColorRes
        public static final int md_indigo_200 = 0x7f06017e;
        @ColorRes
        public static final int md_indigo_300 = 0x7f06017f;
        @ColorRes
        public static final int md_indigo_400 = 0x7f060180;
        @ColorRes
        public static final int md_indigo_50 = 0x7f060181;
        @ColorRes
        public static final int md_indigo_500 = 0x7f060182;
        @ColorRes
        public static final int md_indigo_600 = 0x7f060183;
        @ColorRes
        public static final int md_indigo_700 = 0x7f060184;
        @ColorRes
        public static final int md_indigo_800 = 0x7f060185;
        @ColorRes
        public static final int md_indigo_900 = 0x7f060186;
        @ColorRes
        public static final int md_indigo_A100 = 0x7f060187;
        @ColorRes
        public static final int md_indigo_A200 = 0x7f060188;
        @ColorRes
        public static final int md_indigo_A400 = 0x7f060189;
        @ColorRes
        public static final int md_indigo_A700 = 0x7f06018a;
        /**
         * md_light_appbar and md_light_background come before md_light_blue_ and md_light_cards,
         * because "ap" < "ba" < "bl" < "ca". The light plain colors and the light_blue and
         * light_green shades therefore interleave rather than forming one block.
         */
        @ColorRes
        public static final int md_light_appbar = 0x7f06018b;
        @ColorRes
        public static final int md_light_background = 0x7f06018c;
        @ColorRes
        public static final int md_light_blue_100 = 0x7f06018d;
        @ColorRes
        public static final int md_light_blue_200 = 0x7f06018e;
        @ColorRes
        public static final int md_light_blue_300 = 0x7f06018f;
        @ColorRes
        public static final int md_light_blue_400 = 0x7f060190;
        @ColorRes
        public static final int md_light_blue_50 = 0x7f060191;
        @ColorRes
        public static final int md_light_blue_500 = 0x7f060192;
        @ColorRes
        public static final int md_light_blue_600 = 0x7f060193;
        @ColorRes
        public static final int md_light_blue_700 = 0x7f060194;
        @ColorRes
        public static final int md_light_blue_800 = 0x7f060195;
        @ColorRes
        public static final int md_light_blue_900 = 0x7f060196;
        @ColorRes
        public static final int md_light_blue_A100 = 0x7f060197;
        @ColorRes
        public static final int md_light_blue_A200 = 0x7f060198;
        @ColorRes
        public static final int md_light_blue_A400 = 0x7f060199;
        @ColorRes
        public static final int md_light_blue_A700 = 0x7f06019a;
        @ColorRes
        public static final int md_light_cards = 0x7f06019b;
        @ColorRes
        public static final int md_light_dialogs = 0x7f06019c;
        @ColorRes
        public static final int md_light_disabled = 0x7f06019d;
        @ColorRes
        public static final int md_light_dividers = 0x7f06019e;
        @ColorRes
        public static final int md_light_green_100 = 0x7f06019f;
        @ColorRes
        public static final int md_light_green_200 = 0x7f0601a0;
        @ColorRes
        public static final int md_light_green_300 = 0x7f0601a1;
        @ColorRes
        public static final int md_light_green_400 = 0x7f0601a2;
        @ColorRes
        public static final int md_light_green_50 = 0x7f0601a3;
        @ColorRes
        public static final int md_light_green_500 = 0x7f0601a4;
        @ColorRes
        public static final int md_light_green_600 = 0x7f0601a5;
        @ColorRes
        public static final int md_light_green_700 = 0x7f0601a6;
        @ColorRes
        public static final int md_light_green_800 = 0x7f0601a7;
        @ColorRes
        public static final int md_light_green_900 = 0x7f0601a8;
        @ColorRes
        public static final int md_light_green_A100 = 0x7f0601a9;
        @ColorRes
        public static final int md_light_green_A200 = 0x7f0601aa;
        @ColorRes
        public static final int md_light_green_A400 = 0x7f0601ab;
        @ColorRes
        public static final int md_light_green_A700 = 0x7f0601ac;
        @ColorRes
        public static final int md_light_primary_icon = 0x7f0601ad;
        @ColorRes
        public static final int md_light_primary_text = 0x7f0601ae;
        @ColorRes
        public static final int md_light_secondary = 0x7f0601af;
        @ColorRes
        public static final int md_light_statusbar = 0x7f0601b0;
        @ColorRes
        public static final int md_lime_100 = 0x7f0601b1;
        @ColorRes
        public static final int md_lime_200 = 0x7f0601b2;
        @ColorRes
        public static final int md_lime_300 = 0x7f0601b3;
        @ColorRes
        public static final int md_lime_400 = 0x7f0601b4;
        @ColorRes
        public static final int md_lime_50 = 0x7f0601b5;
        @ColorRes
        public static final int md_lime_500 = 0x7f0601b6;
        @ColorRes
        public static final int md_lime_600 = 0x7f0601b7;
        @ColorRes
        public static final int md_lime_700 = 0x7f0601b8;
        @ColorRes
        public static final int md_lime_800 = 0x7f0601b9;
        @ColorRes
        public static final int md_lime_900 = 0x7f0601ba;
        @ColorRes
        public static final int md_lime_A100 = 0x7f0601bb;
        @ColorRes
        public static final int md_lime_A200 = 0x7f0601bc;
        @ColorRes
        public static final int md_lime_A400 = 0x7f0601bd;
        @ColorRes
        public static final int md_lime_A700 = 0x7f0601be;
        @ColorRes
        public static final int md_orange_100 = 0x7f0601bf;
        @ColorRes
        public static final int md_orange_200 = 0x7f0601c0;
        @ColorRes
        public static final int md_orange_300 = 0x7f0601c1;
        @ColorRes
        public static final int md_orange_400 = 0x7f0601c2;
        @ColorRes
        public static final int md_orange_50 = 0x7f0601c3;
        @ColorRes
        public static final int md_orange_500 = 0x7f0601c4;
        @ColorRes
        public static final int md_orange_600 = 0x7f0601c5;
        @ColorRes
        public static final int md_orange_700 = 0x7f0601c6;
        @ColorRes
        public static final int md_orange_800 = 0x7f0601c7;
        @ColorRes
        public static final int md_orange_900 = 0x7f0601c8;
        @ColorRes
        public static final int md_orange_A100 = 0x7f0601c9;
        @ColorRes
        public static final int md_orange_A200 = 0x7f0601ca;
        @ColorRes
        public static final int md_orange_A400 = 0x7f0601cb;
        @ColorRes
        public static final int md_orange_A700 = 0x7f0601cc;
        @ColorRes
        public static final int md_pink_100 = 0x7f0601cd;
        @ColorRes
        public static final int md_pink_200 = 0x7f0601ce;
        @ColorRes
        public static final int md_pink_300 = 0x7f0601cf;
        @ColorRes
        public static final int md_pink_400 = 0x7f0601d0;
        @ColorRes
        public static final int md_pink_50 = 0x7f0601d1;
        @ColorRes
        public static final int md_pink_500 = 0x7f0601d2;
        @ColorRes
        public static final int md_pink_600 = 0x7f0601d3;
        @ColorRes
        public static final int md_pink_700 = 0x7f0601d4;
        @ColorRes
        public static final int md_pink_800 = 0x7f0601d5;
        @ColorRes
        public static final int md_pink_900 = 0x7f0601d6;
        @ColorRes
        public static final int md_pink_A100 = 0x7f0601d7;
        @ColorRes
        public static final int md_pink_A200 = 0x7f0601d8;
        @ColorRes
        public static final int md_pink_A400 = 0x7f0601d9;
        @ColorRes
        public static final int md_pink_A700 = 0x7f0601da;
        @ColorRes
        public static final int md_purple_100 = 0x7f0601db;
        @ColorRes
        public static final int md_purple_200 = 0x7f0601dc;
        @ColorRes
        public static final int md_purple_300 = 0x7f0601dd;
        @ColorRes
        public static final int md_purple_400 = 0x7f0601de;
        @ColorRes
        public static final int md_purple_50 = 0x7f0601df;
        @ColorRes
        public static final int md_purple_500 = 0x7f0601e0;
        @ColorRes
        public static final int md_purple_600 = 0x7f0601e1;
        @ColorRes
        public static final int md_purple_700 = 0x7f0601e2;
        @ColorRes
        public static final int md_purple_800 = 0x7f0601e3;
        @ColorRes
        public static final int md_purple_900 = 0x7f0601e4;
        @ColorRes
        public static final int md_purple_A100 = 0x7f0601e5;
        @ColorRes
        public static final int md_purple_A200 = 0x7f0601e6;
        @ColorRes
        public static final int md_purple_A400 = 0x7f0601e7;
        @ColorRes
        public static final int md_purple_A700 = 0x7f0601e8;
        @ColorRes
        public static final int md_red_100 = 0x7f0601e9;
        @ColorRes
        public static final int md_red_200 = 0x7f0601ea;
        @ColorRes
        public static final int md_red_300 = 0x7f0601eb;
        @ColorRes
        public static final int md_red_400 = 0x7f0601ec;
        @ColorRes
        public static final int md_red_50 = 0x7f0601ed;
        @ColorRes
        public static final int md_red_500 = 0x7f0601ee;
        @ColorRes
        public static final int md_red_600 = 0x7f0601ef;
        @ColorRes
        public static final int md_red_700 = 0x7f0601f0;
        @ColorRes
        public static final int md_red_800 = 0x7f0601f1;
        @ColorRes
        public static final int md_red_900 = 0x7f0601f2;
        @ColorRes
        public static final int md_red_A100 = 0x7f0601f3;
        @ColorRes
        public static final int md_red_A200 = 0x7f0601f4;
        @ColorRes
        public static final int md_red_A400 = 0x7f0601f5;
        @ColorRes
        public static final int md_red_A700 = 0x7f0601f6;
        @ColorRes
        public static final int md_teal_100 = 0x7f0601f7;
        @ColorRes
        public static final int md_teal_200 = 0x7f0601f8;
        @ColorRes
        public static final int md_teal_300 = 0x7f0601f9;
        @ColorRes
        public static final int md_teal_400 = 0x7f0601fa;
        @ColorRes
        public static final int md_teal_50 = 0x7f0601fb;
        @ColorRes
        public static final int md_teal_500 = 0x7f0601fc;
        @ColorRes
        public static final int md_teal_600 = 0x7f0601fd;
        @ColorRes
        public static final int md_teal_700 = 0x7f0601fe;
        @ColorRes
        public static final int md_teal_800 = 0x7f0601ff;
        @ColorRes
        public static final int md_teal_900 = 0x7f060200;
        @ColorRes
        public static final int md_teal_A100 = 0x7f060201;
        @ColorRes
        public static final int md_teal_A200 = 0x7f060202;
        @ColorRes
        public static final int md_teal_A400 = 0x7f060203;
        @ColorRes
        public static final int md_teal_A700 = 0x7f060204;
        /**
         * This is the only white entry. It follows the whole teal group because 'w' sorts after
         * 't', and it precedes yellow.
         */
        @ColorRes
        public static final int md_white_1000 = 0x7f060205;
        @ColorRes
        public static final int md_yellow_100 = 0x7f060206;
        @ColorRes
        public static final int md_yellow_200 = 0x7f060207;
        @ColorRes
        public static final int md_yellow_300 = 0x7f060208;
        @ColorRes
        public static final int md_yellow_400 = 0x7f060209;
        @ColorRes
        public static final int md_yellow_50 = 0x7f06020a;
        @ColorRes
        public static final int md_yellow_500 = 0x7f06020b;
        @ColorRes
        public static final int md_yellow_600 = 0x7f06020c;
        @ColorRes
        public static final int md_yellow_700 = 0x7f06020d;
        @ColorRes
        public static final int md_yellow_800 = 0x7f06020e;
        @ColorRes
        public static final int md_yellow_900 = 0x7f06020f;
        @ColorRes
        public static final int md_yellow_A100 = 0x7f060210;
        @ColorRes
        public static final int md_yellow_A200 = 0x7f060211;
        @ColorRes
        public static final int md_yellow_A400 = 0x7f060212;
        @ColorRes
        public static final int md_yellow_A700 = 0x7f060213;
        /**
         * Entries without the md_ prefix continue the same sequence without a break.
         * md_yellow_A700 is 0x7f060213 and this one is 0x7f060214.
         */
        @ColorRes
        public static final int mobvista_interstitial_black = 0x7f060214;
        @ColorRes
        public static final int mobvista_interstitial_white = 0x7f060215;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f060216;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f060217;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f060218;
        @ColorRes
        public static final int photo_crop_dim_color = 0x7f060219;
        @ColorRes
        public static final int photo_crop_highlight_color = 0x7f06021a;
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f06021b;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f06021c;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f06021d;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f06021e;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f06021f;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f060220;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f060221;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f060222;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f060223;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f060224;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f060225;
        @ColorRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f060226;
        @ColorRes
        public static final int place_autocomplete_search_hint = 0x7f060227;
        @ColorRes
        public static final int place_autocomplete_search_text = 0x7f060228;
        @ColorRes
        public static final int place_autocomplete_separator = 0x7f060229;
        /**
         * Short names are ordered with the prefixed ones by the same string rule. "pressed"
         * precedes "primary" because 'e' < 'i', and red precedes red_1 and red_a85 because a name
         * sorts before any longer name it begins.
         */
        @ColorRes
        public static final int pressed = 0x7f06022a;
        @ColorRes
        public static final int primary = 0x7f06022b;
        @ColorRes
        public static final int primary_dark = 0x7f06022c;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f06022d;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f06022e;
        @ColorRes
        public static final int primary_light = 0x7f06022f;
        @ColorRes
        public static final int primary_material_dark = 0x7f060230;
        @ColorRes
        public static final int primary_material_light = 0x7f060231;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f060232;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f060233;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f060234;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f060235;
        @ColorRes
        public static final int purple_line = 0x7f060236;
        @ColorRes
        public static final int purple_mask_a50 = 0x7f060237;
        @ColorRes
        public static final int red = 0x7f060238;
        @ColorRes
        public static final int red_1 = 0x7f060239;
        @ColorRes
        public static final int red_a85 = 0x7f06023a;
        @ColorRes
        public static final int ripple_material_dark = 0x7f06023b;
        @ColorRes
        public static final int ripple_material_light = 0x7f06023c;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f06023d;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f06023e;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f06023f;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f060240;
        @ColorRes
        public static final int seekbar_bg = 0x7f060241;
        @ColorRes
        public static final int seekbar_text = 0x7f060242;
        @ColorRes
        public static final int solid_black = 0x7f060243;
        /**
         * This is the last and highest id in the class, 0x7f060244. A name sorting after it would
         * continue the one-step sequence at 0x7f060245.
         */
        @ColorRes
        public static final int ssxinmian5 = 0x7f060244;

    }
}
