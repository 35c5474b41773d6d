/*
 * Connects a DiscoverRankMainItem.ViewHolder to the cover, title and subtitle views of one
 * inflated row, and disconnects it again. The constructor fills the three holder fields by id and
 * type from the row root, and fails if a view is missing or has another type. unbind then nulls
 * those fields and the stored target, and throws if it is called a second time.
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

public class DiscoverRankMainItem$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverRankMainItem.ViewHolder target;

  @UiThread
  public DiscoverRankMainItem$ViewHolder_ViewBinding(DiscoverRankMainItem.ViewHolder target,
      View source) {
    this.target = target;

    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mSubTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title_sub, "field 'mSubTitleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverRankMainItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeat call stops at the check above instead
    // of touching the holder again.
    this.target = null;

    target.mCoverImg = null;
    target.mTitleTxt = null;
    target.mSubTitleTxt = null;
  }
}
