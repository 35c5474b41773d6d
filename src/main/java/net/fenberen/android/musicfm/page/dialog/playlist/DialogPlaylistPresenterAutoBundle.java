/*
 * Moves DialogPlaylistPresenter's fields into and out of a Bundle under the keys "mSongs" and
 * "mSTEvent". The Builder creates launch arguments, bind restores the fields, and pack saves them.
 * mSongs is required in both directions, while a null mSTEvent is simply left out.
 */
package net.fenberen.android.musicfm.page.dialog.playlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import net.fenberen.android.musicfm.bean.Song;

public final class DialogPlaylistPresenterAutoBundle {
  @NonNull
  public static Builder builder(@NonNull ArrayList<Song> mSongs) {
    return new Builder(mSongs);
  }

  public static void bind(@NonNull DialogPlaylistPresenter target, @NonNull Bundle state) {
    // A bundle without songs is rejected at once rather than leaving mSongs null.
    if (!state.containsKey("mSongs")) {
      throw new IllegalStateException("mSongs is required, but not found in the bundle.");
    }
    target.mSongs = state.getParcelableArrayList("mSongs");
    // When the key is absent, target.mSTEvent keeps its current value.
    if (state.containsKey("mSTEvent")) {
      target.mSTEvent = state.getString("mSTEvent");
    }
  }

  public static void pack(@NonNull DialogPlaylistPresenter source, @NonNull Bundle state) {
    // Saving with null songs fails here, because bind could not restore them later.
    if (source.mSongs == null) {
      throw new IllegalStateException("mSongs must not be null.");
    }
    state.putParcelableArrayList("mSongs", source.mSongs);
    // A null event writes no key, so a later bind leaves the field untouched.
    if (source.mSTEvent != null) {
      state.putString("mSTEvent", source.mSTEvent);
    }
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(@NonNull ArrayList<Song> mSongs) {
      args = new Bundle();
      args.putParcelableArrayList("mSongs", mSongs);
    }

    @NonNull
    public Builder mSTEvent(@Nullable String mSTEvent) {
      // Passing null adds no key, which is the same as never calling this method.
      if (mSTEvent != null) {
        args.putString("mSTEvent", mSTEvent);
      }
      return this;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
