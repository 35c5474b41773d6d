/*
 * A BaseRequest that sends an HttpFormMap as its body instead of key-value post parameters, and
 * parses responses the same way BaseRequest does. Its Builder is separate from BaseRequest.Builder
 * and has no post-parameter setter, so requests built with it pass null post parameters.
 */
package net.fenberen.android.lib_core.module.network.http.request;

import com.android.volley.RetryPolicy;
import com.android.volley.error.AuthFailureError;

import java.util.Map;

import net.fenberen.android.lib_core.module.network.http.HttpFormMap;
import net.fenberen.android.lib_core.module.network.http.HttpRetryPolicy;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;

public class BaseFormRequest<D> extends BaseRequest<D> {
    private HttpFormMap mFormMap;

    public BaseFormRequest(int method, String url, Map<String, String> postParams, HttpFormMap formMap, Map<String, String> headerParams, Class<D> clazz, RetryPolicy policy, Object tag, ResponseListener<D> listener) {
        super(method, url, postParams, headerParams, clazz, policy, tag, listener);
        mFormMap = formMap;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // return encoded form data as byte[]
        if (mFormMap != null && mFormMap.size() > 0) {
            // Encodes the form with the request's parameter encoding, which Volley sets to UTF-8
            // unless getParamsEncoding is overridden.
            return mFormMap.encodeParameters(getParamsEncoding());
        }
        // A null or empty form map gives no body at all, not an empty byte array.
        return null;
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
        protected HttpFormMap formMap;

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

        public Builder<D> setFormMap(HttpFormMap formMap) {
            this.formMap = formMap;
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

        public BaseFormRequest<D> build() {
            if (headerParams == null) {
                // Without explicit headers, the request gets a copy of the global headers;
                // explicit headers are used as given, with no global headers merged in.
                headerParams = HttpHeader.createNewHeadersWithGlobal();
            }
            // The retry policy may be null here; the BaseRequest constructor then installs an
            // HttpRetryPolicy built from the listener.
            return new BaseFormRequest<D>(method, url, postParams, formMap, headerParams, clazz, retryPolicy, tag, listener);
        }
    }
}
