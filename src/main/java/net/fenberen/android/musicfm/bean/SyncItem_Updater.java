/*
 * Builds UPDATE statements for the SyncItem table in two halves. The setter methods record new
 * column values in the inherited contents, keyed by the backtick-quoted column name. The condition
 * methods add WHERE terms through where, in and whereBetween. Both kinds return the updater, so
 * they chain in any order: uidEq("a").timestamp(5) sets timestamp to 5 on rows whose uid is "a".
 * There are setters for uid, clientSendVersion, timestamp and dataStr but none for id, and
 * conditions only on uid, clientSendVersion and id.
 */
package net.fenberen.android.musicfm.bean;

import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.Collection;

public class SyncItem_Updater
    extends com.github.gfx.android.orma.Updater<SyncItem, SyncItem_Updater> {

    /**
     * Column descriptors read by every condition method; the setters use fixed column names
     * instead.
     */
    final SyncItem_Schema schema;

    public SyncItem_Updater(com.github.gfx.android.orma.OrmaConnection conn, SyncItem_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone, taking the schema from the source updater.
     */
    public SyncItem_Updater(SyncItem_Updater _updater) {
        super(_updater);
        this.schema = _updater.getSchema();
    }

    /**
     * Starts an updater from a relation, taking the relation's schema.
     */
    public SyncItem_Updater(SyncItem_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public SyncItem_Updater clone() {
        return new SyncItem_Updater(this);
    }

    @Override
    @NonNull
    public SyncItem_Schema getSchema() {
        return schema;
    }

    /**
     * Records the new uid under the quoted column name; nothing reaches the table until the update
     * runs.
     */
    public SyncItem_Updater uid(@NonNull String uid) {
        contents.put("`uid`", uid);
        return this;
    }

    public SyncItem_Updater clientSendVersion(long clientSendVersion) {
        // The Java name clientSendVersion maps to the column client_send_version here, so this key
        // must track any rename of that column.
        contents.put("`client_send_version`", clientSendVersion);
        return this;
    }

    /**
     * timestamp can be set here although no condition method in this class filters on it.
     */
    public SyncItem_Updater timestamp(long timestamp) {
        contents.put("`timestamp`", timestamp);
        return this;
    }

    /**
     * dataStr is written to the data_str column and has no condition method.
     */
    public SyncItem_Updater dataStr(@NonNull String dataStr) {
        contents.put("`data_str`", dataStr);
        return this;
    }

    /**
     * Conditions restrict which rows receive the recorded values; uidNotEq and the comparisons
     * below differ only in the operator string.
     */
    public SyncItem_Updater uidEq(@NonNull String uid) {
        return where(schema.uid, "=", uid);
    }

    public SyncItem_Updater uidNotEq(@NonNull String uid) {
        return where(schema.uid, "<>", uid);
    }

    /**
     * false requests IN and true requests NOT IN over the collection's values.
     */
    public SyncItem_Updater uidIn(@NonNull Collection<String> uidList) {
        return in(false, schema.uid, uidList);
    }

    public SyncItem_Updater uidNotIn(@NonNull Collection<String> uidList) {
        return in(true, schema.uid, uidList);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList and defer to the collection overloads.
     */
    public final SyncItem_Updater uidIn(@NonNull String... uidList) {
        return uidIn(Arrays.asList(uidList));
    }

    public final SyncItem_Updater uidNotIn(@NonNull String... uidList) {
        return uidNotIn(Arrays.asList(uidList));
    }

    public SyncItem_Updater uidLt(@NonNull String uid) {
        return where(schema.uid, "<", uid);
    }

    public SyncItem_Updater uidLe(@NonNull String uid) {
        return where(schema.uid, "<=", uid);
    }

    public SyncItem_Updater uidGt(@NonNull String uid) {
        return where(schema.uid, ">", uid);
    }

    public SyncItem_Updater uidGe(@NonNull String uid) {
        return where(schema.uid, ">=", uid);
    }

    public SyncItem_Updater clientSendVersionEq(long clientSendVersion) {
        return where(schema.clientSendVersion, "=", clientSendVersion);
    }

    public SyncItem_Updater clientSendVersionNotEq(long clientSendVersion) {
        return where(schema.clientSendVersion, "<>", clientSendVersion);
    }

    public SyncItem_Updater clientSendVersionIn(@NonNull Collection<Long> clientSendVersionList) {
        return in(false, schema.clientSendVersion, clientSendVersionList);
    }

    public SyncItem_Updater clientSendVersionNotIn(@NonNull Collection<Long> clientSendVersionList) {
        return in(true, schema.clientSendVersion, clientSendVersionList);
    }

    public final SyncItem_Updater clientSendVersionIn(@NonNull Long... clientSendVersionList) {
        return clientSendVersionIn(Arrays.asList(clientSendVersionList));
    }

    public final SyncItem_Updater clientSendVersionNotIn(@NonNull Long... clientSendVersionList) {
        return clientSendVersionNotIn(Arrays.asList(clientSendVersionList));
    }

    public SyncItem_Updater clientSendVersionLt(long clientSendVersion) {
        return where(schema.clientSendVersion, "<", clientSendVersion);
    }

    public SyncItem_Updater clientSendVersionLe(long clientSendVersion) {
        return where(schema.clientSendVersion, "<=", clientSendVersion);
    }

    public SyncItem_Updater clientSendVersionGt(long clientSendVersion) {
        return where(schema.clientSendVersion, ">", clientSendVersion);
    }

    public SyncItem_Updater clientSendVersionGe(long clientSendVersion) {
        return where(schema.clientSendVersion, ">=", clientSendVersion);
    }

    /**
     * Inclusive at both ends, as in SQL BETWEEN: (2, 4) updates rows holding 2, 3 or 4.
     */
    public SyncItem_Updater clientSendVersionBetween(long clientSendVersion1, long clientSendVersion2) {
        return whereBetween(schema.clientSendVersion, clientSendVersion1, clientSendVersion2);
    }

    public SyncItem_Updater idEq(long id) {
        return where(schema.id, "=", id);
    }

    public SyncItem_Updater idNotEq(long id) {
        return where(schema.id, "<>", id);
    }

    public SyncItem_Updater idIn(@NonNull Collection<Long> idList) {
        return in(false, schema.id, idList);
    }

    public SyncItem_Updater idNotIn(@NonNull Collection<Long> idList) {
        return in(true, schema.id, idList);
    }

    public final SyncItem_Updater idIn(@NonNull Long... idList) {
        return idIn(Arrays.asList(idList));
    }

    public final SyncItem_Updater idNotIn(@NonNull Long... idList) {
        return idNotIn(Arrays.asList(idList));
    }

    public SyncItem_Updater idLt(long id) {
        return where(schema.id, "<", id);
    }

    public SyncItem_Updater idLe(long id) {
        return where(schema.id, "<=", id);
    }

    public SyncItem_Updater idGt(long id) {
        return where(schema.id, ">", id);
    }

    public SyncItem_Updater idGe(long id) {
        return where(schema.id, ">=", id);
    }

    /**
     * idBetween(1, 10) limits the update to ids 1 through 10 inclusive.
     */
    public SyncItem_Updater idBetween(long id1, long id2) {
        return whereBetween(schema.id, id1, id2);
    }

}
