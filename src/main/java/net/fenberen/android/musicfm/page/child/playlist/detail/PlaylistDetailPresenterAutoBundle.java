/*
 * Moves the presenter's mIsMine and mPlaylist fields into and out of a Bundle under keys equal to
 * the field names, and builds the initial argument bundle through Builder; pack, bind and Builder
 * repeat the same key strings, which must stay in step.
 */
package net.fenberen.android.musicfm.page.child.playlist.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.bean.Playlist;

public final class PlaylistDetailPresenterAutoBundle {
  public static void pack(@NonNull PlaylistDetailPresenter target, @NonNull Bundle state) {
    state.putBoolean("mIsMine", target.mIsMine);
    // mIsMine is written before this check, so a null playlist leaves the bundle holding only the
    // flag when the exception is thrown.
    if (target.mPlaylist == null) {
      throw new IllegalStateException("mPlaylist must not be null.");
    }
    state.putParcelable("mPlaylist", target.mPlaylist);
  }

  public static void bind(@NonNull PlaylistDetailPresenter target, @NonNull Bundle state) {
    // Both keys are required; a bundle missing either one makes bind throw rather than leave the
    // field at its default.
    if (!state.containsKey("mIsMine")) {
      throw new IllegalStateException("mIsMine is required, but not found in the bundle.");
    }
    target.mIsMine = state.getBoolean("mIsMine");
    if (!state.containsKey("mPlaylist")) {
      throw new IllegalStateException("mPlaylist is required, but not found in the bundle.");
    }
    target.mPlaylist = (net.fenberen.android.musicfm.bean.Playlist) state.getParcelable("mPlaylist");
  }

  @NonNull
  public static PlaylistDetailPresenterAutoBundle.Builder builder(boolean isMine,
      @NonNull Playlist playlist) {
    return new PlaylistDetailPresenterAutoBundle.Builder(isMine,
        playlist);
  }

  public static final class Builder {
    private final Bundle mBundler = new Bundle();

    public Builder(boolean isMine, @NonNull Playlist playlist) {
      mBundler.putBoolean("mIsMine", isMine);
      mBundler.putParcelable("mPlaylist", playlist);
    }

    @NonNull
    public Bundle bundle() {
      // Every call returns the same Bundle instance.
      return mBundler;
    }
  }
}
