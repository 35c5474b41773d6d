/*
 * Looks up rv_share inside the given root view, stores it in DialogShareFragment's mShareRV, and
 * clears it again on unbind, on top of the base class's own bindings.
 */
package net.fenberen.android.musicfm.page.dialog.share;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.ProRecyclerView;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment_ViewBinding;

public class DialogShareFragment_ViewBinding extends BaseBottomDialogStyleFragment_ViewBinding {
  private DialogShareFragment target;

  @UiThread
  public DialogShareFragment_ViewBinding(DialogShareFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws if rv_share is missing or is not a ProRecyclerView; the quoted field name appears in
    // that error.
    target.mShareRV = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'mShareRV'", ProRecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogShareFragment target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareRV = null;

    // This class's field is cleared before the base class releases its own bindings.
    super.unbind();
  }
}
