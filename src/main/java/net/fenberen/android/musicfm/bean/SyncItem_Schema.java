/*
 * Describes the sync_item table to the Orma library: its create, drop and index statements, its
 * five columns, and how a SyncItem becomes statement arguments and is rebuilt from a cursor. The
 * constructor makes one ColumnDef per column, each reading the value from a model or a cursor,
 * then records the qualified result column names. The positional methods all rely on one column
 * order, uid, client_send_version, timestamp, data_str, then id, so getColumns,
 * getInsertStatement, convertToArgs, bindArgs and newModelFromCursor must change together.
 * INSTANCE is the registered schema without an alias, and the path constructor gives an aliased
 * one.
 */
package net.fenberen.android.musicfm.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

/**
 * A class for tables of {@link net.fenberen.android.musicfm.bean.SyncItem}.
 */
public class SyncItem_Schema implements Schema<SyncItem> {

    @NonNull
    @Override
    public Class<SyncItem> getModelClass() {
        return SyncItem.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Quotes the alias with backquotes, like the table name, and returns null rather than
        // empty quotes when there is no alias.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With an alias s this yields `sync_item` AS `s`; without one it is just `sync_item`.
        return getEscapedTableName() + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    /**
     * Each ColumnDef is created in the constructor against this schema instance, so an aliased
     * schema holds its own set.
     */
    public final ColumnDef<SyncItem, String> uid;
    public final ColumnDef<SyncItem, Long> clientSendVersion;
    public final ColumnDef<SyncItem, Long> id;
    public final ColumnDef<SyncItem, Long> timestamp;
    public final ColumnDef<SyncItem, String> dataStr;

    @NonNull
    @Override
    public ColumnDef<SyncItem, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<SyncItem, ?>> getColumns() {
        return Arrays.asList(
                uid,
                clientSendVersion,
                timestamp,
                dataStr,
                id
        );
    }

    /**
     * Null for INSTANCE and for any schema built with a null path; each alias getter checks it.
     */
    @Nullable
    private final String $alias;

    /**
     * Holds the value Schemas.register returns for a schema built with no alias.
     */
    public static final SyncItem_Schema INSTANCE = Schemas.register(
            new SyncItem_Schema()
    );

    public SyncItem_Schema() {
        this(null);
    }

    public SyncItem_Schema(@Nullable Aliases.ColumnPath path) {
        this.$alias = path != null ? path.getAlias() : null;
        // uid and client_send_version carry INDEXED, matching the two CREATE INDEX statements;
        // timestamp and data_str pass 0, meaning no flags.
        this.uid = new ColumnDef<SyncItem, String>(this,
                "uid", String.class, "TEXT",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public String get(@NonNull SyncItem model) {
                return model.uid;
            }

            /**
             * @return {@code @NonNull}
             */
            @Override
            public String getSerialized(@NonNull SyncItem model) {
                return model.uid;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        this.clientSendVersion = new ColumnDef<SyncItem, Long>(this,
                "client_send_version", long.class, "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull SyncItem model) {
                return model.clientSendVersion;
            }

            /**
             * @return {@code @NonNull}
             */
            @Override
            public Long getSerialized(@NonNull SyncItem model) {
                return model.clientSendVersion;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.timestamp = new ColumnDef<SyncItem, Long>(this,
                "timestamp", long.class, "INTEGER",
                0) {
            @NonNull
            @Override
            public Long get(@NonNull SyncItem model) {
                return model.timestamp;
            }

            /**
             * @return {@code @NonNull}
             */
            @Override
            public Long getSerialized(@NonNull SyncItem model) {
                return model.timestamp;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.dataStr = new ColumnDef<SyncItem, String>(this,
                "data_str", String.class, "TEXT",
                0) {
            @NonNull
            @Override
            public String get(@NonNull SyncItem model) {
                return model.dataStr;
            }

            /**
             * @return {@code @NonNull}
             */
            @Override
            public String getSerialized(@NonNull SyncItem model) {
                return model.dataStr;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        // These flags match `id` INTEGER PRIMARY KEY AUTOINCREMENT in the CREATE TABLE statement.
        this.id = new ColumnDef<SyncItem, Long>(this,
                "id", long.class, "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT | ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull SyncItem model) {
                return model.id;
            }

            /**
             * @return {@code @NonNull}
             */
            @Override
            public Long getSerialized(@NonNull SyncItem model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };

        // Built last, because it reads the qualified names of the ColumnDefs assigned above; its
        // order matches getColumns and the offsets in newModelFromCursor.
        $defaultResultColumns = new String[]{
                uid.getQualifiedName(),
                clientSendVersion.getQualifiedName(),
                timestamp.getQualifiedName(),
                dataStr.getQualifiedName(),
                id.getQualifiedName()
        };
    }

    @NonNull
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }


    /**
     * id needs no entry here, because its INTEGER PRIMARY KEY is the rowid, which SQLite already
     * uses as the table's key.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index_uid_on_sync_item` ON `sync_item` (`uid`)",
                "CREATE INDEX `index_client_send_version_on_sync_item` ON `sync_item` (`client_send_version`)"
        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowid) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");

        // Values 0 to 5 map to plain INSERT, OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR
        // REPLACE. For example, 4 with withoutRowid true yields INSERT OR IGNORE INTO `sync_item`
        // (`uid`,`client_send_version`,`timestamp`,`data_str`) VALUES (?,?,?,?).
        switch (onConflict) {
            case 0:
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            default:
                // Any other value, such as 6 or -1, throws before a statement is returned.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving id out lets SQLite assign it; including it stores model.id as given. The
        // argument producers must use the same flag so there are 4 or 5 values for the
        // placeholders.
        if (withoutRowid) {
            // INSERT INTO `sync_item` (`uid`, `client_send_version`, `timestamp`, `data_str`) VALUES (?, ?, ?, ?)

            sb.append(" INTO " + getEscapedTableName()
                    + " (`uid`,`client_send_version`,`timestamp`,`data_str`) VALUES (?,?,?,?)");

        } else {
            // INSERT INTO `sync_item` (`uid`, `client_send_version`, `timestamp`, `data_str`, `id`) VALUES (?, ?, ?, ?, ?)

            sb.append(" INTO " + getEscapedTableName()
                    + " (`uid`,`client_send_version`,`timestamp`,`data_str`,`id`) VALUES (?,?,?,?,?)");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull SyncItem model, boolean forInsertWithoutRowid) {
        // The length follows the same flag as withoutRowid in getInsertStatement: 4 slots without
        // id, 5 with it.
        final int size = forInsertWithoutRowid ? 4 : 5;
        Object[] args = new Object[size];
        // The two String fields are checked here to match their NOT NULL columns, failing with
        // IllegalArgumentException before any SQL runs; the long fields cannot hold null.
        if (model.uid == null) {
            throw new IllegalArgumentException("SyncItem.uid must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.uid;
        args[1] = model.clientSendVersion;
        args[2] = model.timestamp;
        if (model.dataStr == null) {
            throw new IllegalArgumentException("SyncItem.dataStr must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.dataStr;

        // id goes last, in slot 4, only when the statement includes the id column.
        if (!forInsertWithoutRowid) {
            args[4] = model.id;
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull SyncItem model, boolean forInsertWithoutRowid) {
        // Bind indexes are 1-based while convertToArgs uses 0-based slots, so index n receives
        // what args[n-1] holds. Nothing checks for null here; SQLiteStatement.bindString rejects
        // null with IllegalArgumentException.
        stmt.bindString(1, model.uid);
        stmt.bindLong(2, model.clientSendVersion);
        stmt.bindLong(3, model.timestamp);

        stmt.bindString(4, model.dataStr);


        if (!forInsertWithoutRowid) {
            stmt.bindLong(5, model.id);
        }

    }

    @Override
    @NonNull
    public SyncItem newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // Reads five consecutive cursor columns starting at offset, in the getColumns order; with
        // offset 3, uid comes from column 3 and id from column 7.
        SyncItem model = new SyncItem();
        model.uid = cursor.getString(offset + 0);
        model.clientSendVersion = cursor.getLong(offset + 1);
        model.timestamp = cursor.getLong(offset + 2);
        // The data_str text goes to str2data instead of straight into dataStr, so SyncItem decides
        // how the stored text becomes model state.
        model.str2data(cursor.getString(offset + 3));
        model.id = cursor.getLong(offset + 4);

        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every column but id is NOT NULL; AUTOINCREMENT stops SQLite from reusing an id, even
        // after the row holding the largest id is deleted.
        return "CREATE TABLE `sync_item` (`uid` TEXT NOT NULL, `client_send_version` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `data_str` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that is not there a no-op instead of an error.
        return "DROP TABLE IF EXISTS `sync_item`";
    }


    /**
     * @return {@code @NonNull}
     */
    @Override
    public String getEscapedTableName() {
        return "`sync_item`";
    }

    /**
     * @return {@code @NonNull}
     */
    @Override
    public String getTableName() {
        return "sync_item";
    }

}
