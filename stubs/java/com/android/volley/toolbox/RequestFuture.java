// Stand-in for VolleyPlus (com.android.volley), not served here: a listener pair whose result can be waited for.
package com.android.volley.toolbox;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture<T> implements Future<T>, Response.Listener<T>, Response.ErrorListener {
    private boolean mDone;
    private T mResult;
    private VolleyError mError;

    public static <E> RequestFuture<E> newFuture() {
        return new RequestFuture<>();
    }

    @Override
    public synchronized void onResponse(T response) {
        mDone = true;
        mResult = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        mDone = true;
        mError = error;
        notifyAll();
    }

    /**
     * Always false and cancels nothing here, whereas Volley's RequestFuture has setRequest and
     * cancels that request, returning true when the request was not yet done.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return mDone;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return get(0, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public synchronized T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!mDone) {
            long left = end - System.currentTimeMillis();
            if (timeout > 0 && left <= 0) {
                throw new TimeoutException();
            }
            wait(timeout > 0 ? left : 0);
        }
        if (mError != null) {
            throw new ExecutionException(mError);
        }
        return mResult;
    }
}
