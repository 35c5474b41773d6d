/*
 * Binds the playlist section header holder's count text and extra button by resource id, and nulls
 * both on unbind. A second unbind throws IllegalStateException because target is already null.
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

public class PlaylistHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistHeaderItem.ViewHolder target;

  @UiThread
  public PlaylistHeaderItem$ViewHolder_ViewBinding(PlaylistHeaderItem.ViewHolder target, View source) {
    this.target = target;

    target.mCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mCountTxt'", TextView.class);
    // The extra button is looked up as an ImageView, so the item can set its image per category.
    target.mExtraBtn = Utils.findRequiredViewAsType(source, R.id.btn_extra, "field 'mExtraBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistHeaderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountTxt = null;
    target.mExtraBtn = null;
  }
}
