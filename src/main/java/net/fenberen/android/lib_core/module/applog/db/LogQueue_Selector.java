/*
 * Builds filtered, ordered queries over LogQueue rows and computes single-value aggregates on
 * them, on top of Orma's Selector base class. Filter methods pass a column from the shared schema,
 * an operator and a value to the inherited where, in or whereBetween, and each returns a
 * LogQueue_Selector so conditions chain before the query runs. Filters exist for timestamp,
 * retryCount and id, while aggregates cover timestamp, retryCount, retryTime, type and status.
 * Each aggregate method runs one SQL function over the rows matched by the conditions built so
 * far, reads the single result cell and closes the cursor before returning.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class LogQueue_Selector extends Selector<LogQueue, LogQueue_Selector> {

    /**
     * Column definitions that every filter, ordering and aggregate dereferences; each constructor
     * sets it once, so every construction path must supply a non-null schema.
     */
    final LogQueue_Schema schema;

    /**
     * Starts a query bound to the given connection, with this schema supplying the columns.
     */
    public LogQueue_Selector(OrmaConnection conn, LogQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base class takes the source's query state, and the schema is read
     * through getSchema so the copy resolves columns the same way.
     */
    public LogQueue_Selector(LogQueue_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds a selector from a relation; the schema comes from the relation so filters on the new
     * selector name the same columns.
     */
    public LogQueue_Selector(LogQueue_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public LogQueue_Selector clone() {
        // Goes through the copy constructor, so a variant query can be built on the returned copy.
        return new LogQueue_Selector(this);
    }

    @Override
    @NonNull
    public LogQueue_Schema getSchema() {
        return this.schema;
    }

    /**
     * The operator string is passed to where as is; the NotEq, Lt, Le, Gt and Ge variants differ
     * only in that string, e.g. timestampGt(1000) asks for rows whose timestamp is above 1000.
     */
    public LogQueue_Selector timestampEq(long value) {
        return where(schema.timestamp, "=", value);
    }

    public LogQueue_Selector timestampNotEq(long value) {
        return where(schema.timestamp, "<>", value);
    }

    /**
     * Passing false to in builds an inclusion test and true (in timestampNotIn) its negation; the
     * same flag pattern is used for retryCount and id.
     */
    public LogQueue_Selector timestampIn(@NonNull Collection<Long> values) {
        return in(false, schema.timestamp, values);
    }

    public LogQueue_Selector timestampNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.timestamp, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size list view over the same
     * array, and delegates to the collection form, so timestampIn(5L, 9L) matches rows whose
     * timestamp is 5 or 9.
     */
    public final LogQueue_Selector timestampIn(@NonNull Long... values) {
        return timestampIn(Arrays.asList(values));
    }

    public final LogQueue_Selector timestampNotIn(@NonNull Long... values) {
        return timestampNotIn(Arrays.asList(values));
    }

    public LogQueue_Selector timestampLt(long value) {
        return where(schema.timestamp, "<", value);
    }

    public LogQueue_Selector timestampLe(long value) {
        return where(schema.timestamp, "<=", value);
    }

    public LogQueue_Selector timestampGt(long value) {
        return where(schema.timestamp, ">", value);
    }

    public LogQueue_Selector timestampGe(long value) {
        return where(schema.timestamp, ">=", value);
    }

    /**
     * Lower bound goes first to whereBetween; timestampBetween(100, 200) asks for timestamps in
     * the range from 100 to 200.
     */
    public LogQueue_Selector timestampBetween(long lower, long upper) {
        return whereBetween(schema.timestamp, lower, upper);
    }

    /**
     * The retryCount filters mirror the timestamp ones but take int values.
     */
    public LogQueue_Selector retryCountEq(int value) {
        return where(schema.retryCount, "=", value);
    }

    public LogQueue_Selector retryCountNotEq(int value) {
        return where(schema.retryCount, "<>", value);
    }

    public LogQueue_Selector retryCountIn(@NonNull Collection<Integer> values) {
        return in(false, schema.retryCount, values);
    }

    public LogQueue_Selector retryCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.retryCount, values);
    }

    public final LogQueue_Selector retryCountIn(@NonNull Integer... values) {
        return retryCountIn(Arrays.asList(values));
    }

    public final LogQueue_Selector retryCountNotIn(@NonNull Integer... values) {
        return retryCountNotIn(Arrays.asList(values));
    }

    public LogQueue_Selector retryCountLt(int value) {
        return where(schema.retryCount, "<", value);
    }

    public LogQueue_Selector retryCountLe(int value) {
        return where(schema.retryCount, "<=", value);
    }

    public LogQueue_Selector retryCountGt(int value) {
        return where(schema.retryCount, ">", value);
    }

    public LogQueue_Selector retryCountGe(int value) {
        return where(schema.retryCount, ">=", value);
    }

    public LogQueue_Selector retryCountBetween(int lower, int upper) {
        return whereBetween(schema.retryCount, lower, upper);
    }

    /**
     * The id filters follow the same pattern; idEq(42) narrows the query to rows whose id is 42.
     */
    public LogQueue_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public LogQueue_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public LogQueue_Selector idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public LogQueue_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final LogQueue_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final LogQueue_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public LogQueue_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    public LogQueue_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public LogQueue_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }

    public LogQueue_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public LogQueue_Selector idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }

    /**
     * Adds the timestamp column in ascending order as a sort term through the inherited orderBy;
     * the Desc variant and the retryCount and id pairs differ only in column and direction.
     */
    public LogQueue_Selector orderByTimestampAsc() {
        return orderBy(schema.timestamp.orderInAscending());
    }

    public LogQueue_Selector orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }

    public LogQueue_Selector orderByRetryCountAsc() {
        return orderBy(schema.retryCount.orderInAscending());
    }

    public LogQueue_Selector orderByRetryCountDesc() {
        return orderBy(schema.retryCount.orderInDescending());
    }

    public LogQueue_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public LogQueue_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * Smallest timestamp among matching rows, or null when none match, since SQL MIN over zero
     * rows yields NULL; with timestamps 300, 100 and 200 it returns 100.
     */
    @Nullable
    public Long minByTimestamp() {
        // The query's only result column is the aggregate expression, applied to the rows the
        // current conditions select, so the answer sits in column 0 of the first row.
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("MIN"));
        try {
            // Positions the cursor on that row before index 0 is read.
            cursor.moveToFirst();
            // NULL here means no row matched or every matched value was NULL, so null is returned
            // instead of a misleading 0.
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                // MIN and MAX return an actual column value, so it is decoded through the column's
                // own getFromCursor, giving the Long type the column declares.
                return schema.timestamp.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            // Closing in finally releases the cursor on every exit: the null return, the value
            // return and any exception while reading.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByTimestamp() {
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.timestamp.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Sum of timestamps over matching rows, read with getLong directly rather than through the
     * column; null when nothing matched, because SQL SUM over zero rows is NULL. Timestamps 100,
     * 200 and 400 give 700.
     */
    @Nullable
    public Long sumByTimestamp() {
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The mean of whole numbers can be fractional, so it is read with getDouble; timestamps 100
     * and 201 give 150.5. Null when no rows match.
     */
    @Nullable
    public Double avgByTimestamp() {
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * MIN and MAX on retryCount decode through the column and so return Integer, the column's
     * type.
     */
    @Nullable
    public Integer minByRetryCount() {
        Cursor cursor = executeWithColumns(schema.retryCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.retryCount.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByRetryCount() {
        Cursor cursor = executeWithColumns(schema.retryCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.retryCount.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The retryCount sum is returned as Long although the column is int, so totals above
     * Integer.MAX_VALUE still fit; counts 2, 3 and 5 give 10.
     */
    @Nullable
    public Long sumByRetryCount() {
        Cursor cursor = executeWithColumns(schema.retryCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Retry counts 1 and 2 average to 1.5 here, a value an int result could not hold.
     */
    @Nullable
    public Double avgByRetryCount() {
        Cursor cursor = executeWithColumns(schema.retryCount.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * retryTime has no filter or ordering methods in this class, only these aggregates, which
     * still apply the conditions placed on the other columns.
     */
    @Nullable
    public Long minByRetryTime() {
        Cursor cursor = executeWithColumns(schema.retryTime.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.retryTime.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByRetryTime() {
        Cursor cursor = executeWithColumns(schema.retryTime.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.retryTime.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByRetryTime() {
        Cursor cursor = executeWithColumns(schema.retryTime.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByRetryTime() {
        Cursor cursor = executeWithColumns(schema.retryTime.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The type aggregates follow the same pattern; MIN and MAX decode through the column and
     * return Integer.
     */
    @Nullable
    public Integer minByType() {
        Cursor cursor = executeWithColumns(schema.type.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.type.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByType() {
        Cursor cursor = executeWithColumns(schema.type.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.type.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByType() {
        Cursor cursor = executeWithColumns(schema.type.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByType() {
        Cursor cursor = executeWithColumns(schema.type.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The status aggregates follow suit: MIN and MAX return Integer, while SUM and AVG return Long
     * and Double as for the other int columns.
     */
    @Nullable
    public Integer minByStatus() {
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.status.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByStatus() {
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.status.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByStatus() {
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Like every aggregate here it returns null rather than 0.0 when no rows match, so callers
     * must check for null before unboxing or get a NullPointerException.
     */
    @Nullable
    public Double avgByStatus() {
        Cursor cursor = executeWithColumns(schema.status.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            return cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

}
