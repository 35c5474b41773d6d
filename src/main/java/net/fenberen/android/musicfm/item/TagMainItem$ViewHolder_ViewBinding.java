/*
 * Binds the single tag text view of a tag row layout into a TagMainItem.ViewHolder. The view is
 * required, so a layout missing its id fails at construction. unbind nulls the field once and
 * throws on a repeated call.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class TagMainItem$ViewHolder_ViewBinding implements Unbinder {
  private TagMainItem.ViewHolder target;

  @UiThread
  public TagMainItem$ViewHolder_ViewBinding(TagMainItem.ViewHolder target, View source) {
    this.target = target;

    target.mTagTxt = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'mTagTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagMainItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagTxt = null;
  }
}
