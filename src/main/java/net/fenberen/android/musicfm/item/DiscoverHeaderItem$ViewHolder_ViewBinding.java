/*
 * Binds the title text and arrow image of a DiscoverHeaderItem.ViewHolder from its item view and
 * nulls both on unbind.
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

public class DiscoverHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverHeaderItem.ViewHolder target;

  @UiThread
  public DiscoverHeaderItem$ViewHolder_ViewBinding(DiscoverHeaderItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRankTxt = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'mRankTxt'", TextView.class);
    target.mArrowImg = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mArrowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverHeaderItem.ViewHolder target = this.target;
    // Repeat unbind calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankTxt = null;
    target.mArrowImg = null;
  }
}
