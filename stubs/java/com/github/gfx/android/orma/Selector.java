// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public abstract class Selector<Model, S extends Selector<Model, S>> extends OrmaConditionBase<Model, S> {

    private long mLimit = -1;

    public Selector(OrmaConnection conn) {
        super(conn);
    }

    public Selector(Selector<Model, ?> other) {
        super(other);
        mLimit = other.mLimit;
    }

    public Selector(Relation<Model, ?> relation) {
        super(relation);
    }

    @SuppressWarnings("unchecked")
    public S limit(long limit) {
        mLimit = limit;
        return (S) this;
    }

    public Cursor executeWithColumns(String... columns) {
        return query(columns, mLimit, -1);
    }

    public List<Model> toList() {
        List<Model> list = new ArrayList<>();
        Cursor cursor = query(getSchema().getDefaultResultColumns(), mLimit, -1);
        try {
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public Observable<Model> executeAsObservable() {
        // Unlike Orma, whose executeAsObservable emits each row as it walks the cursor, this stub
        // reads every row into a list through toList when the observable is subscribed, then emits
        // from that list.
        return Observable.defer(new Callable<Observable<Model>>() {
            @Override
            public Observable<Model> call() {
                return Observable.fromIterable(toList());
            }
        });
    }

    public Model getOrNull(long position) {
        Cursor cursor = query(getSchema().getDefaultResultColumns(), 1, position);
        try {
            return cursor.moveToFirst() ? getSchema().newModelFromCursor(conn, cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }

    public Model get(long position) {
        Model model = getOrNull(position);
        if (model == null) {
            throw new NoSuchElementException("No row at " + position + " in " + getSchema().getTableName());
        }
        return model;
    }

    public Model value() {
        return get(0);
    }

    public int count() {
        Cursor cursor = conn.rawQuery("SELECT COUNT(*) FROM " + getSchema().getSelectFromTableClause()
                + getWhereClause(), getWhereArgs());
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    private Cursor query(String[] columns, long limit, long offset) {
        StringBuilder sql = new StringBuilder("SELECT ").append(OrmaConnection.join(columns))
                .append(" FROM ").append(getSchema().getSelectFromTableClause()).append(getWhereClause());
        if (!mOrderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(OrmaConnection.join(mOrderBy.toArray(new String[0])));
        }
        List<Object> args = new ArrayList<>(Arrays.asList(getWhereArgs()));
        if (limit >= 0) {
            sql.append(" LIMIT ?");
            args.add(limit);
            if (offset >= 0) {
                sql.append(" OFFSET ?");
                args.add(offset);
            }
        }
        return conn.rawQuery(sql.toString(), args.toArray());
    }
}
