/*
 * Adds the optional title and back button to the list binding. The super constructor binds the
 * required list views first; then txt_title is looked up as optional, and btn_back, when present,
 * sends clicks to doClickBack. unbind clears this class's own fields and listener before calling
 * super, which clears the rest.
 */
package net.fenberen.android.musicfm.page.base.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class BaseSlideListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private BaseSlideListFragment target;

  private View backView;

  @UiThread
  public BaseSlideListFragment_ViewBinding(final BaseSlideListFragment target, View source) {
    super(target, source);

    // This class keeps its own target field, because the parent's target field is private.
    this.target = target;

    View view;
    // An optional lookup: a missing txt_title leaves mTitleTxt null instead of throwing.
    target.mTitleTxt = Utils.findOptionalViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    view = source.findViewById(R.id.btn_back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doClickBack();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseSlideListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTxt = null;

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }

    // Runs last. super.unbind also throws if already unbound, but the check above fires first.
    super.unbind();
  }
}
