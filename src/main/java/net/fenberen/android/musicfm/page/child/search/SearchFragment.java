/*
 * Runs a search page that switches its content area among three child fragments: an artist list, a
 * search panel and a song list of results. SearchPresenter decides which one shows. This fragment
 * carries out each switch by adjusting the search field, the search, clear and cancel buttons and
 * the soft keyboard, then calling changeContent. The index of the shown child is kept in
 * mCurPosition, saved with the instance state and restored in onCreate. The child fragments are
 * created once and looked up again after a restore.
 */
package net.fenberen.android.musicfm.page.child.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import me.yokeyword.fragmentation.SupportFragment;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.content.list.artist.ContentArtistListFragment;
import net.fenberen.android.musicfm.page.content.list.song.seach.ContentSearchSongListFragment;
import net.fenberen.android.musicfm.page.content.search.ContentSearchFragment;

@PAFragmentClass
public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchView {

    public static final int CONTENT_POSITION_ARTIST_LIST= 0;
    public static final int CONTENT_POSITION_SEARCH = 1;
    public static final int CONTENT_POSITION_SONG_LIST = 2;

    public static final int DEFAULT_CONTENT_POSITION = CONTENT_POSITION_ARTIST_LIST;

    @BindView(R.id.txt_search)
    EditText mEditSearchTxt;

    @BindView(R.id.btn_search)
    ImageButton mStartSearchBtn;

    @BindView(R.id.btn_clear)
    ImageButton mClearBtn;

    @BindView(R.id.btn_cancel)
    Button mCancelBtn;

    /**
     * Holds the three child fragments at the position constants above; filled in initViews.
     */
    private final SupportFragment[] mFragments = new BaseFragment[3];

    private int mCurPosition = DEFAULT_CONTENT_POSITION;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores which child was showing; falls back to the artist list when the key is
            // absent.
            mCurPosition = savedInstanceState.getInt("Position", DEFAULT_CONTENT_POSITION);
        }
    }

    @Override
    protected SearchPresenter createPresenter(Bundle savedInstanceState) {
        return new SearchPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // On a fresh start all three children are created and added together, with the artist list
        // shown; after a restore the fragment manager already holds them, so they are found by
        // class instead of being added twice.
        if (savedInstanceState == null) {
            mFragments[CONTENT_POSITION_ARTIST_LIST] = FragmentHelper.newContentArtistListFragment();
            mFragments[CONTENT_POSITION_SEARCH] = FragmentHelper.newContentSearchFragment();
            mFragments[CONTENT_POSITION_SONG_LIST] = FragmentHelper.newContentSearchSongListFragment();

            loadMultipleRootFragment(R.id.root_search_content, CONTENT_POSITION_ARTIST_LIST, mFragments);
        } else {
            mFragments[CONTENT_POSITION_ARTIST_LIST] = findChildFragment(ContentArtistListFragment.class);
            mFragments[CONTENT_POSITION_SEARCH] = findChildFragment(ContentSearchFragment.class);
            mFragments[CONTENT_POSITION_SONG_LIST] = findChildFragment(ContentSearchSongListFragment.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("Position", mCurPosition);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // The soft input mode is a window setting shared by the whole activity. The keyboard is
        // kept from resizing or panning the window while this page is visible, and panning is put
        // back when it is hidden.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideSoftInput();
    }

    @OnClick(R.id.txt_search)
    void doClickEditSearchTxt() {
        // showArtistListContent turns focus off, so in that state a tap only reaches this click
        // handler; turning focus back on lets the field take typing.
        mEditSearchTxt.setCursorVisible(true);
        mEditSearchTxt.setFocusable(true);
        mEditSearchTxt.setFocusableInTouchMode(true);
        mPresenter.onClickEditSearch();
    }

    @OnTextChanged(value = R.id.txt_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void doAfterSearchTextChanged() {
        mPresenter.onAfterSearchTextChanged(mEditSearchTxt.getText());
    }

    @OnEditorAction(R.id.txt_search)
    boolean doSearchEditorAction() {
        doClickStartSearchBtn();
        // Returning true marks the keyboard action as handled once the search has started.
        return true;
    }

    @OnClick(R.id.btn_search)
    public void doClickStartSearchBtn() {
        mPresenter.onClickStartSearch(mEditSearchTxt.getText());
    }

    @OnClick(R.id.btn_clear)
    void doClickClearBtn() {
        mPresenter.onClickClear();
    }

    @OnClick(R.id.btn_cancel)
    void doClickCancelBtn() {
        mPresenter.onClickCancel();
    }

    @Override
    public void setSearchText(@Nullable String text) {
        mEditSearchTxt.setText(text);
    }

    @Override
    public void showSoftInput() {
        super.showSoftInputImmediate(mEditSearchTxt);
    }

    @Override
    protected void hideSoftInput() {
        super.hideSoftInput();
    }

    @Override
    public void showSearchContent() {
        mEditSearchTxt.setCursorVisible(true);

        mStartSearchBtn.setClickable(true);
        mCancelBtn.setVisibility(View.VISIBLE);
        hideClearBtn();

        changeContent(CONTENT_POSITION_SEARCH);

        showSoftInput();
    }

    @Override
    public void showSongListContent(String keyword) {
        mEditSearchTxt.setCursorVisible(false);

        mStartSearchBtn.setClickable(true);
        mCancelBtn.setVisibility(View.VISIBLE);
        showClearBtn();

        ((ContentSearchSongListFragment)mFragments[CONTENT_POSITION_SONG_LIST]).doUpdateSearchText(keyword);

        changeContent(CONTENT_POSITION_SONG_LIST);

        hideSoftInput();
    }

    @Override
    public void showArtistListContent() {
        // Clearing the text runs the text watcher, which returns early only if the presenter has
        // already left editing mode, as onClickCancel does first.
        setSearchText("");

        mEditSearchTxt.setCursorVisible(false);
        // Disabling focus keeps taps from opening the keyboard and sends them to
        // doClickEditSearchTxt instead.
        mEditSearchTxt.setFocusable(false);
        mEditSearchTxt.setFocusableInTouchMode(false);
        mStartSearchBtn.setClickable(false);
        mCancelBtn.setVisibility(View.GONE);
        hideClearBtn();

        changeContent(CONTENT_POSITION_ARTIST_LIST);

        hideSoftInput();
    }

    @Override
    public void showClearBtn() {
        mClearBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideClearBtn() {
        mClearBtn.setVisibility(View.GONE);
    }

    /**
     * Shows the new child and hides the previous one. For example, going from the artist list (0)
     * to the search panel (1) shows mFragments[1], hides mFragments[0] and leaves mCurPosition at
     * 1.
     */
    private void changeContent(int newPos) {
        int prePos = mCurPosition;
        mCurPosition = newPos;
        showHideFragment(mFragments[newPos], mFragments[prePos]);
    }


    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

}
