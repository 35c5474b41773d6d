/*
 * Jackson-mapped bean with a client send version and a song-list merge flag, parceled through the
 * PaperParcel-generated PaperParcelUserInfo helper.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
public class UserInfo implements Parcelable {

  @JsonProperty("client_send_version")
  public long clientSendVersion;

  @JsonProperty("need_merge_song_list")
  public boolean needMergeSongList;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing is delegated to the generated helper, and CREATOR reads back through the same
    // helper, so the two stay paired.
    PaperParcelUserInfo.writeToParcel(this, dest, flags);
  }

  public static final Creator<UserInfo> CREATOR = PaperParcelUserInfo.CREATOR;
}
