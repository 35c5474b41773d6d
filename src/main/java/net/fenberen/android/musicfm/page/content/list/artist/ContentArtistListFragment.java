/*
 * Shows the top-artist list inside a parent fragment and forwards a picked artist to that parent.
 * It creates the artist presenter and one horizontal divider decoration. It implements the two
 * view callbacks by checking the parent fragment's type before calling into it, so both callbacks
 * do nothing when the page is hosted elsewhere.
 */
package net.fenberen.android.musicfm.page.content.list.artist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.page.child.search.SearchFragment;
import net.fenberen.android.musicfm.page.child.search.SearchView;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListFragment;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListPresenter;

@PAFragmentClass
public class ContentArtistListFragment extends ContentBaseListFragment<ContentBaseListPresenter> implements ContentArtistListView
{


    @Override
    protected ContentArtistListPresenter createPresenter(Bundle savedInstanceState)
    {
        return new ContentArtistListPresenter();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter)
    {
        // Divider built from the default horizontal style with margins of 65 dp and 0, converted
        // to pixels.
        return new RecyclerView.ItemDecoration[]{
                DecorationHelper.getDefaultDividerHorizontalBuilder()
                        .margin(DisplayUtils.dpToPx(65.0F), 0)
                        .build()
        };
    }

    @Override
    public void setSearchTextToRoot(String text)
    {
        Fragment parent = getParentFragment();
        // Silently skipped when the parent is not a SearchView, including when there is no parent
        // fragment at all.
        if (parent instanceof SearchView)
        {
            ((SearchView) parent).setSearchText(text);
        }
    }

    @Override
    public void startSearchToRoot()
    {
        Fragment parent = getParentFragment();
        // Checks the concrete SearchFragment class rather than the SearchView interface, because
        // the search trigger is a method of the fragment.
        if (parent instanceof SearchFragment)
        {
            ((SearchFragment) parent).doClickStartSearchBtn();
        }
    }
}
