/*
 * Navigation callbacks the discover presenter calls to open rank lists, rank details, playlist
 * details and entrance URLs.
 */
package net.fenberen.android.musicfm.page.child.discover;

import android.os.Bundle;

import net.fenberen.android.musicfm.page.base.list.BaseListView;

public interface DiscoverView extends BaseListView {

    void startRankMore(Bundle data);

    void startRankDetail(Bundle bundle);

    void startPlaylistDetail(Bundle bundle);

    void startEnter(String openUrl);
}
