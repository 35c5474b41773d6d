/*
 * Holds one static Volley RequestQueue kept apart from other traffic. It has its own cache
 * directory under the app cache, five network dispatcher threads and a single executor thread for
 * callbacks, and exposes add and cancel operations on it.
 */
package net.fenberen.android.musicfm.api.sync.http;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.cache.DiskBasedCache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.concurrent.Executors;

import net.fenberen.android.lib_core.Framework;

/**
 * Volley queue used only for sync uploads. init must run before addRequest or either cancel call,
 * because sQueue stays null until then.
 */
public class SyncHttpManager {

    private static RequestQueue sQueue;

    public SyncHttpManager() {
    }

    public static void init() {
        File cacheDir = new File(Framework.getApp().getCacheDir(), "loop_sync_cache");
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // Listener callbacks run on one background executor thread, not the main thread, so they
        // never run concurrently with each other. A second init builds and starts a new queue and
        // drops the reference to the first.
        sQueue = new RequestQueue(new DiskBasedCache(cacheDir), network, 5, new ExecutorDelivery(Executors.newFixedThreadPool(1)));
        sQueue.start();
    }

    static void addRequest(Request<?> request) {
        sQueue.add(request);
    }

    /**
     * Each tag is cancelled separately; requests whose tag equals any argument are cancelled, and
     * an empty argument list does nothing.
     */
    public static void cancelRequest(final Object... requestTag) {
        for (Object obj : requestTag) {
            sQueue.cancelAll(obj);
        }
    }

    public static void cancelAllRequest() {
        // The filter accepts every request, so all pending sync uploads are cancelled whatever
        // their tag.
        sQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
