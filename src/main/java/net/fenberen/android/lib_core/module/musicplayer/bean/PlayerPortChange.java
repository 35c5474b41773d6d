/*
 * Parcelable pair of the player port name before and after a switch, delivered through
 * onMusicPlayerPortChanged. Both strings go through writeString and readString with old first, so
 * either one may be null and comes back as null.
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerPortChange extends BasePlayerChange implements Parcelable {

    public String oldPortName;
    public String newPortName;


    /**
     * Leaves both names null until they are set or filled by readFromParcel.
     */
    public PlayerPortChange(){

    }


    public PlayerPortChange(String oldPortName, String newPortName) {
        this.oldPortName = oldPortName;
        this.newPortName = newPortName;
    }


    protected PlayerPortChange(Parcel in) {
        oldPortName = in.readString();
        newPortName = in.readString();
    }


    public static final Creator<PlayerPortChange> CREATOR = new Creator<PlayerPortChange>() {
        @Override
        public PlayerPortChange createFromParcel(Parcel in) {
            return new PlayerPortChange(in);
        }

        @Override
        public PlayerPortChange[] newArray(int size) {
            return new PlayerPortChange[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, old then new, must match the Parcel constructor and readFromParcel, or
        // the names swap.
        dest.writeString(oldPortName);
        dest.writeString(newPortName);
    }


    public void readFromParcel(Parcel parcel){
        oldPortName = parcel.readString();
        newPortName = parcel.readString();
    }
}
