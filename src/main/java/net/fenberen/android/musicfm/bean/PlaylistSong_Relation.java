/*
 * Builds filtered, ordered queries over the playlist_song table and writes PlaylistSong rows,
 * using the column definitions held in PlaylistSong_Schema. Each filter method passes one schema
 * column, an SQL operator and a value to the inherited where, in or whereBetween, and each order
 * method passes that column's ascending or descending term to orderBy. The same relation is handed
 * to the selector, updater and deleter it creates, and upsertWithoutTransaction uses those to
 * update or read a row by _id before it falls back to an insert through the connection.
 */
package net.fenberen.android.musicfm.bean;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public class PlaylistSong_Relation
        extends Relation<PlaylistSong, PlaylistSong_Relation> {

    /**
     * Supplies every ColumnDef that the filter and order methods pass to the base class; copies
     * made by the copy constructor take the same schema object from the source relation.
     */
    final PlaylistSong_Schema schema;

    public PlaylistSong_Relation(OrmaConnection conn,
            PlaylistSong_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone() depends on this constructor: super(that) copies the base relation's state and the
     * schema is taken from the source, so a clone targets the same table and columns.
     */
    public PlaylistSong_Relation(PlaylistSong_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public PlaylistSong_Relation clone() {
        return new PlaylistSong_Relation(this);
    }

    @Override
    @NonNull
    public PlaylistSong_Schema getSchema() {
        return schema;
    }

    /**
     * Loads the {@code PlaylistSong} with the same {@code _id} from the database.
     *
     * @param song A model to be reloaded.
     * @return The stored {@code PlaylistSong}.
     */
    @CheckResult
    @NonNull
    public PlaylistSong reload(@NonNull PlaylistSong song) {
        // Only song._id is used; the other fields of the argument are ignored and the result comes
        // from a fresh query on the primary key.
        return selector()._idEq(song._id).value();
    }

    /**
     * Insert or update {@code song}.
     *
     * @param song the PlaylistSong to be inserted or updated
     * @return a new model
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    @Override
    public PlaylistSong upsertWithoutTransaction(
            @NonNull PlaylistSong song) {
        PlaylistSong m = song;
        // Holds the four non-key columns only; _id is never put here, so an insert always lets
        // SQLite assign the key.
        ContentValues values = new ContentValues();
        // A null songListId or songListFakeId ends up in the ContentValues as null, which is
        // stored as SQL NULL in these nullable TEXT columns.
        values.put("`song_list_id`", (m.songListId != null)
                ? m.songListId
                : null);
        values.put("`song_list_fake_id`", (m.songListFakeId != null)
                ? m.songListFakeId
                : null);
        // songId is put without a null check here, unlike the schema's convertToArgs, so a null
        // reaches the database's NOT NULL constraint on song_id.
        values.put("`song_id`", m.songId);
        values.put("`create_timestamp`", m.createTimestamp);

        // An _id of 0 means the model has not been saved, so the update is skipped. Otherwise the
        // update runs first, and if it touched no rows the code falls through to insert: a model
        // with _id 7 whose row was deleted gets a new row with a freshly assigned _id, not 7.
        if (m._id != 0
                && updater()._idEq(m._id).putAll(values).execute() != 0) {
            return selector()._idEq(m._id).value();
        } else {
            // Conflict algorithm 0 is the value the schema's getInsertStatement maps to a plain
            // INSERT with no OR clause.
            long id = conn.insert(schema, values, 0);
            // The row is read back by its row id so that the returned model carries the key SQLite
            // assigned, not the 0 held by the argument.
            return conn.findByRowId(schema, id);
        }
    }

    /**
     * Selector, updater and deleter are each built from this relation, which is how
     * upsertWithoutTransaction and reload reach rows through the same connection and schema.
     */
    @Override
    @NonNull
    public PlaylistSong_Selector selector() {
        return new PlaylistSong_Selector(this);
    }

    @Override
    @NonNull
    public PlaylistSong_Updater updater() {
        return new PlaylistSong_Updater(this);
    }

    @Override
    @NonNull
    public PlaylistSong_Deleter deleter() {
        return new PlaylistSong_Deleter(this);
    }

    public PlaylistSong_Relation songListIdIsNull() {
        // The null tests are offered only for the two nullable columns; song_id is NOT NULL and
        // has no such helpers.
        return where(schema.songListId, " IS NULL");
    }

    public PlaylistSong_Relation songListIdIsNotNull() {
        return where(schema.songListId, " IS NOT NULL");
    }

    public PlaylistSong_Relation songListIdEq(@NonNull String songListId) {
        return where(schema.songListId, "=", songListId);
    }

    public PlaylistSong_Relation songListIdNotEq(@NonNull String songListId) {
        return where(schema.songListId, "<>", songListId);
    }

    /**
     * The boolean passed to in picks the form: false builds the IN test, true the NOT IN test used
     * by songListIdNotIn below.
     */
    public PlaylistSong_Relation songListIdIn(
            @NonNull Collection<String> songListId) {
        return in(false, schema.songListId, songListId);
    }

    public PlaylistSong_Relation songListIdNotIn(
            @NonNull Collection<String> songListId) {
        return in(true, schema.songListId, songListId);
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * versions, so calling with no arguments passes an empty list.
     */
    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation songListIdIn(
            @NonNull String... songListId) {
        return songListIdIn(Arrays.asList(songListId));
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation songListIdNotIn(
            @NonNull String... songListId) {
        return songListIdNotIn(Arrays.asList(songListId));
    }

    /**
     * Ordering comparisons on TEXT columns compare strings, not numbers: the table declares no
     * collation, so SQLite's default binary ordering applies and "10" sorts before "9", making
     * songListIdLt("9") match "10".
     */
    public PlaylistSong_Relation songListIdLt(@NonNull String songListId) {
        return where(schema.songListId, "<", songListId);
    }

    public PlaylistSong_Relation songListIdLe(@NonNull String songListId) {
        return where(schema.songListId, "<=", songListId);
    }

    public PlaylistSong_Relation songListIdGt(@NonNull String songListId) {
        return where(schema.songListId, ">", songListId);
    }

    public PlaylistSong_Relation songListIdGe(@NonNull String songListId) {
        return where(schema.songListId, ">=", songListId);
    }

    public PlaylistSong_Relation songListFakeIdIsNull() {
        return where(schema.songListFakeId, " IS NULL");
    }

    public PlaylistSong_Relation songListFakeIdIsNotNull() {
        return where(schema.songListFakeId, " IS NOT NULL");
    }

    public PlaylistSong_Relation songListFakeIdEq(
            @NonNull String songListFakeId) {
        return where(schema.songListFakeId, "=", songListFakeId);
    }

    public PlaylistSong_Relation songListFakeIdNotEq(
            @NonNull String songListFakeId) {
        return where(schema.songListFakeId, "<>", songListFakeId);
    }

    public PlaylistSong_Relation songListFakeIdIn(
            @NonNull Collection<String> songListFakeId) {
        return in(false, schema.songListFakeId, songListFakeId);
    }

    public PlaylistSong_Relation songListFakeIdNotIn(
            @NonNull Collection<String> songListFakeId) {
        return in(true, schema.songListFakeId, songListFakeId);
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation songListFakeIdIn(
            @NonNull String... songListFakeId) {
        return songListFakeIdIn(Arrays.asList(songListFakeId));
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation songListFakeIdNotIn(
            @NonNull String... songListFakeId) {
        return songListFakeIdNotIn(Arrays.asList(songListFakeId));
    }

    public PlaylistSong_Relation songListFakeIdLt(
            @NonNull String songListFakeId) {
        return where(schema.songListFakeId, "<", songListFakeId);
    }

    public PlaylistSong_Relation songListFakeIdLe(
            @NonNull String songListFakeId) {
        return where(schema.songListFakeId, "<=", songListFakeId);
    }

    public PlaylistSong_Relation songListFakeIdGt(
            @NonNull String songListFakeId) {
        return where(schema.songListFakeId, ">", songListFakeId);
    }

    public PlaylistSong_Relation songListFakeIdGe(
            @NonNull String songListFakeId) {
        return where(schema.songListFakeId, ">=", songListFakeId);
    }

    /**
     * Equality and range tests on song_id; every row has a value because the column is NOT NULL.
     */
    public PlaylistSong_Relation songIdEq(@NonNull String songId) {
        return where(schema.songId, "=", songId);
    }

    public PlaylistSong_Relation songIdNotEq(@NonNull String songId) {
        return where(schema.songId, "<>", songId);
    }

    public PlaylistSong_Relation songIdIn(@NonNull Collection<String> songId) {
        return in(false, schema.songId, songId);
    }

    public PlaylistSong_Relation songIdNotIn(
            @NonNull Collection<String> songId) {
        return in(true, schema.songId, songId);
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation songIdIn(@NonNull String... songId) {
        return songIdIn(Arrays.asList(songId));
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation songIdNotIn(
            @NonNull String... songId) {
        return songIdNotIn(Arrays.asList(songId));
    }

    public PlaylistSong_Relation songIdLt(@NonNull String songId) {
        return where(schema.songId, "<", songId);
    }

    public PlaylistSong_Relation songIdLe(@NonNull String songId) {
        return where(schema.songId, "<=", songId);
    }

    public PlaylistSong_Relation songIdGt(@NonNull String songId) {
        return where(schema.songId, ">", songId);
    }

    public PlaylistSong_Relation songIdGe(@NonNull String songId) {
        return where(schema.songId, ">=", songId);
    }

    /**
     * create_timestamp is a REAL column, so equality is an exact floating-point match and a value
     * that differs in its last bit does not match.
     */
    public PlaylistSong_Relation createTimestampEq(double createTimestamp) {
        return where(schema.createTimestamp, "=", createTimestamp);
    }

    public PlaylistSong_Relation createTimestampNotEq(
            double createTimestamp) {
        return where(schema.createTimestamp, "<>", createTimestamp);
    }

    /**
     * Takes boxed Double values because the collection is generic; the single-value methods take a
     * primitive double.
     */
    public PlaylistSong_Relation createTimestampIn(
            @NonNull Collection<Double> createTimestamp) {
        return in(false, schema.createTimestamp, createTimestamp);
    }

    public PlaylistSong_Relation createTimestampNotIn(
            @NonNull Collection<Double> createTimestamp) {
        return in(true, schema.createTimestamp, createTimestamp);
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation createTimestampIn(
            @NonNull Double... createTimestamp) {
        return createTimestampIn(Arrays.asList(createTimestamp));
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation createTimestampNotIn(
            @NonNull Double... createTimestamp) {
        return createTimestampNotIn(Arrays.asList(createTimestamp));
    }

    public PlaylistSong_Relation createTimestampLt(double createTimestamp) {
        return where(schema.createTimestamp, "<", createTimestamp);
    }

    public PlaylistSong_Relation createTimestampLe(double createTimestamp) {
        return where(schema.createTimestamp, "<=", createTimestamp);
    }

    public PlaylistSong_Relation createTimestampGt(double createTimestamp) {
        return where(schema.createTimestamp, ">", createTimestamp);
    }

    public PlaylistSong_Relation createTimestampGe(double createTimestamp) {
        return where(schema.createTimestamp, ">=", createTimestamp);
    }

    /**
     * The lower bound is passed first and the upper bound second to whereBetween.
     */
    public PlaylistSong_Relation createTimestampBetween(
            double createTimestampLowerBound,
            double createTimestampUpperBound) {
        return whereBetween(schema.createTimestamp, createTimestampLowerBound,
                createTimestampUpperBound);
    }

    /**
     * Filters on the primary key; the same key lookups are used by reload and
     * upsertWithoutTransaction through the selector and updater.
     */
    public PlaylistSong_Relation _idEq(long _id) {
        return where(schema._id, "=", _id);
    }

    public PlaylistSong_Relation _idNotEq(long _id) {
        return where(schema._id, "<>", _id);
    }

    public PlaylistSong_Relation _idIn(@NonNull Collection<Long> _id) {
        return in(false, schema._id, _id);
    }

    public PlaylistSong_Relation _idNotIn(@NonNull Collection<Long> _id) {
        return in(true, schema._id, _id);
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation _idIn(@NonNull Long... _id) {
        return _idIn(Arrays.asList(_id));
    }

    @SuppressWarnings("unchecked")
    public final PlaylistSong_Relation _idNotIn(@NonNull Long... _id) {
        return _idNotIn(Arrays.asList(_id));
    }

    public PlaylistSong_Relation _idLt(long _id) {
        return where(schema._id, "<", _id);
    }

    public PlaylistSong_Relation _idLe(long _id) {
        return where(schema._id, "<=", _id);
    }

    public PlaylistSong_Relation _idGt(long _id) {
        return where(schema._id, ">", _id);
    }

    public PlaylistSong_Relation _idGe(long _id) {
        return where(schema._id, ">=", _id);
    }

    public PlaylistSong_Relation _idBetween(long _idLowerBound,
            long _idUpperBound) {
        return whereBetween(schema._id, _idLowerBound, _idUpperBound);
    }

    /**
     * Each ordering helper hands orderBy the schema column's own ascending or descending term
     * rather than writing the column name here.
     */
    public PlaylistSong_Relation orderBySongListIdAsc() {
        return orderBy(schema.songListId.orderInAscending());
    }

    public PlaylistSong_Relation orderBySongListIdDesc() {
        return orderBy(schema.songListId.orderInDescending());
    }

    public PlaylistSong_Relation orderBySongListFakeIdAsc() {
        return orderBy(schema.songListFakeId.orderInAscending());
    }

    public PlaylistSong_Relation orderBySongListFakeIdDesc() {
        return orderBy(schema.songListFakeId.orderInDescending());
    }

    public PlaylistSong_Relation orderBySongIdAsc() {
        return orderBy(schema.songId.orderInAscending());
    }

    public PlaylistSong_Relation orderBySongIdDesc() {
        return orderBy(schema.songId.orderInDescending());
    }

    public PlaylistSong_Relation orderByCreateTimestampAsc() {
        return orderBy(schema.createTimestamp.orderInAscending());
    }

    public PlaylistSong_Relation orderByCreateTimestampDesc() {
        return orderBy(schema.createTimestamp.orderInDescending());
    }

    public PlaylistSong_Relation orderBy_idAsc() {
        return orderBy(schema._id.orderInAscending());
    }

    public PlaylistSong_Relation orderBy_idDesc() {
        return orderBy(schema._id.orderInDescending());
    }
}
