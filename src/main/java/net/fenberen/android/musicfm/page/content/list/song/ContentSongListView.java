/*
 * Lists the navigation a song-list presenter asks of its fragment: the more dialog, the karaoke
 * launch and the immersion page.
 */
package net.fenberen.android.musicfm.page.content.list.song;

import android.os.Bundle;

import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListView;

public interface ContentSongListView extends ContentBaseListView {

    /**
     * 显示 Dialog More
     *
     * @param bundle DialogMorePresenter 构建参数
     */
    void startDialogMore(Bundle bundle);

    /**
     * 开启卡拉OK
     */
    void startKaraoke(Song model);


    void startImmersion();
}
