/*
 * Generic base for player change events that pair a port name with a typed change payload.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.change;

import net.fenberen.android.lib_core.module.musicplayer.bean.BasePlayerChange;
import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerEvent;

/**
 * 播放器改变状态事件
 */
public abstract class MusicPlayerChangeEvent<Change extends BasePlayerChange> extends MusicPlayerEvent {

    public String portName;

    public Change change;

    public MusicPlayerChangeEvent(String portName, Change change) {
        this.portName = portName;
        this.change = change;
    }

    /**
     * Valid only when both the port name and the change payload were given as non-null values.
     */
    @Override
    public boolean isValid() {
        return portName != null && change != null;
    }
}
