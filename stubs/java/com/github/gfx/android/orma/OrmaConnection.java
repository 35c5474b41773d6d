// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.List;

/**
 * Opens the named database on the first getWritableDatabase call and keeps it. In that call it
 * creates, in one transaction, each schema's table and indexes that sqlite_master does not list
 * yet, so a column added to an existing table is never added here, unlike Orma's default
 * schema-diff migration. Queries, updates and inserts bind their arguments through bindArgs, which
 * stores booleans as 1 or 0 and other numbers as long or double.
 */
public class OrmaConnection {

    private final Context mContext;
    private final String mName;
    private final List<Schema<?>> mSchemas;
    private SQLiteDatabase mDatabase;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        mContext = builder.mContext;
        mName = builder.mName;
        mSchemas = schemas;
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (mDatabase == null) {
            SQLiteDatabase db = mContext.openOrCreateDatabase(mName, Context.MODE_PRIVATE, null);
            createMissingTables(db);
            // Assigned only after the tables exist, so if creating them throws, the next call
            // opens and checks again.
            mDatabase = db;
        }
        return mDatabase;
    }

    // Migration is kept simple: a table that is not there yet is created with its indexes.
    private void createMissingTables(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (Schema<?> schema : mSchemas) {
                Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                        new String[]{schema.getTableName()});
                boolean exists;
                try {
                    exists = cursor.moveToFirst();
                } finally {
                    cursor.close();
                }
                if (!exists) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String index : schema.getCreateIndexStatements()) {
                        db.execSQL(index);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : mSchemas) {
                    getWritableDatabase().execSQL("DELETE FROM " + schema.getEscapedTableName());
                }
            }
        });
    }

    public <Model> Model createModel(Schema<Model> schema, ModelFactory<Model> factory) {
        long rowId = new Inserter<>(this, schema, OnConflict.NONE, true).execute(factory.call());
        return findByRowId(schema, rowId);
    }

    // ContentValues keys are the escaped column names; the conflict codes are SQLiteDatabase's.
    public <Model> long insert(Schema<Model> schema, ContentValues values, int onConflict) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflict);
    }

    public <Model> Model findByRowId(Schema<Model> schema, long rowId) {
        Cursor cursor = rawQuery("SELECT " + join(schema.getDefaultResultColumns()) + " FROM "
                + schema.getSelectFromTableClause() + " WHERE _rowid_ = ?", rowId);
        try {
            return cursor.moveToFirst() ? schema.newModelFromCursor(this, cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }

    Cursor rawQuery(String sql, final Object... args) {
        return getWritableDatabase().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                bindArgs(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
    }

    int executeUpdateDelete(String sql, Object[] args) {
        SQLiteStatement statement = getWritableDatabase().compileStatement(sql);
        try {
            bindArgs(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    static void bindArgs(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else if (value instanceof Float || value instanceof Double) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }

    static String join(String[] parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
