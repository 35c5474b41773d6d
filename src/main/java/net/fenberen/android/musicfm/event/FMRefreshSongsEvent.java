/*
 * Database event with no payload that always reports itself valid.
 */
package net.fenberen.android.musicfm.event;

import net.fenberen.android.lib_core.module.event.event.DBEvent;

public class FMRefreshSongsEvent extends DBEvent {

    @Override
    public boolean isValid() {
        return true;
    }
}
