/*
 * Copies ContainerMainPresenter's mPushOpenUrl to and from a Bundle under the key "mPushOpenUrl",
 * and builds argument bundles that carry it.
 */
package net.fenberen.android.musicfm.page.container.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ContainerMainPresenterAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull ContainerMainPresenter target, @NonNull Bundle state) {
    // A missing key leaves the field as it was instead of setting it to null.
    if (state.containsKey("mPushOpenUrl")) {
      target.mPushOpenUrl = state.getString("mPushOpenUrl");
    }
  }

  public static void pack(@NonNull ContainerMainPresenter source, @NonNull Bundle state) {
    // A null value is not written, so a later bind leaves the target's field untouched.
    if (source.mPushOpenUrl != null) {
      state.putString("mPushOpenUrl", source.mPushOpenUrl);
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    @NonNull
    public Builder mPushOpenUrl(@Nullable String val) {
      // Null is skipped, so the key is absent rather than mapped to null.
      if (val != null) {
        args.putString("mPushOpenUrl",
            val);
      }
      return this;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
