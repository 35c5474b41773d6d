/*
 * Binds the playlist info fragment to its layout. Each required view is looked up by id and stored
 * in the fragment, and the edit button also gets a debounced click listener that calls
 * doClickEdit. unbind clears the fields and the listener, and may run only once per binding.
 */
package net.fenberen.android.musicfm.page.child.playlist.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class PlaylistInfoFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private PlaylistInfoFragment target;

  /**
   * Edit button, held only so unbind can detach its listener.
   */
  private View view2131296347;

  @UiThread
  public PlaylistInfoFragment_ViewBinding(final PlaylistInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mBackgroundImg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mBackgroundImg'", SimpleDraweeView.class);
    target.mCoverImg = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCoverImg'", SimpleDraweeView.class);
    // Found once as a View so the same instance serves as both the field and the listener target.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'doClickEdit'");
    target.mEditBtn = Utils.castView(view, R.id.btn_edit, "field 'mEditBtn'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickEdit();
      }
    });
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mContentTxt'", TextView.class);
    target.mTagsTxt = Utils.findRequiredViewAsType(source, R.id.txt_tags, "field 'mTagsTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaylistInfoFragment target = this.target;
    // A second call throws instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundImg = null;
    target.mCoverImg = null;
    target.mEditBtn = null;
    target.mTitleTxt = null;
    target.mContentTxt = null;
    target.mTagsTxt = null;

    // Removing the listener drops the button's reference to the fragment.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;

    super.unbind();
  }
}
