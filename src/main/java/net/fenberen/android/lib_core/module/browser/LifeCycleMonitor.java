/*
 * Declares screen callbacks for create, resume, pause, stop, destroy and back press.
 */
package net.fenberen.android.lib_core.module.browser;

public interface LifeCycleMonitor {

    void onCreate();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();

    void onBackPressed();

}
