package net.fenberen.android.lib_core.module.applog.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query root for the event table. Selector, updater and deleter are all built from it, and it
 * holds the id conditions and ordering.
 */
public class LogEvent_Relation extends Relation<LogEvent, LogEvent_Relation> {

    final LogEvent_Schema schema;

    /**
     * Do not call directly.
     */
    public LogEvent_Relation(OrmaConnection conn, LogEvent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * internal use only.
     */
    public LogEvent_Relation(LogEvent_Relation o) {
        // Copy constructor used by clone(). The copy keeps the same schema.
        super(o);
        this.schema = o.getSchema();
    }

    @Override
    public LogEvent_Relation clone() {
        return new LogEvent_Relation(this);
    }

    @Override
    public @NonNull LogEvent_Schema getSchema() {
        return schema;
    }

    /**
     * Gets the up-to-date {@code LogEvent} entity from database,
     * which represents the given {@code LogEvent} object.
     *
     * @param inMemory an in-memory {@code LogEvent} object
     * @return up-to-date {@code LogEvent} object in database
     */
    @CheckResult
    public @NonNull LogEvent reload(@NonNull LogEvent inMemory) {
        // Looks the row up again by the in-memory object's id, so the result reflects what the
        // database holds now.
        return selector()
                .idEq(inMemory.id)
                .value();
    }

    /**
     * Update a {@code LogEvent} object by its id, or insert it into database if no row was updated (non-transactional).
     *
     * @param object {@code LogEvent} object
     * @return the updated or newly inserted {@code LogEvent} object, read back from database
     */
    @Override
    public @NonNull LogEvent upsertWithoutTransaction(@NonNull LogEvent object) {
        // Column names are backquoted. id is left out so that an insert gets a new autoincrement
        // id.
        ContentValues values = new ContentValues();
        values.put("`event`", object.event);
        values.put("`label`", object.label != null ? object.label : null);
        values.put("`value`", object.value != null ? object.value : null);
        values.put("`extra_str`", object.extra_str != null ? object.extra_str : null);
        values.put("`timestamp`", object.timestamp);
        values.put("`uid`", object.uid != null ? object.uid : null);

        // An id of 0 counts as never stored and skips the update. Otherwise the row is updated,
        // and an insert happens only when no row matched that id.
        if (object.id != 0 && updater().idEq(object.id).putAll(values).execute() != 0) {
            return selector().idEq(object.id).value();
        }
        else {
            // Inserts with the values above, without any conflict clause.
            long rowId = conn.insert(schema, values, SQLiteDatabase.CONFLICT_NONE);
            // Reads the new row back by its rowid, so the returned object carries the id the
            // database assigned.
            return conn.findByRowId(schema, rowId);
        }
    }

    /**
     *  Returns a selector to select rows of {@code LogEvent}.
     */
    @Override
    public @NonNull LogEvent_Selector selector() {
        // Selector built from this relation.
        return new LogEvent_Selector(this);
    }

    /**
     *  Returns an updater to update rows of {@code LogEvent}.
     */
    @Override
    public @NonNull LogEvent_Updater updater() {
        // Updater built from this relation. upsertWithoutTransaction uses it to update by id.
        return new LogEvent_Updater(this);
    }

    /**
     *  Returns a deleter to delete rows of {@code LogEvent}.
     */
    @Override
    public @NonNull LogEvent_Deleter deleter() {
        // Deleter built from this relation.
        return new LogEvent_Deleter(this);
    }

    public LogEvent_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public LogEvent_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public LogEvent_Relation idIn(@NonNull Collection<Long> value) {
        return in(false, schema.id, value);
    }

    public LogEvent_Relation idNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.id, value);
    }

    public final LogEvent_Relation idIn(@NonNull Long... value) {
        return idIn(Arrays.asList(value));
    }

    public final LogEvent_Relation idNotIn(@NonNull Long... value) {
        return idNotIn(Arrays.asList(value));
    }

    public LogEvent_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public LogEvent_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public LogEvent_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public LogEvent_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public LogEvent_Relation idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    /**
     * LogDBAPI pages events oldest first with this ordering.
     */
    public LogEvent_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    /**
     * LogDBAPI.insertEvent uses this ordering to take the largest id.
     */
    public LogEvent_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
