/*
 * Connects the optional cancel button of a BaseBottomDialogStyleFragment. The constructor looks up
 * btn_cancel in the source view and, when it exists, sends its clicks to clickCancel. unbind
 * removes that listener and drops both references, and it may run only once.
 */
package net.fenberen.android.musicfm.page.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import net.fenberen.android.musicfm.R;

public class BaseBottomDialogStyleFragment_ViewBinding implements Unbinder {
  private BaseBottomDialogStyleFragment target;

  private View cancelView;

  @UiThread
  public BaseBottomDialogStyleFragment_ViewBinding(final BaseBottomDialogStyleFragment target, View source) {
    this.target = target;

    View view;
    // Plain findViewById rather than a required lookup, so a layout without btn_cancel leaves
    // cancelView null.
    view = source.findViewById(R.id.btn_cancel);
    if (view != null) {
      cancelView = view;
      // DebouncingOnClickListener drops rapid repeated clicks, so one burst of taps calls
      // clickCancel once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickCancel();
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // This check matches the constructor: when the button was absent there is no listener to
    // remove.
    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
  }
}
