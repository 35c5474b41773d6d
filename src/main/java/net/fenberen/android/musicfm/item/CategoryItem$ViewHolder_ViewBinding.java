/*
 * Fills the single name text field of a CategoryItem.ViewHolder from the item view and clears it
 * on unbind.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class CategoryItem$ViewHolder_ViewBinding implements Unbinder {
  private CategoryItem.ViewHolder target;

  @UiThread
  public CategoryItem$ViewHolder_ViewBinding(CategoryItem.ViewHolder target, View source) {
    this.target = target;

    // Throws if no view with txt_name exists under source, so a layout that lacks it fails here
    // instead of leaving a null field.
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mNameTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTxt = null;
  }
}
