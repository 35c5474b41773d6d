/*
 * Broadcast receiver that, on each delivered intent, checks whether an active network exists and
 * is available, refreshes the access type cached in AppConfig and the global "ac" URL parameter,
 * then posts a NetworkEvent with the availability flag. The flag comes from ConnectivityManager
 * while the access type comes from NetworkUtils, so the two are computed separately.
 */
package net.fenberen.android.lib_core.module.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.event.NetworkEvent;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.util.NetworkUtils;

import timber.log.Timber;

/**
 * 网络状态广播接收
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays false when the connectivity service is missing, there is no active network, or it
        // is not available.
        boolean isAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable()) {
                Timber.d("NetworkReceiver : " + netInfo.getTypeName());
                isAvailable = true;
            }
        }

        // Runs whether or not a network was found, so the "ac" parameter follows every broadcast.
        AppConfig.access = NetworkUtils.getNetworkType().name;
        HttpURLCreator.putGlobalParam("ac", AppConfig.access);
        EventManager.postDefaultEvent(new NetworkEvent(isAvailable));
    }

}
