/*
 * Holds the settings for log reporting in static fields with built-in defaults, which a Config
 * fetched from the server can replace. init restores the last fetched Config from preferences
 * under "app_log_config". tryRequestConfig limits network fetches to one per
 * fetch_setting_interval, and a successful response is saved first and then applied through the
 * synchronized updateConfig.
 */
package net.fenberen.android.lib_core.module.applog.config;

import com.android.volley.error.VolleyError;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import net.fenberen.android.lib_core.module.applog.http.LogHttpApi;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.preference.Preference;

import timber.log.Timber;

public class LogConfig {

    public static class Config {
        /** The time interval for polling log. The unit is millisecond. */
        @JsonProperty("polling_interval")
        public long polling_interval;
        /** The max count of one log request. */
        @JsonProperty("once_max_count")
        public int once_max_count;
        /** The interval for fetching log setting from server. The unit is millisecond. */
        @JsonProperty("fetch_setting_interval")
        public int fetch_setting_interval;
        // the max retry count for one log request.
        @JsonProperty("max_retry_count")
        public int max_retry_count;
        // the base interval for retry log request.
        @JsonProperty("report_fail_base_interval")
        public long report_fail_base_interval;
        // the host for sending log.
        @JsonProperty("report_hosts")
        public List<String> report_hosts;

        @Override
        public String toString() {
            return JacksonUtils.writeValueAsString(this);
        }
    }

    /**
     * Defaults, all in milliseconds: 120000 (two minutes) for polling, 300000 (five minutes)
     * between config fetches, and 30000 as the base retry interval. They stay in force until
     * updateConfig receives a non-null Config.
     */
    public static long polling_interval = 2 * 60 * 1000;
    public static int once_max_count = 100;
    public static int fetch_setting_interval = 5 * 60 * 1000;
    public static int max_retry_count = 4;
    public static long report_fail_base_interval = 30 * 1000;
    /**
     * The list is final, so updates clear and refill this same instance; code holding the
     * reference sees the new hosts.
     */
    public static final List<String> report_hosts = new ArrayList<>();

    private static long sLastUpdateConfig;

    /**
     * A null config leaves all values unchanged. Otherwise each numeric field is copied as-is, so
     * a key missing from the server JSON sets its field to zero, the Java default, instead of
     * keeping the local default.
     */
    private static synchronized void updateConfig(Config config) {
        if (config == null) {
            return;
        }

        polling_interval = config.polling_interval;
        once_max_count = config.once_max_count;
        // Caps the batch size at 1000: a server value of 5000 becomes 1000, while 50 stays 50.
        once_max_count = Math.min(once_max_count, 1000);
        fetch_setting_interval = config.fetch_setting_interval;
        max_retry_count = config.max_retry_count;
        report_fail_base_interval = config.report_fail_base_interval;
        report_hosts.clear();
        if (config.report_hosts != null) {
            report_hosts.addAll(config.report_hosts);
        }
        Timber.d("applog config is %s", config.toString());
    }

    public static void init() {
        // A null result from readValue reaches updateConfig and leaves the current values in
        // place.
        updateConfig(JacksonUtils.readValue(Preference.getString("app_log_config", ""), new TypeReference<Config>() {
        }));
    }

    private static void requestConfig() {
        LogHttpApi.requestAppLogConfig("/service/app_log/config/", new ResponseListener<Config>() {
            @Override
            public void onFailure(VolleyError error) {

            }

            @Override
            public void onSuccess(Config response) {
                // Saves the response's JSON form before applying it, so the next init starts from
                // this config.
                if (response == null) {
                    return;
                }
                Preference.putString("app_log_config", response.toString());
                updateConfig(response);
            }
        });
    }

    /**
     * The time is recorded before the request is sent, so a failed fetch still waits a full
     * fetch_setting_interval before the next try. With the default of 300000 ms, a call at t=0
     * fetches, and any call before t=300000 returns at once.
     */
    public static void tryRequestConfig() {
        long time = System.currentTimeMillis();
        if ((time - sLastUpdateConfig) < fetch_setting_interval) {
            return;
        }
        sLastUpdateConfig = time;
        requestConfig();
    }
}
