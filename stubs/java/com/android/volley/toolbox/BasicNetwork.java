// Stand-in for VolleyPlus (com.android.volley), not served here: runs the stack, asks the request's retry
// policy on timeouts, and fails on other I/O errors and non-2xx answers.
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.error.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class BasicNetwork implements Network {
    private final HurlStack mStack;

    public BasicNetwork(HurlStack stack) {
        mStack = stack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            try {
                NetworkResponse response = mStack.performRequest(request);
                if (response.statusCode < 200 || response.statusCode > 299) {
                    throw new VolleyError("HTTP " + response.statusCode + " " + request.getUrl());
                }
                return response;
            } catch (SocketTimeoutException e) {
                request.getRetryPolicy().retry(new VolleyError("Timeout " + request.getUrl(), e));
            } catch (IOException e) {
                throw new VolleyError(e.toString(), e);
            }
        }
    }
}
