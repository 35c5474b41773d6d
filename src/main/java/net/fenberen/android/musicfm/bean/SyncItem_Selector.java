/*
 * Builds SELECT queries over the SyncItem table. Each condition method passes a column from
 * SyncItem_Schema, an operator and a value to the inherited where, in or whereBetween, and returns
 * the selector so calls chain. The orderBy methods add a sort on one column. The aggregate methods
 * run the collected conditions with a single MIN, MAX, SUM or AVG column and read one value back.
 * Every method reaches columns only through the schema field, so each constructor must set it,
 * whether from a given schema, another selector or a relation.
 */
package net.fenberen.android.musicfm.bean;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

public class SyncItem_Selector
    extends com.github.gfx.android.orma.Selector<SyncItem, SyncItem_Selector> {

    /**
     * Column descriptors for uid, clientSendVersion, id and timestamp, fixed at construction and
     * read by every condition, ordering and aggregate method.
     */
    final SyncItem_Schema schema;

    public SyncItem_Selector(com.github.gfx.android.orma.OrmaConnection conn, SyncItem_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source selector, so the copy
     * addresses the same columns.
     */
    public SyncItem_Selector(SyncItem_Selector _selector) {
        super(_selector);
        this.schema = _selector.getSchema();
    }

    /**
     * Starts a selector from a relation, taking the relation's schema so its conditions name that
     * table's columns.
     */
    public SyncItem_Selector(SyncItem_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new selector built through the copy constructor rather than this instance.
     */
    @Override
    public SyncItem_Selector clone() {
        return new SyncItem_Selector(this);
    }

    @Override 
    @NonNull
    public SyncItem_Schema getSchema() {
        return schema;
    }

    /**
     * uidNotEq and the uid comparisons below differ from this one only in the operator string
     * passed to where.
     */
    public SyncItem_Selector uidEq(@NonNull String uid) {
        return where(schema.uid, "=", uid);
    }

    public SyncItem_Selector uidNotEq(@NonNull String uid) {
        return where(schema.uid, "<>", uid);
    }

    /**
     * The boolean passed to in picks IN when false and NOT IN when true over the collection's
     * values.
     */
    public SyncItem_Selector uidIn(@NonNull Collection<String> uidList) {
        return in(false, schema.uid, uidList);
    }

    public SyncItem_Selector uidNotIn(@NonNull Collection<String> uidList) {
        return in(true, schema.uid, uidList);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list without copying it, so uidIn("a",
     * "b") matches the same rows as uidIn(Arrays.asList("a", "b")). These overloads are final, so
     * they always route through the collection versions.
     */
    public final SyncItem_Selector uidIn(@NonNull String... uidList) {
        return uidIn(Arrays.asList(uidList));
    }

    public final SyncItem_Selector uidNotIn(@NonNull String... uidList) {
        return uidNotIn(Arrays.asList(uidList));
    }

    public SyncItem_Selector uidLt(@NonNull String uid) {
        return where(schema.uid, "<", uid);
    }

    public SyncItem_Selector uidLe(@NonNull String uid) {
        return where(schema.uid, "<=", uid);
    }

    public SyncItem_Selector uidGt(@NonNull String uid) {
        return where(schema.uid, ">", uid);
    }

    public SyncItem_Selector uidGe(@NonNull String uid) {
        return where(schema.uid, ">=", uid);
    }

    /**
     * The clientSendVersion conditions take a primitive long, while the In and NotIn forms take
     * boxed Long values in a collection.
     */
    public SyncItem_Selector clientSendVersionEq(long clientSendVersion) {
        return where(schema.clientSendVersion, "=", clientSendVersion);
    }

    public SyncItem_Selector clientSendVersionNotEq(long clientSendVersion) {
        return where(schema.clientSendVersion, "<>", clientSendVersion);
    }

    public SyncItem_Selector clientSendVersionIn(@NonNull Collection<Long> clientSendVersionList) {
        return in(false, schema.clientSendVersion, clientSendVersionList);
    }

    public SyncItem_Selector clientSendVersionNotIn(@NonNull Collection<Long> clientSendVersionList) {
        return in(true, schema.clientSendVersion, clientSendVersionList);
    }

    public final SyncItem_Selector clientSendVersionIn(@NonNull Long... clientSendVersionList) {
        return clientSendVersionIn(Arrays.asList(clientSendVersionList));
    }

    public final SyncItem_Selector clientSendVersionNotIn(@NonNull Long... clientSendVersionList) {
        return clientSendVersionNotIn(Arrays.asList(clientSendVersionList));
    }

    public SyncItem_Selector clientSendVersionLt(long clientSendVersion) {
        return where(schema.clientSendVersion, "<", clientSendVersion);
    }

    public SyncItem_Selector clientSendVersionLe(long clientSendVersion) {
        return where(schema.clientSendVersion, "<=", clientSendVersion);
    }

    public SyncItem_Selector clientSendVersionGt(long clientSendVersion) {
        return where(schema.clientSendVersion, ">", clientSendVersion);
    }

    public SyncItem_Selector clientSendVersionGe(long clientSendVersion) {
        return where(schema.clientSendVersion, ">=", clientSendVersion);
    }

    /**
     * Like SQL BETWEEN, both bounds are included: clientSendVersionBetween(2, 4) matches 2, 3 and
     * 4, while reversed bounds such as (4, 2) match nothing.
     */
    public SyncItem_Selector clientSendVersionBetween(long clientSendVersion1, long clientSendVersion2) {
        return whereBetween(schema.clientSendVersion, clientSendVersion1, clientSendVersion2);
    }

    public SyncItem_Selector idEq(long id) {
        return where(schema.id, "=", id);
    }

    public SyncItem_Selector idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public SyncItem_Selector idIn(@NonNull Collection<Long> idList) {
        return in(false, schema.id, idList);
    }

    public SyncItem_Selector idNotIn(@NonNull Collection<Long> idList) {
        return in(true, schema.id, idList);
    }

    public final SyncItem_Selector idIn(@NonNull Long... idList) {
        return idIn(Arrays.asList(idList));
    }

    public final SyncItem_Selector idNotIn(@NonNull Long... idList) {
        return idNotIn(Arrays.asList(idList));
    }

    public SyncItem_Selector idLt(long id) {
        return where(schema.id, "<", id);
    }

    public SyncItem_Selector idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public SyncItem_Selector idGt(long id) {
        return where(schema.id, ">", id);
    }

    public SyncItem_Selector idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public SyncItem_Selector idBetween(long id1, long id2) {
        return whereBetween(schema.id, id1, id2);
    }

    public SyncItem_Selector orderByUidAsc() {
        return orderBy(schema.uid.orderInAscending());
    }

    public SyncItem_Selector orderByUidDesc() {
        return orderBy(schema.uid.orderInDescending());
    }

    public SyncItem_Selector orderByClientSendVersionAsc() {
        return orderBy(schema.clientSendVersion.orderInAscending());
    }

    public SyncItem_Selector orderByClientSendVersionDesc() {
        return orderBy(schema.clientSendVersion.orderInDescending());
    }

    public SyncItem_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public SyncItem_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }



    /**
     * Runs the current conditions with MIN over clientSendVersion as the only column and reads the
     * one value it returns.
     */
    public @Nullable Long minByClientSendVersion() {
        Cursor cursor = executeWithColumns(schema.clientSendVersion.buildCallExpr("MIN"));
        try {
            // An aggregate query with no GROUP BY yields exactly one row even when no row matches,
            // so moveToFirst lands on that row without a check.
            cursor.moveToFirst();
            // Over zero matching rows MIN gives NULL, which is returned as null. Otherwise the
            // value is read through the schema column, so it is converted the same way as in a
            // normal row read.
            return cursor.isNull(0) ? null : schema.clientSendVersion.getFromCursor(conn, cursor, 0);
        } finally {
             // Closing in finally releases the cursor even when reading the value throws.
             cursor.close();
        }
    }

    public @Nullable Long maxByClientSendVersion() {
        Cursor cursor = executeWithColumns(schema.clientSendVersion.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.clientSendVersion.getFromCursor(conn, cursor, 0);
        } finally {
             cursor.close();
        }
    }

    /**
     * SUM is read directly with getLong rather than through the column: rows with values 3 and 4
     * give 7, and no matching rows give null.
     */
    public @Nullable Long sumByClientSendVersion() {
        Cursor cursor = executeWithColumns(schema.clientSendVersion.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
             cursor.close();
        }
    }

    /**
     * AVG is read as a double because the mean need not be whole: values 3 and 4 give 3.5.
     */
    public @Nullable Double avgByClientSendVersion() {
        Cursor cursor = executeWithColumns(schema.clientSendVersion.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
             cursor.close();
        }
    }

    /**
     * The timestamp aggregates repeat the clientSendVersion pattern. This selector has no
     * condition on timestamp, so they run over rows chosen by uid, clientSendVersion or id.
     */
    public @Nullable Long minByTimestamp() {
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, cursor, 0);
        } finally {
             cursor.close();
        }
    }

    public @Nullable Long maxByTimestamp() {
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.timestamp.getFromCursor(conn, cursor, 0);
        } finally {
             cursor.close();
        }
    }

    /**
     * Same null-on-empty rule as the other sums; timestamps 10 and 20 give 30.
     */
    public @Nullable Long sumByTimestamp() {
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
             cursor.close();
        }
    }

    /**
     * Gives 15.0 for timestamps 10 and 20, and null when no row matches.
     */
    public @Nullable Double avgByTimestamp() {
        Cursor cursor = executeWithColumns(schema.timestamp.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
             cursor.close();
        }
    }

}
