package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition holder and fluent API for Updating {@link PlaylistSong}.
 */
public class PlaylistSong_Updater extends Updater<PlaylistSong, PlaylistSong_Updater> {

    /**
     * The schema feeds only the where conditions. The setters below write literal column names
     * straight into contents, so renaming a column means changing those strings as well.
     */
    final PlaylistSong_Schema schema;

    public PlaylistSong_Updater(OrmaConnection conn, PlaylistSong_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema comes from the source updater. Conditions on the copy therefore use the same
     * columns.
     */
    public PlaylistSong_Updater(PlaylistSong_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Built from a relation, the updater takes its schema from that relation.
     */
    public PlaylistSong_Updater(PlaylistSong_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    @Override
    public PlaylistSong_Updater clone() {
        // Cloning goes through the copy constructor, so the clone keeps this updater's schema.
        return new PlaylistSong_Updater(this);
    }

    @NonNull
    @Override
    public PlaylistSong_Schema getSchema() {
        return schema;
    }

    
    /**
     * Set the value for {@code song_list_id}.
     * 
     * @param value
     *     The value for {@code song_list_id}
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater songListId(@Nullable  String value) {
        // A null argument stores SQL NULL for song_list_id through putNull. The column still takes
        // part in the update and is cleared rather than kept.
        if (value == null) {
            // The key includes the backtick quotes as part of the column name.
            contents.putNull("`song_list_id`");
        } else {
            contents.put("`song_list_id`", value);
        }
        return this;
    }

    
    /**
     * Set the value for {@code song_list_fake_id}.
     * 
     * @param value
     *     The value for {@code song_list_fake_id}
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater songListFakeId(@Nullable  String value) {
        // A null argument clears song_list_fake_id to SQL NULL, the same as songListId.
        if (value == null) {
            contents.putNull("`song_list_fake_id`");
        } else {
            contents.put("`song_list_fake_id`", value);
        }
        return this;
    }

    
    /**
     * Set the value for {@code song_id}.
     * 
     * @param value
     *     The value for {@code song_id}
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater songId(@NonNull String value) {
        // There is no null branch here. Callers must pass a non-null song_id, because this setter
        // has no putNull path.
        contents.put("`song_id`", value);
        return this;
    }

    
    /**
     * Set the value for {@code create_timestamp}.
     * 
     * @param value
     *     The value for {@code create_timestamp}
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater createTimestamp(double value) {
        // A primitive double cannot be null, so this always writes a number.
        contents.put("`create_timestamp`", value);
        return this;
    }

    
    /**
     * `song_list_id` is null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater songListIdIsNull() {
        // Conditions from here on pick the rows the update changes. The values written come from
        // the setters above.
        return where(schema.songListId, " IS NULL");
    }

    /**
     * `song_list_id` is not null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater songListIdIsNotNull() {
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
    public PlaylistSong_Updater songListIdEq(@NonNull  String value) {
        // Equality never selects NULL rows. Use songListIdIsNull() to update those.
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
    public PlaylistSong_Updater songListIdNotEq(@NonNull  String value) {
        // Rows with song_list_id NULL are not updated by this condition, since NULL <> 'x' is not
        // true in SQL.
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
    public PlaylistSong_Updater songListIdIn(@NonNull Collection<String> value) {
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
    public PlaylistSong_Updater songListIdNotIn(@NonNull  Collection<String> value) {
        // NOT IN also leaves out rows whose song_list_id is NULL.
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
    public final PlaylistSong_Updater songListIdIn(@NonNull String... value) {
        // The varargs form is final and delegates to the Collection overload. A null array makes
        // Arrays.asList throw NullPointerException.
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
    public final PlaylistSong_Updater songListIdNotIn(@NonNull String... value) {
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
    public PlaylistSong_Updater songListIdLt(@NonNull  String value) {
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
    public PlaylistSong_Updater songListIdLe(@NonNull  String value) {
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
    public PlaylistSong_Updater songListIdGt(@NonNull  String value) {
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
    public PlaylistSong_Updater songListIdGe(@NonNull  String value) {
        return where(schema.songListId, ">=", value);
    }

    /**
     * `song_list_fake_id` is null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater songListFakeIdIsNull() {
        return where(schema.songListFakeId, " IS NULL");
    }

    /**
     * `song_list_fake_id` is not null
     * 
     * @return
     *     {@code this}.
     */
    public PlaylistSong_Updater songListFakeIdIsNotNull() {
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
    public PlaylistSong_Updater songListFakeIdEq(@NonNull  String value) {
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
    public PlaylistSong_Updater songListFakeIdNotEq(@NonNull  String value) {
        // Rows with song_list_fake_id NULL are not touched by <>.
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
    public PlaylistSong_Updater songListFakeIdIn(@NonNull Collection<String> value) {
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
    public PlaylistSong_Updater songListFakeIdNotIn(@NonNull  Collection<String> value) {
        // Rows with song_list_fake_id NULL are not touched by NOT IN either.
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
    public final PlaylistSong_Updater songListFakeIdIn(@NonNull String... value) {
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
    public final PlaylistSong_Updater songListFakeIdNotIn(@NonNull String... value) {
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
    public PlaylistSong_Updater songListFakeIdLt(@NonNull  String value) {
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
    public PlaylistSong_Updater songListFakeIdLe(@NonNull  String value) {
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
    public PlaylistSong_Updater songListFakeIdGt(@NonNull  String value) {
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
    public PlaylistSong_Updater songListFakeIdGe(@NonNull  String value) {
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
    public PlaylistSong_Updater songIdEq(@NonNull  String value) {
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
    public PlaylistSong_Updater songIdNotEq(@NonNull  String value) {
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
    public PlaylistSong_Updater songIdIn(@NonNull Collection<String> value) {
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
    public PlaylistSong_Updater songIdNotIn(@NonNull  Collection<String> value) {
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
    public final PlaylistSong_Updater songIdIn(@NonNull String... value) {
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
    public final PlaylistSong_Updater songIdNotIn(@NonNull String... value) {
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
    public PlaylistSong_Updater songIdLt(@NonNull  String value) {
        // Values stored as text compare as text: "10" sorts before "9", so songIdLt("9") also
        // updates a row with "10".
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
    public PlaylistSong_Updater songIdLe(@NonNull  String value) {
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
    public PlaylistSong_Updater songIdGt(@NonNull  String value) {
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
    public PlaylistSong_Updater songIdGe(@NonNull  String value) {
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
    public PlaylistSong_Updater createTimestampEq(double value) {
        // An exact double match is required. A computed 0.3 may differ from the stored value, so a
        // range is the dependable choice.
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
    public PlaylistSong_Updater createTimestampNotEq(double value) {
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
    public PlaylistSong_Updater createTimestampIn(@NonNull Collection<Double> value) {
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
    public PlaylistSong_Updater createTimestampNotIn(@NonNull  Collection<Double> value) {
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
    public final PlaylistSong_Updater createTimestampIn(@NonNull Double... value) {
        // Final, and routed through the Collection overload like the other varargs forms.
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
    public final PlaylistSong_Updater createTimestampNotIn(@NonNull Double... value) {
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
    public PlaylistSong_Updater createTimestampLt(double value) {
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
    public PlaylistSong_Updater createTimestampLe(double value) {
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
    public PlaylistSong_Updater createTimestampGt(double value) {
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
    public PlaylistSong_Updater createTimestampGe(double value) {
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
    public PlaylistSong_Updater createTimestampBetween(double lowerBound, double upperBound) {
        // Both ends are included: (1.0, 2.0) updates rows at 1.0 and at 2.0. A lower bound above
        // the upper bound updates nothing.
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
    public PlaylistSong_Updater _idEq(long value) {
        // _id appears only in conditions. This updater has no setter for it.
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
    public PlaylistSong_Updater _idNotEq(long value) {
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
    public PlaylistSong_Updater _idIn(@NonNull Collection<Long> value) {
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
    public PlaylistSong_Updater _idNotIn(@NonNull  Collection<Long> value) {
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
    public final PlaylistSong_Updater _idIn(@NonNull Long... value) {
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
    public final PlaylistSong_Updater _idNotIn(@NonNull Long... value) {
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
    public PlaylistSong_Updater _idLt(long value) {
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
    public PlaylistSong_Updater _idLe(long value) {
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
    public PlaylistSong_Updater _idGt(long value) {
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
    public PlaylistSong_Updater _idGe(long value) {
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
    public PlaylistSong_Updater _idBetween(long lowerBound, long upperBound) {
        // Both ends are included: (3, 5) updates ids 3, 4 and 5. (5, 3) updates no rows.
        return whereBetween(schema._id, lowerBound, upperBound);
    }
}
