/*
 * Callbacks the edit-title presenter uses on its screen: the heading, the name field, hiding the
 * public section and opening the public detail.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.title;

import net.fenberen.android.lib_core.base.BaseView;

public interface PlaylistEditTitleView extends BaseView {

    void setTitle(String title);

    void setPlaylistTitle(String title);

    void hidePublicDescription();

    void startPublicDetail();

}
