/*
 * Binds a MoreItem.ViewHolder to its action icon and action text views. unbind drops both
 * references, and a binding can be cleared once.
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

public class MoreItem$ViewHolder_ViewBinding implements Unbinder {
  private MoreItem.ViewHolder target;

  @UiThread
  public MoreItem$ViewHolder_ViewBinding(MoreItem.ViewHolder target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the layout has no such view, whereas the
    // required lookup below would throw.
    target.mActionImg = Utils.findOptionalViewAsType(source, R.id.dialog_img_action, "field 'mActionImg'", ImageView.class);
    target.mActionTxt = Utils.findRequiredViewAsType(source, R.id.dialog_txt_action, "field 'mActionTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionImg = null;
    target.mActionTxt = null;
  }
}
