/*
 * PlaylistSong_Deleter builds a delete query over the playlist_song table for Orma, with one
 * condition method for each comparison on each column. Each condition method passes the column
 * taken from the held PlaylistSong_Schema, together with an SQL operator or an IN list, to the
 * Deleter base class, and returns a PlaylistSong_Deleter so that calls can be chained before the
 * delete runs. Every constructor obtains the schema: directly, from another deleter, or from a
 * PlaylistSong_Relation.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "CloneDoesntCallSuperClone"})
public class PlaylistSong_Deleter extends Deleter<PlaylistSong, PlaylistSong_Deleter> {
    // Column descriptors used by every condition method; it is set once in each constructor and
    // never reassigned.
    final PlaylistSong_Schema schema;

    public PlaylistSong_Deleter(OrmaConnection conn, PlaylistSong_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Copy constructor; the base class receives the other deleter, and the schema is taken from
    // it.
    public PlaylistSong_Deleter(@NonNull PlaylistSong_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    // Starts from a relation, so the relation's existing state reaches the base class and its
    // schema is reused here.
    public PlaylistSong_Deleter(@NonNull PlaylistSong_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PlaylistSong_Deleter clone() {
        return new PlaylistSong_Deleter(this);
    }

    @Override
    @NonNull
    public PlaylistSong_Schema getSchema() {
        return schema;
    }

    public PlaylistSong_Deleter songListIdIsNull() {
        // Adds an "IS NULL" test on song_list_id; no value is bound to it.
        return where(schema.songListId, " IS NULL");
    }

    public PlaylistSong_Deleter songListIdIsNotNull() {
        return where(schema.songListId, " IS NOT NULL");
    }

    public PlaylistSong_Deleter songListIdEq(@NonNull String value) {
        // Adds an equality test "= value" on song_list_id; the value is passed to the base class
        // apart from the operator text.
        return where(schema.songListId, "=", value);
    }

    public PlaylistSong_Deleter songListIdNotEq(@NonNull String value) {
        return where(schema.songListId, "<>", value);
    }

    public PlaylistSong_Deleter songListIdIn(@NonNull Collection<String> values) {
        // The first argument false gives an IN test, while true in songListIdNotIn gives NOT IN.
        return in(false, schema.songListId, values);
    }

    public PlaylistSong_Deleter songListIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListId, values);
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter songListIdIn(@NonNull String... values) {
        // The varargs form wraps the array with Arrays.asList and hands it to the Collection
        // overload.
        return songListIdIn(Arrays.asList(values));
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter songListIdNotIn(@NonNull String... values) {
        return songListIdNotIn(Arrays.asList(values));
    }

    public PlaylistSong_Deleter songListIdLt(@NonNull String value) {
        // The comparison is made on the column's text, so it follows string order rather than
        // numeric order.
        return where(schema.songListId, "<", value);
    }

    public PlaylistSong_Deleter songListIdLe(@NonNull String value) {
        return where(schema.songListId, "<=", value);
    }

    public PlaylistSong_Deleter songListIdGt(@NonNull String value) {
        return where(schema.songListId, ">", value);
    }

    public PlaylistSong_Deleter songListIdGe(@NonNull String value) {
        return where(schema.songListId, ">=", value);
    }

    public PlaylistSong_Deleter songListFakeIdIsNull() {
        // The same set of tests as for song_list_id, applied to the song_list_fake_id column.
        return where(schema.songListFakeId, " IS NULL");
    }

    public PlaylistSong_Deleter songListFakeIdIsNotNull() {
        return where(schema.songListFakeId, " IS NOT NULL");
    }

    public PlaylistSong_Deleter songListFakeIdEq(@NonNull String value) {
        return where(schema.songListFakeId, "=", value);
    }

    public PlaylistSong_Deleter songListFakeIdNotEq(@NonNull String value) {
        return where(schema.songListFakeId, "<>", value);
    }

    public PlaylistSong_Deleter songListFakeIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songListFakeId, values);
    }

    public PlaylistSong_Deleter songListFakeIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListFakeId, values);
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter songListFakeIdIn(@NonNull String... values) {
        return songListFakeIdIn(Arrays.asList(values));
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter songListFakeIdNotIn(@NonNull String... values) {
        return songListFakeIdNotIn(Arrays.asList(values));
    }

    public PlaylistSong_Deleter songListFakeIdLt(@NonNull String value) {
        return where(schema.songListFakeId, "<", value);
    }

    public PlaylistSong_Deleter songListFakeIdLe(@NonNull String value) {
        return where(schema.songListFakeId, "<=", value);
    }

    public PlaylistSong_Deleter songListFakeIdGt(@NonNull String value) {
        return where(schema.songListFakeId, ">", value);
    }

    public PlaylistSong_Deleter songListFakeIdGe(@NonNull String value) {
        return where(schema.songListFakeId, ">=", value);
    }

    // Unlike the two playlist id columns, song_id has no IS NULL or IS NOT NULL methods.
    public PlaylistSong_Deleter songIdEq(@NonNull String value) {
        return where(schema.songId, "=", value);
    }

    public PlaylistSong_Deleter songIdNotEq(@NonNull String value) {
        return where(schema.songId, "<>", value);
    }

    public PlaylistSong_Deleter songIdIn(@NonNull Collection<String> values) {
        // Matches any song in the collection, for example ["a", "b"] removes rows whose song_id is
        // "a" or "b".
        return in(false, schema.songId, values);
    }

    public PlaylistSong_Deleter songIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songId, values);
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter songIdIn(@NonNull String... values) {
        return songIdIn(Arrays.asList(values));
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter songIdNotIn(@NonNull String... values) {
        return songIdNotIn(Arrays.asList(values));
    }

    public PlaylistSong_Deleter songIdLt(@NonNull String value) {
        return where(schema.songId, "<", value);
    }

    public PlaylistSong_Deleter songIdLe(@NonNull String value) {
        return where(schema.songId, "<=", value);
    }

    public PlaylistSong_Deleter songIdGt(@NonNull String value) {
        return where(schema.songId, ">", value);
    }

    public PlaylistSong_Deleter songIdGe(@NonNull String value) {
        return where(schema.songId, ">=", value);
    }

    public PlaylistSong_Deleter createTimestampEq(double value) {
        // Equality on the timestamp in ms, which is a double; it matches only an exactly equal
        // stored value.
        return where(schema.createTimestamp, "=", value);
    }

    public PlaylistSong_Deleter createTimestampNotEq(double value) {
        return where(schema.createTimestamp, "<>", value);
    }

    public PlaylistSong_Deleter createTimestampIn(@NonNull Collection<Double> values) {
        // Values are boxed Doubles because the IN list is a Collection.
        return in(false, schema.createTimestamp, values);
    }

    public PlaylistSong_Deleter createTimestampNotIn(@NonNull Collection<Double> values) {
        return in(true, schema.createTimestamp, values);
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter createTimestampIn(@NonNull Double... values) {
        // The varargs form wraps its Double array with Arrays.asList, as the string forms do.
        return createTimestampIn(Arrays.asList(values));
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter createTimestampNotIn(@NonNull Double... values) {
        return createTimestampNotIn(Arrays.asList(values));
    }

    public PlaylistSong_Deleter createTimestampLt(double value) {
        return where(schema.createTimestamp, "<", value);
    }

    public PlaylistSong_Deleter createTimestampLe(double value) {
        return where(schema.createTimestamp, "<=", value);
    }

    public PlaylistSong_Deleter createTimestampGt(double value) {
        return where(schema.createTimestamp, ">", value);
    }

    public PlaylistSong_Deleter createTimestampGe(double value) {
        return where(schema.createTimestamp, ">=", value);
    }

    public PlaylistSong_Deleter createTimestampBetween(double minimum, double maximum) {
        // Range test on the timestamp, using minimum and maximum as the two bounds of
        // whereBetween.
        return whereBetween(schema.createTimestamp, minimum, maximum);
    }

    public PlaylistSong_Deleter _idEq(long value) {
        // Conditions on the local row key, for deleting particular rows rather than every link
        // that shares a playlist or song id.
        return where(schema._id, "=", value);
    }

    public PlaylistSong_Deleter _idNotEq(long value) {
        return where(schema._id, "<>", value);
    }

    public PlaylistSong_Deleter _idIn(@NonNull Collection<Long> values) {
        // IN test on row keys; _idNotIn passes true for NOT IN.
        return in(false, schema._id, values);
    }

    public PlaylistSong_Deleter _idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema._id, values);
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter _idIn(@NonNull Long... values) {
        return _idIn(Arrays.asList(values));
    }

    @SafeVarargs
    @NonNull
    public final PlaylistSong_Deleter _idNotIn(@NonNull Long... values) {
        return _idNotIn(Arrays.asList(values));
    }

    public PlaylistSong_Deleter _idLt(long value) {
        return where(schema._id, "<", value);
    }

    public PlaylistSong_Deleter _idLe(long value) {
        return where(schema._id, "<=", value);
    }

    public PlaylistSong_Deleter _idGt(long value) {
        return where(schema._id, ">", value);
    }

    public PlaylistSong_Deleter _idGe(long value) {
        return where(schema._id, ">=", value);
    }

    public PlaylistSong_Deleter _idBetween(long minimum, long maximum) {
        // Range test on row keys, using minimum and maximum as the bounds of whereBetween.
        return whereBetween(schema._id, minimum, maximum);
    }
}
