/*
 * Binds the limit text view of PlaylistEditTagFragment on top of the base list bindings, and
 * releases it on unbind.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.tag;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.list.BaseSlideListFragment_ViewBinding;

public class PlaylistEditTagFragment_ViewBinding extends BaseSlideListFragment_ViewBinding {
  private PlaylistEditTagFragment target;

  @UiThread
  public PlaylistEditTagFragment_ViewBinding(PlaylistEditTagFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mLimitTxt = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'mLimitTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaylistEditTagFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLimitTxt = null;

    super.unbind();
  }
}
