/*
 * Calls DownloadPresenter makes on its fragment: swap the visible child, set the edit icon, and
 * forward an edit click to the current child.
 */
package net.fenberen.android.musicfm.page.child.download;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.musicfm.constant.ena.ContentFragmentEna;

public interface DownloadView extends BaseView {

    void changeContent(ContentFragmentEna showEna, ContentFragmentEna hideEna);

    void setEditBtnRes(int resId);

    void passClickEditToContent(ContentFragmentEna contentEna);
}
