/*
 * Fills the action list of a "more" dialog for a song or playlist and carries out the action the
 * user taps. The actions to show arrive through the argument bundle, together with their context:
 * a song, a song list, a playlist, a drag flag and a statistics event name. When the view is
 * created, the list is filled from mMores, and the download entry is relabelled if the song's
 * database record has a valid status. A tap is resolved to its More model and handled by its
 * action: some actions do work here and finish the dialog, others build a bundle and ask the view
 * to open a page.
 */
package net.fenberen.android.musicfm.page.dialog.more;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.base.BaseRecyclerAdapter;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.network.url.URLCreator;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.util.rx.helper.RxSchedulersHelper;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.db.DBAPI;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.bean.More;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.constant.ena.BatchSongInsertSource;
import net.fenberen.android.musicfm.constant.ena.DialogActionEna;
import net.fenberen.android.musicfm.download.SongDownloader;
import net.fenberen.android.musicfm.event.FMRefreshSongsEvent;
import net.fenberen.android.musicfm.helper.ItemHelper;
import net.fenberen.android.musicfm.item.MoreItem;
import net.fenberen.android.musicfm.page.child.batch.song.edit.BatchSongEditPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.batch.song.insert.BatchSongInsertPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.html.HtmlPresenterAutoBundle;
import net.fenberen.android.musicfm.page.child.playlist.edit.PlaylistEditPresenterAutoBundle;
import net.fenberen.android.musicfm.page.dialog.playlist.DialogPlaylistPresenterAutoBundle;
import net.fenberen.android.musicfm.page.dialog.share.DialogSharePresenter;
import net.fenberen.android.musicfm.page.dialog.share.DialogSharePresenterAutoBundle;

public class DialogMorePresenter extends BasePresenter<DialogMoreView> {

    /**
     * Required; the actions in display order, so list positions match indexes in this list.
     */
    @AutoBundleField
    ArrayList<More> mMores;

    /**
     * Song that the song actions work on; it may be null, and only some actions check for that.
     */
    @AutoBundleField(required = false)
    Song mSong;

    /**
     * Songs passed on to the batch edit and batch insert pages.
     */
    @AutoBundleField(required = false)
    ArrayList<Song> mSongList;

    /**
     * Playlist used by sharing, editing, song removal and batch pages; only SHARE_PLAYLIST checks
     * it for null.
     */
    @AutoBundleField(required = false)
    Playlist mPlaylist;

    /**
     * Only forwarded to batch song edit; it stays false when the bundle lacks it.
     */
    @AutoBundleField(required = false)
    boolean mDraggable;

    /**
     * Statistics event name; while it is null, no action logs an ST event.
     */
    @AutoBundleField(required = false)
    String mSTEvent;

    /**
     * Adapter of the action list, set in onAdapterCreated. loadMores and onClickActionItem both
     * use it, so it must arrive before onViewCreated.
     */
    private BaseRecyclerAdapter mAdapter;

    @Override
    protected void onAdapterCreated(int recyclerViewId, BaseRecyclerAdapter adapter) {
        super.onAdapterCreated(recyclerViewId, adapter);
        mAdapter = adapter;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        loadMores();
    }

    private void loadMores() {
        // Every action is first shown with its default icon and title; the download row may be
        // replaced below.
        mAdapter.updateDataSet(ItemHelper.createMoreItemListToBase(mMores));

        // contains and indexOf match by equals, so this model finds the DOWNLOAD entry in mMores
        // without being the same object.
        More downloadedMore = DialogActionEna.DOWNLOAD.toMore();
        if (mMores.contains(downloadedMore) && mSong != null) {
            // Looks up the stored record for this song id; the result is null when there is none.
            Song song = DBAPI.getImpl().selectFromSong().songIdEq(mSong.songId).getOrNull(0L);
            // Any stored record whose status is not INVALID_STATUS counts as downloaded.
            if (song != null && song.downloadStatus != DownloadStatus.INVALID_STATUS) {
                int index = mMores.indexOf(downloadedMore);
                downloadedMore.iconRes = R.drawable.player_more_ic_downloaded;
                downloadedMore.titleRes = R.string.MyMusic_Downloaded;
                // Only this row is replaced. For example, with mMores = [SHARE_SONG, DOWNLOAD] and
                // a stored song, index 1 becomes a row with the downloaded icon and title.
                mAdapter.updateItem(index, new MoreItem(downloadedMore), null);
            }
        }
    }

    void onClickActionItem(int position) {

        // A position without a More model is ignored and the dialog stays open.
        More more = mAdapter.getItemModel(position, More.class);
        if (more == null){
            return;
        }
        // An action that has no case below does nothing, and the dialog stays open.
        switch (more.action) {

            case REFRESH_SONGS: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "click_refresh");
                }
                // Posts a refresh event on the default event bus and closes the dialog; this
                // presenter does no reloading itself.
                EventManager.postDefaultEvent(new FMRefreshSongsEvent());
                mView.finish();
                break;
            }
            case ADD_SONG_TO_PLAYLIST: {

                // Without a song there is nothing to add, so an error toast is shown and the
                // dialog closes.
                if (mSong == null) {
                    ToastUtils.showToast(ResUtils.getString(R.string.Common_Error));
                    mView.finish();
                    return;
                }

                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "ellipsis_add_playlist");
                }
                // The playlist dialog takes a list, so the single song is wrapped in a one-element
                // list.
                ArrayList<Song> songList = new ArrayList<>();
                songList.add(mSong);
                Bundle bundle = DialogPlaylistPresenterAutoBundle.builder(songList)
                        .mSTEvent(mSTEvent)
                        .bundle();
                mView.startDialogPlaylist(bundle);
                break;
            }
            case DOWNLOAD: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "ellipsis_download");
                }
                // The dialog is finished right after SongDownloader.download returns.
                SongDownloader.download(mSong);
                mView.finish();
                break;
            }
            // Needs mPlaylist; when it is missing, an error toast is shown and the dialog closes.
            case SHARE_PLAYLIST:
                if (mPlaylist == null) {
                    ToastUtils.showToast(ResUtils.getString(R.string.Common_Error));
                    mView.finish();
                    return;
                }
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "ellipsis_share");
                }

                // The title and content format strings are both filled with the playlist's
                // translated title. A null share URI or null cover is passed as an empty string.
                Bundle dialogShareBundle = DialogSharePresenterAutoBundle.builder(
                        String.format(ResUtils.getString(R.string.Share_PlaylistTitle),
                                mPlaylist.getTranslateTitle()),
                        String.format(ResUtils.getString(R.string.Share_PlaylistContent),
                                mPlaylist.getTranslateTitle()),
                        (mPlaylist.shareUri != null ? mPlaylist.shareUri : ""),
                        (mPlaylist.songListCover != null ? mPlaylist.songListCover : ""))
                        .mSTEvent(mSTEvent)
                        .mSTEventType(DialogSharePresenter.ST_EVENT_TYPE_ELLIPSIS)
                        .bundle();
                mView.startDialogShare(dialogShareBundle);
                break;
            case SHARE_SONG: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "ellipsis_share");
                }

                if (mSong == null) {
                    ToastUtils.showToast(ResUtils.getString(R.string.Common_Error));
                    mView.finish();
                    return;
                }

                // Opens the same share dialog as for playlists, filled from the song's title,
                // share URI and cover.
                Bundle songShareBundle = DialogSharePresenterAutoBundle.builder(
                        String.format(ResUtils.getString(R.string.Share_TrackTitle),
                                mSong.title),
                        String.format(ResUtils.getString(R.string.Share_TrackContent),
                                mSong.title),
                        mSong.shareUri,
                        (mSong.coverURL != null ? mSong.coverURL : ""))
                        .mSTEvent(mSTEvent)
                        .mSTEventType(DialogSharePresenter.ST_EVENT_TYPE_ELLIPSIS)
                        .bundle();
                mView.startDialogShare(songShareBundle);
                break;
            }
            case DELETE_SONG: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "ellipsis_delete");
                }

                // Completion and errors are both ignored, and the dialog finishes right after
                // subscribing.
                RXDBAPI.updateSongToUndownloadAndDeleteFile(mSong).subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
                mView.finish();
            }
            break;
            case DELETE_PLAYLIST_SONG: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "ellipsis_delete");
                }
                // The helper's transformer sets the schedulers; the result is not observed before
                // the dialog closes.
                RXDBAPI.deleteSongFromPlaylist(mSong, mPlaylist)
                        .compose(RxSchedulersHelper.main_main())
                        .subscribe();
                mView.finish();
                break;
            }
            case EDIT_PLAYLIST_INFO: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "edit_playlist_info");
                }
                // The playlist is the builder's required argument, and the song is added as an
                // option.
                Bundle bundle = PlaylistEditPresenterAutoBundle.builder(mPlaylist)
                        .mSong(mSong)
                        .bundle();
                mView.startPlaylistEdit(bundle);
            }
            break;
            case BATCH_EDIT_SONG: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "edit_multiple_operate");
                }
                // The playlist and song list are the builder's arguments, and the drag flag is
                // added as an option.
                Bundle bundle = BatchSongEditPresenterAutoBundle.builder(mPlaylist, mSongList)
                        .mDraggable(mDraggable)
                        .bundle();
                mView.startBatchSongEdit(bundle);
            }
            break;
            case ADD_SONG_FROM_FAVORITE: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "click_add_song_favorite");
                }
                // Adding from favourites and adding from downloads differ only in the
                // BatchSongInsertSource passed.
                Bundle bundle = BatchSongInsertPresenterAutoBundle.builder(BatchSongInsertSource.FAVORITE, mPlaylist, mSongList).bundle();
                mView.startBatchSongInsert(bundle);
                break;
            }

            case ADD_SONG_FROM_DOWNLOAD:
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "click_add_song_download");
                }
                Bundle b = BatchSongInsertPresenterAutoBundle.builder(BatchSongInsertSource.DOWNLOAD, mPlaylist, mSongList).bundle();
                mView.startBatchSongInsert(b);
                break;
            case SHOW_TERM: {
                if (mSTEvent != null) {
                    ST.onEvent(mSTEvent, "copyright");
                }
                Bundle bundle = HtmlPresenterAutoBundle.builder(
                        ResUtils.getString(R.string.Setting_CopyrightsStatement), URLCreator.createUrlWithGlobalParams(OptConfigManager.getInstance().getConfig().copyright_url))
                        .bundle();
                mView.startTerm(bundle);
                break;
            }
        }
    }
}
