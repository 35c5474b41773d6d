/*
 * Drives the FM page: it keeps a list of categories, fetches songs for the selected one, and acts
 * as one player port among others, taking the shared player when no port is active. On view
 * creation it shows cached categories and their songs at once, then refreshes the categories from
 * the network. Songs are fetched under one shared tag so a refresh can cancel earlier requests,
 * and page or index changes near the end of the list append more songs. Player events reach the
 * base class only while this FM is the active port, and onDestroyView cancels song requests and
 * unregisters the events that onViewCreated registered.
 */
package net.fenberen.android.musicfm.page.child.fm;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerIndexChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerPortChange;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerIndexChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerModeChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerPortChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerStateChangeEvent;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.cache.CacheAPI;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.api.setting.SettingAPI;
import net.fenberen.android.musicfm.bean.Categories;
import net.fenberen.android.musicfm.bean.Category;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.event.FMRefreshSongsEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.base.player.BasePlayerPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class FMPresenter extends BasePlayerPresenter<FMView> {

    private BaseRecyclerAdapter mCategoryAdapter;

    // One tag object for the song-list requests: the queue cancels by tag identity.
    private final String mSongRequestTag = this + "/myfm/category/";

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        // Only the category list is kept here. onViewCreated uses mCategoryAdapter without a null
        // check, so it relies on this having run for rv_category first.
        if (recyclerViewId == R.id.rv_category) {
            mCategoryAdapter = adapter;
            mCategoryAdapter.setMode(1);
            // With no item animator, selection changes redraw at once instead of animating.
            mCategoryAdapter.getRecyclerView().setItemAnimator(null);
        }
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Cached categories are shown immediately so the page has content before the network
        // replies.
        List<Category> categories = CacheAPI.loadCategories();
        Category lastCategory = CacheAPI.loadCategory();

        int lastPositionInCache = categories.indexOf(lastCategory);
        mCategoryAdapter.updateDataSet(ItemHelper.createCategoryItemListToBase(categories));
        // Restoring the last channel needs both a saved category and the setting. If the saved
        // category is no longer in the list, selection falls back to the first item.
        if (lastCategory != null && SettingAPI.getAutoRememberLastChannel()) {
            ST.onEvent("channel", String.format("initial_chanel_id_%1$s", lastCategory.id));

            mCategoryAdapter.toggleSelection(lastPositionInCache > -1 ? lastPositionInCache : 0);
            mView.scrollCategoryToPosition(lastPositionInCache);
            loadSong(lastCategory, true, SettingAPI.getAutoPlay());
        } else if (!categories.isEmpty()) {
            ST.onEvent("channel", String.format("initial_chanel_id_%1$s", categories.get(0).id));

            mCategoryAdapter.toggleSelection(0);
            mView.scrollCategoryToPosition(0);
            loadSong(categories.get(0), true, SettingAPI.getAutoPlay());
        } else {
            // Passing true makes the category callback load songs from the first category it
            // receives.
            loadCategory(true);
        }

        // This request refreshes the cached category list without loading songs; the branches
        // above have already chosen the initial songs.
        loadCategory();

        EventManager.registerDefaultEvent(this);
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        // Cancels this presenter's outstanding song requests so no song callback is delivered
        // after the view is gone.
        HttpManager.cancelRequest(this, mSongRequestTag);
        EventManager.unregisterDefaultEvent(this);
    }

    private void loadCategory() {
        loadCategory(false);
    }

    private void loadCategory(final boolean loadSong) {
        FMHttpAPI.requestCategoryList(FMPresenter.this, SettingAPI.getLanguage().serverName, new ResponseListener<Categories>() {
            @Override
            public void onSuccess(Categories categories) {
                // An empty server list is ignored, so the cached categories stay on screen.
                if (CollectionUtils.isEmpty(categories.categories)) {
                    return;
                }

                mCategoryAdapter.updateDataSet(ItemHelper.createCategoryItemListToBase(categories.categories));
                CacheAPI.saveCategories(categories.categories);
                // If the saved channel is absent from the new list, the first category is saved
                // and selected. Otherwise the strip scrolls to the saved channel and selects it.
                if (SettingAPI.getAutoRememberLastChannel()) {
                    Category lastCategory = CacheAPI.loadCategory();
                    int lastPositionInCache = categories.categories.indexOf(lastCategory);
                    if (lastPositionInCache == -1) {
                        CacheAPI.saveCategory(categories.categories.get(0));
                        lastPositionInCache = 0;
                    } else {
                        mView.scrollCategoryToPosition(lastPositionInCache);
                    }
                    mCategoryAdapter.toggleSelection(lastPositionInCache);
                }

                // Songs come from the first category here, whichever category was just selected.
                if (loadSong) {
                    loadSong(categories.categories.get(0), true, SettingAPI.getAutoPlay());
                }
            }

            @Override
            public void onFailure(VolleyError error) {

            }
        });
    }

    private void loadSong(final Category category, final boolean refresh, final boolean playWhenRefresh) {
        // A refresh cancels pending song requests and clears the panel first, so late replies for
        // the previous category are not mixed in.
        if (refresh) {
            // reset panel
            HttpManager.cancelRequest(mSongRequestTag);
            resetToNoData();
        }
        FMHttpAPI.requestCategorySongList(mSongRequestTag, category.id, new ResponseListener<Song[]>() {
            @Override
            public void onSuccess(Song[] songs) {
                if (refresh) {
                    // Drops any other song request still pending under the same tag, so it cannot
                    // append to the list that was just replaced.
                    HttpManager.cancelRequest(mSongRequestTag);

                    mSongAdapter.updateDataSet(ItemHelper.createPlayerFMItemListToBase(Arrays.asList(songs)));
                    mView.scrollSongToMiddlePosition(false);
                    if (songs.length > 0) {
                        mView.setSong(songs[0]);
                        mView.setIsFavoriteSong(getSongIsFav(songs[0]));
                        loadLyric(songs[0], true);
                    }
                    // 当前没有播放端口时，按需自动播放第一首；仍没有播放端口时，将该FM设为播放端口
                    if (TextUtils.isEmpty(mPlayer.getPlayerPortName()) && playWhenRefresh) {
                        mPlayer.play(FMPresenter.this, mSongAdapter.getItemModelList(Song.class), 0);
                    }
                    // This check runs after the optional play. If there is still no port, this FM
                    // takes the port and hands the player its songs at index 0 without playing
                    // them.
                    if (mPlayer.getPlayerPortName() == null) {
                        mPlayer.setPlayerPort(FMPresenter.this);
                        mPlayer.setMusic(Arrays.asList(songs), false);
                        mPlayer.setIndex(0, false);
                    }

                } else {
                    // The index is read before the list grows so the song view can return to the
                    // playing song after the append.
                    int currentIndex = mPlayer.getIndex();
                    // New songs go after the current items, so existing positions stay valid. For
                    // example, 10 existing songs plus 10 fetched give 20.
                    List dataSet = new ArrayList<>(mSongAdapter.getCurrentItems());
                    dataSet.addAll(ItemHelper.createPlayerFMItemListToBase(Arrays.asList(songs)));

                    mSongAdapter.updateDataSet(dataSet);
                    // 当前播放端口为该FM时，同步播放列表；列表为空时index置为-1
                    if (mPlayer.checkPlayerPort(FMPresenter.this)) {
                        List<Song> playerList = mSongAdapter.getItemModelList(Song.class);
                        if (playerList.isEmpty()) {
                            mPlayer.setMusic(playerList);
                            mPlayer.setIndex(-1);
                        } else {
                            mPlayer.setMusic(playerList);
                        }
                    }
                    mView.scrollSongToPosition(currentIndex, false);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                // A failed append leaves the list unchanged; only a failed refresh shows the empty
                // state.
                if (refresh) {
                    resetToNoData();
                }
            }
        });
    }

    /**
     * 加载当前选中分类的歌曲
     *
     * @param refresh 是否刷新列表
     * @throws IllegalArgumentException 选中的分类为空，如果程序Debug，那么中断程序
     */
    private void loadMoreSongsFromCurrentCategory(boolean refresh) throws IllegalArgumentException {
        // Called with false when playback nears the end of the list and with true from the refresh
        // event. In both cases loadSong gets playWhenRefresh false, so nothing autoplays.
        Category category = mCategoryAdapter.getItemModel(mCategoryAdapter.getFirstSelectedPosition(), Category.class);
        if (category == null) {
            Timber.e("WARING!Selected categoryType is NULL!Check it!!!");
            if (Framework.isDebug()) {
                throw new IllegalArgumentException("Selected categoryType is NULL!");
            } else {
                return;
            }
        }
        loadSong(category, refresh, false);
    }

    @Override
    protected DialogActionEna[] getMoreActionEnum() {
        // These four actions are offered in the more dialog for an FM song.
        return new DialogActionEna[]{
                DialogActionEna.REFRESH_SONGS,
                DialogActionEna.ADD_SONG_TO_PLAYLIST,
                DialogActionEna.DOWNLOAD,
                DialogActionEna.SHARE_SONG,
        };
    }

    @Override
    public void onClickMore(int position) {
        ST.onEvent(getSTEvent(), "click_more");
        Song song = getSelectedSong(position);
        // No dialog opens when there is no song at the position.
        if (song != null) {
            mView.startDialogMore(getMoreActionBundleBuild(song).mSTEvent(getSTEvent()).bundle());
        }
    }

    public void onClickCategoryItem(int position) {
        // Clicking the channel that is already selected does nothing, so its songs are not
        // reloaded.
        if (position == mCategoryAdapter.getFirstSelectedPosition()) {
            return;
        }
        Category categoryType = mCategoryAdapter.getItemModel(position, Category.class);
        if (categoryType == null) {
            return;
        }
        // The current player is reset before the new channel's songs load with autoplay on. The
        // choice is then saved so a later launch can restore it.
        mPlayer.resetToNoPlayer();
        mCategoryAdapter.toggleSelection(position);
        loadSong(categoryType, true, true);
        CacheAPI.saveCategory(categoryType);

        mView.scrollCategoryToPosition(position);
        ST.onEvent("channel", String.format("channel_id_%1$s", categoryType.id));
    }

    @Override
    public void onSongPageChanged(int oldPosition, int newPosition) {
        Timber.d("onSongPageChanged-old:%s,new:%s", oldPosition, newPosition);
        if (oldPosition == newPosition) {
            return;
        }
        Song song = mSongAdapter.getItemModel(newPosition, Song.class);
        if (song != null) {
            mView.setSong(song);
            // Prefetches when fewer than 3 items remain from the new position. With 10 items,
            // moving to position 8 leaves 2, so more are loaded.
            if (mSongAdapter.getItemCount() - newPosition < 3) {
                loadMoreSongsFromCurrentCategory(false);
            }
        }
        super.onSongPageChanged(oldPosition, newPosition);
    }

    @Override
    public void onMusicPlayerPortChangeEvent(MusicPlayerPortChangeEvent event) {
        PlayerPortChange change = (PlayerPortChange) event.change;
        // The base port-change handling runs only when the port being left is this FM.
        if (Objects.equal(change.oldPortName, getPlayerPortName())) {
            super.onMusicPlayerPortChangeEvent(event);
        }
        // 切换入FM，开启歌词
        if (Objects.equal(change.newPortName, getPlayerPortName())) {
            mView.startLyric();
        } else {
            mView.stopLyric();
        }
    }

    @Override
    public void onMusicPlayerStateChangeEvent(MusicPlayerStateChangeEvent event) {
        // State, mode and index events are handled only while this FM owns the player, so playback
        // on other ports does not change this page.
        if (mPlayer.checkPlayerPort(this)) {
            super.onMusicPlayerStateChangeEvent(event);
        }
    }

    @Override
    public void onMusicPlayerModeChangeEvent(MusicPlayerModeChangeEvent event) {
        if (mPlayer.checkPlayerPort(this)) {
            super.onMusicPlayerModeChangeEvent(event);
        }
    }

    @Override
    public void onMusicPlayerIndexChangeEvent(MusicPlayerIndexChangeEvent event) {
        if (mPlayer.checkPlayerPort(this)) {
            super.onMusicPlayerIndexChangeEvent(event);
            PlayerIndexChange change = event.change;
            // 剩余歌曲不足3首时，提前加载更多
            if (mSongAdapter.getItemCount() - change.newIndex < 3) {
                // For example, with 20 songs, reaching index 18 leaves 2, so more songs are
                // appended.
                loadMoreSongsFromCurrentCategory(false);
            }
        }
    }

    /**
     * 刷新FM列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFMRefreshSongsEvent(FMRefreshSongsEvent event) {
        // The player is released only if this FM owns it; the panel is reset and the selected
        // category is reloaded either way.
        if (mPlayer.checkPlayerPort(this)) {
            //手动释放播放器:关闭播放，清空播放列表
            mPlayer.resetToNoPlayer();
            mPlayer.clearMusic();
        }
        mView.resetOnRefresh();
        loadMoreSongsFromCurrentCategory(true);
    }

    @Override
    public String getPlayerPortName() {
        // mTag identifies this presenter as a port, and port-change events compare their names
        // against it.
        return mTag;
    }

    @Override
    protected String getSTEvent() {
        return "FM";
    }
}
