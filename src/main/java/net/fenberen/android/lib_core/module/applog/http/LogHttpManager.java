/*
 * Owns a separate Volley RequestQueue for app-log requests. init creates and starts it once,
 * addRequest feeds it, and the cancel methods empty it. Every method reads the static mQueue, so
 * calling any of them before init throws a NullPointerException.
 */
package net.fenberen.android.lib_core.module.applog.http;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.cache.DiskBasedCache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.concurrent.Executors;

import net.fenberen.android.lib_core.Framework;

public class LogHttpManager {

    private static RequestQueue mQueue;

    public static void init() {
        // 请求队列的 disk cache 目录
        File file = new File(Framework.getApp().getCacheDir(), "loop_log_cache");
        BasicNetwork network = new BasicNetwork(new HurlStack());
        // 5 个网络线程；ResponseDelivery 使用单线程，回调在同一个线程中依次处理
        mQueue = new RequestQueue(new DiskBasedCache(file), network, 5, new ExecutorDelivery(Executors.newFixedThreadPool(1)));
        mQueue.start();
    }

    /**
     * Package-private, so only classes in this package, such as LogHttpApi, can enqueue here.
     */
    static void addRequest(Request request) {
        mQueue.add(request);
    }

    public static void cancelRequest(Object... tags) {
        for (Object tag : tags) {
            mQueue.cancelAll(tag);
        }
    }

    /**
     * The filter accepts every request, so everything in this queue is cancelled regardless of its
     * tag.
     */
    public static void cancelAllRequest() {
        mQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
