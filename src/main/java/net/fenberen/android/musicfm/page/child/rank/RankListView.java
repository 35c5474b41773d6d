/*
 * Lets the rank list presenter open the rank detail page with a prepared bundle.
 */
package net.fenberen.android.musicfm.page.child.rank;

import android.os.Bundle;

import net.fenberen.android.musicfm.page.base.list.BaseListView;

public interface RankListView extends BaseListView {
    void startRankDetail(Bundle bundle);
}
