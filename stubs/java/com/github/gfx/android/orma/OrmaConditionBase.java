// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// WHERE and ORDER BY state shared by Selector, Relation, Updater and Deleter. Conditions are joined
// with AND unless or() was called just before, so a AND b OR c AND d groups as SQL does.
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, C>> {

    protected final OrmaConnection conn;

    String mWhere = "";
    List<Object> mWhereArgs = new ArrayList<>();
    List<String> mOrderBy = new ArrayList<>();
    private boolean mNextOr;

    public OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
    }

    public OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        conn = other.conn;
        mWhere = other.mWhere;
        mWhereArgs = new ArrayList<>(other.mWhereArgs);
        mOrderBy = new ArrayList<>(other.mOrderBy);
    }

    public abstract Schema<Model> getSchema();

    public C and() {
        mNextOr = false;
        return self();
    }

    public C or() {
        mNextOr = true;
        return self();
    }

    protected C where(ColumnDef<Model, ?> column, String operator) {
        return appendCondition(column.getEscapedName() + " " + operator.trim());
    }

    protected C where(ColumnDef<Model, ?> column, String operator, Object value) {
        mWhereArgs.add(value);
        return appendCondition(column.getEscapedName() + " " + operator.trim() + " ?");
    }

    protected C whereBetween(ColumnDef<Model, ?> column, Object min, Object max) {
        mWhereArgs.add(min);
        mWhereArgs.add(max);
        return appendCondition(column.getEscapedName() + " BETWEEN ? AND ?");
    }

    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder sb = new StringBuilder(column.getEscapedName()).append(not ? " NOT IN (" : " IN (");
        boolean first = true;
        for (Object value : values) {
            sb.append(first ? "?" : ", ?");
            first = false;
            mWhereArgs.add(value);
        }
        return appendCondition(sb.append(")").toString());
    }

    protected C orderBy(String orderingTerm) {
        mOrderBy.add(orderingTerm);
        return self();
    }

    private C appendCondition(String condition) {
        mWhere = mWhere.isEmpty() ? "(" + condition + ")" : mWhere + (mNextOr ? " OR (" : " AND (") + condition + ")";
        mNextOr = false;
        return self();
    }

    String getWhereClause() {
        return mWhere.isEmpty() ? "" : " WHERE " + mWhere;
    }

    Object[] getWhereArgs() {
        return mWhereArgs.toArray();
    }

    @SuppressWarnings("unchecked")
    private C self() {
        return (C) this;
    }
}
