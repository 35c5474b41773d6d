/*
 * Connects a DownloadingItem.DownloadingViewHolder to the title, progress bar, progress text,
 * download button and delete button of one inflated row, and disconnects it later. The constructor
 * resolves all five views by id and type from the row root, and throws if any of them is missing
 * or has the wrong type. unbind clears the stored target first, then nulls the same five fields,
 * and throws on a second call.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class DownloadingItem$DownloadingViewHolder_ViewBinding implements Unbinder {
  private DownloadingItem.DownloadingViewHolder target;

  @UiThread
  public DownloadingItem$DownloadingViewHolder_ViewBinding(
      DownloadingItem.DownloadingViewHolder target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bar_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'mProgressText'", TextView.class);
    // Both buttons are plain ImageViews, so the item switches their icons with setImageResource.
    target.mDownloadBtn = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'mDownloadBtn'", ImageView.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mDeleteBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingItem.DownloadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mProgressBar = null;
    target.mProgressText = null;
    target.mDownloadBtn = null;
    target.mDeleteBtn = null;
  }
}
