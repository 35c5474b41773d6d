/*
 * Converts a SonglistOtherDetailResponseData to and from a Parcel across twenty-five fields.
 * writeToParcel and CREATOR walk the same fixed sequence: the nullable song list, a long id, eight
 * strings, seven ints, a boolean as an int, a double timestamp, the nested User, the nullable tag
 * list, two strings, the nullable order map and a final string. The static adapters are built once
 * when the class loads and are shared by both directions.
 */
package net.fenberen.android.musicfm.bean;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.nullSafeClone;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.MapAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSonglistOtherDetailResponseData {
  static final TypeAdapter<Song> SONG_PARCELABLE_ADAPTER = new ParcelableAdapter<Song>(null);

  /**
   * Static fields are initialized in textual order, so this must come after
   * SONG_PARCELABLE_ADAPTER. Placed earlier, it would receive null as its element adapter.
   */
  static final TypeAdapter<List<Song>> SONG_LIST_ADAPTER =
      new ListAdapter<Song>(SONG_PARCELABLE_ADAPTER);

  static final TypeAdapter<User> USER_PARCELABLE_ADAPTER = new ParcelableAdapter<User>(null);

  static final TypeAdapter<Tag> TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<Tag>(null);

  /**
   * Same ordering rule as the song list: TAG_PARCELABLE_ADAPTER must already be set when this line
   * runs.
   */
  static final TypeAdapter<List<Tag>> TAG_LIST_ADAPTER =
      new ListAdapter<Tag>(TAG_PARCELABLE_ADAPTER);

  /**
   * Keys use STRING_ADAPTER as is, while the Integer values go through nullSafeClone. At its slot
   * the whole map is also wrapped by readNullable and writeNullable, so a null orderMap survives
   * the round trip.
   */
  static final TypeAdapter<Map<String, Integer>> STRING_INTEGER_MAP_ADAPTER =
      new MapAdapter<String, Integer>(STRING_ADAPTER, nullSafeClone(INTEGER_ADAPTER));

  @NonNull
  static final Parcelable.Creator<SonglistOtherDetailResponseData> CREATOR =
      new Parcelable.Creator<SonglistOtherDetailResponseData>() {
        @Override
        public SonglistOtherDetailResponseData createFromParcel(Parcel parcel) {
          List<Song> _songs;
          _songs = Utils.readNullable(parcel, SONG_LIST_ADAPTER);
          long _id;
          // _id is read as a long, 8 bytes, to pair with writeLong. It sits between the song list
          // and the first string.
          _id = parcel.readLong();
          String _songListId;
          _songListId = STRING_ADAPTER.readFromParcel(parcel);
          String _songListFakeId;
          _songListFakeId = STRING_ADAPTER.readFromParcel(parcel);
          String _accountId;
          _accountId = STRING_ADAPTER.readFromParcel(parcel);
          String _songListName;
          _songListName = STRING_ADAPTER.readFromParcel(parcel);
          String _shareUri;
          _shareUri = STRING_ADAPTER.readFromParcel(parcel);
          String _songListDesc;
          _songListDesc = STRING_ADAPTER.readFromParcel(parcel);
          String _songListCover;
          _songListCover = STRING_ADAPTER.readFromParcel(parcel);
          String _songListLocalCover;
          _songListLocalCover = STRING_ADAPTER.readFromParcel(parcel);
          int _permission;
          // The seven ints that follow run permission, playedCount, commentCount, songNum,
          // songListType, shareCount, favCount. They must stay in that order on both sides,
          // because the types match and a swap would go unnoticed.
          _permission = parcel.readInt();
          int _playedCount;
          _playedCount = parcel.readInt();
          int _commentCount;
          _commentCount = parcel.readInt();
          int _songNum;
          _songNum = parcel.readInt();
          int _songListType;
          _songListType = parcel.readInt();
          int _shareCount;
          _shareCount = parcel.readInt();
          int _favCount;
          _favCount = parcel.readInt();
          boolean _hasFav;
          // hasFav is written as 1 or 0, and only 1 reads as true.
          _hasFav = parcel.readInt() == 1;
          double _createTimestamp;
          // createTimestamp is a double, so writeDouble and readDouble must pair here. A readLong
          // would return the raw bits as a wrong number.
          _createTimestamp = parcel.readDouble();
          User _user;
          // user is read through its adapter directly, not through readNullable as songs, tags and
          // orderMap are.
          _user = USER_PARCELABLE_ADAPTER.readFromParcel(parcel);
          List<Tag> _tags;
          _tags = Utils.readNullable(parcel, TAG_LIST_ADAPTER);
          String _tagsStr;
          _tagsStr = STRING_ADAPTER.readFromParcel(parcel);
          String _userStr;
          _userStr = STRING_ADAPTER.readFromParcel(parcel);
          Map<String, Integer> _orderMap;
          // readNullable pairs with writeNullable for the map. Its entries then go through
          // STRING_INTEGER_MAP_ADAPTER.
          _orderMap = Utils.readNullable(parcel, STRING_INTEGER_MAP_ADAPTER);
          String _orderStr;
          _orderStr = STRING_ADAPTER.readFromParcel(parcel);
          // The result is built only after all twenty-five reads, so a failed read leaves no
          // partly filled object.
          SonglistOtherDetailResponseData _result = new SonglistOtherDetailResponseData();
          _result.songs = _songs;
          _result._id = _id;
          _result.songListId = _songListId;
          _result.songListFakeId = _songListFakeId;
          _result.accountId = _accountId;
          _result.songListName = _songListName;
          _result.shareUri = _shareUri;
          _result.songListDesc = _songListDesc;
          _result.songListCover = _songListCover;
          _result.songListLocalCover = _songListLocalCover;
          _result.permission = _permission;
          _result.playedCount = _playedCount;
          _result.commentCount = _commentCount;
          _result.songNum = _songNum;
          _result.songListType = _songListType;
          _result.shareCount = _shareCount;
          _result.favCount = _favCount;
          _result.hasFav = _hasFav;
          _result.createTimestamp = _createTimestamp;
          _result.user = _user;
          _result.tags = _tags;
          _result.tagsStr = _tagsStr;
          _result.userStr = _userStr;
          _result.orderMap = _orderMap;
          _result.orderStr = _orderStr;
          return _result;
        }

        @Override
        public SonglistOtherDetailResponseData[] newArray(int size) {
          return new SonglistOtherDetailResponseData[size];
        }
      };

  private PaperParcelSonglistOtherDetailResponseData() {
  }

  /**
   * Writes in exactly the order CREATOR reads. A field added anywhere must be added at the same
   * position, with the matching type, in both.
   */
  static void writeToParcel(@NonNull SonglistOtherDetailResponseData target, @NonNull Parcel dest,
      int flags) {
    List<Song> _songs = target.songs;
    Utils.writeNullable(_songs, dest, flags, SONG_LIST_ADAPTER);
    // The target's field is named _id and is written as a long, matching readLong in CREATOR.
    dest.writeLong(target._id);
    String _songListId = target.songListId;
    STRING_ADAPTER.writeToParcel(_songListId, dest, flags);
    String _songListFakeId = target.songListFakeId;
    STRING_ADAPTER.writeToParcel(_songListFakeId, dest, flags);
    String _accountId = target.accountId;
    STRING_ADAPTER.writeToParcel(_accountId, dest, flags);
    String _songListName = target.songListName;
    STRING_ADAPTER.writeToParcel(_songListName, dest, flags);
    String _shareUri = target.shareUri;
    STRING_ADAPTER.writeToParcel(_shareUri, dest, flags);
    String _songListDesc = target.songListDesc;
    STRING_ADAPTER.writeToParcel(_songListDesc, dest, flags);
    String _songListCover = target.songListCover;
    STRING_ADAPTER.writeToParcel(_songListCover, dest, flags);
    String _songListLocalCover = target.songListLocalCover;
    STRING_ADAPTER.writeToParcel(_songListLocalCover, dest, flags);
    dest.writeInt(target.permission);
    dest.writeInt(target.playedCount);
    dest.writeInt(target.commentCount);
    dest.writeInt(target.songNum);
    dest.writeInt(target.songListType);
    dest.writeInt(target.shareCount);
    dest.writeInt(target.favCount);
    // The boolean travels as an int, 1 for true and 0 for false.
    dest.writeInt(target.hasFav ? 1 : 0);
    dest.writeDouble(target.createTimestamp);
    User _user = target.user;
    USER_PARCELABLE_ADAPTER.writeToParcel(_user, dest, flags);
    List<Tag> _tags = target.tags;
    Utils.writeNullable(_tags, dest, flags, TAG_LIST_ADAPTER);
    String _tagsStr = target.tagsStr;
    STRING_ADAPTER.writeToParcel(_tagsStr, dest, flags);
    String _userStr = target.userStr;
    STRING_ADAPTER.writeToParcel(_userStr, dest, flags);
    Map<String, Integer> _orderMap = target.orderMap;
    Utils.writeNullable(_orderMap, dest, flags, STRING_INTEGER_MAP_ADAPTER);
    String _orderStr = target.orderStr;
    // orderStr is the last slot. Anything appended after it must also be read after _orderStr in
    // CREATOR.
    STRING_ADAPTER.writeToParcel(_orderStr, dest, flags);
  }
}
