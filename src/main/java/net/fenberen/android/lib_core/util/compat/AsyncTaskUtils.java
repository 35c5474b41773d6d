/*
 * Runs an AsyncTask through an implementation picked once in a static block by SDK level. From
 * Honeycomb on, tasks go to the shared thread-pool executor; on older levels the plain execute is
 * used.
 */
package net.fenberen.android.lib_core.util.compat;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

/**
 * 用于执行AsyncTask
 */
public class AsyncTaskUtils {

    private static class BaseImpl {
        public <T> void executeAsyncTask(AsyncTask<T, ?, ?> task, T... params) {
            // Errors from execute are dropped on this path. The Honeycomb path rethrows them
            // instead, wrapping anything that is not a RuntimeException in one.
            try {
                task.execute(params);
            } catch (Throwable e) {
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static class HoneyCombImpl extends BaseImpl {
        @Override
        public <T> void executeAsyncTask(AsyncTask<T, ?, ?> task, T... params) {
            try {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
            } catch (Throwable e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                throw new RuntimeException(e);
            }
        }
    }

    static BaseImpl IMPL;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            IMPL = new HoneyCombImpl();
        } else {
            IMPL = new BaseImpl();
        }
    }

    public static <T> void executeAsyncTask(AsyncTask<T, ?, ?> task, T... params) {
        IMPL.executeAsyncTask(task, params);
    }

}
