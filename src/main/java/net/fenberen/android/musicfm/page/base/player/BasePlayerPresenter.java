/*
 * Drives a player page by linking a song pager (the adapter for rvp_song) to the shared
 * MusicPlayerProxy. It turns UI clicks and page flips into player commands and statistics events,
 * and it reacts to player and DB events. Event registration happens in onViewCreated and is undone
 * in onDestroyView, and each handler returns early once mView is null. The presenter acts as a
 * player port: when another port owns the proxy, prev, next and page changes first hand the proxy
 * this adapter's song list and position. Subclasses supply the statistics event name and the
 * actions shown in the "more" dialog.
 */
package net.fenberen.android.musicfm.page.base.player;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.base.Objects;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.IPlayerPort;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerIndexChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerModeChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerPortChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerStateChangeEvent;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.lib_core.widget.recyclerviewpager.LoopRecyclerViewPager;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.event.DBRelationRefreshEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.dialog.more.DialogMorePresenterAutoBundle;
import net.fenberen.android.musicfm.widget.lyric.Lyric;
import net.fenberen.android.musicfm.widget.lyric.LyricLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BasePlayerPresenter<V extends BasePlayerView> extends BasePresenter<V> implements IPlayerPort {

    /**
     * Assigned only in onAdapterCreated for rvp_song; every method that reads it depends on that
     * having run first.
     */
    protected BaseRecyclerAdapter mSongAdapter;

    /**
     * A single proxy shared with other presenters; checkPlayerPort(this) tells whether this
     * presenter is the port currently driving playback.
     */
    protected final MusicPlayerProxy<Song> mPlayer = MusicPlayerProxy.getInstance(Song.class);

    protected abstract String getSTEvent();

    protected abstract DialogActionEna[] getMoreActionEnum();

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        if (recyclerViewId == R.id.rvp_song) {
            this.mSongAdapter = adapter;
            // With no item animator, data set updates to the song pager are applied without item
            // change animations.
            this.mSongAdapter.getRecyclerView().setItemAnimator(null);
        }
    }

    @Override
    protected void onViewCreated(Bundle state) {
        super.onViewCreated(state);
        mView.setPlayerSeekBarSTEvent(getSTEvent());

        // Paired with the unregister calls in onDestroyView; handlers still guard against a null
        // mView.
        EventManager.registerMusicPlayerEvent(this);
        EventManager.registerDBEvent(this);
    }

    @Override
    protected void onDestroyView() {
        EventManager.unregisterMusicPlayerEvent(this);
        EventManager.unregisterDBEvent(this);

        super.onDestroyView();
    }

    protected void resetToNoData() {
        // Replaces the songs with placeholder items, jumps to the middle without animation and
        // clears the shown song.
        mSongAdapter.updateDataSet(ItemHelper.createFMFakePlayerItemListToBase());
        mView.scrollSongToMiddlePosition(false);
        mView.setSong(null);
    }

    private Playlist getFavPlaylist() {
        return DBAPI.getFavoritePlaylist();
    }

    //region -- More bundle

    protected DialogMorePresenterAutoBundle.Builder getMoreActionBundleBuild(Song song) {
        return DialogMorePresenterAutoBundle.builder(DialogActionEna.newMoreList(getMoreActionEnum()))
                .mSong(song);
    }

    //endregion

    //region -- DB selector

    protected Song getSelectedSong(int position) {
        // Callers treat a null result as "no song at this position" and stop.
        return mSongAdapter.getItemModel(position, Song.class);
    }

    protected boolean getSongIsFav(Song song) {
        if (song == null) {
            return false;
        }
        // A song counts as a favorite when any playlist-song row links its id to the favorite
        // playlist, matched by songListId or by songListFakeId. Each getFavPlaylist call runs its
        // own DBAPI lookup.
        return !DBAPI.getImpl().selectFromPlaylistSong()
                      .songIdEq(song.songId).and()
                      .songListIdEq(String.valueOf(getFavPlaylist().songListId)).or()
                      .songIdEq(song.songId).and()
                      .songListFakeIdEq(String.valueOf(getFavPlaylist().songListFakeId)).isEmpty();
    }

    protected boolean getSongIsDownload(Song song) {
        if (song == null) {
            return false;
        }
        // A song counts as downloaded when a Song row with its id has a download status other than
        // INVALID_STATUS.
        return !DBAPI.getImpl().selectFromSong().songIdEq(song.songId).and().downloadStatusNotEq(DownloadStatus.INVALID_STATUS).isEmpty();
    }

    //endregion

    //region -- Lyric

    /**
     * 根据歌词 URL 加载歌词
     */
    protected void loadLyric(Song song) {
        loadLyric(song, false);
    }

    /**
     * 根据歌词 URL 加载歌词
     */
    protected void loadLyric(final Song song, final boolean forceRefresh) {
        // With no song or no lyric URL, an empty Lyric is shown and nothing is loaded.
        if (song == null || TextUtils.isEmpty(song.lyricURL)) {
            mView.setLyric(new Lyric());
            return;
        }
        // Shows the cached lyric, which may be null, straight away; the loader runs only when
        // nothing is cached.
        mView.setLyric(song.lyric);
        if (song.lyric == null) {
            LyricLoader.getInstance().load(song.lyricURL, new LyricLoader.OnLoadedListener() {
                @Override
                public void onSuccess(Lyric lyric) {
                    if (mView == null) {  //回调时已经destroy了
                        return;
                    }
                    // Caching on the Song lets later calls skip the load.
                    song.lyric = lyric;
                    // 强制刷新或当前正在播放歌曲的歌词
                    if (forceRefresh || Objects.equal(mPlayer.getPlayingMusic(), song)) {
                        mView.setLyric(lyric);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (mView == null) {
                        return;
                    }
                    // song.lyric stays null here, so the next loadLyric call tries again.
                    mView.setLyric(new Lyric());
                }
            });
        }
    }

    //endregion

    //region -- UI events

    public void onClickPlay(int position) {
        // isRun is read after the toggle, so "click_play" is logged when playback is now running
        // and "click_pause" when it has stopped.
        mPlayer.togglePlay(this, mSongAdapter.getItemModelList(Song.class), position);
        if (mPlayer.isRun()) {
            ST.onEvent(getSTEvent(), "click_play");
        } else {
            ST.onEvent(getSTEvent(), "click_pause");
        }
    }

    public void onClickPrev(int position) {
        ST.onEvent(getSTEvent(), "click_previous");
        // When another port owns the player, this page's list and position are loaded first, so
        // the previous song is taken relative to this page.
        if (!mPlayer.checkPlayerPort(this)) {
            mPlayer.setMusicAndIndex(this, mSongAdapter.getItemModelList(Song.class), position);
        }
        mPlayer.playPrev(this);
    }

    public void onClickNext(int position) {
        ST.onEvent(getSTEvent(), "click_next");
        // Same hand-over as in onClickPrev, so next moves from this page's position.
        if (!mPlayer.checkPlayerPort(this)) {
            mPlayer.setMusicAndIndex(this, mSongAdapter.getItemModelList(Song.class), position);
        }
        mPlayer.playNext(this);
    }

    /**
     * isFavoriteSong is the view's current flag and chooses delete or insert. Errors are dropped.
     * The view's flag is not changed here; onDBRelationRefreshEvent sets it when a
     * favorite-playlist relation event arrives.
     */
    public void onClickLove(int position, boolean isFavoriteSong) {
        Song song = getSelectedSong(position);
        if (song == null) {
            return;
        }
        if (isFavoriteSong) {
            ST.onEvent(getSTEvent(), "cancel_favor");
            RXDBAPI.deleteSongFromPlaylist(song, getFavPlaylist()).compose(
                    RxSchedulersHelper.main_main()).subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    WarningToast.showToast(ResUtils.getString(R.string.Tip_RemovedFromFavorites));
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                }
            });
        } else {
            ST.onEvent(getSTEvent(), "click_favor");
            RXDBAPI.insertSongToPlaylist(song, getFavPlaylist()).compose(
                    RxSchedulersHelper.main_main()).subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    WarningToast.showToast(ResUtils.getString(R.string.Tip_AddedToFavorites));
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                }
            });
        }
    }

    public void onClickMV(int position) {

    }

    public void onClickMore(int position) {
        ST.onEvent(getSTEvent(), "click_more");
        Song song = getSelectedSong(position);
        if (song == null) {
            return;
        }
        // The bundle combines the subclass action list, the song and this page's statistics event.
        mView.startDialogMore(getMoreActionBundleBuild(song).mSTEvent(getSTEvent()).bundle());
    }

    public void onClickPlayer() {
        ST.onEvent(getSTEvent(), "lyric_open");
        mView.showLyric();
    }

    /**
     * Behaves like onClickPlayer; position is not used.
     */
    public void onClickSongItem(int position) {
        ST.onEvent(getSTEvent(), "lyric_open");
        mView.showLyric();
    }

    public void onClickLyric() {
        ST.onEvent(getSTEvent(), "lyric_close");
        mView.hideLyric();
    }

    public void onSongPageChanged(int oldPosition, int position) {
        Song song = getSelectedSong(position);
        if (song == null) {
            return;
        }
        // Repeated callbacks for the same position are ignored, so the song is not restarted.
        if (oldPosition == position) {
            return;
        }

        mView.setIsFavoriteSong(getSongIsFav(song));
        // Example: when this presenter owns the player and the page moves from 3 to 4, the proxy
        // gets setIndex(4, false) and then play; otherwise the whole list is passed with position
        // 4.
        if (mPlayer.checkPlayerPort(this)) {
            mPlayer.setIndex(position, false);
            mPlayer.play(this);
        } else {
            mPlayer.play(this, mSongAdapter.getItemModelList(Song.class), position);
        }

        loadLyric(song);
    }

    /**
     * Statistics only: 2 to 3 logs "flip_next", and 3 to 2 logs "flip_previous".
     */
    public void onSTSongPageChanged(int oldPosition, int position) {
        if (position == oldPosition) {
            return;
        }

        if (position > oldPosition) {
            ST.onEvent(getSTEvent(), "flip_next");
        } else {
            ST.onEvent(getSTEvent(), "flip_previous");
        }
    }

    //endregion

    //region -- Event

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerPortChangeEvent(MusicPlayerPortChangeEvent event) {
        Timber.d("onMusicPlayerPortChangeEvent");
        if (mView == null) {
            return;
        }
        // The seek bar is reset with initState true here, but with false on an index change.
        mView.resetOnPlayerPortChange();
        mView.resetPlayerSeekBar(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerStateChangeEvent(MusicPlayerStateChangeEvent event) {
        if (mView == null) {
            return;
        }
        mView.setPlayerState(event.change.oldState,
                event.change.newState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerModeChangeEvent(MusicPlayerModeChangeEvent event) {
        if (mView == null) {
            return;
        }
        mView.setPlayerMode(event.change.oldMode,
                event.change.newMode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerIndexChangeEvent(MusicPlayerIndexChangeEvent event) {
        if (mView == null) {
            return;
        }
        mView.hideLyric();
        mView.resetPlayerSeekBar(false);

        // newIndex is used directly as an adapter position, so the proxy's list order must match
        // this adapter's.
        int index = event.change.newIndex;
        mView.scrollSongToPosition(index, false);
        Song song = getSelectedSong(index);
        if (song != null) {
            mView.setSong(song);
            mView.setIsFavoriteSong(getSongIsFav(song));
            loadLyric(song);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBRelationRefreshEvent(DBRelationRefreshEvent<List<Song>, Playlist> event) {
        if (mView == null) {
            return;
        }
        // Only relations with the favorite playlist affect the heart flag.
        if (event.model2.songListType != Playlist.SONG_LIST_TYPE_FAVORITE) {
            return;
        }
        if (mSongAdapter.getRecyclerView() instanceof LoopRecyclerViewPager) {
            // Uses the loop pager's actual position, not its raw looping position, to find the
            // shown song.
            Song selectedSong = getSelectedSong(((LoopRecyclerViewPager) mSongAdapter.getRecyclerView()).getActualCurrentPosition());
            if (selectedSong == null) {
                return;
            }
            // Only the first song of the event is compared, and actions other than INSERT and
            // DELETE leave the flag unchanged.
            if (selectedSong.equals(event.model1.get(0))) {
                switch (event.dbAction) {
                    case INSERT:
                        mView.setIsFavoriteSong(true);
                        break;
                    case DELETE:
                        mView.setIsFavoriteSong(false);
                        break;
                }
            }
        } else {
            return;
        }

    }

    //endregion

    @Override
    public String getPlayerPortName() {
        // mTag from BasePresenter identifies this presenter as a player port to the proxy.
        return mTag;
    }
}
