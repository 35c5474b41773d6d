/*
 * Builds the condition part of a delete over Playlist rows, one chainable method per column and
 * comparison, on top of the Orma Deleter base class. Each condition method hands a column object
 * from the shared schema, an operator string and, where needed, a value to the inherited where, in
 * or whereBetween call, and then returns the builder so calls can be chained. The three
 * constructors differ only in where the base state and the schema come from: a connection, another
 * deleter, or a relation. clone relies on the copy constructor, so a copy starts from the state
 * the base class carries over.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Every condition method returns Playlist_Deleter rather than the base type, so a chain such as
 * accountIdEq(a).songListTypeGt(0) keeps these column methods in reach at each step.
 */
public class Playlist_Deleter extends Deleter<Playlist, Playlist_Deleter> {

    /**
     * Source of every column object passed to where, in and whereBetween. It is final and set by
     * each constructor, so no condition method has to check it for null.
     */
    final Playlist_Schema schema;

    /**
     * Starts a builder on a connection. The schema given here is the one that every later
     * condition method reads its columns from.
     */
    public Playlist_Deleter(OrmaConnection conn, Playlist_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It reads the schema through getSchema, so the copy refers to
     * the same schema object as the original.
     */
    public Playlist_Deleter(Playlist_Deleter builder) {
        super(builder);
        this.schema = builder.getSchema();
    }

    /**
     * Takes the base state from a relation and reuses the relation's schema, so the columns named
     * here are the same objects the relation holds.
     */
    public Playlist_Deleter(Playlist_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Lets a caller branch a partly built delete: conditions added to the returned copy go onto a
     * separate Playlist_Deleter instance, built by the copy constructor.
     */
    @Override
    public Playlist_Deleter clone() {
        return new Playlist_Deleter(this);
    }

    @Override
    @NonNull
    public Playlist_Schema getSchema() {
        return schema;
    }

    /**
     * Null tests pass only the column and an operator with no value. The leading space keeps " IS
     * NULL" apart from the column text it follows.
     */
    public Playlist_Deleter songListIdIsNull() {
        return where(schema.songListId, " IS NULL");
    }

    public Playlist_Deleter songListIdIsNotNull() {
        return where(schema.songListId, " IS NOT NULL");
    }

    /**
     * The value goes to where as its own argument, not joined into the operator text, so
     * songListIdEq(x) passes "=" and x separately.
     */
    public Playlist_Deleter songListIdEq(@NonNull String value) {
        return where(schema.songListId, "=", value);
    }

    public Playlist_Deleter songListIdNotEq(@NonNull String value) {
        return where(schema.songListId, "<>", value);
    }

    /**
     * The boolean chooses the form: false gives IN and true gives NOT IN. songListIdNotIn passes
     * true with the same column.
     */
    public Playlist_Deleter songListIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songListId, values);
    }

    public Playlist_Deleter songListIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and calls the Collection overload, so
     * both forms end in the same in call. It is final, so subclasses can change only the
     * Collection version.
     */
    public final Playlist_Deleter songListIdIn(@NonNull String... values) {
        return songListIdIn(Arrays.asList(values));
    }

    public final Playlist_Deleter songListIdNotIn(@NonNull String... values) {
        return songListIdNotIn(Arrays.asList(values));
    }

    /**
     * Lt, Le, Gt and Ge differ only in the operator string "<", "<=", ">" or ">=". For this String
     * column they compare text values.
     */
    public Playlist_Deleter songListIdLt(@NonNull String value) {
        return where(schema.songListId, "<", value);
    }

    public Playlist_Deleter songListIdLe(@NonNull String value) {
        return where(schema.songListId, "<=", value);
    }

    public Playlist_Deleter songListIdGt(@NonNull String value) {
        return where(schema.songListId, ">", value);
    }

    public Playlist_Deleter songListIdGe(@NonNull String value) {
        return where(schema.songListId, ">=", value);
    }

    /**
     * songListFakeId gets the same set of null, equality, membership and range methods as
     * songListId, each pointed at schema.songListFakeId.
     */
    public Playlist_Deleter songListFakeIdIsNull() {
        return where(schema.songListFakeId, " IS NULL");
    }

    public Playlist_Deleter songListFakeIdIsNotNull() {
        return where(schema.songListFakeId, " IS NOT NULL");
    }

    public Playlist_Deleter songListFakeIdEq(@NonNull String value) {
        return where(schema.songListFakeId, "=", value);
    }

    public Playlist_Deleter songListFakeIdNotEq(@NonNull String value) {
        return where(schema.songListFakeId, "<>", value);
    }

    public Playlist_Deleter songListFakeIdIn(@NonNull Collection<String> values) {
        return in(false, schema.songListFakeId, values);
    }

    public Playlist_Deleter songListFakeIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListFakeId, values);
    }

    public final Playlist_Deleter songListFakeIdIn(@NonNull String... values) {
        return songListFakeIdIn(Arrays.asList(values));
    }

    public final Playlist_Deleter songListFakeIdNotIn(@NonNull String... values) {
        return songListFakeIdNotIn(Arrays.asList(values));
    }

    public Playlist_Deleter songListFakeIdLt(@NonNull String value) {
        return where(schema.songListFakeId, "<", value);
    }

    public Playlist_Deleter songListFakeIdLe(@NonNull String value) {
        return where(schema.songListFakeId, "<=", value);
    }

    public Playlist_Deleter songListFakeIdGt(@NonNull String value) {
        return where(schema.songListFakeId, ">", value);
    }

    public Playlist_Deleter songListFakeIdGe(@NonNull String value) {
        return where(schema.songListFakeId, ">=", value);
    }

    /**
     * accountId follows the same pattern, including the IS NULL and IS NOT NULL tests.
     */
    public Playlist_Deleter accountIdIsNull() {
        return where(schema.accountId, " IS NULL");
    }

    public Playlist_Deleter accountIdIsNotNull() {
        return where(schema.accountId, " IS NOT NULL");
    }

    public Playlist_Deleter accountIdEq(@NonNull String value) {
        return where(schema.accountId, "=", value);
    }

    public Playlist_Deleter accountIdNotEq(@NonNull String value) {
        return where(schema.accountId, "<>", value);
    }

    public Playlist_Deleter accountIdIn(@NonNull Collection<String> values) {
        return in(false, schema.accountId, values);
    }

    public Playlist_Deleter accountIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.accountId, values);
    }

    public final Playlist_Deleter accountIdIn(@NonNull String... values) {
        return accountIdIn(Arrays.asList(values));
    }

    public final Playlist_Deleter accountIdNotIn(@NonNull String... values) {
        return accountIdNotIn(Arrays.asList(values));
    }

    public Playlist_Deleter accountIdLt(@NonNull String value) {
        return where(schema.accountId, "<", value);
    }

    public Playlist_Deleter accountIdLe(@NonNull String value) {
        return where(schema.accountId, "<=", value);
    }

    public Playlist_Deleter accountIdGt(@NonNull String value) {
        return where(schema.accountId, ">", value);
    }

    public Playlist_Deleter accountIdGe(@NonNull String value) {
        return where(schema.accountId, ">=", value);
    }

    /**
     * Unlike the three columns above, songListName has no IsNull or IsNotNull methods. Its
     * conditions start at equality.
     */
    public Playlist_Deleter songListNameEq(@NonNull String value) {
        return where(schema.songListName, "=", value);
    }

    public Playlist_Deleter songListNameNotEq(@NonNull String value) {
        return where(schema.songListName, "<>", value);
    }

    public Playlist_Deleter songListNameIn(@NonNull Collection<String> values) {
        return in(false, schema.songListName, values);
    }

    public Playlist_Deleter songListNameNotIn(@NonNull Collection<String> values) {
        return in(true, schema.songListName, values);
    }

    public final Playlist_Deleter songListNameIn(@NonNull String... values) {
        return songListNameIn(Arrays.asList(values));
    }

    public final Playlist_Deleter songListNameNotIn(@NonNull String... values) {
        return songListNameNotIn(Arrays.asList(values));
    }

    public Playlist_Deleter songListNameLt(@NonNull String value) {
        return where(schema.songListName, "<", value);
    }

    public Playlist_Deleter songListNameLe(@NonNull String value) {
        return where(schema.songListName, "<=", value);
    }

    public Playlist_Deleter songListNameGt(@NonNull String value) {
        return where(schema.songListName, ">", value);
    }

    public Playlist_Deleter songListNameGe(@NonNull String value) {
        return where(schema.songListName, ">=", value);
    }

    /**
     * songListType conditions take a primitive int. The In and NotIn forms take boxed Integer
     * values, because they go through a Collection.
     */
    public Playlist_Deleter songListTypeEq(int value) {
        return where(schema.songListType, "=", value);
    }

    public Playlist_Deleter songListTypeNotEq(int value) {
        return where(schema.songListType, "<>", value);
    }

    public Playlist_Deleter songListTypeIn(@NonNull Collection<Integer> values) {
        return in(false, schema.songListType, values);
    }

    public Playlist_Deleter songListTypeNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.songListType, values);
    }

    /**
     * Arrays.asList on an Integer array keeps one element per argument, so songListTypeIn(1, 2)
     * reaches in as a list of two values.
     */
    public final Playlist_Deleter songListTypeIn(@NonNull Integer... values) {
        return songListTypeIn(Arrays.asList(values));
    }

    public final Playlist_Deleter songListTypeNotIn(@NonNull Integer... values) {
        return songListTypeNotIn(Arrays.asList(values));
    }

    public Playlist_Deleter songListTypeLt(int value) {
        return where(schema.songListType, "<", value);
    }

    public Playlist_Deleter songListTypeLe(int value) {
        return where(schema.songListType, "<=", value);
    }

    public Playlist_Deleter songListTypeGt(int value) {
        return where(schema.songListType, ">", value);
    }

    public Playlist_Deleter songListTypeGe(int value) {
        return where(schema.songListType, ">=", value);
    }

    /**
     * The range goes to whereBetween as a min and a max with no check of their order here.
     * songListTypeBetween(1, 3) passes 1 as min and 3 as max.
     */
    public Playlist_Deleter songListTypeBetween(int min, int max) {
        return whereBetween(schema.songListType, min, max);
    }

    /**
     * createTimestamp comparisons take a double, so Eq and NotEq match a stored value only when it
     * compares equal as a floating-point number.
     */
    public Playlist_Deleter createTimestampEq(double value) {
        return where(schema.createTimestamp, "=", value);
    }

    public Playlist_Deleter createTimestampNotEq(double value) {
        return where(schema.createTimestamp, "<>", value);
    }

    public Playlist_Deleter createTimestampIn(@NonNull Collection<Double> values) {
        return in(false, schema.createTimestamp, values);
    }

    public Playlist_Deleter createTimestampNotIn(@NonNull Collection<Double> values) {
        return in(true, schema.createTimestamp, values);
    }

    public final Playlist_Deleter createTimestampIn(@NonNull Double... values) {
        return createTimestampIn(Arrays.asList(values));
    }

    public final Playlist_Deleter createTimestampNotIn(@NonNull Double... values) {
        return createTimestampNotIn(Arrays.asList(values));
    }

    public Playlist_Deleter createTimestampLt(double value) {
        return where(schema.createTimestamp, "<", value);
    }

    public Playlist_Deleter createTimestampLe(double value) {
        return where(schema.createTimestamp, "<=", value);
    }

    public Playlist_Deleter createTimestampGt(double value) {
        return where(schema.createTimestamp, ">", value);
    }

    public Playlist_Deleter createTimestampGe(double value) {
        return where(schema.createTimestamp, ">=", value);
    }

    /**
     * Same whereBetween path as songListTypeBetween, with double bounds.
     */
    public Playlist_Deleter createTimestampBetween(double min, double max) {
        return whereBetween(schema.createTimestamp, min, max);
    }

    /**
     * _id conditions take a primitive long. The In and NotIn forms take Long values.
     */
    public Playlist_Deleter _idEq(long value) {
        return where(schema._id, "=", value);
    }

    public Playlist_Deleter _idNotEq(long value) {
        return where(schema._id, "<>", value);
    }

    public Playlist_Deleter _idIn(@NonNull Collection<Long> values) {
        return in(false, schema._id, values);
    }

    public Playlist_Deleter _idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema._id, values);
    }

    public final Playlist_Deleter _idIn(@NonNull Long... values) {
        return _idIn(Arrays.asList(values));
    }

    public final Playlist_Deleter _idNotIn(@NonNull Long... values) {
        return _idNotIn(Arrays.asList(values));
    }

    public Playlist_Deleter _idLt(long value) {
        return where(schema._id, "<", value);
    }

    public Playlist_Deleter _idLe(long value) {
        return where(schema._id, "<=", value);
    }

    public Playlist_Deleter _idGt(long value) {
        return where(schema._id, ">", value);
    }

    public Playlist_Deleter _idGe(long value) {
        return where(schema._id, ">=", value);
    }

    /**
     * Range over _id through whereBetween. For example, _idBetween(10, 20) passes 10 as min and 20
     * as max.
     */
    public Playlist_Deleter _idBetween(long min, long max) {
        return whereBetween(schema._id, min, max);
    }
}
