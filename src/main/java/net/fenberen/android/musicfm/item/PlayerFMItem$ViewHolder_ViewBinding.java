/*
 * Attaches the single cover SimpleDraweeView of a PlayerFMItem.ViewHolder and clears it on unbind.
 * Calling unbind a second time throws.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;

public class PlayerFMItem$ViewHolder_ViewBinding implements Unbinder {
  private PlayerFMItem.ViewHolder target;

  @UiThread
  public PlayerFMItem$ViewHolder_ViewBinding(PlayerFMItem.ViewHolder target, View source) {
    this.target = target;

    // A required lookup, so a layout without img_cover throws when the holder is built.
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerFMItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImg = null;
  }
}
