/*
 * Change event whose payload is a PlayerDataChange parameterised by the same IMusic model type, so
 * subscribers see the model type.
 */
package net.fenberen.android.lib_core.module.musicplayer.event.change;

import net.fenberen.android.lib_core.module.musicplayer.IMusic;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerDataChange;

public class MusicPlayerDataChangeEvent<Model extends IMusic> extends MusicPlayerChangeEvent<PlayerDataChange<Model>> {

    public MusicPlayerDataChangeEvent(String portName,
            PlayerDataChange<Model> dataChange) {
        super(portName, dataChange);
    }
}
