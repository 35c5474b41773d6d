/*
 * Builds one SQL UPDATE against the Playlist table through the Orma Updater base class. The column
 * setters record new values in the inherited contents map. The condition methods narrow which rows
 * are touched: each passes a column from the shared schema and an operator to the base where, in
 * or whereBetween helpers. The setters change this instance and return it, so calls chain. Nothing
 * here fixes the order of setters and conditions, and running the statement is left to the base
 * class.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument makes the inherited chaining methods return Playlist_Updater rather
 * than the plain base type.
 */
public class Playlist_Updater extends Updater<Playlist, Playlist_Updater> {

    /**
     * Column definitions read by every condition method, e.g. schema.songListId. Copies made
     * through the other two constructors take this same schema object from their source.
     */
    final Playlist_Schema schema;

    /**
     * Starts an updater on the given connection; the schema passed here is what later conditions
     * use to name the table's columns.
     */
    public Playlist_Updater(OrmaConnection conn, Playlist_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Builds a copy from another updater and takes its schema through getSchema, so both share one
     * schema; what else carries over is up to the Updater base constructor.
     */
    public Playlist_Updater(final Playlist_Updater relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Starts an updater from a Playlist_Relation and reuses that relation's schema, so conditions
     * refer to the same columns the relation used.
     */
    public Playlist_Updater(final Playlist_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Playlist_Updater clone() {
        // Goes through the copy constructor, so the result is built by the base class's copy logic
        // rather than by Object.clone's field copy.
        return new Playlist_Updater(this);
    }

    @Override
    @NonNull
    public Playlist_Schema getSchema() {
        // Marked @NonNull because the base class relies on it for table metadata; it returns the
        // schema fixed at construction.
        return schema;
    }

    /**
     * Set a new value for `song_list_id`.
     */
    public Playlist_Updater songListId(@Nullable String value) {
        // A null argument goes through putNull so the statement sets the column to SQL NULL; any
        // other string is stored as given. The backticks quote the column name for SQLite. Every
        // nullable text setter below follows this same pattern.
        if (value == null) {
            contents.putNull("`song_list_id`");
        } else {
            contents.put("`song_list_id`", value);
        }
        return this;
    }

    /**
     * Set a new value for `song_list_fake_id`.
     */
    public Playlist_Updater songListFakeId(@Nullable String value) {
        if (value == null) {
            contents.putNull("`song_list_fake_id`");
        } else {
            contents.put("`song_list_fake_id`", value);
        }
        return this;
    }

    /**
     * Set a new value for `account_id`.
     */
    public Playlist_Updater accountId(@Nullable String value) {
        if (value == null) {
            contents.putNull("`account_id`");
        } else {
            contents.put("`account_id`", value);
        }
        return this;
    }

    /**
     * Set a new value for `song_list_name`.
     */
    public Playlist_Updater songListName(@NonNull String value) {
        // No null branch here, unlike the other text setters: the parameter is @NonNull, so
        // callers must not pass null for song_list_name.
        contents.put("`song_list_name`", value);
        return this;
    }

    /**
     * Set a new value for `share_uri`.
     */
    public Playlist_Updater shareUri(@Nullable String value) {
        if (value == null) {
            contents.putNull("`share_uri`");
        } else {
            contents.put("`share_uri`", value);
        }
        return this;
    }

    /**
     * Set a new value for `song_list_desc`.
     */
    public Playlist_Updater songListDesc(@Nullable String value) {
        if (value == null) {
            contents.putNull("`song_list_desc`");
        } else {
            contents.put("`song_list_desc`", value);
        }
        return this;
    }

    /**
     * Set a new value for `song_list_cover`.
     */
    public Playlist_Updater songListCover(@Nullable String value) {
        if (value == null) {
            contents.putNull("`song_list_cover`");
        } else {
            contents.put("`song_list_cover`", value);
        }
        return this;
    }

    /**
     * Set a new value for `song_list_cover_local`.
     */
    public Playlist_Updater songListLocalCover(@Nullable String value) {
        if (value == null) {
            contents.putNull("`song_list_cover_local`");
        } else {
            contents.put("`song_list_cover_local`", value);
        }
        return this;
    }

    /**
     * Set a new value for `permission`.
     */
    public Playlist_Updater permission(int value) {
        // A primitive int, so this setter and the other numeric ones never clear the column;
        // passing 0 stores 0, not NULL.
        contents.put("`permission`", value);
        return this;
    }

    /**
     * Set a new value for `played_count`.
     */
    public Playlist_Updater playedCount(int value) {
        contents.put("`played_count`", value);
        return this;
    }

    /**
     * Set a new value for `comment_count`.
     */
    public Playlist_Updater commentCount(int value) {
        contents.put("`comment_count`", value);
        return this;
    }

    /**
     * Set a new value for `song_num`.
     */
    public Playlist_Updater songNum(int value) {
        contents.put("`song_num`", value);
        return this;
    }

    /**
     * Set a new value for `song_list_type`.
     */
    public Playlist_Updater songListType(int value) {
        contents.put("`song_list_type`", value);
        return this;
    }

    /**
     * Set a new value for `share_count`.
     */
    public Playlist_Updater shareCount(int value) {
        contents.put("`share_count`", value);
        return this;
    }

    /**
     * Set a new value for `fav_count`.
     */
    public Playlist_Updater favCount(int value) {
        contents.put("`fav_count`", value);
        return this;
    }

    /**
     * Set a new value for `has_fav`.
     */
    public Playlist_Updater hasFav(boolean value) {
        // The primitive boolean is autoboxed into the contents entry; how it is bound for SQLite
        // is left to the base class and Android.
        contents.put("`has_fav`", value);
        return this;
    }

    /**
     * Set a new value for `create_timestamp`.
     */
    public Playlist_Updater createTimestamp(double value) {
        // A double column, so createTimestamp(1.5) stores 1.5 with no rounding to an integer.
        contents.put("`create_timestamp`", value);
        return this;
    }

    /**
     * Set a new value for `tags_str`.
     */
    public Playlist_Updater tagsStr(@Nullable String value) {
        if (value == null) {
            contents.putNull("`tags_str`");
        } else {
            contents.put("`tags_str`", value);
        }
        return this;
    }

    /**
     * Set a new value for `user_str`.
     */
    public Playlist_Updater userStr(@Nullable String value) {
        if (value == null) {
            contents.putNull("`user_str`");
        } else {
            contents.put("`user_str`", value);
        }
        return this;
    }

    /**
     * Set a new value for `order_str`.
     */
    public Playlist_Updater orderStr(@Nullable String value) {
        if (value == null) {
            contents.putNull("`order_str`");
        } else {
            contents.put("`order_str`", value);
        }
        return this;
    }


    /**
     * Null checks exist only for the nullable columns song_list_id, song_list_fake_id and
     * account_id. The operator text carries its own leading space, and no value is passed.
     */
    public Playlist_Updater songListIdIsNull() {
        return where(schema.songListId, " IS NULL");
    }

    public Playlist_Updater songListIdIsNotNull() {
        return where(schema.songListId, " IS NOT NULL");
    }

    /**
     * Compares song_list_id with the given operator. The value goes to where as a separate
     * argument, not inside the operator string.
     */
    public Playlist_Updater songListIdEq(@NonNull String value) {
        return where(schema.songListId, "=", value);
    }

    public Playlist_Updater songListIdNotEq(@NonNull String value) {
        return where(schema.songListId, "<>", value);
    }

    /**
     * The boolean picks the form: false gives IN and true gives NOT IN, as the paired NotIn method
     * below shows.
     */
    public Playlist_Updater songListIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songListId, values);
    }

    public Playlist_Updater songListIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListId, values);
    }

    /**
     * A varargs convenience: Arrays.asList wraps the array as a fixed-size list and hands it to
     * the Collection overload, so both forms build the same condition.
     */
    public final Playlist_Updater songListIdIn(@NonNull String... values) {
        return songListIdIn(Arrays.asList(values));
    }

    public final Playlist_Updater songListIdNotIn(@NonNull String... values) {
        return songListIdNotIn(Arrays.asList(values));
    }

    /**
     * These compare text, so rows are ordered as SQLite orders strings; under its default binary
     * ordering "10" sorts before "9". Lt, Le, Gt and Ge differ only in the operator.
     */
    public Playlist_Updater songListIdLt(@NonNull String value) {
        return where(schema.songListId, "<", value);
    }

    public Playlist_Updater songListIdLe(@NonNull String value) {
        return where(schema.songListId, "<=", value);
    }

    public Playlist_Updater songListIdGt(@NonNull String value) {
        return where(schema.songListId, ">", value);
    }

    public Playlist_Updater songListIdGe(@NonNull String value) {
        return where(schema.songListId, ">=", value);
    }

    public Playlist_Updater songListFakeIdIsNull() {
        return where(schema.songListFakeId, " IS NULL");
    }

    public Playlist_Updater songListFakeIdIsNotNull() {
        return where(schema.songListFakeId, " IS NOT NULL");
    }

    public Playlist_Updater songListFakeIdEq(@NonNull String value) {
        return where(schema.songListFakeId, "=", value);
    }

    public Playlist_Updater songListFakeIdNotEq(@NonNull String value) {
        return where(schema.songListFakeId, "<>", value);
    }

    public Playlist_Updater songListFakeIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songListFakeId, values);
    }

    public Playlist_Updater songListFakeIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListFakeId, values);
    }

    public final Playlist_Updater songListFakeIdIn(@NonNull String... values) {
        return songListFakeIdIn(Arrays.asList(values));
    }

    public final Playlist_Updater songListFakeIdNotIn(@NonNull String... values) {
        return songListFakeIdNotIn(Arrays.asList(values));
    }

    public Playlist_Updater songListFakeIdLt(@NonNull String value) {
        return where(schema.songListFakeId, "<", value);
    }

    public Playlist_Updater songListFakeIdLe(@NonNull String value) {
        return where(schema.songListFakeId, "<=", value);
    }

    public Playlist_Updater songListFakeIdGt(@NonNull String value) {
        return where(schema.songListFakeId, ">", value);
    }

    public Playlist_Updater songListFakeIdGe(@NonNull String value) {
        return where(schema.songListFakeId, ">=", value);
    }

    public Playlist_Updater accountIdIsNull() {
        return where(schema.accountId, " IS NULL");
    }

    public Playlist_Updater accountIdIsNotNull() {
        return where(schema.accountId, " IS NOT NULL");
    }

    public Playlist_Updater accountIdEq(@NonNull String value) {
        return where(schema.accountId, "=", value);
    }

    public Playlist_Updater accountIdNotEq(@NonNull String value) {
        return where(schema.accountId, "<>", value);
    }

    public Playlist_Updater accountIdIn(@NonNull Collection<String> values) {
        return in(false, schema.accountId, values);
    }

    public Playlist_Updater accountIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.accountId, values);
    }

    public final Playlist_Updater accountIdIn(@NonNull String... values) {
        return accountIdIn(Arrays.asList(values));
    }

    public final Playlist_Updater accountIdNotIn(@NonNull String... values) {
        return accountIdNotIn(Arrays.asList(values));
    }

    public Playlist_Updater accountIdLt(@NonNull String value) {
        return where(schema.accountId, "<", value);
    }

    public Playlist_Updater accountIdLe(@NonNull String value) {
        return where(schema.accountId, "<=", value);
    }

    public Playlist_Updater accountIdGt(@NonNull String value) {
        return where(schema.accountId, ">", value);
    }

    public Playlist_Updater accountIdGe(@NonNull String value) {
        return where(schema.accountId, ">=", value);
    }

    public Playlist_Updater songListNameEq(@NonNull String value) {
        return where(schema.songListName, "=", value);
    }

    public Playlist_Updater songListNameNotEq(@NonNull String value) {
        return where(schema.songListName, "<>", value);
    }

    public Playlist_Updater songListNameIn(@NonNull Collection<String> values) {
        return in(false, schema.songListName, values);
    }

    public Playlist_Updater songListNameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListName, values);
    }

    public final Playlist_Updater songListNameIn(@NonNull String... values) {
        return songListNameIn(Arrays.asList(values));
    }

    public final Playlist_Updater songListNameNotIn(@NonNull String... values) {
        return songListNameNotIn(Arrays.asList(values));
    }

    public Playlist_Updater songListNameLt(@NonNull String value) {
        return where(schema.songListName, "<", value);
    }

    public Playlist_Updater songListNameLe(@NonNull String value) {
        return where(schema.songListName, "<=", value);
    }

    public Playlist_Updater songListNameGt(@NonNull String value) {
        return where(schema.songListName, ">", value);
    }

    public Playlist_Updater songListNameGe(@NonNull String value) {
        return where(schema.songListName, ">=", value);
    }

    /**
     * A numeric column, so the comparisons work by value; for example, songListTypeLt(3) matches a
     * type of 2 but not 3.
     */
    public Playlist_Updater songListTypeEq(int value) {
        return where(schema.songListType, "=", value);
    }

    public Playlist_Updater songListTypeNotEq(int value) {
        return where(schema.songListType, "<>", value);
    }

    public Playlist_Updater songListTypeIn(@NonNull Collection<Integer> values) {
        return in(false, schema.songListType, values);
    }

    public Playlist_Updater songListTypeNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.songListType, values);
    }

    public final Playlist_Updater songListTypeIn(@NonNull Integer... values) {
        return songListTypeIn(Arrays.asList(values));
    }

    public final Playlist_Updater songListTypeNotIn(@NonNull Integer... values) {
        return songListTypeNotIn(Arrays.asList(values));
    }

    public Playlist_Updater songListTypeLt(int value) {
        return where(schema.songListType, "<", value);
    }

    public Playlist_Updater songListTypeLe(int value) {
        return where(schema.songListType, "<=", value);
    }

    public Playlist_Updater songListTypeGt(int value) {
        return where(schema.songListType, ">", value);
    }

    public Playlist_Updater songListTypeGe(int value) {
        return where(schema.songListType, ">=", value);
    }

    /**
     * Both bounds go to whereBetween in the order given. Between methods exist only for the
     * numeric columns song_list_type, create_timestamp and _id.
     */
    public Playlist_Updater songListTypeBetween(int lo1, int hi1) {
        return whereBetween(schema.songListType, lo1, hi1);
    }

    /**
     * Equality on a double matches only exactly equal values; for example, 0.1 + 0.2 does not
     * equal a stored 0.3. Range methods such as createTimestampBetween avoid that.
     */
    public Playlist_Updater createTimestampEq(double value) {
        return where(schema.createTimestamp, "=", value);
    }

    public Playlist_Updater createTimestampNotEq(double value) {
        return where(schema.createTimestamp, "<>", value);
    }

    /**
     * Takes boxed Double values; the Double... overload below wraps its array the same way as the
     * other varargs forms.
     */
    public Playlist_Updater createTimestampIn(@NonNull Collection<Double> values) {
        return in(false, schema.createTimestamp, values);
    }

    public Playlist_Updater createTimestampNotIn(@NonNull Collection<Double> values) {
        return in(true, schema.createTimestamp, values);
    }

    public final Playlist_Updater createTimestampIn(@NonNull Double... values) {
        return createTimestampIn(Arrays.asList(values));
    }

    public final Playlist_Updater createTimestampNotIn(@NonNull Double... values) {
        return createTimestampNotIn(Arrays.asList(values));
    }

    public Playlist_Updater createTimestampLt(double value) {
        return where(schema.createTimestamp, "<", value);
    }

    public Playlist_Updater createTimestampLe(double value) {
        return where(schema.createTimestamp, "<=", value);
    }

    public Playlist_Updater createTimestampGt(double value) {
        return where(schema.createTimestamp, ">", value);
    }

    public Playlist_Updater createTimestampGe(double value) {
        return where(schema.createTimestamp, ">=", value);
    }

    public Playlist_Updater createTimestampBetween(double lo1, double hi1) {
        return whereBetween(schema.createTimestamp, lo1, hi1);
    }

    /**
     * Filters on _id as a long; for example, _idEq(5) limits the update to rows whose _id is 5.
     */
    public Playlist_Updater _idEq(long value) {
        return where(schema._id, "=", value);
    }

    public Playlist_Updater _idNotEq(long value) {
        return where(schema._id, "<>", value);
    }

    public Playlist_Updater _idIn(@NonNull Collection<Long> values) {
        return in(false, schema._id, values);
    }

    public Playlist_Updater _idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema._id, values);
    }

    public final Playlist_Updater _idIn(@NonNull Long... values) {
        return _idIn(Arrays.asList(values));
    }

    public final Playlist_Updater _idNotIn(@NonNull Long... values) {
        return _idNotIn(Arrays.asList(values));
    }

    public Playlist_Updater _idLt(long value) {
        return where(schema._id, "<", value);
    }

    public Playlist_Updater _idLe(long value) {
        return where(schema._id, "<=", value);
    }

    public Playlist_Updater _idGt(long value) {
        return where(schema._id, ">", value);
    }

    public Playlist_Updater _idGe(long value) {
        return where(schema._id, ">=", value);
    }

    /**
     * A range on _id with bounds passed to whereBetween in the order given, like the other Between
     * methods.
     */
    public Playlist_Updater _idBetween(long lo1, long hi1) {
        return whereBetween(schema._id, lo1, hi1);
    }

}
