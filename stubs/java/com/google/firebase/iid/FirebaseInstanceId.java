// Stand-in for Firebase Instance ID (com.google.firebase.iid). The served library gets its token from the Google
// Play services app on the device, which this host does not have (it fails with MISSING_INSTANCEID_SERVICE).
// Plain stand-in: one token per installation, made on the device and kept in preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import net.fenberen.android.lib_core.Framework;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId sInstance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return sInstance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = Framework.getApp().getSharedPreferences("instance_id", 0);
        if (!prefs.contains("token")) {
            prefs.edit().putString("id", UUID.randomUUID().toString())
                    .putString("token", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        final String id = prefs.getString("id", null);
        final String token = prefs.getString("token", null);
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
