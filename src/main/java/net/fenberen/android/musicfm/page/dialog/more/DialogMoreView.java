/*
 * Lets the more-dialog presenter open follow-up pages. Each method receives the argument bundle
 * built for the target page's presenter.
 */
package net.fenberen.android.musicfm.page.dialog.more;

import android.os.Bundle;

import net.fenberen.android.lib_core.base.BaseView;

public interface DialogMoreView extends BaseView {

    void startDialogPlaylist(Bundle bundle);

    void startDialogShare(Bundle bundle);

    void startPlaylistEdit(Bundle bundle);

    void startBatchSongEdit(Bundle bundle);

    void startBatchSongInsert(Bundle bundle);

    void startTerm(Bundle bundle);
}
