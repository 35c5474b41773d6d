/*
 * Marker view contract for the rank song list, adding nothing to ContentSongListView.
 */
package net.fenberen.android.musicfm.page.content.list.song.rank;

import net.fenberen.android.musicfm.page.content.list.song.ContentSongListView;

public interface ContentRankSongListView extends ContentSongListView {

}
