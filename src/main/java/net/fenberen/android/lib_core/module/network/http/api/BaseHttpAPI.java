/*
 * Builds and enqueues the GET requests that fetch the device ID, app config, language config,
 * upgrade info and prompt data. Each method resolves a URL, adds the global query parameters
 * through HttpURLCreator, and wraps the URL in a BaseRequest whose builder copies the global
 * headers. It then hands the request to HttpManager. The typed result or the error reaches the
 * caller only through the given listener, and the tag is passed through to the request unchanged.
 */
package net.fenberen.android.lib_core.module.network.http.api;

import com.android.volley.Request;

import java.util.HashMap;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.config.server.strategy.APPConfigStrategy;
import net.fenberen.android.lib_core.module.config.server.strategy.LangStrategy;
import net.fenberen.android.lib_core.module.config.server.strategy.UUIDStrategy;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.module.network.http.request.BaseRequest;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.prompt.Prompt;
import net.fenberen.android.lib_core.module.upgrade.bean.Upgrade;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.StringUtils;

public class BaseHttpAPI {
    public static void requestUUIDStrategy(Object tag, ResponseListener<UUIDStrategy> listener) {
        // The device ID endpoint comes from a string resource; when that resource is empty the
        // method returns without enqueueing anything, so the listener is never called.
        String url = ResUtils.getString(R.string.CORE_URL_UNIQUE_DEVICE_ID);
        if (StringUtils.isEmpty(url)) {
            return;
        }
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // Drops any unique_device_id entry from the query parameters before they are joined onto
        // the URL.
        params.remove("unique_device_id");
        url = HttpURLCreator.createUrl(url, params);

        BaseRequest<UUIDStrategy> request = new BaseRequest.Builder<UUIDStrategy>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(UUIDStrategy.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        // Once enqueued, the request is parsed by BaseRequest, which unwraps the response envelope
        // into a UUIDStrategy on code "1" and reports a StatusError for any other code.
        HttpManager.addRequest(request);
    }

    public static void requestAPPConfigStrategy(Object tag, ResponseListener<APPConfigStrategy> listener) {
        // Passes the bare path constant from BaseHttpPath straight to HttpURLCreator, with no
        // empty check, since the constant is not empty.
        String url = HttpURLCreator.createUrlWithGlobalParams(BaseHttpPath.APP_CONFIG);

        BaseRequest<APPConfigStrategy> request = new BaseRequest.Builder<APPConfigStrategy>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(APPConfigStrategy.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        HttpManager.addRequest(request);
    }

    public static void requestLangStrategy(Object tag, ResponseListener<LangStrategy> listener) {
        // Same flow as the app config request, but with the language config path and a
        // LangStrategy result type.
        String url = HttpURLCreator.createUrlWithGlobalParams(BaseHttpPath.LANGUAGE_CONFIG);

        BaseRequest<LangStrategy> request = new BaseRequest.Builder<LangStrategy>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(LangStrategy.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        HttpManager.addRequest(request);
    }

    public static void requestUpgrade(Object tag, ResponseListener<Upgrade> listener) {
        String url = ResUtils.getString(R.string.CORE_URL_UPGRADE);
        // As with the device ID request, an empty upgrade URL resource means no request and no
        // listener callback.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        url = HttpURLCreator.createUrlWithGlobalParams(url);

        BaseRequest<Upgrade> request = new BaseRequest.Builder<Upgrade>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Upgrade.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        HttpManager.addRequest(request);
    }

    public static void requestPrompt(Object tag, ResponseListener<Prompt> listener) {
        // The prompt URL resource goes to HttpURLCreator directly, without the empty check that
        // the device ID and upgrade requests make.
        String url = HttpURLCreator.createUrlWithGlobalParams(ResUtils.getString(R.string.CORE_URL_PROMPT));

        BaseRequest<Prompt> request = new BaseRequest.Builder<Prompt>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Prompt.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        HttpManager.addRequest(request);
    }
}
