/*
 * Builds queries over the sync_item table for SyncItem rows and writes single rows through an
 * update-or-insert path. Each condition or ordering method passes one column of the held
 * SyncItem_Schema to the inherited where, in, whereBetween or orderBy helpers and returns a
 * SyncItem_Relation, so calls chain. selector, updater and deleter then turn the relation into a
 * read, update or delete. A copy reuses the same schema instance, so every clause refers to one
 * table definition.
 */
package net.fenberen.android.musicfm.bean;

import android.content.ContentValues;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;

import java.util.Arrays;
import java.util.Collection;

/**
 * A class to construct SQL's WHERE clause and query for the 'sync_item' table.
 */
public class SyncItem_Relation extends Relation<SyncItem, SyncItem_Relation> {

    final SyncItem_Schema schema;

    public SyncItem_Relation(OrmaConnection conn, SyncItem_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes over the state kept by the Relation base and reuses another's schema; clone depends on
     * this constructor.
     */
    public SyncItem_Relation(SyncItem_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public SyncItem_Relation clone() {
        return new SyncItem_Relation(this);
    }

    @NonNull
    @Override
    public SyncItem_Schema getSchema() {
        return schema;
    }

    /**
     * Matches on model.id alone and ignores the model's other fields, so it returns whatever is
     * now stored under that id.
     */
    @CheckResult
    @NonNull
    public SyncItem reload(@NonNull SyncItem model) {
        return selector().idEq(model.id).value();
    }

    @NonNull
    @Override
    public SyncItem upsertWithoutTransaction(@NonNull SyncItem model) {
        // Only the four data columns go into values; id stays out, so an insert lets SQLite assign
        // the key and an update never rewrites it.
        ContentValues values = new ContentValues();
        values.put("`uid`", model.uid);
        values.put("`client_send_version`", model.clientSendVersion);
        values.put("`timestamp`", model.timestamp);
        values.put("`data_str`", model.dataStr);

        // An id of 0 skips straight to the insert; a SyncItem with id 7 first runs an update
        // limited to id 7.
        if (model.id != 0) {
            int c = updater().idEq(model.id).putAll(values).execute();
            // A count of 0 means no row had that id, so control falls through to the insert, which
            // gives the row a new id rather than 7. A nonzero count re-reads the row so the result
            // shows what was stored.
            if (c != 0) {
                return selector().idEq(model.id).value();
            }
        }

        // The returned rowid is the id value, because an INTEGER PRIMARY KEY column aliases the
        // SQLite rowid, so findByRowId loads the row just written.
        long rowid = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowid);
    }

    @NonNull
    @Override
    public SyncItem_Selector selector() {
        return new SyncItem_Selector(this);
    }

    @NonNull
    @Override
    public SyncItem_Updater updater() {
        return new SyncItem_Updater(this);
    }

    @NonNull
    @Override
    public SyncItem_Deleter deleter() {
        return new SyncItem_Deleter(this);
    }


    /**
     * Conditions and orderings exist only for uid, client_send_version and id, the three columns
     * flagged INDEXED in SyncItem_Schema; timestamp and data_str get none here.
     */
    public SyncItem_Relation uidEq(@NonNull String uid) {
        return where(schema.uid, "=", uid);
    }

    public SyncItem_Relation uidNotEq(@NonNull String uid) {
        return where(schema.uid, "<>", uid);
    }

    /**
     * uidIn passes false and uidNotIn passes true for the same column and collection; that flag is
     * the only difference between the pair.
     */
    public SyncItem_Relation uidIn(@NonNull Collection<String> uid) {
        return in(false, schema.uid, uid);
    }

    public SyncItem_Relation uidNotIn(@NonNull Collection<String> uid) {
        return in(true, schema.uid, uid);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList and delegate to the Collection forms, so
     * both spellings build the same clause.
     */
    public final SyncItem_Relation uidIn(@NonNull String... uid) {
        return uidIn(Arrays.asList(uid));
    }

    public final SyncItem_Relation uidNotIn(@NonNull String... uid) {
        return uidNotIn(Arrays.asList(uid));
    }

    /**
     * uid is TEXT, so range comparisons use text order, not numeric order: "10" sorts before "9".
     */
    public SyncItem_Relation uidLt(@NonNull String uid) {
        return where(schema.uid, "<", uid);
    }

    public SyncItem_Relation uidLe(@NonNull String uid) {
        return where(schema.uid, "<=", uid);
    }

    public SyncItem_Relation uidGt(@NonNull String uid) {
        return where(schema.uid, ">", uid);
    }

    public SyncItem_Relation uidGe(@NonNull String uid) {
        return where(schema.uid, ">=", uid);
    }


    public SyncItem_Relation clientSendVersionEq(long clientSendVersion) {
        return where(schema.clientSendVersion, "=", clientSendVersion);
    }

    public SyncItem_Relation clientSendVersionNotEq(long clientSendVersion) {
        return where(schema.clientSendVersion, "<>", clientSendVersion);
    }

    public SyncItem_Relation clientSendVersionIn(@NonNull Collection<Long> clientSendVersion) {
        return in(false, schema.clientSendVersion, clientSendVersion);
    }

    public SyncItem_Relation clientSendVersionNotIn(@NonNull Collection<Long> clientSendVersion) {
        return in(true, schema.clientSendVersion, clientSendVersion);
    }

    public final SyncItem_Relation clientSendVersionIn(@NonNull Long... clientSendVersion) {
        return clientSendVersionIn(Arrays.asList(clientSendVersion));
    }

    public final SyncItem_Relation clientSendVersionNotIn(@NonNull Long... clientSendVersion) {
        return clientSendVersionNotIn(Arrays.asList(clientSendVersion));
    }

    public SyncItem_Relation clientSendVersionLt(long clientSendVersion) {
        return where(schema.clientSendVersion, "<", clientSendVersion);
    }

    public SyncItem_Relation clientSendVersionLe(long clientSendVersion) {
        return where(schema.clientSendVersion, "<=", clientSendVersion);
    }

    public SyncItem_Relation clientSendVersionGt(long clientSendVersion) {
        return where(schema.clientSendVersion, ">", clientSendVersion);
    }

    public SyncItem_Relation clientSendVersionGe(long clientSendVersion) {
        return where(schema.clientSendVersion, ">=", clientSendVersion);
    }

    public SyncItem_Relation clientSendVersionBetween(long start, long end) {
        return whereBetween(schema.clientSendVersion, start, end);
    }


    /**
     * id is the primary key, so idEq matches at most one row; reload and upsertWithoutTransaction
     * use it to target a single SyncItem.
     */
    public SyncItem_Relation idEq(long id) {
        return where(schema.id, "=", id);
    }

    public SyncItem_Relation idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public SyncItem_Relation idIn(@NonNull Collection<Long> id) {
        return in(false, schema.id, id);
    }

    public SyncItem_Relation idNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.id, id);
    }

    public final SyncItem_Relation idIn(@NonNull Long... id) {
        return idIn(Arrays.asList(id));
    }

    public final SyncItem_Relation idNotIn(@NonNull Long... id) {
        return idNotIn(Arrays.asList(id));
    }

    public SyncItem_Relation idLt(long id) {
        return where(schema.id, "<", id);
    }

    public SyncItem_Relation idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public SyncItem_Relation idGt(long id) {
        return where(schema.id, ">", id);
    }

    public SyncItem_Relation idGe(long id) {
        return where(schema.id, ">=", id);
    }

    public SyncItem_Relation idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }


    public SyncItem_Relation orderByUidAsc() {
        return orderBy(schema.uid.orderInAscending());
    }

    public SyncItem_Relation orderByUidDesc() {
        return orderBy(schema.uid.orderInDescending());
    }

    public SyncItem_Relation orderByClientSendVersionAsc() {
        return orderBy(schema.clientSendVersion.orderInAscending());
    }

    public SyncItem_Relation orderByClientSendVersionDesc() {
        return orderBy(schema.clientSendVersion.orderInDescending());
    }

    public SyncItem_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public SyncItem_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
