/*
 * Connects a DiscoverPlaylistMainItem.ViewHolder to the views of one inflated row and later
 * disconnects it. The constructor looks up five views by id in the given root and stores each one,
 * typed, in the holder's fields. unbind must come afterwards and at most once, since it clears the
 * stored target and nulls the same five fields.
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

public class DiscoverPlaylistMainItem$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverPlaylistMainItem.ViewHolder target;

  @UiThread
  public DiscoverPlaylistMainItem$ViewHolder_ViewBinding(DiscoverPlaylistMainItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row or the view has
    // another type; the quoted text names the field in that message.
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
    target.mPlayCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_play_count, "field 'mPlayCountTxt'", TextView.class);
    target.mUserNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mUserNameTxt'", TextView.class);
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mAvatarImg'", SimpleDraweeView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverPlaylistMainItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the cleanup cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImg = null;
    target.mPlayCountTxt = null;
    target.mUserNameTxt = null;
    target.mAvatarImg = null;
    target.mTitleTxt = null;
  }
}
