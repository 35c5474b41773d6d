/*
 * Binds PlaylistFragment's edit button and pull-to-refresh frame for the ButterKnife library. It
 * wires the button's click to doClickEdit, and unbind clears the fields and the listener before
 * the base list binding unbinds.
 */
package net.fenberen.android.musicfm.page.child.playlist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.list.BaseListFragment_ViewBinding;

public class PlaylistFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private PlaylistFragment target;

  private View btnEditView;

  @UiThread
  public PlaylistFragment_ViewBinding(final PlaylistFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the mEditBtn field and the click method, so it is then cast to Button
    // and also kept in btnEditView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'doClickEdit'");
    target.mEditBtn = Utils.castView(view, R.id.btn_edit, "field 'mEditBtn'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickEdit();
      }
    });
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    PlaylistFragment target = this.target;
    // Clearing target before the other fields makes a repeated unbind fail here, not partway
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditBtn = null;
    target.mPtrLayout = null;

    // The listener is removed before the reference is dropped, so the button no longer points back
    // to the fragment.
    btnEditView.setOnClickListener(null);
    btnEditView = null;

    super.unbind();
  }
}
