/*
 * Shows the user's playlists in a pull-to-refresh list with an edit mode. Taps on rows, the edit
 * button and pulls go to PlaylistPresenter. The presenter calls back through the PlaylistView
 * methods to control refreshing and the loading states, and to open the download, detail, create
 * and delete-confirm pages. Delete takes two steps: doClickItemDelete asks the presenter, the
 * presenter calls startDeleteConfirm, and the dialog's confirm button reports back through
 * doClickItemDeleteConfirm.
 */
package net.fenberen.android.musicfm.page.child.playlist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.divider.FlexibleDividerDecoration;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.list.BaseListFragment;
import net.fenberen.android.musicfm.page.child.playlist.edit.title.PlaylistEditTitlePresenterAutoBundle;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmPresenterAutoBundle;

@PAFragmentClass
public class PlaylistFragment extends BaseListFragment<PlaylistPresenter> implements PlaylistView {

    @BindView(R.id.btn_edit)
    Button mEditBtn;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrLayout;

    @Override
    protected PlaylistPresenter createPresenter(Bundle data) {
        return new PlaylistPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initPtrLayout();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getItemDecorations(BaseRecyclerAdapter adapter) {
        // There is one divider decoration, with no side margins, and its visibility rule is below.
        return new RecyclerView.ItemDecoration[]{DecorationHelper.getDefaultDividerHorizontalBuilder()
                .margin(0, 0)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldDrawDivider(int position, int itemCount, boolean isLastSectionItem,
                            RecyclerView parent) {
                        // A divider is drawn only after a row that ends a section, and never at
                        // positions 0 or 1 or on the last row. For example, with 10 items a
                        // section ending at position 5 gets a divider, but one ending at position
                        // 9 or position 1 does not.
                        return position > 1 && position != itemCount - 1 && isLastSectionItem;
                    }
                })
                .build()
        };
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        BaseRecyclerAdapter adapter = super.getAdapter();
        // Clicks on child views inside a row are sent on by view id: the create button adds a
        // playlist, and the icon asks to delete that row's playlist. Other ids are ignored.
        adapter.addListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View childView, int position) {
                switch (childView.getId()) {
                    case R.id.btn_playlist_create:
                        doClickItemCreate(position);
                        break;
                    case R.id.img_icon:
                        doClickItemDelete(position);
                        break;
                }
            }

            @Override
            public void onItemAdapterViewClick(View view, int modelPosition, int adapterPosition) {

            }
        });
        adapter.addListener(new BaseRecyclerAdapter.OnEditListener() {
            @Override
            public void onEdit(boolean isEdit) {
                // Pull-to-refresh is turned off while in edit mode, so a pull cannot reload the
                // list during editing.
                mPtrLayout.setEnabled(!isEdit);
                // The edit button reads Done while editing and Edit otherwise.
                mEditBtn.setText(isEdit ? R.string.Common_Done : R.string.Common_Edit);
            }
        });
        return adapter;
    }

    private void initPtrLayout() {
        mPtrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull check uses the fragment's own mContentRV, not the content view passed
                // in, so a refresh starts only when that list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mContentRV, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A finished pull hands the reload to the presenter, which is expected to call
                // finishRefresh to end the header animation.
                mPresenter.onRefresh();
            }
        });
    }

    @OnClick(R.id.btn_edit)
    void doClickEdit() {
        mPresenter.onClickEdit();
    }

    void doClickItemCreate(int position) {
        mPresenter.onClickItemCreate(position);
    }

    void doClickItemDelete(int position) {
        mPresenter.onClickItemDelete(position);
    }

    void doClickItemDeleteConfirm(Playlist playlist) {
        mPresenter.onClickItemDeleteConfirm(playlist);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公开方法
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void runRefresh() {
        // autoRefresh shows the refresh header and runs the same handler as a manual pull, so
        // onRefreshBegin reaches the presenter.
        mPtrLayout.autoRefresh();
    }

    @Override
    public void finishRefresh() {
        mPtrLayout.refreshComplete();
    }

    @Override
    public void showEmptyView() {
        mLoadingLayout.showEmptyView();
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoadingView();
    }

    @Override
    public void showLoadFailView() {
        mLoadingLayout.showLoadFailView();
    }

    @Override
    public void showLoadSuccessView() {
        mLoadingLayout.showContentView();
    }

    @Override
    public void startMyDownload() {
        start(FragmentHelper.newDownloadFragment(), 1);
    }

    @Override
    public void startPlaylistDetail(Bundle args) {
        start(FragmentHelper.newPlaylistDetailFragment(args), 1);
    }

    @Override
    public void startCreatePlaylist() {
        // The title editor opens from the root with an INSERT action, which sets it up to create a
        // new playlist rather than rename one.
        startFromRoot(FragmentHelper.newPlaylistEditTitleFragment(PlaylistEditTitlePresenterAutoBundle
                .builder(DBActionEna.INSERT).bundle()
        ));
    }

    @Override
    public void startDeleteConfirm(final Playlist playlist) {
        // The confirm text is built by putting the playlist's translated title into the
        // Tip_ConfirmToDelete format string.
        String title = String.format(ResUtils.getString(R.string.Tip_ConfirmToDelete), playlist.getTranslateTitle());
        DialogConfirmFragment dialog = FragmentHelper.newDialogConfirmFragment(DialogConfirmPresenterAutoBundle
                .builder().mDescription(title).bundle()
        );
        // The listener holds on to the playlist, so confirming deletes the one shown in the dialog
        // even if the list has changed.
        dialog.setOnClickConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClickItemDeleteConfirm(playlist);
            }
        });
        startFromRoot(dialog);
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_playlist;
    }
}
