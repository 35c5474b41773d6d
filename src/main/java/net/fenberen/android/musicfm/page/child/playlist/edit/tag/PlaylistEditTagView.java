/*
 * Adds one title setter to the base list contract; it receives the styled selection count.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit.tag;

import net.fenberen.android.musicfm.page.base.list.BaseListView;

public interface PlaylistEditTagView extends BaseListView {

    void setTitle(CharSequence txt);
}
