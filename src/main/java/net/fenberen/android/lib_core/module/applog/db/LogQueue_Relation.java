/*
 * Represents a query scope over the queue table that can be narrowed by conditions and orderings
 * on timestamp, retryCount and id, then turned into a selector, updater or deleter built from it.
 * Each condition or ordering method passes a column from the shared schema to the inherited where,
 * in, whereBetween or orderBy helper and returns this relation type for chaining.
 * upsertWithoutTransaction writes a LogQueue by updating the row with the same id, or by inserting
 * a new row when there is no id or no such row. reload reads a model back by its id through a
 * fresh selector.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

public class LogQueue_Relation extends Relation<LogQueue, LogQueue_Relation> {

    /**
     * Column definitions handed on to the selectors, updaters and deleters built from this
     * relation, whose constructors read it through getSchema.
     */
    final LogQueue_Schema schema;

    public LogQueue_Relation(
                OrmaConnection conn,
                LogQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the copy keeps this relation's schema.
     */
    public LogQueue_Relation(LogQueue_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public LogQueue_Relation clone() {
        return new LogQueue_Relation(this);
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public LogQueue_Schema getSchema() {
        return schema;
    }

    /**
     * Only model.id is read. The returned model comes from the database through a selector, not
     * from the argument, which is left unchanged.
     */
    @CheckResult
    @NonNull
    public LogQueue reload(@NonNull LogQueue model) {
        return selector().idEq(model.id).value();
    }

    @Override
    @NonNull
    public LogQueue upsertWithoutTransaction(@NonNull LogQueue model) {
        // Every column except id goes into the values. An update therefore never changes the id,
        // and an insert leaves the id for AUTOINCREMENT to assign.
        ContentValues values = new ContentValues();
        values.put("`data`", model.data);
        values.put("`timestamp`", model.timestamp);
        values.put("`retryCount`", model.retryCount);
        values.put("`retryTime`", model.retryTime);
        values.put("`type`", model.type);
        values.put("`status`", model.status);

        // An id of 0 means the model was never stored, and the short-circuit || skips the update
        // entirely. Otherwise the update runs first, and a count of 0 updated rows falls through
        // to insert. For example, a model with id 12 and no row 12 updates nothing, so a new row
        // is inserted with an id chosen by the database rather than 12.
        if (model.id == 0 || updater().idEq(model.id).putAll(values).execute() == 0) {
            // Inserts the values, then reads the row back by the row id the insert returned, so
            // the caller gets the id the database assigned.
            long rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        }
        else {
            // The update changed a row, so that row is read back by id to return what was stored.
            return selector().idEq(model.id).value();
        }
    }

    /**
     * Each call builds a new selector by passing this relation to its constructor, which takes the
     * schema from here.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public LogQueue_Selector selector() {
        return new LogQueue_Selector(this);
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public LogQueue_Updater updater() {
        // A fresh updater for each call; upsertWithoutTransaction relies on this to run its
        // id-filtered update.
        return new LogQueue_Updater(this);
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public LogQueue_Deleter deleter() {
        // A fresh deleter built from this relation; LogQueue_Deleter takes its schema through
        // getSchema.
        return new LogQueue_Deleter(this);
    }

    /**
     * Uses the same operator scheme as the deleter: "=", "<>", "<", "<=", ">" and ">=" are applied
     * to the timestamp column as given.
     */
    public LogQueue_Relation timestampEq(long timestamp) {
        return where(schema.timestamp, "=", timestamp);
    }

    public LogQueue_Relation timestampNotEq(long timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    /**
     * false selects IN and true selects NOT IN over the given collection of timestamps.
     */
    public LogQueue_Relation timestampIn(@NonNull Collection<Long> timestamps) {
        return in(false, schema.timestamp, timestamps);
    }

    public LogQueue_Relation timestampNotIn(@NonNull Collection<Long> timestamps) {
        return in(true, schema.timestamp, timestamps);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final LogQueue_Relation timestampIn(@NonNull Long... timestamps) {
        return timestampIn(Arrays.asList(timestamps));
    }

    public final LogQueue_Relation timestampNotIn(@NonNull Long... timestamps) {
        return timestampNotIn(Arrays.asList(timestamps));
    }

    public LogQueue_Relation timestampLt(long timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public LogQueue_Relation timestampLe(long timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public LogQueue_Relation timestampGt(long timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public LogQueue_Relation timestampGe(long timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    public LogQueue_Relation timestampBetween(long min, long max) {
        return whereBetween(schema.timestamp, min, max);
    }

    /**
     * The retryCount conditions take int values, matching the int column definition; for example,
     * retryCountGe(3) keeps rows retried three or more times.
     */
    public LogQueue_Relation retryCountEq(int retryCount) {
        return where(schema.retryCount, "=", retryCount);
    }

    public LogQueue_Relation retryCountNotEq(int retryCount) {
        return where(schema.retryCount, "<>", retryCount);
    }

    public LogQueue_Relation retryCountIn(@NonNull Collection<Integer> retryCounts) {
        return in(false, schema.retryCount, retryCounts);
    }

    public LogQueue_Relation retryCountNotIn(@NonNull Collection<Integer> retryCounts) {
        return in(true, schema.retryCount, retryCounts);
    }

    public final LogQueue_Relation retryCountIn(@NonNull Integer... retryCounts) {
        return retryCountIn(Arrays.asList(retryCounts));
    }

    public final LogQueue_Relation retryCountNotIn(@NonNull Integer... retryCounts) {
        return retryCountNotIn(Arrays.asList(retryCounts));
    }

    public LogQueue_Relation retryCountLt(int retryCount) {
        return where(schema.retryCount, "<", retryCount);
    }

    public LogQueue_Relation retryCountLe(int retryCount) {
        return where(schema.retryCount, "<=", retryCount);
    }

    public LogQueue_Relation retryCountGt(int retryCount) {
        return where(schema.retryCount, ">", retryCount);
    }

    public LogQueue_Relation retryCountGe(int retryCount) {
        return where(schema.retryCount, ">=", retryCount);
    }

    public LogQueue_Relation retryCountBetween(int min, int max) {
        return whereBetween(schema.retryCount, min, max);
    }

    /**
     * Conditions on the primary key. reload and upsertWithoutTransaction use the idEq of the
     * selector and updater instead of this method.
     */
    public LogQueue_Relation idEq(long id) {
        return where(schema.id, "=", id);
    }

    public LogQueue_Relation idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public LogQueue_Relation idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public LogQueue_Relation idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    public final LogQueue_Relation idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final LogQueue_Relation idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public LogQueue_Relation idLt(long id) {
        return where(schema.id, "<", id);
    }

    public LogQueue_Relation idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public LogQueue_Relation idGt(long id) {
        return where(schema.id, ">", id);
    }

    public LogQueue_Relation idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * Passes both bounds to whereBetween in the order given, min first.
     */
    public LogQueue_Relation idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    /**
     * Orderings exist only for timestamp, retryCount and id, the three columns flagged INDEXED in
     * the schema. Each takes its ascending or descending order from the column definition.
     */
    public LogQueue_Relation orderByTimestampAsc() {
        return orderBy(schema.timestamp.orderInAscending());
    }

    public LogQueue_Relation orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }

    public LogQueue_Relation orderByRetryCountAsc() {
        return orderBy(schema.retryCount.orderInAscending());
    }

    public LogQueue_Relation orderByRetryCountDesc() {
        return orderBy(schema.retryCount.orderInDescending());
    }

    public LogQueue_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public LogQueue_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
