/*
 * Makes content lists load their first page (page 0) when the parent's enter animation ends, and
 * overrides this page's own enter-animation hook to do nothing.
 */
package net.fenberen.android.musicfm.page.content.list;

import net.fenberen.android.musicfm.page.base.list.BaseListPresenter;

public abstract class ContentBaseListPresenter<V extends ContentBaseListView> extends BaseListPresenter<V>
{

    @Override
    protected void onParentEnterAnimationEnd()
    {
        super.onParentEnterAnimationEnd();
        onParentEnterAnimationEndFinish();
    }

    @Override
    protected void onEnterAnimationEndFinish()
    {

    }

    protected void onParentEnterAnimationEndFinish()
    {
        loadContent(0);
    }
}
