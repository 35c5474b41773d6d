// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class Inserter<Model> {

    private final OrmaConnection mConn;
    private final Schema<Model> mSchema;
    private final String mSql;
    private final boolean mWithoutAutoId;

    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflict, boolean withoutAutoId) {
        mConn = conn;
        mSchema = schema;
        mWithoutAutoId = withoutAutoId;
        mSql = schema.getInsertStatement(onConflict, withoutAutoId);
    }

    // Returns the row id of the new row (-1 when an OR IGNORE insert was skipped).
    public long execute(Model model) {
        SQLiteStatement statement = mConn.getWritableDatabase().compileStatement(mSql);
        try {
            mSchema.bindArgs(mConn, statement, model, mWithoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public void executeAll(Iterable<Model> models) {
        for (Model model : models) {
            execute(model);
        }
    }

    public Single<Long> executeAsSingle(final Model model) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return execute(model);
            }
        });
    }
}
