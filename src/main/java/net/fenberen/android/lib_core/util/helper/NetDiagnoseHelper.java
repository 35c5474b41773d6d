/*
 * Pings a list of hosts several times each on a background thread and reports the round-trip times
 * as a "network_diagnose" event through Logger. The builder-style setters choose the hosts and the
 * count per host; ping starts the work. The static isOff flag is shared by every instance: release
 * stops pings in progress before they report, and init must be called to allow reporting again.
 */
package net.fenberen.android.lib_core.util.helper;

import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fenberen.android.lib_core.util.async.thread.ThreadPlus;
import net.fenberen.android.lib_core.util.log.Logger;

import timber.log.Timber;

public class NetDiagnoseHelper {

    // when set, a running ping stops immediately without reporting
    private static boolean isOff;

    private List<String> mPingList = new ArrayList<>();
    private int mUpLimit;

    public NetDiagnoseHelper() {
        mPingList.add("google.com");
        mPingList.add("facebook.com");
        mPingList.add("Amazon.co.jp");

        // Default pings per host; a value of 0 or less sends none and reports each host with an
        // empty string.
        mUpLimit = 5;
    }

    public static void init() {
        isOff = false;
    }

    public static void release() {
        isOff = true;
    }

    public NetDiagnoseHelper setPingList(List<String> pingList) {
        // The list is stored as given; a null or empty list makes doPing return without reporting.
        mPingList = pingList;
        return this;
    }

    public NetDiagnoseHelper setUpLimit(int upLimit) {
        mUpLimit = upLimit;
        return this;
    }

    public void ping(List<String> pingList) {
        mPingList = pingList;
        ping();
    }

    public void ping() {
        // doPing runs on a new thread named "ping", so ping returns at once and the result is
        // never handed back to the caller.
        ThreadPlus thread = new ThreadPlus(new Runnable() {
            @Override
            public void run() {
                doPing();
            }
        }, "ping", false);
        thread.start();
    }

    private void doPing() {
        if (mPingList == null || mPingList.isEmpty()) {
            return;
        }

        HashMap<String, String> result = new HashMap<>();
        for (String suffix : mPingList) {
            if (suffix == null) {
                continue;
            }
            String ip = suffix;
            StringBuilder sb = new StringBuilder();
            // Each try waits at most 1000 ms; each success appends its time and a space, a failure
            // appends nothing, so three replies of 20 ms give "20.0 20.0 20.0 ".
            for (int i = 0; i < mUpLimit; ++i) {
                if (isOff) {
                    // Returning here drops the results of hosts already finished, not only the
                    // current one.
                    return;
                }
                try {
                    PingResult pingResult = Ping.onAddress(suffix).setTimeOutMillis(1000).doPing();
                    ip = pingResult.getAddress().toString();
                    sb.append(pingResult.timeTaken);
                    sb.append(" ");

                    Timber.d("doPing result: %s", pingResult.toString());

                } catch (Exception e) {
                    Timber.d("doPing exception: %s", e.toString());
                }
            }
            // Keyed by resolved address (the host name when it never resolved). Hosts with the same
            // address overwrite each other.
            result.put(ip, sb.toString());
        }

        reportResult(result);
    }

    private void reportResult(HashMap<String, String> result) {
        Logger.onEvent("network_diagnose", result);
    }

}
