/*
 * Wires the edit-title fragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields and attaches debounced click listeners that call
 * the fragment's handler methods. unbind undoes all of this. A lookup that finds no view, or a
 * view of the wrong type, makes the Utils call fail with a message naming the field or method, so
 * layout ids and field types must match the fragment's annotations.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.title;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class PlaylistEditTitleFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
  private PlaylistEditTitleFragment target;

  /**
   * Check button, held only so unbind can detach its listener.
   */
  private View view2131296336;

  /**
   * Done button, held for the same reason.
   */
  private View view2131296342;

  /**
   * Detail text view, also held only to clear its listener.
   */
  private View view2131296916;

  @UiThread
  public PlaylistEditTitleFragment_ViewBinding(final PlaylistEditTitleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.txt_playlist_title, "field 'mPlaylistTitle'", EditText.class);
    // The check button is both a field and a click target, so it is found once as a plain View,
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'mCheckBtn' and method 'doClickPublicCheck'");
    target.mCheckBtn = Utils.castView(view, R.id.btn_check, "field 'mCheckBtn'", ImageView.class);
    view2131296336 = view;
    // The debouncing listener keeps a fast double tap from reaching the handler twice in a row, so
    // one quick double tap does not toggle the state back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickPublicCheck();
      }
    });
    target.mPlaylistPublicLayout = Utils.findRequiredViewAsType(source, R.id.layout_playlist_public, "field 'mPlaylistPublicLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'doClickDone'");
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_detail, "method 'doClickPublicDetail'");
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickPublicDetail();
      }
    });
  }

  @Override
  public void unbind() {
    PlaylistEditTitleFragment target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPlaylistTitle = null;
    target.mCheckBtn = null;
    target.mPlaylistPublicLayout = null;

    // Removing the listeners drops each view's reference to the fragment through the anonymous
    // classes.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
