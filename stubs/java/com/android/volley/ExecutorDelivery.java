// Stand-in for VolleyPlus (com.android.volley), not served here: hands parsed results and errors to the
// listeners on an executor, or on a Handler's thread (the main thread for Volley.newRequestQueue).
package com.android.volley;

import android.os.Handler;

import com.android.volley.error.VolleyError;

import java.util.concurrent.Executor;

public class ExecutorDelivery {
    private final Executor mExecutor;

    public ExecutorDelivery(final Handler handler) {
        this(new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        });
    }

    public ExecutorDelivery(Executor executor) {
        mExecutor = executor;
    }

    @SuppressWarnings("unchecked")
    public void postResponse(final Request<?> request, final Response<?> response) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) {
                    if (response.isSuccess()) {
                        ((Request<Object>) request).deliverResponse(response.result);
                    } else {
                        request.deliverError(response.error);
                    }
                }
                request.finish();
            }
        });
    }

    public void postError(Request<?> request, VolleyError error) {
        postResponse(request, Response.error(error));
    }
}
