/*
 * Callbacks the downloading presenter uses to set the all control's pause or continue state, show
 * or hide it, and ask to confirm a delete.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloading;

import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListView;

public interface ContentDownloadingListView extends ContentBaseListView {

    void setHaveDownloadingTask(boolean have);

    void showHaveDownloadingTask();

    void hideHaveDownloadingTask();

    void startConfirmDelete(Song song);
}
