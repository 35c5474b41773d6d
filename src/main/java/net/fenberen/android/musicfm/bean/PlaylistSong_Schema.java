/*
 * Describes the playlist_song table for the Orma runtime: table and alias names, column
 * definitions, index and table DDL, and how a PlaylistSong is written to and read from SQLite.
 * Column order is shared throughout, with songListId, songListFakeId, songId, createTimestamp and
 * then _id in getColumns, the insert statement, the argument arrays, the bound parameters, the
 * default result columns and the cursor offsets in newModelFromCursor. The constructor sets the
 * alias first, then builds the five ColumnDefs, then derives the qualified default result column
 * names from them.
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

public class PlaylistSong_Schema
        implements Schema<PlaylistSong> {

    /**
     * A shared instance with no alias, registered through Schemas.register when the class is
     * initialised.
     */
    public static final PlaylistSong_Schema INSTANCE = Schemas.register(new PlaylistSong_Schema());

    /**
     * Null when the schema was built without a parent column path; all three alias-related methods
     * below check it.
     */
    @Nullable
    private final String $alias;

    public final ColumnDef<PlaylistSong, Long> _id;

    public final ColumnDef<PlaylistSong, String> songListId;

    public final ColumnDef<PlaylistSong, String> songListFakeId;

    public final ColumnDef<PlaylistSong, String> songId;

    public final ColumnDef<PlaylistSong, Double> createTimestamp;

    /**
     * Qualified names in the same order as the offsets read by newModelFromCursor, so a default
     * SELECT maps each column onto the right field.
     */
    private final String[] $defaultResultColumns;

    @Override
    @NonNull
    public Class<PlaylistSong> getModelClass() {
        return PlaylistSong.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // An alias of p gives `p` with backticks; with no alias the method returns null rather
        // than an empty string.
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Without an alias this gives `playlist_song`; with alias p it gives `playlist_song` AS
        // `p`.
        return "`" + getTableName() + "`"
                + ($alias != null
                ? " AS `" + $alias + "`"
                : "");
    }

    @NonNull
    @Override
    public ColumnDef<PlaylistSong, Long> getPrimaryKey() {
        return _id;
    }

    @NonNull
    @Override
    public List<ColumnDef<PlaylistSong, ?>> getColumns() {
        // Primary key last, matching the column order of the insert statement and of the cursor
        // offsets.
        return Arrays.asList(
                songListId,
                songListFakeId,
                songId,
                createTimestamp,
                _id
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index per non-key column, matching the INDEXED flag on each of the four ColumnDefs.
        return Arrays.asList(
                "CREATE INDEX `index_song_list_id_on_playlist_song` ON `playlist_song` (`song_list_id`)",

                "CREATE INDEX `index_song_list_fake_id_on_playlist_song` ON `playlist_song` (`song_list_fake_id`)",

                "CREATE INDEX `index_song_id_on_playlist_song` ON `playlist_song` (`song_id`)",

                "CREATE INDEX `index_create_timestamp_on_playlist_song` ON `playlist_song` (`create_timestamp`)"

        );
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Conflict codes map as 0 to plain INSERT, 1 ROLLBACK, 2 ABORT, 3 FAIL, 4 IGNORE and 5
        // REPLACE; any other value throws before any SQL is built.
        switch (onConflict) {
            case 0:
                break;
            case 5:
                sb.append(" OR REPLACE");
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // With excludeId the _id column and its placeholder are left out so SQLite assigns the
        // key; for example onConflict 4 with excludeId true gives INSERT OR IGNORE INTO
        // `playlist_song` with four columns and VALUES (?,?,?,?).
        if (excludeId) {
            sb.append(" INTO `playlist_song` (`song_list_id`,`song_list_fake_id`,`song_id`,`create_timestamp`)");
            sb.append(" VALUES (?,?,?,?)");
        } else {
            sb.append(" INTO `playlist_song` (`song_list_id`,`song_list_fake_id`,`song_id`,`create_timestamp`,`_id`)");
            sb.append(" VALUES (?,?,?,?,?)");
        }
        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull PlaylistSong m, boolean excludeId) {
        PlaylistSong model = m;
        // Array length follows the placeholder count of the insert statement: four when the id is
        // excluded, five otherwise.
        Object[] args = new Object[excludeId ? 4 : 5];
        // A null nullable field simply leaves its slot null, which stands for SQL NULL.
        if (model.songListId != null) {
            args[0] = model.songListId;
        }

        if (model.songListFakeId != null) {
            args[1] = model.songListFakeId;
        }

        // songId is checked before anything runs, so a model without one fails here with a message
        // instead of reaching the NOT NULL constraint.
        if (model.songId == null) {
            throw new IllegalArgumentException("PlaylistSong.songId must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.songId;

        args[3] = model.createTimestamp;

        if (!excludeId) {
            args[4] = model._id;
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull PlaylistSong m, boolean excludeId) {
        PlaylistSong model = m;
        // Parameter indexes are 1-based and follow the insert column list, so songListId is 1 and
        // _id is 5. The nullable columns need the explicit bindNull branch because
        // SQLiteStatement.bindString rejects null.
        if (model.songListId != null) {
            stmt.bindString(1, model.songListId);
        } else {
            stmt.bindNull(1);
        }

        if (model.songListFakeId != null) {
            stmt.bindString(2, model.songListFakeId);
        } else {
            stmt.bindNull(2);
        }

        // No null check here, so songId must be non-null before this is called.
        stmt.bindString(3, model.songId);

        stmt.bindDouble(4, model.createTimestamp);

        // When the id is excluded the statement has only four parameters, so index 5 is not bound.
        if (!excludeId) {
            stmt.bindLong(5, model._id);
        }
    }

    @NonNull
    @Override
    public PlaylistSong newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        PlaylistSong model = new PlaylistSong();
        {
            // Offset lets the columns start anywhere in the cursor row: with offset 3, songListId
            // is read at index 3 and _id at index 7.
            int index = offset + 0;
            model.songListId = cursor.isNull(index) ? null : cursor.getString(index);
        }
        {
            int index = offset + 1;
            model.songListFakeId = cursor.isNull(index) ? null : cursor.getString(index);
        }
        {
            int index = offset + 2;
            // songId and the numeric columns are read without an isNull check because all three
            // are declared NOT NULL.
            model.songId = cursor.getString(index);
        }
        {
            int index = offset + 3;
            model.createTimestamp = cursor.getDouble(index);
        }
        {
            int index = offset + 4;
            model._id = cursor.getLong(index);
        }
        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Only song_list_id and song_list_fake_id may be NULL; create_timestamp defaults to 0 and
        // _id is an autoincrementing integer key.
        return "CREATE TABLE `playlist_song` (`song_list_id` TEXT , `song_list_fake_id` TEXT , `song_id` TEXT NOT NULL, `create_timestamp` REAL NOT NULL DEFAULT 0, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `playlist_song`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`playlist_song`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "playlist_song";
    }

    public PlaylistSong_Schema(@Nullable Aliases.ColumnPath parent) {
        // The alias is set before the ColumnDefs are built, and each definition receives this
        // schema as its owner.
        $alias = parent != null ? parent.getAlias() : null;
        // get and getSerialized return the same value for every column here because no column uses
        // a type conversion between the model and the stored form.
        _id = new ColumnDef<PlaylistSong, Long>(this, "_id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull PlaylistSong m) {
                return m._id;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull PlaylistSong m) {
                return m._id;
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }
        };
        songListId = new ColumnDef<PlaylistSong, String>(this, "song_list_id", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull PlaylistSong m) {
                return m.songListId;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PlaylistSong m) {
                return m.songListId;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // The isNull check keeps a SQL NULL as a Java null for the nullable columns; the
                // non-null columns below read the value directly.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        songListFakeId = new ColumnDef<PlaylistSong, String>(this, "song_list_fake_id", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull PlaylistSong m) {
                return m.songListFakeId;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull PlaylistSong m) {
                return m.songListFakeId;
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        songId = new ColumnDef<PlaylistSong, String>(this, "song_id", String.class, "TEXT", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public String get(@NonNull PlaylistSong m) {
                return m.songId;
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull PlaylistSong m) {
                return m.songId;
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        createTimestamp = new ColumnDef<PlaylistSong, Double>(this, "create_timestamp", double.class, "REAL", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Double get(@NonNull PlaylistSong m) {
                return m.createTimestamp;
            }

            @NonNull
            @Override
            public Double getSerialized(@NonNull PlaylistSong m) {
                return m.createTimestamp;
            }

            @NonNull
            @Override
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getDouble(index);
            }
        };
        // Must stay after the five ColumnDef assignments: calling getQualifiedName on a field not
        // yet set would throw a NullPointerException.
        $defaultResultColumns = new String[]{
                songListId.getQualifiedName(),
                songListFakeId.getQualifiedName(),
                songId.getQualifiedName(),
                createTimestamp.getQualifiedName(),
                _id.getQualifiedName(),
        };
    }

    public PlaylistSong_Schema() {
        // The cast gives the null argument an explicit type, producing a schema with no alias.
        this((Aliases.ColumnPath) null);
    }
}
