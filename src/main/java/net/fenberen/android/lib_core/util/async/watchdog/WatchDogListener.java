/*
 * Callback that a WatchDog thread invokes with each item taken from its queue.
 */
package net.fenberen.android.lib_core.util.async.watchdog;

public interface WatchDogListener<T> {
  public void onWatchDogBark(T paramT);
}
