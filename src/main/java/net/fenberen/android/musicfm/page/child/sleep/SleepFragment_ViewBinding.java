/*
 * Binds SleepFragment's end-time text after the base list binding runs and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package net.fenberen.android.musicfm.page.child.sleep;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.list.BaseSlideListFragment_ViewBinding;

public class SleepFragment_ViewBinding extends BaseSlideListFragment_ViewBinding {
  private SleepFragment target;

  @UiThread
  public SleepFragment_ViewBinding(SleepFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTxt = null;

    super.unbind();
  }
}
