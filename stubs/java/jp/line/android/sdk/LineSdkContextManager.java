// Stand-in for the LINE SDK 3 (jp.line.android.sdk), not served here: hands out the SDK context.
package jp.line.android.sdk;

public class LineSdkContextManager {

    private static final LineSdkContext sSdkContext = new LineSdkContext();

    public static LineSdkContext getSdkContext() {
        return sSdkContext;
    }
}
