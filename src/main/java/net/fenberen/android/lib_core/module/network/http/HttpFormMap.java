/*
 * Multi-valued request parameter map that collects several values per key and serialises them as a
 * URL-encoded form body. Callers add values with add, then call encodeParameters with a charset
 * name to get the bytes.
 */
package net.fenberen.android.lib_core.module.network.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求参数使用该类
 */
public class HttpFormMap extends HashMap<String, List<String>> {
    private static final long serialVersionUID = 1L;

    public HttpFormMap() {
        super();
    }

    public HttpFormMap(int capacity) {
        super(capacity);
    }

    public HttpFormMap(Map<String, List<String>> map) {
        super(map);
    }

    public HttpFormMap(int capacity, float loadFactor) {
        super(capacity, loadFactor);
    }

    /**
     * A repeated key appends to its existing list, so duplicate values are kept in insertion
     * order; a first value creates a new single-element list.
     */
    public void add(String key, String value) {
        if (containsKey(key)) {
            this.get(key).add(value);
        } else {
            List<String> list = new ArrayList<>();
            list.add(value);
            put(key, list);
        }
    }

    /**
     * Each key is encoded once and written before every one of its values, and each pair ends with
     * '&', so a=[1,2] yields "a=1&a=2&"; key order follows HashMap iteration, and an empty map
     * yields an empty array.
     */
    public byte[] encodeParameters(String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, List<String>> entry : entrySet()) {
                String encodedName = URLEncoder.encode(entry.getKey(), paramsEncoding);
                for (String value : entry.getValue()) {
                    encodedParams.append(encodedName);
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(value, paramsEncoding));
                    encodedParams.append('&');
                }
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset name is rethrown as an unchecked exception carrying the name.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }
}
