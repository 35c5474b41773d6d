/*
 * Binds the three buttons of DownloadFragment's layout to its fields and click methods, and undoes
 * this in unbind. The constructor looks up each required view, casts it into the target field and
 * keeps its own reference so unbind can detach the listener later. unbind may run only once; a
 * second call throws because target is cleared on the first.
 */
package net.fenberen.android.musicfm.page.child.download;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class DownloadFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private DownloadFragment target;

  private View downloadedButtonView;

  private View downloadingButtonView;

  private View editButtonView;

  @UiThread
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the inflated layout; the description
    // string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_downloaded, "field 'mDownloadedBtn' and method 'doClickDownloaded'");
    target.mDownloadedBtn = Utils.castView(view, R.id.btn_downloaded, "field 'mDownloadedBtn'", TextView.class);
    downloadedButtonView = view;
    // The debouncing listener ignores quick repeat clicks, so one tap reaches doClickDownloaded
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickDownloaded();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_downloading, "field 'mDownloadingBtn' and method 'doClickDownloading'");
    target.mDownloadingBtn = Utils.castView(view, R.id.btn_downloading, "field 'mDownloadingBtn'", TextView.class);
    downloadingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickDownloading();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mEditBtn' and method 'doClickEdit'");
    target.mEditBtn = Utils.castView(view, R.id.btn_edit, "field 'mEditBtn'", ImageView.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickEdit();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is copied to a local and the field nulled first, so a second unbind hits the
    // exception instead of touching released views.
    DownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownloadedBtn = null;
    target.mDownloadingBtn = null;
    target.mEditBtn = null;

    // Listeners are removed because the anonymous listeners capture target, and leaving them would
    // keep the fragment reachable from its views.
    downloadedButtonView.setOnClickListener(null);
    downloadedButtonView = null;
    downloadingButtonView.setOnClickListener(null);
    downloadingButtonView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
