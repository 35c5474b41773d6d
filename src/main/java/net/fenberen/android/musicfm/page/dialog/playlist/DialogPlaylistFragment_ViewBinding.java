/*
 * Attaches the fragment's annotated views and click handler to the inflated layout, then releases
 * them on unbind. The constructor looks up each view by id and assigns it to the fragment's
 * fields. It also attaches a click listener that calls doClickCreatePlaylist. unbind reverses each
 * step and may run only once.
 */
package net.fenberen.android.musicfm.page.dialog.playlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseBottomDialogStyleFragment_ViewBinding;

public class DialogPlaylistFragment_ViewBinding extends BaseBottomDialogStyleFragment_ViewBinding {
  private DialogPlaylistFragment target;

  private View viewLayoutPlaylistCreate;

  @UiThread
  public DialogPlaylistFragment_ViewBinding(final DialogPlaylistFragment target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.LoadingLayout = Utils.findRequiredViewAsType(source, R.id.widget_layout_loading, "field 'LoadingLayout'", LoadingLayout.class);
    target.mPlaylistRV = Utils.findRequiredViewAsType(source, R.id.rv_playlist, "field 'mPlaylistRV'", RecyclerView.class);
    viewLayoutPlaylistCreate = Utils.findRequiredView(source, R.id.layout_playlist_create, "method 'doClickCreatePlaylist'");
    // The debouncing listener drops clicks that come in quick succession, so a double tap cannot
    // open the editor twice.
    viewLayoutPlaylistCreate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCreatePlaylist();
      }
    });
  }

  @Override
  public void unbind() {
    DialogPlaylistFragment target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoadingLayout = null;
    target.mPlaylistRV = null;

    // Removing the listener breaks the view's reference to the fragment before the field is
    // cleared.
    viewLayoutPlaylistCreate.setOnClickListener(null);
    viewLayoutPlaylistCreate = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
