/*
 * Binds ContainerMainActivity's two annotated layouts by looking up their ids in a source view,
 * and clears both fields again in unbind.
 */
package net.fenberen.android.musicfm.page.container.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class ContainerMainActivity_ViewBinding implements Unbinder {
  private ContainerMainActivity target;

  @UiThread
  public ContainerMainActivity_ViewBinding(ContainerMainActivity target) {
    // Without an explicit source, the window's decor view is searched, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContainerMainActivity_ViewBinding(ContainerMainActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootLayout'", ViewGroup.class);
    target.mSplashLayout = Utils.findRequiredViewAsType(source, R.id.layout_splash, "field 'mSplashLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainerMainActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mSplashLayout = null;
  }
}
