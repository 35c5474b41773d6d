/*
 * Moves HtmlPresenter's title and URL into and out of a Bundle under the keys mTitle and mUrl.
 * builder creates the argument bundle, bind reads a bundle into a presenter, and pack writes a
 * presenter's values back.
 */
package net.fenberen.android.musicfm.page.child.html;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class HtmlPresenterAutoBundle {
  public static void bind(@NonNull HtmlPresenter target, @NonNull Bundle source) {
    // Both keys are required. A missing key throws, but a key that is present with a null value
    // passes and is stored as null.
    if (!source.containsKey("mTitle")) {
      throw new IllegalStateException("mTitle is required, but not found in the bundle.");
    }
    target.mTitle = source.getString("mTitle");
    if (!source.containsKey("mUrl")) {
      throw new IllegalStateException("mUrl is required, but not found in the bundle.");
    }
    target.mUrl = source.getString("mUrl");
  }

  public static void pack(@NonNull HtmlPresenter target, @NonNull Bundle state) {
    // pack rejects null fields, so a presenter that bind filled with a null value cannot be
    // packed.
    if (target.mTitle == null) {
      throw new IllegalStateException("mTitle must not be null.");
    }
    state.putString("mTitle", target.mTitle);
    if (target.mUrl == null) {
      throw new IllegalStateException("mUrl must not be null.");
    }
    state.putString("mUrl", target.mUrl);
  }

  public static @NonNull Builder builder(final @NonNull String mTitle, final @NonNull String mUrl) {
    return new Builder(mTitle, mUrl);
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    /**
     * The builder stores the values without checking for null; only bind and pack enforce their
     * rules.
     */
    public Builder(final @NonNull String mTitle, final @NonNull String mUrl) {
      args.putString("mTitle", mTitle);
      args.putString("mUrl", mUrl);
    }

    public @NonNull Bundle bundle() {
      return args;
    }
  }
}
