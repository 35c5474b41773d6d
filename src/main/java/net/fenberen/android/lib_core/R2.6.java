package net.fenberen.android.lib_core;

/**
 * Every field in these nested classes is a static final int set from a literal, so Java treats it
 * as a compile-time constant. Callers copy the value into their own class files when they compile,
 * so a change here only reaches code that is recompiled against it. Because they are constants,
 * the fields can also be used as switch case labels and as annotation arguments, which plain
 * runtime lookups cannot.
 */
public final class R2 {

    /**
     * Color resource identifiers. They run without a gap from 2131100229 (ssxinxian1) to
     * 2131100313 (white_a68), 85 entries, one higher per entry in name order. Each name maps to
     * exactly one value, and no value repeats within this class.
     */
    public static final class color {

        /**
         * The ColorRes annotation on each field lets Android lint flag the value when it is passed
         * where another kind of resource id is expected. Keep it on any field added to this class.
         */
        @android.support.annotation.ColorRes
        public static final int ssxinxian1=2131100229;

        @android.support.annotation.ColorRes
        public static final int ssxinzi1=2131100230;

        @android.support.annotation.ColorRes
        public static final int ssxinzi1_press=2131100231;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark=2131100232;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light=2131100233;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark=2131100234;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light=2131100235;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark=2131100236;

        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light=2131100237;

        @android.support.annotation.ColorRes
        public static final int tab_color_false=2131100238;

        @android.support.annotation.ColorRes
        public static final int tab_color_true=2131100239;

        @android.support.annotation.ColorRes
        public static final int tab_text_normal=2131100240;

        @android.support.annotation.ColorRes
        public static final int tab_text_pressed=2131100241;

        /**
         * text_1 through text_6 take six consecutive values, 2131100242 to 2131100247, in the same
         * order as their numeric suffix.
         */
        @android.support.annotation.ColorRes
        public static final int text_1=2131100242;

        @android.support.annotation.ColorRes
        public static final int text_2=2131100243;

        @android.support.annotation.ColorRes
        public static final int text_3=2131100244;

        @android.support.annotation.ColorRes
        public static final int text_4=2131100245;

        @android.support.annotation.ColorRes
        public static final int text_5=2131100246;

        @android.support.annotation.ColorRes
        public static final int text_6=2131100247;

        /**
         * The name is used exactly as it is spelled here, and references must match it character
         * for character.
         */
        @android.support.annotation.ColorRes
        public static final int titlebar_text_noraml=2131100248;

        @android.support.annotation.ColorRes
        public static final int titlebar_text_selected=2131100249;

        @android.support.annotation.ColorRes
        public static final int tooltip_background_dark=2131100250;

        @android.support.annotation.ColorRes
        public static final int tooltip_background_light=2131100251;

        /**
         * transparent, transparent_db and transparent_white are separate entries with their own
         * values, 2131100252 to 2131100254. None of them is an alias of another.
         */
        @android.support.annotation.ColorRes
        public static final int transparent=2131100252;

        @android.support.annotation.ColorRes
        public static final int transparent_db=2131100253;

        @android.support.annotation.ColorRes
        public static final int transparent_white=2131100254;

        /**
         * The tw__ entries, with a double underscore, form one contiguous block from 2131100255 to
         * 2131100277. Name order puts them after transparent_white and before the ucrop_ block.
         */
        @android.support.annotation.ColorRes
        public static final int tw__black_opacity_10=2131100255;

        @android.support.annotation.ColorRes
        public static final int tw__blue_default=2131100256;

        @android.support.annotation.ColorRes
        public static final int tw__blue_pressed=2131100257;

        @android.support.annotation.ColorRes
        public static final int tw__composer_black=2131100258;

        @android.support.annotation.ColorRes
        public static final int tw__composer_blue=2131100259;

        @android.support.annotation.ColorRes
        public static final int tw__composer_blue_text=2131100260;

        @android.support.annotation.ColorRes
        public static final int tw__composer_deep_gray=2131100261;

        @android.support.annotation.ColorRes
        public static final int tw__composer_light_gray=2131100262;

        @android.support.annotation.ColorRes
        public static final int tw__composer_red=2131100263;

        @android.support.annotation.ColorRes
        public static final int tw__composer_white=2131100264;

        @android.support.annotation.ColorRes
        public static final int tw__cta_border_color=2131100265;

        @android.support.annotation.ColorRes
        public static final int tw__cta_text_color=2131100266;

        @android.support.annotation.ColorRes
        public static final int tw__light_gray=2131100267;

        @android.support.annotation.ColorRes
        public static final int tw__seekbar_thumb_inner_color=2131100268;

        @android.support.annotation.ColorRes
        public static final int tw__seekbar_thumb_outer_color=2131100269;

        @android.support.annotation.ColorRes
        public static final int tw__solid_white=2131100270;

        @android.support.annotation.ColorRes
        public static final int tw__tweet_action_color=2131100271;

        @android.support.annotation.ColorRes
        public static final int tw__tweet_action_dark_highlight_color=2131100272;

        @android.support.annotation.ColorRes
        public static final int tw__tweet_action_light_highlight_color=2131100273;

        @android.support.annotation.ColorRes
        public static final int tw__tweet_dark_container_bg_color=2131100274;

        @android.support.annotation.ColorRes
        public static final int tw__tweet_dark_primary_text_color=2131100275;

        @android.support.annotation.ColorRes
        public static final int tw__tweet_light_container_bg_color=2131100276;

        @android.support.annotation.ColorRes
        public static final int tw__tweet_light_primary_text_color=2131100277;

        /**
         * The ucrop_ entries run from 2131100278 to 2131100291. ucrop_scale_text_view_selector
         * sits in this color class like the rest, so it carries a color resource id and not a
         * drawable one.
         */
        @android.support.annotation.ColorRes
        public static final int ucrop_color_crop_background=2131100278;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_crop_frame=2131100279;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_crop_grid=2131100280;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_dimmed=2131100281;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_default_logo=2131100282;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_progress_wheel_line=2131100283;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_statusbar=2131100284;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_toolbar=2131100285;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_toolbar_widget=2131100286;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget=2131100287;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_active=2131100288;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_background=2131100289;

        @android.support.annotation.ColorRes
        public static final int ucrop_color_widget_text=2131100290;

        @android.support.annotation.ColorRes
        public static final int ucrop_scale_text_view_selector=2131100291;

        /**
         * The wallet_ entries run from 2131100292 to 2131100306. Dark and light variants are
         * separate entries and do not follow a fixed pairing order, because ordering goes by the
         * full name.
         */
        @android.support.annotation.ColorRes
        public static final int wallet_bright_foreground_disabled_holo_light=2131100292;

        @android.support.annotation.ColorRes
        public static final int wallet_bright_foreground_holo_dark=2131100293;

        @android.support.annotation.ColorRes
        public static final int wallet_bright_foreground_holo_light=2131100294;

        @android.support.annotation.ColorRes
        public static final int wallet_dim_foreground_disabled_holo_dark=2131100295;

        @android.support.annotation.ColorRes
        public static final int wallet_dim_foreground_holo_dark=2131100296;

        @android.support.annotation.ColorRes
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=2131100297;

        @android.support.annotation.ColorRes
        public static final int wallet_dim_foreground_inverse_holo_dark=2131100298;

        @android.support.annotation.ColorRes
        public static final int wallet_highlighted_text_holo_dark=2131100299;

        @android.support.annotation.ColorRes
        public static final int wallet_highlighted_text_holo_light=2131100300;

        @android.support.annotation.ColorRes
        public static final int wallet_hint_foreground_holo_dark=2131100301;

        @android.support.annotation.ColorRes
        public static final int wallet_hint_foreground_holo_light=2131100302;

        @android.support.annotation.ColorRes
        public static final int wallet_holo_blue_light=2131100303;

        @android.support.annotation.ColorRes
        public static final int wallet_link_text_light=2131100304;

        @android.support.annotation.ColorRes
        public static final int wallet_primary_text_holo_light=2131100305;

        @android.support.annotation.ColorRes
        public static final int wallet_secondary_text_holo_dark=2131100306;

        /**
         * white and its white_a suffixed variants close the class. The suffixes sort as text, so
         * white_a12 comes before white_a24, giving 2131100308 and 2131100309.
         */
        @android.support.annotation.ColorRes
        public static final int white=2131100307;

        @android.support.annotation.ColorRes
        public static final int white_a12=2131100308;

        @android.support.annotation.ColorRes
        public static final int white_a24=2131100309;

        @android.support.annotation.ColorRes
        public static final int white_a30=2131100310;

        @android.support.annotation.ColorRes
        public static final int white_a40=2131100311;

        @android.support.annotation.ColorRes
        public static final int white_a50=2131100312;

        @android.support.annotation.ColorRes
        public static final int white_a68=2131100313;

    }

    /**
     * Boolean resource identifiers. There are eight entries, 2131034113 to 2131034120, in name
     * order with no gaps. They come from a different numeric range than the color and attr
     * classes, so a value here never equals one in those classes.
     */
    public static final class bool {

        /**
         * The BoolRes annotation lets lint flag any other kind of resource id passed where a
         * boolean resource is expected.
         */
        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs=2131034113;

        @android.support.annotation.BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb=2131034114;

        @android.support.annotation.BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive=2131034115;

        @android.support.annotation.BoolRes
        public static final int abc_allow_stacked_button_bar=2131034116;

        /**
         * Names keep their mixed case as written, and the comparison is case-sensitive.
         * abc_config_actionMenuItemAllCaps sorts before abc_config_allowActionMenuItemTextWithIcon
         * because "ac" comes before "al".
         */
        @android.support.annotation.BoolRes
        public static final int abc_config_actionMenuItemAllCaps=2131034117;

        @android.support.annotation.BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon=2131034118;

        @android.support.annotation.BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=2131034119;

        @android.support.annotation.BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=2131034120;

    }

    /**
     * Attribute resource identifiers. There are 192 entries, 2130968577 (actionBarDivider) to
     * 2130968768 (colorError), one higher per entry. The same one-value-per-name rule holds as in
     * the other classes.
     */
    public static final class attr {

        /**
         * The AttrRes annotation lets lint flag any other kind of resource id passed where an
         * attribute id is expected.
         */
        @android.support.annotation.AttrRes
        public static final int actionBarDivider=2130968577;

        @android.support.annotation.AttrRes
        public static final int actionBarItemBackground=2130968578;

        @android.support.annotation.AttrRes
        public static final int actionBarPopupTheme=2130968579;

        @android.support.annotation.AttrRes
        public static final int actionBarSize=2130968580;

        @android.support.annotation.AttrRes
        public static final int actionBarSplitStyle=2130968581;

        @android.support.annotation.AttrRes
        public static final int actionBarStyle=2130968582;

        @android.support.annotation.AttrRes
        public static final int actionBarTabBarStyle=2130968583;

        @android.support.annotation.AttrRes
        public static final int actionBarTabStyle=2130968584;

        @android.support.annotation.AttrRes
        public static final int actionBarTabTextStyle=2130968585;

        @android.support.annotation.AttrRes
        public static final int actionBarTheme=2130968586;

        @android.support.annotation.AttrRes
        public static final int actionBarWidgetTheme=2130968587;

        @android.support.annotation.AttrRes
        public static final int actionButtonStyle=2130968588;

        @android.support.annotation.AttrRes
        public static final int actionDropDownStyle=2130968589;

        @android.support.annotation.AttrRes
        public static final int actionLayout=2130968590;

        @android.support.annotation.AttrRes
        public static final int actionMenuTextAppearance=2130968591;

        @android.support.annotation.AttrRes
        public static final int actionMenuTextColor=2130968592;

        @android.support.annotation.AttrRes
        public static final int actionModeBackground=2130968593;

        @android.support.annotation.AttrRes
        public static final int actionModeCloseButtonStyle=2130968594;

        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable=2130968595;

        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable=2130968596;

        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable=2130968597;

        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable=2130968598;

        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable=2130968599;

        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle=2130968600;

        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable=2130968601;

        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable=2130968602;

        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground=2130968603;

        @android.support.annotation.AttrRes
        public static final int actionModeStyle=2130968604;

        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable=2130968605;

        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle=2130968606;

        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle=2130968607;

        @android.support.annotation.AttrRes
        public static final int actionProviderClass=2130968608;

        @android.support.annotation.AttrRes
        public static final int actionViewClass=2130968609;

        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle=2130968610;

        @android.support.annotation.AttrRes
        public static final int actualImageResource=2130968611;

        @android.support.annotation.AttrRes
        public static final int actualImageScaleType=2130968612;

        @android.support.annotation.AttrRes
        public static final int actualImageUri=2130968613;

        @android.support.annotation.AttrRes
        public static final int adSize=2130968614;

        @android.support.annotation.AttrRes
        public static final int adSizes=2130968615;

        @android.support.annotation.AttrRes
        public static final int adUnitId=2130968616;

        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle=2130968617;

        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons=2130968618;

        @android.support.annotation.AttrRes
        public static final int alertDialogStyle=2130968619;

        @android.support.annotation.AttrRes
        public static final int alertDialogTheme=2130968620;

        @android.support.annotation.AttrRes
        public static final int alignmentMode=2130968621;

        @android.support.annotation.AttrRes
        public static final int allowShortcuts=2130968622;

        @android.support.annotation.AttrRes
        public static final int allowStacking=2130968623;

        /**
         * Names are ordered by character code, so uppercase letters sort before lowercase. That is
         * why alphaPressed (2130968625) comes before alphabeticModifiers (2130968626).
         */
        @android.support.annotation.AttrRes
        public static final int alpha=2130968624;

        @android.support.annotation.AttrRes
        public static final int alphaPressed=2130968625;

        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers=2130968626;

        @android.support.annotation.AttrRes
        public static final int ambientEnabled=2130968627;

        @android.support.annotation.AttrRes
        public static final int appTheme=2130968628;

        @android.support.annotation.AttrRes
        public static final int arcProgressStyle=2130968629;

        /**
         * Snake-case names such as arc_angle sort among the camel-case ones by character code. The
         * underscore falls after uppercase letters and before lowercase ones, so arc_angle follows
         * arcProgressStyle.
         */
        @android.support.annotation.AttrRes
        public static final int arc_angle=2130968630;

        @android.support.annotation.AttrRes
        public static final int arc_bottom_text=2130968631;

        @android.support.annotation.AttrRes
        public static final int arc_bottom_text_size=2130968632;

        @android.support.annotation.AttrRes
        public static final int arc_finished_color=2130968633;

        @android.support.annotation.AttrRes
        public static final int arc_max=2130968634;

        @android.support.annotation.AttrRes
        public static final int arc_progress=2130968635;

        @android.support.annotation.AttrRes
        public static final int arc_stroke_width=2130968636;

        @android.support.annotation.AttrRes
        public static final int arc_suffix_text=2130968637;

        @android.support.annotation.AttrRes
        public static final int arc_suffix_text_padding=2130968638;

        @android.support.annotation.AttrRes
        public static final int arc_suffix_text_size=2130968639;

        @android.support.annotation.AttrRes
        public static final int arc_text_color=2130968640;

        @android.support.annotation.AttrRes
        public static final int arc_text_size=2130968641;

        @android.support.annotation.AttrRes
        public static final int arc_unfinished_color=2130968642;

        @android.support.annotation.AttrRes
        public static final int arrowHeadLength=2130968643;

        @android.support.annotation.AttrRes
        public static final int arrowShaftLength=2130968644;

        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle=2130968645;

        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize=2130968646;

        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize=2130968647;

        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes=2130968648;

        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity=2130968649;

        @android.support.annotation.AttrRes
        public static final int autoSizeTextType=2130968650;

        @android.support.annotation.AttrRes
        public static final int background=2130968651;

        @android.support.annotation.AttrRes
        public static final int backgroundImage=2130968652;

        @android.support.annotation.AttrRes
        public static final int backgroundSplit=2130968653;

        @android.support.annotation.AttrRes
        public static final int backgroundStacked=2130968654;

        @android.support.annotation.AttrRes
        public static final int backgroundTint=2130968655;

        @android.support.annotation.AttrRes
        public static final int backgroundTintMode=2130968656;

        @android.support.annotation.AttrRes
        public static final int barLength=2130968657;

        @android.support.annotation.AttrRes
        public static final int behavior_autoHide=2130968658;

        @android.support.annotation.AttrRes
        public static final int behavior_hideable=2130968659;

        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop=2130968660;

        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight=2130968661;

        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed=2130968662;

        /**
         * The biv_ prefix is part of the attribute name and is kept as written. References must
         * include it.
         */
        @android.support.annotation.AttrRes
        public static final int biv_drawCircularShadow=2130968663;

        @android.support.annotation.AttrRes
        public static final int biv_maskDrawable=2130968664;

        @android.support.annotation.AttrRes
        public static final int biv_selectorOnPress=2130968665;

        @android.support.annotation.AttrRes
        public static final int borderWidth=2130968666;

        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle=2130968667;

        @android.support.annotation.AttrRes
        public static final int bottomEdgeSwipeOffset=2130968668;

        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme=2130968669;

        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle=2130968670;

        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle=2130968671;

        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle=2130968672;

        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle=2130968673;

        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle=2130968674;

        @android.support.annotation.AttrRes
        public static final int buttonBarStyle=2130968675;

        @android.support.annotation.AttrRes
        public static final int buttonGravity=2130968676;

        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout=2130968677;

        @android.support.annotation.AttrRes
        public static final int buttonSize=2130968678;

        @android.support.annotation.AttrRes
        public static final int buttonStyle=2130968679;

        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall=2130968680;

        @android.support.annotation.AttrRes
        public static final int buttonTint=2130968681;

        @android.support.annotation.AttrRes
        public static final int buttonTintMode=2130968682;

        @android.support.annotation.AttrRes
        public static final int buyButtonAppearance=2130968683;

        @android.support.annotation.AttrRes
        public static final int buyButtonHeight=2130968684;

        @android.support.annotation.AttrRes
        public static final int buyButtonText=2130968685;

        @android.support.annotation.AttrRes
        public static final int buyButtonWidth=2130968686;

        /**
         * Names in this run share the camera prefix and differ only in their tails. They take
         * consecutive values in name order, 2130968687 to 2130968693.
         */
        @android.support.annotation.AttrRes
        public static final int cameraBearing=2130968687;

        @android.support.annotation.AttrRes
        public static final int cameraMaxZoomPreference=2130968688;

        @android.support.annotation.AttrRes
        public static final int cameraMinZoomPreference=2130968689;

        @android.support.annotation.AttrRes
        public static final int cameraTargetLat=2130968690;

        @android.support.annotation.AttrRes
        public static final int cameraTargetLng=2130968691;

        @android.support.annotation.AttrRes
        public static final int cameraTilt=2130968692;

        @android.support.annotation.AttrRes
        public static final int cameraZoom=2130968693;

        @android.support.annotation.AttrRes
        public static final int cardBackgroundColor=2130968694;

        @android.support.annotation.AttrRes
        public static final int cardCornerRadius=2130968695;

        @android.support.annotation.AttrRes
        public static final int cardElevation=2130968696;

        @android.support.annotation.AttrRes
        public static final int cardMaxElevation=2130968697;

        @android.support.annotation.AttrRes
        public static final int cardPreventCornerOverlap=2130968698;

        @android.support.annotation.AttrRes
        public static final int cardUseCompatPadding=2130968699;

        @android.support.annotation.AttrRes
        public static final int castBackground=2130968700;

        @android.support.annotation.AttrRes
        public static final int castBackgroundColor=2130968701;

        @android.support.annotation.AttrRes
        public static final int castButtonBackgroundColor=2130968702;

        @android.support.annotation.AttrRes
        public static final int castButtonColor=2130968703;

        @android.support.annotation.AttrRes
        public static final int castButtonText=2130968704;

        @android.support.annotation.AttrRes
        public static final int castButtonTextAppearance=2130968705;

        @android.support.annotation.AttrRes
        public static final int castClosedCaptionsButtonDrawable=2130968706;

        @android.support.annotation.AttrRes
        public static final int castControlButtons=2130968707;

        @android.support.annotation.AttrRes
        public static final int castExpandedControllerStyle=2130968708;

        @android.support.annotation.AttrRes
        public static final int castExpandedControllerToolbarStyle=2130968709;

        @android.support.annotation.AttrRes
        public static final int castFocusRadius=2130968710;

        @android.support.annotation.AttrRes
        public static final int castForward30ButtonDrawable=2130968711;

        @android.support.annotation.AttrRes
        public static final int castIntroOverlayStyle=2130968712;

        @android.support.annotation.AttrRes
        public static final int castLargePauseButtonDrawable=2130968713;

        @android.support.annotation.AttrRes
        public static final int castLargePlayButtonDrawable=2130968714;

        @android.support.annotation.AttrRes
        public static final int castLargeStopButtonDrawable=2130968715;

        @android.support.annotation.AttrRes
        public static final int castMiniControllerStyle=2130968716;

        @android.support.annotation.AttrRes
        public static final int castMuteToggleButtonDrawable=2130968717;

        @android.support.annotation.AttrRes
        public static final int castPauseButtonDrawable=2130968718;

        @android.support.annotation.AttrRes
        public static final int castPlayButtonDrawable=2130968719;

        @android.support.annotation.AttrRes
        public static final int castProgressBarColor=2130968720;

        @android.support.annotation.AttrRes
        public static final int castRewind30ButtonDrawable=2130968721;

        @android.support.annotation.AttrRes
        public static final int castSeekBarProgressDrawable=2130968722;

        @android.support.annotation.AttrRes
        public static final int castSeekBarThumbDrawable=2130968723;

        @android.support.annotation.AttrRes
        public static final int castShowImageThumbnail=2130968724;

        @android.support.annotation.AttrRes
        public static final int castSkipNextButtonDrawable=2130968725;

        @android.support.annotation.AttrRes
        public static final int castSkipPreviousButtonDrawable=2130968726;

        @android.support.annotation.AttrRes
        public static final int castStopButtonDrawable=2130968727;

        @android.support.annotation.AttrRes
        public static final int castSubtitleTextAppearance=2130968728;

        @android.support.annotation.AttrRes
        public static final int castTitleTextAppearance=2130968729;

        /**
         * Each of the four centerDrawable sides has three entries: the side, then its Height, then
         * its Width. They are ordered by name, so Height comes before Width.
         */
        @android.support.annotation.AttrRes
        public static final int centerDrawableBottom=2130968730;

        @android.support.annotation.AttrRes
        public static final int centerDrawableBottomHeight=2130968731;

        @android.support.annotation.AttrRes
        public static final int centerDrawableBottomWidth=2130968732;

        @android.support.annotation.AttrRes
        public static final int centerDrawableLeft=2130968733;

        @android.support.annotation.AttrRes
        public static final int centerDrawableLeftHeight=2130968734;

        @android.support.annotation.AttrRes
        public static final int centerDrawableLeftWidth=2130968735;

        @android.support.annotation.AttrRes
        public static final int centerDrawableRight=2130968736;

        @android.support.annotation.AttrRes
        public static final int centerDrawableRightHeight=2130968737;

        @android.support.annotation.AttrRes
        public static final int centerDrawableRightWidth=2130968738;

        @android.support.annotation.AttrRes
        public static final int centerDrawableTop=2130968739;

        @android.support.annotation.AttrRes
        public static final int centerDrawableTopHeight=2130968740;

        @android.support.annotation.AttrRes
        public static final int centerDrawableTopWidth=2130968741;

        @android.support.annotation.AttrRes
        public static final int checkboxStyle=2130968742;

        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle=2130968743;

        @android.support.annotation.AttrRes
        public static final int circleCrop=2130968744;

        @android.support.annotation.AttrRes
        public static final int circleProgressStyle=2130968745;

        /**
         * The circle_ names follow circleProgressStyle for the same reason the arc_ names follow
         * arcProgressStyle: the underscore sorts after uppercase letters.
         */
        @android.support.annotation.AttrRes
        public static final int circle_finished_color=2130968746;

        @android.support.annotation.AttrRes
        public static final int circle_max=2130968747;

        @android.support.annotation.AttrRes
        public static final int circle_prefix_text=2130968748;

        @android.support.annotation.AttrRes
        public static final int circle_progress=2130968749;

        @android.support.annotation.AttrRes
        public static final int circle_suffix_text=2130968750;

        @android.support.annotation.AttrRes
        public static final int circle_text_color=2130968751;

        @android.support.annotation.AttrRes
        public static final int circle_text_size=2130968752;

        @android.support.annotation.AttrRes
        public static final int circle_unfinished_color=2130968753;

        @android.support.annotation.AttrRes
        public static final int clickToClose=2130968754;

        @android.support.annotation.AttrRes
        public static final int closeIcon=2130968755;

        @android.support.annotation.AttrRes
        public static final int closeItemLayout=2130968756;

        @android.support.annotation.AttrRes
        public static final int collapseContentDescription=2130968757;

        @android.support.annotation.AttrRes
        public static final int collapseIcon=2130968758;

        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity=2130968759;

        @android.support.annotation.AttrRes
        public static final int collapsedTitleTextAppearance=2130968760;

        /**
         * This field has the same name as the nested color class. Java accepts both because the
         * field belongs to attr. R2.attr.color (2130968761) and a value in R2.color are different
         * ids, so the qualifier has to be written out in full.
         */
        @android.support.annotation.AttrRes
        public static final int color=2130968761;

        @android.support.annotation.AttrRes
        public static final int colorAccent=2130968762;

        @android.support.annotation.AttrRes
        public static final int colorBackgroundFloating=2130968763;

        @android.support.annotation.AttrRes
        public static final int colorButtonNormal=2130968764;

        @android.support.annotation.AttrRes
        public static final int colorControlActivated=2130968765;

        @android.support.annotation.AttrRes
        public static final int colorControlHighlight=2130968766;

        @android.support.annotation.AttrRes
        public static final int colorControlNormal=2130968767;

        @android.support.annotation.AttrRes
        public static final int colorError=2130968768;

    }
}
