/*
 * Parcelable pair of the player state before and after a transition, delivered through
 * onMusicPlayerStateChanged. Each state is written as its enum ordinal, with -1 standing for null,
 * and decoded through PlayerState.values(). For example, oldState at ordinal 1 and newState at
 * ordinal 3 are written as 1 then 3, and read back as values()[1] and values()[3].
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;

public class PlayerStateChange extends BasePlayerChange implements Parcelable {
    public PlayerState oldState;
    public PlayerState newState;


    public PlayerStateChange(){

    }


    public PlayerStateChange(PlayerState oldState, PlayerState newState){
        this.oldState = oldState;
        this.newState = newState;
    }


    protected PlayerStateChange(Parcel in) {
        int tmpOldState = in.readInt();
        // Sender and receiver must share the same PlayerState constant order. An ordinal outside
        // values() throws ArrayIndexOutOfBoundsException instead of giving null.
        oldState = tmpOldState == -1 ? null : PlayerState.values()[tmpOldState];
        int tmpNewState = in.readInt();
        newState = tmpNewState == -1 ? null : PlayerState.values()[tmpNewState];
    }


    public static final Creator<PlayerStateChange> CREATOR = new Creator<PlayerStateChange>() {
        @Override
        public PlayerStateChange createFromParcel(Parcel in) {
            return new PlayerStateChange(in);
        }

        @Override
        public PlayerStateChange[] newArray(int size) {
            return new PlayerStateChange[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The -1 marker is what lets a null state survive the trip. The write order, old then new,
        // must match both read paths.
        dest.writeInt(oldState == null ? -1 : oldState.ordinal());
        dest.writeInt(newState == null ? -1 : newState.ordinal());
    }


    public void readFromParcel(Parcel parcel){
        int tmpOldState = parcel.readInt();
        oldState = tmpOldState == -1 ? null : PlayerState.values()[tmpOldState];
        int tmpNewState = parcel.readInt();
        newState = tmpNewState == -1 ? null : PlayerState.values()[tmpNewState];
    }
}
