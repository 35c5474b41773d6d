/*
 * Two constants that tell apart the created and favorite header placeholders.
 */
package net.fenberen.android.musicfm.constant.ena;

/**
 * MyMusic页面
 * Rv上半部分占位Header
 */
public enum PlaylistHeaderEna {
    MY_CREATE,
    MY_FAVORITE,
}
