/*
 * Wires the views of a song row layout into a SongItem.ViewHolder and later clears them. The
 * constructor looks up each view by id under the given root view and assigns it to the holder's
 * fields. unbind nulls those same fields so the holder no longer refers to the views, and it may
 * run only once.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class SongItem$ViewHolder_ViewBinding implements Unbinder {
  private SongItem.ViewHolder target;

  @UiThread
  public SongItem$ViewHolder_ViewBinding(SongItem.ViewHolder target, View source) {
    this.target = target;

    target.mSelectedBarImg = Utils.findRequiredViewAsType(source, R.id.img_selected_bar, "field 'mSelectedBarImg'", ImageView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
    target.mArtistTxt = Utils.findRequiredViewAsType(source, R.id.txt_artist, "field 'mArtistTxt'", TextView.class);
    target.mMoreBtn = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'mMoreBtn'", ImageButton.class);
    // The karaoke icon is looked up as optional, so a layout without that id leaves the field null
    // instead of failing; SongItem checks for that null before using it.
    target.mKaraokeIc = Utils.findOptionalViewAsType(source, R.id.karaoke_ic, "field 'mKaraokeIc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedBarImg = null;
    target.mTitleTxt = null;
    target.mArtistTxt = null;
    target.mMoreBtn = null;
    target.mKaraokeIc = null;
  }
}
