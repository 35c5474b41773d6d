// Stand-in for SoLoader (com.facebook.soloader), which Fresco uses to load its native libraries. The served
// library looks for them in the installed APK's native library folder, which Robolectric leaves unset, and
// Fresco's Android .so files cannot be loaded into this JVM anyway. Plain stand-in: init has nothing to set up,
// and loadLibrary goes to the JVM's own loader (so Fresco's native parts report UnsatisfiedLinkError here).
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;

public class SoLoader {

    public static void init(Context context, int flags) throws IOException {
    }

    public static boolean loadLibrary(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
