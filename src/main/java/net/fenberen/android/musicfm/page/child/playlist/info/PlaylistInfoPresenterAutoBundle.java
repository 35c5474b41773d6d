/*
 * Carries the info presenter's arguments in a Bundle keyed by field name. The Builder makes the
 * bundle used to open the screen, bind fills a presenter from it, and pack writes a presenter
 * back. mPlaylist is required; mSong and mHideEdit are optional.
 */
package net.fenberen.android.musicfm.page.child.playlist.info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;

public final class PlaylistInfoPresenterAutoBundle {
  @NonNull
  public static PlaylistInfoPresenterAutoBundle.Builder builder(@NonNull Playlist mPlaylist) {
    return new PlaylistInfoPresenterAutoBundle.Builder(mPlaylist);
  }

  public static void bind(@NonNull PlaylistInfoPresenter target, @NonNull Bundle state) {
    // A missing playlist key fails here instead of leaving the field null.
    if (!state.containsKey("mPlaylist")) {
      throw new IllegalStateException("mPlaylist is required, but not found in the bundle.");
    }
    target.mPlaylist = (Playlist) state.getParcelable("mPlaylist");
    if (state.containsKey("mSong")) {
      target.mSong = (Song) state.getParcelable("mSong");
    }
    // Without the key, mHideEdit keeps its previous value, which is false for a new presenter.
    if (state.containsKey("mHideEdit")) {
      target.mHideEdit = state.getBoolean("mHideEdit");
    }
  }

  public static void pack(@NonNull PlaylistInfoPresenter source, @NonNull Bundle state) {
    if (source.mPlaylist == null) {
      throw new IllegalStateException("mPlaylist must not be null.");
    }
    state.putParcelable("mPlaylist", source.mPlaylist);
    if (source.mSong != null) {
      state.putParcelable("mSong", source.mSong);
    }
    // Always written, even when false, unlike the nullable song.
    state.putBoolean("mHideEdit", source.mHideEdit);
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    public Builder(@NonNull Playlist mPlaylist) {
      mBundle.putParcelable("mPlaylist", mPlaylist);
    }

    @NonNull
    public PlaylistInfoPresenterAutoBundle.Builder mSong(@Nullable Song mSong) {
      if (mSong != null) {
        mBundle.putParcelable("mSong", mSong);
      }
      return this;
    }

    @NonNull
    public PlaylistInfoPresenterAutoBundle.Builder mHideEdit(boolean mHideEdit) {
      // The key is written even for false, so bind then reads an explicit value.
      mBundle.putBoolean("mHideEdit", mHideEdit);
      return this;
    }

    @NonNull
    public Bundle bundle() {
      return mBundle;
    }
  }
}
