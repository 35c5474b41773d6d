// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: one native ad; the stand-in never fills
// one, so none is made.
package com.mobvista.msdk.out;

public class Campaign {

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public String getAppDesc() {
        return null;
    }

    public String getAdCall() {
        return null;
    }
}
