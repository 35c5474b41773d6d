/*
 * Base list fragment for content pages that binds a content-list presenter type and the
 * content-list view contract, adding no behaviour of its own.
 */
package net.fenberen.android.musicfm.page.content.list;

import net.fenberen.android.musicfm.page.base.list.BaseListFragment;

public abstract class ContentBaseListFragment<P extends ContentBaseListPresenter>  extends BaseListFragment<P> implements ContentBaseListView
{
}
