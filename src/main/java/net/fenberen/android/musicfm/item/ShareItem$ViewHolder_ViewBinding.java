/*
 * Binds the share row's icon and label into ShareItem.ViewHolder by id. img_share must be an
 * ImageView and txt_share a TextView, and unbind nulls both fields.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class ShareItem$ViewHolder_ViewBinding implements Unbinder {
  private ShareItem.ViewHolder target;

  @UiThread
  public ShareItem$ViewHolder_ViewBinding(ShareItem.ViewHolder target, View source) {
    this.target = target;

    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'mShareImg'", ImageView.class);
    target.mShareTxt = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'mShareTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareItem.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareImg = null;
    target.mShareTxt = null;
  }
}
