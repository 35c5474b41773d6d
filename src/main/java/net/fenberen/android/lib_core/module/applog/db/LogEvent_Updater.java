/*
 * Builds UPDATE queries for LogEvent rows. The setter methods record new column values in the base
 * class's contents, keyed by escaped column name. The id methods add WHERE conditions that choose
 * which rows are changed. Every method returns the updater so setters and conditions can be
 * chained in any order before the update runs.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class LogEvent_Updater extends Updater<LogEvent, LogEvent_Updater> {
    /**
     * Supplies the id column used by the condition methods. It is copied from the other updater or
     * from the relation.
     */
    final LogEvent_Schema schema;

    public LogEvent_Updater(OrmaConnection conn, LogEvent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public LogEvent_Updater(LogEvent_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    public LogEvent_Updater(LogEvent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public LogEvent_Updater clone() {
        return new LogEvent_Updater(this);
    }

    @NonNull
    @Override
    public LogEvent_Schema getSchema() {
        return schema;
    }

    public LogEvent_Updater event(@NonNull String value) {
        // event has no null branch because its column is NOT NULL.
        contents.put("`event`", value);
        return this;
    }

    public LogEvent_Updater label(@Nullable String value) {
        // A null value is stored with putNull so the column is set to SQL NULL rather than left
        // out of the update.
        if (value == null) {
            contents.putNull("`label`");
        } else {
            contents.put("`label`", value);
        }
        return this;
    }

    public LogEvent_Updater value(@Nullable String value) {
        if (value == null) {
            contents.putNull("`value`");
        } else {
            contents.put("`value`", value);
        }
        return this;
    }

    public LogEvent_Updater extra_str(@Nullable String value) {
        if (value == null) {
            contents.putNull("`extra_str`");
        } else {
            contents.put("`extra_str`", value);
        }
        return this;
    }

    public LogEvent_Updater timestamp(long value) {
        // The timestamp is a primitive long, so it is always stored as a number.
        contents.put("`timestamp`", value);
        return this;
    }

    public LogEvent_Updater uid(@Nullable String value) {
        if (value == null) {
            contents.putNull("`uid`");
        } else {
            contents.put("`uid`", value);
        }
        return this;
    }

    public LogEvent_Updater idEq(long value) {
        // Conditions limit which rows change. For example, idEq(5) with timestamp(0) sets the
        // timestamp of the row whose id is 5.
        return where(schema.id, "=", value);
    }

    public LogEvent_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public LogEvent_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public LogEvent_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection form.
     */
    public final LogEvent_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final LogEvent_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public LogEvent_Updater idLt(long rhs) {
        return where(schema.id, "<", rhs);
    }

    public LogEvent_Updater idLe(long rhs) {
        return where(schema.id, "<=", rhs);
    }

    public LogEvent_Updater idGt(long rhs) {
        return where(schema.id, ">", rhs);
    }

    public LogEvent_Updater idGe(long rhs) {
        return where(schema.id, ">=", rhs);
    }

    public LogEvent_Updater idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }
}
