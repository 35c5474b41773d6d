/*
 * Wraps the Orma database from DBAPI.getImpl() in RxJava types for songs, playlists and the links
 * between them. Most writes run inside a non-exclusive transaction or an Rx chain, so nothing
 * happens until the returned Completable or Single is subscribed. After a write succeeds, the code
 * records the change in SyncLog and posts a refresh event through EventManager. Playlists are
 * found by either their server id or their local fake id, and most playlist listings are limited
 * to the account id from AccountManager. Song order inside a playlist comes from the playlist's
 * orderMap of songId to index, saved as a JSON string. The order of the playlists themselves comes
 * from a map kept by CacheAPI, and the favorite list's songs are reversed before several SyncLog
 * and event calls.
 */
package net.fenberen.android.musicfm.api.db;

import android.text.TextUtils;

import com.google.common.collect.Lists;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.download.DownloadStatus;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.musicfm.api.cache.CacheAPI;
import net.fenberen.android.musicfm.api.db.exception.InsertExistsException;
import net.fenberen.android.musicfm.api.sync.SyncLog;
import net.fenberen.android.musicfm.bean.OrmaDatabase;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.PlaylistSong;
import net.fenberen.android.musicfm.bean.Playlist_Selector;
import net.fenberen.android.musicfm.bean.Playlist_Updater;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.constant.ena.DBActionEna;
import net.fenberen.android.musicfm.event.DBRelationRefreshEvent;
import net.fenberen.android.musicfm.event.PlaylistDBRefreshEvent;
import net.fenberen.android.musicfm.event.PlaylistRefreshEvent;
import net.fenberen.android.musicfm.event.SongDBRefreshEvent;

/**
 * Every member is static and the class keeps no fields; all state lives behind DBAPI, CacheAPI,
 * SyncLog, AccountManager and EventManager.
 */
public class RXDBAPI {

    /**
     * 获取Orma实例
     *
     * @return
     */
    public static Single<OrmaDatabase> getImpl() {
        // DBAPI.getImpl() is called only when the Single is subscribed, not when this method runs,
        // and Single.create routes anything it throws to the subscriber's onError.
        return Single.create(new SingleOnSubscribe<OrmaDatabase>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<OrmaDatabase> e) throws Exception {
                e.onSuccess(DBAPI.getImpl());
            }
        });
    }

    /* Song Start */

    private static boolean checkSongIsNotValid(Song song) {
        // A song is invalid when it is null or has an empty songId; the batch playlist methods
        // below return from their whole transaction at the first such song.
        return song == null || TextUtils.isEmpty(song.songId);
    }


    /**
     * 检查歌曲是否存在
     *
     * @param song
     * @return
     */
    @CheckReturnValue
    public static Single<Boolean> isSongNotExists(final Song song) {
        // Emits true when no Song row has this songId. The argument must not be null, because
        // song.songId is read while the query is built, so a null song throws here instead of
        // reaching the subscriber.
        return DBAPI.getImpl().selectFromSong().songIdEq(song.songId).executeAsObservable().isEmpty();
    }


    /**
     * 如果歌曲不存在则插入，返回SingleSource是插入的id
     *
     * @param song
     * @return Single<Long>
     */
    @CheckReturnValue
    public static Single<Long> insertSongIfNotExists(final Song song) {
        // Emits the row id from the Orma insert. A songId that is already stored makes the Single
        // fail with InsertExistsException, which skips doOnSuccess, so the INSERT event is posted
        // only for a real insert.
        return isSongNotExists(song)
                .flatMap(new Function<Boolean, SingleSource<Long>>() {
                    @Override
                    public SingleSource<Long> apply(@NonNull Boolean notExists) throws Exception {
                        if (notExists) {
                            return DBAPI.getImpl().prepareInsertIntoSong().executeAsSingle(song);
                        } else {
                            return Single.error(new InsertExistsException("Song has Exists"));
                        }
                    }
                }).doOnSuccess(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        EventManager.postDBEvent(new SongDBRefreshEvent(DBActionEna.INSERT, song));
                    }
                })
                ;
    }


    /**
     * 改变歌曲的下载状态, 并且删除歌曲文件
     *
     * @param song
     * @return
     */
    public static Completable updateSongToUndownloadAndDeleteFile(Song song) {
        // Wraps the one song in a list of capacity 1 and delegates, so the status change and file
        // deletion follow the batch rules.
        ArrayList<Song> songs = new ArrayList<>(1);
        songs.add(song);
        return updateSongsToUndownloadAndDeleteFile(songs);
    }


    /**
     * 更新songs的下载状态, 并且删除songs音乐文件;
     * 通过直接更改下载状态和本地文件实现;
     *
     * @param songs
     */
    @CheckReturnValue
    public static Completable updateSongsToUndownloadAndDeleteFile(final ArrayList<Song> songs) {
        // The transaction changes only songs whose in-memory downloadStatus is COMPLETED, setting
        // them to INVALID_STATUS; songs in any other state keep their stored status.
        return DBAPI.getImpl().transactionNonExclusiveAsCompletable(new Runnable() {
            @Override
            public void run() {
                for (Song s : songs) {
                    // -3: 已下载, 0: 未下载
                    if (s.downloadStatus == DownloadStatus.COMPLETED) {
                        // Matched by songId alone, so every stored row with that id is updated.
                        DBAPI.getImpl().updateSong()
                                .songIdEq(s.songId)
                                .downloadStatus(DownloadStatus.INVALID_STATUS)
                                .execute()
                        ;
                    }
                }

            }
        }).doOnComplete(new Action() {
            // Runs after the transaction has completed. The file at getDownloadPath() is deleted
            // for every song in the list, whatever its status, and each song is read again so the
            // UPDATE event carries the stored row rather than the caller's copy.
            @Override
            public void run() throws Exception {
                // Any exception is caught and printed, so a failure stops the remaining songs in
                // the loop but the Completable still completes normally.
                try{
                    for (Song song : songs) {
                        File localFile = new File(song.getDownloadPath());
                        if (localFile.exists()) {
                            localFile.delete();
                        }

                        Song updatedSong = DBAPI.getImpl().selectFromSong().songIdEq(song.songId).getOrNull(0);
                        if (updatedSong != null) {
                            EventManager.postDBEvent(new SongDBRefreshEvent(DBActionEna.UPDATE, updatedSong));
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 查询所有已下载的歌曲
     *
     * @return
     */
    public static Single<List<Song>> selectAllDownloadedSongs() {
        // Only COMPLETED songs, newest download first by downloadTimestamp.
        return DBAPI.getImpl().selectFromSong()
                .downloadStatusEq(DownloadStatus.COMPLETED)
                .orderByDownloadTimestampDesc()
                .executeAsObservable().toList();
    }


    public static Single<List<Song>> selectAllDownloadingSongs(){
        // Matches every status except COMPLETED and INVALID_STATUS; no order is requested.
        return DBAPI.getImpl().selectFromSong()
                .downloadStatusNotEq(DownloadStatus.COMPLETED)
                .downloadStatusNotEq(DownloadStatus.INVALID_STATUS)
                .executeAsObservable().toList();
    }

    /* Song End */


    /* Playlist Start*/

    /**
     * 获取歌单总数
     *
     * @return
     */
    public static int getPlaylistCount() {
        // Runs synchronously on the calling thread and counts only playlists whose accountId
        // equals the current user id.
        return DBAPI.getImpl().selectFromPlaylist().accountIdEq(AccountManager.getInstance().getUserid()).count();
    }


    /**
     * 歌单的合法性
     *
     * @param playlist
     * @return
     */
    private static boolean checkPlaylistIsNotValid(Playlist playlist) {
        // A playlist is usable when it has at least one of songListId or songListFakeId; a null
        // playlist or one with both ids empty makes the public methods return an
        // IllegalArgumentException error or skip their work.
        return playlist == null || (TextUtils.isEmpty(playlist.songListId) && TextUtils.isEmpty(playlist.songListFakeId));
    }


    /**
     * 选择playlist的
     *
     * @param playlist
     * @return selector
     */
    private static Playlist_Selector getPlaylistSelectorWhereIdOrFakeId(Playlist playlist) {
        // Matches a row by server id or by fake id with no account filter, so rows of any account
        // with either id are selected.
        return DBAPI.getImpl().selectFromPlaylist().songListIdEq(String.valueOf(playlist.songListId))
                .or()
                .songListFakeIdEq(String.valueOf(playlist.songListFakeId));
    }


    /**
     * 获取playlist更新
     *
     * @param playlist
     * @return updater
     */
    public static Playlist_Updater getPlaylistUpdaterWhereIdOrFakeId(Playlist playlist) {
        // Same id-or-fakeId condition as the selector, but for updates; the caller still has to
        // set the columns to change, for example before passing the updater to
        // updatePlaylistAndReselect.
        return DBAPI.getImpl().updatePlaylist()
                .songListIdEq(String.valueOf(playlist.songListId))
                .or()
                .songListFakeIdEq(String.valueOf(playlist.songListFakeId));
    }


    /**
     * 获取playlist的order
     *
     * @param playlist
     * @return
     */
    private static int getPlaylistOrder(Playlist playlist) {
        // Loads the order map from CacheAPI on every call, so each comparison in the sorts below
        // triggers its own cache load.
        Map<String, Integer> orderMap = CacheAPI.loadPlaylistOrder();

        // The server id is looked up first and the fake id only as a fallback, so a playlist
        // stored under both keys takes the server id's position.
        if (!TextUtils.isEmpty(playlist.songListId)) {
            Integer order = orderMap.get(playlist.songListId);
            if (order != null) {
                return order;
            }
        }

        if (!TextUtils.isEmpty(playlist.songListFakeId)) {
            Integer order = orderMap.get(playlist.songListFakeId);
            if (order != null) {
                return order;
            }
        }

        // -1 means the playlist is under neither key, which sorts it ahead of every playlist with
        // a stored position of 0 or more. Example: the map {A:0, B:3} and a playlist C that is
        // absent sort as C(-1), A(0), B(3).
        return -1;
    }


    /**
     * 查询歌单
     *
     * @param playlist
     * @return
     */
    @CheckReturnValue
    public static Observable<Playlist> selectPlaylistWhereIdOrFakeId(Playlist playlist) {
        // Invalid input is returned as an error Observable instead of a thrown exception, so it
        // arrives in onError.
        if (checkPlaylistIsNotValid(playlist)) {
            return Observable.error(new IllegalArgumentException("PlaylistIsNotValid!"));
        }

        return getPlaylistSelectorWhereIdOrFakeId(playlist).executeAsObservable();
    }


    /**
     * 查询歌单是否存在
     *
     * @param playlist
     * @return
     */
    @CheckReturnValue
    public static Single<Boolean> isPlaylistNotExists(Playlist playlist) {
        // Emits true when the id-or-fakeId query finds no row in any account.
        if (checkPlaylistIsNotValid(playlist)) {
            return Single.error(new IllegalArgumentException("PlaylistIsNotValid!"));
        }

        return selectPlaylistWhereIdOrFakeId(playlist).isEmpty();
    }


    /**
     * 插入歌单 如果插入过则返会error: InsertExistsException
     *
     * @param playlist
     * @return
     */
    @CheckReturnValue
    public static Single<Long> insertPlaylistIfNotExists(final Playlist playlist) {
        // An invalid playlist fails with IllegalArgumentException. One that already exists under
        // either id fails with InsertExistsException. Only a real insert is logged to SyncLog as
        // ACTION_PLAYLIST_ADD and posts the INSERT event.
        if (checkPlaylistIsNotValid(playlist)) {
            return Single.error(new IllegalArgumentException("PlaylistIsNotValid!"));
        }

        return isPlaylistNotExists(playlist)
                .flatMap(new Function<Boolean, SingleSource<Long>>() {
                    @Override
                    public SingleSource<Long> apply(@NonNull Boolean notExists) throws Exception {
                        if (notExists) {
                            return DBAPI.getImpl().prepareInsertIntoPlaylist().executeAsSingle(playlist);
                        } else {
                            return Single.error(new InsertExistsException("insert playlist is Exists"));
                        }
                    }
                }).doOnSuccess(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        SyncLog.getInstance().onPlaylistChanged(playlist, SyncLog.ACTION_PLAYLIST_ADD);
                        EventManager.postDBEvent(new PlaylistDBRefreshEvent(DBActionEna.INSERT, playlist));
                    }
                })
                ;
    }


    /**
     * 删除歌单
     *
     * @param playlist
     * @return
     */
    @CheckReturnValue
    public static Single<Integer> deletePlaylist(final Playlist playlist) {
        if (checkPlaylistIsNotValid(playlist)) {
            return Single.error(new IllegalArgumentException("PlaylistIsNotValid!"));
        }

        // SQL AND binds tighter than OR, so this deletes rows where (songListId and account match)
        // or (songListFakeId and account match). Playlists of other accounts are not removed, and
        // the Single emits the number of deleted rows.
        return DBAPI.getImpl().deleteFromPlaylist()
                .songListIdEq(String.valueOf(playlist.songListId))
                .and()
                .accountIdEq(AccountManager.getInstance().getUserid())
                .or()
                .songListFakeIdEq(String.valueOf(playlist.songListFakeId))
                .and()
                .accountIdEq(AccountManager.getInstance().getUserid())
                .executeAsSingle()
                .doOnSuccess(new Consumer<Integer>() {
                    // Runs for any count, including 0, so the SyncLog entry and the DELETE event
                    // are produced even when no row matched.
                    @Override
                    public void accept(@NonNull Integer integer) throws Exception {
                        SyncLog.getInstance().onPlaylistChanged(playlist, SyncLog.ACTION_PLAYLIST_DELETE);
                        EventManager.postDBEvent(new PlaylistDBRefreshEvent(DBActionEna.DELETE, playlist));
                    }
                })
                ;
    }


    /**
     * 获取所有的歌单并且排序
     *
     * @return
     */
    @CheckReturnValue
    public static Single<List<Playlist>> selectAllPlaylistAndSorted() {
        // Rows are read newest-created first for the current account and then sorted again in
        // memory by the comparator.
        return DBAPI.getImpl().selectFromPlaylist()
                .accountIdEq(AccountManager.getInstance().getUserid())
                .orderByCreateTimestampDesc()
                .executeAsObservable()
                .toSortedList(new Comparator<Playlist>() {
                    // A download-type playlist is placed ahead of the other argument, then a
                    // favorite-type one. All remaining playlists sort ascending by
                    // getPlaylistOrder. Example: positions 2 and 5 give 2 - 5 = -3, so the
                    // playlist at 2 comes first.
                    @Override
                    public int compare(Playlist playlist, Playlist newPlaylist) {
                        // 系统的我的下载排在第一位
                        if (playlist.songListType == Playlist.SONG_LIST_TYPE_DOWNLOAD) {
                            return -1;
                        }
                        if (newPlaylist.songListType == Playlist.SONG_LIST_TYPE_DOWNLOAD) {
                            return 1;
                        }

                        // 系统的我喜欢排在第二位
                        if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            return -1;
                        }
                        if (newPlaylist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            return 1;
                        }

                        //按照用户设置的播放列表排序
                        return getPlaylistOrder(playlist) - getPlaylistOrder(newPlaylist);
                    }
                });
    }


    /**
     * 获取所有的歌单并且排序(不包含我的下载)
     *
     * @return
     */
    @CheckReturnValue
    public static Single<List<Playlist>> selectAllPlaylistAndSortedWithOutMyDownload() {
        // Download-type playlists are excluded by the query itself, so the comparator only lifts
        // the favorite list to the top and orders the rest by cached position.
        return DBAPI.getImpl().selectFromPlaylist()
                .accountIdEq(AccountManager.getInstance().getUserid())
                .songListTypeNotEq(Playlist.SONG_LIST_TYPE_DOWNLOAD)
                .orderByCreateTimestampDesc()
                .executeAsObservable()
                .toSortedList(new Comparator<Playlist>() {
                    @Override
                    public int compare(Playlist playlist, Playlist newPlaylist) {
                        if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            return -1;
                        }
                        if (newPlaylist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            return 1;
                        }

                        // 按照用户设置的播放列表排序
                        return getPlaylistOrder(playlist) - getPlaylistOrder(newPlaylist);
                    }
                });
    }


    /**
     * 获取我喜欢歌单
     *
     * @return
     */
    public static Observable<Playlist> getMyFavoritePlaylist() {

        // Emits every favorite-type row of the current account; the Observable completes empty
        // when there is none.
        return DBAPI.getImpl().selectFromPlaylist()
                .accountIdEq(AccountManager.getInstance().getUserid())
                .songListTypeEq(Playlist.SONG_LIST_TYPE_FAVORITE)
                .executeAsObservable();
    }


    /**
     * 更新playlist再查询
     *
     * @param sourcePlaylist
     * @param updater
     * @return
     */
    public static Single<Playlist> updatePlaylistAndReselect(final Playlist sourcePlaylist, Playlist_Updater updater) {
        // Fails with IllegalArgumentException when the updater changed no row, and with
        // IllegalStateException when the row cannot be read back afterwards.
        return updater.executeAsSingle()
                .map(new Function<Integer, Playlist>() {
                    @Override
                    public Playlist apply(@NonNull Integer integer) throws Exception {
                        if (integer < 1) {
                            throw new IllegalArgumentException("No playlist updated");
                        }

                        // 重新查询
                        Playlist playlist = getPlaylistSelectorWhereIdOrFakeId(sourcePlaylist).getOrNull(0);
                        // The read-back uses the source playlist's ids, so if the update rewrote
                        // both songListId and songListFakeId the lookup finds nothing and this
                        // error is raised.
                        if (playlist == null) {
                            throw new IllegalStateException("reselectPlaylist is null");
                        }

                        return playlist;
                    }
                })
                .doOnSuccess(new Consumer<Playlist>() {
                    @Override
                    public void accept(@NonNull Playlist playlist) throws Exception {
                        // SyncLog receives both the re-read row and the caller's original object.
                        SyncLog.getInstance().onPlaylistChanged(playlist, sourcePlaylist, SyncLog.ACTION_PLAYLIST_UPDATE);
                        EventManager.postDBEvent(new PlaylistDBRefreshEvent(DBActionEna.UPDATE, playlist));
                    }
                })
                ;
    }


    /**
     * 保存orderlist map
     *
     * @param map
     */
    public static void savePlaylistOrder(Map<String, Integer> map, List<String> order) {
        // The map saved here is what getPlaylistOrder later reads when sorting playlists; the
        // ordered id list is sent only to SyncLog.
        CacheAPI.savePlaylistOrder(map);
        SyncLog.getInstance().onPlaylistOrderChanged(order, SyncLog.ACTION_PLAYLIST_REORDER);
    }


    /**
     * Moves playlists stored with an empty accountId (never type 2) to accountId. Each playlist's
     * songs are logged to SyncLog along the way. Emits one song list per playlist.
     */
    public static Single<List<List<Song>>> updateAllPlaylistWithAccount(final String accountId) {
        // Selects rows with an empty accountId, excluding the download type, then sorts them with
        // the favorite list first and the rest by cached position.
        return DBAPI.getImpl().selectFromPlaylist().
                accountIdEq("")
                .orderByCreateTimestampDesc()
                .songListTypeNotEq(Playlist.SONG_LIST_TYPE_DOWNLOAD)
                .executeAsObservable()
                .toSortedList(new Comparator<Playlist>() {

                    @Override
                    public int compare(Playlist playlist, Playlist newPlaylist) {
                        // 系统的我喜欢排在最前
                        if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            return -1;
                        }
                        if (newPlaylist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            return 1;
                        }

                        //按照用户设置的播放列表排序
                        return getPlaylistOrder(playlist) - getPlaylistOrder(newPlaylist);
                    }
                })
                .map(new Function<List<Playlist>, List<Playlist>>() {
                    @Override
                    public List<Playlist> apply(@NonNull List<Playlist> playlists) throws Exception {
                        // Reversing puts the favorite list last and the highest cached position
                        // first. Example: the sorted list [favorite, P(0), Q(4)] becomes [Q(4),
                        // P(0), favorite].
                        return new ArrayList<>(Lists.reverse(playlists));
                    }
                })
                .flattenAsObservable(new Function<List<Playlist>, Iterable<? extends Playlist>>() {
                    @Override
                    public Iterable<? extends Playlist> apply(@NonNull List<Playlist> playlists) throws Exception {
                        return playlists;
                    }
                }).map(new Function<Playlist, Playlist>() {
                    @Override
                    public Playlist apply(@NonNull Playlist playlist) throws Exception {
                        // The new account is set only on the in-memory object, so the SyncLog
                        // calls below see the target account while the stored row keeps an empty
                        // accountId until the bulk update at the end.
                        playlist.accountId = accountId;
                        return playlist;
                    }
                })
                .flatMapSingle(new Function<Playlist, SingleSource<List<Song>>>() {
                    @Override
                    public SingleSource<List<Song>> apply(@NonNull final Playlist playlist) throws Exception {
                        // selectSongsFromPlaylist also copies the stored orderMap onto this same
                        // object before emitting. In the SyncLog call that follows, a playlist
                        // that has a server id is logged as an update, and one with only a fake id
                        // is logged as an add.
                        return RXDBAPI.selectSongsFromPlaylist(playlist)
                                .map(new Function<List<Song>, List<Song>>() {
                                    @Override
                                    public List<Song> apply(@NonNull List<Song> songs) throws Exception {
                                        // 记录同步日志
                                        SyncLog.getInstance().onPlaylistChanged(playlist, !StringUtils.isEmpty(playlist.songListId) ? SyncLog.ACTION_PLAYLIST_UPDATE : SyncLog.ACTION_PLAYLIST_ADD);
                                        List<Song> tempSong;
                                        // When the object still has no order map, it falls back to
                                        // the stored row's map, looked up by id or fakeId with no
                                        // account filter.
                                        if (playlist.orderMap == null || playlist.orderMap.isEmpty()) {
                                            Playlist pl = DBAPI.getImpl().selectFromPlaylist().songListIdEq(String.valueOf(playlist.songListId))
                                                    .or()
                                                    .songListFakeIdEq(String.valueOf(playlist.songListFakeId)).getOrNull(0);

                                            if (pl != null) {
                                                playlist.orderMap = pl.orderMap;
                                            }

                                        }
                                        // With an order map, SyncLog gets a copy of the songs,
                                        // reversed for the favorite list. Without one, it gets the
                                        // original list. Either way, the unreversed list is
                                        // returned into the final result.
                                        if (playlist.orderMap != null && !playlist.orderMap.isEmpty()) {
                                            tempSong = new ArrayList<>(songs);
                                            if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                                                tempSong = new ArrayList<>(Lists.reverse(songs));
                                            }

                                            SyncLog.getInstance().onSongBatchAdd(playlist, tempSong);
                                        } else {
                                            SyncLog.getInstance().onSongBatchAdd(playlist, songs);
                                        }

                                        return songs;
                                    }
                                });
                    }
                }).toList()
                .map(new Function<List<List<Song>>, List<List<Song>>>() {
                    // Runs once all playlists have been logged. A single update then moves every
                    // row that still has an empty accountId to the new account.
                    @Override
                    public List<List<Song>> apply(@NonNull List<List<Song>> lists) throws Exception {
                        // One bulk update moves every remaining empty-account row to accountId.
                        // This runs only after every playlist has been logged.
                        DBAPI.getImpl().updatePlaylist()
                                .accountIdEq("")
                                .accountId(accountId)
                                .execute();
                        // 同时添加_like歌单
                        Playlist playlist = Playlist.createFromName("__like__");
                        // A new favorite playlist named "__like__" is inserted with an empty
                        // accountId after the bulk update, so it stays on the account-less side
                        // and is not moved to accountId.
                        playlist.songListType = Playlist.SONG_LIST_TYPE_FAVORITE;
                        playlist.accountId = "";
                        DBAPI.getImpl().insertIntoPlaylist(playlist);

                        // Logged with an empty account rather than accountId, matching the row
                        // just inserted.
                        SyncLog.getInstance().onPlaylistChangedWithAccount(playlist, SyncLog.ACTION_PLAYLIST_ADD, "");
                        // A general PlaylistRefreshEvent is posted through postDefaultEvent, not a
                        // DB event.
                        EventManager.postDefaultEvent(new PlaylistRefreshEvent());
                        return lists;
                    }
                })
                ;
    }


    /* Playlist End*/


    /* SonglistSong Start*/

    // 不在orderMap里的歌曲返回-200
    private static int getSongOrderFromMap(@NonNull Map<String, Integer> map, Song song) {
        // Missing songIds map to -200, the marker the song comparator uses to tell unordered songs
        // from ordered ones; real positions are list indexes counting up from 0.
        Integer order = map.get(song.songId);
        if (order != null) {
            return order;
        }else {
            return -200;
        }
    }


    /**
     * 添加歌曲到歌单
     *
     * @param song
     * @param playlist
     * @return
     */
    public static Completable insertSongToPlaylist(final Song song, final Playlist playlist) {
        // Single-song form of the batch insert below.
        ArrayList<Song> songs = new ArrayList<>(1);
        songs.add(song);
        return insertSongToPlaylist(songs, playlist);
    }


    /**
     * 添加多首歌曲到歌单
     *
     * @param songs
     * @param playlist
     * @return
     */
    public static Completable insertSongToPlaylist(final List<Song> songs, final Playlist playlist) {
        return DBAPI.getImpl().transactionNonExclusiveAsCompletable(new Runnable() {
            @Override
            public void run() {
                // Returning here still completes the Completable without error; nothing is written
                // for an invalid playlist.
                if (checkPlaylistIsNotValid(playlist)) {
                    return;
                }

                // The playlist row is created when neither id is stored, so adding songs to a new
                // playlist also saves it.
                if (getPlaylistSelectorWhereIdOrFakeId(playlist).isEmpty()) {
                    DBAPI.getImpl().insertIntoPlaylist(playlist);
                }
                List<Song> tempSongs = songs;
                // The reversed copy is used only for the event; database rows and SyncLog entries
                // follow the original list order.
                if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                    tempSongs = new ArrayList<>(Lists.reverse(songs));
                }

                boolean realInsert = false;
                for (Song song : songs) {
                    // Returns from the whole transaction at the first invalid song: songs before
                    // it stay linked and logged, songs after it are not processed and no event is
                    // posted.
                    if (checkSongIsNotValid(song)) {
                        return;
                    }

                    // A missing Song row is inserted first; an existing row is left as stored and
                    // is not refreshed from this object.
                    if (DBAPI.getImpl().selectFromSong().songIdEq(song.songId).isEmpty()) {
                        DBAPI.getImpl().insertIntoSong(song);
                    }
                    PlaylistSong songlistSong = new PlaylistSong(song, playlist);

                    // A link counts as present if this songId is tied to either the server id or
                    // the fake id, so a song already linked under one id is not linked again under
                    // the other.
                    if (DBAPI.getImpl().selectFromPlaylistSong().songIdEq(song.songId)
                            .and()
                            .songListIdEq(String.valueOf(playlist.songListId))
                            .or()
                            .songIdEq(song.songId)
                            .and()
                            .songListFakeIdEq(String.valueOf(playlist.songListFakeId)).isEmpty()) {

                        DBAPI.getImpl().insertIntoPlaylistSong(songlistSong);
                        SyncLog.getInstance().onSongAddOrDelete(playlist, song, SyncLog.ACTION_SONG_ADD);
                        realInsert = true;
                    }
                }
                // Posted only when at least one new link was written; adding songs that are all
                // already linked posts nothing.
                if(!songs.isEmpty() && realInsert){
                    EventManager.postDBEvent(new DBRelationRefreshEvent<>(DBActionEna.INSERT, tempSongs, playlist));
                }
            }
        });
    }


    /**
     * 从歌单删除歌曲
     *
     * @param song
     * @param playlist
     * @return
     */
    public static Completable deleteSongFromPlaylist(final Song song, final Playlist playlist) {
        // Single-song form of the batch delete below.
        ArrayList<Song> songs = new ArrayList<>(1);
        songs.add(song);
        return deleteSongFromPlaylist(songs, playlist);
    }


    /**
     * 从歌单删除多首歌曲
     *
     * @param songs
     * @param playlist
     * @return
     */
    public static Completable deleteSongFromPlaylist(final List<Song> songs, final Playlist playlist) {
        return DBAPI.getImpl().transactionNonExclusiveAsCompletable(new Runnable() {
            @Override
            public void run() {
                if (checkPlaylistIsNotValid(playlist)) {
                    return;
                }

                for (Song song : songs) {
                    if (checkSongIsNotValid(song)) {
                        return;
                    }

                    // Removes the link under either id of the playlist, matching the existence
                    // check in insertSongToPlaylist; the Song row itself is kept.
                    DBAPI.getImpl().deleteFromPlaylistSong().songIdEq(song.songId)
                            .and()
                            .songListIdEq(String.valueOf(playlist.songListId))
                            .or()
                            .songIdEq(song.songId)
                            .and().songListFakeIdEq(String.valueOf(playlist.songListFakeId))
                            .execute()
                    ;

                    // Logged for every valid song, whether or not a link row was actually removed.
                    SyncLog.getInstance().onSongAddOrDelete(playlist, song, SyncLog.ACTION_SONG_DELETE);
                }

                // Posted whenever the loop finishes, including for an empty list or when no rows
                // were removed.
                EventManager.postDBEvent(new DBRelationRefreshEvent<>(DBActionEna.DELETE, songs, playlist));
            }
        });
    }


    /**
     * 获取歌单的所有歌曲并排序
     *
     * @param playlist
     * @return
     */
    @NonNull
    public static Single<List<Song>> selectSongsFromPlaylist(final Playlist playlist) {
        if (checkPlaylistIsNotValid(playlist)) {
            return Single.error(new IllegalArgumentException("PlaylistIsNotValid!"));
        }

        // Resolves the order map before reading links. An object without one takes the stored
        // row's map, and when no row matches, the caller's object is inserted.
        return Single.create(new SingleOnSubscribe<Playlist>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Playlist> e) throws Exception {
                Playlist selectedPlaylist = playlist;
                // orderMap为空时从db里重新拿一份
                if (playlist.orderMap == null || playlist.orderMap.isEmpty()) {
                    selectedPlaylist = getPlaylistSelectorWhereIdOrFakeId(playlist).getOrNull(0);
                }

                if (selectedPlaylist == null) {
                    // Reached only when the object has no orderMap and no stored row has either
                    // id; the caller's object itself is inserted.
                    DBAPI.getImpl().insertIntoPlaylist(playlist);
                } else {
                    playlist.orderMap = selectedPlaylist.orderMap;
                }
                // The caller's object is emitted in every case, carrying the stored orderMap when
                // one was found.
                e.onSuccess(playlist);
            }
        })
                .flatMapObservable(new Function<Playlist, ObservableSource<PlaylistSong>>() {
                    @Override
                    public ObservableSource<PlaylistSong> apply(@NonNull Playlist pl) throws Exception {
                        // Links are read oldest first by creation time; the sort below keeps this
                        // order for songs the map does not rank.
                        return DBAPI.getImpl().selectFromPlaylistSong()
                                .songListIdEq(String.valueOf(pl.songListId))
                                .or()
                                .songListFakeIdEq(String.valueOf(pl.songListFakeId))
                                .orderByCreateTimestampAsc()
                                .executeAsObservable();
                    }
                })
                .concatMap(new Function<PlaylistSong, ObservableSource<Song>>() {
                    @Override
                    public ObservableSource<Song> apply(@NonNull PlaylistSong songlistSong) throws Exception {
                        // concatMap keeps the link order. A link whose Song row is missing adds
                        // nothing, so the result can be shorter than the number of links.
                        return DBAPI.getImpl().selectFromSong().songIdEq(songlistSong.songId)
                                .executeAsObservable();
                    }
                })
                .toSortedList(new Comparator<Song>() {
                    @Override
                    public int compare(Song song, Song song2) {
                        // Without an order map every pair compares equal, so no reordering
                        // happens.
                        if (playlist.orderMap == null || playlist.orderMap.isEmpty()) {
                            return 0;
                        }

                        int order1 = getSongOrderFromMap(playlist.orderMap, song);
                        int order2 = getSongOrderFromMap(playlist.orderMap, song2);

                        // Two ranked songs sort by their saved index. Example: indexes 1 and 4
                        // give 1 - 4 = -3, so the song at index 1 comes first.
                        if (order1 != -200 && order2 != -200) {
                            return order1 - order2;
                        }

                        // In the favorite list, unranked songs go before all ranked ones; in other
                        // lists they go after them.
                        if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            if (order1 == -200 && order2 == -200) {
                                return 0;
                            }

                            return order1 != -200 ? 1 : -1;
                        }

                        if (order1 == -200 && order2 == -200) {
                            return 0;
                        }

                        return order1 == -200 ? 1 : -1;
                    }
                })
                .map(new Function<List<Song>, List<Song>>() {
                    @Override
                    public List<Song> apply(@NonNull List<Song> songs) throws Exception {
                        // The like list's songs missing from the map, sorted first in creation
                        // order, are turned newest first.
                        if (playlist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE && playlist.orderMap != null && !playlist.orderMap.isEmpty()) {
                            // Counts the leading unranked songs, which the comparator placed
                            // first. Example: the map {s1:0, s2:1} and links created in the order
                            // s3, s1, s4, s2 sort to s3, s4, s1, s2; unmapped is then 2, and the
                            // reverse gives s4, s3, s1, s2.
                            int unmapped = 0;
                            while (unmapped < songs.size() && getSongOrderFromMap(playlist.orderMap, songs.get(unmapped)) == -200) {
                                unmapped++;
                            }
                            // Collections.reverse on a subList reorders the backing list in place
                            // and leaves the ranked tail untouched.
                            Collections.reverse(songs.subList(0, unmapped));
                        }
                        return songs;
                    }
                });
    }


    /**
     * 根据歌单songs列表生成songlistsong的orderMap，保存到db并且返回新的playlist
     *
     * @param songs
     * @param sourcePlaylist
     * @return
     */
    public static Single<Playlist> updatePlaylistOrderMapAndReselect(final List<Song> songs, final Playlist sourcePlaylist) {
        return Single.create(new SingleOnSubscribe<Map<String, Integer>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Map<String, Integer>> e) throws Exception {
                if (checkPlaylistIsNotValid(sourcePlaylist)) {
                    e.onError(new IllegalStateException("Playlist not valid"));
                }

                // Builds songId to index from the list order. Example: [a, b, c] gives {a:0, b:1,
                // c:2}. A songId listed twice keeps its last index, and null or id-less entries
                // are skipped but still use up an index.
                Map<String, Integer> tempOrderMap = new HashMap<>();
                for (int i = 0, size = songs.size(); i < size; i++) {
                    Song song = songs.get(i);
                    if (song != null && !TextUtils.isEmpty(song.songId)) {
                        tempOrderMap.put(song.songId, i);
                    }
                }
                e.onSuccess(tempOrderMap);
            }
        })
                .flatMap(new Function<Map<String, Integer>, SingleSource<Integer>>() {
                    @Override
                    public SingleSource<Integer> apply(@NonNull Map<String, Integer> map) throws Exception {
                        // The JSON is written to the orderStr column of every row matching either
                        // id, in any account; an empty serialization fails the Single instead.
                        String orderStr = JacksonUtils.writeValueAsString(map);
                        if (TextUtils.isEmpty(orderStr)) {
                            return Single.error(new IllegalStateException("orderStr isEmpty"));
                        }

                        return DBAPI.getImpl().updatePlaylist()
                                .songListIdEq(String.valueOf(sourcePlaylist.songListId))
                                .or()
                                .songListFakeIdEq(String.valueOf(sourcePlaylist.songListFakeId))
                                .orderStr(orderStr).executeAsSingle();
                    }
                })
                .map(new Function<Integer, Playlist>() {
                    @Override
                    public Playlist apply(@NonNull Integer changedCount) throws Exception {
                        // Zero changed rows becomes an IllegalArgumentException error; otherwise
                        // the row is read again by the source ids and returned.
                        if (changedCount < 1) {
                            throw new IllegalArgumentException("No playlist updated");
                        }

                        // 重新查询
                        Playlist playlist = getPlaylistSelectorWhereIdOrFakeId(sourcePlaylist).getOrNull(0);
                        if (playlist == null) {
                            throw new IllegalStateException("reselectPlaylist is null");
                        }

                        return playlist;
                    }
                })
                .doOnSuccess(new Consumer<Playlist>() {
                    @Override
                    public void accept(@NonNull Playlist newPlaylist) throws Exception {
                        // For the favorite list SyncLog receives the songs reversed; Guava's
                        // Lists.reverse gives a reversed view, not a copy. Other playlists send
                        // the list as given.
                        if (newPlaylist.songListType == Playlist.SONG_LIST_TYPE_FAVORITE) {
                            SyncLog.getInstance().onSongOrderChanged(newPlaylist, Lists.reverse(songs));
                        } else {
                            SyncLog.getInstance().onSongOrderChanged(newPlaylist, songs);
                        }

                        EventManager.postDBEvent(new PlaylistDBRefreshEvent(DBActionEna.UPDATE, newPlaylist));
                    }
                })
                ;
    }


    /*SonglistSong End*/

    /**
     * 清空此账号所有的歌单, 并且插入playlists
     *
     * @param playlists
     * @return
     */
    public static Completable replacePlaylists(final List<Playlist> playlists) {
        // Deletes only the current account's playlists and inserts the new ones in the same
        // transaction. No SyncLog entries or events are produced.
        return DBAPI.getImpl().transactionNonExclusiveAsCompletable(new Runnable() {
            @Override
            public void run() {
                DBAPI.getImpl().deleteFromPlaylist()
                        .accountIdEq(AccountManager.getInstance().getUserid()).execute();

                // Each playlist is inserted with whatever accountId it already carries; none is
                // set here.
                DBAPI.getImpl().prepareInsertIntoPlaylist().executeAll(playlists);
            }
        });
    }


    /**
     * 清除歌单的所有songs, 并且插入playlistSongs, songs
     *
     * @param playlist
     * @param songs
     * @return
     */
    public static Completable replaceSongsToPlaylist(final List<Song> songs, final Playlist playlist) {

        // Drops every link under either id and rebuilds them from the list in its order, in one
        // transaction. Unlike insertSongToPlaylist, it writes no SyncLog entries and posts no
        // events.
        return DBAPI.getImpl().transactionNonExclusiveAsCompletable(new Runnable() {
            @Override
            public void run() {
                // 清楚歌单的所有关系
                DBAPI.getImpl().deleteFromPlaylistSong()
                        .songListIdEq(String.valueOf(playlist.songListId))
                        .or()
                        .songListFakeIdEq(String.valueOf(playlist.songListFakeId))
                        .execute()
                ;

                // 插入歌单所有关系
                for (Song song : songs) {
                    // Existing Song rows are kept as stored and only missing ones are inserted,
                    // while every song in the list gets a new link row.
                    if (DBAPI.getImpl().selectFromSong().songIdEq(song.songId).isEmpty()) {
                        DBAPI.getImpl().insertIntoSong(song);
                    }
                    PlaylistSong songlistSong = new PlaylistSong(song, playlist);
                    DBAPI.getImpl().insertIntoPlaylistSong(songlistSong);
                }
            }
        })
                ;
    }


}
