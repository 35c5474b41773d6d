// Stand-in for Fabric (io.fabric.sdk.android), not served here: a plain stand-in that keeps the logger the
// app sets, for the Crashlytics stand-in to write to; kits run nothing and nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric sInstance;

    private final DefaultLogger mLogger;

    private Fabric(DefaultLogger logger) {
        mLogger = logger;
    }

    public static Fabric with(Fabric fabric) {
        sInstance = fabric;
        return fabric;
    }

    public static DefaultLogger getLogger() {
        return sInstance != null ? sInstance.mLogger : new DefaultLogger();
    }

    public static class Builder {
        private DefaultLogger mLogger = new DefaultLogger();

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Builder logger(DefaultLogger logger) {
            mLogger = logger;
            return this;
        }

        public Fabric build() {
            return new Fabric(mLogger);
        }
    }
}
