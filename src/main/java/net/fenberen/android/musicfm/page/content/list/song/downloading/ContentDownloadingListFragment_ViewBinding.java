/*
 * Binding that finds the fragment's control views in the inflated layout and assigns them to its
 * fields. It also routes clicks on the control container to doClickAll through a debouncing
 * listener. unbind undoes all of this, then lets the base binding clear its own part.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloading;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.list.BaseListFragment_ViewBinding;

public class ContentDownloadingListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ContentDownloadingListFragment target;

  private View layoutControlAllView;

  @UiThread
  public ContentDownloadingListFragment_ViewBinding(final ContentDownloadingListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mAllBtn = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'mAllBtn'", ImageButton.class);
    target.mAllTxt = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'mAllTxt'", TextView.class);
    target.mControlBgView = Utils.findRequiredView(source, R.id.bg_control_all, "field 'mControlBgView'");
    // A required lookup throws if the view is missing from the layout; the description names the
    // method being bound.
    View view = Utils.findRequiredView(source, R.id.layout_control_all, "method 'doClickAll'");
    layoutControlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickAll();
      }
    });
  }

  @Override
  public void unbind() {
    ContentDownloadingListFragment target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllBtn = null;
    target.mAllTxt = null;
    target.mControlBgView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    layoutControlAllView.setOnClickListener(null);
    layoutControlAllView = null;

    super.unbind();
  }
}
