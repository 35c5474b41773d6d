/*
 * Callbacks the playlist detail presenter uses to open share, edit and playlist info screens with
 * bundles it has prepared.
 */
package net.fenberen.android.musicfm.page.content.list.song.playlist;

import android.os.Bundle;

import net.fenberen.android.musicfm.page.content.list.song.ContentSongListView;

public interface ContentPlaylistDetailListView extends ContentSongListView {

    void startShare(Bundle bundle);

    void startEdit(Bundle bundle);

    void startPlaylistInfo(Bundle bundle);

}
