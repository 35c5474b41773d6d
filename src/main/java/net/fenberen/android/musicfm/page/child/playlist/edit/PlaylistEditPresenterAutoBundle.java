/*
 * Moves PlaylistEditPresenter's arguments between a Bundle and the presenter under the keys
 * mPlaylist and mSong. The Builder creates the arguments, bind fills the presenter's fields, and
 * pack writes them back.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;

public final class PlaylistEditPresenterAutoBundle {

  @NonNull
  public static PlaylistEditPresenterAutoBundle.Builder builder(@NonNull Playlist mPlaylist) {
    return new PlaylistEditPresenterAutoBundle.Builder(mPlaylist);
  }

  public static void bind(@NonNull PlaylistEditPresenter target, @NonNull Bundle bundle) {
    // A missing mPlaylist key throws. The check is on the key, so a key holding null still passes.
    if(!bundle.containsKey("mPlaylist")) {
      throw new IllegalStateException("mPlaylist is required, but not found in the bundle.");
    }
    target.mPlaylist = bundle.getParcelable("mPlaylist");
    // mSong is optional: without its key the field keeps its current value.
    if(bundle.containsKey("mSong"))
      target.mSong = bundle.getParcelable("mSong");
  }

  public static void pack(@NonNull PlaylistEditPresenter target, @NonNull Bundle bundle) {
    if(target.mPlaylist == null)
      throw new IllegalStateException("mPlaylist must not be null.");
    bundle.putParcelable("mPlaylist", target.mPlaylist);
    if(target.mSong != null)
      bundle.putParcelable("mSong", target.mSong);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(@NonNull Playlist mPlaylist) {
      this.args = new Bundle();
      args.putParcelable("mPlaylist", mPlaylist);
    }

    @NonNull
    public PlaylistEditPresenterAutoBundle.Builder mSong(@Nullable Song mSong) {
      // A null song is not stored, so bind later leaves mSong unset.
      if(mSong!=null)
        args.putParcelable("mSong", mSong);
      return this;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
