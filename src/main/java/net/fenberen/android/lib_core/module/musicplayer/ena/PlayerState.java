/*
 * Enumerates the five lifecycle states a music player can be in.
 */
package net.fenberen.android.lib_core.module.musicplayer.ena;

public enum PlayerState {
    IDLE, PREPARING, PLAYING, PAUSE, BUFFERING
}
