// Stand-in for ReLinker (com.getkeepsafe.relinker). The served library extracts native libraries from the
// installed APK, which does not exist under Robolectric, and Fresco's ARM/x86 Android .so files cannot be
// loaded into this JVM. This plain stand-in tries the JVM's own loader and otherwise goes on without it.
package com.getkeepsafe.relinker;

import android.content.Context;

import timber.log.Timber;

public class ReLinker {

    public static void loadLibrary(Context context, String library) {
        try {
            System.loadLibrary(library);
        } catch (UnsatisfiedLinkError e) {
            Timber.w("native library %s is not available on this host", library);
        }
    }
}
