/*
 * Looks up a `PlayerSeekBar`'s two time labels and seek bar by id and assigns them to its fields.
 * `unbind()` later nulls them out. `Utils.findRequiredViewAsType` fails with an exception naming
 * the field if a view is missing or of the wrong type. A second `unbind()` throws because the
 * target has already been cleared.
 */
package net.fenberen.android.musicfm.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class PlayerSeekBar_ViewBinding implements Unbinder {
  private PlayerSeekBar target;

  @UiThread
  public PlayerSeekBar_ViewBinding(PlayerSeekBar target) {
    // Uses the seek bar itself as the view root to search for its children.
    this(target, target);
  }

  @UiThread
  public PlayerSeekBar_ViewBinding(PlayerSeekBar target, View source) {
    this.target = target;

    target.mCurrentTimeTxt = Utils.findRequiredViewAsType(source, R.id.player_txt_current, "field 'mCurrentTimeTxt'", TextView.class);
    target.mTotalTimeTxt = Utils.findRequiredViewAsType(source, R.id.player_txt_total, "field 'mTotalTimeTxt'", TextView.class);
    target.mSongSeek = Utils.findRequiredViewAsType(source, R.id.player_seek_center, "field 'mSongSeek'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerSeekBar target = this.target;
    // Guards against double unbinding; the target is cleared first, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentTimeTxt = null;
    target.mTotalTimeTxt = null;
    target.mSongSeek = null;
  }
}
