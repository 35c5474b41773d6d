/*
 * Extends the song row binding with the rank number view. The parent constructor binds the
 * SongItem holder views first, then this constructor looks up txt_rank_num. unbind clears that
 * field before delegating to the parent's unbind.
 */
package net.fenberen.android.musicfm.item;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.fenberen.android.musicfm.R;

public class RankSongItem$ViewHolder_ViewBinding extends SongItem$ViewHolder_ViewBinding {
  private RankSongItem.ViewHolder target;

  @UiThread
  public RankSongItem$ViewHolder_ViewBinding(RankSongItem.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mRankNumTxt = Utils.findRequiredViewAsType(source, R.id.txt_rank_num, "field 'mRankNumTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RankSongItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRankNumTxt = null;

    super.unbind();
  }
}
