/*
 * Shows the songs whose download has finished. It loads them from the database, mixes ad items
 * into the list and keeps the list current as download and song-database events arrive. Search
 * text filters the adapter's current items. The action-bar handlers start batch editing, play the
 * list or cycle the play mode, and most of them log a statistics event. When a song is no longer
 * downloaded, its row is dropped; if mPlayer.checkPlayerPort(this) passes, the player's song list
 * and index are rebuilt from the rows that remain.
 */
package net.fenberen.android.musicfm.page.content.list.song.downloaded;

import android.os.Bundle;
import android.text.Editable;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.base.BaseItem;
import net.fenberen.android.lib_core.module.download.DownloadEvent;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.util.rx.lifecycle.PresenterEvent;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.ADManager;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.constant.ena.PayloadEna;
import net.fenberen.android.musicfm.event.SongDBRefreshEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.SongItem;
import net.fenberen.android.musicfm.page.child.batch.song.edit.BatchSongEditPresenterAutoBundle;
import net.fenberen.android.musicfm.page.content.list.song.ContentSongListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentDownloadedListPresenter extends ContentSongListPresenter<ContentDownloadedListView> {

    private ArrayList<BaseItem> mItems;

    @Override
    protected String getSTEvent() {
        // Event name that onClickEdit and onClickPlayNext pass to ST.onEvent; onClickPlayMode
        // writes the same literal directly.
        return "downloaded_310";
    }

    @Override
    protected void loadContent(int offset) {
        // The offset argument is not used: every downloaded song is loaded in one query. The query
        // runs on an IO scheduler, delivers on the main thread and is disposed at DESTROY_VIEW, so
        // onSuccess does not run against a destroyed view.
        RXDBAPI.selectAllDownloadedSongs()
                .compose(RxSchedulersHelper.<List<Song>>io_main())
                .compose(this.<List<Song>>bindUntilEvent(PresenterEvent.DESTROY_VIEW))
                .subscribeWith(new DisposableSingleObserver<List<Song>>() {
                    @Override
                    public void onSuccess(@NonNull List<Song> songs) {
                        // Songs are wrapped as items, then ad items are merged in before the whole
                        // data set is replaced.
                        mAdapter.updateDataSet(composeAllListItem(ItemHelper.createSongItemListToBase(songs)));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.showLoadFailView();
                    }
                });
    }

    @Override
    protected DialogActionEna[] getMoreActionEnum() {
        // Actions offered in each song's more menu, in this order.
        return new DialogActionEna[]{
                DialogActionEna.ADD_SONG_TO_PLAYLIST,
                DialogActionEna.SHARE_SONG,
                DialogActionEna.DELETE_SONG,
                };
    }

    /**
     * Every rebuild of the data set goes through here. Ads are therefore merged in again after
     * each insert or removal, using the ad_item_song layout.
     */
    private List<BaseItem> composeAllListItem(List<BaseItem> originList) {
        return ADManager.getInstance()
                .getMyMusicListAdManager().composeAllItemList(originList, R.layout.ad_item_song);
    }

    private void filterItemsFromSearch(String str) {
        // The search text is set on the adapter before filtering, and filterItems receives a copy
        // of the current items rather than the adapter's own list.
        mAdapter.setSearchText(str);
        ArrayList<BaseItem> tempItems = new ArrayList<>(mAdapter.getCurrentItems());
        mAdapter.filterItems(tempItems);
    }

    // Action Bar
    public void onClickEdit() {
        ST.onEvent(getSTEvent(), "edit");
        // The cast relies on getItemModelList returning an ArrayList; the Song models of the rows
        // become the batch-edit input.
        ArrayList<Song> songs = (ArrayList<Song>) mAdapter.getItemModelList(Song.class);
        // Batch editing is opened against the download playlist, with the songs currently listed.
        Bundle args = BatchSongEditPresenterAutoBundle.builder(DBAPI.getDownloadPlaylist(), songs).bundle();
        mView.startBatchSongEdit(args);
    }

    public void onClickPlayNext() {
        // With an empty list there is nothing to select or play.
        if (mAdapter.isEmpty()) {
            return;
        }

        ST.onEvent(getSTEvent(), "click_next_song");

        // If the player is already on this presenter's port and a row is selected, it simply moves
        // to the next song. Otherwise the first row is selected and redrawn with INDEX_CHANGE, and
        // playback starts from index 0 of the song list. For example, a first press with nothing
        // playing starts the top song.
        if (mPlayer.checkPlayerPort(this) && mAdapter.getFirstSelectedPosition() != -1) {
            mPlayer.playNext(this);
        } else {
            mAdapter.toggleSelection(0);
            mAdapter.updateItem(mAdapter.getItem(0), PayloadEna.INDEX_CHANGE);
            mPlayer.play(this, mAdapter.getItemModelList(Song.class), 0);
        }
    }

    public void onClickPlayMode() {
        // The mode is toggled first, so the logged event names the mode just switched to.
        mPlayer.togglePlayMode();
        switch (mPlayer.getPlayMode()) {
            case LOOP_SINGLE:
                ST.onEvent("downloaded_310", "click_to_repeat");
                break;
            case LOOP_All:
                ST.onEvent("downloaded_310", "click_to_sequence");
                break;
            case RANDOM:
                ST.onEvent("downloaded_310", "click_to_random");
                break;
        }
    }

    public void onClickSearch() {
        mView.showSearchBar();
    }

    /**
     * Each edit of the field filters by its full current text, not only by the change.
     */
    public void onAfterSearchTextChanged(Editable editable) {
        String str = editable.toString();
        filterItemsFromSearch(str);
    }

    public void onClickStartSearch(String text) {
        filterItemsFromSearch(text);
    }

    public void onClickClear() {
        mView.setSearchText("");
    }

    public void onClickCancel() {
        mView.hideSearchBar();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent<Song> event) {
        // Events can arrive after the view has been detached; the adapter is not touched then.
        if (mView == null) {
            return;
        }

        if (!event.isValid()) {
            return;
        }

        // Only completed downloads are added here; every other status is ignored by this list.
        if (event.info.status == DownloadStatus.COMPLETED) {
            SongItem item = new SongItem(event.model);
            // SongItem equality decides duplicates, so a song already listed is not added twice.
            if (mAdapter.contains(item)) {
                return;
            }

            ArrayList<BaseItem> items = new ArrayList<>(mAdapter.getCurrentItems());
            // The new song goes to the top, ads are merged in again, and updateIndexToAdapter then
            // realigns the index after the rows shift.
            items.add(0, item);
            mAdapter.updateDataSet(composeAllListItem(items));
            updateIndexToAdapter();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onSongDBRefreshEvent(SongDBRefreshEvent event) {
        if (mView == null) {
            return;
        }

        if (!event.isValid()) {
            return;
        }

        // Only UPDATE actions change this list; other database actions are ignored.
        switch (event.dbAction) {
            case UPDATE:
                Song song = event.model1;
                // Remove items that are no longer downloaded.
                if (song.downloadStatus != DownloadStatus.COMPLETED) {
                    // A fresh SongItem is built for the lookup, so contains and remove rely on
                    // item equality rather than identity.
                    SongItem item = new SongItem(event.model1);
                    if (!mAdapter.contains(item)) {
                        return;
                    }

                    ArrayList<BaseItem> items = new ArrayList<>(mAdapter.getCurrentItems());
                    items.remove(item);
                    mAdapter.updateDataSet(composeAllListItem(items));

                    // Update position
                    int adIndexToAdapter = updateIndexToAdapter();
                    // The adapter index includes extra rows, so subtracting getExtraPositionCount
                    // gives the position in the song list. For example, 5 with 1 extra gives 4.
                    int playIndexToAdapter = adIndexToAdapter - getExtraPositionCount(adIndexToAdapter);

                    // A negative result, such as -1 when nothing was selected, is clamped to the
                    // first song.
                    if (playIndexToAdapter < 0) {
                        playIndexToAdapter = 0;
                    }

                    // The player is only changed when this presenter holds its port. If the
                    // removed song is playing, the player is reset before the song list and index
                    // are replaced.
                    if (mPlayer.checkPlayerPort(this)) {
                        if (event.model1.equals(mPlayer.getPlayingMusic())) {
                            mPlayer.reset();
                        }
                        mPlayer.setMusic(mAdapter.getItemModelList(Song.class), false);
                        mPlayer.setIndex(playIndexToAdapter, false);
                    }
                }
                break;
        }
    }
}
