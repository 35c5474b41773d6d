package net.fenberen.android.lib_core;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds each resource id as a public static final int, so every value is a compile-time constant.
 * Java copies such constants into the calling class when that class is compiled, so code using
 * these fields keeps the old numbers until it is recompiled. Each value has to match the id the
 * resource table gives the same name, or a lookup at run time finds a different resource or none.
 */
public final class R2 {
    /**
     * Array ids share the type byte 0x03. For example, 0x7f030002 splits into package 0x7f, type
     * 0x03 and entry 0x0002. Here the four arrays take the entries 0x0001 to 0x0004 in name order.
     */
    public static final class array {
        @ArrayRes
        public static final int WheelArrayDefault = 0x7f030001;
        @ArrayRes
        public static final int WheelArrayWeek = 0x7f030002;
        @ArrayRes
        public static final int cast_expanded_controller_default_control_buttons = 0x7f030003;
        @ArrayRes
        public static final int cast_mini_controller_default_control_buttons = 0x7f030004;
    }

    /**
     * Attribute ids share the type byte 0x03 + 1 = 0x04. Their entries run without a gap from
     * 0x01ea to 0x030d in the alphabetical order of the names, which is 0x030d - 0x01ea + 1 = 292
     * fields. An attribute added in that range would move every later value by one, so the whole
     * class has to be written again from the resource table rather than edited by hand.
     */
    public static final class attr {
        /**
         * The first attribute entry is 0x01ea and not 0x0000. Numbering inside the type continues
         * from entries that come before it in the same order, so a field's place in this list
         * still fixes its value.
         */
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0401ea;
        @AttrRes
        public static final int perAccountTemplate = 0x7f0401eb;
        @AttrRes
        public static final int pickerview_dividerColor = 0x7f0401ec;
        @AttrRes
        public static final int pickerview_gravity = 0x7f0401ed;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f0401ee;
        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f0401ef;
        @AttrRes
        public static final int pickerview_textColorOut = 0x7f0401f0;
        @AttrRes
        public static final int pickerview_textSize = 0x7f0401f1;
        @AttrRes
        public static final int picture_ac_preview_bottom_bg = 0x7f0401f2;
        @AttrRes
        public static final int picture_ac_preview_complete_textColor = 0x7f0401f3;
        @AttrRes
        public static final int picture_ac_preview_title_bg = 0x7f0401f4;
        @AttrRes
        public static final int picture_ac_preview_title_textColor = 0x7f0401f5;
        @AttrRes
        public static final int picture_arrow_down_icon = 0x7f0401f6;
        @AttrRes
        public static final int picture_arrow_up_icon = 0x7f0401f7;
        @AttrRes
        public static final int picture_bottom_bg = 0x7f0401f8;
        @AttrRes
        public static final int picture_checked_style = 0x7f0401f9;
        @AttrRes
        public static final int picture_complete_textColor = 0x7f0401fa;
        @AttrRes
        public static final int picture_crop_status_color = 0x7f0401fb;
        @AttrRes
        public static final int picture_crop_title_color = 0x7f0401fc;
        @AttrRes
        public static final int picture_crop_toolbar_bg = 0x7f0401fd;
        @AttrRes
        public static final int picture_folder_checked_dot = 0x7f0401fe;
        @AttrRes
        public static final int picture_leftBack_icon = 0x7f0401ff;
        @AttrRes
        public static final int picture_num_style = 0x7f040200;
        @AttrRes
        public static final int picture_preview_leftBack_icon = 0x7f040201;
        @AttrRes
        public static final int picture_preview_statusFontColor = 0x7f040202;
        @AttrRes
        public static final int picture_preview_textColor = 0x7f040203;
        @AttrRes
        public static final int picture_right_textColor = 0x7f040204;
        @AttrRes
        public static final int picture_statusFontColor = 0x7f040205;
        @AttrRes
        public static final int picture_status_color = 0x7f040206;
        @AttrRes
        public static final int picture_style_checkNumMode = 0x7f040207;
        @AttrRes
        public static final int picture_style_numComplete = 0x7f040208;
        @AttrRes
        public static final int picture_title_textColor = 0x7f040209;
        @AttrRes
        public static final int placeholderImage = 0x7f04020a;
        @AttrRes
        public static final int placeholderImageScaleType = 0x7f04020b;
        @AttrRes
        public static final int popupMenuStyle = 0x7f04020c;
        @AttrRes
        public static final int popupTheme = 0x7f04020d;
        @AttrRes
        public static final int popupWindowStyle = 0x7f04020e;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f04020f;
        @AttrRes
        public static final int pressedStateOverlayImage = 0x7f040210;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f040211;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 0x7f040212;
        @AttrRes
        public static final int progressBarImage = 0x7f040213;
        @AttrRes
        public static final int progressBarImageScaleType = 0x7f040214;
        @AttrRes
        public static final int progressBarPadding = 0x7f040215;
        @AttrRes
        public static final int progressBarStyle = 0x7f040216;
        @AttrRes
        public static final int ptr_content = 0x7f040217;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f040218;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f040219;
        @AttrRes
        public static final int ptr_header = 0x7f04021a;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f04021b;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f04021c;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f04021d;
        @AttrRes
        public static final int ptr_resistance = 0x7f04021e;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f04021f;
        @AttrRes
        public static final int queryBackground = 0x7f040220;
        @AttrRes
        public static final int queryHint = 0x7f040221;
        @AttrRes
        public static final int radioButtonStyle = 0x7f040222;
        @AttrRes
        public static final int ratingBarStyle = 0x7f040223;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040224;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040225;
        @AttrRes
        public static final int reflectionColor = 0x7f040226;
        @AttrRes
        public static final int retryImage = 0x7f040227;
        @AttrRes
        public static final int retryImageScaleType = 0x7f040228;
        @AttrRes
        public static final int reverseLayout = 0x7f040229;
        @AttrRes
        public static final int rightEdgeSwipeOffset = 0x7f04022a;
        @AttrRes
        public static final int rippleColor = 0x7f04022b;
        @AttrRes
        public static final int roundAsCircle = 0x7f04022c;
        @AttrRes
        public static final int roundBottomLeft = 0x7f04022d;
        @AttrRes
        public static final int roundBottomRight = 0x7f04022e;
        @AttrRes
        public static final int roundTopLeft = 0x7f04022f;
        @AttrRes
        public static final int roundTopRight = 0x7f040230;
        @AttrRes
        public static final int roundWithOverlayColor = 0x7f040231;
        @AttrRes
        public static final int roundedCornerRadius = 0x7f040232;
        @AttrRes
        public static final int roundingBorderColor = 0x7f040233;
        @AttrRes
        public static final int roundingBorderPadding = 0x7f040234;
        @AttrRes
        public static final int roundingBorderWidth = 0x7f040235;
        @AttrRes
        public static final int rowCount = 0x7f040236;
        @AttrRes
        public static final int rowOrderPreserved = 0x7f040237;
        @AttrRes
        public static final int rvp_flingFactor = 0x7f040238;
        @AttrRes
        public static final int rvp_inertia = 0x7f040239;
        @AttrRes
        public static final int rvp_millisecondsPerInch = 0x7f04023a;
        @AttrRes
        public static final int rvp_singlePageFling = 0x7f04023b;
        @AttrRes
        public static final int rvp_triggerOffset = 0x7f04023c;
        @AttrRes
        public static final int schemaOrgProperty = 0x7f04023d;
        @AttrRes
        public static final int schemaOrgType = 0x7f04023e;
        @AttrRes
        public static final int scopeUris = 0x7f04023f;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040240;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040241;
        @AttrRes
        public static final int searchEnabled = 0x7f040242;
        @AttrRes
        public static final int searchHintIcon = 0x7f040243;
        @AttrRes
        public static final int searchIcon = 0x7f040244;
        @AttrRes
        public static final int searchLabel = 0x7f040245;
        @AttrRes
        public static final int searchViewStyle = 0x7f040246;
        @AttrRes
        public static final int sectionContent = 0x7f040247;
        @AttrRes
        public static final int sectionFormat = 0x7f040248;
        @AttrRes
        public static final int sectionId = 0x7f040249;
        @AttrRes
        public static final int sectionType = 0x7f04024a;
        @AttrRes
        public static final int sectionWeight = 0x7f04024b;
        @AttrRes
        public static final int seekBarStyle = 0x7f04024c;
        @AttrRes
        public static final int selectableItemBackground = 0x7f04024d;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f04024e;
        @AttrRes
        public static final int semanticallySearchable = 0x7f04024f;
        @AttrRes
        public static final int settingIcon = 0x7f040250;
        @AttrRes
        public static final int settingShowArrow = 0x7f040251;
        @AttrRes
        public static final int settingShowBottomLine = 0x7f040252;
        @AttrRes
        public static final int settingShowChecker = 0x7f040253;
        @AttrRes
        public static final int settingShowTopLine = 0x7f040254;
        @AttrRes
        public static final int settingShowValue = 0x7f040255;
        @AttrRes
        public static final int settingTitle = 0x7f040256;
        @AttrRes
        public static final int settingTitleColor = 0x7f040257;
        @AttrRes
        public static final int settingValueColor = 0x7f040258;
        @AttrRes
        public static final int settingsDescription = 0x7f040259;
        @AttrRes
        public static final int showArrow = 0x7f04025a;
        @AttrRes
        public static final int showAsAction = 0x7f04025b;
        @AttrRes
        public static final int showCount = 0x7f04025c;
        @AttrRes
        public static final int showDividers = 0x7f04025d;
        @AttrRes
        public static final int showText = 0x7f04025e;
        @AttrRes
        public static final int showTitle = 0x7f04025f;
        @AttrRes
        public static final int show_mode = 0x7f040260;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f040261;
        /**
         * These two fields differ only in their prefix and hold separate ids, 0x7f040262 and
         * 0x7f040263. Code that reads one of them does not see a value set through the other.
         */
        @AttrRes
        public static final int sirl_insetForeground = 0x7f040262;
        @AttrRes
        public static final int siv_insetForeground = 0x7f040263;
        @AttrRes
        public static final int sourceClass = 0x7f040264;
        @AttrRes
        public static final int spanCount = 0x7f040265;
        @AttrRes
        public static final int spinBars = 0x7f040266;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040267;
        @AttrRes
        public static final int spinnerStyle = 0x7f040268;
        @AttrRes
        public static final int splitTrack = 0x7f040269;
        @AttrRes
        public static final int srcCompat = 0x7f04026a;
        @AttrRes
        public static final int stackFromEnd = 0x7f04026b;
        @AttrRes
        public static final int state_above_anchor = 0x7f04026c;
        @AttrRes
        public static final int state_collapsed = 0x7f04026d;
        @AttrRes
        public static final int state_collapsible = 0x7f04026e;
        @AttrRes
        public static final int state_toggled_on = 0x7f04026f;
        @AttrRes
        public static final int statusBarBackground = 0x7f040270;
        @AttrRes
        public static final int statusBarScrim = 0x7f040271;
        @AttrRes
        public static final int stroke = 0x7f040272;
        @AttrRes
        public static final int strokeColor = 0x7f040273;
        @AttrRes
        public static final int strokeWidth = 0x7f040274;
        @AttrRes
        public static final int stuckShadowDrawable = 0x7f040275;
        @AttrRes
        public static final int stuckShadowHeight = 0x7f040276;
        @AttrRes
        public static final int subMenuArrow = 0x7f040277;
        @AttrRes
        public static final int submitBackground = 0x7f040278;
        @AttrRes
        public static final int subsectionSeparator = 0x7f040279;
        @AttrRes
        public static final int subtitle = 0x7f04027a;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f04027b;
        @AttrRes
        public static final int subtitleTextColor = 0x7f04027c;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04027d;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f04027e;
        @AttrRes
        public static final int switchMinWidth = 0x7f04027f;
        @AttrRes
        public static final int switchPadding = 0x7f040280;
        @AttrRes
        public static final int switchStyle = 0x7f040281;
        @AttrRes
        public static final int switchTextAppearance = 0x7f040282;
        @AttrRes
        public static final int tabBackground = 0x7f040283;
        @AttrRes
        public static final int tabContentStart = 0x7f040284;
        @AttrRes
        public static final int tabGravity = 0x7f040285;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040286;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040287;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040288;
        @AttrRes
        public static final int tabMinWidth = 0x7f040289;
        @AttrRes
        public static final int tabMode = 0x7f04028a;
        @AttrRes
        public static final int tabPadding = 0x7f04028b;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f04028c;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f04028d;
        @AttrRes
        public static final int tabPaddingStart = 0x7f04028e;
        @AttrRes
        public static final int tabPaddingTop = 0x7f04028f;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f040290;
        @AttrRes
        public static final int tabTextAppearance = 0x7f040291;
        @AttrRes
        public static final int tabTextColor = 0x7f040292;
        @AttrRes
        public static final int textAllCaps = 0x7f040293;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040294;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040295;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040296;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040297;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040298;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040299;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f04029a;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f04029b;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f04029c;
        @AttrRes
        public static final int textColorError = 0x7f04029d;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04029e;
        /**
         * The name matches a common attribute name, but this constant is the package's own id with
         * package byte 0x7f. It cannot stand in for a platform attribute id, whose package byte
         * differs.
         */
        @AttrRes
        public static final int theme = 0x7f04029f;
        @AttrRes
        public static final int thickness = 0x7f0402a0;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0402a1;
        @AttrRes
        public static final int thumbTint = 0x7f0402a2;
        @AttrRes
        public static final int thumbTintMode = 0x7f0402a3;
        @AttrRes
        public static final int tickMark = 0x7f0402a4;
        @AttrRes
        public static final int tickMarkTint = 0x7f0402a5;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0402a6;
        @AttrRes
        public static final int tint = 0x7f0402a7;
        @AttrRes
        public static final int tintMode = 0x7f0402a8;
        /**
         * Several short names such as title, tint, theme and track sit here. A field with the same
         * name in another class with its own numbering will usually hold a different value, so the
         * two are not interchangeable.
         */
        @AttrRes
        public static final int title = 0x7f0402a9;
        @AttrRes
        public static final int titleEnabled = 0x7f0402aa;
        @AttrRes
        public static final int titleMargin = 0x7f0402ab;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0402ac;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0402ad;
        @AttrRes
        public static final int titleMarginStart = 0x7f0402ae;
        @AttrRes
        public static final int titleMarginTop = 0x7f0402af;
        @AttrRes
        public static final int titleMargins = 0x7f0402b0;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0402b1;
        @AttrRes
        public static final int titleTextColor = 0x7f0402b2;
        @AttrRes
        public static final int titleTextStyle = 0x7f0402b3;
        @AttrRes
        public static final int toAddressesSection = 0x7f0402b4;
        @AttrRes
        public static final int toggleOnClick = 0x7f0402b5;
        @AttrRes
        public static final int toolbarId = 0x7f0402b6;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0402b7;
        @AttrRes
        public static final int toolbarStyle = 0x7f0402b8;
        @AttrRes
        public static final int toolbarTextColorStyle = 0x7f0402b9;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f0402ba;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f0402bb;
        @AttrRes
        public static final int tooltipText = 0x7f0402bc;
        @AttrRes
        public static final int topEdgeSwipeOffset = 0x7f0402bd;
        @AttrRes
        public static final int track = 0x7f0402be;
        @AttrRes
        public static final int trackTint = 0x7f0402bf;
        @AttrRes
        public static final int trackTintMode = 0x7f0402c0;
        @AttrRes
        public static final int trimmable = 0x7f0402c1;
        /**
         * The double underscore is part of the resource name and must be kept as is. Generated
         * lookups match the name character for character.
         */
        @AttrRes
        public static final int tw__action_color = 0x7f0402c2;
        @AttrRes
        public static final int tw__action_highlight_color = 0x7f0402c3;
        @AttrRes
        public static final int tw__container_bg_color = 0x7f0402c4;
        @AttrRes
        public static final int tw__frame_layout_aspect_ratio = 0x7f0402c5;
        @AttrRes
        public static final int tw__frame_layout_dimension_to_adjust = 0x7f0402c6;
        @AttrRes
        public static final int tw__primary_text_color = 0x7f0402c7;
        @AttrRes
        public static final int tw__tweet_actions_enabled = 0x7f0402c8;
        @AttrRes
        public static final int tw__tweet_id = 0x7f0402c9;
        @AttrRes
        public static final int tw__twitter_logo = 0x7f0402ca;
        @AttrRes
        public static final int ucrop_artv_ratio_title = 0x7f0402cb;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 0x7f0402cc;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 0x7f0402cd;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 0x7f0402ce;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 0x7f0402cf;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 0x7f0402d0;
        @AttrRes
        public static final int ucrop_dimmed_color = 0x7f0402d1;
        @AttrRes
        public static final int ucrop_frame_color = 0x7f0402d2;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 0x7f0402d3;
        @AttrRes
        public static final int ucrop_grid_color = 0x7f0402d4;
        @AttrRes
        public static final int ucrop_grid_column_count = 0x7f0402d5;
        @AttrRes
        public static final int ucrop_grid_row_count = 0x7f0402d6;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 0x7f0402d7;
        @AttrRes
        public static final int ucrop_show_frame = 0x7f0402d8;
        @AttrRes
        public static final int ucrop_show_grid = 0x7f0402d9;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 0x7f0402da;
        @AttrRes
        public static final int uiCompass = 0x7f0402db;
        @AttrRes
        public static final int uiMapToolbar = 0x7f0402dc;
        @AttrRes
        public static final int uiRotateGestures = 0x7f0402dd;
        @AttrRes
        public static final int uiScrollGestures = 0x7f0402de;
        @AttrRes
        public static final int uiTiltGestures = 0x7f0402df;
        @AttrRes
        public static final int uiZoomControls = 0x7f0402e0;
        @AttrRes
        public static final int uiZoomGestures = 0x7f0402e1;
        @AttrRes
        public static final int useAllMeasureMode = 0x7f0402e2;
        @AttrRes
        public static final int useCenterDrawable = 0x7f0402e3;
        @AttrRes
        public static final int useCompatPadding = 0x7f0402e4;
        @AttrRes
        public static final int useDefaultMargins = 0x7f0402e5;
        @AttrRes
        public static final int useVerticalPageTransformer = 0x7f0402e6;
        @AttrRes
        public static final int useViewLifecycle = 0x7f0402e7;
        @AttrRes
        public static final int useWrapContent = 0x7f0402e8;
        @AttrRes
        public static final int userInputSection = 0x7f0402e9;
        @AttrRes
        public static final int userInputTag = 0x7f0402ea;
        @AttrRes
        public static final int userInputValue = 0x7f0402eb;
        @AttrRes
        public static final int viewAspectRatio = 0x7f0402ec;
        @AttrRes
        public static final int voiceIcon = 0x7f0402ed;
        @AttrRes
        public static final int vp_edgeColor = 0x7f0402ee;
        /**
         * Fields that share a prefix take consecutive entries only because they sort next to each
         * other. Their order says nothing about how they are read or used at run time.
         */
        @AttrRes
        public static final int wheel_atmospheric = 0x7f0402ef;
        @AttrRes
        public static final int wheel_curtain = 0x7f0402f0;
        @AttrRes
        public static final int wheel_curtain_color = 0x7f0402f1;
        @AttrRes
        public static final int wheel_curved = 0x7f0402f2;
        @AttrRes
        public static final int wheel_cyclic = 0x7f0402f3;
        @AttrRes
        public static final int wheel_data = 0x7f0402f4;
        @AttrRes
        public static final int wheel_indicator = 0x7f0402f5;
        @AttrRes
        public static final int wheel_indicator_color = 0x7f0402f6;
        @AttrRes
        public static final int wheel_indicator_size = 0x7f0402f7;
        @AttrRes
        public static final int wheel_item_align = 0x7f0402f8;
        @AttrRes
        public static final int wheel_item_space = 0x7f0402f9;
        @AttrRes
        public static final int wheel_item_text_color = 0x7f0402fa;
        @AttrRes
        public static final int wheel_item_text_size = 0x7f0402fb;
        @AttrRes
        public static final int wheel_maximum_width_text = 0x7f0402fc;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f0402fd;
        @AttrRes
        public static final int wheel_same_width = 0x7f0402fe;
        @AttrRes
        public static final int wheel_selected_item_position = 0x7f0402ff;
        @AttrRes
        public static final int wheel_selected_item_text_color = 0x7f040300;
        /**
         * This is the last entry shown that sorts before the window group. A name added between
         * wheel_visible_item_count and windowActionBar would take 0x7f040302, and every id after
         * it would shift.
         */
        @AttrRes
        public static final int wheel_visible_item_count = 0x7f040301;
        @AttrRes
        public static final int windowActionBar = 0x7f040302;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040303;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040304;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040305;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040306;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040307;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f040308;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f040309;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f04030a;
        @AttrRes
        public static final int windowNoTitle = 0x7f04030b;
        @AttrRes
        public static final int windowTransitionStyle = 0x7f04030c;
        /**
         * The highest attribute id here is 0x7f04030d. Ids must stay unique within a type, since
         * two fields with the same value would resolve to the same attribute.
         */
        @AttrRes
        public static final int zOrderOnTop = 0x7f04030d;
    }
}
