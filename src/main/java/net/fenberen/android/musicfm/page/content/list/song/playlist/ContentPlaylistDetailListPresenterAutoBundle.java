/*
 * Moves the required mPlaylist between a presenter and a Bundle under the key "mPlaylist": the
 * Builder creates the argument bundle, bind reads it into a presenter, and pack writes it back. A
 * missing key or a null playlist throws IllegalStateException.
 */
package net.fenberen.android.musicfm.page.content.list.song.playlist;

import android.os.Bundle;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.bean.Playlist;

public final class ContentPlaylistDetailListPresenterAutoBundle {
  public static void bind(@NonNull ContentPlaylistDetailListPresenter target, @NonNull Bundle state) {
    // Only checks that the key exists, so a key stored with a null value passes and leaves
    // mPlaylist null.
    if (!state.containsKey("mPlaylist")) {
      throw new IllegalStateException("mPlaylist is required, but not found in the bundle.");
    }
    target.mPlaylist = (Playlist) state.getParcelable("mPlaylist");
  }

  public static void pack(@NonNull ContentPlaylistDetailListPresenter source, @NonNull Bundle target) {
    if (source.mPlaylist == null) {
      throw new IllegalStateException("mPlaylist must not be null.");
    }
    target.putParcelable("mPlaylist", source.mPlaylist);
  }

  @NonNull
  public static Builder builder(@NonNull Playlist mPlaylist) {
    return new Builder(mPlaylist);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(@NonNull Playlist mPlaylist) {
      args = new Bundle();
      args.putParcelable("mPlaylist", mPlaylist);
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
