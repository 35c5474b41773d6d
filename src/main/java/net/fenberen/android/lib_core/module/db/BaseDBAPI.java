/*
 * Lazily builds one shared OrmaDatabase named "core.db" for the whole process. Framework.getApp()
 * must be ready on the first call.
 */
package net.fenberen.android.lib_core.module.db;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.applog.db.OrmaDatabase;

public abstract class BaseDBAPI {

    public static final String DB_NAME = "core.db";

    /**
     * volatile makes the double-checked read safe, so other threads see the database only once it
     * is fully built.
     */
    private static volatile OrmaDatabase sDB;

    public static OrmaDatabase getInstance() {
        if (sDB == null) {
            synchronized (BaseDBAPI.class) {
                // The second check inside the lock stops two racing threads from each creating a
                // database.
                if (sDB == null) {
                    sDB = createDatabase();
                }
            }
        }
        return sDB;
    }

    private static OrmaDatabase createDatabase(){
        return OrmaDatabase.builder(Framework.getApp())
                .name(DB_NAME)
                .build();
    }

}
