/*
 * Binds the sleep row's time label and check icon into SleepItem.ViewHolder by id. Each lookup
 * throws if the id is missing or the view is of another class. unbind clears both fields once and
 * throws on any later call.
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

public class SleepItem$ViewHolder_ViewBinding implements Unbinder {
  private SleepItem.ViewHolder target;

  @UiThread
  public SleepItem$ViewHolder_ViewBinding(SleepItem.ViewHolder target, View source) {
    this.target = target;

    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeTxt'", TextView.class);
    // SleepItem later shows or hides this icon to mark the chosen time.
    target.mCheckImg = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mCheckImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTxt = null;
    target.mCheckImg = null;
  }
}
