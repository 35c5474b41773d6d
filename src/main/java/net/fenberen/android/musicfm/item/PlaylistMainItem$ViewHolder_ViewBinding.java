/*
 * Wires the three views of a playlist row into PlaylistMainItem.ViewHolder and clears them again.
 * The constructor looks up each view by id in the row's view tree and stores it in the holder's
 * package-visible field. unbind nulls those fields, and it works only once.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.widget.PlaylistOptionBar;

public class PlaylistMainItem$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistMainItem.ViewHolder target;

  @UiThread
  public PlaylistMainItem$ViewHolder_ViewBinding(PlaylistMainItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class. The quoted text
    // names the field in that error message.
    target.mPlaylistOptionBar = Utils.findRequiredViewAsType(source, R.id.bar_playlist, "field 'mPlaylistOptionBar'", PlaylistOptionBar.class);
    target.mDragBtn = Utils.findRequiredViewAsType(source, R.id.btn_drag, "field 'mDragBtn'", ImageButton.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mDeleteBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistMainItem.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaylistOptionBar = null;
    target.mDragBtn = null;
    target.mDeleteBtn = null;
  }
}
