/*
 * Moves DialogSharePresenter's bundle fields into and out of a Bundle, using keys equal to the
 * field names. bind copies them into a presenter, pack writes them back out, and Builder assembles
 * the arguments a caller supplies. Builder takes the four required strings up front and the two
 * statistics fields through optional setters.
 */
package net.fenberen.android.musicfm.page.dialog.share;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class DialogSharePresenterAutoBundle {
  public static void bind(@NonNull DialogSharePresenter target, @NonNull Bundle state) {
    // containsKey only checks that the key exists, so a key stored with a null value passes and
    // sets the field to null.
    if (!state.containsKey("mTitle")) {
      throw new IllegalStateException("mTitle is required, but not found in the bundle.");
    }
    target.mTitle = state.getString("mTitle");

    if (!state.containsKey("mContent")) {
      throw new IllegalStateException("mContent is required, but not found in the bundle.");
    }
    target.mContent = state.getString("mContent");

    if (!state.containsKey("mLinkUrl")) {
      throw new IllegalStateException("mLinkUrl is required, but not found in the bundle.");
    }
    target.mLinkUrl = state.getString("mLinkUrl");

    if (!state.containsKey("mImageUrl")) {
      throw new IllegalStateException("mImageUrl is required, but not found in the bundle.");
    }
    target.mImageUrl = state.getString("mImageUrl");

    if (state.containsKey("mSTEvent")) {
      target.mSTEvent = state.getString("mSTEvent");
    }

    // When the key is absent, the field keeps its current value, which is 0 on a new presenter.
    if (state.containsKey("mSTEventType")) {
      target.mSTEventType = state.getInt("mSTEventType");
    }
  }

  /**
   * Throws on the first null required field. Keys written before that point stay in state.
   */
  public static void pack(@NonNull DialogSharePresenter source, @NonNull Bundle state) {
    if (source.mTitle == null) {
      throw new IllegalStateException("mTitle must not be null.");
    }
    state.putString("mTitle", source.mTitle);

    if (source.mContent == null) {
      throw new IllegalStateException("mContent must not be null.");
    }
    state.putString("mContent", source.mContent);

    if (source.mLinkUrl == null) {
      throw new IllegalStateException("mLinkUrl must not be null.");
    }
    state.putString("mLinkUrl", source.mLinkUrl);

    if (source.mImageUrl == null) {
      throw new IllegalStateException("mImageUrl must not be null.");
    }
    state.putString("mImageUrl", source.mImageUrl);

    if (source.mSTEvent != null) {
      state.putString("mSTEvent", source.mSTEvent);
    }

    // Written every time, so a bundle produced by pack always holds mSTEventType, with 0 if it was
    // never set.
    state.putInt("mSTEventType", source.mSTEventType);
  }

  @NonNull
  public static DialogSharePresenterAutoBundle.Builder builder(@NonNull String title, @NonNull String content, @NonNull String linkUrl, @NonNull String imageUrl) {
    return new DialogSharePresenterAutoBundle.Builder(title, content, linkUrl, imageUrl);
  }

  public static final class Builder {
    private final Bundle args;

    public Builder(@NonNull String title, @NonNull String content, @NonNull String linkUrl, @NonNull String imageUrl) {
      args = new Bundle();
      args.putString("mTitle", title);
      args.putString("mContent", content);
      args.putString("mLinkUrl", linkUrl);
      args.putString("mImageUrl", imageUrl);
    }

    @NonNull
    public DialogSharePresenterAutoBundle.Builder mSTEvent(@Nullable String mSTEvent) {
      // A null argument leaves any earlier value in place rather than removing it.
      if (mSTEvent != null) {
        args.putString("mSTEvent", mSTEvent);
      }
      return this;
    }

    @NonNull
    public DialogSharePresenterAutoBundle.Builder mSTEventType(int mSTEventType) {
      args.putInt("mSTEventType", mSTEventType);
      return this;
    }

    @NonNull
    public Bundle bundle() {
      // Returns the Builder's own Bundle, not a copy, so later setter calls on this Builder still
      // change it.
      return args;
    }
  }
}
