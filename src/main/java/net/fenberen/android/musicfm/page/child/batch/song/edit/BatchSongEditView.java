/*
 * The calls BatchSongEditPresenter makes on its screen: setting the title, the select-all state
 * and the bottom buttons, hiding delete, and opening the confirm or playlist dialogs.
 */
package net.fenberen.android.musicfm.page.child.batch.song.edit;

import android.os.Bundle;

import java.util.ArrayList;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.musicfm.bean.Song;

public interface BatchSongEditView extends BaseView {
    void setTitle(CharSequence title);

    void setIsSelectedAll(boolean isSelectedAll);

    void setBottomLayoutEnable(boolean isEnable);

    void startDeleteConfirm(ArrayList<Song> list);

    void startDialogPlaylist(Bundle args);

    void hideDeleteBtn();
}
