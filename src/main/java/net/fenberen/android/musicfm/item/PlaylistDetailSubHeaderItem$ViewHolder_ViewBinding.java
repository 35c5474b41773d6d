/*
 * Binds the eight views of the playlist detail sub header holder by resource id and releases them
 * on unbind. The control background is looked up as a plain View with no type check, while the
 * others are cast to their declared widget types. unbind throws if called a second time; otherwise
 * it nulls every field the constructor set.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class PlaylistDetailSubHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistDetailSubHeaderItem.ViewHolder target;

  @UiThread
  public PlaylistDetailSubHeaderItem$ViewHolder_ViewBinding(PlaylistDetailSubHeaderItem.ViewHolder target, View source) {
    this.target = target;

    // Only a plain View is needed here, because the holder changes nothing but its alpha.
    target.mControlBgView = Utils.findRequiredView(source, R.id.bg_control, "field 'mControlBgView'");
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mSearchLayout'", ViewGroup.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mControlLayout'", ViewGroup.class);
    target.mControlAddBtn = Utils.findRequiredViewAsType(source, R.id.playlist_control_btn_add, "field 'mControlAddBtn'", ImageView.class);
    // The field mPlayBtn is bound to the play-next id, and mControlModeBtn to the play-cycle id.
    target.mPlayBtn = Utils.findRequiredViewAsType(source, R.id.playlist_control_btn_play_next, "field 'mPlayBtn'", ImageView.class);
    target.mControlModeBtn = Utils.findRequiredViewAsType(source, R.id.playlist_control_btn_play_cycle, "field 'mControlModeBtn'", ImageView.class);
    target.mSearchTxt = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'mSearchTxt'", EditText.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistDetailSubHeaderItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mControlBgView = null;
    target.mSearchLayout = null;
    target.mControlLayout = null;
    target.mControlAddBtn = null;
    target.mPlayBtn = null;
    target.mControlModeBtn = null;
    target.mSearchTxt = null;
    target.mCancelBtn = null;
  }
}
