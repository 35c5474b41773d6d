/*
 * Converts a SonglistDetailResponseData to and from a Parcel in this order: status, song list,
 * songlistDetailVersion, shareUri. CREATOR mirrors writeToParcel step by step. The song list may
 * be null and stays null after a round trip.
 */
package net.fenberen.android.musicfm.bean;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSonglistDetailResponseData {
  static final TypeAdapter<Song> SONG_PARCELABLE_ADAPTER = new ParcelableAdapter<Song>(null);

  static final TypeAdapter<List<Song>> SONG_LIST_ADAPTER =
      new ListAdapter<Song>(SONG_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<SonglistDetailResponseData> CREATOR =
      new Parcelable.Creator<SonglistDetailResponseData>() {
        @Override
        public SonglistDetailResponseData createFromParcel(Parcel parcel) {
          int _status;
          _status = parcel.readInt();
          List<Song> _songs;
          // This read sits between two int reads. Moving it would make songlistDetailVersion be
          // read from list bytes.
          _songs = Utils.readNullable(parcel, SONG_LIST_ADAPTER);
          int _songlistDetailVersion;
          _songlistDetailVersion = parcel.readInt();
          String _shareUri;
          // shareUri goes through STRING_ADAPTER directly, without the readNullable wrapper the
          // list uses.
          _shareUri = STRING_ADAPTER.readFromParcel(parcel);
          SonglistDetailResponseData _result = new SonglistDetailResponseData();
          _result.status = _status;
          _result.songs = _songs;
          _result.songlistDetailVersion = _songlistDetailVersion;
          _result.shareUri = _shareUri;
          return _result;
        }

        @Override
        public SonglistDetailResponseData[] newArray(int size) {
          return new SonglistDetailResponseData[size];
        }
      };

  private PaperParcelSonglistDetailResponseData() {
  }

  /**
   * Write order must stay status, songs, songlistDetailVersion, shareUri to match the reads in
   * CREATOR.
   */
  static void writeToParcel(@NonNull SonglistDetailResponseData target, @NonNull Parcel dest,
      int flags) {
    dest.writeInt(target.status);
    List<Song> _songs = target.songs;
    // writeNullable lets a null songs list pass, and readNullable in CREATOR restores it as null.
    Utils.writeNullable(_songs, dest, flags, SONG_LIST_ADAPTER);
    dest.writeInt(target.songlistDetailVersion);
    String _shareUri = target.shareUri;
    STRING_ADAPTER.writeToParcel(_shareUri, dest, flags);
  }
}
