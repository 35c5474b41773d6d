package net.fenberen.android.musicfm.bean;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition holder and fluent API for Selecting {@link PlaylistSong}.
 */
public class PlaylistSong_Selector extends Selector<PlaylistSong, PlaylistSong_Selector> {

    /**
     * The schema supplies the column objects that every condition, ordering and aggregate below
     * refers to. Copies and relations carry it over.
     */
    final PlaylistSong_Schema schema;

    public PlaylistSong_Selector(OrmaConnection conn, PlaylistSong_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema is taken from the source selector, so a copy builds conditions against the same
     * columns.
     */
    public PlaylistSong_Selector(PlaylistSong_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Built from a relation, the selector takes its schema from that relation.
     */
    public PlaylistSong_Selector(PlaylistSong_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    @Override
    public PlaylistSong_Selector clone() {
        // Cloning goes through the copy constructor, so the clone keeps this selector's schema.
        return new PlaylistSong_Selector(this);
    }

    @NonNull
    @Override
    public PlaylistSong_Schema getSchema() {
        return schema;
    }

    /**
     * `song_list_id` is null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdIsNull() {
        // This matches NULL explicitly. It is the only way to select such rows, since = and <>
        // never match NULL.
        return where(schema.songListId, " IS NULL");
    }

    /**
     * `song_list_id` is not null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdIsNotNull() {
        return where(schema.songListId, " IS NOT NULL");
    }

    /**
     * `song_list_id` = {@code value}
     * 
     * @param value
     *     A SQL value for `song_list_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdEq(@NonNull  String value) {
        // Equality never finds rows holding NULL. Use songListIdIsNull() for those.
        return where(schema.songListId, "=", value);
    }

    /**
     * `song_list_id` <> {@code value}
     * 
     * @param value
     *     A SQL value for `song_list_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdNotEq(@NonNull  String value) {
        // Rows whose song_list_id is NULL never match, because NULL <> 'x' is unknown in SQL, not
        // true. Add songListIdIsNull() with OR logic if those rows are wanted too.
        return where(schema.songListId, "<>", value);
    }

    /**
     * `song_list_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListId`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdIn(@NonNull Collection<String> value) {
        return in(false, schema.songListId, value);
    }

    /**
     * `song_list_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListId`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdNotIn(@NonNull  Collection<String> value) {
        // NOT IN skips NULL rows for the same reason as <>. A row with song_list_id NULL is not
        // returned for any value list.
        return in(true, schema.songListId, value);
    }

    /**
     * `song_list_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListId`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector songListIdIn(@NonNull String... value) {
        // The varargs form is final and only wraps the array with Arrays.asList, so changing the
        // Collection overload changes both. A null array makes Arrays.asList throw
        // NullPointerException.
        return songListIdIn(Arrays.asList(value));
    }

    /**
     * `song_list_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListId`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector songListIdNotIn(@NonNull String... value) {
        return songListIdNotIn(Arrays.asList(value));
    }

    /**
     * `song_list_id` < {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdLt(@NonNull  String value) {
        // This is a text comparison. Values stored as text order character by character, not
        // numerically.
        return where(schema.songListId, "<", value);
    }

    /**
     * `song_list_id` <= {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdLe(@NonNull  String value) {
        return where(schema.songListId, "<=", value);
    }

    /**
     * `song_list_id` > {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdGt(@NonNull  String value) {
        return where(schema.songListId, ">", value);
    }

    /**
     * `song_list_id` >= {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListIdGe(@NonNull  String value) {
        return where(schema.songListId, ">=", value);
    }

    /**
     * `song_list_fake_id` is null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdIsNull() {
        return where(schema.songListFakeId, " IS NULL");
    }

    /**
     * `song_list_fake_id` is not null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdIsNotNull() {
        return where(schema.songListFakeId, " IS NOT NULL");
    }

    /**
     * `song_list_fake_id` = {@code value}
     * 
     * @param value
     *     A SQL value for `song_list_fake_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdEq(@NonNull  String value) {
        return where(schema.songListFakeId, "=", value);
    }

    /**
     * `song_list_fake_id` <> {@code value}
     * 
     * @param value
     *     A SQL value for `song_list_fake_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdNotEq(@NonNull  String value) {
        // Rows with song_list_fake_id NULL never satisfy <>, so they are left out.
        return where(schema.songListFakeId, "<>", value);
    }

    /**
     * `song_list_fake_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListFakeId`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdIn(@NonNull Collection<String> value) {
        return in(false, schema.songListFakeId, value);
    }

    /**
     * `song_list_fake_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListFakeId`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdNotIn(@NonNull  Collection<String> value) {
        // Rows with song_list_fake_id NULL are left out of NOT IN as well.
        return in(true, schema.songListFakeId, value);
    }

    /**
     * `song_list_fake_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListFakeId`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector songListFakeIdIn(@NonNull String... value) {
        // Final and routed through the Collection overload, like the other varargs forms.
        return songListFakeIdIn(Arrays.asList(value));
    }

    /**
     * `song_list_fake_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `songListFakeId`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector songListFakeIdNotIn(@NonNull String... value) {
        return songListFakeIdNotIn(Arrays.asList(value));
    }

    /**
     * `song_list_fake_id` < {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_fake_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdLt(@NonNull  String value) {
        return where(schema.songListFakeId, "<", value);
    }

    /**
     * `song_list_fake_id` <= {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_fake_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdLe(@NonNull  String value) {
        return where(schema.songListFakeId, "<=", value);
    }

    /**
     * `song_list_fake_id` > {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_fake_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdGt(@NonNull  String value) {
        return where(schema.songListFakeId, ">", value);
    }

    /**
     * `song_list_fake_id` >= {@code value})
     * 
     * @param value
     *     A SQL value for `song_list_fake_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songListFakeIdGe(@NonNull  String value) {
        return where(schema.songListFakeId, ">=", value);
    }

    /**
     * `song_id` = {@code value}
     * 
     * @param value
     *     A SQL value for `song_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdEq(@NonNull  String value) {
        // song_id has no IS NULL condition here, unlike the two list-id columns.
        return where(schema.songId, "=", value);
    }

    /**
     * `song_id` <> {@code value}
     * 
     * @param value
     *     A SQL value for `song_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdNotEq(@NonNull  String value) {
        return where(schema.songId, "<>", value);
    }

    /**
     * `song_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `songId`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdIn(@NonNull Collection<String> value) {
        return in(false, schema.songId, value);
    }

    /**
     * `song_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `songId`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdNotIn(@NonNull  Collection<String> value) {
        return in(true, schema.songId, value);
    }

    /**
     * `song_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `songId`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector songIdIn(@NonNull String... value) {
        return songIdIn(Arrays.asList(value));
    }

    /**
     * `song_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `songId`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector songIdNotIn(@NonNull String... value) {
        return songIdNotIn(Arrays.asList(value));
    }

    /**
     * `song_id` < {@code value})
     * 
     * @param value
     *     A SQL value for `song_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdLt(@NonNull  String value) {
        // The argument is a String, so values stored as text compare character by character. For
        // example, "10" sorts before "9", so songIdLt("9") matches "10".
        return where(schema.songId, "<", value);
    }

    /**
     * `song_id` <= {@code value})
     * 
     * @param value
     *     A SQL value for `song_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdLe(@NonNull  String value) {
        return where(schema.songId, "<=", value);
    }

    /**
     * `song_id` > {@code value})
     * 
     * @param value
     *     A SQL value for `song_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdGt(@NonNull  String value) {
        return where(schema.songId, ">", value);
    }

    /**
     * `song_id` >= {@code value})
     * 
     * @param value
     *     A SQL value for `song_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector songIdGe(@NonNull  String value) {
        return where(schema.songId, ">=", value);
    }

    /**
     * `create_timestamp` = {@code value}
     * 
     * @param value
     *     A SQL value for `create_timestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampEq(double value) {
        // A double column matches only on exact equality. A value computed as 0.1 + 0.2 does not
        // equal a stored 0.3, so a range is the dependable choice for computed values.
        return where(schema.createTimestamp, "=", value);
    }

    /**
     * `create_timestamp` <> {@code value}
     * 
     * @param value
     *     A SQL value for `create_timestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampNotEq(double value) {
        return where(schema.createTimestamp, "<>", value);
    }

    /**
     * `create_timestamp` IN ({@code value...})
     *
     * @param value
     *     SQL values for `createTimestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampIn(@NonNull Collection<Double> value) {
        return in(false, schema.createTimestamp, value);
    }

    /**
     * `create_timestamp` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `createTimestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampNotIn(@NonNull  Collection<Double> value) {
        return in(true, schema.createTimestamp, value);
    }

    /**
     * `create_timestamp` IN ({@code value...})
     *
     * @param value
     *     SQL values for `createTimestamp`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector createTimestampIn(@NonNull Double... value) {
        // Doubles passed here are boxed. The list compares each value exactly, the same as
        // createTimestampEq.
        return createTimestampIn(Arrays.asList(value));
    }

    /**
     * `create_timestamp` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `createTimestamp`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector createTimestampNotIn(@NonNull Double... value) {
        return createTimestampNotIn(Arrays.asList(value));
    }

    /**
     * `create_timestamp` < {@code value})
     * 
     * @param value
     *     A SQL value for `create_timestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampLt(double value) {
        return where(schema.createTimestamp, "<", value);
    }

    /**
     * `create_timestamp` <= {@code value})
     * 
     * @param value
     *     A SQL value for `create_timestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampLe(double value) {
        return where(schema.createTimestamp, "<=", value);
    }

    /**
     * `create_timestamp` > {@code value})
     * 
     * @param value
     *     A SQL value for `create_timestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampGt(double value) {
        return where(schema.createTimestamp, ">", value);
    }

    /**
     * `create_timestamp` >= {@code value})
     * 
     * @param value
     *     A SQL value for `create_timestamp`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampGe(double value) {
        return where(schema.createTimestamp, ">=", value);
    }

    /**
     * `create_timestamp` BETWEEN {@code lowerBound} and {@code upperBound}
     *
     * @param lowerBound
     *     the lower bound of {@code createTimestamp}
     * @param upperBound
     *     the upper bound of {@code createTimestamp}
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector createTimestampBetween(double lowerBound, double upperBound) {
        // BETWEEN includes both ends: (1.0, 2.0) matches 1.0 and 2.0. A lower bound above the
        // upper bound matches no rows.
        return whereBetween(schema.createTimestamp, lowerBound, upperBound);
    }

    /**
     * `_id` = {@code value}
     * 
     * @param value
     *     A SQL value for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idEq(long value) {
        // _id takes a primitive long, so no null can be passed. Use the range forms for spans of
        // ids.
        return where(schema._id, "=", value);
    }

    /**
     * `_id` <> {@code value}
     * 
     * @param value
     *     A SQL value for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idNotEq(long value) {
        return where(schema._id, "<>", value);
    }

    /**
     * `_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idIn(@NonNull Collection<Long> value) {
        return in(false, schema._id, value);
    }

    /**
     * `_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idNotIn(@NonNull  Collection<Long> value) {
        return in(true, schema._id, value);
    }

    /**
     * `_id` IN ({@code value...})
     *
     * @param value
     *     SQL values for `_id`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector _idIn(@NonNull Long... value) {
        return _idIn(Arrays.asList(value));
    }

    /**
     * `_id` NOT IN ({@code value...})
     *
     * @param value
     *     SQL values for `_id`
     * @return
     *     {@code this}.
     */
    public final PlaylistSong_Selector _idNotIn(@NonNull Long... value) {
        return _idNotIn(Arrays.asList(value));
    }

    /**
     * `_id` < {@code value})
     * 
     * @param value
     *     A SQL value for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idLt(long value) {
        return where(schema._id, "<", value);
    }

    /**
     * `_id` <= {@code value})
     * 
     * @param value
     *     A SQL value for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idLe(long value) {
        return where(schema._id, "<=", value);
    }

    /**
     * `_id` > {@code value})
     * 
     * @param value
     *     A SQL value for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idGt(long value) {
        return where(schema._id, ">", value);
    }

    /**
     * `_id` >= {@code value})
     * 
     * @param value
     *     A SQL value for `_id`
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idGe(long value) {
        return where(schema._id, ">=", value);
    }

    /**
     * `_id` BETWEEN {@code lowerBound} and {@code upperBound}
     *
     * @param lowerBound
     *     the lower bound of {@code _id}
     * @param upperBound
     *     the upper bound of {@code _id}
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector _idBetween(long lowerBound, long upperBound) {
        // BETWEEN includes both ends: (3, 5) matches 3, 4 and 5. (5, 3) matches nothing, because
        // the bounds are not swapped.
        return whereBetween(schema._id, lowerBound, upperBound);
    }

    /**
     * ORDER BY `song_list_id` ASC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBySongListIdAsc() {
        // For the String columns, ordering follows text order, the same as the Lt/Gt conditions.
        return orderBy(schema.songListId.orderInAscending());
    }

    /**
     * ORDER BY `song_list_id` DESC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBySongListIdDesc() {
        return orderBy(schema.songListId.orderInDescending());
    }

    /**
     * ORDER BY `song_list_fake_id` ASC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBySongListFakeIdAsc() {
        return orderBy(schema.songListFakeId.orderInAscending());
    }

    /**
     * ORDER BY `song_list_fake_id` DESC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBySongListFakeIdDesc() {
        return orderBy(schema.songListFakeId.orderInDescending());
    }

    /**
     * ORDER BY `song_id` ASC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBySongIdAsc() {
        return orderBy(schema.songId.orderInAscending());
    }

    /**
     * ORDER BY `song_id` DESC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBySongIdDesc() {
        return orderBy(schema.songId.orderInDescending());
    }

    /**
     * ORDER BY `create_timestamp` ASC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderByCreateTimestampAsc() {
        // Sorting on the double column is numeric.
        return orderBy(schema.createTimestamp.orderInAscending());
    }

    /**
     * ORDER BY `create_timestamp` DESC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderByCreateTimestampDesc() {
        return orderBy(schema.createTimestamp.orderInDescending());
    }

    /**
     * ORDER BY `_id` ASC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBy_idAsc() {
        return orderBy(schema._id.orderInAscending());
    }

    /**
     * ORDER BY `_id` DESC
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Selector orderBy_idDesc() {
        return orderBy(schema._id.orderInDescending());
    }

    /**
     * Executes {@code SELECT MIN(`create_timestamp`)}.
     * 
     * @return
     *     {@code MIN(`create_timestamp`)} column value
     */
    @Nullable
    public Double minByCreateTimestamp() {
        // The aggregate covers whatever rows the conditions added to this selector match. An
        // aggregate without GROUP BY always yields exactly one row, so this query has a row to
        // read even when nothing matches.
        final Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN over zero matching rows returns a single NULL. That is why the return value of
            // moveToFirst is not checked, and why the NULL test is what turns "no rows" into a
            // null result instead of 0.0. A non-null value is decoded through the column's own
            // getFromCursor.
            return cursor.isNull(0) ? null : schema.createTimestamp.getFromCursor(conn, cursor, 0);
        } finally {
            // The finally block closes the cursor even when reading or decoding column 0 throws.
            cursor.close();
        }

    }

    /**
     * Executes {@code SELECT MAX(`create_timestamp`)}.
     * 
     * @return
     *     {@code MAX(`create_timestamp`)} column value
     */
    @Nullable
    public Double maxByCreateTimestamp() {
        final Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // As with MIN, zero matching rows give one NULL row, which is reported as null.
            return cursor.isNull(0) ? null : schema.createTimestamp.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }

    }

    /**
     * Executes {@code SELECT SUM(`create_timestamp`)}.
     * 
     * @return
     *     {@code SUM(`create_timestamp`)} column value
     */
    @Nullable
    public Double sumByCreateTimestamp() {
        final Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read straight as a double instead of through the column decoder. For example,
            // rows holding 1.5 and 2.5 give 4.0. When no rows match, SQL SUM yields NULL, so the
            // result is null, not 0.0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }

    }

    /**
     * Executes {@code SELECT AVG(`create_timestamp`)}.
     * 
     * @return
     *     {@code AVG(`create_timestamp`)} column value
     */
    @Nullable
    public Double avgByCreateTimestamp() {
        final Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG of rows holding 10.0 and 20.0 gives 15.0. When no rows match, AVG yields NULL,
            // so the result is null. Callers must unbox with care.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }

    }
}
