/*
 * Lets the playlist presenter open the create, delete-confirm, detail and downloads screens, and
 * start or end a refresh of the list.
 */
package net.fenberen.android.musicfm.page.child.playlist;

import android.os.Bundle;

import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.page.base.list.BaseListView;

public interface PlaylistView extends BaseListView {

    void startCreatePlaylist();

    void startDeleteConfirm(Playlist model);

    void startPlaylistDetail(Bundle bundle);

    void startMyDownload();

    void runRefresh();

	void finishRefresh();
}
