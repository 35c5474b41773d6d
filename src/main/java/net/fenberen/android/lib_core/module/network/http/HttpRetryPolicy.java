/*
 * Volley retry policy that notifies a response listener whenever Volley asks it to retry, then
 * defers to the standard counting and backoff. The default constructor gives a 15000 ms timeout
 * with no retries. With a backoff multiplier of 1 the parent adds the whole current timeout on
 * each retry, e.g. 15000 then 30000 ms.
 */
package net.fenberen.android.lib_core.module.network.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.error.VolleyError;

import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;

/**
 * 重试策略：
 *      1. 超时阀值，可以根据请求进行配置；
 *      2. 默认重试次数为0；
 *      3. 每次重试时通知监听者。
 */
public class HttpRetryPolicy extends DefaultRetryPolicy {
    private static final int TIMEOUT_MS         = 15000;
    private static final int MAX_RETRIES        = 0;
    private static final float BACKOFF_MULT     = 1f;

    private ResponseListener<?> mListener;

    /**
     * Construct a default retry policy
     */
    public HttpRetryPolicy(ResponseListener<?> listener) {
        this(TIMEOUT_MS, MAX_RETRIES, listener);
    }

    public HttpRetryPolicy(int initialTimeoutMs, int maxNumRetries, ResponseListener<?> listener) {
        super(initialTimeoutMs, maxNumRetries, BACKOFF_MULT);
        mListener = listener;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (mListener != null) {
            mListener.onRetry(error);
        }
        super.retry(error);
    }
}
