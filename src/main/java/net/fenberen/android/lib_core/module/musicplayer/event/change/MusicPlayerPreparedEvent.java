/*
 * Event with a single usefile flag; unlike most player events it overrides isValid to always
 * return true.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.change;

import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerEvent;

public class MusicPlayerPreparedEvent extends MusicPlayerEvent {
    public boolean usefile;

    public MusicPlayerPreparedEvent(boolean usefile) {
        this.usefile = usefile;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
