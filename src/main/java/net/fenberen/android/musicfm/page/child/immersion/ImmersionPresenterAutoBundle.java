/*
 * Moves the optional mRefer argument between a Bundle and ImmersionPresenter. The Builder writes
 * it when the arguments are created, bind reads it into the field, and pack writes the field back
 * out.
 */
package net.fenberen.android.musicfm.page.child.immersion;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ImmersionPresenterAutoBundle {
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static void bind(@NonNull ImmersionPresenter presenter, @NonNull Bundle args) {
        // Only a present key overwrites the field; otherwise mRefer keeps its default of null.
        if (args.containsKey("mRefer")) {
            presenter.mRefer = args.getString("mRefer");
        }
    }

    public static void pack(@NonNull ImmersionPresenter presenter, @NonNull Bundle args) {
        // Null values are never written, here or in the Builder, so a later bind leaves the field
        // untouched.
        if (presenter.mRefer != null) {
            args.putString("mRefer", presenter.mRefer);
        }
    }

    public static final class Builder {
        private final Bundle args;

        public Builder() {
            args = new Bundle();
        }

        @NonNull
        public Builder mRefer(@Nullable String mRefer) {
            if (mRefer != null) {
                args.putString("mRefer", mRefer);
            }
            return this;
        }

        @NonNull
        public Bundle bundle() {
            return args;
        }
    }
}
