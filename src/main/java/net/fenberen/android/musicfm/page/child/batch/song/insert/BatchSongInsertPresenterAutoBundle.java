/*
 * Moves the presenter's three required arguments into and out of a Bundle under fixed keys that
 * match the field names. Callers build the arguments with builder(...).bundle(). bind copies them
 * into a presenter and throws IllegalStateException on a missing key. pack writes a presenter's
 * fields back and throws on a null field. The keys used in Builder, bind and pack must stay
 * identical, or bind will reject the bundle.
 */
package net.fenberen.android.musicfm.page.child.batch.song.insert;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.BatchSongInsertSource;

public final class BatchSongInsertPresenterAutoBundle {

  /**
   * Start building the Bundle for {@link BatchSongInsertPresenter}
   */
  @NonNull
  public static BatchSongInsertPresenterAutoBundle.Builder builder(@NonNull BatchSongInsertSource sourceType, @NonNull Playlist toPlaylist, @NonNull ArrayList<Song> notInSongList) {
    return new BatchSongInsertPresenterAutoBundle.Builder(sourceType, toPlaylist, notInSongList);
  }

  /**
   * Bind the values in the Bundle to the fields of the given {@link BatchSongInsertPresenter}.
   */
  public static void bind(@NonNull BatchSongInsertPresenter presenter, @NonNull Bundle bundle) {
    // containsKey checks only that the key exists, so a key stored with a null value passes and
    // the field is set to null.
    if (!bundle.containsKey("mSourceType")) {
      throw new IllegalStateException("mSourceType is required, but not found in the bundle.");
    }
    // Enum constants are Serializable, so the source type is stored with putSerializable and cast
    // back here.
    presenter.mSourceType = (BatchSongInsertSource) bundle.getSerializable("mSourceType");
    if (!bundle.containsKey("mToPlaylist")) {
      throw new IllegalStateException("mToPlaylist is required, but not found in the bundle.");
    }
    // The cast expects the value to have been stored with putParcelable, as Builder and pack both
    // do.
    presenter.mToPlaylist = (Playlist) bundle.getParcelable("mToPlaylist");
    if (!bundle.containsKey("mNotInSongList")) {
      throw new IllegalStateException("mNotInSongList is required, but not found in the bundle.");
    }
    // Element types are not verified when the list is read back.
    presenter.mNotInSongList = bundle.getParcelableArrayList("mNotInSongList");
  }

  /**
   * Pack the field values from the given {@link BatchSongInsertPresenter} into the Bundle.
   */
  public static void pack(@NonNull BatchSongInsertPresenter presenter, @NonNull Bundle bundle) {
    // Checks run one field at a time, so a failure after the first put leaves the bundle partly
    // filled; for example, a null mToPlaylist throws after mSourceType has already been written.
    if (presenter.mSourceType == null) {
      throw new IllegalStateException("mSourceType must not be null.");
    }
    bundle.putSerializable("mSourceType", presenter.mSourceType);
    if (presenter.mToPlaylist == null) {
      throw new IllegalStateException("mToPlaylist must not be null.");
    }
    bundle.putParcelable("mToPlaylist", presenter.mToPlaylist);
    if (presenter.mNotInSongList == null) {
      throw new IllegalStateException("mNotInSongList must not be null.");
    }
    bundle.putParcelableArrayList("mNotInSongList", presenter.mNotInSongList);
  }

  /**
   * Packer and Binder Builder.
   */
  @SuppressWarnings("UnusedDeclaration")
  public final static class Builder {
    /**
     * Filled once in the constructor; bundle() returns this same instance on every call, so a
     * change to it shows in every earlier result.
     */
    private final Bundle args;

    /**
     * The values are stored without null checks here; a null passed in is kept, and bind later
     * accepts it because the key exists.
     */
    public Builder(@NonNull BatchSongInsertSource sourceType, @NonNull Playlist toPlaylist, @NonNull java.util.ArrayList<net.fenberen.android.musicfm.bean.Song> notInSongList) {
      args = new Bundle();
      args.putSerializable("mSourceType", sourceType);
      args.putParcelable("mToPlaylist", toPlaylist);
      args.putParcelableArrayList("mNotInSongList", notInSongList);
    }

    /**
     * Build a new Bundle
     */
    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
