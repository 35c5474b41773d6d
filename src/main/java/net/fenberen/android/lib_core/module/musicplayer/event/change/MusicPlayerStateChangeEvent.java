/*
 * Change event carrying a PlayerStateChange for a named port, valid only with a non-null port and
 * change.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.change;

import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerStateChange;

public class MusicPlayerStateChangeEvent extends MusicPlayerChangeEvent<PlayerStateChange> {

    public MusicPlayerStateChangeEvent(String portName, PlayerStateChange stateChange) {
        super(portName, stateChange);
    }
}
