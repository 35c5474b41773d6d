/*
 * Change event carrying a PlayerIndexChange for a named port; validity follows the base rule of
 * non-null port and change.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.change;

import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerIndexChange;

public class MusicPlayerIndexChangeEvent extends MusicPlayerChangeEvent<PlayerIndexChange> {

    public MusicPlayerIndexChangeEvent(String portName,
            PlayerIndexChange change) {
        super(portName, change);
    }
}
