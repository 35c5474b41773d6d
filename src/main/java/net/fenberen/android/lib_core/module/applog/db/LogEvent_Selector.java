/*
 * Builds SELECT queries over LogEvent rows. Each condition or ordering method adds to the query
 * held by the Selector base class and returns the selector so calls can be chained, always
 * filtering or sorting on the schema's id column. A clone or a selector built from a relation
 * keeps the same schema. The aggregate methods run a one-column query over timestamp, read its
 * single result and close the cursor before returning.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Selector;

import java.util.Arrays;
import java.util.Collection;

public class LogEvent_Selector extends Selector<LogEvent, LogEvent_Selector> {
    /**
     * Supplies the column definitions used in every condition and aggregate. It is taken from the
     * argument, the copied selector or the relation.
     */
    final LogEvent_Schema schema;

    public LogEvent_Selector(OrmaConnection conn, LogEvent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public LogEvent_Selector(LogEvent_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    public LogEvent_Selector(LogEvent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public LogEvent_Selector clone() {
        // Returns a new selector built by the copy constructor, so the copy shares the schema and
        // starts from this selector's query state.
        return new LogEvent_Selector(this);
    }

    @NonNull
    @Override
    public LogEvent_Schema getSchema() {
        return schema;
    }

    public LogEvent_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public LogEvent_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public LogEvent_Selector idIn(@NonNull Collection<Long> values) {
        // The false flag builds IN, and idNotIn passes true to build NOT IN over the same column.
        return in(false, schema.id, values);
    }

    public LogEvent_Selector idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList and delegate, so idIn(1L, 2L) filters
     * the same rows as idIn(Arrays.asList(1L, 2L)).
     */
    public final LogEvent_Selector idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final LogEvent_Selector idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public LogEvent_Selector idLt(long rhs) {
        return where(schema.id, "<", rhs);
    }

    public LogEvent_Selector idLe(long rhs) {
        return where(schema.id, "<=", rhs);
    }

    public LogEvent_Selector idGt(long rhs) {
        return where(schema.id, ">", rhs);
    }

    public LogEvent_Selector idGe(long rhs) {
        return where(schema.id, ">=", rhs);
    }

    public LogEvent_Selector idBetween(long min, long max) {
        // Passes both bounds to whereBetween, so idBetween(3, 7) keeps ids from 3 to 7.
        return whereBetween(schema.id, min, max);
    }

    public LogEvent_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public LogEvent_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    @Nullable
    public Long minByTimestamp() {
        // SQL MIN returns one row even when no rows match, holding NULL in that case, so the
        // isNull check turns that into a null result.
        Cursor $cursor = executeWithColumns(schema.timestamp.buildCallExpr("MIN"));
        try {
            $cursor.moveToFirst();

            // A non-null value is decoded through the timestamp column's own getFromCursor.
            Long rv = $cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, $cursor, 0);

            return rv;
        } finally {
            $cursor.close();
        }
    }

    @Nullable
    public Long maxByTimestamp() {
        Cursor $cursor = executeWithColumns(schema.timestamp.buildCallExpr("MAX"));
        try {
            $cursor.moveToFirst();

            Long rv = $cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, $cursor, 0);

            return rv;
        } finally {
            $cursor.close();
        }
    }

    @Nullable
    public Long sumByTimestamp() {
        Cursor $cursor = executeWithColumns(schema.timestamp.buildCallExpr("SUM"));
        try {
            $cursor.moveToFirst();

            // The sum is read with getLong directly. For example, timestamps 100 and 250 give 350.
            Long rv = $cursor.isNull(0) ? null : $cursor.getLong(0);

            return rv;
        } finally {
            $cursor.close();
        }
    }

    @Nullable
    public Double avgByTimestamp() {
        Cursor $cursor = executeWithColumns(schema.timestamp.buildCallExpr("AVG"));
        try {
            $cursor.moveToFirst();

            // The average is read as a double, so timestamps 100 and 250 give 175.0. If no rows
            // match the result is null.
            Double rv = $cursor.isNull(0) ? null : $cursor.getDouble(0);

            return rv;
        } finally {
            $cursor.close();
        }
    }

}
