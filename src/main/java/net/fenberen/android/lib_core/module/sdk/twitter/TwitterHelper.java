/*
 * Initializes the Twitter kit for the application. It logs at Log.WARN, and its debug mode is off
 * in every build, unlike the other helpers, which follow Framework.isDebug(). The auth config is
 * built from the twitter_key and twitter_secret string resources, read through ResUtils.
 */
package net.fenberen.android.lib_core.module.sdk.twitter;

import android.util.Log;

import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.util.ResUtils;

public class TwitterHelper {

    public static void initTwitterSDK() {
        // Twitter
        Twitter.initialize(new TwitterConfig.Builder(Framework.getApp())
                .logger(new DefaultLogger(Log.WARN))
                .debug(false)
                .twitterAuthConfig(new TwitterAuthConfig(ResUtils.getString(R.string.twitter_key),
                        ResUtils.getString(R.string.twitter_secret)))
                .build());
    }
}
