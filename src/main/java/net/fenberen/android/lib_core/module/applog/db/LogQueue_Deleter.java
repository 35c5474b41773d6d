/*
 * Builds a delete against the queue table by chaining conditions on timestamp, retryCount and id.
 * Each condition method passes a column from the shared schema, plus an SQL operator or range, to
 * the inherited where, in or whereBetween helper and returns this deleter type, so calls can be
 * chained. The schema is fixed at construction. It comes either with a connection or from another
 * deleter or a LogQueue_Relation, so every condition refers to the same column definitions. The
 * data, retryTime, type and status columns get no condition methods here.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class LogQueue_Deleter extends Deleter<LogQueue, LogQueue_Deleter>  {

    /**
     * Column definitions read by every condition method. It is final, so a clone or a deleter made
     * from a relation keeps the schema of its source.
     */
    final LogQueue_Schema schema;

    public LogQueue_Deleter(
                OrmaConnection conn,
                LogQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It takes the schema from the source, so the copy builds
     * conditions on the same columns.
     */
    public LogQueue_Deleter(LogQueue_Deleter relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Turns a relation into a deleter and takes the relation's schema; LogQueue_Relation.deleter()
     * calls this constructor.
     */
    public LogQueue_Deleter(LogQueue_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a copy made through the copy constructor rather than Object.clone, so the final
     * schema field is set by a constructor.
     */
    @Override
    public LogQueue_Deleter clone() {
        return new LogQueue_Deleter(this);
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public LogQueue_Schema getSchema() {
        return schema;
    }

    /**
     * Each comparison pairs a column with an SQL operator. "<>" means not equal, so
     * timestampNotEq(5) matches rows whose timestamp is anything but 5.
     */
    public LogQueue_Deleter timestampEq(long timestamp) {
        return where(schema.timestamp, "=", timestamp);
    }

    public LogQueue_Deleter timestampNotEq(long timestamp) {
        return where(schema.timestamp, "<>", timestamp);
    }

    /**
     * The boolean passed to in selects negation: false gives IN and true gives NOT IN. So
     * timestampNotIn(list of 1 and 2) matches rows whose timestamp is neither 1 nor 2.
     */
    public LogQueue_Deleter timestampIn(@NonNull Collection<Long> timestamps) {
        return in(false, schema.timestamp, timestamps);
    }

    public LogQueue_Deleter timestampNotIn(@NonNull Collection<Long> timestamps) {
        return in(true, schema.timestamp, timestamps);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so timestampIn(1L, 2L) behaves like timestampIn(Arrays.asList(1L, 2L)). It is
     * final, so subclasses cannot replace this delegation.
     */
    public final LogQueue_Deleter timestampIn(@NonNull Long... timestamps) {
        return timestampIn(Arrays.asList(timestamps));
    }

    public final LogQueue_Deleter timestampNotIn(@NonNull Long... timestamps) {
        return timestampNotIn(Arrays.asList(timestamps));
    }

    public LogQueue_Deleter timestampLt(long timestamp) {
        return where(schema.timestamp, "<", timestamp);
    }

    public LogQueue_Deleter timestampLe(long timestamp) {
        return where(schema.timestamp, "<=", timestamp);
    }

    public LogQueue_Deleter timestampGt(long timestamp) {
        return where(schema.timestamp, ">", timestamp);
    }

    public LogQueue_Deleter timestampGe(long timestamp) {
        return where(schema.timestamp, ">=", timestamp);
    }

    /**
     * Passes both bounds to whereBetween in the order given, lower bound first.
     */
    public LogQueue_Deleter timestampBetween(long min, long max) {
        return whereBetween(schema.timestamp, min, max);
    }

    /**
     * The retryCount conditions mirror the timestamp ones but take int values, matching the int
     * type of the retryCount column definition.
     */
    public LogQueue_Deleter retryCountEq(int retryCount) {
        return where(schema.retryCount, "=", retryCount);
    }

    public LogQueue_Deleter retryCountNotEq(int retryCount) {
        return where(schema.retryCount, "<>", retryCount);
    }

    public LogQueue_Deleter retryCountIn(@NonNull Collection<Integer> retryCounts) {
        return in(false, schema.retryCount, retryCounts);
    }

    public LogQueue_Deleter retryCountNotIn(@NonNull Collection<Integer> retryCounts) {
        return in(true, schema.retryCount, retryCounts);
    }

    public final LogQueue_Deleter retryCountIn(@NonNull Integer... retryCounts) {
        return retryCountIn(Arrays.asList(retryCounts));
    }

    public final LogQueue_Deleter retryCountNotIn(@NonNull Integer... retryCounts) {
        return retryCountNotIn(Arrays.asList(retryCounts));
    }

    public LogQueue_Deleter retryCountLt(int retryCount) {
        return where(schema.retryCount, "<", retryCount);
    }

    public LogQueue_Deleter retryCountLe(int retryCount) {
        return where(schema.retryCount, "<=", retryCount);
    }

    public LogQueue_Deleter retryCountGt(int retryCount) {
        return where(schema.retryCount, ">", retryCount);
    }

    public LogQueue_Deleter retryCountGe(int retryCount) {
        return where(schema.retryCount, ">=", retryCount);
    }

    public LogQueue_Deleter retryCountBetween(int min, int max) {
        return whereBetween(schema.retryCount, min, max);
    }

    /**
     * The id conditions target the primary key column, so idEq narrows the delete to at most one
     * row, and idIn with ids 3 and 7 to at most two.
     */
    public LogQueue_Deleter idEq(long id) {
        return where(schema.id, "=", id);
    }

    public LogQueue_Deleter idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public LogQueue_Deleter idIn(@NonNull Collection<Long> ids) {
        return in(false, schema.id, ids);
    }

    public LogQueue_Deleter idNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.id, ids);
    }

    public final LogQueue_Deleter idIn(@NonNull Long... ids) {
        return idIn(Arrays.asList(ids));
    }

    public final LogQueue_Deleter idNotIn(@NonNull Long... ids) {
        return idNotIn(Arrays.asList(ids));
    }

    public LogQueue_Deleter idLt(long id) {
        return where(schema.id, "<", id);
    }

    public LogQueue_Deleter idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public LogQueue_Deleter idGt(long id) {
        return where(schema.id, ">", id);
    }

    public LogQueue_Deleter idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public LogQueue_Deleter idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

}
