/*
 * Maps the Song model to a SQLite table named song for the Orma library. It declares eighteen
 * typed columns, the SQL that creates and drops the table and its three indexes, and the
 * conversions between Song objects, statement arguments and cursor rows. Writes start with
 * getInsertStatement, and its placeholders are then filled by bindArgs or convertToArgs. Reads go
 * through newModelFromCursor or a column's getFromCursor. Every column list here uses one fixed
 * order with song_id last: the result columns, getColumns, the CREATE and INSERT texts, the bind
 * indexes and the cursor offsets. Changing one of them means changing all of them.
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
 * Holds one ColumnDef per stored Song field and an optional alias. Every field is final and is set
 * in the constructor, so an instance does not change after it is built.
 */
public class Song_Schema implements Schema<Song> {

    /**
     * Shared instance built with no alias, so its FROM clause is plain `song`. The value returned
     * by Schemas.register is what gets stored here.
     */
    public final static Song_Schema INSTANCE = Schemas.register(new Song_Schema());

    /**
     * Primary key column and the only one built with ColumnDef.PRIMARY_KEY; getPrimaryKey returns
     * it. It is declared first here but placed last in every column list and in the SQL.
     */
    public final ColumnDef<Song, String> songId;

    public final ColumnDef<Song, String> songIdExt;

    public final ColumnDef<Song, String> title;

    public final ColumnDef<Song, String> artist;

    public final ColumnDef<Song, String> uploader;

    public final ColumnDef<Song, String> fileUrl;

    public final ColumnDef<Song, String> shareUri;

    /**
     * Typed as Integer in the ColumnDef while Song holds an int, so reads and writes box and unbox
     * the value. The SQL column is NOT NULL DEFAULT 0.
     */
    public final ColumnDef<Song, Integer> copyrightType;

    public final ColumnDef<Song, String> coverURL;

    public final ColumnDef<Song, String> coverPath;

    public final ColumnDef<Song, String> karaokeStr;

    public final ColumnDef<Song, String> lyricURL;

    public final ColumnDef<Song, String> lyricStr;

    public final ColumnDef<Song, String> downloadPath;

    /**
     * This column, downloadStatus and downloadSoFarBytes carry ColumnDef.INDEXED, matching the
     * three CREATE INDEX statements; downloadTotalBytes does not.
     */
    public final ColumnDef<Song, Long> downloadTimestamp;

    public final ColumnDef<Song, Integer> downloadStatus;

    public final ColumnDef<Song, Long> downloadSoFarBytes;

    public final ColumnDef<Song, Long> downloadTotalBytes;

    /**
     * Table alias for this instance, or null for the plain table name. The three alias-aware
     * table-name methods read it.
     */
    @Nullable
    private final String $alias;

    /**
     * Qualified names of all eighteen columns, computed once in the constructor in the same order
     * as getColumns.
     */
    private final String[] $defaultResultColumns;

    /**
     * Builds a schema with no alias, as INSTANCE uses.
     */
    public Song_Schema() {
        this(null);
    }

    public Song_Schema(@Nullable Aliases.ColumnPath alias) {
        // A non-null ColumnPath supplies the alias string. Null leaves $alias null, so the table
        // clauses leave out the AS part.
        $alias = alias != null ? alias.getAlias() : null;
        // Each column is an anonymous ColumnDef that gives its SQL name, Java type, SQL type and
        // flags, plus three accessors. get and getSerialized read the value from a Song, and
        // getFromCursor reads it from a result row. For every column here, get and getSerialized
        // return the same value because no conversion is made between the Java and SQL forms.
        songId = new ColumnDef<Song, String>(this, "song_id", String.class, "TEXT", ColumnDef.PRIMARY_KEY) {
            @Override
            @NonNull
            public String get(@NonNull Song m) {
                return m.songId;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Song m) {
                return m.songId;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // Required columns read the cell directly at the index the caller passes in.
                return cursor.getString(columnIndex);
            }
        };

        // First column in every list and the first placeholder in the INSERT. It is required, so
        // convertToArgs throws if it is null.
        songIdExt = new ColumnDef<Song, String>(this, "song_id_ext", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Song m) {
                return m.songIdExt;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Song m) {
                return m.songIdExt;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Read through Song.getTitle rather than the field, so what gets written is whatever that
        // getter returns. newModelFromCursor, by contrast, assigns the title field directly.
        title = new ColumnDef<Song, String>(this, "title", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Song m) {
                return m.getTitle();
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Song m) {
                return m.getTitle();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // First of the seven NULLABLE columns: artist, uploader, coverURL, coverPath, karaokeStr,
        // lyricURL and lyricStr. Only these lack NOT NULL in the CREATE statement, and only these
        // bind NULL when empty.
        artist = new ColumnDef<Song, String>(this, "artist", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Song m) {
                return m.artist;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Song m) {
                return m.artist;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // SQL NULL is checked first and mapped to Java null. Otherwise the stored text is
                // returned, including an empty string.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        uploader = new ColumnDef<Song, String>(this, "uploader", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Song m) {
                return m.uploader;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Song m) {
                return m.uploader;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // The SQL name is fileUrl in camel case, unlike the snake_case names of the other columns.
        // Every SQL text below must use that exact spelling.
        fileUrl = new ColumnDef<Song, String>(this, "fileUrl", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Song m) {
                return m.getFileUrl();
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Song m) {
                return m.getFileUrl();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Required. It is NOT NULL in SQL and checked by convertToArgs.
        shareUri = new ColumnDef<Song, String>(this, "share_uri", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Song m) {
                return m.shareUri;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Song m) {
                return m.shareUri;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Declared with int.class, so the Java value cannot be null. getFromCursor reads it with
        // getInt.
        copyrightType = new ColumnDef<Song, Integer>(this, "copyright_type", int.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Integer get(@NonNull Song m) {
                return m.copyrightType;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Song m) {
                return m.copyrightType;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        coverURL = new ColumnDef<Song, String>(this, "cover_url", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Song m) {
                return m.coverURL;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Song m) {
                return m.coverURL;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        coverPath = new ColumnDef<Song, String>(this, "cover_path", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Song m) {
                return m.coverPath;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Song m) {
                return m.coverPath;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Like lyricStr, this column is written through Song's getter and read back through
        // setKaraokeStr in newModelFromCursor, so any logic in those accessors applies in both
        // directions. Its SQL form has DEFAULT '' but no NOT NULL.
        karaokeStr = new ColumnDef<Song, String>(this, "karaoke_str", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Song m) {
                return m.getKaraokeStr();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Song m) {
                return m.getKaraokeStr();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        lyricURL = new ColumnDef<Song, String>(this, "lyric_url", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Song m) {
                return m.lyricURL;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Song m) {
                return m.lyricURL;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Accessed through getLyricStr and setLyricStr, in the same way as karaokeStr.
        lyricStr = new ColumnDef<Song, String>(this, "lyric_str", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Song m) {
                return m.getLyricStr();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Song m) {
                return m.getLyricStr();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Required download path. convertToArgs rejects a null value with
        // IllegalArgumentException.
        downloadPath = new ColumnDef<Song, String>(this, "download_path", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Song m) {
                return m.getDownloadPath();
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Song m) {
                return m.getDownloadPath();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Indexed INTEGER column held as a long. Values outside the int range survive because
        // getLong and bindLong both use 64 bits.
        downloadTimestamp = new ColumnDef<Song, Long>(this, "download_timestamp", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Song m) {
                return m.downloadTimestamp;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Song m) {
                return m.downloadTimestamp;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // An int in Song and an INTEGER in SQL, with an index. getFromCursor reads it with getInt.
        downloadStatus = new ColumnDef<Song, Integer>(this, "download_status", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Integer get(@NonNull Song m) {
                return m.downloadStatus;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Song m) {
                return m.downloadStatus;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getInt(columnIndex);
            }
        };

        // Indexed long column read with getLong and bound at index 16 in bindArgs.
        downloadSoFarBytes = new ColumnDef<Song, Long>(this, "download_so_far_bytes", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Song m) {
                return m.downloadSoFarBytes;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Song m) {
                return m.downloadSoFarBytes;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // Has no index, unlike downloadTimestamp, downloadStatus and downloadSoFarBytes.
        downloadTotalBytes = new ColumnDef<Song, Long>(this, "download_total_bytes", long.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Long get(@NonNull Song m) {
                return m.downloadTotalBytes;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Song m) {
                return m.downloadTotalBytes;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
        };

        // Must run after every ColumnDef above is assigned, because it reads each field. Placed
        // earlier, it would hit a null field and throw NullPointerException. The order repeats
        // getColumns, with songId last.
        $defaultResultColumns = new String[]{songIdExt.getQualifiedName(), title.getQualifiedName(), artist.getQualifiedName(), uploader.getQualifiedName(), fileUrl.getQualifiedName(), shareUri.getQualifiedName(), copyrightType.getQualifiedName(), coverURL.getQualifiedName(), coverPath.getQualifiedName(), karaokeStr.getQualifiedName(), lyricURL.getQualifiedName(), lyricStr.getQualifiedName(), downloadPath.getQualifiedName(), downloadTimestamp.getQualifiedName(), downloadStatus.getQualifiedName(), downloadSoFarBytes.getQualifiedName(), downloadTotalBytes.getQualifiedName(), songId.getQualifiedName()};
    }

    @Override
    @NonNull
    public Class<Song> getModelClass() {
        return Song.class;
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Example: alias s gives `s`. The backticks quote the alias as an identifier.
        return ($alias != null ? "`" + $alias + "`" : null);
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Example: with no alias this gives `song`; with alias s it gives `song` AS `s`, the form
        // used after FROM.
        return "`song`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`song`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "song";
    }

    @Override
    @NonNull
    public ColumnDef<Song, String> getPrimaryKey() {
        return songId;
    }

    @Override
    @NonNull
    public List<ColumnDef<Song, ?>> getColumns() {
        // Builds a new fixed-size list on each call in the shared column order, with songId last.
        // This order has to match $defaultResultColumns and the cursor offsets in
        // newModelFromCursor.
        return Arrays.<ColumnDef<Song, ?>>asList(songIdExt, title, artist, uploader, fileUrl, shareUri, copyrightType, coverURL, coverPath, karaokeStr, lyricURL, lyricStr, downloadPath, downloadTimestamp, downloadStatus, downloadSoFarBytes, downloadTotalBytes, songId);
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the array held by this instance rather than a copy, so every caller shares the
        // same array.
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index per INDEXED column, each named index_<column>_on_song.
        return Arrays.asList("CREATE INDEX `index_download_timestamp_on_song` ON `song` (`download_timestamp`)"
                , "CREATE INDEX `index_download_status_on_song` ON `song` (`download_status`)"
                , "CREATE INDEX `index_download_so_far_bytes_on_song` ON `song` (`download_so_far_bytes`)"
        );
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // Column order matches getColumns. song_id is TEXT PRIMARY KEY without NOT NULL. The NOT
        // NULL INTEGER columns default to 0, and karaoke_str and lyric_str default to an empty
        // string; those defaults apply only when an insert leaves the column out.
        return "CREATE TABLE `song` (`song_id_ext` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT , `uploader` TEXT , `fileUrl` TEXT NOT NULL, `share_uri` TEXT NOT NULL, `copyright_type` INTEGER NOT NULL DEFAULT 0, `cover_url` TEXT , `cover_path` TEXT , `karaoke_str` TEXT DEFAULT '', `lyric_url` TEXT , `lyric_str` TEXT DEFAULT '', `download_path` TEXT NOT NULL, `download_timestamp` INTEGER NOT NULL DEFAULT 0, `download_status` INTEGER NOT NULL DEFAULT 0, `download_so_far_bytes` INTEGER NOT NULL DEFAULT 0, `download_total_bytes` INTEGER NOT NULL DEFAULT 0, `song_id` TEXT PRIMARY KEY)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS turns the drop into a no-op, rather than an error, when the table is absent.
        return "DROP TABLE IF EXISTS `song`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean orReplace) {
        StringBuilder s = new StringBuilder();
        s.append("INSERT");
        // Maps the OnConflict code to a SQLite conflict clause: 0 adds nothing, 1 adds ROLLBACK, 2
        // ABORT, 3 FAIL, 4 IGNORE and 5 REPLACE. Any other value throws IllegalArgumentException
        // before any SQL is finished. Example: onConflict 4 gives INSERT OR IGNORE INTO `song`
        // followed by the column list.
        switch (onConflict) {
            case 0:
                // nop
                break;

            case 5:
                s.append(" OR REPLACE");
                break;

            case 2:
                s.append(" OR ABORT");
                break;

            case 4:
                s.append(" OR IGNORE");
                break;

            case 1:
                s.append(" OR ROLLBACK");
                break;

            case 3:
                s.append(" OR FAIL");
                break;

            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Names all eighteen columns in table order, so placeholder n binds the nth column.
        // bindArgs index n and convertToArgs slot n-1 must follow the same order.
        s.append(" INTO `song` (`song_id_ext`,`title`,`artist`,`uploader`,`fileUrl`,`share_uri`,`copyright_type`,`cover_url`,`cover_path`,`karaoke_str`,`lyric_url`,`lyric_str`,`download_path`,`download_timestamp`,`download_status`,`download_so_far_bytes`,`download_total_bytes`,`song_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return s.toString();
    }

    /**
     * Binds one Song to a statement built by getInsertStatement, using 1-based indexes in the
     * INSERT column order. Required strings are bound directly, while the seven nullable ones bind
     * NULL explicitly when they are null. Android's bindString throws IllegalArgumentException for
     * a null value, so a null required field fails here instead of being stored.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Song model, boolean insertsNullWhenNull) {
        stmt.bindString(1, model.songIdExt);
        stmt.bindString(2, model.getTitle());
        if (model.artist != null) {
            stmt.bindString(3, model.artist);
        } else {
            stmt.bindNull(3);
        }
        if (model.uploader != null) {
            stmt.bindString(4, model.uploader);
        } else {
            stmt.bindNull(4);
        }
        stmt.bindString(5, model.getFileUrl());
        stmt.bindString(6, model.shareUri);
        // The int and long fields all go through bindLong, the only integer binder on
        // SQLiteStatement.
        stmt.bindLong(7, model.copyrightType);
        if (model.coverURL != null) {
            stmt.bindString(8, model.coverURL);
        } else {
            stmt.bindNull(8);
        }
        if (model.coverPath != null) {
            stmt.bindString(9, model.coverPath);
        } else {
            stmt.bindNull(9);
        }
        // The getter is called twice, once for the check and once to bind. If it computes its
        // value on each call, both calls must return the same result.
        if (model.getKaraokeStr() != null) {
            stmt.bindString(10, model.getKaraokeStr());
        } else {
            stmt.bindNull(10);
        }
        if (model.lyricURL != null) {
            stmt.bindString(11, model.lyricURL);
        } else {
            stmt.bindNull(11);
        }
        if (model.getLyricStr() != null) {
            stmt.bindString(12, model.getLyricStr());
        } else {
            stmt.bindNull(12);
        }
        stmt.bindString(13, model.getDownloadPath());
        stmt.bindLong(14, model.downloadTimestamp);
        stmt.bindLong(15, model.downloadStatus);
        stmt.bindLong(16, model.downloadSoFarBytes);
        stmt.bindLong(17, model.downloadTotalBytes);
        // Index 18 is song_id, last to match the INSERT column list.
        stmt.bindString(18, model.songId);
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Song model, boolean insertsNullWhenNull) {
        Object[] result = new Object[18];
        if (model.songIdExt != null) {
            result[0] = model.songIdExt;
        } else {
            // The message names the Song field, so the column that failed can be told from the
            // exception alone.
            throw new IllegalArgumentException("Song.songIdExt must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.getTitle() != null) {
            result[1] = model.getTitle();
        } else {
            throw new IllegalArgumentException("Song.title must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.artist != null) {
            result[2] = model.artist;
        }
        if (model.uploader != null) {
            result[3] = model.uploader;
        }
        if (model.getFileUrl() != null) {
            result[4] = model.getFileUrl();
        } else {
            throw new IllegalArgumentException("Song.fileUrl must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.shareUri != null) {
            result[5] = model.shareUri;
        } else {
            throw new IllegalArgumentException("Song.shareUri must not be null, or use @Nullable to declare it as NULL");
        }
        result[6] = model.copyrightType;
        if (model.coverURL != null) {
            result[7] = model.coverURL;
        }
        if (model.coverPath != null) {
            result[8] = model.coverPath;
        }
        if (model.getKaraokeStr() != null) {
            result[9] = model.getKaraokeStr();
        }
        if (model.lyricURL != null) {
            result[10] = model.lyricURL;
        }
        if (model.getLyricStr() != null) {
            result[11] = model.getLyricStr();
        }
        if (model.getDownloadPath() != null) {
            result[12] = model.getDownloadPath();
        } else {
            throw new IllegalArgumentException("Song.downloadPath must not be null, or use @Nullable to declare it as NULL");
        }
        result[13] = model.downloadTimestamp;
        result[14] = model.downloadStatus;
        result[15] = model.downloadSoFarBytes;
        result[16] = model.downloadTotalBytes;
        if (model.songId != null) {
            result[17] = model.songId;
        } else {
            throw new IllegalArgumentException("Song.songId must not be null, or use @Nullable to declare it as NULL");
        }
        return result;
    }

    /**
     * Builds a Song from one row whose columns start at columnBegin and follow getColumns order,
     * so column k of this table sits at columnBegin + k. Example: with columnBegin 0, songId is
     * read from index 17; with columnBegin 5, artist comes from index 7 and songId from 22.
     */
    @Override
    @NonNull
    public Song newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnBegin) {
        // Starts from Song's no-argument constructor and then overwrites all eighteen stored
        // fields, so any values that constructor sets for them are replaced.
        Song model = new Song();
        model.songIdExt = cursor.getString(0 + columnBegin);
        model.title = cursor.getString(1 + columnBegin);
        // Nullable columns test isNull first so that SQL NULL becomes Java null. Required columns
        // are read directly.
        int col2 = 2 + columnBegin;
        model.artist = cursor.isNull(col2) ? null : cursor.getString(col2);
        int col3 = 3 + columnBegin;
        model.uploader = cursor.isNull(col3) ? null : cursor.getString(col3);
        model.fileUrl = cursor.getString(4 + columnBegin);
        model.shareUri = cursor.getString(5 + columnBegin);
        model.copyrightType = cursor.getInt(6 + columnBegin);
        int col7 = 7 + columnBegin;
        model.coverURL = cursor.isNull(col7) ? null : cursor.getString(col7);
        int col8 = 8 + columnBegin;
        model.coverPath = cursor.isNull(col8) ? null : cursor.getString(col8);
        int col9 = 9 + columnBegin;
        // karaokeStr and lyricStr are set through setters, unlike the other fields, which are
        // assigned directly.
        model.setKaraokeStr(cursor.isNull(col9) ? null : cursor.getString(col9));
        int col10 = 10 + columnBegin;
        model.lyricURL = cursor.isNull(col10) ? null : cursor.getString(col10);
        int col11 = 11 + columnBegin;
        model.setLyricStr(cursor.isNull(col11) ? null : cursor.getString(col11));
        model.downloadPath = cursor.getString(12 + columnBegin);
        model.downloadTimestamp = cursor.getLong(13 + columnBegin);
        model.downloadStatus = cursor.getInt(14 + columnBegin);
        model.downloadSoFarBytes = cursor.getLong(15 + columnBegin);
        model.downloadTotalBytes = cursor.getLong(16 + columnBegin);
        // songId is read last, from offset 17, matching its place in getColumns.
        model.songId = cursor.getString(17 + columnBegin);
        return model;
    }

}
