/*
 * Builds a Volley multipart request that decodes a JSON reply into a ResponseWrapper of the
 * caller's data class, then hands the unwrapped data or an error to a ResponseListener. The nested
 * Builder collects the settings and fills in global headers when none are given. It then calls the
 * constructor, which supplies a default tag and retry policy. On the network thread,
 * parseNetworkResponse turns the body into a success, a StatusError or a ParseError. Success
 * reaches the listener through deliverResponse, and errors go through deliverError.
 */
package net.fenberen.android.lib_core.module.network.http.request.multi;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.ParseError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.MultiPartRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fenberen.android.lib_core.module.network.http.HttpRetryPolicy;
import net.fenberen.android.lib_core.module.network.http.error.StatusError;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.network.http.response.ResponseWrapper;
import net.fenberen.android.lib_core.util.JacksonUtils;

import timber.log.Timber;

public class UploadRequest<D> extends MultiPartRequest<D> {
    protected ResponseListener<D> mListener;
    /**
     * Runtime class of D. Generic erasure leaves no other way to tell Jackson which payload type
     * to build.
     */
    protected Class<D> mClass;
    /**
     * May be null; getHeaders substitutes an empty map.
     */
    protected Map<String, String> mHeaderParams;
    protected Map<String, String> mPostParams;

    public UploadRequest(int method, String url, Map<String, String> postParams
            , Map<String, String> headParams
            , Class<D> className
            , RetryPolicy retryPolicy
            , Object tag
            , ResponseListener<D> mListener) {
        // The same listener fills both callback slots, because ResponseListener implements both
        // Response.Listener and Response.ErrorListener.
        super(method, url, mListener, mListener);
        Timber.d("url = %s", url);
        this.mPostParams = postParams;
        this.mHeaderParams = headParams;
        this.mClass = className;
        this.mListener = mListener;
        // Without a caller tag the request tags itself, so cancelling by tag affects only this
        // request.
        setTag(tag == null ? (Object) this : tag);

        // A null policy gets an HttpRetryPolicy built around the listener. The Builder passes its
        // own possibly null policy through unchanged, so this is also where the Builder's default
        // comes from.
        if (retryPolicy == null) {
            retryPolicy = new HttpRetryPolicy(mListener);
        }
        setRetryPolicy(retryPolicy); // set default retry policy
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError
    {
        // Returned as given, so a request built without post params yields null here.
        return mPostParams;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaderParams != null ? mHeaderParams : Collections.<String, String>emptyMap();
    }

    @Override
    protected final void deliverResponse(D response) {
        if (mListener != null) {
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
            // Map.toString renders the headers as key=value pairs separated by commas, and that
            // text is what parseCookie scans.
            String header = response.headers.toString();
            String cookie = parseCookie(header);
            // The body is decoded as UTF-8 whatever charset the response headers declare.
            String jsonString = new String(response.data, "UTF-8");
            Timber.d("Header = %s", header);
            Timber.d("Cookie = %s", cookie);
            Timber.d("JsonString = %s", jsonString);

            ObjectMapper objectMapper = JacksonUtils.getObjectMapperInstance();
            // Builds the type ResponseWrapper<D> at runtime from mClass, since D is erased and
            // readValue could not otherwise know the payload class.
            JavaType javaType = objectMapper.getTypeFactory().constructParametrizedType(ResponseWrapper.class, ResponseWrapper.class, (Class<?>)mClass);
            ResponseWrapper<D> responseWrapper = objectMapper.readValue(jsonString, javaType);

            // Success requires the wrapper code to equal the string "1". A null code throws here
            // and ends up as a ParseError in the catch below. Passing the parsed cache headers
            // lets Volley keep a cache entry for the result.
            if (responseWrapper.getCode().equals("1")) {
                return Response.success(responseWrapper.getData(),
                        HttpHeaderParser.parseCacheHeaders(response));
            } else {
                // Any other code, such as "0", becomes a StatusError carrying the server's code
                // and message.
                Timber.d("StatusError = %s", responseWrapper.getCode());
                return Response.error(new StatusError(responseWrapper.getCode(), responseWrapper.getMessage()));
            }
        } catch (Exception e) {
            // Encoding, JSON mapping and null-field failures all collapse into ParseError, with
            // the original exception kept as its cause.
            Timber.d("ParseError = %s", e.toString());
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Returns the text between the first "Set-Cookie" and the next semicolon, or null when the
     * header text has none. For example, "{Set-Cookie=sid=42; Path=/}" matches
     * "Set-Cookie=sid=42;". Cutting 11 characters from the front and one from the end then gives
     * "sid=42".
     */
    protected String parseCookie(String header) {
        String cookie = null;
        // The lazy .*? stops at the first semicolon, so only the first cookie's name=value part is
        // captured and its attributes are left out.
        Pattern pattern = Pattern.compile("Set-Cookie.*?;");
        Matcher matcher = pattern.matcher(header);
        if (matcher.find()) {
            cookie = matcher.group();
            Timber.d("cookie from server = %s", cookie);
        }

        if (cookie != null) {
            // 去掉开头的 "Set-Cookie=" 和结尾的 ';'
            cookie = cookie.substring(11, cookie.length() - 1);
            Timber.d("cookie substring = %s", cookie);
        }
        return cookie;
    }

    /**
     * Unset fields stay null, or 0 for method, and go straight to the constructor. The exception
     * is headerParams, which build fills in.
     */
    public static class Builder<D> {
        protected int method;
        protected String url;
        protected Map<String, String> headerParams;
        protected Map<String, String> postParams;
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

        public UploadRequest<D> build() {
            // Only null triggers the global headers. An empty map is kept as it is and produces a
            // request with no headers.
            if (headerParams == null) {
                headerParams = HttpHeader.createNewHeadersWithGlobal();
            }
            return new UploadRequest<D>(method, url, postParams, headerParams, clazz, retryPolicy, tag, listener);
        }
    }
}
