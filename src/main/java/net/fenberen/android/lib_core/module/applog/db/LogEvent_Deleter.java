/*
 * Builds conditional DELETE statements for the event table. Each typed filter on the id column
 * adds a condition and returns the deleter so calls can be chained; LogDBAPI.deleteEvent uses idLe
 * followed by execute.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class LogEvent_Deleter extends Deleter<LogEvent, LogEvent_Deleter> {

    /**
     * Table metadata; every filter takes the id column from schema.id.
     */
    final LogEvent_Schema schema;

    /**
     * Do not call directly.
     */
    public LogEvent_Deleter(OrmaConnection conn, LogEvent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * internal use only.
     */
    public LogEvent_Deleter(LogEvent_Deleter o) {
        // Takes the schema from the source, so a clone, or a deleter made from a relation, works
        // on the same table.
        super(o);
        this.schema = o.getSchema();
    }

    /**
     * internal use only.
     */
    public LogEvent_Deleter(LogEvent_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @Override
    public LogEvent_Deleter clone() {
        return new LogEvent_Deleter(this);
    }

    @Override
    public @NonNull
    LogEvent_Schema getSchema() {
        return schema;
    }



    /**
     * Each comparison filter passes schema.id and an SQL operator to where; for example, idGt(10)
     * limits deletion to rows with id above 10.
     */
    public LogEvent_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public LogEvent_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public LogEvent_Deleter idIn(@NonNull Collection<Long> value) {
        return in(false, schema.id, value);
    }

    public LogEvent_Deleter idNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.id, value);
    }

    /**
     * The varargs forms wrap the ids in a list and delegate to the Collection overloads.
     */
    public final LogEvent_Deleter idIn(@NonNull Long... value) {
        return idIn(Arrays.asList(value));
    }

    public final LogEvent_Deleter idNotIn(@NonNull Long... value) {
        return idNotIn(Arrays.asList(value));
    }

    public LogEvent_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public LogEvent_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public LogEvent_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public LogEvent_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Passes min and max unchanged to whereBetween on the id column.
     */
    public LogEvent_Deleter idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }
}
