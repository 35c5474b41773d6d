/*
 * Gives the rank detail page its title from the Rank held in mRank and, on a fresh start, loads
 * the song list for that rank.
 */
package net.fenberen.android.musicfm.page.child.rank.detail;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.musicfm.bean.Rank;

public class RankDetailPresenter extends BasePresenter<RankDetailView>{
    @AutoBundleField
    Rank mRank;

    @Override
    protected void onCreateViewEnd(Bundle savedInstanceState) {
        super.onCreateViewEnd(savedInstanceState);

        mView.setTitle(mRank.title);

        // After a restore the child fragment already exists, so the song list is loaded only when
        // there is no saved state.
        if (savedInstanceState == null){
            mView.loadDetailContent(RankDetailPresenterAutoBundle.builder(mRank).bundle());
        }
    }
}
