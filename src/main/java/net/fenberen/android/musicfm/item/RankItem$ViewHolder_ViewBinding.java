/*
 * Binds the four views of a rank row (cover, title, source and description) into
 * RankItem.ViewHolder by id, and nulls them in unbind. A second unbind call throws, because target
 * is cleared before the fields.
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

public class RankItem$ViewHolder_ViewBinding implements Unbinder {
  private RankItem.ViewHolder target;

  @UiThread
  public RankItem$ViewHolder_ViewBinding(RankItem.ViewHolder target, View source) {
    this.target = target;

    // Each id must resolve to a view of the stated class, or the lookup throws. mCoverImg must be
    // a SimpleDraweeView because ImageManager loads the cover into it.
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mSourceTxt = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'mSourceTxt'", TextView.class);
    target.mDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mDescriptionTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImg = null;
    target.mTitleTxt = null;
    target.mSourceTxt = null;
    target.mDescriptionTxt = null;
  }
}
