/*
 * Builds request URLs from a base made of default scheme plus host, a path and query parameters,
 * optionally signing the parameters first. The base is recomputed whenever scheme or host is set,
 * so both setters must run before any URL is built, or the base contains the text "null". Global
 * parameters live in a concurrent map that can be used as a request's parameters or copied out.
 */
package net.fenberen.android.lib_core.module.network.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fenberen.android.lib_core.module.network.url.URLCreator;

public class HttpURLCreator {

    private static final ConcurrentHashMap<String, String> GLOBAL_PARAMS = new ConcurrentHashMap<>();
    private static String sDefaultScheme;
    private static String sDefaultHost;

    private static String sBaseUrl;

    /**
     * The shared global map is passed directly, not copied, to signing and URL building.
     */
    public static String createUrlWithGlobalParams(String path) {
        return createUrl(path, GLOBAL_PARAMS, true);
    }

    public static String createUrl(String path) {
        return createUrl(path, new HashMap<String, String>(), false);
    }

    public static String createUrl(String path, Map<String, String> params) {
        return createUrl(path, params, true);
    }

    /**
     * When isSign is true the map is handed to HttpSigner before URLCreator sees it.
     */
    public static String createUrl(String path, Map<String, String> params, boolean isSign) {
        if (isSign) {
            HttpSigner.sign(params);
        }
        return URLCreator.createUrl(sBaseUrl, path, params);
    }

    /**
     * Appends ":" and the port to the base, e.g. scheme plus host followed by ":8080"; these
     * parameters are not signed.
     */
    public static String createUrl(String port, String path, Map<String, String> params) {
        return URLCreator.createUrl(sBaseUrl + ":" + port, path, params);
    }

    public static void setDefaultScheme(String scheme){
        sDefaultScheme = scheme;
        updateBaseUrl();
    }

    public static String getDefaultScheme(){
        return sDefaultScheme;
    }

    public static void setDefaultHost(String host){
        sDefaultHost = host;
        updateBaseUrl();
    }

    public static String getDefaultHost(){
        return sDefaultHost;
    }

    /**
     * Plain concatenation, so the scheme must include its "://" separator, as HttpConfig passes
     * it.
     */
    private static void updateBaseUrl(){
        sBaseUrl = sDefaultScheme + sDefaultHost;
    }

    /**
     * Null keys are ignored and null values stored as empty strings, since ConcurrentHashMap
     * rejects nulls.
     */
    public static void putGlobalParam(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            value = "";
        }

        GLOBAL_PARAMS.put(key, value);
    }

    private static void putGlobalParams(HashMap<String, String> map) {
        GLOBAL_PARAMS.putAll(map);
    }

    private static ConcurrentHashMap<String, String> getGlobalParams() {
        return GLOBAL_PARAMS;
    }

    private static void removeGlobalParam(String key) {
        GLOBAL_PARAMS.remove(key);
    }

    private void clearGlobalParams() {
        GLOBAL_PARAMS.clear();
    }

    /**
     * Returns a copy, so later global changes do not affect it and edits to it stay local.
     */
    public static HashMap<String, String> createQueryParamsWithGlobal(){
        return new HashMap<>(GLOBAL_PARAMS);
    }
}
