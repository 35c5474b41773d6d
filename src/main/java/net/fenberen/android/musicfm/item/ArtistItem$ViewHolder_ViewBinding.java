/*
 * Wires an ArtistItem.ViewHolder's cover image and name text to views found under a source view,
 * and clears both fields again on unbind.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;

public class ArtistItem$ViewHolder_ViewBinding implements Unbinder {
  private ArtistItem.ViewHolder target;

  @UiThread
  public ArtistItem$ViewHolder_ViewBinding(ArtistItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_artist_name, "field 'mNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistItem.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImg = null;
    target.mNameTxt = null;
  }
}
