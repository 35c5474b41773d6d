/*
 * Parcelable pair of the track index before and after a change, sent to the remote callback
 * through onMusicPlayerIndexChanged. The Parcel layout is two ints, old then new. The Parcel
 * constructor, readFromParcel and writeToParcel must all keep that order, or the two values come
 * back swapped.
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerIndexChange extends BasePlayerChange implements Parcelable {

    public int oldIndex;
    public int newIndex;


    /**
     * Leaves both indexes at 0 until they are set or filled by readFromParcel.
     */
    public PlayerIndexChange(){

    }


    public PlayerIndexChange(int oldIndex, int newIndex) {
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }


    protected PlayerIndexChange(Parcel in) {
        oldIndex = in.readInt();
        newIndex = in.readInt();
    }


    public static final Creator<PlayerIndexChange> CREATOR = new Creator<PlayerIndexChange>() {
        @Override
        public PlayerIndexChange createFromParcel(Parcel in) {
            return new PlayerIndexChange(in);
        }

        @Override
        public PlayerIndexChange[] newArray(int size) {
            return new PlayerIndexChange[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(oldIndex);
        dest.writeInt(newIndex);
    }


    /**
     * Overwrites this instance from a Parcel, reading in the same old-then-new order that
     * writeToParcel writes.
     */
    public void readFromParcel(Parcel parcel){
        oldIndex = parcel.readInt();
        newIndex = parcel.readInt();
    }
}
