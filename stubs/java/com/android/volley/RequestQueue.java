// Stand-in for VolleyPlus (com.android.volley), not served here: a queue served by dispatcher threads that
// answer from the cache when a fresh entry is there, else over the network, then parse and deliver.
package com.android.volley;

import com.android.volley.error.VolleyError;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {

    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    private final Cache mCache;
    private final Network mNetwork;
    private final int mThreadPoolSize;
    private final ExecutorDelivery mDelivery;
    private final BlockingQueue<Request<?>> mQueue = new LinkedBlockingQueue<>();
    private final Set<Request<?>> mCurrentRequests = new HashSet<>();

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ExecutorDelivery delivery) {
        mCache = cache;
        mNetwork = network;
        mThreadPoolSize = threadPoolSize;
        mDelivery = delivery;
    }

    /**
     * Each thread here both reads the cache and goes to the network; Volley starts one cache
     * dispatcher plus threadPoolSize network dispatchers, and its add sends a request that should
     * not be cached straight to the network queue.
     */
    public void start() {
        for (int i = 0; i < mThreadPoolSize; i++) {
            final boolean first = i == 0;
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (first) {
                        mCache.initialize();
                    }
                    while (true) {
                        try {
                            dispatch(mQueue.take());
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }, "Volley-Dispatcher-" + i);
            thread.setDaemon(true);
            thread.start();
        }
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        mQueue.add(request);
        return request;
    }

    public void cancelAll(RequestFilter filter) {
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                if (filter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    /**
     * A null tag cancels the untagged requests in this stub, whereas Volley throws
     * IllegalArgumentException.
     */
    public void cancelAll(final Object tag) {
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return request.getTag() == tag;
            }
        });
    }

    void finish(Request<?> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }

    private void dispatch(Request<?> request) {
        if (request.isCanceled()) {
            request.finish();
            return;
        }
        try {
            Cache.Entry entry = null;
            synchronized (mCache) {
                if (request.shouldCache()) {
                    entry = mCache.get(request.getCacheKey());
                }
            }
            // An expired entry is simply ignored here, while Volley still uses it for a
            // conditional request with its ETag and Last-Modified and treats a 304 as a hit.
            NetworkResponse networkResponse = entry != null && !entry.isExpired()
                    ? new NetworkResponse(200, entry.data, entry.responseHeaders) : null;
            boolean fromNetwork = networkResponse == null;
            if (fromNetwork) {
                networkResponse = mNetwork.performRequest(request);
            }
            Response<?> response = request.parseNetworkResponse(networkResponse);
            // Volley stores any cache entry of a request that should be cached, but this stub
            // skips expired ones, so an answer without a positive max-age is never stored.
            if (fromNetwork && request.shouldCache() && response.cacheEntry != null && !response.cacheEntry.isExpired()) {
                synchronized (mCache) {
                    mCache.put(request.getCacheKey(), response.cacheEntry);
                }
            }
            mDelivery.postResponse(request, response);
        } catch (VolleyError e) {
            mDelivery.postError(request, e);
        } catch (Exception e) {
            mDelivery.postError(request, new VolleyError(e));
        }
    }
}
