// Stand-in for Twitter Kit (com.twitter.sdk.android.core), not served here: the logger setting; the stand-in logs nothing.
package com.twitter.sdk.android.core;

public class DefaultLogger {

    public DefaultLogger(int logLevel) {
    }
}
