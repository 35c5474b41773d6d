/*
 * Binds PictureFragment's views for the ButterKnife library. The constructor fills the image field
 * and wires the root layout's click to doClickRootLayout. unbind undoes both and then lets the
 * base binding clear the inherited views.
 */
package net.fenberen.android.musicfm.page.child.picture;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.photodraweeview.PhotoDraweeView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class PictureFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private PictureFragment target;

  private View layoutRootView;

  @UiThread
  public PictureFragment_ViewBinding(final PictureFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mPictureImg = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mPictureImg'", PhotoDraweeView.class);
    // The root view is kept in a field so unbind can later detach its click listener.
    layoutRootView = Utils.findRequiredView(source, R.id.layout_root, "method 'doClickRootLayout'");
    layoutRootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickRootLayout();
      }
    });
  }

  @Override
  public void unbind() {
    PictureFragment target = this.target;
    // Clearing target first means a second unbind call reaches this check and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictureImg = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
