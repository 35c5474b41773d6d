// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public abstract class Deleter<Model, D extends Deleter<Model, D>> extends OrmaConditionBase<Model, D> {

    public Deleter(OrmaConnection conn) {
        super(conn);
    }

    public Deleter(Deleter<Model, ?> other) {
        super(other);
    }

    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    public int execute() {
        return conn.executeUpdateDelete("DELETE FROM " + getSchema().getEscapedTableName() + getWhereClause(),
                getWhereArgs());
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
