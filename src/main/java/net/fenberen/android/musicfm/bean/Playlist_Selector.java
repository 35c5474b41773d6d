package net.fenberen.android.musicfm.bean;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed query builder for Playlist rows. The second type argument lets the inherited builder
 * methods return Playlist_Selector, so conditions, sort keys and aggregates chain without casts.
 * Every condition and sort method here returns the value of the inherited where, in, whereBetween
 * or orderBy call.
 */
public class Playlist_Selector extends Selector<Playlist, Playlist_Selector> {
    
    /**
     * The schema supplies the column objects that every condition, sort key and aggregate refers
     * to. It is set once at construction. The copy constructor and clone share the same object
     * rather than copying it.
     */
    final Playlist_Schema schema;
    
    public Playlist_Selector(OrmaConnection conn, Playlist_Schema schema) {
        super(conn);
        // The schema given here is the one all later column references use, so it must describe
        // the Playlist table.
        this.schema = schema;
    }
    
    public Playlist_Selector(Playlist_Selector selector) {
        super(selector);
        // A copy takes the very same schema reference as its source, so both selectors point at
        // one column set.
        this.schema = selector.getSchema();
    }
    
    public Playlist_Selector(Playlist_Relation relation) {
        super(relation);
        // When built from a relation, the selector takes over the relation's schema.
        this.schema = relation.getSchema();
    }
    
    @Override
    public Playlist_Selector clone() {
        // clone goes through the copy constructor, so the result keeps this class's type and the
        // same schema.
        return new Playlist_Selector(this);
    }
    
    @NonNull
    @Override
    public Playlist_Schema getSchema() {
        // The field is final and set in every constructor, which keeps the NonNull return as long
        // as no constructor receives a null schema.
        return schema;
    }
    
    
    /***** WHERE ****/
    
    // for songListId:String
    
    /**
     * Add a "{@code songListId} IS NULL" expression to the WHERE clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector songListIdIsNull() {
        // The operator starts with a space because it is joined directly onto the column name. The
        // symbolic operators such as "=" need no space.
        return where(schema.songListId, " IS NULL");
    }
    
    /**
     * Add a "{@code songListId} IS NOT NULL" expression to the WHERE clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector songListIdIsNotNull() {
        return where(schema.songListId, " IS NOT NULL");
    }
    
    /**
     * Add a "{@code songListId} {@literal =} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListIdEq(@NonNull String value) {
        return where(schema.songListId, "=", value);
    }
    
    /**
     * Add a "{@code songListId} {@literal <>} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListIdNotEq(@NonNull String value) {
        // In SQL a comparison with NULL is never true. A row whose songListId is NULL therefore
        // matches neither songListIdEq nor songListIdNotEq. Such rows are only selected through
        // songListIdIsNull().
        return where(schema.songListId, "<>", value);
    }
    
    /**
     * Add a "{@code songListId} IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListIdIn(String...)
     * @see #songListIdNotIn(Collection)
     */
    public Playlist_Selector songListIdIn(@NonNull Collection<String> list) {
        // The false argument builds IN. The NOT IN variants pass true to the same in() call.
        return in(false, schema.songListId, list);
    }
    
    /**
     * Add a "{@code songListId} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListIdNotIn(String...)
     * @see #songListIdIn(Collection)
     */
    public Playlist_Selector songListIdNotIn(@NonNull Collection<String> list) {
        // NOT IN likewise leaves out rows whose songListId is NULL, because comparing NULL with
        // any list entry is not true.
        return in(true, schema.songListId, list);
    }
    
    /**
     * Add a "{@code songListId} IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListIdIn(Collection)
     * @see #songListIdNotIn(String...)
     */
    public final Playlist_Selector songListIdIn(@NonNull String... list) {
        // Arrays.asList wraps the varargs array as a fixed-size list view instead of copying it.
        // The Collection overload does the real work, so a change there covers both forms. A call
        // with no arguments passes an empty list.
        return songListIdIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListId} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListIdNotIn(Collection)
     * @see #songListIdIn(String...)
     */
    public final Playlist_Selector songListIdNotIn(@NonNull String... list) {
        return songListIdNotIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListId} {@literal <} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListIdLt(@NonNull String value) {
        // songListId holds strings, so Lt, Le, Gt and Ge compare as text, not as numbers. For
        // example, "10" sorts before "9" because '1' precedes '9'.
        return where(schema.songListId, "<", value);
    }
    
    /**
     * Add a "{@code songListId} {@literal <=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListIdLe(@NonNull String value) {
        return where(schema.songListId, "<=", value);
    }
    
    /**
     * Add a "{@code songListId} {@literal >} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListIdGt(@NonNull String value) {
        return where(schema.songListId, ">", value);
    }
    
    /**
     * Add a "{@code songListId} {@literal >=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListIdGe(@NonNull String value) {
        return where(schema.songListId, ">=", value);
    }
    
    // for songListFakeId:String
    
    /**
     * Add a "{@code songListFakeId} IS NULL" expression to the WHERE clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdIsNull() {
        // As with songListId, the leading space separates the keyword from the column name.
        return where(schema.songListFakeId, " IS NULL");
    }
    
    /**
     * Add a "{@code songListFakeId} IS NOT NULL" expression to the WHERE clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdIsNotNull() {
        return where(schema.songListFakeId, " IS NOT NULL");
    }
    
    /**
     * Add a "{@code songListFakeId} {@literal =} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdEq(@NonNull String value) {
        return where(schema.songListFakeId, "=", value);
    }
    
    /**
     * Add a "{@code songListFakeId} {@literal <>} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdNotEq(@NonNull String value) {
        // A NULL songListFakeId matches neither Eq nor NotEq. Such rows need
        // songListFakeIdIsNull().
        return where(schema.songListFakeId, "<>", value);
    }
    
    /**
     * Add a "{@code songListFakeId} IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListFakeIdIn(String...)
     * @see #songListFakeIdNotIn(Collection)
     */
    public Playlist_Selector songListFakeIdIn(@NonNull Collection<String> list) {
        return in(false, schema.songListFakeId, list);
    }
    
    /**
     * Add a "{@code songListFakeId} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListFakeIdNotIn(String...)
     * @see #songListFakeIdIn(Collection)
     */
    public Playlist_Selector songListFakeIdNotIn(@NonNull Collection<String> list) {
        // NOT IN also leaves out rows whose songListFakeId is NULL.
        return in(true, schema.songListFakeId, list);
    }
    
    /**
     * Add a "{@code songListFakeId} IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListFakeIdIn(Collection)
     * @see #songListFakeIdNotIn(String...)
     */
    public final Playlist_Selector songListFakeIdIn(@NonNull String... list) {
        return songListFakeIdIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListFakeId} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListFakeIdNotIn(Collection)
     * @see #songListFakeIdIn(String...)
     */
    public final Playlist_Selector songListFakeIdNotIn(@NonNull String... list) {
        return songListFakeIdNotIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListFakeId} {@literal <} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdLt(@NonNull String value) {
        // The comparison is on text: "10" counts as less than "9".
        return where(schema.songListFakeId, "<", value);
    }
    
    /**
     * Add a "{@code songListFakeId} {@literal <=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdLe(@NonNull String value) {
        return where(schema.songListFakeId, "<=", value);
    }
    
    /**
     * Add a "{@code songListFakeId} {@literal >} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdGt(@NonNull String value) {
        return where(schema.songListFakeId, ">", value);
    }
    
    /**
     * Add a "{@code songListFakeId} {@literal >=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListFakeIdGe(@NonNull String value) {
        return where(schema.songListFakeId, ">=", value);
    }
    
    // for accountId:String
    
    /**
     * Add a "{@code accountId} IS NULL" expression to the WHERE clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector accountIdIsNull() {
        return where(schema.accountId, " IS NULL");
    }
    
    /**
     * Add a "{@code accountId} IS NOT NULL" expression to the WHERE clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector accountIdIsNotNull() {
        return where(schema.accountId, " IS NOT NULL");
    }
    
    /**
     * Add a "{@code accountId} {@literal =} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector accountIdEq(@NonNull String value) {
        return where(schema.accountId, "=", value);
    }
    
    /**
     * Add a "{@code accountId} {@literal <>} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector accountIdNotEq(@NonNull String value) {
        // A row with a NULL accountId is not returned by accountIdNotEq. Only accountIdIsNull()
        // selects it.
        return where(schema.accountId, "<>", value);
    }
    
    /**
     * Add a "{@code accountId} IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #accountIdIn(String...)
     * @see #accountIdNotIn(Collection)
     */
    public Playlist_Selector accountIdIn(@NonNull Collection<String> list) {
        return in(false, schema.accountId, list);
    }
    
    /**
     * Add a "{@code accountId} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #accountIdNotIn(String...)
     * @see #accountIdIn(Collection)
     */
    public Playlist_Selector accountIdNotIn(@NonNull Collection<String> list) {
        // NOT IN also leaves out rows whose accountId is NULL.
        return in(true, schema.accountId, list);
    }
    
    /**
     * Add a "{@code accountId} IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #accountIdIn(Collection)
     * @see #accountIdNotIn(String...)
     */
    public final Playlist_Selector accountIdIn(@NonNull String... list) {
        return accountIdIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code accountId} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #accountIdNotIn(Collection)
     * @see #accountIdIn(String...)
     */
    public final Playlist_Selector accountIdNotIn(@NonNull String... list) {
        return accountIdNotIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code accountId} {@literal <} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector accountIdLt(@NonNull String value) {
        // accountId is a string, so ordering comparisons are lexical: "10" counts as less than
        // "9".
        return where(schema.accountId, "<", value);
    }
    
    /**
     * Add a "{@code accountId} {@literal <=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector accountIdLe(@NonNull String value) {
        return where(schema.accountId, "<=", value);
    }
    
    /**
     * Add a "{@code accountId} {@literal >} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector accountIdGt(@NonNull String value) {
        return where(schema.accountId, ">", value);
    }
    
    /**
     * Add a "{@code accountId} {@literal >=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector accountIdGe(@NonNull String value) {
        return where(schema.accountId, ">=", value);
    }
    
    // for songListName:String
    
    /**
     * Add a "{@code songListName} {@literal =} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListNameEq(@NonNull String value) {
        return where(schema.songListName, "=", value);
    }
    
    /**
     * Add a "{@code songListName} {@literal <>} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListNameNotEq(@NonNull String value) {
        return where(schema.songListName, "<>", value);
    }
    
    /**
     * Add a "{@code songListName} IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListNameIn(String...)
     * @see #songListNameNotIn(Collection)
     */
    public Playlist_Selector songListNameIn(@NonNull Collection<String> list) {
        return in(false, schema.songListName, list);
    }
    
    /**
     * Add a "{@code songListName} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListNameNotIn(String...)
     * @see #songListNameIn(Collection)
     */
    public Playlist_Selector songListNameNotIn(@NonNull Collection<String> list) {
        return in(true, schema.songListName, list);
    }
    
    /**
     * Add a "{@code songListName} IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListNameIn(Collection)
     * @see #songListNameNotIn(String...)
     */
    public final Playlist_Selector songListNameIn(@NonNull String... list) {
        return songListNameIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListName} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListNameNotIn(Collection)
     * @see #songListNameIn(String...)
     */
    public final Playlist_Selector songListNameNotIn(@NonNull String... list) {
        return songListNameNotIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListName} {@literal <} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListNameLt(@NonNull String value) {
        // songListName compares as text, so ordering follows character codes, not natural or
        // numeric order.
        return where(schema.songListName, "<", value);
    }
    
    /**
     * Add a "{@code songListName} {@literal <=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListNameLe(@NonNull String value) {
        return where(schema.songListName, "<=", value);
    }
    
    /**
     * Add a "{@code songListName} {@literal >} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListNameGt(@NonNull String value) {
        return where(schema.songListName, ">", value);
    }
    
    /**
     * Add a "{@code songListName} {@literal >=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListNameGe(@NonNull String value) {
        return where(schema.songListName, ">=", value);
    }
    
    // for songListType:int
    
    /**
     * Add a "{@code songListType} {@literal =} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListTypeEq(int value) {
        return where(schema.songListType, "=", value);
    }
    
    /**
     * Add a "{@code songListType} {@literal <>} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListTypeNotEq(int value) {
        return where(schema.songListType, "<>", value);
    }
    
    /**
     * Add a "{@code songListType} IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListTypeIn(Integer...)
     * @see #songListTypeNotIn(Collection)
     */
    public Playlist_Selector songListTypeIn(@NonNull Collection<Integer> list) {
        return in(false, schema.songListType, list);
    }
    
    /**
     * Add a "{@code songListType} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #songListTypeNotIn(Integer...)
     * @see #songListTypeIn(Collection)
     */
    public Playlist_Selector songListTypeNotIn(@NonNull Collection<Integer> list) {
        return in(true, schema.songListType, list);
    }
    
    /**
     * Add a "{@code songListType} IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListTypeIn(Collection)
     * @see #songListTypeNotIn(Integer...)
     */
    public final Playlist_Selector songListTypeIn(@NonNull Integer... list) {
        // The varargs take boxed Integer values so that Arrays.asList produces the
        // Collection<Integer> the overload expects. A primitive int array would not convert this
        // way.
        return songListTypeIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListType} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #songListTypeNotIn(Collection)
     * @see #songListTypeIn(Integer...)
     */
    public final Playlist_Selector songListTypeNotIn(@NonNull Integer... list) {
        return songListTypeNotIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code songListType} {@literal <} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListTypeLt(int value) {
        // songListType is an int column, so comparisons here are numeric: 9 is less than 10.
        return where(schema.songListType, "<", value);
    }
    
    /**
     * Add a "{@code songListType} {@literal <=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListTypeLe(int value) {
        return where(schema.songListType, "<=", value);
    }
    
    /**
     * Add a "{@code songListType} {@literal >} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListTypeGt(int value) {
        return where(schema.songListType, ">", value);
    }
    
    /**
     * Add a "{@code songListType} {@literal >=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector songListTypeGe(int value) {
        return where(schema.songListType, ">=", value);
    }
    
    /**
     * Add a "{@code songListType} BETWEEN *lower* AND *upper*" expression to the WHERE clause.
     *
     * @param lower lower bound (inclusive)
     * @param upper upper bound (inclusive)
     * @return {@code this}
     */
    public Playlist_Selector songListTypeBetween(int lower, int upper) {
        // BETWEEN includes both ends, so songListTypeBetween(1, 3) matches 1, 2 and 3. The bounds
        // are passed in the given order. With lower above upper, as in (3, 1), no row matches.
        return whereBetween(schema.songListType, lower, upper);
    }
    
    // for createTimestamp:double
    
    /**
     * Add a "{@code createTimestamp} {@literal =} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector createTimestampEq(double value) {
        // Equality on a double needs the exact stored value. A timestamp computed as 0.1 + 0.2
        // does not equal one stored as 0.3, so createTimestampBetween with a small margin is the
        // looser match.
        return where(schema.createTimestamp, "=", value);
    }
    
    /**
     * Add a "{@code createTimestamp} {@literal <>} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector createTimestampNotEq(double value) {
        return where(schema.createTimestamp, "<>", value);
    }
    
    /**
     * Add a "{@code createTimestamp} IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #createTimestampIn(Double...)
     * @see #createTimestampNotIn(Collection)
     */
    public Playlist_Selector createTimestampIn(@NonNull Collection<Double> list) {
        return in(false, schema.createTimestamp, list);
    }
    
    /**
     * Add a "{@code createTimestamp} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #createTimestampNotIn(Double...)
     * @see #createTimestampIn(Collection)
     */
    public Playlist_Selector createTimestampNotIn(@NonNull Collection<Double> list) {
        return in(true, schema.createTimestamp, list);
    }
    
    /**
     * Add a "{@code createTimestamp} IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #createTimestampIn(Collection)
     * @see #createTimestampNotIn(Double...)
     */
    public final Playlist_Selector createTimestampIn(@NonNull Double... list) {
        // Boxed Double values are needed for the same reason as in the Integer form: Arrays.asList
        // must yield a Collection<Double>.
        return createTimestampIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code createTimestamp} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #createTimestampNotIn(Collection)
     * @see #createTimestampIn(Double...)
     */
    public final Playlist_Selector createTimestampNotIn(@NonNull Double... list) {
        return createTimestampNotIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code createTimestamp} {@literal <} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector createTimestampLt(double value) {
        return where(schema.createTimestamp, "<", value);
    }
    
    /**
     * Add a "{@code createTimestamp} {@literal <=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector createTimestampLe(double value) {
        return where(schema.createTimestamp, "<=", value);
    }
    
    /**
     * Add a "{@code createTimestamp} {@literal >} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector createTimestampGt(double value) {
        return where(schema.createTimestamp, ">", value);
    }
    
    /**
     * Add a "{@code createTimestamp} {@literal >=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector createTimestampGe(double value) {
        return where(schema.createTimestamp, ">=", value);
    }
    
    /**
     * Add a "{@code createTimestamp} BETWEEN *lower* AND *upper*" expression to the WHERE clause.
     *
     * @param lower lower bound (inclusive)
     * @param upper upper bound (inclusive)
     * @return {@code this}
     */
    public Playlist_Selector createTimestampBetween(double lower, double upper) {
        // Both bounds are inclusive: a window from t to t + 1.0 also matches rows stored at
        // exactly t or exactly t + 1.0.
        return whereBetween(schema.createTimestamp, lower, upper);
    }
    
    // for _id:long
    
    /**
     * Add a "{@code _id} {@literal =} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector _idEq(long value) {
        return where(schema._id, "=", value);
    }
    
    /**
     * Add a "{@code _id} {@literal <>} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector _idNotEq(long value) {
        return where(schema._id, "<>", value);
    }
    
    /**
     * Add a "{@code _id} IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #_idIn(Long...)
     * @see #_idNotIn(Collection)
     */
    public Playlist_Selector _idIn(@NonNull Collection<Long> list) {
        return in(false, schema._id, list);
    }
    
    /**
     * Add a "{@code _id} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list {@link Collection} of any value which has the same type as the column
     * @return {@code this}
     * @see #_idNotIn(Long...)
     * @see #_idIn(Collection)
     */
    public Playlist_Selector _idNotIn(@NonNull Collection<Long> list) {
        return in(true, schema._id, list);
    }
    
    /**
     * Add a "{@code _id} IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #_idIn(Collection)
     * @see #_idNotIn(Long...)
     */
    public final Playlist_Selector _idIn(@NonNull Long... list) {
        // Boxed Long values let the array become the Collection<Long> that _idIn expects.
        return _idIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code _id} NOT IN *list*" expression to the WHERE clause.
     *
     * @param list a list of any number of values as same type as the column
     * @return {@code this}
     * @see #_idNotIn(Collection)
     * @see #_idIn(Long...)
     */
    public final Playlist_Selector _idNotIn(@NonNull Long... list) {
        return _idNotIn(Arrays.asList(list));
    }
    
    /**
     * Add a "{@code _id} {@literal <} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector _idLt(long value) {
        return where(schema._id, "<", value);
    }
    
    /**
     * Add a "{@code _id} {@literal <=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector _idLe(long value) {
        return where(schema._id, "<=", value);
    }
    
    /**
     * Add a "{@code _id} {@literal >} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector _idGt(long value) {
        return where(schema._id, ">", value);
    }
    
    /**
     * Add a "{@code _id} {@literal >=} *value*" expression to the WHERE clause.
     * @param value a value as same type as the column
     * @return {@code this}
     */
    public Playlist_Selector _idGe(long value) {
        return where(schema._id, ">=", value);
    }
    
    /**
     * Add a "{@code _id} BETWEEN *lower* AND *upper*" expression to the WHERE clause.
     *
     * @param lower lower bound (inclusive)
     * @param upper upper bound (inclusive)
     * @return {@code this}
     */
    public Playlist_Selector _idBetween(long lower, long upper) {
        // The same inclusive rule applies, so _idBetween(5, 5) selects the same rows as _idEq(5).
        return whereBetween(schema._id, lower, upper);
    }
    
    
    
    /***** ORDER BY ****/
    
    /**
     * Add a "{@code songListId} ASC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListIdAsc() {
        // Each orderBy call adds a further sort key after the earlier ones, so call order sets
        // priority. orderBySongListTypeAsc().orderByCreateTimestampDesc() sorts by type first, and
        // by newest timestamp only within one type.
        return orderBy(schema.songListId.orderInAscending());
    }
    
    /**
     * Add a "{@code songListId} DESC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListIdDesc() {
        return orderBy(schema.songListId.orderInDescending());
    }
    
    /**
     * Add a "{@code songListFakeId} ASC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListFakeIdAsc() {
        return orderBy(schema.songListFakeId.orderInAscending());
    }
    
    /**
     * Add a "{@code songListFakeId} DESC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListFakeIdDesc() {
        return orderBy(schema.songListFakeId.orderInDescending());
    }
    
    /**
     * Add a "{@code accountId} ASC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderByAccountIdAsc() {
        return orderBy(schema.accountId.orderInAscending());
    }
    
    /**
     * Add a "{@code accountId} DESC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderByAccountIdDesc() {
        return orderBy(schema.accountId.orderInDescending());
    }
    
    /**
     * Add a "{@code songListName} ASC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListNameAsc() {
        return orderBy(schema.songListName.orderInAscending());
    }
    
    /**
     * Add a "{@code songListName} DESC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListNameDesc() {
        return orderBy(schema.songListName.orderInDescending());
    }
    
    /**
     * Add a "{@code songListType} ASC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListTypeAsc() {
        return orderBy(schema.songListType.orderInAscending());
    }
    
    /**
     * Add a "{@code songListType} DESC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBySongListTypeDesc() {
        return orderBy(schema.songListType.orderInDescending());
    }
    
    /**
     * Add a "{@code createTimestamp} ASC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderByCreateTimestampAsc() {
        return orderBy(schema.createTimestamp.orderInAscending());
    }
    
    /**
     * Add a "{@code createTimestamp} DESC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderByCreateTimestampDesc() {
        return orderBy(schema.createTimestamp.orderInDescending());
    }
    
    /**
     * Add a "{@code _id} ASC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBy_idAsc() {
        return orderBy(schema._id.orderInAscending());
    }
    
    /**
     * Add a "{@code _id} DESC" expression to the ORDER BY clause.
     *
     * @return {@code this}
     */
    public Playlist_Selector orderBy_idDesc() {
        return orderBy(schema._id.orderInDescending());
    }
    
    /**
     * @return the minimum value of the {@code permission} column
     */
    @Nullable
    public Integer minByPermission() {
        Cursor cursor = executeWithColumns(schema.permission.buildCallExpr("MIN"));
        try {
            // An aggregate query without GROUP BY always returns exactly one row, even when no row
            // matches. So moveToFirst always lands on a row, and its result is not checked here.
            cursor.moveToFirst();
            // MIN over zero rows, or over only NULL values, gives SQL NULL. The isNull check
            // returns null before the column reader is reached, so callers must handle a null
            // Integer.
            return cursor.isNull(0) ? null : schema.permission.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code permission} column
     */
    @Nullable
    public Integer maxByPermission() {
        Cursor cursor = executeWithColumns(schema.permission.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX over no rows also gives NULL, returned as null.
            return cursor.isNull(0) ? null : schema.permission.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code permission} column values
     */
    @Nullable
    public Long sumByPermission() {
        Cursor cursor = executeWithColumns(schema.permission.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over an int column is read with getLong, not through the column's own reader,
            // because the total can outgrow int. Two rows of 2,000,000,000 add up to
            // 4,000,000,000. SUM over no rows, or over only NULL values, yields NULL, and that
            // comes back as null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code permission} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgByPermission() {
        Cursor cursor = executeWithColumns(schema.permission.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG yields a floating value even on an int column, so it is read as a double. Values
            // 1, 2 and 2 average to about 1.667, not 1. With no rows it yields NULL, which is
            // returned as null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the minimum value of the {@code playedCount} column
     */
    @Nullable
    public Integer minByPlayedCount() {
        Cursor cursor = executeWithColumns(schema.playedCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // The same one-row rule holds: with no rows the result is null, not 0.
            return cursor.isNull(0) ? null : schema.playedCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code playedCount} column
     */
    @Nullable
    public Integer maxByPlayedCount() {
        Cursor cursor = executeWithColumns(schema.playedCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.playedCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code playedCount} column values
     */
    @Nullable
    public Long sumByPlayedCount() {
        Cursor cursor = executeWithColumns(schema.playedCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The total is read as a long because many int counts can sum past the int range.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code playedCount} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgByPlayedCount() {
        Cursor cursor = executeWithColumns(schema.playedCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average is fractional; play counts of 3 and 4 give 3.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the minimum value of the {@code commentCount} column
     */
    @Nullable
    public Integer minByCommentCount() {
        Cursor cursor = executeWithColumns(schema.commentCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.commentCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code commentCount} column
     */
    @Nullable
    public Integer maxByCommentCount() {
        Cursor cursor = executeWithColumns(schema.commentCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.commentCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code commentCount} column values
     */
    @Nullable
    public Long sumByCommentCount() {
        Cursor cursor = executeWithColumns(schema.commentCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum is read through getLong, so totals above the int range still fit.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code commentCount} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgByCommentCount() {
        Cursor cursor = executeWithColumns(schema.commentCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // An empty result gives null, not 0.0, so callers must handle null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the minimum value of the {@code songNum} column
     */
    @Nullable
    public Integer minBySongNum() {
        Cursor cursor = executeWithColumns(schema.songNum.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.songNum.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code songNum} column
     */
    @Nullable
    public Integer maxBySongNum() {
        Cursor cursor = executeWithColumns(schema.songNum.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.songNum.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code songNum} column values
     */
    @Nullable
    public Long sumBySongNum() {
        Cursor cursor = executeWithColumns(schema.songNum.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The total is read as a long; song counts of 2,000,000,000 in each of two rows sum to
            // 4,000,000,000.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code songNum} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgBySongNum() {
        Cursor cursor = executeWithColumns(schema.songNum.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average can fall between whole numbers; 1 and 2 songs average 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the minimum value of the {@code songListType} column
     */
    @Nullable
    public Integer minBySongListType() {
        Cursor cursor = executeWithColumns(schema.songListType.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN of the type codes goes through the column reader, like the other column-typed
            // aggregates.
            return cursor.isNull(0) ? null : schema.songListType.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code songListType} column
     */
    @Nullable
    public Integer maxBySongListType() {
        Cursor cursor = executeWithColumns(schema.songListType.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.songListType.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code songListType} column values
     */
    @Nullable
    public Long sumBySongListType() {
        Cursor cursor = executeWithColumns(schema.songListType.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Summing type codes is read as a long, like every int-column sum here.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code songListType} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgBySongListType() {
        Cursor cursor = executeWithColumns(schema.songListType.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG of type codes yields a double even though each code is an int.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the minimum value of the {@code shareCount} column
     */
    @Nullable
    public Integer minByShareCount() {
        Cursor cursor = executeWithColumns(schema.shareCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.shareCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code shareCount} column
     */
    @Nullable
    public Integer maxByShareCount() {
        Cursor cursor = executeWithColumns(schema.shareCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.shareCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code shareCount} column values
     */
    @Nullable
    public Long sumByShareCount() {
        Cursor cursor = executeWithColumns(schema.shareCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The total is read as a long because share counts can sum past the int range.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code shareCount} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgByShareCount() {
        Cursor cursor = executeWithColumns(schema.shareCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the minimum value of the {@code favCount} column
     */
    @Nullable
    public Integer minByFavCount() {
        Cursor cursor = executeWithColumns(schema.favCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.favCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code favCount} column
     */
    @Nullable
    public Integer maxByFavCount() {
        Cursor cursor = executeWithColumns(schema.favCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.favCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code favCount} column values
     */
    @Nullable
    public Long sumByFavCount() {
        Cursor cursor = executeWithColumns(schema.favCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The total is read as a long because favorite counts can sum past the int range.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code favCount} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgByFavCount() {
        Cursor cursor = executeWithColumns(schema.favCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the minimum value of the {@code createTimestamp} column
     */
    @Nullable
    public Double minByCreateTimestamp() {
        Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX keep the column's own type, so the value goes through the column's
            // cursor reader and comes back as a Double. The NULL check before it covers the empty
            // case.
            return cursor.isNull(0) ? null : schema.createTimestamp.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the maximum value of the {@code createTimestamp} column
     */
    @Nullable
    public Double maxByCreateTimestamp() {
        Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the double column type and returns null when no row matches.
            return cursor.isNull(0) ? null : schema.createTimestamp.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the sum of all {@code createTimestamp} column values
     */
    @Nullable
    public Double sumByCreateTimestamp() {
        Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // createTimestamp is a double column, so its sum is read as a double rather than a
            // long. Floating addition can round: 0.1 plus 0.2 sums to 0.30000000000000004.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
    /**
     * @return the average of the {@code createTimestamp} column, or {@code null} if there is no records
     */
    @Nullable
    public Double avgByCreateTimestamp() {
        Cursor cursor = executeWithColumns(schema.createTimestamp.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average of double timestamps is itself a double; with no rows it is null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
    
}
