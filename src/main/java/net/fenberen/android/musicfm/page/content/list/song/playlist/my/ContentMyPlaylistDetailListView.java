/*
 * View contract for the own-playlist detail screen; it adds nothing to the base playlist view.
 */
package net.fenberen.android.musicfm.page.content.list.song.playlist.my;

import net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListView;

public interface ContentMyPlaylistDetailListView extends ContentPlaylistDetailListView{
}
