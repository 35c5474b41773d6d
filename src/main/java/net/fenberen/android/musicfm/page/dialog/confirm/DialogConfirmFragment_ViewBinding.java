/*
 * Connects DialogConfirmFragment's fields and click handlers to the inflated layout using
 * ButterKnife. The constructor looks up the description text and both buttons, and keeps the two
 * button views. It attaches debouncing click listeners that forward to doClickCancel and
 * doClickConfirm. unbind reverses all of this and may run only once per binding.
 */
package net.fenberen.android.musicfm.page.dialog.confirm;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment_ViewBinding;

public class DialogConfirmFragment_ViewBinding extends BaseBottomDialogStyleFragment_ViewBinding {
  private DialogConfirmFragment target;

  /**
   * Held so that unbind can detach the cancel button's click listener.
   */
  private View view2131296334;

  /**
   * Held so that unbind can detach the confirm button's click listener.
   */
  private View view2131296340;

  @UiThread
  public DialogConfirmFragment_ViewBinding(final DialogConfirmFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired lookups throw when the layout has no view with the id, and the message
    // names the field that needed it.
    target.mDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mDescriptionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'doClickCancel'");
    target.mCancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", Button.class);
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmBtn' and method 'doClickConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmBtn'", Button.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button to match the parameter type of doClickConfirm.
        target.doClickConfirm(Utils.castParam(p0, "doClick", 0, "doClickConfirm", 0));
      }
    });
  }

  @Override
  public void unbind() {
    DialogConfirmFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescriptionTxt = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    // Clearing the listeners stops the button views from still calling into the fragment after
    // unbinding.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;

    super.unbind();
  }
}
