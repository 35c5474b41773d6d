/*
 * Builds UPDATE statements for LogQueue rows on Orma's Updater base class. Setter methods put a
 * new value for one column into the inherited contents under its backtick-quoted column name, and
 * filter methods add conditions through where, in and whereBetween on the shared schema's columns;
 * both kinds return the updater, so calls chain in any order. Setters cover data, timestamp,
 * retryCount, retryTime, type and status, while id can be filtered on but has no setter. Filters
 * exist for timestamp, retryCount and id.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

public class LogQueue_Updater extends Updater<LogQueue, LogQueue_Updater> {

    /**
     * Columns used to build conditions; the setters use literal column names instead, so those
     * strings must match the schema's column names.
     */
    final LogQueue_Schema schema;

    public LogQueue_Updater(OrmaConnection conn, LogQueue_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the base class takes the source's state, and the schema is read through
     * getSchema so the copy uses the same columns.
     */
    public LogQueue_Updater(LogQueue_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds an updater from a relation, taking the schema from it so conditions name the same
     * columns.
     */
    public LogQueue_Updater(LogQueue_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public LogQueue_Updater clone() {
        return new LogQueue_Updater(this);
    }

    @Override
    @NonNull
    public LogQueue_Schema getSchema() {
        return this.schema;
    }

    public LogQueue_Updater data(@NonNull String value) {
        // The backticks quote the name as an SQL identifier in the generated statement.
        contents.put("`data`", value);
        return this;
    }

    /**
     * timestamp(1000).idEq(7) sets timestamp to 1000 on rows whose id is 7.
     */
    public LogQueue_Updater timestamp(long value) {
        contents.put("`timestamp`", value);
        return this;
    }

    /**
     * retryCount(0).retryCountGe(3) resets the count to 0 on every row whose count is 3 or more.
     */
    public LogQueue_Updater retryCount(int value) {
        contents.put("`retryCount`", value);
        return this;
    }

    public LogQueue_Updater retryTime(long value) {
        contents.put("`retryTime`", value);
        return this;
    }

    public LogQueue_Updater type(int value) {
        contents.put("`type`", value);
        return this;
    }

    public LogQueue_Updater status(int value) {
        contents.put("`status`", value);
        return this;
    }

    /**
     * Filters work as in the selector, passing the operator string to where; timestampLt(500)
     * limits the update to rows whose timestamp is below 500.
     */
    public LogQueue_Updater timestampEq(long value) {
        return where(schema.timestamp, "=", value);
    }

    public LogQueue_Updater timestampNotEq(long value) {
        return where(schema.timestamp, "<>", value);
    }

    /**
     * false yields an inclusion test and true, in the NotIn form, its negation.
     */
    public LogQueue_Updater timestampIn(@NonNull Collection<Long> values) {
        return in(false, schema.timestamp, values);
    }

    public LogQueue_Updater timestampNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.timestamp, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the collection form, so both forms
     * produce the same condition.
     */
    public final LogQueue_Updater timestampIn(@NonNull Long... values) {
        return timestampIn(Arrays.asList(values));
    }

    public final LogQueue_Updater timestampNotIn(@NonNull Long... values) {
        return timestampNotIn(Arrays.asList(values));
    }

    public LogQueue_Updater timestampLt(long value) {
        return where(schema.timestamp, "<", value);
    }

    public LogQueue_Updater timestampLe(long value) {
        return where(schema.timestamp, "<=", value);
    }

    public LogQueue_Updater timestampGt(long value) {
        return where(schema.timestamp, ">", value);
    }

    public LogQueue_Updater timestampGe(long value) {
        return where(schema.timestamp, ">=", value);
    }

    public LogQueue_Updater timestampBetween(long lower, long upper) {
        return whereBetween(schema.timestamp, lower, upper);
    }

    public LogQueue_Updater retryCountEq(int value) {
        return where(schema.retryCount, "=", value);
    }

    public LogQueue_Updater retryCountNotEq(int value) {
        return where(schema.retryCount, "<>", value);
    }

    public LogQueue_Updater retryCountIn(@NonNull Collection<Integer> values) {
        return in(false, schema.retryCount, values);
    }

    public LogQueue_Updater retryCountNotIn(@NonNull Collection<Integer> values) {
        return in(true, schema.retryCount, values);
    }

    public final LogQueue_Updater retryCountIn(@NonNull Integer... values) {
        return retryCountIn(Arrays.asList(values));
    }

    public final LogQueue_Updater retryCountNotIn(@NonNull Integer... values) {
        return retryCountNotIn(Arrays.asList(values));
    }

    public LogQueue_Updater retryCountLt(int value) {
        return where(schema.retryCount, "<", value);
    }

    public LogQueue_Updater retryCountLe(int value) {
        return where(schema.retryCount, "<=", value);
    }

    public LogQueue_Updater retryCountGt(int value) {
        return where(schema.retryCount, ">", value);
    }

    public LogQueue_Updater retryCountGe(int value) {
        return where(schema.retryCount, ">=", value);
    }

    public LogQueue_Updater retryCountBetween(int lower, int upper) {
        return whereBetween(schema.retryCount, lower, upper);
    }

    public LogQueue_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    public LogQueue_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public LogQueue_Updater idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    public LogQueue_Updater idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    public final LogQueue_Updater idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final LogQueue_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public LogQueue_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }

    public LogQueue_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public LogQueue_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }

    public LogQueue_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Lower bound goes first; idBetween(10, 20) targets rows with ids in the range from 10 to 20.
     */
    public LogQueue_Updater idBetween(long lower, long upper) {
        return whereBetween(schema.id, lower, upper);
    }

}
