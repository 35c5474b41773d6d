/*
 * View contract that lets the artist list push a search text into its hosting page and start that
 * search.
 */
package net.fenberen.android.musicfm.page.content.list.artist;

import net.fenberen.android.musicfm.page.content.list.ContentBaseListView;

public interface ContentArtistListView extends ContentBaseListView
{

    void setSearchTextToRoot(String text);

    void startSearchToRoot();
}
