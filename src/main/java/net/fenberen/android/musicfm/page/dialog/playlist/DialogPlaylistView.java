/*
 * Presenter's callbacks: load states plus opening the playlist-creation editor.
 */
package net.fenberen.android.musicfm.page.dialog.playlist;

import net.fenberen.android.lib_core.base.BaseLoadView;

public interface DialogPlaylistView extends BaseLoadView {

    void startCreatePlaylist();
}
