/*
 * Hosts the FM page: a player screen built on BasePlayerFragment plus a horizontal category strip
 * whose clicks go to FMPresenter. The presenter calls back through FMView to scroll the strip,
 * reset the panel after a refresh, and start or stop lyrics. The fragment supplies its layout, its
 * presenter and the FM play-button drawables, and mCategoryRV is bound before initViews runs.
 */
package net.fenberen.android.musicfm.page.child.fm;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.util.DisplayUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.player.BasePlayerFragment;

@PAFragmentClass
public class FMFragment extends BasePlayerFragment<FMPresenter> implements FMView {

    @BindView(R.id.rv_category)
    RecyclerView mCategoryRV;

    @Override
    protected FMPresenter createPresenter(Bundle savedInstanceState) {
        return new FMPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_fm;
    }

    @Override
    protected int getPlayBtnStopRes() {
        return R.drawable.fm_player_btn_stop;
    }

    @Override
    protected int getPlayBtnLoadingRes() {
        return R.drawable.fm_player_btn_play_loading;
    }

    @Override
    protected int getPlayBtnPlayRes() {
        return R.drawable.fm_player_btn_play;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The base setup runs first so the shared player views are ready before the category list
        // is configured.
        super.initViews(savedInstanceState);
        initCategoryRV();
    }

    private void initCategoryRV() {
        mCategoryRV.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        BaseRecyclerAdapter rvAdapter = new BaseRecyclerAdapter(new BaseRecyclerAdapter.FlexibleListener() {
            @Override
            public boolean onItemClick(int position) {
                doClickCategoryItem(position);
                return true;
            }
        });
        doBindRecyclerAdapter(mCategoryRV, rvAdapter);
    }

    void doClickCategoryItem(int position) {
        mPresenter.onClickCategoryItem(position);
    }

    @Override
    public void scrollCategoryToPosition(final int position) {
        // Items are aligned 30dp from the left edge. For example, with an item whose left is 200px
        // and 30dp equal to 90px on a density-3 screen, the list scrolls by 110px.
        final int offset = DisplayUtils.dpToPx(30f);
        final View v = mCategoryRV.getLayoutManager().findViewByPosition(position);
        // An item that is already laid out can be reached smoothly by its exact pixel distance.
        if (v != null) {
            mCategoryRV.smoothScrollBy(v.getLeft() - offset, 0);
        } else {
            // An off-screen item has no view yet, so the list jumps to it first and measures it 50
            // ms later, once layout has had a chance to place it.
            mCategoryRV.scrollToPosition(position);
            mCategoryRV.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The binding's unbind sets mCategoryRV to null, so a delayed run after the
                    // view is torn down exits here.
                    if (mCategoryRV == null) {
                        return;
                    }
                    View v = mCategoryRV.getLayoutManager().findViewByPosition(position);
                    if (v != null) {
                        mCategoryRV.scrollBy(v.getLeft() - offset, 0);
                    }
                }
            }, 50);
        }
    }

    @Override
    public void resetOnRefresh() {
        super.resetOnPlayerPortChange();

    }

    @Override
    public void startLyric() {
        // mLyricView comes from the base fragment. The presenter calls these methods when this FM
        // becomes, or stops being, the player port.
        mLyricView.start();
    }

    @Override
    public void stopLyric() {
        mLyricView.stop();
    }

}
