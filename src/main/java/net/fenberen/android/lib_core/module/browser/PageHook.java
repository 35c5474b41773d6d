/*
 * Keeps one process-wide ActivityLifeCycleHook in a static field; it is null until set, and each
 * set replaces the previous hook.
 */
package net.fenberen.android.lib_core.module.browser;

import android.app.Activity;

/**
 * Record activity lifecycle hook.
 */
public class PageHook {

    private static ActivityLifeCycleHook mActivityHook = null;

    public static void setActivityHook(ActivityLifeCycleHook activityHook) {
        mActivityHook = activityHook;
    }

    public static ActivityLifeCycleHook getActivityHook() {
        return mActivityHook;
    }

    /**
     * Base Activity hook
     */
    public interface ActivityLifeCycleHook {

        /**
         * Called with the activity that was resumed or paused.
         */
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }
}
