/*
 * Binds the selection marker, title and artist views of a BatchSongItem.ViewHolder from its item
 * view and nulls them on unbind; BatchSongEditItem's binding builds on this one.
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

public class BatchSongItem$ViewHolder_ViewBinding implements Unbinder {
  private BatchSongItem.ViewHolder target;

  /**
   * Subclass bindings call this constructor first, so these three fields are set before any
   * subclass field.
   */
  @UiThread
  public BatchSongItem$ViewHolder_ViewBinding(BatchSongItem.ViewHolder target, View source) {
    this.target = target;

    target.mSelectedImg = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'mSelectedImg'", ImageView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mArtistTxt = Utils.findRequiredViewAsType(source, R.id.txt_artist, "field 'mArtistTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchSongItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedImg = null;
    target.mTitleTxt = null;
    target.mArtistTxt = null;
  }
}
