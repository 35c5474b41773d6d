/*
 * Converts a SyncData object to and from an Android Parcel one field at a time. writeToParcel
 * appends ints, strings and nullable lists in a fixed sequence. CREATOR's createFromParcel reads
 * them back in that same sequence into locals, then builds a new SyncData and copies them into its
 * fields. The two static list adapters serve both directions. A Parcel carries no field names, so
 * the order of writes is the format, and any change on one side must be made on the other side
 * too.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
final class PaperParcelSyncData {
  private PaperParcelSyncData() {
  }

  /**
   * Adapter for tagIds, a list of Long; each element is handled by the library's long adapter
   * wrapped in Utils.nullSafeClone.
   */
  static final TypeAdapter<List<Long>> LONG_LIST_ADAPTER =
      new ListAdapter<>(Utils.nullSafeClone(StaticAdapters.LONG_ADAPTER));

  /**
   * One adapter instance is shared by the three string lists: songlistIds, favSonglistIds and
   * songIds.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  /**
   * Writes all nineteen fields. createFromParcel relies on the position of each write, so
   * inserting a field in the middle shifts every later read unless the reader changes at the same
   * spot.
   */
  static void writeToParcel(@NonNull SyncData value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.type);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.songlistId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.songlistName, dest, flags);
    dest.writeInt(value.songlistType);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.songlistDesc, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.songlistCover, dest, flags);
    dest.writeInt(value.permission);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.oldSongListName, dest, flags);
    // Lists go through Utils.writeNullable, which puts a presence marker before the list so that a
    // null list can be told apart on reading; readNullable on the other side consumes that marker.
    Utils.writeNullable(value.tagIds, dest, flags, LONG_LIST_ADAPTER);
    Utils.writeNullable(value.songlistIds, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.favSonglistIds, dest, flags, STRING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.songId, dest, flags);
    Utils.writeNullable(value.songIds, dest, flags, STRING_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.title, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.artist, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.songUrl, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.coverUrl, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.lyricUrl, dest, flags);
    dest.writeInt(value.status);
  }

  @NonNull
  static final Parcelable.Creator<SyncData> CREATOR = new Parcelable.Creator<SyncData>() {
    @Override
    public SyncData createFromParcel(Parcel source) {
      // Reads follow the write order exactly: type first, then the songlist fields, and status
      // last.
      int type = source.readInt();
      String songlistId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String songlistName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int songlistType = source.readInt();
      String songlistDesc = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String songlistCover = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int permission = source.readInt();
      String oldSongListName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Long> tagIds = Utils.readNullable(source, LONG_LIST_ADAPTER);
      List<String> songlistIds = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<String> favSonglistIds = Utils.readNullable(source, STRING_LIST_ADAPTER);
      String songId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> songIds = Utils.readNullable(source, STRING_LIST_ADAPTER);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String artist = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String songUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String coverUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String lyricUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int status = source.readInt();
      // Values are gathered first and then assigned to a SyncData made with its no-arg
      // constructor, so that class needs an accessible no-arg constructor and fields writable from
      // this package.
      SyncData value = new SyncData();
      value.type = type;
      value.songlistId = songlistId;
      value.songlistName = songlistName;
      value.songlistType = songlistType;
      value.songlistDesc = songlistDesc;
      value.songlistCover = songlistCover;
      value.permission = permission;
      value.oldSongListName = oldSongListName;
      value.tagIds = tagIds;
      value.songlistIds = songlistIds;
      value.favSonglistIds = favSonglistIds;
      value.songId = songId;
      value.songIds = songIds;
      value.title = title;
      value.artist = artist;
      value.songUrl = songUrl;
      value.coverUrl = coverUrl;
      value.lyricUrl = lyricUrl;
      value.status = status;
      return value;
    }

    // Gives the platform a typed array, for example when a SyncData[] is read; every entry starts
    // out null.
    @Override
    public SyncData[] newArray(int size) {
      return new SyncData[size];
    }
  };
}
