/*
 * Change event carrying a PlayerPortChange; the base is used without a type argument, so its
 * change field is typed as BasePlayerChange.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.change;

import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerPortChange;

public class MusicPlayerPortChangeEvent extends MusicPlayerChangeEvent {

    public MusicPlayerPortChangeEvent(String portName, PlayerPortChange portChange) {
        super(portName, portChange);
    }

}
