/*
 * Callbacks FMPresenter uses to drive the FM screen: scroll the category strip, reset after a
 * refresh, and start or stop lyrics. It also redeclares three BasePlayerView methods.
 */
package net.fenberen.android.musicfm.page.child.fm;

import android.net.Uri;
import android.support.annotation.Nullable;

import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.page.base.player.BasePlayerView;

public interface FMView extends BasePlayerView {
    void scrollCategoryToPosition(int position);

    void resetOnRefresh();

    void startLyric();

    void stopLyric();

    @Override
    void setBackgroundCover(Uri artworkUri);

    @Override
    void setSong(@Nullable Song song);

    @Override
    void setTitle(String title);

}
