/*
 * A BaseRequest whose result is the raw response bytes wrapped in a ByteArrayInputStream, with no
 * JSON envelope and no code check.
 */
package net.fenberen.android.lib_core.module.network.http.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.error.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;

public final class InputStreamRequest extends BaseRequest<InputStream> {
    public InputStreamRequest(int method, String url, Map<String, String> postParams, Map<String, String> headerParams, Class<InputStream> clazz, Object tag, RetryPolicy policy, ResponseListener<InputStream> listener) {
        // Takes the tag before the policy, the reverse of BaseRequest, and passes both on in the
        // order the super constructor expects.
        super(method, url, postParams, headerParams, clazz, policy, tag, listener);
    }

    @Override
    protected Response<InputStream> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(
                    new ByteArrayInputStream(response.data),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public static class Builder extends BaseRequest.Builder<InputStream> {
        public InputStreamRequest build() {
            // This build does not fill in the global headers, so unless setHeaderParams was
            // called, getHeaders returns an empty map.
            return new InputStreamRequest(method, url, postParams, headerParams, clazz, tag, retryPolicy, listener);
        }
    }
}
