/*
 * Gives the app one lazily opened Orma database and wraps the queries it needs. These cover the
 * current account's favorite playlist, a transient download playlist, a SyncItem table read in
 * id-ordered batches, and a SyncQueue table of pending payloads with retry counts. The first
 * getImpl call builds the database through a holder class, seeding a favorite playlist and
 * reporting it to SyncLog if none exists. preConnect triggers that first call on an io thread.
 * Main-thread access checks are switched off, so every query runs on whichever thread calls it.
 */
package net.fenberen.android.musicfm.api.db;

import com.github.gfx.android.orma.AccessThreadConstraint;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.db.BaseDBAPI;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.musicfm.api.sync.SyncLog;
import net.fenberen.android.musicfm.bean.OrmaDatabase;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.SyncItem;
import net.fenberen.android.musicfm.bean.SyncItem_Selector;
import net.fenberen.android.musicfm.bean.SyncQueue;
import net.fenberen.android.musicfm.bean.SyncQueue_Selector;

import timber.log.Timber;

public class DBAPI extends BaseDBAPI {

    /**
     * File name passed to the Orma builder when the database is first opened.
     */
    public static final String DB_NAME = "net.fenberen.android.musicfm.db";

    /**
     * The first call runs createDatabase, opening the file and possibly inserting the favorite
     * playlist; later calls return the same instance.
     */
    public static OrmaDatabase getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * Opens the database on an io thread.
     */
    public static void preConnect() {
        // The emitter is never completed and the result is ignored; only the side effect of
        // initializing the holder matters.
        Single.create(new SingleOnSubscribe<Void>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Void> emitter) throws Exception {
                getImpl();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
    }

    /**
     * Finds the current user's favorite playlist, taking the first match. If there is none, it
     * creates one named "__like__" and inserts it.
     */
    public static Playlist getFavoritePlaylist() {
        Playlist favoritePlaylist = getImpl().selectFromPlaylist()
                .accountIdEq(AccountManager.getInstance().getUserid())
                .songListTypeEq(Playlist.SONG_LIST_TYPE_FAVORITE)
                .getOrNull(0L);

        if(favoritePlaylist == null) {
            favoritePlaylist = Playlist.createFromName("__like__");
            favoritePlaylist.songListType = Playlist.SONG_LIST_TYPE_FAVORITE;
            getImpl().insertIntoPlaylist(favoritePlaylist);
        }

        return favoritePlaylist;
    }

    /**
     * Builds a new playlist object on every call without storing it in the database.
     */
    public static Playlist getDownloadPlaylist() {
        Playlist download = Playlist.createFromName("__all__");
        download.songListType = Playlist.SONG_LIST_TYPE_DOWNLOAD;
        return download;
    }

    //
    // Sync item
    //
    public static void insertSyncItem(SyncItem syncItem) {
        // Items that fail SyncItem.isValid are dropped silently.
        if (!SyncItem.isValid(syncItem)) return;

        Timber.d("before insert sync item is %s", syncItem.toString());
        // the insert returns the new row's id
        syncItem.id = getImpl().insertIntoSyncItem(syncItem);

        // Reads the whole table only to log each row, so the cost grows with the number of queued
        // items.
        Iterator<SyncItem> iterator = getImpl().selectFromSyncItem().orderByIdAsc().toList().iterator();
        while (iterator.hasNext()) {
            Timber.d("after insert sync item is %s", iterator.next().toString());
        }
    }

    public static void deleteSyncItem(long id) {
        // Deletes every item with id less than or equal to the given id. Because batches are taken
        // in ascending id order, passing the last id of a batch (ids 3, 4, 7, pass 7) removes that
        // batch and anything older.
        getImpl().deleteFromSyncItem().idLe(id).execute();
    }

    /**
     * Returns the oldest size items, or null when fewer than size are queued and ignoreCount is
     * false. For example, with size 10 and 4 rows it returns null, but with ignoreCount true it
     * returns those 4.
     */
    public static List<SyncItem> tryBatchSyncItem(int size, boolean ignoreCount) {
        SyncItem_Selector rs = getImpl().selectFromSyncItem().orderByIdAsc();

        int count = rs.count();
        Timber.d("rs.count = %s", count);

        if (ignoreCount || count >= size) {
            return rs.limit(size).toList();
        }

        return null;
    }

    /**
     * True when at least one sync item is queued.
     */
    public static boolean isSyncItemBatchValid() {
        return getImpl().selectFromSyncItem().orderByIdAsc().count() > 0;
    }

    //
    // Sync queue
    //
    public static long insertSyncQueue(String data) {
        SyncQueue syncQueue = new SyncQueue();
        syncQueue.data = data;
        syncQueue.timestamp = System.currentTimeMillis();
        return insertSyncQueue(syncQueue);
    }

    private static long insertSyncQueue(SyncQueue data) {
        // -1 stands for "nothing inserted" when there is no entry.
        if (data == null) return -1L;
        return getImpl().insertIntoSyncQueue(data);
    }

    /**
     * Returns the entry with the lowest id, the oldest queued, or null when the queue is empty.
     */
    public static SyncQueue pickSyncQueue() {
        SyncQueue_Selector rs = getImpl().selectFromSyncQueue().orderByIdAsc().limit(1L);
        List<SyncQueue> list = rs.toList();

        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }

        return null;
    }

    public static SyncQueue selectSyncQueue(long id) {
        SyncQueue_Selector rs = getImpl().selectFromSyncQueue().idEq(id).limit(1L);
        List<SyncQueue> list = rs.toList();

        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }

        return null;
    }

    public static void deleteSyncQueue(long id) {
        getImpl().deleteFromSyncQueue().idEq(id).execute();
    }

    /**
     * Writes back only retryCount and timestamp for the row whose id matches; data must be
     * non-null.
     */
    public static void updateSyncQueue(SyncQueue data) {
        getImpl().updateSyncQueue().idEq(data.id)
                .retryCount(data.retryCount)
                .timestamp(data.timestamp)
                .execute();
    }

    public static void cleanExpireSyncQueue() {
        // Removes entries whose retryCount is greater than 5, that is 6 or more.
        getImpl().deleteFromSyncQueue().retryCountGt(5).execute();
    }

    private static final class HolderClass {

        private static final OrmaDatabase INSTANCE = createDatabase();

        private static OrmaDatabase createDatabase() {
            OrmaDatabase db = OrmaDatabase.builder(Framework.getApp())
                    .name(DB_NAME)
                    .writeOnMainThread(AccessThreadConstraint.NONE)
                    .readOnMainThread(AccessThreadConstraint.NONE)
                    .build();

            // 没有默认的歌单
            boolean emptyPlaylist = db.selectFromPlaylist()
                    .accountIdEq(AccountManager.getInstance().getUserid())
                    .songListTypeEq(Playlist.SONG_LIST_TYPE_FAVORITE)
                    .isEmpty();

            // The check uses the user id current at the moment the database is first built.
            if (emptyPlaylist) {
                Playlist favoritePlaylist = Playlist.createFromName("__like__");
                favoritePlaylist.songListType = Playlist.SONG_LIST_TYPE_FAVORITE;
                db.insertIntoPlaylist(favoritePlaylist);
                // Records the new playlist as an add so the sync log can report it.
                SyncLog.getInstance().onPlaylistChanged(favoritePlaylist, SyncLog.ACTION_PLAYLIST_ADD);
            }

            return db;
        }
    }
}
