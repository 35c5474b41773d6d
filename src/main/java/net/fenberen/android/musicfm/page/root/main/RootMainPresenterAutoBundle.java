/*
 * Moves RootMainPresenter's mTabPosition in and out of a Bundle under the key "mTabPosition".
 * Builder creates argument bundles, pack writes the current value, and bind reads it back.
 */
package net.fenberen.android.musicfm.page.root.main;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class RootMainPresenterAutoBundle {
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static void bind(@NonNull final RootMainPresenter target, @NonNull final Bundle state) {
        // A missing key leaves the field at its default TAB_POSITION_FM, which matches required =
        // false.
        if (state.containsKey("mTabPosition")) {
            target.mTabPosition = state.getInt("mTabPosition");
        }
    }

    public static void pack(@NonNull final RootMainPresenter target,
                            @NonNull final Bundle state) {
        state.putInt("mTabPosition", target.mTabPosition);
    }

    public static final class Builder {
        private final Bundle args = new Bundle();


        @NonNull
        public Builder mTabPosition(final int mTabPosition) {
            args.putInt("mTabPosition", mTabPosition);
            return this;
        }

        @NonNull
        public Bundle bundle() {
            return args;
        }
    }
}
