/*
 * Looks up the fragment's views by id in the source view and assigns them to its fields. It also
 * routes clicks on the select-all, delete, add and done buttons to the fragment's do* methods
 * through DebouncingOnClickListener. unbind reverses this exactly once: it clears the fields and
 * listeners, then lets the base binding clear its own.
 */
package net.fenberen.android.musicfm.page.child.batch.song.edit;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.ProButton;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class BatchSongEditFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; it doubles as the flag that detects a second unbind.
   */
  private BatchSongEditFragment target;

  private View selectAllView;

  private View deleteView;

  private View addView;

  private View doneView;

  /**
   * findRequiredView and castView throw if an id is missing or its view has the wrong type; the
   * quoted text names the field or method in that error.
   */
  @UiThread
  public BatchSongEditFragment_ViewBinding(final BatchSongEditFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    // One local is reused for each clickable view, and each view is also stored in a field so
    // unbind can remove its listener later.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_select_all, "field 'mSelectAllBtn' and method 'doClickSelectAll'");
    target.mSelectAllBtn = Utils.castView(view, R.id.btn_select_all, "field 'mSelectAllBtn'", Button.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mDeleteBtn' and method 'doClickDelete'");
    target.mDeleteBtn = Utils.castView(view, R.id.btn_delete, "field 'mDeleteBtn'", ProButton.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mAddBtn' and method 'doClickAdd'");
    target.mAddBtn = Utils.castView(view, R.id.btn_add, "field 'mAddBtn'", ProButton.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickAdd();
      }
    });
    target.mBatchRV = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'mBatchRV'", RecyclerView.class);
    // The done button gets only a click listener; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'doClickDone'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    BatchSongEditFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTxt = null;
    target.mSelectAllBtn = null;
    target.mDeleteBtn = null;
    target.mAddBtn = null;
    target.mBatchRV = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, so views
    // that outlive it don't keep it alive.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
