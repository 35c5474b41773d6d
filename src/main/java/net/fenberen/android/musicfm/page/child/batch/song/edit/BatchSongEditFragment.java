/*
 * Shows a list of songs with select-all, add-to-playlist, delete and done buttons, and forwards
 * every click and drag callback to BatchSongEditPresenter. The presenter holds the selection and
 * list state, and calls back through the BatchSongEditView methods here to update the title, the
 * select-all button and the bottom buttons, and to open the confirm or playlist dialogs. The
 * adapter's listener in initBatchRV and the dialog's confirm listener both route through the
 * package-private do* bridges. The view fields are assigned by BatchSongEditFragment_ViewBinding
 * and are null again after it unbinds.
 */
package net.fenberen.android.musicfm.page.child.batch.song.edit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.widget.ProButton;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.helper.DecorationHelper;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmFragment;
import net.fenberen.android.musicfm.page.dialog.confirm.DialogConfirmPresenterAutoBundle;

@PAFragmentClass
public class BatchSongEditFragment extends BaseSlideFragment<BatchSongEditPresenter> implements BatchSongEditView {

    /**
     * Each view field is assigned by BatchSongEditFragment_ViewBinding from the matching id, and
     * is reset to null when that binding unbinds.
     */
    @BindView(R.id.txt_title)
    TextView mTitleTxt;
    @BindView(R.id.btn_select_all)
    Button mSelectAllBtn;
    @BindView(R.id.btn_delete)
    ProButton mDeleteBtn;
    @BindView(R.id.btn_add)
    ProButton mAddBtn;
    @BindView(R.id.rv_batch)
    RecyclerView mBatchRV;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_batch_edit;
    }

    @Override
    protected BatchSongEditPresenter createPresenter(Bundle savedInstanceState) {
        return new BatchSongEditPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        initBatchRV();
    }

    private void initBatchRV() {
        // Vertical, non-reversed list, with the divider decoration from DecorationHelper.
        mBatchRV.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mBatchRV.addItemDecoration(DecorationHelper.getDefaultHorizontalDividerWithLast());
        // Each adapter callback goes to a do* bridge and then to the presenter; onItemClick always
        // returns true, and shouldMoveItem returns whatever the presenter decides.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int position) {
                doClickBatchItem(position);
                return true;
            }

            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                doItemMove(fromPosition, toPosition);
            }

            @Override
            public boolean shouldMoveItem(int fromPosition, int toPosition) {
                return doShouldMoveItem(fromPosition, toPosition);
            }

            @Override
            public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                doActionStateChanged(viewHolder, actionState);
            }
        });
        // Hands the list and its adapter to the base class's doBindRecyclerAdapter.
        doBindRecyclerAdapter(mBatchRV, adapter);
    }

    /**
     * The binding class wraps these click handlers in debouncing listeners, so they are not called
     * directly from the layout.
     */
    @OnClick(R.id.btn_select_all)
    void doClickSelectAll() {
        mPresenter.onClickSelectAll();
    }

    @OnClick(R.id.btn_delete)
    void doClickDelete() {
        mPresenter.onClickDelete();
    }

    @OnClick(R.id.btn_add)
    void doClickAdd() {
        mPresenter.onClickAdd();
    }

    @OnClick(R.id.btn_done)
    void doClickDone() {
        mPresenter.onClickDone();
    }

    /**
     * Bridges like this one keep the anonymous adapter listener thin; they add no logic of their
     * own.
     */
    void doClickBatchItem(int position) {
        mPresenter.onClickBatchItem(position);
    }

    void doItemMove(int fromPosition, int toPosition) {
        mPresenter.onItemMove(fromPosition, toPosition);
    }

    boolean doShouldMoveItem(int fromPosition, int toPosition) {
        return mPresenter.onShouldMoveItem(fromPosition, toPosition);
    }

    void doActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        mPresenter.onActionStateChanged(viewHolder, actionState);
    }

    /**
     * Runs only from the confirm listener set in startDeleteConfirm, and receives the same list
     * the dialog was opened with.
     */
    void doClickBatchItemDeleteConfirm(ArrayList<Song> list) {
        mPresenter.onClickBatchItemDeleteConfirm(list);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleTxt.setText(title);
    }

    @Override
    public void setIsSelectedAll(boolean isSelectedAll) {
        mSelectAllBtn.setActivated(isSelectedAll);
    }

    @Override
    public void setBottomLayoutEnable(boolean isEnable) {
        // Both buttons always switch together: enabled means fully opaque and clickable, disabled
        // means half transparent (alpha 0.5) with click, enable and pressed-alpha all turned off.
        if (isEnable) {
            mAddBtn.setAlpha(1.0F);
            mAddBtn.setClickable(true);
            mAddBtn.setEnabled(true);
            mAddBtn.setAlphaPressed(true);

            mDeleteBtn.setAlpha(1.0F);
            mDeleteBtn.setClickable(true);
            mDeleteBtn.setEnabled(true);
            mDeleteBtn.setAlphaPressed(true);
        } else {
            mAddBtn.setAlpha(0.5F);
            mAddBtn.setClickable(false);
            mAddBtn.setEnabled(false);
            mAddBtn.setAlphaPressed(false);

            mDeleteBtn.setAlpha(0.5F);
            mDeleteBtn.setClickable(false);
            mDeleteBtn.setEnabled(false);
            mDeleteBtn.setAlphaPressed(false);
        }
    }

    @Override
    public void startDeleteConfirm(final ArrayList<Song> list) {
        // The selected count is substituted into the tip string; for example, three selected songs
        // pass 3 to String.format.
        String strToDelete = String.format(ResUtils.getString(R.string.Tip_ConfirmToDeleteNumberTracks), list.size());
        Bundle args = DialogConfirmPresenterAutoBundle.builder().mDescription(strToDelete).bundle();
        DialogConfirmFragment fragment = FragmentHelper.newDialogConfirmFragment(args);
        // The list is captured as final, so confirming deletes exactly the songs that were
        // selected when the dialog opened.
        fragment.setOnClickConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClickBatchItemDeleteConfirm(list);
            }
        });

        startFromRoot(fragment);
    }

    @Override
    public void startDialogPlaylist(Bundle args) {
        startFromRoot(FragmentHelper.newDialogPlaylistFragment(args));
    }

    @Override
    public void hideDeleteBtn() {
        // GONE also removes the button's space from the layout; nothing here makes it visible
        // again.
        mDeleteBtn.setVisibility(View.GONE);
    }
}
