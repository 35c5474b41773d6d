/*
 * Binds the category icon and label views of a tag header layout into a TagHeaderItem.ViewHolder
 * and clears them on unbind. Both views are required, so a layout missing either id fails in the
 * constructor. unbind nulls both fields and throws if called a second time.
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

public class TagHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private TagHeaderItem.ViewHolder target;

  @UiThread
  public TagHeaderItem$ViewHolder_ViewBinding(TagHeaderItem.ViewHolder target, View source) {
    this.target = target;

    target.mCategoryImg = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'mCategoryImg'", SimpleDraweeView.class);
    target.mCategoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'mCategoryTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagHeaderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryImg = null;
    target.mCategoryTxt = null;
  }
}
