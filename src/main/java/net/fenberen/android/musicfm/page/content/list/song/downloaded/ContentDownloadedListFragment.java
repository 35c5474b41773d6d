/*
 * Shows the downloaded-songs list with a control bar (play next, play mode, search) and a search
 * bar that replaces it. Every button and search-field event is forwarded to the presenter. The
 * presenter answers through showSearchBar, hideSearchBar, setSearchText and startBatchSongEdit. A
 * scroll listener fades in the control bar's background as the list moves up. The keyboard is
 * hidden when the page pauses or becomes invisible.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloaded;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.child.download.DownloadContentView;
import net.fenberen.android.musicfm.page.child.download.DownloadView;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListFragment;

@PAFragmentClass
public class ContentDownloadedListFragment extends ContentSongListFragment<ContentDownloadedListPresenter> implements ContentDownloadedListView, DownloadContentView {

    @BindView(R.id.layout_search)
    ViewGroup mSearchLayout;
    @BindView(R.id.txt_search)
    EditText mSearchTxt;
    @BindView(R.id.btn_cancel)
    Button mCancelBtn;
    @BindView(R.id.layout_control)
    ViewGroup mControlLayout;
    @BindView(R.id.bg_control)
    View mControlBgView;
    @BindView(R.id.playlist_control_btn_add)
    View mAddBtn;
    @BindView(R.id.playlist_control_btn_play_cycle)
    ImageButton mModeBtn;

    @Override
    protected ContentDownloadedListPresenter createPresenter(Bundle savedInstanceState) {
        return new ContentDownloadedListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // INVISIBLE hides the add button but keeps its space in the layout.
        mAddBtn.setVisibility(View.INVISIBLE);
        mSearchTxt.setFocusable(true);
        mSearchTxt.setFocusableInTouchMode(true);
        mSearchTxt.setCursorVisible(true);
    }

    @Override
    protected void initContentRV() {
        super.initContentRV();
        mContentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The top padding is read once, when the listener is created.
            final int paddingTop = mContentRV.getPaddingTop();

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View item0View = mContentRV.getLayoutManager().findViewByPosition(0);
                if (item0View != null) {
                    float controlVbHeight = mControlBgView.getHeight();
                    // A zero-height background gives no usable ratio, so it stays fully
                    // transparent.
                    if (controlVbHeight != 0) {
                        // Alpha is how far the first row has moved above the padding, measured in
                        // background heights. Example: padding 40, row 0 at y = -20 and a
                        // background 120 high give (40 - (-20)) / 120 = 0.5.
                        float offset = paddingTop - item0View.getY();
                        float progress = offset / controlVbHeight;
                        mControlBgView.setAlpha(progress);
                    } else {
                        mControlBgView.setAlpha(0.0f);
                    }
                } else if (dy > 0) {
                    mControlBgView.setAlpha(1.0f);
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden on pause here and again in onSupportInvisible below.
        hideSoftInputSafe();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInputSafe();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_content_downloaded;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The edit button belongs to the parent page, so its icon is set only when the parent is a
        // DownloadView.
        if (getParentFragment() instanceof DownloadView) {
            ((DownloadView) getParentFragment()).setEditBtnRes(R.drawable.common_btn_edit);
        }
    }

    @Override
    public void doClickEdit() {
        mPresenter.onClickEdit();
    }

    @OnClick(R.id.playlist_control_btn_play_next)
    public void doClickPlayNext() {
        mPresenter.onClickPlayNext();
    }

    @OnClick(R.id.playlist_control_btn_play_cycle)
    public void doClickPlayMode() {
        mPresenter.onClickPlayMode();
    }

    @OnClick(R.id.playlist_control_btn_search)
    public void doClickSearch() {
        mPresenter.onClickSearch();
    }

    @OnClick(R.id.btn_search)
    public void doClickStartSearch() {
        mPresenter.onClickStartSearch(mSearchTxt.getText().toString());
        // The keyboard is hidden after the search text has been handed to the presenter.
        hideSoftInput();
    }

    @OnClick(R.id.btn_clear)
    public void doClickClear() {
        mPresenter.onClickClear();
    }

    @OnClick(R.id.btn_cancel)
    public void doClickCancel() {
        mPresenter.onClickCancel();
    }

    @OnEditorAction(R.id.txt_search)
    boolean doSearchEditorAction() {
        doClickStartSearch();
        // Returning true consumes the editor action, so the input method gets no default handling.
        return true;
    }

    @OnTextChanged(value = R.id.txt_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void doAfterSearchTextChanged() {
        // Called after every change, including the setText calls in showSearchBar and
        // setSearchText.
        mPresenter.onAfterSearchTextChanged(mSearchTxt.getText());
    }


    @Override
    public void startBatchSongEdit(Bundle bundle) {
        startFromRoot(FragmentHelper.newBatchSongEditFragment(bundle));
    }

    @Override
    public void showSearchBar() {
        // Clearing the text first fires the text watcher, so the presenter sees an empty query
        // before the bar shows.
        mSearchTxt.setText("");
        mSearchLayout.setVisibility(View.VISIBLE);
        mCancelBtn.setVisibility(View.VISIBLE);
        // The search bar and the control bar take turns: one is GONE while the other shows.
        mControlLayout.setVisibility(View.GONE);
        showSoftInputImmediate(mSearchTxt);
    }

    @Override
    public void hideSearchBar() {
        mSearchLayout.setVisibility(View.GONE);
        mCancelBtn.setVisibility(View.GONE);
        mControlLayout.setVisibility(View.VISIBLE);
        hideSoftInput();
    }

    @Override
    public void setSearchText(String text) {
        mSearchTxt.setText(text);
    }

}
