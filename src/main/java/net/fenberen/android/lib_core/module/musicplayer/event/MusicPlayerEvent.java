/*
 * Abstract base for player events; it reports itself invalid unless a subclass overrides isValid.
 */
package net.fenberen.android.lib_core.module.musicplayer.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public abstract class MusicPlayerEvent extends BaseEvent {
    @Override
    public boolean isValid() {
        return false;
    }
}
