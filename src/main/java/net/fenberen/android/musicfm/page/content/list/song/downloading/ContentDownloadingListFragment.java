/*
 * Fragment for downloads still in progress. It forwards row download and delete clicks, the all
 * control and the edit action to its presenter. It implements the callbacks that switch the all
 * control between pause and continue, hide it when the list is empty and open a delete
 * confirmation dialog. A scroll listener fades a background in behind the control as the first row
 * moves up. The edit icon on a DownloadView parent is kept matching the adapter's edit mode.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloading;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.child.download.DownloadContentView;
import net.fenberen.android.musicfm.page.child.download.DownloadView;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmPresenterAutoBundle;

@PAFragmentClass
public class ContentDownloadingListFragment
        extends ContentBaseListFragment<ContentDownloadingListPresenter>
        implements ContentDownloadingListView, DownloadContentView {

    /**
     * The three view fields are set by the generated binding and cleared to null on unbind.
     */
    @BindView(R.id.btn_all)
    ImageButton mAllBtn;
    @BindView(R.id.txt_all)
    TextView mAllTxt;
    @BindView(R.id.bg_control_all)
    View mControlBgView;

    @Override
    protected ContentDownloadingListPresenter createPresenter(Bundle savedInstanceState) {
        return new ContentDownloadingListPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_content_downloading;
    }

    @Override
    protected void initContentRV() {
        super.initContentRV();
        mContentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Read once when the listener is created, so later padding changes are not seen.
            final int paddingTop = mContentRV.getPaddingTop();

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 查看第一个Item
                View child = mContentRV.getLayoutManager().findViewByPosition(0);
                // The first row is only found while it is laid out on screen.
                if (child != null) {
                    float height = mControlBgView.getHeight();
                    if (height != 0) {
                        // trueY is how far the first row has moved above the top padding, and the
                        // alpha is that distance over the background height. With padding 40, row
                        // y -20 and height 120, trueY is 60 and alpha is 0.5.
                        float trueY = paddingTop - child.getY();
                        mControlBgView.setAlpha(trueY / height);
                    } else {
                        // Before layout the height is 0, and dividing by it would give an infinite
                        // or NaN alpha.
                        mControlBgView.setAlpha(0f);
                    }
                } else {
                    // When the first row is off screen, only a downward scroll makes the
                    // background fully opaque; other scrolls leave its alpha as it was.
                    if (dy > 0) {
                        mControlBgView.setAlpha(1f);
                    }
                }
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        BaseRecyclerAdapter adapter = super.getAdapter();
        adapter.addListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view, int position) {
                // Row button clicks are routed by view id, and the position is passed on
                // unchanged.
                switch (view.getId()) {
                    case R.id.btn_download:
                        mPresenter.onClickDownloadingItemDownload(position);
                        break;

                    case R.id.btn_delete:
                        mPresenter.onClickDownloadingItemDelete(position);
                        break;
                }
            }

            @Override
            public void onItemAdapterViewClick(View view, int position, int adapterPosition) {

            }
        });
        adapter.addListener(new BaseRecyclerAdapter.OnEditListener() {
            @Override
            public void onEdit(boolean isEdit) {
                // The edit icon is only updated when the parent fragment is a DownloadView; in any
                // other parent, edit mode changes show nothing there.
                if (getParentFragment() instanceof DownloadView) {
                    ((DownloadView) getParentFragment()).setEditBtnRes(isEdit ? R.drawable.common_btn_edit_done : R.drawable.common_btn_edit);
                }
            }
        });
        return adapter;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time this page becomes visible, the parent's edit icon is set again from this
        // adapter's editing state.
        if (getParentFragment() instanceof DownloadView) {
            ((DownloadView) getParentFragment()).setEditBtnRes(
                    ((BaseRecyclerAdapter) mContentRV.getAdapter()).isEditing() ? R.drawable.common_btn_edit_done :
                            R.drawable.common_btn_edit);
        }
    }

    @Override
    public void doClickEdit() {
        mPresenter.onClickEdit();
    }

    @OnClick(R.id.layout_control_all)
    public void doClickAll() {
        mPresenter.onClickAll();
    }

    private void doClickItemDeleteConfirm(Song song) {
        mPresenter.onClickDownloadingItemDeleteConfirm(song);
    }

    @Override
    public void setHaveDownloadingTask(boolean have) {
        // A true argument shows the pause-all label and icon; false shows continue-all.
        mAllTxt.setText(have ? R.string.MyMusic_PauseAll : R.string.MyMusic_ContinueAll);
        mAllBtn.setImageResource(have ? R.drawable.download_btn_pause : R.drawable.download_btn_start);
    }

    @Override
    public void showHaveDownloadingTask() {
        mAllBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHaveDownloadingTask() {
        // Only the button is hidden; the label stays and shows the no-task text.
        // showHaveDownloadingTask restores only the button, so the label depends on a following
        // setHaveDownloadingTask call.
        mAllBtn.setVisibility(View.GONE);
        mAllTxt.setText(R.string.MyMusic_NoTask);
    }

    @Override
    public void startConfirmDelete(final Song song) {
        // The song title is put into the confirmation format string.
        String message = String.format(ResUtils.getString(R.string.Tip_ConfirmToDelete), song.title);

        DialogConfirmFragment fragment = FragmentHelper
                .newDialogConfirmFragment(DialogConfirmPresenterAutoBundle.builder()
                        .mDescription(message).bundle());

        // The listener keeps the song the dialog was built for, so confirming acts on that song
        // even if rows have moved since.
        fragment.setOnClickConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClickItemDeleteConfirm(song);
            }
        });

        startFromRoot(fragment);
    }
}
