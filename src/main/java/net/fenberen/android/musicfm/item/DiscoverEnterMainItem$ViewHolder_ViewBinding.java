/*
 * Binds the ProButton of a DiscoverEnterMainItem.ViewHolder from the item view and clears it on
 * unbind; the same btn_schema id also keys the tag that the item stores on this button.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.ProButton;
import net.fenberen.android.musicfm.R;

public class DiscoverEnterMainItem$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverEnterMainItem.ViewHolder target;

  @UiThread
  public DiscoverEnterMainItem$ViewHolder_ViewBinding(DiscoverEnterMainItem.ViewHolder target, View source) {
    this.target = target;

    target.mSchemaBtn = Utils.findRequiredViewAsType(source, R.id.btn_schema, "field 'mSchemaBtn'", ProButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverEnterMainItem.ViewHolder target = this.target;
    // A second unbind throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchemaBtn = null;
  }
}
