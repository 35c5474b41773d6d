/*
 * Moves the presenter's optional description in and out of a Bundle under the key "mDescription".
 * The builder produces arguments, bind copies them into a presenter, and pack saves the
 * presenter's field back.
 */
package net.fenberen.android.musicfm.page.dialog.confirm;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class DialogConfirmPresenterAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private final Bundle state = new Bundle();

    public Builder() {
    }

    @NonNull
    public Builder mDescription(@Nullable String mDescription) {
      // A null description is skipped, so the key is left absent rather than mapped to null.
      if(mDescription != null) {
        state.putString("mDescription", mDescription);
      }

      return this;
    }

    @NonNull
    public Bundle bundle() {
      return this.state;
    }
  }

  public static void bind(@NonNull DialogConfirmPresenter target, @NonNull Bundle state) {
    // Without the key, the presenter keeps whatever value the field already had.
    if (state.containsKey("mDescription")) {
      target.mDescription = state.getString("mDescription");
    }
  }

  public static void pack(@NonNull DialogConfirmPresenter source, @NonNull Bundle state) {
    if(source.mDescription != null) {
      state.putString("mDescription", source.mDescription);
    }
  }
}
