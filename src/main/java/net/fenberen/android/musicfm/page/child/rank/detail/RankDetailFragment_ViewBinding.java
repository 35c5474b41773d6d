/*
 * Binds the title view of the rank detail page after the base slide page views are bound, and
 * clears it again on unbind.
 */
package net.fenberen.android.musicfm.page.child.rank.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class RankDetailFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private RankDetailFragment target;

  @UiThread
  public RankDetailFragment_ViewBinding(RankDetailFragment target, View source) {
    // The base binding runs first, so its fields are set before the title view is looked up.
    super(target, source);

    this.target = target;

    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RankDetailFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTxt = null;

    super.unbind();
  }
}
