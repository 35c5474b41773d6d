/*
 * Builds and runs SELECT queries over SyncQueue rows on top of Orma's Selector base class. Filter
 * and order methods each pass a column descriptor from the shared schema, plus an operator or
 * ordering, to a base method and return a SyncQueue_Selector, so calls can be chained. The
 * aggregate methods run a one-column query that wraps a column in MIN, MAX, SUM or AVG. They read
 * the single value from column 0 and close the cursor before returning. All copies made through
 * the copy or relation constructors keep the same schema, so every query built from them names the
 * same columns.
 */
package net.fenberen.android.musicfm.bean;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class SyncQueue_Selector extends Selector<SyncQueue, SyncQueue_Selector> {

    /**
     * Column descriptors used by every filter, ordering and aggregate below; set once in each
     * constructor and never reassigned.
     */
    final SyncQueue_Schema schema;

    public SyncQueue_Selector(OrmaConnection conn, SyncQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the base query state through super(other) and takes the schema from the source, so a
     * copy filters the same columns.
     */
    public SyncQueue_Selector(SyncQueue_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Starts from a relation's base state and reuses that relation's schema, so its filters line
     * up with the relation's columns.
     */
    public SyncQueue_Selector(SyncQueue_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public SyncQueue_Selector clone() {
        return new SyncQueue_Selector(this);
    }

    @Override
    @NonNull
    public SyncQueue_Schema getSchema() {
        return schema;
    }

    /**
     * Hands the column, the SQL operator text and the value to the base where; the NotEq, Lt, Le,
     * Gt and Ge variants differ only in the operator string.
     */
    public SyncQueue_Selector timestampEq(long timestamp) {
        return where(schema.timestamp, "=", timestamp);
    }

    public SyncQueue_Selector timestampNotEq(long timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    public SyncQueue_Selector timestampIn(@NonNull Collection<Long> timestamps) {
        // The boolean passed to in chooses the form: false here for IN, while the NotIn variants
        // pass true for NOT IN over the same column.
        return in(false, schema.timestamp, timestamps);
    }

    public SyncQueue_Selector timestampNotIn(@NonNull Collection<Long> timestamps) {
        return in(true, schema.timestamp, timestamps);
    }

    public final SyncQueue_Selector timestampIn(@NonNull Long... timestamps) {
        // The varargs overload wraps the array with Arrays.asList and delegates, so both call
        // forms build the same condition.
        return timestampIn(Arrays.asList(timestamps));
    }

    public final SyncQueue_Selector timestampNotIn(@NonNull Long... timestamps) {
        return timestampNotIn(Arrays.asList(timestamps));
    }

    public SyncQueue_Selector timestampLt(long timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public SyncQueue_Selector timestampLe(long timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public SyncQueue_Selector timestampGt(long timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public SyncQueue_Selector timestampGe(long timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    public SyncQueue_Selector timestampBetween(long timestampStart, long timestampEnd) {
        // Passes the start bound before the end bound to the base whereBetween, for example
        // timestampBetween(100, 200).
        return whereBetween(schema.timestamp, timestampStart, timestampEnd);
    }

    /**
     * The retryCount filters mirror the timestamp ones but take int values.
     */
    public SyncQueue_Selector retryCountEq(int retryCount) {
        return where(schema.retryCount, "=", retryCount);
    }

    public SyncQueue_Selector retryCountNotEq(int retryCount) {
        return where(schema.retryCount, "<>", retryCount);
    }

    public SyncQueue_Selector retryCountIn(@NonNull Collection<Integer> retryCounts) {
        return in(false, schema.retryCount, retryCounts);
    }

    public SyncQueue_Selector retryCountNotIn(@NonNull Collection<Integer> retryCounts) {
        return in(true, schema.retryCount, retryCounts);
    }

    public final SyncQueue_Selector retryCountIn(@NonNull Integer... retryCounts) {
        return retryCountIn(Arrays.asList(retryCounts));
    }

    public final SyncQueue_Selector retryCountNotIn(@NonNull Integer... retryCounts) {
        return retryCountNotIn(Arrays.asList(retryCounts));
    }

    public SyncQueue_Selector retryCountLt(int retryCount) {
        return where(schema.retryCount, "<", retryCount);
    }

    public SyncQueue_Selector retryCountLe(int retryCount) {
        return where(schema.retryCount, "<=", retryCount);
    }

    public SyncQueue_Selector retryCountGt(int retryCount) {
        return where(schema.retryCount, ">", retryCount);
    }

    public SyncQueue_Selector retryCountGe(int retryCount) {
        return where(schema.retryCount, ">=", retryCount);
    }

    public SyncQueue_Selector retryCountBetween(int retryCountStart, int retryCountEnd) {
        return whereBetween(schema.retryCount, retryCountStart, retryCountEnd);
    }

    /**
     * The id filters take long values, like the timestamp ones; idEq narrows the query to the row
     * with that id.
     */
    public SyncQueue_Selector idEq(long id) {
        return where(schema.id, "=", id);
    }

    public SyncQueue_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public SyncQueue_Selector idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public SyncQueue_Selector idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    public final SyncQueue_Selector idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final SyncQueue_Selector idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public SyncQueue_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }

    public SyncQueue_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public SyncQueue_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }

    public SyncQueue_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public SyncQueue_Selector idBetween(long idStart, long idEnd) {
        return whereBetween(schema.id, idStart, idEnd);
    }

    public SyncQueue_Selector orderByTimestampAsc() {
        // Passes the column's ascending ordering term to orderBy; each Desc method passes the
        // descending term of the same column instead.
        return orderBy(schema.timestamp.orderInAscending());
    }

    public SyncQueue_Selector orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }

    public SyncQueue_Selector orderByRetryCountAsc() {
        return orderBy(schema.retryCount.orderInAscending());
    }

    public SyncQueue_Selector orderByRetryCountDesc() {
        return orderBy(schema.retryCount.orderInDescending());
    }

    public SyncQueue_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public SyncQueue_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    @Nullable
    public Long minByTimestamp() {
        Cursor cursor;
        // Selects only MIN(timestamp) under the current conditions, so the cursor carries one row
        // with one column.
        cursor = executeWithColumns(schema.timestamp.buildCallExpr("MIN"));
        try {
            // Moves to that single row before reading; with no matching rows SQL MIN yields NULL,
            // so the method returns null instead of a number.
            cursor.moveToFirst();
            // A non-null value goes through the column's own getFromCursor converter, unlike the
            // SUM and AVG methods, which read the raw number.
            return cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByTimestamp() {
        Cursor cursor;
        cursor = executeWithColumns(schema.timestamp.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByTimestamp() {
        Cursor cursor;
        cursor = executeWithColumns(schema.timestamp.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQL SUM over no matching rows is NULL, which becomes null here; otherwise getLong
            // reads the total directly.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByTimestamp() {
        Cursor cursor;
        cursor = executeWithColumns(schema.timestamp.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          // AVG is read as a double, so timestamps 10 and 15 average to 12.5 rather than being
          // truncated to 12.
          return cursor.isNull(0) ? null : cursor.getDouble(0);
          }
        finally { cursor.close(); }
    }

    @Nullable
    public Integer minByRetryCount() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX of retryCount come back through the column converter as Integer, with
            // null when no rows match.
            return cursor.isNull(0) ? null : schema.retryCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByRetryCount() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.retryCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByRetryCount() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum of an int column is returned as Long, so totals above Integer.MAX_VALUE, for
            // example three rows of 1,000,000,000, still fit.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByRetryCount() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryCount.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0) ? null : cursor.getDouble(0);
          }
        finally { cursor.close(); }
    }

    /**
     * retryTime, type and status have only aggregate methods in this class, with no filter or
     * ordering helpers; the aggregates follow the same MIN, MAX, SUM and AVG pattern.
     */
    @Nullable
    public Long minByRetryTime() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryTime.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.retryTime.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByRetryTime() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryTime.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.retryTime.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByRetryTime() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryTime.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByRetryTime() {
        Cursor cursor;
        cursor = executeWithColumns(schema.retryTime.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0) ? null : cursor.getDouble(0);
          }
        finally { cursor.close(); }
    }

    @Nullable
    public Integer minByType() {
        Cursor cursor;
        cursor = executeWithColumns(schema.type.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX of type return Integer through the column converter, with null when no
            // rows match.
            return cursor.isNull(0) ? null : schema.type.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByType() {
        Cursor cursor;
        cursor = executeWithColumns(schema.type.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.type.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByType() {
        Cursor cursor;
        cursor = executeWithColumns(schema.type.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM of type is read with getLong straight from the cursor, giving a Long total.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByType() {
        Cursor cursor;
        cursor = executeWithColumns(schema.type.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          return cursor.isNull(0) ? null : cursor.getDouble(0);
          }
        finally { cursor.close(); }
    }

    @Nullable
    public Integer minByStatus() {
        Cursor cursor;
        cursor = executeWithColumns(schema.status.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN and MAX of status convert through the column's getFromCursor, like those of
            // type.
            return cursor.isNull(0) ? null : schema.status.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByStatus() {
        Cursor cursor;
        cursor = executeWithColumns(schema.status.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.status.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByStatus() {
        Cursor cursor;
        cursor = executeWithColumns(schema.status.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByStatus() {
        Cursor cursor;
        cursor = executeWithColumns(schema.status.buildCallExpr("AVG"));
        try {
          cursor.moveToFirst();
          // AVG of status is a double even though the column is read as Integer elsewhere, so 0
          // and 1 average to 0.5.
          return cursor.isNull(0) ? null : cursor.getDouble(0);
          }
        finally { cursor.close(); }
    }
}
