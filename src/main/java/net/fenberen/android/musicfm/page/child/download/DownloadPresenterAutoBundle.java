/*
 * Moves DownloadPresenter's mCurFragmentEna into and out of a Bundle as a Serializable under the
 * key "mCurFragmentEna". pack writes it, bind reads it back, and Builder makes a new Bundle
 * holding an initial value.
 */
package net.fenberen.android.musicfm.page.child.download;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.fenberen.android.musicfm.constant.ena.ContentFragmentEna;

public final class DownloadPresenterAutoBundle {

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static void bind(@NonNull final DownloadPresenter target, @NonNull final Bundle state) {
        // A missing key leaves the field untouched, so it stays DOWNLOADED unless something
        // changed it already.
        if (!state.containsKey("mCurFragmentEna")) {
            return;
        }
        target.mCurFragmentEna = (ContentFragmentEna) state.getSerializable("mCurFragmentEna");
    }

    public static void pack(@NonNull final DownloadPresenter source, @NonNull final Bundle state) {
        // A null field is not written, so a later bind finds no key and keeps the field's current
        // value.
        if (source.mCurFragmentEna != null) {
            state.putSerializable("mCurFragmentEna", source.mCurFragmentEna);
        }
    }

    public static final class Builder {
        private final Bundle mBundler = new Bundle();

        @NonNull
        public Builder mCurFragmentEna(@Nullable ContentFragmentEna mCurFragmentEna) {
            // Passing null leaves the key out, the same as not calling this method.
            if (mCurFragmentEna != null) {
                mBundler.putSerializable("mCurFragmentEna", mCurFragmentEna);
            }
            return this;
        }

        @NonNull
        public Bundle bundle() {
            return mBundler;
        }
    }
}
