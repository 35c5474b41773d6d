/*
 * Builds the two HTTP requests of the app-log feature: a POST that reports log data and a GET that
 * fetches the log config. The report request has compressGZIP applied and is queued on
 * LogHttpManager's own queue, so LogHttpManager.init must run before it. The config request goes
 * to the shared HttpManager queue instead.
 */
package net.fenberen.android.lib_core.module.applog.http;

import com.android.volley.Request;

import net.fenberen.android.lib_core.module.applog.config.LogConfig;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.module.network.http.request.JsonStringRequest;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;

public class LogHttpApi {

    public static void requestAppLog(Object tag, Object postObject, ResponseListener<Object> listener) {
        String url = HttpURLCreator.createUrlWithGlobalParams("/service/app_log/report/");
        // setClazz(Object.class) leaves the report response untyped. The builder's result is cast
        // to JsonStringRequest so that compressGZIP can be called on it before queueing.
        JsonStringRequest request = (JsonStringRequest) new JsonStringRequest.Builder<>()
                .setPostObject(postObject)
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setClazz(Object.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        request.compressGZIP();
        LogHttpManager.addRequest(request);
    }

    public static void requestAppLogConfig(Object tag, ResponseListener<LogConfig.Config> listener) {
        String url = HttpURLCreator.createUrlWithGlobalParams("/service/app_log/config/");
        // There is no post body; the response is parsed as LogConfig.Config and handed to the
        // listener.
        HttpManager.addRequest((JsonStringRequest) new JsonStringRequest.Builder<LogConfig.Config>()
                .setUrl(url)
                .setMethod(Request.Method.GET)
                .setClazz(LogConfig.Config.class)
                .setTag(tag)
                .setListener(listener)
                .build());
    }
}
