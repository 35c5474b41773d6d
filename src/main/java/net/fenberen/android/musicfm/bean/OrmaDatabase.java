/*
 * Gives the app one entry point to an Orma database holding five tables: Playlist, PlaylistSong,
 * Song, SyncItem and SyncQueue. Builder.build wraps a new OrmaConnection around SCHEMAS, and every
 * accessor then works through that single connection field. For each table the same set is
 * offered: turning a cursor row into a model, creating a model from a factory, relation, selector,
 * updater and deleter objects, and one-shot or reusable inserters. Transactions and inserter
 * creation also come in RxJava forms that do nothing until subscribed.
 */
package net.fenberen.android.musicfm.bean;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class OrmaDatabase implements DatabaseHandle
{
    /**
     * Read by Builder.getSchemaHash each time the builder base asks for it. The field is not
     * final, so the value it holds when that call happens is the one used.
     */
    public static String SCHEMA_HASH = "964766B742090CA8E80D706227E6E6DB9411A133A40C38A66A2F5CB24C0EB8C2";
    /**
     * Assigned once in the static initializer at the end of the class, before any instance or
     * builder can read it. It lists the five schemas in a fixed order.
     */
    public static final List<Schema<?>> SCHEMAS;

    /**
     * Shared by every selector, updater, deleter, relation and inserter this class hands out, so
     * they all act on one database.
     */
    private final OrmaConnection connection;

    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        protected String getSchemaHash() {
            return SCHEMA_HASH;
        }

        /**
         * Create a database instance.
         *
         * @return an instance of {@code OrmaDatabase}
         */
        public OrmaDatabase build() {
            // fillDefaults from the builder base supplies the options the caller did not set. The
            // resulting settings and the full schema list go into one new connection.
            return new OrmaDatabase(new OrmaConnection(fillDefaults(), SCHEMAS));
        }
    }

    /**
     * Takes an already built connection as is; the builder is the usual way to get one that
     * carries SCHEMAS.
     */
    public OrmaDatabase(@NonNull OrmaConnection c) {
        connection = c;
    }

    /**
     *
     * @param context to get writable {@link android.database.sqlite.SQLiteDatabase}
     * @return a builder instance.
     */
    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    @NonNull
    @Override
    public List<Schema<?>> getSchemas() {
        return SCHEMAS;
    }

    /**
     * Only asks the connection for its writable database, so any work the connection does on
     * opening happens here. The signature declares SQLiteConstraintException for that case.
     */
    public void migrate() throws SQLiteConstraintException {
        connection.getWritableDatabase();
    }

    @NonNull
    @Override
    public OrmaConnection getConnection() {
        return connection;
    }

    /**
     * Runs the task on the calling thread inside a transaction opened by the connection, so it
     * blocks until the task finishes.
     */
    @WorkerThread
    public void transactionSync(@NonNull Runnable task) {
        connection.transactionSync(task);
    }

    /**
     * fromRunnable defers the work, so no transaction starts until the Completable is subscribed.
     * Each subscription runs the task again in a fresh transaction.
     */
    @CheckResult
    public Completable transactionAsCompletable(@NonNull final Runnable task) {
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }

    /**
     * Same as transactionSync but asks the connection for a non-exclusive transaction.
     */
    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        connection.transactionNonExclusiveSync(task);
    }

    /**
     * Deferred like transactionAsCompletable, with the non-exclusive transaction on each
     * subscription.
     */
    @CheckResult
    public Completable transactionNonExclusiveAsCompletable(final @NonNull Runnable task) {
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }

    /**
     * Delegates to the connection, which holds all five schemas.
     */
    public void deleteAll() {
        connection.deleteAll();
    }

    @NonNull
    public Playlist newPlaylistFromCursor(@NonNull Cursor cursor) {
        // Reads the row starting at column offset 0, so the cursor's columns must begin with the
        // ones the Playlist schema expects.
        return Playlist_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Playlist createPlaylist(@NonNull ModelFactory<Playlist> modelFactory) {
        // The factory supplies the new model, and the connection is passed the Playlist schema for
        // it.
        return connection.createModel(Playlist_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    public Playlist_Relation relationOfPlaylist() {
        return new Playlist_Relation(connection, Playlist_Schema.INSTANCE);
    }

    @NonNull
    public Playlist_Selector selectFromPlaylist() {
        return new Playlist_Selector(connection, Playlist_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Playlist_Updater updatePlaylist() {
        return new Playlist_Updater(connection, Playlist_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Playlist_Deleter deleteFromPlaylist() {
        return new Playlist_Deleter(connection, Playlist_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoPlaylist(@NonNull Playlist object) {
        // Builds a new Inserter with no conflict algorithm and with reserved columns ignored, runs
        // it on this one object and returns the long from execute. Callers inserting many rows can
        // instead call prepareInsertIntoPlaylist once and reuse the Inserter.
        return prepareInsertIntoPlaylist().execute(object);
    }

    @WorkerThread
    public Inserter<Playlist> prepareInsertIntoPlaylist() {
        // The shorter overloads only fill defaults, OnConflict.NONE and true, and end in the
        // two-argument form.
        return prepareInsertIntoPlaylist(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Playlist> prepareInsertIntoPlaylist(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoPlaylist(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Playlist> prepareInsertIntoPlaylist(@OnConflict int onConflictAlgorithm, boolean ignoreReservedColumns) {
        return new Inserter<>(connection, Playlist_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
    }

    @CheckResult
    public Single<Inserter<Playlist>> prepareInsertIntoPlaylistAsSingle() {
        return prepareInsertIntoPlaylistAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Playlist>> prepareInsertIntoPlaylistAsSingle(
            final @OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoPlaylistAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Playlist>> prepareInsertIntoPlaylistAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean ignoreReservedColumns) {
        // fromCallable defers building the Inserter until subscription, and each subscriber gets
        // its own Inserter on the connection.
        return Single.fromCallable(new Callable<Inserter<Playlist>>() {
            @Override
            public Inserter<Playlist> call() throws Exception {
                return new Inserter<>(connection, Playlist_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
            }
        });
    }

    @NonNull
    public PlaylistSong newPlaylistSongFromCursor(@NonNull Cursor cursor) {
        // Same offset-0 rule as newPlaylistFromCursor, using the PlaylistSong schema.
        return PlaylistSong_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public PlaylistSong createPlaylistSong(@NonNull ModelFactory<PlaylistSong> modelFactory) {
        return connection.createModel(PlaylistSong_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    public PlaylistSong_Relation relationOfPlaylistSong() {
        return new PlaylistSong_Relation(connection, PlaylistSong_Schema.INSTANCE);
    }

    @NonNull
    public PlaylistSong_Selector selectFromPlaylistSong() {
        return new PlaylistSong_Selector(connection, PlaylistSong_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PlaylistSong_Updater updatePlaylistSong() {
        return new PlaylistSong_Updater(connection, PlaylistSong_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public PlaylistSong_Deleter deleteFromPlaylistSong() {
        return new PlaylistSong_Deleter(connection, PlaylistSong_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoPlaylistSong(@NonNull PlaylistSong object) {
        // Same one-shot path as insertIntoPlaylist: a fresh default Inserter per call.
        return prepareInsertIntoPlaylistSong().execute(object);
    }

    @WorkerThread
    public Inserter<PlaylistSong> prepareInsertIntoPlaylistSong() {
        return prepareInsertIntoPlaylistSong(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<PlaylistSong> prepareInsertIntoPlaylistSong(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoPlaylistSong(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<PlaylistSong> prepareInsertIntoPlaylistSong(@OnConflict int onConflictAlgorithm, boolean ignoreReservedColumns) {
        // The other PlaylistSong insert overloads all end here, each building an Inserter bound to
        // the shared connection.
        return new Inserter<>(connection, PlaylistSong_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
    }

    @CheckResult
    public Single<Inserter<PlaylistSong>> prepareInsertIntoPlaylistSongAsSingle() {
        return prepareInsertIntoPlaylistSongAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<PlaylistSong>> prepareInsertIntoPlaylistSongAsSingle(
            final @OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoPlaylistSongAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<PlaylistSong>> prepareInsertIntoPlaylistSongAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean ignoreReservedColumns) {
        // Deferred like the Playlist version; nothing is built until the Single is subscribed.
        return Single.fromCallable(new Callable<Inserter<PlaylistSong>>() {
            @Override
            public Inserter<PlaylistSong> call() throws Exception {
                return new Inserter<>(connection, PlaylistSong_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
            }
        });
    }

    @NonNull
    public Song newSongFromCursor(@NonNull Cursor cursor) {
        // Song rows follow the same offset-0 cursor rule.
        return Song_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public Song createSong(@NonNull ModelFactory<Song> modelFactory) {
        return connection.createModel(Song_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    public Song_Relation relationOfSong() {
        return new Song_Relation(connection, Song_Schema.INSTANCE);
    }

    @NonNull
    public Song_Selector selectFromSong() {
        return new Song_Selector(connection, Song_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Song_Updater updateSong() {
        return new Song_Updater(connection, Song_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public Song_Deleter deleteFromSong() {
        return new Song_Deleter(connection, Song_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoSong(@NonNull Song object) {
        // One-shot insert of a Song through a new Inserter with OnConflict.NONE and reserved
        // columns ignored.
        return prepareInsertIntoSong().execute(object);
    }

    @WorkerThread
    public Inserter<Song> prepareInsertIntoSong() {
        return prepareInsertIntoSong(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<Song> prepareInsertIntoSong(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSong(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<Song> prepareInsertIntoSong(@OnConflict int onConflictAlgorithm, boolean ignoreReservedColumns) {
        // The point where every Song inserter overload ends; the conflict algorithm and
        // reserved-column flag pass through unchanged.
        return new Inserter<>(connection, Song_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
    }

    @CheckResult
    public Single<Inserter<Song>> prepareInsertIntoSongAsSingle() {
        return prepareInsertIntoSongAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<Song>> prepareInsertIntoSongAsSingle(
            final @OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSongAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<Song>> prepareInsertIntoSongAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean ignoreReservedColumns) {
        // Each subscription builds a separate Song Inserter.
        return Single.fromCallable(new Callable<Inserter<Song>>() {
            @Override
            public Inserter<Song> call() throws Exception {
                return new Inserter<>(connection, Song_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
            }
        });
    }

    @NonNull
    public SyncItem newSyncItemFromCursor(@NonNull Cursor cursor) {
        // SyncItem rows follow the same offset-0 cursor rule.
        return SyncItem_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public SyncItem createSyncItem(@NonNull ModelFactory<SyncItem> modelFactory) {
        return connection.createModel(SyncItem_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    public SyncItem_Relation relationOfSyncItem() {
        return new SyncItem_Relation(connection, SyncItem_Schema.INSTANCE);
    }

    @NonNull
    public SyncItem_Selector selectFromSyncItem() {
        return new SyncItem_Selector(connection, SyncItem_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public SyncItem_Updater updateSyncItem() {
        return new SyncItem_Updater(connection, SyncItem_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public SyncItem_Deleter deleteFromSyncItem() {
        return new SyncItem_Deleter(connection, SyncItem_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoSyncItem(@NonNull SyncItem object) {
        // One-shot insert of a SyncItem using the default conflict setting.
        return prepareInsertIntoSyncItem().execute(object);
    }

    @WorkerThread
    public Inserter<SyncItem> prepareInsertIntoSyncItem() {
        return prepareInsertIntoSyncItem(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<SyncItem> prepareInsertIntoSyncItem(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSyncItem(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<SyncItem> prepareInsertIntoSyncItem(@OnConflict int onConflictAlgorithm, boolean ignoreReservedColumns) {
        // The point where every SyncItem inserter overload ends.
        return new Inserter<>(connection, SyncItem_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
    }

    @CheckResult
    public Single<Inserter<SyncItem>> prepareInsertIntoSyncItemAsSingle() {
        return prepareInsertIntoSyncItemAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<SyncItem>> prepareInsertIntoSyncItemAsSingle(
            final @OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSyncItemAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<SyncItem>> prepareInsertIntoSyncItemAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean ignoreReservedColumns) {
        // Deferred construction, one Inserter per subscriber.
        return Single.fromCallable(new Callable<Inserter<SyncItem>>() {
            @Override
            public Inserter<SyncItem> call() throws Exception {
                return new Inserter<>(connection, SyncItem_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
            }
        });
    }

    @NonNull
    public SyncQueue newSyncQueueFromCursor(@NonNull Cursor cursor) {
        // SyncQueue rows follow the same offset-0 cursor rule.
        return SyncQueue_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    @NonNull
    @WorkerThread
    public SyncQueue createSyncQueue(@NonNull ModelFactory<SyncQueue> modelFactory) {
        return connection.createModel(SyncQueue_Schema.INSTANCE, modelFactory);
    }

    @NonNull
    public SyncQueue_Relation relationOfSyncQueue() {
        return new SyncQueue_Relation(connection, SyncQueue_Schema.INSTANCE);
    }

    @NonNull
    public SyncQueue_Selector selectFromSyncQueue() {
        return new SyncQueue_Selector(connection, SyncQueue_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public SyncQueue_Updater updateSyncQueue() {
        return new SyncQueue_Updater(connection, SyncQueue_Schema.INSTANCE);
    }

    @NonNull
    @WorkerThread
    public SyncQueue_Deleter deleteFromSyncQueue() {
        return new SyncQueue_Deleter(connection, SyncQueue_Schema.INSTANCE);
    }

    @WorkerThread
    public long insertIntoSyncQueue(@NonNull SyncQueue object) {
        // One-shot insert of a SyncQueue using the default conflict setting.
        return prepareInsertIntoSyncQueue().execute(object);
    }

    @WorkerThread
    public Inserter<SyncQueue> prepareInsertIntoSyncQueue() {
        return prepareInsertIntoSyncQueue(OnConflict.NONE, true);
    }

    @WorkerThread
    public Inserter<SyncQueue> prepareInsertIntoSyncQueue(@OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSyncQueue(onConflictAlgorithm, true);
    }

    @WorkerThread
    public Inserter<SyncQueue> prepareInsertIntoSyncQueue(@OnConflict int onConflictAlgorithm, boolean ignoreReservedColumns) {
        // The point where every SyncQueue inserter overload ends.
        return new Inserter<>(connection, SyncQueue_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
    }

    @CheckResult
    public Single<Inserter<SyncQueue>> prepareInsertIntoSyncQueueAsSingle() {
        return prepareInsertIntoSyncQueueAsSingle(OnConflict.NONE, true);
    }

    @CheckResult
    public Single<Inserter<SyncQueue>> prepareInsertIntoSyncQueueAsSingle(
            final @OnConflict int onConflictAlgorithm) {
        return prepareInsertIntoSyncQueueAsSingle(onConflictAlgorithm, true);
    }

    @CheckResult
    public Single<Inserter<SyncQueue>> prepareInsertIntoSyncQueueAsSingle(
            final @OnConflict int onConflictAlgorithm,
            final boolean ignoreReservedColumns) {
        // Deferred construction, one Inserter per subscriber.
        return Single.fromCallable(new Callable<Inserter<SyncQueue>>() {
            @Override
            public Inserter<SyncQueue> call() throws Exception {
                return new Inserter<>(connection, SyncQueue_Schema.INSTANCE, onConflictAlgorithm, ignoreReservedColumns);
            }
        });
    }

    static {
        // Arrays.asList returns a fixed-size list, and getSchemas and every connection built by
        // Builder share it. Replacing an element through set is possible, but add or remove throws
        // UnsupportedOperationException.
        SCHEMAS = Arrays.asList(
              Playlist_Schema.INSTANCE
            , PlaylistSong_Schema.INSTANCE
            , Song_Schema.INSTANCE
            , SyncItem_Schema.INSTANCE
            , SyncQueue_Schema.INSTANCE
        );
    }
}
