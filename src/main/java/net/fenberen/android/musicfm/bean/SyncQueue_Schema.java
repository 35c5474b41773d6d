/*
 * Describes how SyncQueue maps to the sync_queue table. It defines one typed column definition per
 * field and supplies the SQL text for creating, dropping, indexing and inserting. It also converts
 * a model into insert arguments and a cursor row back into a model. The column order data,
 * timestamp, retryCount, retryTime, type, status, id is shared by defaultResultColumns,
 * getColumns, the INSERT text, convertToArgs, bindArgs and newModelFromCursor, so a change to one
 * must be matched in all of them. An optional alias from a column path changes how the table is
 * named in SELECT clauses.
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

// @formatter:off
public class SyncQueue_Schema
        implements Schema<SyncQueue> {


    /**
     * Shared instance with no alias, registered through Schemas.register.
     */
    public static final SyncQueue_Schema INSTANCE = Schemas.register(new SyncQueue_Schema());
    /**
     * Null when the schema is built without a column path. In that case no AS clause is emitted
     * and no escaped alias is returned.
     */
    @Nullable
    private final String alias;


    public final ColumnDef<SyncQueue, Long> id;

    public final ColumnDef<SyncQueue, String> data;

    public final ColumnDef<SyncQueue, Long> timestamp;

    public final ColumnDef<SyncQueue, Integer> retryCount;

    public final ColumnDef<SyncQueue, Long> retryTime;

    public final ColumnDef<SyncQueue, Integer> type;

    public final ColumnDef<SyncQueue, Integer> status;


    private final String[] defaultResultColumns;

    public SyncQueue_Schema() {
        this(null);
    }

    public SyncQueue_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;


        // The flags mark id as an auto-assigned, auto-incrementing, indexed primary key, matching
        // the CREATE TABLE text below.
        id = new ColumnDef<SyncQueue, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT | ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long get(@NonNull SyncQueue model) {
                return model.id;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull SyncQueue model) {
                return model.id;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // Flags are 0, yet the table declares data as TEXT NOT NULL. convertToArgs enforces this
        // by rejecting a null value.
        data = new ColumnDef<SyncQueue, String>(this, "data", String.class, "TEXT", 0) {

            @Override
            @NonNull
            public String get(@NonNull SyncQueue model) {
                return model.data;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull SyncQueue model) {
                return model.data;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // INDEXED matches the timestamp index in getCreateIndexStatements.
        timestamp = new ColumnDef<SyncQueue, Long>(this, "timestamp", long.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Long get(@NonNull SyncQueue model) {
                return model.timestamp;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull SyncQueue model) {
                return model.timestamp;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // INDEXED matches the retryCount index in getCreateIndexStatements.
        retryCount = new ColumnDef<SyncQueue, Integer>(this, "retryCount", int.class, "INTEGER", ColumnDef.INDEXED) {

            @Override
            @NonNull
            public Integer get(@NonNull SyncQueue model) {
                return model.retryCount;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull SyncQueue model) {
                return model.retryCount;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        retryTime = new ColumnDef<SyncQueue, Long>(this, "retryTime", long.class, "INTEGER", 0) {

            @Override
            @NonNull
            public Long get(@NonNull SyncQueue model) {
                return model.retryTime;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull SyncQueue model) {
                return model.retryTime;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        type = new ColumnDef<SyncQueue, Integer>(this, "type", int.class, "INTEGER", 0) {

            @Override
            @NonNull
            public Integer get(@NonNull SyncQueue model) {
                return model.type;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull SyncQueue model) {
                return model.type;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        status = new ColumnDef<SyncQueue, Integer>(this, "status", int.class, "INTEGER", 0) {

            @Override
            @NonNull
            public Integer get(@NonNull SyncQueue model) {
                return model.status;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull SyncQueue model) {
                return model.status;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };


        // Computed once in the constructor. id comes last, which is why newModelFromCursor reads
        // it at offset 6.
        defaultResultColumns = new String[]{
                data.getQualifiedName(), timestamp.getQualifiedName(), retryCount.getQualifiedName(), retryTime.getQualifiedName(), type.getQualifiedName(), status.getQualifiedName(), id.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<SyncQueue> getModelClass() {
        return SyncQueue.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias s gives `s`.
        return alias != null ? '`' + alias + '`' : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Example: alias s gives `sync_queue` AS `s`, and with no alias the result is just
        // `sync_queue`.
        return "`sync_queue`" + (alias != null ? " AS `" + alias + '`' : "");
    }

    @Override
    @NonNull
    public ColumnDef<SyncQueue, Long> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<SyncQueue, ?>> getColumns() {
        // Same order as defaultResultColumns. A new list is built on every call.
        return Arrays.asList(
                data, timestamp, retryCount, retryTime, type, status, id
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }


    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index_timestamp_on_sync_queue` ON `sync_queue` (`timestamp`)",
                "CREATE INDEX `index_retryCount_on_sync_queue` ON `sync_queue` (`retryCount`)"
                );
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Each OnConflict constant maps to its SQLite conflict clause, and NONE adds nothing. Any
        // other value throws IllegalArgumentException.
        switch (onConflict) {
            case OnConflict.NONE:
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With withoutId the id column and its placeholder are left out, so SQLite assigns the id.
        // The statement then has 6 placeholders, otherwise 7.
        if (withoutId) {
            sb.append(" INTO `sync_queue` (`data`,`timestamp`,`retryCount`,`retryTime`,`type`,`status`) VALUES (?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `sync_queue` (`data`,`timestamp`,`retryCount`,`retryTime`,`type`,`status`,`id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull SyncQueue model, boolean withoutId) {
        // The array length matches the placeholder count of getInsertStatement for the same
        // withoutId value.
        Object[] args = new Object[withoutId ? 6 : 7];
        args[0] = model.data;
        // Null data is rejected here because the table column is NOT NULL.
        if (args[0] == null) {
            throw new IllegalArgumentException("SyncQueue.data must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.timestamp;
        args[2] = model.retryCount;
        args[3] = model.retryTime;
        args[4] = model.type;
        args[5] = model.status;

        // Index 6 is filled only when the INSERT text includes the id column.
        if (!withoutId) {
            args[6] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull SyncQueue model, boolean withoutId) {
        // SQLiteStatement indexes start at 1, so each value sits one position higher than in
        // convertToArgs.
        stmt.bindString(1, model.data);
        stmt.bindLong(2, model.timestamp);
        // int fields are widened to long for bindLong.
        stmt.bindLong(3, model.retryCount);
        stmt.bindLong(4, model.retryTime);
        stmt.bindLong(5, model.type);
        stmt.bindLong(6, model.status);

        if (!withoutId) {
            // Binds placeholder 7, which exists only in the INSERT text that includes id.
            stmt.bindLong(7, model.id);
        }
    }

    @Override
    @NonNull
    public SyncQueue newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int start) {
        SyncQueue model = new SyncQueue();
        // Offsets count from start and follow the defaultResultColumns order. The data text is
        // passed to model.str2opList rather than assigned to a field directly.
        model.str2opList(cursor.getString(start + 0));

        model.timestamp = cursor.getLong(start + 1);

        model.retryCount = cursor.getInt(start + 2);

        model.retryTime = cursor.getLong(start + 3);

        model.type = cursor.getInt(start + 4);

        model.status = cursor.getInt(start + 5);

        // Offset 6 is the id because id is the last default result column.
        model.id = cursor.getLong(start + 6);

        return model;
    }


    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Every column except data defaults to 0. Because of AUTOINCREMENT, SQLite never reuses
        // the id of a deleted row.
        return "CREATE TABLE `sync_queue` (`data` TEXT NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, `retryCount` INTEGER NOT NULL DEFAULT 0, `retryTime` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table is absent.
        return "DROP TABLE IF EXISTS `sync_queue`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // Backtick-quoted form for building SQL, while getTableName returns the bare name.
        return "`sync_queue`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "sync_queue";
    }

}
// @formatter:on
