/*
 * Wires PlaylistDetailFragment to its inflated layout: the constructor looks up the title text and
 * edit button, stores them in the fragment's fields and routes button taps to doClickEdit, and
 * unbind undoes those steps and can run only once per binding.
 */
package net.fenberen.android.musicfm.page.child.playlist.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class PlaylistDetailFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private PlaylistDetailFragment target;

  private View view1;

  @UiThread
  public PlaylistDetailFragment_ViewBinding(final PlaylistDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    // A required lookup throws when the id is absent from source; the button is kept in view1 so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'doClickEdit'");
    target.mEditBtn = Utils.castView(view, R.id.btn_edit, "field 'mEditBtn'", ImageButton.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickEdit();
      }
    });
  }

  @Override
  public void unbind() {
    PlaylistDetailFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTxt = null;
    target.mEditBtn = null;

    view1.setOnClickListener(null);
    view1 = null;

    super.unbind();
  }
}
