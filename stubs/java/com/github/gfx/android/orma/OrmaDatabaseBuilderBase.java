// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import android.content.Context;

public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {

    final Context mContext;
    String mName;

    public OrmaDatabaseBuilderBase(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected abstract String getSchemaHash();

    public T name(String name) {
        mName = name;
        return self();
    }

    // Main-thread access is not checked by this stand-in; NONE is the only constraint the project sets.
    public T readOnMainThread(AccessThreadConstraint constraint) {
        return self();
    }

    public T writeOnMainThread(AccessThreadConstraint constraint) {
        return self();
    }

    protected T fillDefaults() {
        if (mName == null) {
            mName = mContext.getPackageName() + ".orma.db";
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
