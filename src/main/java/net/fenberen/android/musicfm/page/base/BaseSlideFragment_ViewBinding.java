/*
 * Connects the optional back button of a BaseSlideFragment. When btn_back is in the source view,
 * its debounced clicks call clickBack; unbind removes the listener and clears the references.
 */
package net.fenberen.android.musicfm.page.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import net.fenberen.android.musicfm.R;

public class BaseSlideFragment_ViewBinding implements Unbinder {
  private BaseSlideFragment target;

  private View backView;

  @UiThread
  public BaseSlideFragment_ViewBinding(final BaseSlideFragment target, View source) {
    this.target = target;

    View view;
    // An absent btn_back is allowed: backView stays null and no listener is set.
    view = source.findViewById(R.id.btn_back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickBack();
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    // Throws on a second call, so unbinding happens exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Skipped when the layout had no back button.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
