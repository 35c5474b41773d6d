/*
 * Operations the info presenter calls on its screen: render a playlist, replace the cover, hide
 * editing and open the edit screen with a prepared bundle.
 */
package net.fenberen.android.musicfm.page.child.playlist.info;

import android.net.Uri;
import android.os.Bundle;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.musicfm.bean.Playlist;

public interface PlaylistInfoView extends BaseView {

    void setPlaylist(Playlist playlist);

    void setCoverUri(Uri uri);

    void hideEdit();

    void startPlaylistEdit(Bundle bundle);
}
