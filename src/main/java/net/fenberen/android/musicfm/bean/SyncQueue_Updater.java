/*
 * Builds UPDATE statements for SyncQueue rows on top of Orma's Updater base class. Setter methods
 * store new column values in the inherited contents, keyed by backquoted column names. Filter
 * methods add WHERE conditions that choose which rows the update touches. Both kinds of method
 * return an updater, so setters and filters can be chained in any order before the base class runs
 * the statement.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class SyncQueue_Updater extends Updater<SyncQueue, SyncQueue_Updater> {

    /**
     * Column descriptors used by the filter methods; the setters instead use literal column names.
     */
    final SyncQueue_Schema schema;

    public SyncQueue_Updater(OrmaConnection conn, SyncQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the base state through super(other) and reuses the source's schema, so a copy keeps
     * the same columns.
     */
    public SyncQueue_Updater(SyncQueue_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Starts from a relation's base state and schema, so an update can be built from an existing
     * query.
     */
    public SyncQueue_Updater(SyncQueue_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public SyncQueue_Updater clone() {
        // Goes through the copy constructor so the clone keeps the subclass type and its schema.
        return new SyncQueue_Updater(this);
    }

    @Override
    @NonNull
    public SyncQueue_Schema getSchema() {
        return schema;
    }

    public SyncQueue_Updater data(@NonNull String data) {
        // Stores the new value under the backquoted identifier `data`; backquotes keep the name
        // read as an identifier in the generated SQL.
        contents.put("`data`", data);
        return this;
    }

    /**
     * Each setter returns this rather than a new object, so chained setters all add to the same
     * contents.
     */
    public SyncQueue_Updater timestamp(long timestamp) {
        contents.put("`timestamp`", timestamp);
        return this;
    }

    /**
     * The retryCount, retryTime, type and status setters work the same way: each one adds one
     * backquoted column name and its value to contents.
     */
    public SyncQueue_Updater retryCount(int retryCount) {
        contents.put("`retryCount`", retryCount);
        return this;
    }

    public SyncQueue_Updater retryTime(long retryTime) {
        contents.put("`retryTime`", retryTime);
        return this;
    }

    public SyncQueue_Updater type(int type) {
        contents.put("`type`", type);
        return this;
    }

    public SyncQueue_Updater status(int status) {
        contents.put("`status`", status);
        return this;
    }

    public SyncQueue_Updater timestampEq(long timestamp) {
        // The filters mirror those of the selector, but here they choose which rows receive the
        // values set above.
        return where(schema.timestamp, "=", timestamp);
    }

    public SyncQueue_Updater timestampNotEq(long timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    public SyncQueue_Updater timestampIn(@NonNull Collection<Long> timestamps) {
        // The boolean passed to in chooses the form: false for IN and true for NOT IN, as in the
        // NotIn variants.
        return in(false, schema.timestamp, timestamps);
    }

    public SyncQueue_Updater timestampNotIn(@NonNull Collection<Long> timestamps) {
        return in(true, schema.timestamp, timestamps);
    }

    public final SyncQueue_Updater timestampIn(@NonNull Long... timestamps) {
        // Wraps the varargs array with Arrays.asList and delegates, so both overloads build the
        // same condition.
        return timestampIn(Arrays.asList(timestamps));
    }

    public final SyncQueue_Updater timestampNotIn(@NonNull Long... timestamps) {
        return timestampNotIn(Arrays.asList(timestamps));
    }

    public SyncQueue_Updater timestampLt(long timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public SyncQueue_Updater timestampLe(long timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public SyncQueue_Updater timestampGt(long timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public SyncQueue_Updater timestampGe(long timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    public SyncQueue_Updater timestampBetween(long timestampStart, long timestampEnd) {
        // Passes the start bound before the end bound to the base whereBetween.
        return whereBetween(schema.timestamp, timestampStart, timestampEnd);
    }

    /**
     * The retryCount filters match the timestamp ones but take int values.
     */
    public SyncQueue_Updater retryCountEq(int retryCount) {
        return where(schema.retryCount, "=", retryCount);
    }

    public SyncQueue_Updater retryCountNotEq(int retryCount) {
        return where(schema.retryCount, "<>", retryCount);
    }

    public SyncQueue_Updater retryCountIn(@NonNull Collection<Integer> retryCounts) {
        return in(false, schema.retryCount, retryCounts);
    }

    public SyncQueue_Updater retryCountNotIn(@NonNull Collection<Integer> retryCounts) {
        return in(true, schema.retryCount, retryCounts);
    }

    public final SyncQueue_Updater retryCountIn(@NonNull Integer... retryCounts) {
        return retryCountIn(Arrays.asList(retryCounts));
    }

    public final SyncQueue_Updater retryCountNotIn(@NonNull Integer... retryCounts) {
        return retryCountNotIn(Arrays.asList(retryCounts));
    }

    public SyncQueue_Updater retryCountLt(int retryCount) {
        return where(schema.retryCount, "<", retryCount);
    }

    public SyncQueue_Updater retryCountLe(int retryCount) {
        return where(schema.retryCount, "<=", retryCount);
    }

    public SyncQueue_Updater retryCountGt(int retryCount) {
        return where(schema.retryCount, ">", retryCount);
    }

    public SyncQueue_Updater retryCountGe(int retryCount) {
        return where(schema.retryCount, ">=", retryCount);
    }

    public SyncQueue_Updater retryCountBetween(int retryCountStart, int retryCountEnd) {
        return whereBetween(schema.retryCount, retryCountStart, retryCountEnd);
    }

    public SyncQueue_Updater idEq(long id) {
        // idEq limits the update to the row with that id; without any filter the update's row set
        // depends on the base class.
        return where(schema.id, "=", id);
    }

    public SyncQueue_Updater idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public SyncQueue_Updater idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public SyncQueue_Updater idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    public final SyncQueue_Updater idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final SyncQueue_Updater idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public SyncQueue_Updater idLt(long id) {
        return where(schema.id, "<", id);
    }

    public SyncQueue_Updater idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public SyncQueue_Updater idGt(long id) {
        return where(schema.id, ">", id);
    }

    public SyncQueue_Updater idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public SyncQueue_Updater idBetween(long idStart, long idEnd) {
        // Passes idStart and then idEnd to whereBetween, for example idBetween(1, 10).
        return whereBetween(schema.id, idStart, idEnd);
    }
}
