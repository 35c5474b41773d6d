/*
 * Parcelable pair of the play mode before and after a change. Each mode travels as its enum
 * ordinal, with -1 standing for null, and is read back by indexing PlayerMode.values(). For
 * example, oldMode null and newMode at ordinal 2 are written as -1 then 2, and read back as null
 * and values()[2].
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;

public class PlayerModeChange extends BasePlayerChange implements Parcelable {

    public PlayerMode oldMode;
    public PlayerMode newMode;


    public PlayerModeChange(){

    }


    public PlayerModeChange(PlayerMode oldMode, PlayerMode newMode) {
        this.oldMode = oldMode;
        this.newMode = newMode;
    }


    protected PlayerModeChange(Parcel in) {
        int tmpOldMode = in.readInt();
        // Because ordinals are used, sender and receiver must share the same PlayerMode
        // declaration order. A number outside values() throws ArrayIndexOutOfBoundsException here.
        oldMode = tmpOldMode == -1 ? null : PlayerMode.values()[tmpOldMode];
        int tmpNewMode = in.readInt();
        newMode = tmpNewMode == -1 ? null : PlayerMode.values()[tmpNewMode];
    }


    public static final Creator<PlayerModeChange> CREATOR = new Creator<PlayerModeChange>() {
        @Override
        public PlayerModeChange createFromParcel(Parcel in) {
            return new PlayerModeChange(in);
        }

        @Override
        public PlayerModeChange[] newArray(int size) {
            return new PlayerModeChange[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes old before new, matching the read order in the Parcel constructor and
        // readFromParcel.
        dest.writeInt(oldMode == null ? -1 : oldMode.ordinal());
        dest.writeInt(newMode == null ? -1 : newMode.ordinal());
    }


    public void readFromParcel(Parcel parcel){
        int tmpOldMode = parcel.readInt();
        oldMode = tmpOldMode == -1 ? null : PlayerMode.values()[tmpOldMode];
        int tmpNewMode = parcel.readInt();
        newMode = tmpNewMode == -1 ? null : PlayerMode.values()[tmpNewMode];
    }
}
