/*
 * Screen contract the edit presenter drives: setters for the playlist and its parts, plus three
 * calls that open the cover, title and tag editors, the last two taking argument bundles.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Tag;

public interface PlaylistEditView extends BaseView {

    void setPlaylist(Playlist playlist);

    void setCoverUri(Uri uri);

    void setTitle(String title);

    void setTags(List<Tag> tags);

    void setDescription(String description);

    void startPlaylistEditCover();

    void startPlaylistEditTitle(Bundle bundle);

    void startPlaylistEditTag(Bundle bundle);
}
