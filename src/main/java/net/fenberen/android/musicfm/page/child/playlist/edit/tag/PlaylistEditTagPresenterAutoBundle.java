/*
 * Moves PlaylistEditTagPresenter's one argument, the playlist, between a Bundle and the presenter
 * under the key mPlaylist. The Builder creates the bundle, bind reads it, and pack writes it back.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.tag;

import android.os.Bundle;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.bean.Playlist;

public final class PlaylistEditTagPresenterAutoBundle {

  @NonNull
  public static PlaylistEditTagPresenterAutoBundle.Builder builder(@NonNull Playlist mPlaylist) {
    return new PlaylistEditTagPresenterAutoBundle.Builder(mPlaylist);
  }

  public static void bind(@NonNull PlaylistEditTagPresenter target, @NonNull Bundle bundle) {
    // bind throws when the key is absent, and pack throws when the field is null.
    if(!bundle.containsKey("mPlaylist")) {
      throw new IllegalStateException("mPlaylist is required, but not found in the bundle.");
    }
    target.mPlaylist = bundle.getParcelable("mPlaylist");
  }

  public static void pack(@NonNull PlaylistEditTagPresenter target, @NonNull Bundle bundle) {
    if(target.mPlaylist == null)
      throw new IllegalStateException("mPlaylist must not be null.");
    bundle.putParcelable("mPlaylist", target.mPlaylist);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(@NonNull Playlist mPlaylist) {
      this.args = new Bundle();
      args.putParcelable("mPlaylist", mPlaylist);
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
