/*
 * Wires the nine views of the playlist detail header holder from a source view by resource id and
 * later releases them. The constructor fills each field of the target holder through Butter
 * Knife's Utils lookups, which fail when a view is missing or has the wrong type. unbind then
 * nulls those same fields so the holder stops referencing the layout, and it may run only once.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;

public class PlaylistDetailHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistDetailHeaderItem.ViewHolder target;

  @UiThread
  public PlaylistDetailHeaderItem$ViewHolder_ViewBinding(PlaylistDetailHeaderItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field name in its description string, so a missing or mistyped view
    // is reported against that field.
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImg'", SimpleDraweeView.class);
    target.mBackgroundImg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mBackgroundImg'", SimpleDraweeView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mUserNameTxt'", TextView.class);
    target.mTagTxt = Utils.findRequiredViewAsType(source, R.id.txt_tag, "field 'mTagTxt'", TextView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mShareBtn'", ImageView.class);
    target.mPlayAllBtn = Utils.findRequiredViewAsType(source, R.id.btn_play_all, "field 'mPlayAllBtn'", ImageView.class);
    target.mInfoBtn = Utils.findRequiredViewAsType(source, R.id.btn_info, "field 'mInfoBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistDetailHeaderItem.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImg = null;
    target.mAvatarImg = null;
    target.mBackgroundImg = null;
    target.mTitleTxt = null;
    target.mUserNameTxt = null;
    target.mTagTxt = null;
    target.mShareBtn = null;
    target.mPlayAllBtn = null;
    target.mInfoBtn = null;
  }
}
