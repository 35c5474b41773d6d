/*
 * Maps LogEvent objects to rows of an SQLite table named `event` and back. Each column object
 * reads one field from a model, gives the value to bind, and decodes it from a cursor. Inserts
 * first take SQL text from getInsertStatement, then fill its placeholders either as an Object
 * array (convertToArgs) or by binding to a compiled statement (bindArgs). Both must follow one
 * column order: event, label, value, extra_str, timestamp, uid, then id. Reads go through
 * newModelFromCursor, which expects columns in the order of getDefaultResultColumns. A shared
 * INSTANCE is registered when the class loads, and aliased copies can be built from a column path.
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
import java.util.Collections;
import java.util.List;

public class LogEvent_Schema implements Schema<LogEvent> {
    /**
     * Alias used when the table is referenced under another name. It is null for the plain table,
     * which makes the escaped alias null and leaves the FROM clause without an AS part.
     */
    @Nullable
    private final String $alias;

    @NonNull
    public final ColumnDef<LogEvent, Long> id;

    @NonNull
    public final ColumnDef<LogEvent, String> event;

    @NonNull
    public final ColumnDef<LogEvent, String> label;

    @NonNull
    public final ColumnDef<LogEvent, String> value;

    @NonNull
    public final ColumnDef<LogEvent, String> extra_str;

    @NonNull
    public final ColumnDef<LogEvent, Long> timestamp;

    @NonNull
    public final ColumnDef<LogEvent, String> uid;

    public LogEvent_Schema() {
        this(null);
    }

    /**
     * The alias is set before any column is built. The default result column list is filled last
     * because it reads each column's qualified name, so those columns must already exist.
     */
    public LogEvent_Schema(@Nullable Aliases.ColumnPath $source) {
        this.$alias = $source != null ? $source.getAlias() : null;

        // The flags mark id as primary key, auto-valued, autoincrement and indexed. The model
        // field is a primitive long, so get boxes it to Long and it is never null.
        this.id = new ColumnDef<LogEvent, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT | ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull LogEvent model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull LogEvent model) {
                return model.id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        // Flags of 0 mean not nullable, matching `event` TEXT NOT NULL in the create statement, so
        // getFromCursor reads the string with no null check.
        this.event = new ColumnDef<LogEvent, String>(this, "event", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull LogEvent model) {
                return model.event;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull LogEvent model) {
                return model.event;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        // Nullable columns check isNull first, so a SQL NULL comes back as a Java null.
        this.label = new ColumnDef<LogEvent, String>(this, "label", String.class, "TEXT", (ColumnDef.NULLABLE)) {
            @Nullable
            @Override
            public String get(@NonNull LogEvent model) {
                return model.label;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogEvent model) {
                return model.label;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.value = new ColumnDef<LogEvent, String>(this, "value", String.class, "TEXT", (ColumnDef.NULLABLE)) {
            @Nullable
            @Override
            public String get(@NonNull LogEvent model) {
                return model.value;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogEvent model) {
                return model.value;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        this.extra_str = new ColumnDef<LogEvent, String>(this, "extra_str", String.class, "TEXT", (ColumnDef.NULLABLE)) {
            @Nullable
            @Override
            public String get(@NonNull LogEvent model) {
                return model.extra_str;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogEvent model) {
                return model.extra_str;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // Declared INTEGER NOT NULL and backed by a primitive long, so it is read with getLong and
        // no null check.
        this.timestamp = new ColumnDef<LogEvent, Long>(this, "timestamp", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull LogEvent model) {
                return model.timestamp;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull LogEvent model) {
                return model.timestamp;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        this.uid = new ColumnDef<LogEvent, String>(this, "uid", String.class, "TEXT", (ColumnDef.NULLABLE)) {
            @Nullable
            @Override
            public String get(@NonNull LogEvent model) {
                return model.uid;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogEvent model) {
                return model.uid;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        // id is listed last here and in getColumns, which matches newModelFromCursor reading id at
        // offset 6.
        this.$defaultResultColumns = new String[]{
                event.getQualifiedName(),
                label.getQualifiedName(),
                value.getQualifiedName(),
                extra_str.getQualifiedName(),
                timestamp.getQualifiedName(),
                uid.getQualifiedName(),
                id.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public Class<LogEvent> getModelClass() {
        return LogEvent.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // With alias "e" this returns "`e`"; with no alias it returns null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    // FROM tbl AS alias
    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The table and its first column share the name `event`. With alias "e" this returns
        // "`event` AS `e`"; with no alias it returns "`event`".
        return "`event`" + ($alias != null ? (" AS `" + $alias + "`") : "");
    }

    @NonNull
    @Override
    public ColumnDef<LogEvent, Long> getPrimaryKey() {
        return id;
    }

    @NonNull
    @Override
    public List<ColumnDef<LogEvent, ?>> getColumns() {
        return Arrays.asList(
                event,
                label,
                value,
                extra_str,
                timestamp,
                uid,
                id);
    }

    @NonNull
    private final String[] $defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // No extra index statements are given, so creating the table adds no separate index.
        return Collections.emptyList();
    }

    // INSERT [OR xxx] INTO table
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutRowid) {
        StringBuilder $sb = new StringBuilder();
        $sb.append("INSERT");
        // Maps the conflict code to a clause: 0 gives plain INSERT, 1 ROLLBACK, 2 ABORT, 3 FAIL, 4
        // IGNORE and 5 REPLACE; any other code throws. For example, code 4 with withoutRowid false
        // gives "INSERT OR IGNORE INTO `event` (...,`uid`,`id`) VALUES" followed by seven
        // placeholders.
        switch (onConflict) {
            case 0:
                break;
            case 2:
                $sb.append(" OR ABORT");
                break;
            case 3:
                $sb.append(" OR FAIL");
                break;
            case 1:
                $sb.append(" OR ROLLBACK");
                break;
            case 4:
                $sb.append(" OR IGNORE");
                break;
            case 5:
                $sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // When withoutRowid is true, id is left out of the statement so the database assigns it
        // through AUTOINCREMENT. The statement then has 6 placeholders instead of 7.
        if (withoutRowid) {
            $sb.append(" INTO `event` (`event`,`label`,`value`,`extra_str`,`timestamp`,`uid`) VALUES (?,?,?,?,?,?)");
        } else {
            $sb.append(" INTO `event` (`event`,`label`,`value`,`extra_str`,`timestamp`,`uid`,`id`) VALUES (?,?,?,?,?,?,?)");
        }
        return $sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull LogEvent $model, boolean withoutRowid) {
        // The array length matches the placeholder count that getInsertStatement gives for the
        // same flag.
        Object[] $args = new Object[withoutRowid ? 6 : 7];

        // event is checked before anything else is read, so a model with a null event throws and
        // produces no arguments.
        if ($model.event == null) {
            throw new IllegalArgumentException("LogEvent.event must not be null, or use @Nullable to declare it as NULL");
        }
        $args[0] = $model.event;

        // A null nullable field leaves its slot at the array's default null, which stands for SQL
        // NULL.
        if ($model.label != null) {
            $args[1] = $model.label;
        }

        if ($model.value != null) {
            $args[2] = $model.value;
        }

        if ($model.extra_str != null) {
            $args[3] = $model.extra_str;
        }

        // timestamp is a primitive, so it always fills its slot, boxed to Long.
        $args[4] = $model.timestamp;

        if ($model.uid != null) {
            $args[5] = $model.uid;
        }

        // Slot 6 holds id only when the statement includes the id column.
        if (!withoutRowid) {
            $args[6] = $model.id;
        }
        return $args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement $stmt, @NonNull LogEvent $model, boolean withoutRowid) {
        // Statement indexes start at 1, so each index here is the convertToArgs slot plus one.
        // Event is index 1 and id is index 7.
        $stmt.bindString(1, $model.event);

        // Each nullable column is bound either to its string or explicitly to NULL, so every
        // placeholder gets a value on every call.
        if ($model.label != null) {
            $stmt.bindString(2, $model.label);
        } else {
            $stmt.bindNull(2);
        }

        if ($model.value != null) {
            $stmt.bindString(3, $model.value);
        } else {
            $stmt.bindNull(3);
        }

        if ($model.extra_str != null) {
            $stmt.bindString(4, $model.extra_str);
        } else {
            $stmt.bindNull(4);
        }

        $stmt.bindLong(5, $model.timestamp);

        if ($model.uid != null) {
            $stmt.bindString(6, $model.uid);
        } else {
            $stmt.bindNull(6);
        }

        if (!withoutRowid) {
            // Binds the seventh placeholder, which exists only in the statement built with
            // withoutRowid false.
            $stmt.bindLong(7, $model.id);
        }
    }

    @NonNull
    @Override
    public LogEvent newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor rawCursor, int $start) {
        final LogEvent $model = new LogEvent();

        // event, timestamp and id are read without null checks because their columns are NOT NULL
        // or the primary key.
        $model.event = rawCursor.getString($start + 0);

        $model.label = rawCursor.isNull($start + 1) ? null : rawCursor.getString($start + 1);

        $model.value = rawCursor.isNull($start + 2) ? null : rawCursor.getString($start + 2);

        $model.extra_str = rawCursor.isNull($start + 3) ? null : rawCursor.getString($start + 3);

        $model.timestamp = rawCursor.getLong($start + 4);

        $model.uid = rawCursor.isNull($start + 5) ? null : rawCursor.getString($start + 5);

        $model.id = rawCursor.getLong($start + 6);

        return $model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order and constraints here must agree with the column definitions above: event
        // and timestamp are NOT NULL, and id is an INTEGER PRIMARY KEY with AUTOINCREMENT.
        return "CREATE TABLE `event` (`event` TEXT NOT NULL, `label` TEXT , `value` TEXT , `extra_str` TEXT , `timestamp` INTEGER NOT NULL, `uid` TEXT , `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop a no-op when the table is absent.
        return "DROP TABLE IF EXISTS `event`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`event`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "event";
    }

    /**
     * Built without an alias and passed through Schemas.register, and the value returned is kept
     * as the shared schema.
     */
    public static final LogEvent_Schema INSTANCE = Schemas.register(new LogEvent_Schema());
}
