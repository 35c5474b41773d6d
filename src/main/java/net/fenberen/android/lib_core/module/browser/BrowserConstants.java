/*
 * Holds the shared string keys used in intent extras and fragment arguments by BrowserActivity and
 * BrowserFragment, plus the names of two HTTP headers.
 */
package net.fenberen.android.lib_core.module.browser;

/**
 * 浏览器,Activity和Fragment的通用常量
 */
public class BrowserConstants {

    // Bundle
    public final static String BUNDLE_USE_ANIM                  = "use_anim";
    public final static String BUNDLE_SLIDE_OUT_LEFT            = "slide_out_left";
    /**
     * The activity reads this flag from the intent and copies it into the fragment arguments.
     */
    public final static String BUNDLE_SHOW_TOOLBAR              = "show_toolbar";
    public final static String BUNDLE_SWIPE_MODE                = "swipe_mode";
    public final static String BUNDLE_USE_SWIPE                 = "use_swipe";
    public final static String BUNDLE_TIP                       = "tip";
    /**
     * The activity copies the referer into the fragment arguments only when it is non-empty.
     */
    public final static String BUNDLE_REFERER                   = "referer";

    // HTTP
    public final static String HTTP_H_REFERER                   = "Referer";
    public final static String HTTP_H_USER_AGENT                = "User-Agent";

}
