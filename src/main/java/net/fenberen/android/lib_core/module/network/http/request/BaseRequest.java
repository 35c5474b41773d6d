/*
 * A Volley request that sends optional post parameters and headers, parses a JSON envelope with
 * Jackson into ResponseWrapper<D> and hands the payload to a ResponseListener. The listener also
 * serves as Volley's error listener, so results arrive through deliverResponse and failures
 * through deliverError. Its Builder fills in a copy of the global headers when none are set, and
 * subclasses override the body or the parsing while reusing this constructor and this delivery
 * path.
 */
package net.fenberen.android.lib_core.module.network.http.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.ParseError;
import com.android.volley.error.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.Map;

import net.fenberen.android.lib_core.module.network.http.HttpRetryPolicy;
import net.fenberen.android.lib_core.module.network.http.error.StatusError;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.network.http.response.ResponseWrapper;
import net.fenberen.android.lib_core.util.JacksonUtils;

import timber.log.Timber;

public class BaseRequest<D> extends Request<D> {
    protected Map<String, String> mPostParams;
    protected Map<String, String> mHeaderParams;
    protected Class<D> mClass;
    protected ResponseListener<D> mListener;

    public BaseRequest(int method, String url, Map<String, String> postParams, Map<String, String> headerParams, Class<D> clazz, RetryPolicy policy, Object tag, ResponseListener<D> listener) {
        // The listener goes to Volley's Request constructor as its error listener, which is how
        // super.deliverError reaches it.
        super(method, url, listener);

        Timber.d("url = %s", url);
        mPostParams = postParams;
        mHeaderParams = headerParams;
        mClass = clazz;
        mListener = listener;

        // A null tag is replaced by the request itself, so the request starts with a non-null tag
        // for the parse log and for cancelling.
        setTag(tag == null ? this : tag);
        // A null policy is replaced with an HttpRetryPolicy built from the listener; a policy
        // passed in is used unchanged.
        setRetryPolicy(policy == null ? new HttpRetryPolicy(listener) : policy);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mPostParams;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the stored map itself, not a copy, so subclasses such as JsonStringRequest can
        // add headers after construction.
        return mHeaderParams != null ? mHeaderParams : Collections.<String, String>emptyMap();
    }

    @Override
    protected final void deliverResponse(D response) {
        if (mListener != null) {
            // With a null listener, successful results are dropped without any callback.
            mListener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        Timber.d("VolleyError = %s", error.toString());
        super.deliverError(error);
    }

    @Override
    protected Response<D> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, "UTF-8");
            Timber.tag(BaseRequest.class.getSimpleName() + "-" + getTag()).d("TAG = %s\nHeader = %s\nJsonString = %s", getTag(), response.headers.toString(), jsonString);

            ObjectMapper objectMapper = JacksonUtils.getObjectMapperInstance();
            // Builds the runtime type ResponseWrapper<mClass>, so Jackson can fill the data field
            // with the requested class even though D is erased.
            JavaType type = objectMapper.getTypeFactory().constructParametrizedType(ResponseWrapper.class, ResponseWrapper.class, mClass);
            ResponseWrapper<D> responseObj = objectMapper.readValue(jsonString, type);
            // code "1" means success
            switch (responseObj.getCode()) {
                case "1":
                    // The cache entry is built from the response headers, so Volley caches
                    // according to the server's cache headers.
                    return Response.success(responseObj.getData(), HttpHeaderParser.parseCacheHeaders(response));
                default:
                    Timber.d("StatusError = %s", responseObj.getCode());
                    // Any other code, such as "0", becomes a StatusError carrying the server's
                    // code and message, even though the HTTP call itself succeeded.
                    return Response.error(new StatusError(responseObj.getCode(), responseObj.getMessage()));
            }
        } catch (Exception e) {
            Timber.d("ParseError = %s", e.toString());
            // Malformed JSON, a shape that does not fit ResponseWrapper, or the null code case all
            // end here as a ParseError wrapping the cause.
            return Response.error(new ParseError(e));
        }
    }

    public static class Builder<D> {
        protected int method;
        protected String url;
        protected Map<String, String> postParams;
        protected Map<String, String> headerParams;
        protected ResponseListener<D> listener;
        protected Class<D> clazz;
        protected HttpRetryPolicy retryPolicy;
        protected Object tag;

        public Builder<D> setMethod(int method) {
            this.method = method;
            return this;
        }

        public Builder<D> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<D> setHeaderParams(Map<String, String> headerParams) {
            this.headerParams = headerParams;
            return this;
        }

        public Builder<D> setPostParams(Map<String, String> postParams) {
            this.postParams = postParams;
            return this;
        }

        public Builder<D> setClazz(Class<D> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder<D> setRetryPolicy(HttpRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder<D> setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder<D> setListener(ResponseListener<D> listener) {
            this.listener = listener;
            return this;
        }

        public BaseRequest<D> build() {
            if (headerParams == null) {
                // Headers default to a fresh copy of the global headers; a map set by the caller
                // is used without merging in the global headers.
                headerParams = HttpHeader.createNewHeadersWithGlobal();
            }
            return new BaseRequest<D>(method, url, postParams, headerParams, clazz, retryPolicy, tag, listener);
        }
    }
}
