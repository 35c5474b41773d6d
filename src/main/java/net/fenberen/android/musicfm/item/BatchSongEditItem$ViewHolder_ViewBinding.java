/*
 * Extends the batch song binding with a drag handle. The parent constructor binds the selection,
 * title and artist views first, and then this class adds mDragBtn.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class BatchSongEditItem$ViewHolder_ViewBinding extends BatchSongItem$ViewHolder_ViewBinding {
  private BatchSongEditItem.ViewHolder target;

  @UiThread
  public BatchSongEditItem$ViewHolder_ViewBinding(BatchSongEditItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mDragBtn = Utils.findRequiredViewAsType(source, R.id.btn_drag, "field 'mDragBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    BatchSongEditItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears its own field before handing the shared fields to the parent's unbind, so a repeat
    // call throws here before it reaches the parent.
    this.target = null;

    target.mDragBtn = null;

    super.unbind();
  }
}
