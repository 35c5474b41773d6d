/*
 * Builds DELETE statements for the sync_queue table. Each condition method passes a column from
 * SyncQueue_Schema, an operator and a value to the inherited where, in or whereBetween, and
 * returns the deleter so conditions chain and narrow which rows are removed. Conditions exist for
 * timestamp, retryCount and id, the columns the table marks as indexed.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

public class SyncQueue_Deleter
    extends com.github.gfx.android.orma.Deleter<SyncQueue, SyncQueue_Deleter> {

    /**
     * Column descriptors used by every condition method; each constructor sets it.
     */
    final SyncQueue_Schema schema;

    public SyncQueue_Deleter(com.github.gfx.android.orma.OrmaConnection conn, SyncQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source deleter.
     */
    public SyncQueue_Deleter(SyncQueue_Deleter _deleter) {
        super(_deleter);
        this.schema = _deleter.getSchema();
    }

    public SyncQueue_Deleter(SyncQueue_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public SyncQueue_Deleter clone() {
        return new SyncQueue_Deleter(this);
    }

    @Override
    @NonNull
    public SyncQueue_Schema getSchema() {
        return schema;
    }

    /**
     * The timestamp methods differ only in operator; for example, timestampLt(1000) targets rows
     * whose timestamp is below 1000.
     */
    public SyncQueue_Deleter timestampEq(long timestamp) {
        return where(schema.timestamp, "=", timestamp);
    }

    public SyncQueue_Deleter timestampNotEq(long timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    /**
     * false builds IN and true builds NOT IN over the given values.
     */
    public SyncQueue_Deleter timestampIn(@NonNull Collection<Long> timestampList) {
        return in(false, schema.timestamp, timestampList);
    }

    public SyncQueue_Deleter timestampNotIn(@NonNull Collection<Long> timestampList) {
        return in(true, schema.timestamp, timestampList);
    }

    /**
     * The varargs overloads pass Arrays.asList of the array to the collection versions, and being
     * final they always take that route.
     */
    public final SyncQueue_Deleter timestampIn(@NonNull Long... timestampList) {
        return timestampIn(Arrays.asList(timestampList));
    }

    public final SyncQueue_Deleter timestampNotIn(@NonNull Long... timestampList) {
        return timestampNotIn(Arrays.asList(timestampList));
    }

    public SyncQueue_Deleter timestampLt(long timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public SyncQueue_Deleter timestampLe(long timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public SyncQueue_Deleter timestampGt(long timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public SyncQueue_Deleter timestampGe(long timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    /**
     * Both bounds count, as in SQL BETWEEN: timestampBetween(100, 200) also deletes rows at
     * exactly 100 and 200.
     */
    public SyncQueue_Deleter timestampBetween(long timestamp1, long timestamp2) {
        return whereBetween(schema.timestamp, timestamp1, timestamp2);
    }

    /**
     * retryCount takes int values; retryCountGe(3) targets rows whose retryCount is 3 or more.
     */
    public SyncQueue_Deleter retryCountEq(int retryCount) {
        return where(schema.retryCount, "=", retryCount);
    }

    public SyncQueue_Deleter retryCountNotEq(int retryCount) {
        return where(schema.retryCount, "<>", retryCount);
    }

    /**
     * The collection holds boxed Integer values to match the int column.
     */
    public SyncQueue_Deleter retryCountIn(@NonNull Collection<Integer> retryCountList) {
        return in(false, schema.retryCount, retryCountList);
    }

    public SyncQueue_Deleter retryCountNotIn(@NonNull Collection<Integer> retryCountList) {
        return in(true, schema.retryCount, retryCountList);
    }

    public final SyncQueue_Deleter retryCountIn(@NonNull Integer... retryCountList) {
        return retryCountIn(Arrays.asList(retryCountList));
    }

    public final SyncQueue_Deleter retryCountNotIn(@NonNull Integer... retryCountList) {
        return retryCountNotIn(Arrays.asList(retryCountList));
    }

    public SyncQueue_Deleter retryCountLt(int retryCount) {
        return where(schema.retryCount, "<", retryCount);
    }

    public SyncQueue_Deleter retryCountLe(int retryCount) {
        return where(schema.retryCount, "<=", retryCount);
    }

    public SyncQueue_Deleter retryCountGt(int retryCount) {
        return where(schema.retryCount, ">", retryCount);
    }

    public SyncQueue_Deleter retryCountGe(int retryCount) {
        return where(schema.retryCount, ">=", retryCount);
    }

    /**
     * retryCountBetween(1, 3) covers 1, 2 and 3, while reversed bounds such as (3, 1) match no
     * row.
     */
    public SyncQueue_Deleter retryCountBetween(int retryCount1, int retryCount2) {
        return whereBetween(schema.retryCount, retryCount1, retryCount2);
    }

    /**
     * Conditions on the auto-incremented key.
     */
    public SyncQueue_Deleter idEq(long id) {
        return where(schema.id, "=", id);
    }

    public SyncQueue_Deleter idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public SyncQueue_Deleter idIn(@NonNull Collection<Long> idList) {
        return in(false, schema.id, idList);
    }

    public SyncQueue_Deleter idNotIn(@NonNull Collection<Long> idList) {
        return in(true, schema.id, idList);
    }

    public final SyncQueue_Deleter idIn(@NonNull Long... idList) {
        return idIn(Arrays.asList(idList));
    }

    public final SyncQueue_Deleter idNotIn(@NonNull Long... idList) {
        return idNotIn(Arrays.asList(idList));
    }

    /**
     * idLt(10) targets every row whose id is below 10.
     */
    public SyncQueue_Deleter idLt(long id) {
        return where(schema.id, "<", id);
    }

    public SyncQueue_Deleter idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public SyncQueue_Deleter idGt(long id) {
        return where(schema.id, ">", id);
    }

    public SyncQueue_Deleter idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * idBetween(5, 9) removes ids 5 through 9 inclusive.
     */
    public SyncQueue_Deleter idBetween(long id1, long id2) {
        return whereBetween(schema.id, id1, id2);
    }

}
