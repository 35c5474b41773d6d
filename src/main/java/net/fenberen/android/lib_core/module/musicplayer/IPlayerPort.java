/*
 * Exposes a single getter that returns a player port's name string.
 */
package net.fenberen.android.lib_core.module.musicplayer;

public interface IPlayerPort {
    String getPlayerPortName();
}
