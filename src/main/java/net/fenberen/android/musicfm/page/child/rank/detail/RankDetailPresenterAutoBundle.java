/*
 * Moves the Rank of a RankDetailPresenter into and out of a Bundle under the key "mRank". The
 * builder makes argument bundles, pack writes the field, and bind reads it back.
 */
package net.fenberen.android.musicfm.page.child.rank.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.bean.Rank;

public final class RankDetailPresenterAutoBundle {

    public static void pack(@NonNull RankDetailPresenter injectable, @NonNull Bundle bundle) {
        if (injectable.mRank == null) {
            // Packing a presenter whose mRank is null fails at once instead of storing nothing.
            throw new IllegalStateException("mRank must not be null.");
        }
        bundle.putParcelable("mRank", injectable.mRank);
    }

    public static void bind(@NonNull RankDetailPresenter injectable, @NonNull Bundle bundle) {
        // Only the key is checked, so a bundle holding null under "mRank" still binds and leaves
        // the field null.
        if (!bundle.containsKey("mRank")) {
            throw new IllegalStateException("mRank is required, but not found in the bundle.");
        }
        injectable.mRank = (Rank) bundle.getParcelable("mRank");
    }

    @NonNull
    public static Builder builder(@NonNull Rank mRank) {
        return new Builder(mRank);
    }

    public static final class Builder {
        private final Bundle args = new Bundle();

        public Builder(@NonNull Rank mRank) {
            this.args.putParcelable("mRank", mRank);
        }

        @NonNull
        public Bundle bundle() {
            return args;
        }
    }

}
