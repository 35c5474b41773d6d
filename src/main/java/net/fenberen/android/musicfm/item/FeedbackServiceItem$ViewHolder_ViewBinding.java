/*
 * Connects a FeedbackServiceItem.ViewHolder to the avatar, attached image, comment text and time
 * views of one inflated row, and disconnects it again. The constructor fills the four holder
 * fields by id and type from the row root, and fails if any view is missing or has the wrong type.
 * unbind clears the stored target and then nulls the four fields; a second unbind throws.
 * FeedbackUserItem creates this same holder type.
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

public class FeedbackServiceItem$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackServiceItem.ViewHolder target;

  @UiThread
  public FeedbackServiceItem$ViewHolder_ViewBinding(FeedbackServiceItem.ViewHolder target,
      View source) {
    this.target = target;

    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImg'", SimpleDraweeView.class);
    // The image view is looked up even when a message has no image; bindViewHolder only toggles
    // its visibility.
    target.mCommentImg = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'mCommentImg'", SimpleDraweeView.class);
    target.mCommentTxt = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'mCommentTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackServiceItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mCommentImg = null;
    target.mCommentTxt = null;
    target.mTimeTxt = null;
  }
}
