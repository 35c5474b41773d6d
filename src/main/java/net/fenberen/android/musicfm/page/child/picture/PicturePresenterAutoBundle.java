/*
 * Moves PicturePresenter's mUrl into and out of a Bundle under the key "mUrl". The builder makes
 * the initial arguments, bind reads them into a presenter, and pack writes the presenter's value
 * back.
 */
package net.fenberen.android.musicfm.page.child.picture;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class PicturePresenterAutoBundle {
  @NonNull
  public static Builder builder(@NonNull String aUrl) {
    return new Builder(aUrl);
  }

  public static void bind(@NonNull final PicturePresenter target, @NonNull Bundle source) {
    // The check only tests that the key exists, so a key stored with a null value passes and mUrl
    // becomes null.
    if (!source.containsKey("mUrl")) {
      throw new IllegalStateException("mUrl is required, but not found in the bundle.");
    }
    target.mUrl = source.getString("mUrl");
  }

  public static void pack(@NonNull final PicturePresenter source, @NonNull Bundle target) {
    // pack is stricter than bind and refuses a null address.
    if (source.mUrl == null) {
      throw new IllegalStateException("mUrl must not be null.");
    }
    target.putString("mUrl", source.mUrl);
  }

  public static final class Builder {
    private final Bundle mStateBundle = new Bundle();

    public Builder(@NonNull String aUrl) {
      mStateBundle.putString("mUrl", aUrl);
    }

    @NonNull
    public Bundle bundle() {
      return mStateBundle;
    }
  }
}
