// Stand-in for Fabric (io.fabric.sdk.android), not served here: writes to the Android log from INFO up.
package io.fabric.sdk.android;

import android.util.Log;

public class DefaultLogger {

    public boolean isLoggable(String tag, int level) {
        return level >= Log.INFO;
    }

    public void log(int priority, String tag, String message, boolean forceLog) {
        if (forceLog || isLoggable(tag, priority)) {
            Log.println(priority, tag, message);
        }
    }
}
