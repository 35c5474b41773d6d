// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public abstract class Updater<Model, U extends Updater<Model, U>> extends OrmaConditionBase<Model, U> {

    protected final ContentValues contents;

    public Updater(OrmaConnection conn) {
        super(conn);
        contents = new ContentValues();
    }

    public Updater(Updater<Model, ?> other) {
        super(other);
        contents = new ContentValues(other.contents);
    }

    public Updater(Relation<Model, ?> relation) {
        super(relation);
        contents = new ContentValues();
    }

    @SuppressWarnings("unchecked")
    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    public int execute() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(getSchema().getEscapedTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Object> entry : contents.valueSet()) {
            sql.append(args.isEmpty() ? "" : ", ").append(entry.getKey()).append(" = ?");
            args.add(entry.getValue());
        }
        for (Object arg : getWhereArgs()) {
            args.add(arg);
        }
        return conn.executeUpdateDelete(sql.append(getWhereClause()).toString(), args.toArray());
    }

    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() {
                return execute();
            }
        });
    }
}
