/*
 * Describes the queue table to the Orma mapper. It holds the seven columns with their SQL types
 * and flags, and the SQL that creates, drops and indexes the table and inserts rows. It also
 * converts between a LogQueue and statement arguments or cursor rows. One shared instance is
 * registered through Schemas.register when the class loads, while the constructor that takes a
 * column path builds an aliased copy whose FROM clause uses that alias. The column order is data,
 * timestamp, retryCount, retryTime, type, status, then id. It is the same in the column list, the
 * result columns, the insert SQL, the argument arrays and cursor reading, and all of these must
 * change together.
 */
package net.fenberen.android.lib_core.module.applog.db;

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

public class LogQueue_Schema implements Schema<LogQueue> {

    /**
     * Shared unaliased instance, built with no path, so its alias is null.
     */
    public static final LogQueue_Schema INSTANCE = Schemas.register(new LogQueue_Schema());

    /**
     * Table alias. When it is null, the FROM clause has no AS part and the escaped alias is null
     * as well.
     */
    @Nullable
    private final String alias;

    /**
     * Each ColumnDef reads its field from a LogQueue in both get and getSerialized, returning the
     * same value since the value is stored as it is, and reads the cursor value at the given
     * index. The last constructor argument holds flags; 0 sets none.
     */
    public final ColumnDef<LogQueue, String> data = new ColumnDef<LogQueue, String>(this, "data", String.class, "TEXT", 0) {

        @NonNull
        @Override
        public String get(@NonNull LogQueue source) {
            return source.data;
        }

        @NonNull
        @Override
        public String getSerialized(@NonNull LogQueue source) {
            return source.data;
        }

        @NonNull
        @Override
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
            return c.getString(columnIndex);
        }
    };

    /**
     * Flagged INDEXED, which matches the index_timestamp_on_queue statement; the long field is
     * boxed to Long.
     */
    public final ColumnDef<LogQueue, Long> timestamp = new ColumnDef<LogQueue, Long>(this, "timestamp", long.class, "INTEGER", ColumnDef.INDEXED) {

        @NonNull
        @Override
        public Long get(@NonNull LogQueue source) {
            return source.timestamp;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull LogQueue source) {
            return source.timestamp;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
            return c.getLong(columnIndex);
        }
    };

    /**
     * Indexed like timestamp, and read back with getInt because the field is an int.
     */
    public final ColumnDef<LogQueue, Integer> retryCount = new ColumnDef<LogQueue, Integer>(this, "retryCount", int.class, "INTEGER", ColumnDef.INDEXED) {

        @NonNull
        @Override
        public Integer get(@NonNull LogQueue source) {
            return source.retryCount;
        }

        @NonNull
        @Override
        public Integer getSerialized(@NonNull LogQueue source) {
            return source.retryCount;
        }

        @NonNull
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
            return c.getInt(columnIndex);
        }
    };

    /**
     * retryTime, type and status carry no flags and get no index statement.
     */
    public final ColumnDef<LogQueue, Long> retryTime = new ColumnDef<LogQueue, Long>(this, "retryTime", long.class, "INTEGER", 0) {

        @NonNull
        @Override
        public Long get(@NonNull LogQueue source) {
            return source.retryTime;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull LogQueue source) {
            return source.retryTime;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
            return c.getLong(columnIndex);
        }
    };

    public final ColumnDef<LogQueue, Integer> type = new ColumnDef<LogQueue, Integer>(this, "type", int.class, "INTEGER", 0) {

        @NonNull
        @Override
        public Integer get(@NonNull LogQueue source) {
            return source.type;
        }

        @NonNull
        @Override
        public Integer getSerialized(@NonNull LogQueue source) {
            return source.type;
        }

        @NonNull
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
            return c.getInt(columnIndex);
        }
    };

    public final ColumnDef<LogQueue, Integer> status = new ColumnDef<LogQueue, Integer>(this, "status", int.class, "INTEGER", 0) {

        @NonNull
        @Override
        public Integer get(@NonNull LogQueue source) {
            return source.status;
        }

        @NonNull
        @Override
        public Integer getSerialized(@NonNull LogQueue source) {
            return source.status;
        }

        @NonNull
        @Override
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
            return c.getInt(columnIndex);
        }
    };

    /**
     * The key column combines PRIMARY_KEY, AUTO_VALUE, AUTOINCREMENT and INDEXED with bitwise OR.
     * getPrimaryKey returns it, and the create statement declares it INTEGER PRIMARY KEY
     * AUTOINCREMENT.
     */
    public final ColumnDef<LogQueue, Long> id = new ColumnDef<LogQueue, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT | ColumnDef.INDEXED) {

        @NonNull
        @Override
        public Long get(@NonNull LogQueue source) {
            return source.id;
        }

        @NonNull
        @Override
        public Long getSerialized(@NonNull LogQueue source) {
            return source.id;
        }

        @NonNull
        @Override
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
            return c.getLong(columnIndex);
        }
    };

    /**
     * Qualified names of all seven columns in table order, built once per instance in the
     * constructor and returned as the same array on every call.
     */
    private final String[] defaultResultColumns;

    public LogQueue_Schema() {
        this(null);
    }

    /**
     * Field initializers have already created the column definitions when this body runs, which
     * lets defaultResultColumns read their qualified names. The alias is assigned before that
     * array is built.
     */
    public LogQueue_Schema(@Nullable Aliases.ColumnPath tablePath) {
        if (tablePath == null) {
            this.alias = null;
        }
        else {
            this.alias = tablePath.getAlias();
        }
        defaultResultColumns = new String[] {
                data.getQualifiedName(),
                timestamp.getQualifiedName(),
                retryCount.getQualifiedName(),
                retryTime.getQualifiedName(),
                type.getQualifiedName(),
                status.getQualifiedName(),
                id.getQualifiedName(),
        };
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public Class<LogQueue> getModelClass() {
        return LogQueue.class;
    }

    @SuppressWarnings("NullableProblems")
    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias; for example, alias q gives `q`.
        return alias != null ? "`" + alias + "`" : null;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // With alias q the clause is `queue` AS `q`; without an alias it is just `queue`.
        return "`queue`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public ColumnDef<LogQueue, Long> getPrimaryKey() {
        return id;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public List<ColumnDef<LogQueue, ?>> getColumns() {
        // Listed in the same order as the insert columns and the cursor offsets used by
        // newModelFromCursor.
        return Arrays.<ColumnDef<LogQueue, ?>>asList(
                data, 
                timestamp, 
                retryCount, 
                retryTime, 
                type, 
                status, 
                id
        );
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only timestamp and retryCount get index statements. id has none, since as INTEGER
        // PRIMARY KEY it is SQLite's rowid.
        return Arrays.asList(
                "CREATE INDEX `index_timestamp_on_queue` ON `queue` (`timestamp`)",
                "CREATE INDEX `index_retryCount_on_queue` ON `queue` (`retryCount`)"
        );
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // Each conflict constant adds its INSERT OR clause, NONE adds nothing, and any other value
        // throws IllegalArgumentException.
        switch(onConflict) {
        case OnConflict.NONE:
            break;
        case OnConflict.ROLLBACK:
            sb.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            sb.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            sb.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            sb.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            sb.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With excludeId the id column and its placeholder are left out, so SQLite assigns the id;
        // otherwise a seventh placeholder takes the model's id. Placeholder order matches
        // convertToArgs and bindArgs.
        if (excludeId) {
            sb.append(" INTO `queue` (`data`,`timestamp`,`retryCount`,`retryTime`,`type`,`status`) VALUES (?,?,?,?,?,?)");
        }
        else {
            sb.append(" INTO `queue` (`data`,`timestamp`,`retryCount`,`retryTime`,`type`,`status`,`id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull LogQueue model, boolean excludeId) {
        // The array length follows excludeId: 6 without the id and 7 with it, matching the
        // placeholder count of getInsertStatement.
        Object[] args = new Object[excludeId ? 6 : 7];

        // data is the only object column and the table declares it NOT NULL, so a null is rejected
        // here before any SQL runs.
        if (model.data == null) {
            throw new IllegalArgumentException("LogQueue.data must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.data;
        args[1] = model.timestamp;
        args[2] = model.retryCount;
        args[3] = model.retryTime;
        args[4] = model.type;
        args[5] = model.status;
        // Index 6 is filled only when the id is included, supplying the seventh placeholder.
        if (!excludeId) {
            args[6] = model.id;
        }
        return args;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull LogQueue model, boolean excludeId) {
        // SQLiteStatement positions start at 1, so data binds at 1 and id at 7. The int columns
        // are bound as longs.
        stmt.bindString(1, model.data);
        stmt.bindLong(2, model.timestamp);
        stmt.bindLong(3, model.retryCount);
        stmt.bindLong(4, model.retryTime);
        stmt.bindLong(5, model.type);
        stmt.bindLong(6, model.status);
        if (!excludeId) {
            stmt.bindLong(7, model.id);
        }
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public LogQueue newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int columnIndex) {
        // Reads seven consecutive columns starting at columnIndex in the fixed column order. For
        // example, with columnIndex 2, data is read at 2 and id at 8.
        LogQueue model = new LogQueue();
        model.data = c.getString(columnIndex + 0);
        model.timestamp = c.getLong(columnIndex + 1);
        model.retryCount = c.getInt(columnIndex + 2);
        model.retryTime = c.getLong(columnIndex + 3);
        model.type = c.getInt(columnIndex + 4);
        model.status = c.getInt(columnIndex + 5);
        model.id = c.getLong(columnIndex + 6);
        return model;
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Every column except id is NOT NULL, and every integer column except id defaults to 0.
        // data has no default, so each insert must supply it.
        return "CREATE TABLE `queue` (`data` TEXT NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, `retryCount` INTEGER NOT NULL DEFAULT 0, `retryTime` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps a drop of a table that was never created from raising an error.
        return "DROP TABLE IF EXISTS `queue`";
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backtick-escaped name for building SQL; getTableName returns the bare name.
        return "`queue`";
    }

    @SuppressWarnings("NullableProblems")
    @NonNull
    @Override
    public String getTableName() {
        return "queue";
    }

}
