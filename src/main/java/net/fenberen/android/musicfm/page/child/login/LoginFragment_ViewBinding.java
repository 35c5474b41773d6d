/*
 * Connects the login layout's three buttons to LoginFragment's click methods, and later detaches
 * them. The constructor lets the base class bind its own views first, then wires the listeners.
 * unbind removes this class's listeners before handing back to the base class.
 */
package net.fenberen.android.musicfm.page.child.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class LoginFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  /**
   * Cleared in unbind, so a second unbind can be detected and rejected.
   */
  private LoginFragment target;

  /**
   * Each view field keeps one button found in the constructor so unbind can remove its listener;
   * this one holds the Facebook button.
   */
  private View view2131296353;

  private View view2131296354;

  private View view2131296355;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed button breaks binding here rather than at click time.
    view = Utils.findRequiredView(source, R.id.btn_login_google, "method 'doClickLoginGoogle'");
    view2131296354 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
    // starts only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickLoginGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_facebook, "method 'doClickLoginFacebook'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickLoginFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_twitter, "method 'doClickLoginTwitter'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickLoginTwitter();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws; target is cleared first so that the check holds on the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;

    // The base binding is released last, after this class's listeners.
    super.unbind();
  }
}
