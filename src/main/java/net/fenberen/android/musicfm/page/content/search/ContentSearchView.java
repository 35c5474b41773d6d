/*
 * View contract for passing a chosen keyword to the enclosing search and starting that search.
 */
package net.fenberen.android.musicfm.page.content.search;

import net.fenberen.android.lib_core.base.BaseView;

public interface ContentSearchView extends BaseView {

    void setSearchTextToRoot(String text);

    void startSearchToRoot();

}
