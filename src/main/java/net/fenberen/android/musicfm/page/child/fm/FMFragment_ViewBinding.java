/*
 * Binds FMFragment's mCategoryRV to the rv_category view on top of the base player bindings, and
 * on unbind clears that field before releasing the base bindings.
 */
package net.fenberen.android.musicfm.page.child.fm;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.player.BasePlayerFragment_ViewBinding;

public class FMFragment_ViewBinding extends BasePlayerFragment_ViewBinding {
  private FMFragment target;

  @UiThread
  public FMFragment_ViewBinding(FMFragment target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the layout lacks rv_category or if that view is not a RecyclerView.
    target.mCategoryRV = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mCategoryRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FMFragment target = this.target;
    // Unbinding twice is an error because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryRV = null;

    super.unbind();
  }
}
