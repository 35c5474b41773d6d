/*
 * Page JavaScript reaches native code through reportLocalEvent or the public handleUri and
 * checkBridgeSchema methods, and each URI is posted to a main-looper handler so that all WebView
 * work runs on the UI thread. A fetch-queue URI makes the bridge call the page's queue function.
 * The page answers with a setresult URI carrying a Base64 JSON array, which parseMsgQueue splits
 * into JsMsg objects and posts back to the same handler one by one. processJsMsg checks each call
 * against isSafeDomain or the legacy and public feature lists, lets a subclass run it, and replies
 * through sendCallbackMsg. Replies reach the page only after setWebView has been given a live
 * view.
 */
package net.fenberen.android.lib_core.module.browser;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.async.thread.WeakHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implementing WeakHandler.IHandler lets the handler built in the constructor deliver its messages
 * to handleMsg.
 */
public class JSBridge implements WeakHandler.IHandler {

    private static final String TAG = JSBridge.class.getSimpleName();

    /**
     * Key for the result code in callback params; -1 is sent when a call is refused or throws.
     */
    public static final String KEY_CODE = "code";

    /**
     * checkBridgeSchema ignores any string without this prefix, and both the fetch-queue and
     * setresult schemas are built on it.
     */
    private static final String SCHEMA_PREFIX = "imusic://";

    /**
     * Handler message codes: MSG_REPORT_LOCAL_EVENT carries a Uri in obj, and MSG_JS_MSG carries a
     * JsMsg.
     */
    private static final int MSG_REPORT_LOCAL_EVENT = 10;
    private static final int MSG_JS_MSG = 11;

    /**
     * Weak references, so the bridge does not keep these objects alive; getWebView returns null
     * once the view is collected or was never set.
     */
    protected WeakReference<Context> mContextRef;
    protected Handler mHandler;
    protected WeakReference<WebView> mWvRef;
    protected WeakReference<android.support.v4.app.Fragment> mFragmentRef;
    /**
     * Cache of feature lists by name, filled by getFeature the first time each valid name is asked
     * for.
     */
    private HashMap<String, List<String>> mFeatureMap = new HashMap<>();

    /**
     * One queued call from the page, filled by parseMsgQueue from the keys "JSSDK", "__msg_type",
     * "__callback_id", "func" and "params"; only type "call" is acted on.
     */
    protected static class JsMsg {

        public int version;

        public String type;
        public String callback_id;
        public String func;
        public JSONObject params;
    }

    /**
     * The handler uses the main looper because WebView calls JavascriptInterface methods on a
     * background thread, while loadUrl must run on the UI thread.
     */
    public JSBridge(Context context) {
        mContextRef = new WeakReference<>(context);
        mHandler = new WeakHandler(Looper.getMainLooper(), this);
    }

    /**
     * Must be called before the bridge can answer, because sendJsMessage and the queue fetch do
     * nothing without a view.
     */
    public void setWebView(WebView wv) {

        mWvRef = new WeakReference<WebView>(wv);
    }

    public void setFragment(android.support.v4.app.Fragment fragment) {

        if (null != fragment) {

            mFragmentRef = new WeakReference<android.support.v4.app.Fragment>(fragment);
        } else {

            mFragmentRef = null;
        }
    }

    /**
     * Returns true only when the URI's host is a key in HOST_SET; a null URI, an unlisted host or
     * any exception gives false. With only the static block's entry, a URI with host "private"
     * passes and one with host "console" does not.
     */
    public boolean canHandleUri(Uri uri) {

        if (null == uri) {

            return false;
        }

        try {

            final String host = uri.getHost();
            if (!HOST_SET.containsKey(host)) {

                return false;
            }

            return true;
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * Entry point for page scripts: returns false for empty, unparsable or unaccepted strings, and
     * true once the URI has been handed to the handler, even if posting it threw.
     */
    @JavascriptInterface
    public boolean reportLocalEvent(final String urlStr) {

        Timber.tag(TAG).d("reportLocalEvent: " + urlStr);

        if (StringUtils.isEmpty(urlStr)) {

            return false;
        }

        Uri uri = null;
        try {

            uri = Uri.parse(urlStr);
            if (!canHandleUri(uri)) {

                return false;
            }
        } catch (Exception e) {

            return false;
        }

        try {

            // Posting moves handleUri onto the main thread, since this method runs on the
            // WebView's JavaScript thread.
            Message msg = mHandler.obtainMessage(MSG_REPORT_LOCAL_EVENT);
            msg.obj = uri;
            mHandler.sendMessage(msg);
        } catch (Exception e) {

        }

        return true;
    }

    @Override
    public void handleMsg(Message msg) {

        if (null == msg) {

            return;
        }

        // Codes other than the two handled here are ignored.
        switch (msg.what) {

            case MSG_REPORT_LOCAL_EVENT:

                try {

                    Uri uri = null;
                    if (msg.obj instanceof Uri) {

                        uri = (Uri) msg.obj;
                    }

                    if (null != uri) {

                        handleUri(uri);
                    }
                } catch (Exception e) {

                }
                break;

            case MSG_JS_MSG:

                // The instanceof checks on obj make a message with the wrong payload a no-op
                // rather than a ClassCastException.
                if (msg.obj instanceof JsMsg) {

                    try {

                        processJsMsg((JsMsg) msg.obj);
                    } catch (Exception e) {

                        Timber.tag(TAG).w(e, "processJsMsg exception");
                        JsMsg jsMsg = (JsMsg) msg.obj;
                        // When a call with a callback id throws, the page still gets a callback
                        // with code -1, so its pending callback is answered.
                        if (!StringUtils.isEmpty(jsMsg.callback_id)) {

                            try {

                                JSONObject errParams = new JSONObject();
                                errParams.put(KEY_CODE, -1);
                                sendCallbackMsg(jsMsg.callback_id, errParams);
                            } catch (Exception ignored) {

                            }
                        }
                    }
                }
        }
    }

    /**
     * Private and dispatch_message hosts go to checkBridgeSchema as the full URI string, the
     * console host goes to the log, and other hosts are ignored; exceptions are logged, not
     * thrown.
     */
    public void handleUri(Uri uri) {

        if (null == uri) {

            return;
        }

        try {

            final String host = uri.getHost();
            if (HOST_PRIVATE.equals(host) || HOST_DISPATCH_MESSAGE.equals(host)) {

                checkBridgeSchema(uri.toString());
            } else if (HOST_CONSOLE.equals(host)) {

                handleJsLog(uri);
            }
        } catch (Exception e) {

            Timber.tag(TAG).w("handleUri exception: " + e);
        }
    }

    protected WebView getWebView() {
        return (null != mWvRef ? mWvRef.get() : null);
    }

    /**
     * Wraps the JSON in a javascript: URL that calls JS_DISPATCH_METHOD with it as the only
     * argument, for example javascript:<method>({"__msg_type":"event",...}); nothing happens
     * without a web view.
     */
    private void sendJsMessage(JSONObject msg) {

        if (null == msg) {

            return;
        }

        WebView wv = getWebView();
        if (null != wv) {

            final String jsStr = "javascript:" + JS_DISPATCH_METHOD + "(" + msg.toString() + ")";
            wv.loadUrl(jsStr);

            if (Framework.isDebug()) {
                Timber.tag(TAG).v("js_msg " + jsStr);
            }
        }
    }

    /**
     * Handles two forms: the exact fetch-queue schema asks the page for its queue, and
     * SCHEMA_SETRESULT followed by name, '&' and body delivers a result. Only the name
     * RET_SCENE_FETCHQUEUE with a non-empty body is parsed; all other strings are dropped.
     */
    public void checkBridgeSchema(String schemaStr) {

        if (null == schemaStr) return;

        // 检查非MM bridge异步调用
        if (!schemaStr.startsWith(SCHEMA_PREFIX))
            return;

        try {

            // Exact match, so anything after the trailing slash makes this branch skip.
            if (schemaStr.equals(SCHEMA_FETCHQUEUE)) {

                // 取异步jsbridge消息队列
                WebView wv = getWebView();
                if (null != wv) {

                    String fetchQueueStr = "javascript:" + JS_FETCHQUEUE + "()";
                    wv.loadUrl(fetchQueueStr);
                }

                return;
            }

            final int setResultSchemaLen = SCHEMA_SETRESULT.length();
            if (schemaStr.startsWith(SCHEMA_SETRESULT)) {

                // The search starts after the prefix, so the name runs up to the first '&' after
                // it; "SCENE_FETCHQUEUE&abc" after the prefix gives name "SCENE_FETCHQUEUE" and
                // body "abc". indexOf gives -1 when there is no '&', and the method returns.
                int pos = schemaStr.indexOf('&', setResultSchemaLen);
                if (pos <= 0) return;

                String resultName = schemaStr.substring(setResultSchemaLen, pos);
                String resultBody = schemaStr.substring(pos + 1);

                if (resultName.equals(RET_SCENE_FETCHQUEUE)) {

                    if (resultBody.length() > 0) {

                        // 取异步jsbridge消息队列结果
                        parseMsgQueue(resultBody);
                    }

                    return;
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Runs on the main thread from handleMsg. A call is allowed if isSafeDomain accepts the
     * current page URL, or else if func is in the legacy list, or else in the public list. The
     * subclass hook then fills resultParams, and a callback goes out only when it returns true and
     * a callback id exists.
     */
    private void processJsMsg(JsMsg msg) throws Exception {

        if (!"call".equals(msg.type)) {

            return;
        }

        boolean methodAllowed = false;
        JSONObject resultParams = new JSONObject();

        final WebView wv = getWebView();
        // The URL is null when no view is set, and isSafeDomain receives that null.
        final String url = (null != wv ? wv.getUrl() : null);

        if (isSafeDomain(url)) {

            methodAllowed = true;
        } else {

            // Only the legacy and public lists are consulted here; the protected list is not.
            List<String> legacy = getFeature(F_KEY_LEGACY);
            if (null != legacy && legacy.contains(msg.func)) {

                methodAllowed = true;
            } else {

                List<String> publicList = getFeature(F_KEY_PUBLIC);
                if (null != publicList && publicList.contains(msg.func)) {

                    methodAllowed = true;
                }
            }
        }

        if (!methodAllowed) {

            resultParams.put(KEY_CODE, -1);
            sendCallbackMsg(msg.callback_id, resultParams);
            return;
        }

        boolean success = processJsMsg(msg, resultParams);
        if (StringUtils.isEmpty(msg.callback_id)) {

            return;
        }

        if (success) {

            sendCallbackMsg(msg.callback_id, resultParams);
        }
    }

    /**
     * Override point for running a call: put results into resultParams and return true to have
     * them sent back. The base version handles nothing and returns false, so allowed calls get no
     * reply from here.
     */
    protected boolean processJsMsg(JsMsg msg, JSONObject resultParams) throws Exception {

        return false;
    }

    /**
     * Builds {"__msg_type":"callback","__callback_id":id,"__params":params}, leaving out __params
     * when params is null; JSON errors are swallowed.
     */
    protected void sendCallbackMsg(String callbackId, JSONObject params) {

        try {

            JSONObject callbackMsg = new JSONObject();
            callbackMsg.put("__msg_type", "callback");
            callbackMsg.put("__callback_id", callbackId);
            if (null != params)

            callbackMsg.put("__params", params);

            sendJsMessage(callbackMsg);
        } catch (Exception e) {

        }
    }

    /**
     * Native-initiated event using the same envelope with "__event_id" in place of the callback
     * id; an empty id sends nothing.
     */
    public void sendEventMsg(String eventId, JSONObject params) {

        try {

            if (StringUtils.isEmpty(eventId)) {

                return;
            }

            JSONObject eventMsg = new JSONObject();
            eventMsg.put("__msg_type", "event");
            eventMsg.put("__event_id", eventId);
            if (null != params) {

                eventMsg.put("__params", params);
            }

            sendJsMessage(eventMsg);

        } catch (Exception e) {

        }
    }

    /**
     * Decodes the NO_WRAP Base64 body into a JSON array and posts each usable entry as its own
     * MSG_JS_MSG, so calls run in queue order on the main thread. An entry without "__msg_type"
     * makes getString throw, which stops the loop; entries posted before it still run. Entries
     * with an empty type or func are skipped.
     */
    private void parseMsgQueue(String msgBase64Str) {

        JSONArray jsonArray = null;
        try {

            String jsonStr = new String(Base64.decode(msgBase64Str, Base64.NO_WRAP));
            if (Framework.isDebug()) {

                Timber.tag(TAG).d(jsonStr);
            }

            jsonArray = new JSONArray(jsonStr);

            final int count = jsonArray.length();
            JSONObject jsonObj = null;
            for (int idx = 0; idx < count; ++idx) {

                jsonObj = jsonArray.getJSONObject(idx);

                JsMsg msg = new JsMsg();
                msg.type = jsonObj.getString("__msg_type");
                // The null fallback keeps a missing id as null, which the later isEmpty checks
                // treat as no callback.
                msg.callback_id = jsonObj.optString("__callback_id", null);
                msg.func = jsonObj.optString("func");
                msg.params = jsonObj.optJSONObject("params");
                msg.version = jsonObj.optInt("JSSDK");

                if (StringUtils.isEmpty(msg.type)
                        || StringUtils.isEmpty(msg.func)) {

                    continue;
                }

                Message handlerMsg = mHandler.obtainMessage(MSG_JS_MSG);
                handlerMsg.obj = msg;
                mHandler.sendMessage(handlerMsg);
            }
        } catch (Exception e) {

            if (Framework.isDebug()) {

                Timber.tag(TAG).w("failed to parse jsbridge msg queue " + msgBase64Str);
            } else {

                Timber.tag(TAG).w("failed to parse jsbridge msg queue");
            }
        }
    }

    /**
     * Returns the query value, null when the key is absent, or "" when the Uri throws, for example
     * for an opaque URI.
     */
    protected static String getParameterString(Uri uri, String key) {

        try {

            return uri.getQueryParameter(key);
        } catch (Exception e) {

        }

        return "";
    }

    /**
     * Gives 0 when the value is missing, not a number or outside the int range; "42" gives 42 and
     * "abc" gives 0.
     */
    private static int getParameterInt(Uri uri, String key) {

        int val = 0;
        try {

            String valStr = getParameterString(uri, key);
            val = Integer.valueOf(valStr);
        } catch (Exception e) {

        }

        return val;
    }

    /*
     * feature api
     */
    protected List<String> getFeature(String name) {

        // The first request for public, protected or legacy calls the matching add hook and caches
        // the list, so later lookups do not call the hook again. Any other name gets a new empty
        // list each time, and it is never cached.
        List<String> methods = mFeatureMap.get(name);
        if (null != methods) {

            return methods;
        }

        boolean isValidName = true;
        methods = new ArrayList<String>();

        if (F_KEY_PUBLIC.equals(name)) {

            addPublicFeature(methods);
        } else if (F_KEY_PROTECTED.equals(name)) {

            addProtectedFeature(methods);
        } else if (F_KEY_LEGACY.equals(name)) {

            addLegacyFeature(methods);
        } else {

            isValidName = false;
        }

        if (isValidName) {

            mFeatureMap.put(name, methods);
        }

        return methods;
    }

    /**
     * Subclasses add allowed function names here; the base adds none, so every list starts empty.
     */
    protected void addPublicFeature(List<String> featureList) {
    }

    protected void addProtectedFeature(List<String> featureList) {
    }

    protected void addLegacyFeature(List<String> featureList) {
    }

    /**
     * 区分内部js代码和远程非安全的js代码
     */
    public boolean isSafeDomain(String urlStr) {

        return true;
    }

    /*
     * js log
     */
    private void handleJsLog(Uri uri) {

        // Writes the page's "msg" query value to the debug log; an absent key logs null.
        String msg = getParameterString(uri, "msg");

        Timber.tag(TAG).d("js log, msg-->%s", msg);
    }


    /**
     * Dispatches a DOM CustomEvent on the page document with params as its detail. For name "play"
     * and {id=3}, the detail becomes {"id":3}. If converting the map throws, the detail stays an
     * empty object, and without a view nothing happens.
     */
    public void customJsEvent(String name, Map<String, Object> params) {
        WebView wv = getWebView();
        if (null == wv) {
            return;
        }

        //拼装detail参数
        String detailStr = "{ 'detail': {}}";
        try {
            JSONObject paramObj = new JSONObject(params);
            if (paramObj != null) {
                detailStr = "{ 'detail': " + paramObj.toString() + "}";
            }
        } catch (Exception e) {
        }

        String jsStr = "javascript: (function(){ var event = new CustomEvent('" + name + "', " + detailStr + ");document.dispatchEvent(event);}());";
        Timber.tag("CustomJsEvent").d(jsStr);
        wv.loadUrl(jsStr);
    }

    /**
     * Unlike the Map overload, params must not be null here, since toString is called on it
     * directly.
     */
    public void customJsEvent(String name, JSONObject params) {
        WebView wv = getWebView();
        if (null == wv) {
            return;
        }

        //拼装detail参数
        String detailStr = "{ 'detail': " + params.toString() + "}";

        String jsStr = "javascript: (function(){ var event = new CustomEvent('" + name + "', " + detailStr + ");document.dispatchEvent(event);}());";
        Timber.tag("CustomJsEvent").d(jsStr);
        wv.loadUrl(jsStr);
    }

    /**
     * Lifecycle hooks for subclasses; the base does nothing.
     */
    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    /** private host */
    protected static final String HOST_PRIVATE = "private";
    /**
     * Page function that receives every message sent by sendJsMessage.
     */
    protected static final String JS_DISPATCH_METHOD = "MMJSBridge._handleMessageFromMM";

    /** dispatch_message host, 异步通信 */
    private static final String HOST_DISPATCH_MESSAGE = "dispatch_message";

    /** console host, 打印Log到Logcat */
    private static final String HOST_CONSOLE = "console";

    /** Feature Set */
    protected static final String F_KEY_PUBLIC = "public";
    /**
     * getFeature accepts only these names as cacheable list keys.
     */
    protected static final String F_KEY_PROTECTED = "protected";
    protected static final String F_KEY_LEGACY = "legacy";

    /**
     * Hosts accepted by canHandleUri, starting with only the private host. It is a concurrent map
     * because reportLocalEvent reads it off the main thread, and it is static and protected so
     * subclasses can add hosts.
     */
    protected static Map<String, Boolean> HOST_SET = new ConcurrentHashMap<>();

    static {

        HOST_SET.put(HOST_PRIVATE, true);
    }

    /**
     * The exact URI string that triggers a queue fetch.
     */
    private static final String SCHEMA_FETCHQUEUE = SCHEMA_PREFIX + HOST_DISPATCH_MESSAGE + "/";
    private static final String JS_FETCHQUEUE = "MMJSBridge._fetchQueue";

    /**
     * Result name that marks a setresult body as the Base64 message queue.
     */
    private static final String RET_SCENE_FETCHQUEUE = "SCENE_FETCHQUEUE";
    /** setresult schema uri */
    private static final String SCHEMA_SETRESULT = SCHEMA_PREFIX + HOST_PRIVATE + "/setresult/";
}
