// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import android.database.Cursor;

/**
 * Describes one schema column: flags are single bits combined with |, and qualified names start
 * with the schema's escaped alias when set, else its escaped table name.
 */
public abstract class ColumnDef<Model, Type> {

    public static final int PRIMARY_KEY = 1;
    public static final int NULLABLE = 1 << 1;
    public static final int INDEXED = 1 << 2;
    public static final int AUTOINCREMENT = 1 << 3;
    public static final int AUTO_VALUE = 1 << 4;

    public final Schema<Model> schema;
    public final String name;
    public final Class<?> type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Class<?> type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    public abstract Type get(Model model);

    public abstract Object getSerialized(Model model);

    public abstract Type getFromCursor(OrmaConnection conn, Cursor cursor, int index);

    public String getEscapedName() {
        return "`" + name + "`";
    }

    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias();
        return (table != null ? table : schema.getEscapedTableName()) + "." + getEscapedName();
    }

    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }

    public String buildCallExpr(String function) {
        return function + "(" + getQualifiedName() + ")";
    }
}
