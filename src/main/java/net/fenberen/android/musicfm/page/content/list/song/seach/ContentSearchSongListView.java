/*
 * Marker view contract for the search song list, adding nothing to ContentSongListView.
 */
package net.fenberen.android.musicfm.page.content.list.song.seach;

import net.fenberen.android.musicfm.page.content.list.song.ContentSongListView;

public interface ContentSearchSongListView extends ContentSongListView {}
