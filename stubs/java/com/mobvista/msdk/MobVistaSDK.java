// Stand-in for the Mobvista SDK (com.mobvista.msdk), not served here: a plain ad stand-in; it keeps the app
// id and key from init and preloads nothing: each load makes its plain ad (see MvNativeHandler).
package com.mobvista.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MobVistaSDK {

    private Map<String, String> mConfiguration;

    public Map<String, String> getMVConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context) {
        mConfiguration = configuration;
    }

    public void preload(Map<String, Object> properties) {
        if (MobVistaConstans.DEBUG) {
            Timber.d("Mobvista stand-in: no ad to preload for %s (app %s)", properties, mConfiguration);
        }
    }
}
