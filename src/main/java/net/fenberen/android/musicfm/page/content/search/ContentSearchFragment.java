/*
 * Search landing page that places two lists inside one scroll view: suggested words in a
 * left-aligned flow, and the search history as a vertical list with dividers. Taps on words, on
 * history rows, on a row's delete button and on the clear button are passed to the presenter by
 * position. The presenter answers through setSearchTextToRoot and startSearchToRoot, which hand
 * the chosen keyword to the enclosing search fragment and start the search there. Each list's
 * header hides itself while its list is empty.
 */
package net.fenberen.android.musicfm.page.content.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.widget.ProScrollView;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.page.child.search.SearchFragment;
import net.fenberen.android.musicfm.page.child.search.SearchView;
import net.fenberen.android.musicfm.widget.flowlayoutmanager.Alignment;
import net.fenberen.android.musicfm.widget.flowlayoutmanager.FlowLayoutManager;

@PAFragmentClass
public class ContentSearchFragment extends BaseFragment<ContentSearchPresenter> implements ContentSearchView {

    @BindView(R.id.layout_root) ProScrollView mScroll;
    @BindView(R.id.txt_search_word) TextView mWordTxt;
    @BindView(R.id.rv_word) RecyclerView mWordRV;
    @BindView(R.id.txt_search_history) TextView mHistoryTxt;
    @BindView(R.id.rv_history) RecyclerView mHistoryRV;
    @BindView(R.id.btn_history_clear) Button mClearBtn;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_content_search;
    }

    @Override
    protected ContentSearchPresenter createPresenter(Bundle savedInstanceState) {
        return new ContentSearchPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initWordRV();
        initHistoryRV();
    }

    private void initWordRV() {
        FlowLayoutManager manager = new FlowLayoutManager();
        manager.setAlignment(Alignment.LEFT);
        // Auto-measure lets the list take the height of its content inside the scroll view.
        manager.setAutoMeasureEnabled(true);
        mWordRV.setLayoutManager(manager);
        // With nested scrolling off, the outer ProScrollView handles all scrolling.
        mWordRV.setNestedScrollingEnabled(false);
        // With no item animator, replacing the word set redraws at once without animations.
        mWordRV.setItemAnimator(null);

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int position) {
                // The tap goes to the presenter first, and the inherited listener's result is
                // still returned.
                doClickTagItem(position);
                return super.onItemClick(position);
            }

            @Override
            public void onUpdateEmptyView(int size) {
                // The words header shows only while the list has items; a size of 0 hides it.
                mWordTxt.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
            }
        }, false);
        doBindRecyclerAdapter(mWordRV, adapter);
    }

    private void initHistoryRV() {
        // Rows stack vertically in the normal, non-reversed order and are separated by the default
        // divider.
        mHistoryRV.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mHistoryRV.addItemDecoration(DecorationHelper.getDefaultHorizontalDivider());
        mHistoryRV.setNestedScrollingEnabled(false);
        mHistoryRV.setItemAnimator(null);

        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int position) {
                doClickHistoryItem(position);
                return super.onItemClick(position);
            }

            @Override
            public void onItemViewClick(View v, int position) {
                // Child view clicks reach the inherited handler first. Only the delete button's id
                // removes the row, so other child views in a row trigger nothing extra here.
                super.onItemViewClick(v, position);
                if (v.getId() == R.id.btn_delete) {
                    doClickHistoryItemDelete(position);
                }
            }

            @Override
            public void onUpdateEmptyView(int size) {
                // At size 0 both the history header and the clear button hide, so clearing the
                // list also hides the button that cleared it.
                mHistoryTxt.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
                mClearBtn.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
            }
        });
        doBindRecyclerAdapter(mHistoryRV, adapter);
    }

    @OnClick(R.id.btn_history_clear)
    void doClickClearHistory() {
        mPresenter.onClickClearHistory();
    }

    void doClickTagItem(int position) {
        mPresenter.onClickWordItem(position);
    }

    void doClickHistoryItem(int position) {
        mPresenter.onClickHistoryItem(position);
    }

    void doClickHistoryItemDelete(int position) {
        mPresenter.onClickHistoryItemDelete(position);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the page becomes visible, it scrolls back to the top.
        mScroll.scrollTo(0, 0);
    }

    @Override
    public void setSearchTextToRoot(String text) {
        // The text reaches the parent only if the parent implements SearchView; under any other
        // parent the call does nothing.
        Fragment parent = getParentFragment();
        if (parent instanceof SearchView) {
            ((SearchView) parent).setSearchText(text);
        }
    }

    @Override
    public void startSearchToRoot() {
        // Starting a search requires the concrete SearchFragment as parent, which is a narrower
        // check than setSearchTextToRoot uses. A parent that is a SearchView of another class
        // receives the text, but no search starts.
        Fragment parent = getParentFragment();
        if (parent instanceof SearchFragment) {
            ((SearchFragment) parent).doClickStartSearchBtn();
        }
    }

}
