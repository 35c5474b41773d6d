/*
 * Pairs the IMusic list before and after a change. Unlike the other ...Change classes here it is
 * not Parcelable, so it cannot cross the binder directly.
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import java.util.List;

import net.fenberen.android.lib_core.module.musicplayer.IMusic;

public class PlayerDataChange<Model extends IMusic> extends BasePlayerChange {

    public List<Model> oldMusicList;
    public List<Model> newMusicList;

    public PlayerDataChange(List<Model> oldList, List<Model> newList) {
        oldMusicList = oldList;
        newMusicList = newList;
    }
}
