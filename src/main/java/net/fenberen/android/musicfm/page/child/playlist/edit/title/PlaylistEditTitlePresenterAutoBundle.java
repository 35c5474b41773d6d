/*
 * Moves the edit-title presenter's arguments into and out of a Bundle, under keys equal to the
 * field names. The Builder creates the bundle a caller passes when opening the screen, bind copies
 * it into a presenter, and pack writes a presenter back. mDBAction is mandatory on every path and
 * mPlaylist is optional.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.title;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;

public final class PlaylistEditTitlePresenterAutoBundle {
  @NonNull
  public static PlaylistEditTitlePresenterAutoBundle.Builder builder(@NonNull DBActionEna mDBAction) {
    return new PlaylistEditTitlePresenterAutoBundle.Builder(mDBAction);
  }

  public static void bind(@NonNull PlaylistEditTitlePresenter target, @NonNull Bundle state) {
    // A missing action key fails at once; a key that is present but holds null is still accepted
    // as null.
    if (!state.containsKey("mDBAction")) {
      throw new IllegalStateException("mDBAction is required, but not found in the bundle.");
    }
    target.mDBAction = (DBActionEna) state.getSerializable("mDBAction");
    // When the key is absent, the field keeps its current value instead of being cleared.
    if (state.containsKey("mPlaylist")) {
      target.mPlaylist = (Playlist) state.getParcelable("mPlaylist");
    }
  }

  public static void pack(@NonNull PlaylistEditTitlePresenter source, @NonNull Bundle state) {
    if (source.mDBAction == null) {
      throw new IllegalStateException("mDBAction must not be null.");
    }
    state.putSerializable("mDBAction", source.mDBAction);
    // A null playlist writes no key, which matches the optional read in bind.
    if (source.mPlaylist != null) {
      state.putParcelable("mPlaylist", source.mPlaylist);
    }
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    public Builder(@NonNull DBActionEna mDBAction) {
      mBundle.putSerializable("mDBAction", mDBAction);
    }

    @NonNull
    public PlaylistEditTitlePresenterAutoBundle.Builder mPlaylist(@Nullable Playlist mPlaylist) {
      if (mPlaylist != null) {
        mBundle.putParcelable("mPlaylist", mPlaylist);
      }
      return this;
    }

    @NonNull
    public Bundle bundle() {
      return mBundle;
    }
  }
}
