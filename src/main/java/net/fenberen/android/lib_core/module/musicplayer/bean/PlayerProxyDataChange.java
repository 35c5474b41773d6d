/*
 * Parcelable pair of the song list before and after a data change, in the SongProxy form that can
 * cross the binder. It does not extend BasePlayerChange. Each list is written with writeTypedList
 * and rebuilt with createTypedArrayList using SongProxy.CREATOR, so every element goes through
 * SongProxy's own parcel code.
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlayerProxyDataChange implements Parcelable {

    public List<SongProxy> oldMusicList;
    public List<SongProxy> newMusicList;


    public PlayerProxyDataChange(){

    }


    public PlayerProxyDataChange(List<SongProxy> oldList, List<SongProxy> newList) {
        this.oldMusicList = oldList;
        this.newMusicList = newList;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and comes back null from createTypedArrayList. A
        // non-null list is received as a new ArrayList rather than the sender's list.
        dest.writeTypedList(oldMusicList);
        dest.writeTypedList(newMusicList);
    }


    protected PlayerProxyDataChange(Parcel in) {
        oldMusicList = in.createTypedArrayList(SongProxy.CREATOR);
        newMusicList = in.createTypedArrayList(SongProxy.CREATOR);
    }


    /**
     * Reads in the same old-then-new order as writeToParcel and replaces both lists.
     */
    public void readFromParcel(Parcel parcel){
        oldMusicList = parcel.createTypedArrayList(SongProxy.CREATOR);
        newMusicList = parcel.createTypedArrayList(SongProxy.CREATOR);
    }


    public static final Creator<PlayerProxyDataChange> CREATOR = new Creator<PlayerProxyDataChange>() {
        @Override
        public PlayerProxyDataChange createFromParcel(Parcel in) {
            return new PlayerProxyDataChange(in);
        }

        @Override
        public PlayerProxyDataChange[] newArray(int size) {
            return new PlayerProxyDataChange[size];
        }
    };
}
