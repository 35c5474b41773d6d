/*
 * Base event with no payload that always reports itself valid.
 */
package net.fenberen.android.musicfm.event;

import net.fenberen.android.lib_core.module.event.base.BaseEvent;

public class PlaylistRefreshEvent extends BaseEvent {

    @Override
    public boolean isValid() {
        return true;
    }
}
