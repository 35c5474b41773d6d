/*
 * Enumerates the three playback modes the player can be set to.
 */
package net.fenberen.android.lib_core.module.musicplayer.ena;

public enum PlayerMode {
    LOOP_SINGLE, LOOP_All, RANDOM
}
