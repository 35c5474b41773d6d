// Stand-in for the Orma 4.x runtime (com.github.gfx.android.orma), not served here: only what the project and its checked-in generated code use.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {

    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
