// Stand-in for Firebase Instance ID (com.google.firebase.iid). The served library gets its token from the Google
// Play services app on the device, which this host does not have (it fails with MISSING_INSTANCEID_SERVICE).
// Plain stand-in: one token per installation, made on the device and kept in preferences.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
