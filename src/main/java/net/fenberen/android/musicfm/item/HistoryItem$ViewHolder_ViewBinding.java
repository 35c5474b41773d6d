/*
 * Wires a HistoryItem.ViewHolder to the search-text and delete-button views of its layout. The
 * constructor fills the holder's fields, and unbind clears them again and may run once per
 * binding.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class HistoryItem$ViewHolder_ViewBinding implements Unbinder {
  private HistoryItem.ViewHolder target;

  @UiThread
  public HistoryItem$ViewHolder_ViewBinding(HistoryItem.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: if the layout has no view with this id, ButterKnife throws, and the
    // string names the field in that error.
    target.mHistorySearchTxt = Utils.findRequiredViewAsType(source, R.id.txt_history_search, "field 'mHistorySearchTxt'", TextView.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mDeleteBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryItem.ViewHolder target = this.target;
    // this.target is checked and then cleared, so a second unbind finds null and throws instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistorySearchTxt = null;
    target.mDeleteBtn = null;
  }
}
