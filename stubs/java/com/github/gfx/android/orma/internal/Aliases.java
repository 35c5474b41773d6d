// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma.internal;

public class Aliases {

    public static class ColumnPath {

        private final String mAlias;

        public ColumnPath(String alias) {
            mAlias = alias;
        }

        public String getAlias() {
            return mAlias;
        }
    }
}
