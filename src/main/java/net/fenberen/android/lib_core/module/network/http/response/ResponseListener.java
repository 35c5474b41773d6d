/*
 * Merges Volley's separate success and error callbacks into one listener, with onBegin and onEnd
 * hooks around each outcome, all gated by allowResponse. Both entry points are final, so
 * subclasses customise only the hooks.
 */
package net.fenberen.android.lib_core.module.network.http.response;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import net.fenberen.android.lib_core.module.network.http.request.BaseRequest;

import timber.log.Timber;

public abstract class ResponseListener<D> implements Response.Listener<D>, Response.ErrorListener {
    private static String TAG = BaseRequest.class.getSimpleName();

    public abstract void onSuccess(D response);

    public abstract void onFailure(VolleyError error);

    public void onBegin() {
    }

    public void onEnd() {
    }

    public void onRetry(VolleyError error) {
    }

    public void onException(Exception e) {
    }

    public RequestFuture<D> getFuture() {
        return RequestFuture.newFuture();
    }

    public boolean allowResponse() {
        return true;
    }

    @Override
    public final void onResponse(D response) {
        // An exception from any hook is logged and rerouted to onErrorResponse. So when onSuccess
        // throws, onEnd of the success path is skipped, onBegin runs a second time, and then
        // onFailure and onEnd run.
        try {
            if (allowResponse()) {
                onBegin();
                onSuccess(response);
                onEnd();
            }
        } catch (Exception e) {
            Timber.tag(TAG).d("%s\nonResponse Exception : %s", this, e.toString());
            onErrorResponse(new VolleyError(e.toString(), e));
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        try {
            if (allowResponse()) {
                onBegin();
                onFailure(error);
                onEnd();
            }
        } catch (Exception e) {
            Timber.tag(TAG).d("%s\nonErrorResponse Exception : %s", this, e.toString());
            onException(e);
        }
    }
}
