/*
 * Holds download settings filled through the nested Builder: an OkHttp client builder, a default
 * automatic retry count and a minimum interval in milliseconds between progress callbacks.
 */
package net.fenberen.android.lib_core.module.download;

import okhttp3.OkHttpClient;

public class DownloadConfig {

    public OkHttpClient.Builder okHttpClientBuilder;
    public int defaultAutoRetryTimes;
    public int defaultCallbackProgressMinInterval;

    public static final class Builder {
        /**
         * One instance per Builder. Every setter writes into it and build returns that same
         * object, so setter calls made after build still change the returned config. Unset fields
         * keep Java defaults: null and 0.
         */
        private final DownloadConfig config;

        public Builder() {
            config = new DownloadConfig();

        }

        public Builder okHttpClientBuilder(OkHttpClient.Builder builder) {
            this.config.okHttpClientBuilder = builder;
            return this;
        }

        public Builder defaultAutoRetryTimes(int times) {
            this.config.defaultAutoRetryTimes = times;
            return this;
        }

        public Builder defaultCallbackProgressMinInterval(int millisecond) {
            this.config.defaultCallbackProgressMinInterval = millisecond;
            return this;
        }

        public DownloadConfig build() {
            return this.config;
        }
    }
}
