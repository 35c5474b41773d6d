/*
 * Reports which PlayerError occurred on a named port; it extends the player event base directly
 * rather than the change event, so it keeps its own port field and requires both values non-null.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.error;

import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerError;
import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerEvent;

public class MusicPlayerErrorEvent extends MusicPlayerEvent {

    public String portName;

    public PlayerError mError;

    public MusicPlayerErrorEvent(String portName, PlayerError error) {
        this.portName = portName;
        this.mError = error;
    }

    @Override
    public boolean isValid() {
        return portName != null && mError != null;
    }
}
