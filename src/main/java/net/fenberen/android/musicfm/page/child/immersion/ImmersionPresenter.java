/*
 * Drives the full-screen player page. On view creation it logs entry statistics, adjusts the play
 * mode, and fills the song pager from the shared player, or with placeholder items when the player
 * is empty. Swiping the pager moves the player index and posts an index event carrying mTag.
 * Incoming index events with the same tag are ignored, so the page does not react to its own
 * posts. The play mode, download, playlist, more and share handlers each log a statistics event
 * and then act on the playing song, while data change events rebuild the pager at the current
 * index.
 */
package net.fenberen.android.musicfm.page.child.immersion;

import android.os.Bundle;

import com.google.common.base.Objects;
import com.yatatsu.autobundle.AutoBundleField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerIndexChange;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerDataChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerIndexChangeEvent;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.log.Logger;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.STExtra;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.download.SongDownloader;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.page.base.player.BasePlayerPresenter;
import net.fenberen.android.musicfm.page.child.fm.FMPresenter;
import net.fenberen.android.musicfm.page.dialog.playlist.DialogPlaylistPresenterAutoBundle;
import net.fenberen.android.musicfm.page.dialog.share.DialogSharePresenterAutoBundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ImmersionPresenter extends BasePlayerPresenter<ImmersionView> {

    /**
     * Optional referrer bound from the arguments by ImmersionPresenterAutoBundle; it stays null
     * when the key is absent.
     */
    @AutoBundleField(required = false)
    String mRefer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // ST
        ST.onEvent(getSTEvent(), "enter");

        // ST
        HashMap<String, String> extras = new HashMap<>();
        // A null or empty mRefer counts as absent, so the refer extra falls back to the global
        // value from STExtra.
        if (mRefer != null && !mRefer.isEmpty()) {
            extras.put("refer", mRefer);
        } else {
            extras.put("refer", STExtra.getRefer());
        }
        extras.put("access", STExtra.getAccess());
        // Two separate events go out: the plain "enter" event above and this one carrying the
        // refer and access extras.
        ST.onEvent(getSTEvent(), extras);

        // Runs on every view creation, even when the player is empty, so the mode button is always
        // initialised.
        initPlayMode();

        // With no music the pager gets placeholder items instead of songs; otherwise it is filled
        // and centred on the player's current index before the song details are shown.
        if (mPlayer.isMusicEmpty()) {
            resetToNoData();
        } else {
            loadSongs();
            mView.initSongToMiddlePosition(mPlayer.getIndex());
            Song song = getPlayingSong();

            // The song details stay unset if the player reports no playing song, even when its
            // list is not empty.
            if (song != null) {
                mView.setSong(song);
                mView.setIsFavoriteSong(getSongIsFav(song));
                mView.setIsDownloaded(getSongIsDownload(song));
                mView.setPlayerState(null, mPlayer.getPlayState());
                mView.updateSeekBar();
            }
        }
    }

    @Override
    protected void resetToNoData() {
        // Placeholder items keep the pager populated when there is nothing to play, and the song
        // panel is cleared by passing null.
        mSongAdapter.updateDataSet(ItemHelper.createImmersionFakePlayerItemListToBase());
        mView.scrollSongToMiddlePosition(false);
        mView.setSong(null);
    }

    private void loadSongs() {
        // set new Items
        mSongAdapter.updateDataSet(ItemHelper.createPlayerImmersionItemListToBase(mPlayer.getPlayingMusics()));
        // Lyrics are loaded only for the playing song, not for every item in the pager.
        loadLyric(mPlayer.getPlayingMusic());
    }

    @Override
    protected DialogActionEna[] getMoreActionEnum() {
        // The more dialog on this page offers only the term action.
        return new DialogActionEna[]{DialogActionEna.SHOW_TERM};
    }

    @Override
    protected Song getSelectedSong(int pos) {
        try {
            // Works on a copy of the player's list. Positions outside 0..size-1 give null, so pos
            // 3 with three songs returns null. Any exception is only logged and also yields null.
            List<Song> songList = new ArrayList<Song>();
            songList.addAll(mPlayer.getPlayingMusics());
            if (CollectionUtils.isEmpty(songList)) {
                return null;
            }
            if (pos < 0 || pos >= songList.size()) {
                return null;
            } else {
                return songList.get(pos);
            }
        } catch (Exception ex) {
            Logger.i(ex.getMessage());
        }

        return null;
    }

    @Override
    protected String getSTEvent() {
        return "playing_page";
    }

    protected Song getPlayingSong() {
        return mPlayer.getPlayingMusic();
    }

    protected boolean isFMPlayer() {
        // A player counts as FM when its port name equals the simple class name of FMPresenter.
        return Objects.equal(FMPresenter.class.getSimpleName(), getPlayerPortName());
    }

    protected void initPlayMode() {
        // 纠正播放模式
        PlayerMode playMode = mPlayer.getPlayMode();
        // For the FM player, RANDOM is forced to LOOP_All and the other two modes are kept; other
        // players keep whatever mode they have.
        if (isFMPlayer()) {
            switch (playMode) {
                case RANDOM:
                case LOOP_All: {
                    mPlayer.setPlayMode(PlayerMode.LOOP_All);
                }
                break;

                case LOOP_SINGLE:
                    mPlayer.setPlayMode(PlayerMode.LOOP_SINGLE);
                    break;
            }
        }
        Timber.d("xxx main mode = %s", mPlayer.getPlayMode());
        // The view gets both the mode read before correction and the mode after it, e.g. RANDOM
        // then LOOP_All on the FM player.
        mView.setPlayerMode(playMode, mPlayer.getPlayMode());
    }

    /**
     * Returns true only for the FM player, which flips between LOOP_SINGLE and LOOP_All; RANDOM
     * counts as LOOP_All and becomes LOOP_SINGLE. A false result tells the caller to use the
     * player's own toggle instead.
     */
    protected boolean changePlayModeIfIsFMPlayer() {
        if (isFMPlayer()) {
            switch (mPlayer.getPlayMode()) {
                case RANDOM:
                case LOOP_All: {
                    mPlayer.setPlayMode(PlayerMode.LOOP_SINGLE);
                }
                break;

                case LOOP_SINGLE:
                    mPlayer.setPlayMode(PlayerMode.LOOP_All);
                    break;
            }
            return true;
        }

        return false;
    }

    protected void postIndexChangeEvent(int index) {
        mPlayer.setIndex(index, false);
        PlayerIndexChange change = new PlayerIndexChange(mPlayer.getIndex(), index);
        // The event carries mTag, which lets onMusicPlayerIndexChangeEvent on this presenter
        // recognise it and skip it.
        EventManager.postMusicPlayerEvent(new MusicPlayerIndexChangeEvent(mTag, change));
    }

    protected boolean isImmersionEvent(MusicPlayerChangeEvent event) {
        // True when the event's port name matches this presenter's tag, as for events built by
        // postIndexChangeEvent.
        return mTag.equals(event.portName);
    }

    // listener
    public void onClickPlayerMode() {
        // Ignored when the player has no music, so no mode change and no statistic is recorded.
        if (mPlayer.isMusicEmpty()) {
            return;
        }

        // change play mode
        if (!changePlayModeIfIsFMPlayer()) {
            mPlayer.togglePlayMode();
        }

        // ST
        switch (mPlayer.getPlayMode()) {
            // The statistic reports the mode after the change, read back from the player, not the
            // mode that was left.
            case LOOP_SINGLE:
                ST.onEvent(getSTEvent(), "click_to_repeat");
                break;

            case LOOP_All:
                ST.onEvent(getSTEvent(), "click_to_sequence");
                break;

            case RANDOM:
                ST.onEvent(getSTEvent(), "click_to_random");
                break;
        }
    }

    public void onClickDownload() {
        // ST
        ST.onEvent(getSTEvent(), "click_download");

        Song song = getPlayingSong();
        if (song == null) {
            return;
        }

        // The view is marked downloaded only when the downloader returns true for this song.
        if (SongDownloader.download(song)) {
            mView.setIsDownloaded(true);
        }
    }

    public void onClickAdd() {
        // ST
        ST.onEvent(getSTEvent(), "add_playlist_click");

        Song song = getPlayingSong();
        if (song == null) {
            return;
        }

        // The playlist dialog takes a list, so the single playing song is wrapped in a one-element
        // list.
        ArrayList<Song> songs = new ArrayList<>();
        songs.add(song);
        Bundle args = DialogPlaylistPresenterAutoBundle.builder(songs).bundle();
        mView.startDialogPlaylist(args);
    }

    @Override
    public void onClickMore(int position) {
        // ST
        ST.onEvent(getSTEvent(), "more");

        // The dialog targets the playing song taken from the player and is tagged with this page's
        // statistics event name.
        Song song = mPlayer.getPlayingMusic();
        if (song == null) {
            return;
        }

        Bundle args = getMoreActionBundleBuild(song).mSTEvent(getSTEvent()).bundle();
        mView.startDialogMore(args);
    }

    public void onClickShare() {
        // ST
        ST.onEvent(getSTEvent(), "click_share");

        // Title and content are both formatted from string resources with the song title, and a
        // null cover URL is replaced by an empty string.
        Song song = getPlayingSong();
        if (song == null) {
            return;
        }

        // 构建分享数据
        Bundle args = DialogSharePresenterAutoBundle.builder(String.format(ResUtils.getString(R.string.Share_TrackTitle), song.title), String.format(ResUtils.getString(R.string.Share_TrackContent), song.title), song.shareUri, song.coverURL != null ? song.coverURL : "")
                .mSTEvent(getSTEvent())
                .bundle();

        //show
        mView.startShare(args);
    }

    @Override
    public void onSongPageChanged(int oldPager, int newPager) {
        Timber.d("onSongPageChanged-old:%s,new:%s", oldPager, newPager);
        // A callback for the same page does nothing: no index event is posted and the base
        // handling is skipped.
        if (oldPager == newPager) {
            return;
        }

        // The player index is moved and the event posted before the song panel is updated and the
        // base class runs.
        postIndexChangeEvent(newPager);
        Song song = getSelectedSong(newPager);
        if (song != null) {
            mView.setSong(song);
            mView.setIsDownloaded(getSongIsDownload(song));
        }

        super.onSongPageChanged(oldPager, newPager);
    }

    @Override
    public void onMusicPlayerIndexChangeEvent(MusicPlayerIndexChangeEvent event) {
        // Events posted by this page are skipped entirely, including the base handling, because
        // onSongPageChanged has already shown that song.
        if (isImmersionEvent(event)) {
            return;
        }

        // Only the download flag is refreshed here; the rest of the update is left to the base
        // class.
        Song song = getSelectedSong(event.change.newIndex);
        if (song != null) {
            mView.setIsDownloaded(getSongIsDownload(song));
        }

        super.onMusicPlayerIndexChangeEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicPlayerDataChangeEvent(MusicPlayerDataChangeEvent event) {
        // The index is read before the data set is replaced, so the pager scrolls back to the same
        // position after the rebuild.
        int currentIndex = mPlayer.getIndex();
        mSongAdapter.updateDataSet(ItemHelper.createPlayerImmersionItemListToBase(mPlayer.getPlayingMusics()));
        mView.scrollSongToPosition(currentIndex, false);
    }

    @Override
    public String getPlayerPortName() {
        // Delegates to the player, so isFMPlayer depends on which player backs mPlayer.
        return mPlayer.getPlayerPortName();
    }
}
