/*
 * Connects RootMainFragment's views to its fields: the constructor finds btn_cd and bar_tab in the
 * source view, casts them to their field types, and wires a debouncing click listener on btn_cd
 * that calls doClickCD. unbind reverses this by nulling both fields and removing the listener. It
 * can run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package net.fenberen.android.musicfm.page.root.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.TabBar;
import net.fenberen.android.musicfm.R;

public class RootMainFragment_ViewBinding implements Unbinder {
  private RootMainFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View cdBtnView;

  @UiThread
  public RootMainFragment_ViewBinding(final RootMainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cd, "field 'mCDBtn' and method 'doClickCD'");
    target.mCDBtn = Utils.castView(view, R.id.btn_cd, "field 'mCDBtn'", ImageButton.class);
    cdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClickCD();
      }
    });
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.bar_tab, "field 'mTabBar'", TabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RootMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCDBtn = null;
    target.mTabBar = null;

    cdBtnView.setOnClickListener(null);
    cdBtnView = null;
  }
}
