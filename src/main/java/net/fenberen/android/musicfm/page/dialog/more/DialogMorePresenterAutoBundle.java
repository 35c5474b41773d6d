/*
 * Moves DialogMorePresenter's fields in and out of a Bundle, using one key per field named after
 * it. The builder requires the action list and adds each optional value only when it is given.
 * bind copies bundle entries into a presenter, and pack writes a presenter's fields back, so all
 * three must use the same keys.
 */
package net.fenberen.android.musicfm.page.dialog.more;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.fenberen.android.musicfm.bean.More;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;

public final class DialogMorePresenterAutoBundle {
  @NonNull
  public static Builder builder(@NonNull ArrayList<More> mMores) {
    return new Builder(mMores);
  }

  public static final class Builder {
    private final Bundle state = new Bundle();

    public Builder(@NonNull ArrayList<More> mMores) {
        // Stored as given, so a null list still creates the key, and bind would then set the field
        // to null.
        state.putParcelableArrayList("mMores", mMores);
    }

    @NonNull
    public Builder mSong(@Nullable Song mSong) {
      // A null value is skipped and the key stays absent; every optional setter except mDraggable
      // works this way.
      if(mSong != null) {
        state.putParcelable("mSong", mSong);
      }

      return this;
    }

    @NonNull
    public Builder mSongList(@Nullable ArrayList<Song> mSongList) {
      if(mSongList != null) {
        state.putParcelableArrayList("mSongList", mSongList);
      }

      return this;
    }

    @NonNull
    public Builder mPlaylist(@Nullable Playlist mPlaylist) {
      if(mPlaylist != null) {
        state.putParcelable("mPlaylist", mPlaylist);
      }

      return this;
    }

    @NonNull
    public Builder mDraggable(boolean mDraggable) {
      // A primitive cannot be null, so calling this setter always writes the flag.
      state.putBoolean("mDraggable", mDraggable);

      return this;
    }

    @NonNull
    public Builder mSTEvent(@Nullable String mSTEvent) {
      if(mSTEvent != null) {
        state.putString("mSTEvent", mSTEvent);
      }

      return this;
    }

    @NonNull
    public Bundle bundle() {
      return this.state;
    }
  }

  public static void bind(@NonNull DialogMorePresenter target, @NonNull Bundle state) {
    // A bundle without mMores is rejected, because loadMores and the click handling depend on the
    // list.
    if (!state.containsKey("mMores")) {
      throw new IllegalStateException("mMores is required, but not found in the bundle.");
    }
    target.mMores = state.getParcelableArrayList("mMores");

    // Absent optional keys leave the presenter's fields as they are; for example, mDraggable stays
    // false on a new presenter.
    if (state.containsKey("mSong")) {
      target.mSong = state.getParcelable("mSong");
    }
    if (state.containsKey("mSongList")) {
      target.mSongList = state.getParcelableArrayList("mSongList");
    }
    if (state.containsKey("mPlaylist")) {
      target.mPlaylist = state.getParcelable("mPlaylist");
    }
    if (state.containsKey("mDraggable")) {
      target.mDraggable = state.getBoolean("mDraggable");
    }
    if (state.containsKey("mSTEvent")) {
      target.mSTEvent = state.getString("mSTEvent");
    }
  }

  public static void pack(@NonNull DialogMorePresenter source, @NonNull Bundle state) {
    // Refuses to save a presenter whose required list is null.
    if (source.mMores == null) {
      throw new IllegalStateException("mMores must not be null.");
    }
    state.putParcelableArrayList("mMores", source.mMores);

    if(source.mSong != null) {
      state.putParcelable("mSong", source.mSong);
    }
    if(source.mSongList != null) {
      state.putParcelableArrayList("mSongList", source.mSongList);
    }
    if(source.mPlaylist != null) {
      state.putParcelable("mPlaylist", source.mPlaylist);
    }

    // Always written, so a bundle made by pack restores mDraggable even when it is false.
    state.putBoolean("mDraggable", source.mDraggable);

    if(source.mSTEvent != null) {
      state.putString("mSTEvent", source.mSTEvent);
    }
  }
}
