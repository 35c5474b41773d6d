/*
 * Maps the Playlist model to a SQLite table named playlist for the Orma library, with one
 * ColumnDef per stored column that reads the matching model field or accessor. Twenty data columns
 * followed by _id appear in the same fixed order in the default result columns, the column list,
 * both INSERT column lists, convertToArgs, bindArgs and newModelFromCursor. Positional writes and
 * offset-based reads line up only while all of these keep that order. A schema built with a column
 * path carries a table alias, which getTableAlias, getEscapedTableAlias and
 * getSelectFromTableClause report; the table name, DDL and INSERT text never depend on it.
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
 * Every column is described by a field holding an anonymous ColumnDef subclass, and the Schema
 * methods below combine those descriptors with hand-written SQL text that repeats the same column
 * names, types and order.
 */
@SuppressWarnings({"all", "unchecked"})
public class Playlist_Schema implements Schema<Playlist> {
    // Shared schema with no alias, built through the no-argument constructor and handed to
    // Schemas.register; whatever register returns is what this field holds.
    public static final Playlist_Schema INSTANCE = Schemas.register(new Playlist_Schema());

    // Null for the shared INSTANCE, and also whenever the constructor receives a null column path;
    // every alias-dependent method checks for null before quoting it.
    @Nullable
    private final String $alias;

    // Each public ColumnDef below pairs a SQL column name and storage type with flags and with
    // accessors that move one value between a Playlist and a Cursor.
    public final ColumnDef<Playlist, Long> _id;

    public final ColumnDef<Playlist, String> songListId;

    public final ColumnDef<Playlist, String> songListFakeId;

    public final ColumnDef<Playlist, String> accountId;

    public final ColumnDef<Playlist, String> songListName;

    public final ColumnDef<Playlist, String> shareUri;

    public final ColumnDef<Playlist, String> songListDesc;

    public final ColumnDef<Playlist, String> songListCover;

    public final ColumnDef<Playlist, String> songListLocalCover;

    public final ColumnDef<Playlist, Integer> permission;

    public final ColumnDef<Playlist, Integer> playedCount;

    public final ColumnDef<Playlist, Integer> commentCount;

    public final ColumnDef<Playlist, Integer> songNum;

    public final ColumnDef<Playlist, Integer> songListType;

    public final ColumnDef<Playlist, Integer> shareCount;

    public final ColumnDef<Playlist, Integer> favCount;

    public final ColumnDef<Playlist, Boolean> hasFav;

    public final ColumnDef<Playlist, Double> createTimestamp;

    public final ColumnDef<Playlist, String> tagsStr;

    public final ColumnDef<Playlist, String> userStr;

    public final ColumnDef<Playlist, String> orderStr;

    // Holds the qualified names of all 21 columns in storage order; it is filled once at the end
    // of the constructor, so it always matches the columns this instance was built with.
    private final String[] $defaultResultColumns;

    public Playlist_Schema() {
        this(null);
    }

    // Every ColumnDef is constructed with this schema as its owner, so all column fields must be
    // assigned before $defaultResultColumns asks them for qualified names. Reordering those steps
    // would dereference a still-null field.
    public Playlist_Schema(@Nullable Aliases.ColumnPath columnPath) {
        // Only the alias is taken from the column path; a null path gives an unaliased schema, as
        // with INSTANCE.
        this.$alias = (columnPath != null ? columnPath.getAlias() : null);

        // The primary key flags match the DDL's INTEGER PRIMARY KEY AUTOINCREMENT. Together with
        // withoutAutoId on insert, they let SQLite choose the id instead of binding model._id.
        this._id = new ColumnDef<Playlist, Long>(this, "_id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Playlist m) {
                return m._id;
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Playlist m) {
                return m._id;
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Read without a null check because the column is the primary key, and the value
                // goes straight into a Long.
                return cursor.getLong(index);
            }
        };

        // NULLABLE means the TEXT column has no NOT NULL in the DDL. INDEXED pairs with the
        // index_song_list_id_on_playlist statement in getCreateIndexStatements.
        this.songListId = new ColumnDef<Playlist, String>(this, "song_list_id", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.songListId;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.songListId;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A SQL NULL is returned as a Java null instead of being passed to getString,
                // which keeps a missing value distinct from a stored string.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.songListFakeId = new ColumnDef<Playlist, String>(this, "song_list_fake_id", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.songListFakeId;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.songListFakeId;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.accountId = new ColumnDef<Playlist, String>(this, "account_id", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.accountId;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.accountId;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // Without NULLABLE this column becomes TEXT NOT NULL in the DDL, and convertToArgs refuses
        // a model whose songListName is null.
        this.songListName = new ColumnDef<Playlist, String>(this, "song_list_name", String.class, "TEXT", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public String get(@NonNull Playlist m) {
                return m.songListName;
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Playlist m) {
                return m.songListName;
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No isNull check here, unlike the nullable TEXT columns, because the column is
                // declared NOT NULL.
                return cursor.getString(index);
            }
        };

        this.shareUri = new ColumnDef<Playlist, String>(this, "share_uri", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.shareUri;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.shareUri;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.songListDesc = new ColumnDef<Playlist, String>(this, "song_list_desc", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.songListDesc;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.songListDesc;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.songListCover = new ColumnDef<Playlist, String>(this, "song_list_cover", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.songListCover;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.songListCover;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.songListLocalCover = new ColumnDef<Playlist, String>(this, "song_list_cover_local", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.songListLocalCover;
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.songListLocalCover;
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        // A flags value of 0 marks a plain non-null, unindexed column; the DDL gives it NOT NULL
        // DEFAULT 0.
        this.permission = new ColumnDef<Playlist, Integer>(this, "permission", int.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Integer get(@NonNull Playlist m) {
                return m.permission;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Playlist m) {
                return m.permission;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.playedCount = new ColumnDef<Playlist, Integer>(this, "played_count", int.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Integer get(@NonNull Playlist m) {
                return m.playedCount;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Playlist m) {
                return m.playedCount;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.commentCount = new ColumnDef<Playlist, Integer>(this, "comment_count", int.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Integer get(@NonNull Playlist m) {
                return m.commentCount;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Playlist m) {
                return m.commentCount;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.songNum = new ColumnDef<Playlist, Integer>(this, "song_num", int.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Integer get(@NonNull Playlist m) {
                return m.songNum;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Playlist m) {
                return m.songNum;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        // The only INTEGER column carrying INDEXED; it matches index_song_list_type_on_playlist.
        this.songListType = new ColumnDef<Playlist, Integer>(this, "song_list_type", int.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Integer get(@NonNull Playlist m) {
                return m.songListType;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Playlist m) {
                return m.songListType;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.shareCount = new ColumnDef<Playlist, Integer>(this, "share_count", int.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Integer get(@NonNull Playlist m) {
                return m.shareCount;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Playlist m) {
                return m.shareCount;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        this.favCount = new ColumnDef<Playlist, Integer>(this, "fav_count", int.class, "INTEGER", 0) {
            @Override
            @NonNull
            public Integer get(@NonNull Playlist m) {
                return m.favCount;
            }

            @Override
            @NonNull
            public Integer getSerialized(@NonNull Playlist m) {
                return m.favCount;
            }

            @Override
            @NonNull
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };

        // Declared BOOLEAN in SQL but written as 1 or 0 by convertToArgs and bindArgs, so what is
        // stored is an integer.
        this.hasFav = new ColumnDef<Playlist, Boolean>(this, "has_fav", boolean.class, "BOOLEAN", 0) {
            @Override
            @NonNull
            public Boolean get(@NonNull Playlist m) {
                return m.hasFav;
            }

            @Override
            @NonNull
            public Boolean getSerialized(@NonNull Playlist m) {
                return m.hasFav;
            }

            @Override
            @NonNull
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any nonzero stored value reads as true. For example, 1 gives true, 0 gives
                // false, and a stray 2 would also give true.
                return cursor.getLong(index) != 0L;
            }
        };

        // Stored as REAL, so the full double value is kept. The column is indexed for lookups and
        // ordering by this timestamp.
        this.createTimestamp = new ColumnDef<Playlist, Double>(this, "create_timestamp", double.class, "REAL", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Double get(@NonNull Playlist m) {
                return m.createTimestamp;
            }

            @Override
            @NonNull
            public Double getSerialized(@NonNull Playlist m) {
                return m.createTimestamp;
            }

            @Override
            @NonNull
            public Double getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getDouble(index);
            }
        };

        // Unlike the columns above, the three string columns from here on go through Playlist's
        // accessor methods rather than public fields, both here and in convertToArgs, bindArgs and
        // newModelFromCursor.
        this.tagsStr = new ColumnDef<Playlist, String>(this, "tags_str", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.getTagsStr();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.getTagsStr();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.userStr = new ColumnDef<Playlist, String>(this, "user_str", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.getUserStr();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.getUserStr();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };

        this.orderStr = new ColumnDef<Playlist, String>(this, "order_str", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Playlist m) {
                return m.getOrderStr();
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Playlist m) {
                return m.getOrderStr();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };


        // Order must match newModelFromCursor, which reads column offset+0 as song_list_id through
        // offset+20 as _id. A query that selects these names in this order can be passed to it
        // with the offset of the first one.
        $defaultResultColumns = new String[]{
                this.songListId.getQualifiedName(),
                this.songListFakeId.getQualifiedName(),
                this.accountId.getQualifiedName(),
                this.songListName.getQualifiedName(),
                this.shareUri.getQualifiedName(),
                this.songListDesc.getQualifiedName(),
                this.songListCover.getQualifiedName(),
                this.songListLocalCover.getQualifiedName(),
                this.permission.getQualifiedName(),
                this.playedCount.getQualifiedName(),
                this.commentCount.getQualifiedName(),
                this.songNum.getQualifiedName(),
                this.songListType.getQualifiedName(),
                this.shareCount.getQualifiedName(),
                this.favCount.getQualifiedName(),
                this.hasFav.getQualifiedName(),
                this.createTimestamp.getQualifiedName(),
                this.tagsStr.getQualifiedName(),
                this.userStr.getQualifiedName(),
                this.orderStr.getQualifiedName(),
                this._id.getQualifiedName(),
        };
    }

    @Override
    @NonNull
    public Class<Playlist> getModelClass() {
        return Playlist.class;
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks for SQL, so an alias of p becomes `p`; with no alias the
        // result is null rather than empty backticks.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // Gives `playlist` on its own for an unaliased schema, or `playlist` AS `p` when the alias
        // is p.
        return new StringBuilder()
                .append("`playlist`")
                .append(($alias != null ? " AS `" + $alias + "`" : ""))
                .toString();
    }

    @Override
    @NonNull
    public ColumnDef<Playlist, Long> getPrimaryKey() {
        return this._id;
    }

    @Override
    @NonNull
    public List<ColumnDef<Playlist, ?>> getColumns() {
        // Builds a new fixed-size list on each call, in the same order as $defaultResultColumns,
        // with _id last.
        return Arrays.asList(
                this.songListId,
                this.songListFakeId,
                this.accountId,
                this.songListName,
                this.shareUri,
                this.songListDesc,
                this.songListCover,
                this.songListLocalCover,
                this.permission,
                this.playedCount,
                this.commentCount,
                this.songNum,
                this.songListType,
                this.shareCount,
                this.favCount,
                this.hasFav,
                this.createTimestamp,
                this.tagsStr,
                this.userStr,
                this.orderStr,
                this._id
        );
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        // Returns the instance's own array, not a copy, so a caller that writes into it changes
        // the result columns for every later query on this schema.
        return $defaultResultColumns;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One statement per ColumnDef built with INDEXED, six in all. Each index is named
        // index_<column>_on_playlist.
        return Arrays.asList(
                "CREATE INDEX `index_song_list_id_on_playlist` ON `playlist` (`song_list_id`)",
                "CREATE INDEX `index_song_list_fake_id_on_playlist` ON `playlist` (`song_list_fake_id`)",
                "CREATE INDEX `index_account_id_on_playlist` ON `playlist` (`account_id`)",
                "CREATE INDEX `index_song_list_name_on_playlist` ON `playlist` (`song_list_name`)",
                "CREATE INDEX `index_song_list_type_on_playlist` ON `playlist` (`song_list_type`)",
                "CREATE INDEX `index_create_timestamp_on_playlist` ON `playlist` (`create_timestamp`)"
        );
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();

        // The statement starts with INSERT, and the switch then adds the conflict clause for the
        // given algorithm. For example, onConflict 5 gives INSERT OR REPLACE INTO `playlist`
        // (...).
        builder.append("INSERT");

        // 0 none, 1 rollback, 2 abort, 3 fail, 4 ignore, 5 replace
        switch (onConflict) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            // Any code outside 0 to 5 stops here before any SQL is produced.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // With withoutAutoId the _id column and its placeholder are omitted, so there are 20
        // placeholders and SQLite assigns the id. Otherwise there are 21 and _id is bound last.
        if (withoutAutoId) {
            builder.append(" INTO `playlist` (`song_list_id`,`song_list_fake_id`,`account_id`,`song_list_name`,`share_uri`,`song_list_desc`,`song_list_cover`,`song_list_cover_local`,`permission`,`played_count`,`comment_count`,`song_num`,`song_list_type`,`share_count`,`fav_count`,`has_fav`,`create_timestamp`,`tags_str`,`user_str`,`order_str`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `playlist` (`song_list_id`,`song_list_fake_id`,`account_id`,`song_list_name`,`share_uri`,`song_list_desc`,`song_list_cover`,`song_list_cover_local`,`permission`,`played_count`,`comment_count`,`song_num`,`song_list_type`,`share_count`,`fav_count`,`has_fav`,`create_timestamp`,`tags_str`,`user_str`,`order_str`,`_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return builder.toString();
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Playlist model, boolean withoutAutoId) {
        // The array length follows the placeholder count in getInsertStatement: 20 entries without
        // _id, 21 with it. Unset slots stay null, which is how a nullable column with a null value
        // is passed.
        Object[] args = new Object[withoutAutoId ? 20 : 21];

        if (model.songListId != null) {
            args[0] = model.songListId;
        }
        if (model.songListFakeId != null) {
            args[1] = model.songListFakeId;
        }
        if (model.accountId != null) {
            args[2] = model.accountId;
        }
        // The one non-null TEXT column is checked before anything is returned, so a null name
        // fails here with IllegalArgumentException instead of producing args with a null in slot
        // 3.
        if (model.songListName == null) {
            throw new IllegalArgumentException("Playlist.songListName must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.songListName;
        if (model.shareUri != null) {
            args[4] = model.shareUri;
        }
        if (model.songListDesc != null) {
            args[5] = model.songListDesc;
        }
        if (model.songListCover != null) {
            args[6] = model.songListCover;
        }
        if (model.songListLocalCover != null) {
            args[7] = model.songListLocalCover;
        }
        args[8] = model.permission;
        args[9] = model.playedCount;
        args[10] = model.commentCount;
        args[11] = model.songNum;
        args[12] = model.songListType;
        args[13] = model.shareCount;
        args[14] = model.favCount;
        // The boolean is stored as an integer, 1 for true and 0 for false, matching the != 0L test
        // used when reading it back.
        args[15] = model.hasFav ? 1 : 0;
        args[16] = model.createTimestamp;
        if (model.getTagsStr() != null) {
            args[17] = model.getTagsStr();
        }
        if (model.getUserStr() != null) {
            args[18] = model.getUserStr();
        }
        if (model.getOrderStr() != null) {
            args[19] = model.getOrderStr();
        }

        // Slot 20 is written only when the 21-slot array was made, which keeps the index in range.
        if (!withoutAutoId) {
            args[20] = model._id;
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Playlist model, boolean withoutAutoId) {
        // SQLiteStatement indexes are 1-based, so each column binds at its convertToArgs slot plus
        // one. For example, song_list_id is slot 0 there and index 1 here.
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
        if (model.accountId != null) {
            stmt.bindString(3, model.accountId);
        } else {
            stmt.bindNull(3);
        }
        // Unlike the nullable columns, songListName is bound with no null branch, and no explicit
        // check runs first as it does in convertToArgs.
        stmt.bindString(4, model.songListName);
        if (model.shareUri != null) {
            stmt.bindString(5, model.shareUri);
        } else {
            stmt.bindNull(5);
        }
        if (model.songListDesc != null) {
            stmt.bindString(6, model.songListDesc);
        } else {
            stmt.bindNull(6);
        }
        if (model.songListCover != null) {
            stmt.bindString(7, model.songListCover);
        } else {
            stmt.bindNull(7);
        }
        if (model.songListLocalCover != null) {
            stmt.bindString(8, model.songListLocalCover);
        } else {
            stmt.bindNull(8);
        }
        stmt.bindLong(9, model.permission);
        stmt.bindLong(10, model.playedCount);
        stmt.bindLong(11, model.commentCount);
        stmt.bindLong(12, model.songNum);
        stmt.bindLong(13, model.songListType);
        stmt.bindLong(14, model.shareCount);
        stmt.bindLong(15, model.favCount);
        // Same 1L/0L encoding as convertToArgs, so the insert paths that build an args array and
        // those that bind a statement store identical values.
        stmt.bindLong(16, model.hasFav ? 1L : 0L);
        stmt.bindDouble(17, model.createTimestamp);
        if (model.getTagsStr() != null) {
            stmt.bindString(18, model.getTagsStr());
        } else {
            stmt.bindNull(18);
        }
        if (model.getUserStr() != null) {
            stmt.bindString(19, model.getUserStr());
        } else {
            stmt.bindNull(19);
        }
        if (model.getOrderStr() != null) {
            stmt.bindString(20, model.getOrderStr());
        } else {
            stmt.bindNull(20);
        }

        // Index 21 exists only in the INSERT text built with withoutAutoId false; binding it for
        // the 20-placeholder form would name a parameter that isn't there.
        if (!withoutAutoId) {
            stmt.bindLong(21, model._id);
        }
    }

    @Override
    @NonNull
    public Playlist newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, final int offset) {
        // Fields are filled one by one from a fresh model, reading the 21 columns at offset
        // through offset+20 in the $defaultResultColumns order.
        Playlist model = new Playlist();
        // The offset lets this schema's columns start partway along a wider row. For example, with
        // offset 5, song_list_name is read from cursor column 8 and _id from column 25.
        int columnIndex = offset;

        model.songListId = cursor.isNull(columnIndex + 0) ? null : cursor.getString(columnIndex + 0);
        model.songListFakeId = cursor.isNull(columnIndex + 1) ? null : cursor.getString(columnIndex + 1);
        model.accountId = cursor.isNull(columnIndex + 2) ? null : cursor.getString(columnIndex + 2);
        // Read without an isNull check because the DDL declares song_list_name NOT NULL.
        model.songListName = cursor.getString(columnIndex + 3);
        model.shareUri = cursor.isNull(columnIndex + 4) ? null : cursor.getString(columnIndex + 4);
        model.songListDesc = cursor.isNull(columnIndex + 5) ? null : cursor.getString(columnIndex + 5);
        model.songListCover = cursor.isNull(columnIndex + 6) ? null : cursor.getString(columnIndex + 6);
        model.songListLocalCover = cursor.isNull(columnIndex + 7) ? null : cursor.getString(columnIndex + 7);
        model.permission = cursor.getInt(columnIndex + 8);
        model.playedCount = cursor.getInt(columnIndex + 9);
        model.commentCount = cursor.getInt(columnIndex + 10);
        model.songNum = cursor.getInt(columnIndex + 11);
        model.songListType = cursor.getInt(columnIndex + 12);
        model.shareCount = cursor.getInt(columnIndex + 13);
        model.favCount = cursor.getInt(columnIndex + 14);
        // Any nonzero stored value becomes true, mirroring the hasFav ColumnDef.
        model.hasFav = cursor.getLong(columnIndex + 15) != 0L;
        model.createTimestamp = cursor.getDouble(columnIndex + 16);
        model.setTagsStr(cursor.isNull(columnIndex + 17) ? null : cursor.getString(columnIndex + 17));
        model.setUserStr(cursor.isNull(columnIndex + 18) ? null : cursor.getString(columnIndex + 18));
        model.setOrderStr(cursor.isNull(columnIndex + 19) ? null : cursor.getString(columnIndex + 19));

        // The id is read last because _id comes after the twenty data columns in every column
        // list.
        model._id = cursor.getLong(columnIndex + 20);

        return model;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // NOT NULL appears exactly on the columns whose ColumnDef lacks NULLABLE, and account_id
        // and order_str carry a DEFAULT '' that applies only when an insert leaves them out.
        // Changing a column here means changing the matching ColumnDef, index list, INSERT text
        // and positional code in step.
        return "CREATE TABLE `playlist` (`song_list_id` TEXT , `song_list_fake_id` TEXT , `account_id` TEXT DEFAULT '', `song_list_name` TEXT NOT NULL, `share_uri` TEXT , `song_list_desc` TEXT , `song_list_cover` TEXT , `song_list_cover_local` TEXT , `permission` INTEGER NOT NULL DEFAULT 0, `played_count` INTEGER NOT NULL DEFAULT 0, `comment_count` INTEGER NOT NULL DEFAULT 0, `song_num` INTEGER NOT NULL DEFAULT 0, `song_list_type` INTEGER NOT NULL DEFAULT 0, `share_count` INTEGER NOT NULL DEFAULT 0, `fav_count` INTEGER NOT NULL DEFAULT 0, `has_fav` BOOLEAN NOT NULL DEFAULT false, `create_timestamp` REAL NOT NULL DEFAULT 0, `tags_str` TEXT , `user_str` TEXT , `order_str` TEXT DEFAULT '', `_id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes the drop succeed even when the table has not been created yet.
        return "DROP TABLE IF EXISTS `playlist`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        // Quoted with backticks, as in the SQL strings above, so the name is read as an
        // identifier.
        return "`playlist`";
    }

    @Override
    @NonNull
    public String getTableName() {
        // Bare table name with no quoting or alias, the same for every instance.
        return "playlist";
    }

}
