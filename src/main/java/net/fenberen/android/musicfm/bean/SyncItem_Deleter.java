/*
 * Builds an Orma DELETE on the sync_item table. Each condition method adds a WHERE clause on uid,
 * client_send_version or id, and only rows matching all chained conditions are removed. Every
 * method returns the deleter so calls chain: uidEq("u").clientSendVersionLe(5) targets that uid's
 * rows with version 5 or less. The schema field supplies the column objects, and the constructors
 * differ only in where they get it.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class SyncItem_Deleter extends Deleter<SyncItem, SyncItem_Deleter> {

    /**
     * Column definitions for sync_item that every condition passes to where, in or whereBetween.
     */
    final SyncItem_Schema schema;

    public SyncItem_Deleter(OrmaConnection conn, SyncItem_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public SyncItem_Deleter(SyncItem_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Takes the schema from a relation, so deletes built from it use the same columns.
     */
    public SyncItem_Deleter(SyncItem_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public SyncItem_Deleter clone() {
        return new SyncItem_Deleter(this);
    }

    @NonNull
    @Override
    public SyncItem_Schema getSchema() {
        return schema;
    }

    
    public SyncItem_Deleter uidEq(@NonNull String value) {
        return where(schema.uid, "=", value);
    }

    
    public SyncItem_Deleter uidNotEq(@NonNull String value) {
        return where(schema.uid, "<>", value);
    }

    
    /**
     * in(false, ...) gives uid IN (...) and in(true, ...) gives uid NOT IN (...); the flag means
     * the same for every column below.
     */
    public SyncItem_Deleter uidIn(@NonNull Collection<String> value) {
        return in(false, schema.uid, value);
    }

    
    public SyncItem_Deleter uidNotIn(@NonNull Collection<String> value) {
        return in(true, schema.uid, value);
    }

    
    /**
     * The varargs form wraps the array with Arrays.asList and forwards, so uidIn("a", "b") equals
     * uidIn(Arrays.asList("a", "b")).
     */
    public final SyncItem_Deleter uidIn(@NonNull String... value) {
        return uidIn(Arrays.asList(value));
    }

    
    public final SyncItem_Deleter uidNotIn(@NonNull String... value) {
        return uidNotIn(Arrays.asList(value));
    }

    
    /**
     * Ordering on uid is textual: under SQLite's default binary collation "u10" sorts before "u9".
     */
    public SyncItem_Deleter uidLt(@NonNull String value) {
        return where(schema.uid, "<", value);
    }

    
    public SyncItem_Deleter uidLe(@NonNull String value) {
        return where(schema.uid, "<=", value);
    }

    
    public SyncItem_Deleter uidGt(@NonNull String value) {
        return where(schema.uid, ">", value);
    }

    
    public SyncItem_Deleter uidGe(@NonNull String value) {
        return where(schema.uid, ">=", value);
    }

    
    public SyncItem_Deleter clientSendVersionEq(long value) {
        return where(schema.clientSendVersion, "=", value);
    }

    
    public SyncItem_Deleter clientSendVersionNotEq(long value) {
        return where(schema.clientSendVersion, "<>", value);
    }

    
    public SyncItem_Deleter clientSendVersionIn(@NonNull Collection<Long> value) {
        return in(false, schema.clientSendVersion, value);
    }

    
    public SyncItem_Deleter clientSendVersionNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.clientSendVersion, value);
    }

    
    public final SyncItem_Deleter clientSendVersionIn(@NonNull Long... value) {
        return clientSendVersionIn(Arrays.asList(value));
    }

    
    public final SyncItem_Deleter clientSendVersionNotIn(@NonNull Long... value) {
        return clientSendVersionNotIn(Arrays.asList(value));
    }

    
    /**
     * On rows with versions 3, 5 and 7, clientSendVersionLt(5) deletes only the row with 3; Le(5)
     * would also take the 5.
     */
    public SyncItem_Deleter clientSendVersionLt(long value) {
        return where(schema.clientSendVersion, "<", value);
    }

    
    public SyncItem_Deleter clientSendVersionLe(long value) {
        return where(schema.clientSendVersion, "<=", value);
    }

    
    public SyncItem_Deleter clientSendVersionGt(long value) {
        return where(schema.clientSendVersion, ">", value);
    }

    
    public SyncItem_Deleter clientSendVersionGe(long value) {
        return where(schema.clientSendVersion, ">=", value);
    }

    
    /**
     * Inclusive on both ends: clientSendVersionBetween(2, 4) deletes versions 2, 3 and 4. If left
     * is above right, nothing matches.
     */
    public SyncItem_Deleter clientSendVersionBetween(long left, long right) {
        return whereBetween(schema.clientSendVersion, left, right);
    }

    
    /**
     * id is the primary key, so idEq removes at most one row.
     */
    public SyncItem_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    
    public SyncItem_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    
    public SyncItem_Deleter idIn(@NonNull Collection<Long> value) {
        return in(false, schema.id, value);
    }

    
    public SyncItem_Deleter idNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.id, value);
    }

    
    public final SyncItem_Deleter idIn(@NonNull Long... value) {
        return idIn(Arrays.asList(value));
    }

    
    public final SyncItem_Deleter idNotIn(@NonNull Long... value) {
        return idNotIn(Arrays.asList(value));
    }

    
    public SyncItem_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    
    public SyncItem_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    
    public SyncItem_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    
    public SyncItem_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    
    /**
     * idBetween(10, 20) deletes ids 10 through 20 inclusive, whatever gaps earlier deletes left in
     * that range.
     */
    public SyncItem_Deleter idBetween(long left, long right) {
        return whereBetween(schema.id, left, right);
    }
}
