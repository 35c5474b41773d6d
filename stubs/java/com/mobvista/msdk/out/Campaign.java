// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: one plain native ad, a title and a text with
// no images.
package com.mobvista.msdk.out;

public class Campaign {

    private final String mAppName;
    private final String mAppDesc;

    Campaign(String appName, String appDesc) {
        mAppName = appName;
        mAppDesc = appDesc;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppDesc() {
        return mAppDesc;
    }

    public String getAdCall() {
        return "Open";
    }
}
