/*
 * Drives a song list against the shared music player. Clicking a row plays the list's songs from
 * the matching song index, and clicking the playing row opens the immersion page. The row of the
 * playing song is kept selected. The player knows this list by mTag through getPlayerPortName.
 * Player, download and database events refresh the selection or single rows; these are received on
 * the main thread between onViewCreated and onDestroyView. Subclasses supply the statistics event
 * name and the more-dialog actions.
 */
package net.fenberen.android.musicfm.page.content.list.song;

import android.os.Bundle;

import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.download.DownloadEvent;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.IPlayerPort;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerIndexChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerPortChangeEvent;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.listad.AbsAdItem;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.constant.ena.PayloadEna;
import net.fenberen.android.musicfm.event.SongDBRefreshEvent;
import net.fenberen.android.musicfm.item.SongItem;
import net.fenberen.android.musicfm.page.content.list.ContentBaseListPresenter;
import net.fenberen.android.musicfm.page.dialog.more.DialogMorePresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ContentSongListPresenter<V extends ContentSongListView> extends ContentBaseListPresenter<V> implements IPlayerPort {

    /**
     * The same proxy is asked, through checkPlayerPort, whether this presenter is its current
     * port.
     */
    protected final MusicPlayerProxy<Song> mPlayer = MusicPlayerProxy.getInstance(Song.class);

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter.setEndlessPageSizeType(R.layout.item_song);
        mAdapter.setMode(1);
    }

    protected abstract String getSTEvent();

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Registration is paired with the unregistration in onDestroyView, so no event reaches
        // this presenter after its view is gone.
        autoAttachDefaultEvent();
        EventManager.registerMusicPlayerEvent(this);
        EventManager.registerDownloadEvent(this);
        EventManager.registerDBEvent(this);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        EventManager.unregisterMusicPlayerEvent(this);
        EventManager.unregisterDownloadEvent(this);
        EventManager.unregisterDBEvent(this);
    }

    /**
     * 获取 More Dialog 中显示的 action 枚举
     */
    protected abstract DialogActionEna[] getMoreActionEnum();

    /**
     * 获取 More Dialog Action 构建参数
     */
    protected DialogMorePresenterAutoBundle.Builder getMoreActionBundleBuild(Song song) {
        return DialogMorePresenterAutoBundle
                .builder(DialogActionEna.newMoreList(getMoreActionEnum()))
                .mSong(song);
    }

    /**
     * 获取除了数据外额外的 Position 个数，例如 Header 和 广告
     */
    protected int getExtraPositionCount(int position) {
        // Counts the headers plus every ad item found at adapter positions 0 through position
        // inclusive, so that subtracting the result turns an adapter position into a song index.
        // Example: one header and ads at positions 3 and 7; clicked position 8 gives 1 + 2 = 3, so
        // song index 5.
        int count = mAdapter.getScrollableHeaders().size();
        int adIndex = 0;
        for (int i = position; i > -1; i--) {
            if (mAdapter.getItem(i) instanceof AbsAdItem) {
                adIndex++;
            }
        }
        return count + adIndex;
    }

    /**
     * 将所有音乐更新到 Player 中，并打上当前播放的 Index
     */
    protected void updateMusicsToPlayer() {
        // Hands the player the adapter's full Song list while keeping the player's own current
        // index.
        mPlayer.setMusicAndIndexIfPortEqual(this, mAdapter.getItemModelList(Song.class), mPlayer.getIndex());
    }

    /**
     * 更新当前播放的 Index 到 Adapter 中
     *
     * @return PlayingMusic 的 Position
     */
    protected int updateIndexToAdapter() {
        // Returns -1 when the list is not set up, when nothing is playing, or when the playing
        // song is not in the list; the last two cases also clear the selection.
        if (mAdapter == null || mView == null) {
            return -1;
        }

        Song playingSong = mPlayer.getPlayingMusic();
        if (playingSong == null) {
            mAdapter.clearSelection();
            return -1;
        }

        SongItem<?> playingItem = new SongItem<>(playingSong);
        // The lookup matches by SongItem equality against a fresh wrapper of the playing song.
        int position = mAdapter.getCurrentItems().indexOf(playingItem);
        if (position > -1) {
            // The selection and the INDEX_CHANGE payload update happen only when the row is not
            // already selected, so repeated events do not redraw it.
            if (!mAdapter.isSelected(position)) {
                mAdapter.toggleSelection(position);
                mAdapter.updateItem(mAdapter.getItem(position), PayloadEna.INDEX_CHANGE);
            }
        } else {
            mAdapter.clearSelection();
        }

        return position;
    }

    @Override
    protected void onClickItem(int position) {
        super.onClickItem(position);

        // Rows whose model is not a Song ignore clicks.
        if (mAdapter.getItemModel(position, Song.class) == null) {
            return;
        }

        // 第一次 click 播放，第二次 click 打开沉浸式页
        // 点击正在播放的那首歌，打开沉浸式页面
        if (mAdapter.getFirstSelectedPosition() == position) {
            ST.onEvent(getSTEvent(), "click_to_immersive_page");
            mView.startImmersion();
            return;
        }

        ST.onEvent(getSTEvent(), "click_playing");

        // 去除非歌曲的 Position
        int playingPosition = position - getExtraPositionCount(position);

        // When this list already owns the player and has a selected row, only playback starts, and
        // the selected row is moved later by updateIndexToAdapter through the index change
        // subscriber. Otherwise the clicked row is selected first, then the whole list plays from
        // playingPosition.
        if (mPlayer.checkPlayerPort(this) && mAdapter.getFirstSelectedPosition() != -1) {
            // 如果列表被选择的 Item 是当前点击 Item，直接打开沉浸式页面
            if (mAdapter.getFirstSelectedPosition() == position) {
                mView.startImmersion();
            }
            // 播放点击的歌曲
            else {
                mPlayer.play(this, mAdapter.getItemModelList(Song.class), playingPosition);
            }
        }
        // 播放器不在本列表播放或没有选中项：选中点击 Item 并播放
        else {
            mAdapter.toggleSelection(position);
            mPlayer.play(this, mAdapter.getItemModelList(Song.class), playingPosition);
        }
    }

    protected void onClickItemMore(int position) {
        Song song = mAdapter.getItemModel(position, Song.class);
        if (song == null) {
            return;
        }
        // The dialog bundle carries the song, the subclass's action list and this list's
        // statistics event name.
        mView.startDialogMore(getMoreActionBundleBuild(song).mSTEvent(getSTEvent()).bundle());
    }


    protected void onClickItemKaraokeIc(int position) {
        Song song = mAdapter.getItemModel(position, Song.class);
        if (song == null) {
            return;
        }
        mView.startKaraoke(song);
    }


    @Override
    protected void onUpdateEmptyView(int size) {
        super.onUpdateEmptyView(size);
        // After data loads, the playing song's row is selected again; an empty list needs no
        // selection.
        if (size > 0) {
            updateIndexToAdapter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerPortChangeEvent(MusicPlayerPortChangeEvent event) {
        // A port change can move playback to or away from this list, so the selection is
        // recomputed.
        updateIndexToAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerIndexChangeEvent(MusicPlayerIndexChangeEvent event) {
        int playingPosition = updateIndexToAdapter();
        // Only the list that owns the player passes the playing position, which may be -1, to the
        // adapter's onLoadMore.
        if (mPlayer.checkPlayerPort(this)) {
            mAdapter.onLoadMore(playingPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent<Song> event) {
        if (!event.isValid()) {
            return;
        }
        int status = event.info.status;
        // Only PENDING and INVALID_STATUS events redraw the row, which is located by a SongItem
        // wrapping the event's song; other statuses leave it as it is.
        if (status == DownloadStatus.PENDING || status == DownloadStatus.INVALID_STATUS) {
            SongItem<?> item = new SongItem<>(event.model);
            mAdapter.updateItem(item, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSongDBRefreshEvent(SongDBRefreshEvent event) {
        // Invalid events are dropped; otherwise the row matching model1 is redrawn with no
        // payload.
        if (!event.isValid()) {
            return;
        }
        SongItem<?> item = new SongItem<>(event.model1);
        mAdapter.updateItem(item, null);
    }

    @Override
    public String getPlayerPortName() {
        return mTag;
    }
}
