/*
 * Calls the presenter makes on the main screen to swap tab content, select a tab, and toggle the
 * CD.
 */
package net.fenberen.android.musicfm.page.root.main;

import net.fenberen.android.lib_core.base.BaseView;

public interface RootMainView extends BaseView {

    void changeTabContent(int position, int prevPosition);

    void setCurrentTab(int position);

    void setCDActivated(boolean activated);
}
