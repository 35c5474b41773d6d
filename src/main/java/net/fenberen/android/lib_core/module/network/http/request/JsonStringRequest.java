/*
 * A BaseRequest whose body is an object serialized by Jackson. The body is sent as plain JSON
 * bytes or, on request, gzip-compressed with a Content-Encoding header. The constructor passes
 * null post parameters, so the body comes only from that object.
 */
package net.fenberen.android.lib_core.module.network.http.request;

import android.text.TextUtils;

import com.android.volley.RetryPolicy;
import com.android.volley.error.AuthFailureError;

import java.util.Map;

import net.fenberen.android.lib_core.module.network.http.header.HeaderKey;
import net.fenberen.android.lib_core.module.network.http.header.HeaderValue;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.GZIPUtils;
import net.fenberen.android.lib_core.util.JacksonUtils;

import timber.log.Timber;

public class JsonStringRequest<D> extends BaseRequest<D> {

    private String mJsonString;
    private byte[] mBody;

    public JsonStringRequest(int method, boolean useGZIP, String url, Object postObj, Map<String, String> headerParams, Class<D> clazz, RetryPolicy policy, Object tag, ResponseListener<D> listener) {
        // Post parameters are null here, so super.getBody, which is used when no JSON exists,
        // returns null under Volley's default handling.
        super(method, url, null, headerParams, clazz, policy, tag, listener);
        String jsonString = JacksonUtils.writeValueAsString(postObj);
        Timber.d("headerParams : %s", headerParams);
        Timber.d("jsonString : %s", jsonString);
        mJsonString = jsonString;
        // A null JSON string leaves mBody null and adds no Content-Encoding header, even when
        // useGZIP is set.
        if (mJsonString != null) {
            if (useGZIP) {
                // useGZIP compresses the body and adds the Content-Encoding header.
                mHeaderParams.put(HeaderKey.CONTENT_ENCODING, HeaderKey.GZIP);
                mBody = GZIPUtils.compressToByte(mJsonString);
            } else {
                // getBytes uses the platform default charset, which is UTF-8 on Android and
                // matches the charset in getBodyContentType.
                mBody = mJsonString.getBytes();
            }
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        return mBody != null ? mBody : super.getBody();
    }

    public void compressGZIP() {
        // 执行本方法后，引起mBody发生变化
        mHeaderParams.put(HeaderKey.CONTENT_ENCODING, HeaderKey.GZIP);
        if (TextUtils.isEmpty(mJsonString)) {
            return;
        }
        // Compresses from the kept JSON string, not from mBody, so calling this on an already
        // compressed request compresses the plain JSON again rather than compressing it twice.
        mBody = GZIPUtils.compressToByte(mJsonString);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    public static class Builder<D> extends BaseRequest.Builder<D> {
        private boolean useGZIP;
        private Object postObject;

        public Builder<D> setPostObject(Object postObject) {
            this.postObject = postObject;
            return this;
        }

        public Builder<D> setUseGZIP(boolean useGZIP) {
            this.useGZIP = useGZIP;
            return this;
        }

        public JsonStringRequest<D> build() {
            if (headerParams == null) {
                headerParams = HttpHeader.createNewHeadersWithGlobal();
            }
            // Content-Type goes into the header map, and when the caller set that map, the
            // caller's own map is changed too.
            headerParams.put(HeaderKey.CONTENT_TYPE, HeaderValue.JSON);
            return new JsonStringRequest<D>(method, useGZIP, url, postObject, headerParams, clazz, retryPolicy, tag, listener);
        }
    }
}
