/*
 * Moves the presenter's mRank field into and out of a Bundle under the key "mRank". Builder
 * creates arguments holding a rank, bind reads them into a presenter, and pack writes the field
 * back for saved state.
 */
package net.fenberen.android.musicfm.page.content.list.song.rank;

import android.os.Bundle;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.bean.Rank;

public final class ContentRankSongListPresenterAutoBundle {

  @NonNull
  public static Builder builder(@NonNull Rank mRank) {
    return new Builder(mRank);
  }

  public static void bind(@NonNull ContentRankSongListPresenter target,
      @NonNull Bundle state) {
    // A missing key fails at once instead of leaving mRank null.
    if (!state.containsKey("mRank")) {
      throw new IllegalStateException("mRank is required, but not found in the bundle.");
    }
    //noinspection deprecation
    target.mRank = state.getParcelable("mRank");
  }

  public static void pack(@NonNull ContentRankSongListPresenter source,
      @NonNull Bundle state) {
    // pack refuses a null rank, so a bundle it fills always carries the key that bind checks.
    if (source.mRank == null) {
      throw new IllegalStateException("mRank must not be null.");
    }
    state.putParcelable("mRank", source.mRank);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(@NonNull Rank mRank) {
      args = new Bundle();
      args.putParcelable("mRank", mRank);
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
