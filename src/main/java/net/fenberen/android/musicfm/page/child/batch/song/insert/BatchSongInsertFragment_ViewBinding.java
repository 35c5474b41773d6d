/*
 * Connects BatchSongInsertFragment to its inflated layout. The constructor looks up the title
 * text, list and loading layout by id, writes them into the fragment's fields, and wires the done
 * button to doClickDone through a debouncing click listener. unbind reverses all of this by
 * clearing the fields and the listener. It works only once, because it nulls target and throws if
 * called again. The superclass handles the base fragment's own bindings in both directions.
 */
package net.fenberen.android.musicfm.page.child.batch.song.insert;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class BatchSongInsertFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private BatchSongInsertFragment target;

  private View doneView;

  @UiThread
  public BatchSongInsertFragment_ViewBinding(BatchSongInsertFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that failure.
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mBatchRV = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'mBatchRV'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.widget_layout_loading, "field 'mLoadingLayout'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'doClickDone'");
    // Kept so that unbind can detach the click listener later.
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    BatchSongInsertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTxt = null;
    target.mBatchRV = null;
    target.mLoadingLayout = null;

    doneView.setOnClickListener(null);
    doneView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
