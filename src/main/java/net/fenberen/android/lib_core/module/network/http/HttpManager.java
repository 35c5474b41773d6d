/*
 * Holds one Volley request queue for the app and routes adding and cancelling requests through it.
 * init must run before any other method, since the queue field is null until then.
 */
package net.fenberen.android.lib_core.module.network.http;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import net.fenberen.android.lib_core.Framework;

/**
 * 网络管理器
 */
public class HttpManager {

    private static RequestQueue mQueue;

    public static void init() {
        mQueue = Volley.newRequestQueue(Framework.getApp());
    }

    public static void addRequest(Request request) {
        mQueue.add(request);
    }

    public static void cancelRequest(Object... tags) {
        for (Object tag : tags) {
            mQueue.cancelAll(tag);
        }
    }

    public static void cancelAllRequest() {
        // A filter that matches every request makes Volley cancel all requests in the queue.
        mQueue.cancelAll(new RequestQueue.RequestFilter() {

            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
