/*
 * Binds MineFragment's layout: four views are stored into the fragment's fields, and nine views
 * get click listeners that call its handler methods. unbind undoes both. The constructor needs the
 * inflated layout as source, and unbind may be called only once. The view fields are there so
 * unbind can reach the same views to remove their listeners.
 */
package net.fenberen.android.musicfm.page.child.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.widget.SettingOptionBar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private MineFragment target;

  private View view2131296300;

  private View view2131296316;

  private View view2131296356;

  private View view2131296350;

  private View view2131296301;

  private View view2131296307;

  private View view2131296314;

  private View view2131296305;

  private View view2131296315;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names if the id is absent, and
    // castView throws if the view is not a SettingOptionBar, so layout changes fail at bind time.
    view = Utils.findRequiredView(source, R.id.bar_amount, "field 'mAmountBar' and method 'doClickAmount'");
    target.mAmountBar = Utils.castView(view, R.id.bar_amount, "field 'mAmountBar'", SettingOptionBar.class);
    view2131296300 = view;
    // Debounced, so a rapid second tap on the same row is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickAmount();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_sleep_mode, "field 'mSleepBar' and method 'doClickSleep'");
    target.mSleepBar = Utils.castView(view, R.id.bar_sleep_mode, "field 'mSleepBar'", SettingOptionBar.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickSleep();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mLogoutBtn' and method 'doClickLogout'");
    target.mLogoutBtn = Utils.castView(view, R.id.btn_logout, "field 'mLogoutBtn'", Button.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_more, "field 'mADBtn' and method 'doClickGetMoreAD'");
    target.mADBtn = Utils.castView(view, R.id.btn_get_more, "field 'mADBtn'", TextView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickGetMoreAD();
      }
    });
    // The remaining five rows only get listeners; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.bar_app, "method 'doClickApp'");
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_feedback, "method 'doClickFeedback'");
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_setting, "method 'doClickSetting'");
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_copyright, "method 'doClickCopyright'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCopyright();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_share, "method 'doClickShare'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after the member reference is nulled.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from referencing views of a layout that is going
    // away.
    target.mAmountBar = null;
    target.mSleepBar = null;
    target.mLogoutBtn = null;
    target.mADBtn = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the fragment.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
