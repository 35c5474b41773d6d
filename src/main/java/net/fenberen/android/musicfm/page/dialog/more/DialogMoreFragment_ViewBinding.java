/*
 * Binds DialogMoreFragment's action list to the inflated layout with ButterKnife. It clears the
 * binding again on unbind, which throws if called twice.
 */
package net.fenberen.android.musicfm.page.dialog.more;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment_ViewBinding;

public class DialogMoreFragment_ViewBinding extends BaseBottomDialogStyleFragment_ViewBinding {
  private DialogMoreFragment target;

  @UiThread
  public DialogMoreFragment_ViewBinding(DialogMoreFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout has no RecyclerView with this id, naming mActionRV in the message.
    target.mActionRV = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'mActionRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind call throw.
    this.target = null;

    target.mActionRV = null;

    super.unbind();
  }
}
