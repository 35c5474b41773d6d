package net.fenberen.android.musicfm.bean;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Collection;

/**
 * A query builder for Playlist rows, tied to one connection and one schema. Filter and order
 * methods return a relation of this same type, so calls can be chained before a selector, updater
 * or deleter is made from it.
 */
public class Playlist_Relation extends Relation<Playlist, Playlist_Relation> {

    final Playlist_Schema schema;

    /**
     * The schema given here supplies every column used by the filters and by upsert, so it must
     * describe the Playlist table.
     */
    public Playlist_Relation(OrmaConnection conn, Playlist_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The copy keeps the other relation's schema, so filters on the copy still name the same
     * columns.
     */
    public Playlist_Relation(Playlist_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Playlist_Relation clone() {
        // Copies through the copy constructor, so the clone keeps this relation's connection and
        // schema.
        return new Playlist_Relation(this);
    }

    @NonNull
    @Override
    public Playlist_Schema getSchema() {
        return schema;
    }

    /**
     * Refresh the object in the table.
     *
     * @return A newer instance of the object that exists in the table.  Note that the instance is different from `object`.
     */
    @CheckResult
    @NonNull
    public Playlist reload(@NonNull Playlist object) {
        // Looks the row up only by _id, so every other field of object is ignored. The result is
        // read back from the table, and object itself is left unchanged.
        return selector()._idEq(object._id).value();
    }

    /**
     * Inserts or updates the object in the table.
     *
     * Note: this method doesn't start a transaction.
     *
     * @return A newer instance of the object that exists in the table.  Note that the instance is different from `object`.
     */
    @NonNull
    @Override
    public Playlist upsertWithoutTransaction(@NonNull Playlist object) {
        // The column names are backquoted so they are read as identifiers, not keywords. _id is
        // never put here, so an insert always gets a new row id from the table.
        android.content.ContentValues __values = new android.content.ContentValues();
        // A null field is stored as SQL NULL rather than being left out, so an update clears that
        // column.
        __values.put("`song_list_id`", object.songListId != null ? object.songListId : null);
        __values.put("`song_list_fake_id`", object.songListFakeId != null ? object.songListFakeId : null);
        __values.put("`account_id`", object.accountId != null ? object.accountId : null);
        __values.put("`song_list_name`", object.songListName);
        __values.put("`share_uri`", object.shareUri != null ? object.shareUri : null);
        __values.put("`song_list_desc`", object.songListDesc != null ? object.songListDesc : null);
        __values.put("`song_list_cover`", object.songListCover != null ? object.songListCover : null);
        __values.put("`song_list_cover_local`", object.songListLocalCover != null ? object.songListLocalCover : null);
        __values.put("`permission`", object.permission);
        __values.put("`played_count`", object.playedCount);
        __values.put("`comment_count`", object.commentCount);
        __values.put("`song_num`", object.songNum);
        __values.put("`song_list_type`", object.songListType);
        __values.put("`share_count`", object.shareCount);
        __values.put("`fav_count`", object.favCount);
        __values.put("`has_fav`", object.hasFav);
        __values.put("`create_timestamp`", object.createTimestamp);
        __values.put("`tags_str`", object.getTagsStr() != null ? object.getTagsStr() : null);
        __values.put("`user_str`", object.getUserStr() != null ? object.getUserStr() : null);
        __values.put("`order_str`", object.getOrderStr() != null ? object.getOrderStr() : null);
        // An _id of 0 means the object has no row yet, so it goes straight to insert. A nonzero
        // _id is tried as an update first.
        if (object._id != 0) {
            long updatedRows = updater()._idEq(object._id).putAll(__values).execute();
            // Zero rows updated means no row holds that _id any more. In that case the object is
            // inserted as a new row with a fresh _id, not its old one.
            if (updatedRows != 0) {
                // The row is read back instead of returning object, so the caller sees values
                // exactly as stored.
                return selector()._idEq(object._id).value();
            }
        }

        // Without a surrounding transaction, another writer can act between the update attempt and
        // this insert. Callers that need the two steps to be atomic must open one themselves.
        long id = conn.insert(schema, __values, 0);
        // The object is read back by the row id that the insert returned. Its _id can differ from
        // object._id, which is never written back.
        return conn.findByRowId(schema, id);
    }

    /**
     * Creates a Selector object to load data.
     *
     * @return The Selector object.
     */
    @NonNull
    @Override
    public Playlist_Selector selector() {
        // A new Selector is built on every call from this relation's current state.
        return new Playlist_Selector(this);
    }

    /**
     * Creates a Updater to update rows.
     *
     * @return The Updater object.
     */
    @NonNull
    @Override
    public Playlist_Updater updater() {
        // A new Updater is built on every call, and upsert relies on it to find the row by _id.
        return new Playlist_Updater(this);
    }

    /**
     * Creates a Deleter to delete rows.
     *
     * @return The Deleter object.
     */
    @NonNull
    @Override
    public Playlist_Deleter deleter() {
        return new Playlist_Deleter(this);
    }

    /**
     * where "song_list_id" IS NULL
     */
    public Playlist_Relation songListIdIsNull() {
        // This test takes no bound value, unlike the operators with a value.
        return where(schema.songListId, " IS NULL");
    }

    /**
     * where "song_list_id" IS NOT NULL
     */
    public Playlist_Relation songListIdIsNotNull() {
        return where(schema.songListId, " IS NOT NULL");
    }

    /**
     * where `song_list_id` = value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListIdEq(@NonNull String value) {
        // The value is passed separately from the operator string rather than being pasted into
        // the text.
        return where(schema.songListId, "=", value);
    }

    /**
     * where `song_list_id` <> value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListIdNotEq(@NonNull String value) {
        return where(schema.songListId, "<>", value);
    }

    /**
     * where `song_list_id` IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songListId, values);
    }

    /**
     * where `song_list_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListId, values);
    }

    /**
     * where `song_list_id` IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListIdIn(@NonNull String... values) {
        // Arrays.asList wraps the array without copying it. A null array throws
        // NullPointerException here before any condition is added.
        return songListIdIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListIdNotIn(@NonNull String... values) {
        return songListIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_id` < value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListIdLt(@NonNull String value) {
        // song_list_id is a String, so the comparison is textual, not numeric. For example, "10" <
        // "9" is true because '1' sorts before '9'.
        return where(schema.songListId, "<", value);
    }

    /**
     * where `song_list_id` <= value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListIdLe(@NonNull String value) {
        return where(schema.songListId, "<=", value);
    }

    /**
     * where `song_list_id` > value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListIdGt(@NonNull String value) {
        return where(schema.songListId, ">", value);
    }

    /**
     * where `song_list_id` >= value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListIdGe(@NonNull String value) {
        return where(schema.songListId, ">=", value);
    }

    /**
     * where "song_list_fake_id" IS NULL
     */
    public Playlist_Relation songListFakeIdIsNull() {
        return where(schema.songListFakeId, " IS NULL");
    }

    /**
     * where "song_list_fake_id" IS NOT NULL
     */
    public Playlist_Relation songListFakeIdIsNotNull() {
        return where(schema.songListFakeId, " IS NOT NULL");
    }

    /**
     * where `song_list_fake_id` = value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListFakeIdEq(@NonNull String value) {
        return where(schema.songListFakeId, "=", value);
    }

    /**
     * where `song_list_fake_id` <> value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListFakeIdNotEq(@NonNull String value) {
        return where(schema.songListFakeId, "<>", value);
    }

    /**
     * where `song_list_fake_id` IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListFakeIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songListFakeId, values);
    }

    /**
     * where `song_list_fake_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListFakeIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListFakeId, values);
    }

    /**
     * where `song_list_fake_id` IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListFakeIdIn(@NonNull String... values) {
        return songListFakeIdIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_fake_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListFakeIdNotIn(@NonNull String... values) {
        return songListFakeIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_fake_id` < value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListFakeIdLt(@NonNull String value) {
        // song_list_fake_id is compared as text, so digit strings of different lengths do not
        // order by number.
        return where(schema.songListFakeId, "<", value);
    }

    /**
     * where `song_list_fake_id` <= value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListFakeIdLe(@NonNull String value) {
        return where(schema.songListFakeId, "<=", value);
    }

    /**
     * where `song_list_fake_id` > value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListFakeIdGt(@NonNull String value) {
        return where(schema.songListFakeId, ">", value);
    }

    /**
     * where `song_list_fake_id` >= value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListFakeIdGe(@NonNull String value) {
        return where(schema.songListFakeId, ">=", value);
    }

    /**
     * where "account_id" IS NULL
     */
    public Playlist_Relation accountIdIsNull() {
        return where(schema.accountId, " IS NULL");
    }

    /**
     * where "account_id" IS NOT NULL
     */
    public Playlist_Relation accountIdIsNotNull() {
        return where(schema.accountId, " IS NOT NULL");
    }

    /**
     * where `account_id` = value
     *
     * @param value must not be null
     */
    public Playlist_Relation accountIdEq(@NonNull String value) {
        return where(schema.accountId, "=", value);
    }

    /**
     * where `account_id` <> value
     *
     * @param value must not be null
     */
    public Playlist_Relation accountIdNotEq(@NonNull String value) {
        return where(schema.accountId, "<>", value);
    }

    /**
     * where `account_id` IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation accountIdIn(@NonNull Collection<String> values) {
        return in(false, schema.accountId, values);
    }

    /**
     * where `account_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation accountIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.accountId, values);
    }

    /**
     * where `account_id` IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation accountIdIn(@NonNull String... values) {
        return accountIdIn(java.util.Arrays.asList(values));
    }

    /**
     * where `account_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation accountIdNotIn(@NonNull String... values) {
        return accountIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * where `account_id` < value
     *
     * @param value must not be null
     */
    public Playlist_Relation accountIdLt(@NonNull String value) {
        // account_id is compared as text. "100" sorts before "20".
        return where(schema.accountId, "<", value);
    }

    /**
     * where `account_id` <= value
     *
     * @param value must not be null
     */
    public Playlist_Relation accountIdLe(@NonNull String value) {
        return where(schema.accountId, "<=", value);
    }

    /**
     * where `account_id` > value
     *
     * @param value must not be null
     */
    public Playlist_Relation accountIdGt(@NonNull String value) {
        return where(schema.accountId, ">", value);
    }

    /**
     * where `account_id` >= value
     *
     * @param value must not be null
     */
    public Playlist_Relation accountIdGe(@NonNull String value) {
        return where(schema.accountId, ">=", value);
    }

    /**
     * where `song_list_name` = value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListNameEq(@NonNull String value) {
        return where(schema.songListName, "=", value);
    }

    /**
     * where `song_list_name` <> value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListNameNotEq(@NonNull String value) {
        return where(schema.songListName, "<>", value);
    }

    /**
     * where `song_list_name` IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListNameIn(@NonNull Collection<String> values) {
        return in(false, schema.songListName, values);
    }

    /**
     * where `song_list_name` NOT IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListNameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListName, values);
    }

    /**
     * where `song_list_name` IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListNameIn(@NonNull String... values) {
        return songListNameIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_name` NOT IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListNameNotIn(@NonNull String... values) {
        return songListNameNotIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_name` < value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListNameLt(@NonNull String value) {
        // Names are compared as text. Upper-case letters sort before lower-case, so "Zoo" <
        // "apple".
        return where(schema.songListName, "<", value);
    }

    /**
     * where `song_list_name` <= value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListNameLe(@NonNull String value) {
        return where(schema.songListName, "<=", value);
    }

    /**
     * where `song_list_name` > value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListNameGt(@NonNull String value) {
        return where(schema.songListName, ">", value);
    }

    /**
     * where `song_list_name` >= value
     *
     * @param value must not be null
     */
    public Playlist_Relation songListNameGe(@NonNull String value) {
        return where(schema.songListName, ">=", value);
    }

    /**
     * where `song_list_type` = value
     */
    public Playlist_Relation songListTypeEq(int value) {
        // song_list_type is compared as an integer, so ordering is numeric here, unlike the String
        // columns.
        return where(schema.songListType, "=", value);
    }

    /**
     * where `song_list_type` <> value
     */
    public Playlist_Relation songListTypeNotEq(int value) {
        return where(schema.songListType, "<>", value);
    }

    /**
     * where `song_list_type` IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListTypeIn(@NonNull Collection<Integer> values) {
        return in(false, schema.songListType, values);
    }

    /**
     * where `song_list_type` NOT IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation songListTypeNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.songListType, values);
    }

    /**
     * where `song_list_type` IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListTypeIn(@NonNull Integer... values) {
        // The values are boxed Integers. A null element in the array is passed on as it is.
        return songListTypeIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_type` NOT IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation songListTypeNotIn(@NonNull Integer... values) {
        return songListTypeNotIn(java.util.Arrays.asList(values));
    }

    /**
     * where `song_list_type` < value
     */
    public Playlist_Relation songListTypeLt(int value) {
        return where(schema.songListType, "<", value);
    }

    /**
     * where `song_list_type` <= value
     */
    public Playlist_Relation songListTypeLe(int value) {
        return where(schema.songListType, "<=", value);
    }

    /**
     * where `song_list_type` > value
     */
    public Playlist_Relation songListTypeGt(int value) {
        return where(schema.songListType, ">", value);
    }

    /**
     * where `song_list_type` >= value
     */
    public Playlist_Relation songListTypeGe(int value) {
        return where(schema.songListType, ">=", value);
    }

    /**
     * where `song_list_type` BETWEEN start AND end
     */
    public Playlist_Relation songListTypeBetween(int start, int end) {
        // BETWEEN includes both ends. songListTypeBetween(1, 3) matches 1, 2 and 3, and start
        // greater than end matches nothing.
        return whereBetween(schema.songListType, start, end);
    }

    /**
     * where `create_timestamp` = value
     */
    public Playlist_Relation createTimestampEq(double value) {
        // Equality on a double matches only the exact stored value. A timestamp computed as 0.1 +
        // 0.2 does not equal a stored 0.3, so ranges are the steadier match.
        return where(schema.createTimestamp, "=", value);
    }

    /**
     * where `create_timestamp` <> value
     */
    public Playlist_Relation createTimestampNotEq(double value) {
        return where(schema.createTimestamp, "<>", value);
    }

    /**
     * where `create_timestamp` IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation createTimestampIn(@NonNull Collection<Double> values) {
        // Each Double is matched exactly, with the same exactness limit as createTimestampEq.
        return in(false, schema.createTimestamp, values);
    }

    /**
     * where `create_timestamp` NOT IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation createTimestampNotIn(@NonNull Collection<Double> values) {
        return in(true, schema.createTimestamp, values);
    }

    /**
     * where `create_timestamp` IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation createTimestampIn(@NonNull Double... values) {
        return createTimestampIn(java.util.Arrays.asList(values));
    }

    /**
     * where `create_timestamp` NOT IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation createTimestampNotIn(@NonNull Double... values) {
        return createTimestampNotIn(java.util.Arrays.asList(values));
    }

    /**
     * where `create_timestamp` < value
     */
    public Playlist_Relation createTimestampLt(double value) {
        return where(schema.createTimestamp, "<", value);
    }

    /**
     * where `create_timestamp` <= value
     */
    public Playlist_Relation createTimestampLe(double value) {
        return where(schema.createTimestamp, "<=", value);
    }

    /**
     * where `create_timestamp` > value
     */
    public Playlist_Relation createTimestampGt(double value) {
        return where(schema.createTimestamp, ">", value);
    }

    /**
     * where `create_timestamp` >= value
     */
    public Playlist_Relation createTimestampGe(double value) {
        return where(schema.createTimestamp, ">=", value);
    }

    /**
     * where `create_timestamp` BETWEEN start AND end
     */
    public Playlist_Relation createTimestampBetween(double start, double end) {
        // Both bounds are inclusive. createTimestampBetween(10.0, 20.0) matches 10.0 and 20.0
        // themselves.
        return whereBetween(schema.createTimestamp, start, end);
    }

    /**
     * where `_id` = value
     */
    public Playlist_Relation _idEq(long value) {
        // _id is the key that reload and upsert use to find a single row.
        return where(schema._id, "=", value);
    }

    /**
     * where `_id` <> value
     */
    public Playlist_Relation _idNotEq(long value) {
        return where(schema._id, "<>", value);
    }

    /**
     * where `_id` IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation _idIn(@NonNull Collection<Long> values) {
        return in(false, schema._id, values);
    }

    /**
     * where `_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public Playlist_Relation _idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema._id, values);
    }

    /**
     * where `_id` IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation _idIn(@NonNull Long... values) {
        return _idIn(java.util.Arrays.asList(values));
    }

    /**
     * where `_id` NOT IN (values)
     *
     * @param values must not be null
     */
    public final Playlist_Relation _idNotIn(@NonNull Long... values) {
        return _idNotIn(java.util.Arrays.asList(values));
    }

    /**
     * where `_id` < value
     */
    public Playlist_Relation _idLt(long value) {
        return where(schema._id, "<", value);
    }

    /**
     * where `_id` <= value
     */
    public Playlist_Relation _idLe(long value) {
        return where(schema._id, "<=", value);
    }

    /**
     * where `_id` > value
     */
    public Playlist_Relation _idGt(long value) {
        return where(schema._id, ">", value);
    }

    /**
     * where `_id` >= value
     */
    public Playlist_Relation _idGe(long value) {
        return where(schema._id, ">=", value);
    }

    /**
     * where `_id` BETWEEN start AND end
     */
    public Playlist_Relation _idBetween(long start, long end) {
        // Both ends are inclusive. _idBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema._id, start, end);
    }

    /**
     * ORDER BY `song_list_id` ASC
     */
    public Playlist_Relation orderBySongListIdAsc() {
        // Text ordering applies, so ids "1", "10", "2" come out in that order.
        return orderBy(schema.songListId.orderInAscending());
    }

    /**
     * ORDER BY `song_list_id` DESC
     */
    public Playlist_Relation orderBySongListIdDesc() {
        return orderBy(schema.songListId.orderInDescending());
    }

    /**
     * ORDER BY `song_list_fake_id` ASC
     */
    public Playlist_Relation orderBySongListFakeIdAsc() {
        return orderBy(schema.songListFakeId.orderInAscending());
    }

    /**
     * ORDER BY `song_list_fake_id` DESC
     */
    public Playlist_Relation orderBySongListFakeIdDesc() {
        return orderBy(schema.songListFakeId.orderInDescending());
    }

    /**
     * ORDER BY `account_id` ASC
     */
    public Playlist_Relation orderByAccountIdAsc() {
        return orderBy(schema.accountId.orderInAscending());
    }

    /**
     * ORDER BY `account_id` DESC
     */
    public Playlist_Relation orderByAccountIdDesc() {
        return orderBy(schema.accountId.orderInDescending());
    }

    /**
     * ORDER BY `song_list_name` ASC
     */
    public Playlist_Relation orderBySongListNameAsc() {
        return orderBy(schema.songListName.orderInAscending());
    }

    /**
     * ORDER BY `song_list_name` DESC
     */
    public Playlist_Relation orderBySongListNameDesc() {
        return orderBy(schema.songListName.orderInDescending());
    }

    /**
     * ORDER BY `song_list_type` ASC
     */
    public Playlist_Relation orderBySongListTypeAsc() {
        // Sorts numerically, since song_list_type is an int column.
        return orderBy(schema.songListType.orderInAscending());
    }

    /**
     * ORDER BY `song_list_type` DESC
     */
    public Playlist_Relation orderBySongListTypeDesc() {
        return orderBy(schema.songListType.orderInDescending());
    }

    /**
     * ORDER BY `create_timestamp` ASC
     */
    public Playlist_Relation orderByCreateTimestampAsc() {
        // Sorts by the double value. Equal timestamps keep no defined order unless another order
        // is added.
        return orderBy(schema.createTimestamp.orderInAscending());
    }

    /**
     * ORDER BY `create_timestamp` DESC
     */
    public Playlist_Relation orderByCreateTimestampDesc() {
        return orderBy(schema.createTimestamp.orderInDescending());
    }

    /**
     * ORDER BY `_id` ASC
     */
    public Playlist_Relation orderBy_idAsc() {
        // Sorting by _id gives a total order, because each row has its own _id.
        return orderBy(schema._id.orderInAscending());
    }

    /**
     * ORDER BY `_id` DESC
     */
    public Playlist_Relation orderBy_idDesc() {
        return orderBy(schema._id.orderInDescending());
    }
}
