/*
 * Holds one process-wide map of headers that request builders copy when no headers are given.
 */
package net.fenberen.android.lib_core.module.network.http.header;

import java.util.HashMap;

public class HttpHeader {
    private static final HashMap<String, String> GLOBAL_HEADERS = new HashMap<>();

    public static void putGlobalHeader(String key, String value) {
        GLOBAL_HEADERS.put(key, value);
    }

    public static void putGlobalHeaders(HashMap<String, String> map) {
        GLOBAL_HEADERS.putAll(map);
    }

    public static HashMap<String, String> getGlobalHeaders() {
        // Returns the live map, so changes made through it affect every later copy.
        return GLOBAL_HEADERS;
    }

    public static void removeGlobalHeader(String key) {
        GLOBAL_HEADERS.remove(key);
    }

    public static void clearGlobalHeader() {
        GLOBAL_HEADERS.clear();
    }

    public static HashMap<String, String> createNewHeadersWithGlobal() {
        // Returns a fresh copy, so per-request additions such as Content-Type never reach the
        // global map.
        return new HashMap<>(GLOBAL_HEADERS);
    }
}
