/*
 * Converts a Song to and from a Parcel field by field. writeToParcel writes twenty values in a
 * fixed order, and CREATOR reads them back in exactly that order onto a new Song. Strings go
 * through STRING_ADAPTER, the nested Karaoke and Lyric through their own adapters, and numbers as
 * raw ints and longs. Nothing marks where one field ends, so both methods must keep the same order
 * and the same type in each slot.
 */
package net.fenberen.android.musicfm.bean;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.widget.lyric.Lyric;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelSong {
  /**
   * The Karaoke and Lyric adapters hand off to those types' own parceling, so changing how they
   * parcel also changes what a Song's parcel holds.
   */
  static final TypeAdapter<Karaoke> KARAOKE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Karaoke>(null);

  static final TypeAdapter<Lyric> LYRIC_PARCELABLE_ADAPTER = new ParcelableAdapter<Lyric>(null);

  @NonNull
  static final Parcelable.Creator<Song> CREATOR = new Parcelable.Creator<Song>() {
    @Override
    public Song createFromParcel(Parcel parcel) {
      String _songId;
      _songId = STRING_ADAPTER.readFromParcel(parcel);
      String _songIdExt;
      _songIdExt = STRING_ADAPTER.readFromParcel(parcel);
      String _title;
      _title = STRING_ADAPTER.readFromParcel(parcel);
      String _artist;
      _artist = STRING_ADAPTER.readFromParcel(parcel);
      String _uploader;
      _uploader = STRING_ADAPTER.readFromParcel(parcel);
      String _fileUrl;
      _fileUrl = STRING_ADAPTER.readFromParcel(parcel);
      String _shareUri;
      _shareUri = STRING_ADAPTER.readFromParcel(parcel);
      int _copyrightType;
      _copyrightType = parcel.readInt();
      String _coverURL;
      _coverURL = STRING_ADAPTER.readFromParcel(parcel);
      String _coverPath;
      _coverPath = STRING_ADAPTER.readFromParcel(parcel);
      Karaoke _karaoke;
      _karaoke = KARAOKE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String _karaokeStr;
      _karaokeStr = STRING_ADAPTER.readFromParcel(parcel);
      String _lyricURL;
      _lyricURL = STRING_ADAPTER.readFromParcel(parcel);
      String _lyricStr;
      _lyricStr = STRING_ADAPTER.readFromParcel(parcel);
      Lyric _lyric;
      _lyric = LYRIC_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String _downloadPath;
      _downloadPath = STRING_ADAPTER.readFromParcel(parcel);
      long _downloadTimestamp;
      // The download fields mix types: timestamp is a long, status an int, then bytes so far and
      // total bytes as longs. If status were read as a long, both byte counts would come out
      // wrong.
      _downloadTimestamp = parcel.readLong();
      int _downloadStatus;
      _downloadStatus = parcel.readInt();
      long _downloadSoFarBytes;
      _downloadSoFarBytes = parcel.readLong();
      long _downloadTotalBytes;
      _downloadTotalBytes = parcel.readLong();
      // The Song is created only after every read has finished, so an exception part-way through
      // never leaves a half-filled Song.
      Song _result = new Song();
      _result.songId = _songId;
      _result.songIdExt = _songIdExt;
      _result.title = _title;
      _result.artist = _artist;
      _result.uploader = _uploader;
      _result.fileUrl = _fileUrl;
      _result.shareUri = _shareUri;
      _result.copyrightType = _copyrightType;
      _result.coverURL = _coverURL;
      _result.coverPath = _coverPath;
      _result.karaoke = _karaoke;
      _result.karaokeStr = _karaokeStr;
      _result.lyricURL = _lyricURL;
      _result.lyricStr = _lyricStr;
      _result.lyric = _lyric;
      _result.downloadPath = _downloadPath;
      _result.downloadTimestamp = _downloadTimestamp;
      _result.downloadStatus = _downloadStatus;
      _result.downloadSoFarBytes = _downloadSoFarBytes;
      _result.downloadTotalBytes = _downloadTotalBytes;
      return _result;
    }

    @Override
    public Song[] newArray(int size) {
      return new Song[size];
    }
  };

  private PaperParcelSong() {
  }

  /**
   * Writes in the same order CREATOR reads. A field added here must be read at the same position
   * there, with the matching read method.
   */
  static void writeToParcel(@NonNull Song target, @NonNull Parcel dest, int flags) {
    String _songId = target.songId;
    STRING_ADAPTER.writeToParcel(_songId, dest, flags);
    String _songIdExt = target.songIdExt;
    STRING_ADAPTER.writeToParcel(_songIdExt, dest, flags);
    String _title = target.title;
    STRING_ADAPTER.writeToParcel(_title, dest, flags);
    String _artist = target.artist;
    STRING_ADAPTER.writeToParcel(_artist, dest, flags);
    String _uploader = target.uploader;
    STRING_ADAPTER.writeToParcel(_uploader, dest, flags);
    String _fileUrl = target.fileUrl;
    STRING_ADAPTER.writeToParcel(_fileUrl, dest, flags);
    String _shareUri = target.shareUri;
    STRING_ADAPTER.writeToParcel(_shareUri, dest, flags);
    dest.writeInt(target.copyrightType);
    String _coverURL = target.coverURL;
    STRING_ADAPTER.writeToParcel(_coverURL, dest, flags);
    String _coverPath = target.coverPath;
    STRING_ADAPTER.writeToParcel(_coverPath, dest, flags);
    Karaoke _karaoke = target.karaoke;
    KARAOKE_PARCELABLE_ADAPTER.writeToParcel(_karaoke, dest, flags);
    String _karaokeStr = target.karaokeStr;
    STRING_ADAPTER.writeToParcel(_karaokeStr, dest, flags);
    String _lyricURL = target.lyricURL;
    STRING_ADAPTER.writeToParcel(_lyricURL, dest, flags);
    String _lyricStr = target.lyricStr;
    STRING_ADAPTER.writeToParcel(_lyricStr, dest, flags);
    Lyric _lyric = target.lyric;
    LYRIC_PARCELABLE_ADAPTER.writeToParcel(_lyric, dest, flags);
    String _downloadPath = target.downloadPath;
    STRING_ADAPTER.writeToParcel(_downloadPath, dest, flags);
    dest.writeLong(target.downloadTimestamp);
    dest.writeInt(target.downloadStatus);
    dest.writeLong(target.downloadSoFarBytes);
    // downloadTotalBytes is the last slot, so anything appended here must also be read after
    // _downloadTotalBytes in CREATOR.
    dest.writeLong(target.downloadTotalBytes);
  }
}
