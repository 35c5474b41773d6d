/*
 * Binds the footer holder's single create-playlist button by resource id and clears it on unbind,
 * which throws if the bindings were already cleared.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class PlaylistFooterItem$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistFooterItem.ViewHolder target;

  @UiThread
  public PlaylistFooterItem$ViewHolder_ViewBinding(PlaylistFooterItem.ViewHolder target, View source) {
    this.target = target;

    // Fails at construction if the layout lacks this id or the view is not a Button.
    target.mCreateBtn = Utils.findRequiredViewAsType(source, R.id.btn_playlist_create, "field 'mCreateBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistFooterItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateBtn = null;
  }
}
