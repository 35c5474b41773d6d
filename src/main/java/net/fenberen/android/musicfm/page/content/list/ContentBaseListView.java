/*
 * Empty view contract shared by content list pages, extending the base list view.
 */
package net.fenberen.android.musicfm.page.content.list;

import net.fenberen.android.musicfm.page.base.list.BaseListView;

public interface ContentBaseListView extends BaseListView
{
}
