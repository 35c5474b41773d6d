/*
 * Change event carrying a PlayerModeChange for a named port; it is valid when both arguments are
 * non-null.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.change;

import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerModeChange;

public class MusicPlayerModeChangeEvent extends MusicPlayerChangeEvent<PlayerModeChange> {

    public MusicPlayerModeChangeEvent(String portName, PlayerModeChange modeChange) {
        super(portName, modeChange);
    }

}
