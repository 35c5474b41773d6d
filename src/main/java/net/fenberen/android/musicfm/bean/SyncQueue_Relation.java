/*
 * Builds chained queries over the sync_queue table and saves SyncQueue models into it. Each filter
 * or ordering method names a column from the shared schema and hands it, with an operator, to the
 * where, in, whereBetween or orderBy logic of Orma's Relation base class. Selectors, updaters and
 * deleters are created from this relation. Saving first tries an update by id and falls back to an
 * insert, then returns the row as read back from the database.
 */
package net.fenberen.android.musicfm.bean;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Arrays;
import java.util.Collection;

// @formatter:off
public class SyncQueue_Relation extends Relation<SyncQueue, SyncQueue_Relation> {

    /**
     * Holds the column definitions that every condition and ordering below refers to.
     */
    final SyncQueue_Schema schema;

    public SyncQueue_Relation(OrmaConnection conn, SyncQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone, so the new relation is built from this one and keeps the same schema object.
     */
    public SyncQueue_Relation(SyncQueue_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public SyncQueue_Relation clone() {
        return new SyncQueue_Relation(this);
    }

    @Override
    @NonNull
    public SyncQueue_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public SyncQueue reload(@NonNull SyncQueue model){
        // Runs a fresh query for the row whose id equals model.id and returns that stored row, not
        // the object that was passed in.
        return selector().idEq(model.id).value();
    }

    /**
     * To save a model without using implicit transaction.
     *
     * @param model the model to save
     * @return the copied model with an identifier
     */
    @Override
    @NonNull
    public SyncQueue upsertWithoutTransaction(@NonNull SyncQueue model) {
        // Keys are backtick-quoted column names. id is left out, so an insert lets SQLite assign a
        // new id through AUTOINCREMENT.
        ContentValues values = new ContentValues();
        values.put("`data`", model.data);
        values.put("`timestamp`", model.timestamp);
        values.put("`retryCount`", model.retryCount);
        values.put("`retryTime`", model.retryTime);
        values.put("`type`", model.type);
        values.put("`status`", model.status);

        // The update is skipped when id is 0. If the update matches no row, control also falls
        // through to the insert. Example: model.id = 5 but row 5 was deleted, so execute() returns
        // 0 and a new row is inserted with a fresh id, not 5.
        if (model.id != 0 && updater().idEq(model.id).putAll(values).execute() != 0) {
            // Reading the row back makes the result reflect what was stored.
            return selector().idEq(model.id).value();

        } else {
            // OnConflict.NONE produces a plain INSERT. The returned rowid is then used to load the
            // stored row, including its assigned id.
            long insertedId = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, insertedId);
        }
    }

    @Override
    @NonNull
    public SyncQueue_Selector selector() {
        // The selector is built from this relation, so it applies the conditions chained so far.
        return new SyncQueue_Selector(this);
    }


    @Override
    @NonNull
    public SyncQueue_Updater updater() {
        // The updater is built from this relation and so is limited to the rows its conditions
        // match.
        return new SyncQueue_Updater(this);
    }


    @Override
    @NonNull
    public SyncQueue_Deleter deleter() {
        // The deleter is built from this relation and so removes only the rows its conditions
        // match.
        return new SyncQueue_Deleter(this);
    }

    /**
     * Each timestamp method adds a condition that compares the column with the given operator and
     * returns a relation to chain further calls on.
     */
    public SyncQueue_Relation timestampEq(long value) {
        return where(schema.timestamp, "=", value);
    }

    public SyncQueue_Relation timestampNotEq(long value) {
        return where(schema.timestamp, "<>", value);
    }

    public SyncQueue_Relation timestampIn(@NonNull Collection<Long> values) {
        // The false flag gives an IN test, and true (in timestampNotIn) gives NOT IN.
        return in(false, schema.timestamp, values);
    }

    public SyncQueue_Relation timestampNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.timestamp, values);
    }

    /**
     * Varargs overloads wrap their arguments in a list and delegate to the Collection versions.
     */
    public final SyncQueue_Relation timestampIn(@NonNull Long... values) {
        return timestampIn(Arrays.asList(values));
    }

    public final SyncQueue_Relation timestampNotIn(@NonNull Long... values) {
        return timestampNotIn(Arrays.asList(values));
    }

    public SyncQueue_Relation timestampLt(long value) {
        return where(schema.timestamp, "<", value);
    }

    public SyncQueue_Relation timestampLe(long value) {
        return where(schema.timestamp, "<=", value);
    }

    public SyncQueue_Relation timestampGt(long value) {
        return where(schema.timestamp, ">", value);
    }

    public SyncQueue_Relation timestampGe(long value) {
        return where(schema.timestamp, ">=", value);
    }

    public SyncQueue_Relation timestampBetween(long valueLower, long valueUpper) {
        // SQL BETWEEN includes both bounds, so (10, 20) matches 10 and 20.
        return whereBetween(schema.timestamp, valueLower, valueUpper);
    }
    /**
     * The retryCount methods follow the same pattern as the timestamp ones, taking int values.
     */
    public SyncQueue_Relation retryCountEq(int value) {
        return where(schema.retryCount, "=", value);
    }

    public SyncQueue_Relation retryCountNotEq(int value) {
        return where(schema.retryCount, "<>", value);
    }

    public SyncQueue_Relation retryCountIn(@NonNull Collection<Integer> values) {
        return in(false, schema.retryCount, values);
    }

    public SyncQueue_Relation retryCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.retryCount, values);
    }

    public final SyncQueue_Relation retryCountIn(@NonNull Integer... values) {
        return retryCountIn(Arrays.asList(values));
    }

    public final SyncQueue_Relation retryCountNotIn(@NonNull Integer... values) {
        return retryCountNotIn(Arrays.asList(values));
    }

    public SyncQueue_Relation retryCountLt(int value) {
        return where(schema.retryCount, "<", value);
    }

    public SyncQueue_Relation retryCountLe(int value) {
        return where(schema.retryCount, "<=", value);
    }

    public SyncQueue_Relation retryCountGt(int value) {
        return where(schema.retryCount, ">", value);
    }

    public SyncQueue_Relation retryCountGe(int value) {
        return where(schema.retryCount, ">=", value);
    }

    public SyncQueue_Relation retryCountBetween(int valueLower, int valueUpper) {
        return whereBetween(schema.retryCount, valueLower, valueUpper);
    }
    /**
     * Conditions on the primary key, following the same pattern as above.
     */
    public SyncQueue_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public SyncQueue_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public SyncQueue_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public SyncQueue_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final SyncQueue_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final SyncQueue_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public SyncQueue_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public SyncQueue_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public SyncQueue_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public SyncQueue_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public SyncQueue_Relation idBetween(long valueLower, long valueUpper) {
        return whereBetween(schema.id, valueLower, valueUpper);
    }




    /**
     * Adds an ordering on the indexed timestamp column.
     */
    public SyncQueue_Relation orderByTimestampAsc() {
        return orderBy(schema.timestamp.orderInAscending());
    }

    public SyncQueue_Relation orderByTimestampDesc() {
        return orderBy(schema.timestamp.orderInDescending());
    }
    public SyncQueue_Relation orderByRetryCountAsc() {
        return orderBy(schema.retryCount.orderInAscending());
    }

    public SyncQueue_Relation orderByRetryCountDesc() {
        return orderBy(schema.retryCount.orderInDescending());
    }
    public SyncQueue_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public SyncQueue_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }




}
// @formatter:on
