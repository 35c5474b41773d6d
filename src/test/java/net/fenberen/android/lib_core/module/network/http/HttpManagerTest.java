package net.fenberen.android.lib_core.module.network.http;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.error.VolleyError;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.TreeMap;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.module.config.server.strategy.UUIDStrategy;
import net.fenberen.android.lib_core.module.network.http.error.StatusError;
import net.fenberen.android.lib_core.module.network.http.request.BaseRequest;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.MD5Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = HttpManagerTest.TestApp.class)
public class HttpManagerTest {
    /** BaseApplication without its native-library load (ReLinker finds no .so under Robolectric). */
    public static class TestApp extends BaseApplication {
        @Override
        protected void initAllProcess() {
        }
    }

    private HttpServer mServer;
    private TreeMap<String, String> mQuery = new TreeMap<>();
    private UUIDStrategy mData;
    private VolleyError mError;

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                mQuery.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            byte[] body = (exchange.getRequestURI().getPath().equals("/ok/")
                    ? "{\"code\":\"1\",\"message\":\"\",\"data\":{\"unique_device_id\":\"u1\",\"install_id\":\"i1\"}}"
                    : "{\"code\":\"4\",\"message\":\"denied\",\"data\":null}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
        Framework.init((BaseApplication) RuntimeEnvironment.getApplication());
        HttpManager.init();
        HttpURLCreator.setDefaultScheme("http://");
        HttpURLCreator.setDefaultHost("localhost:" + mServer.getAddress().getPort());
        HttpURLCreator.putGlobalParam("appname", "musicfm");
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private void request(String path) throws InterruptedException {
        HttpManager.addRequest(new BaseRequest.Builder<UUIDStrategy>()
                .setMethod(Request.Method.GET)
                .setUrl(HttpURLCreator.createUrlWithGlobalParams(path))
                .setClazz(UUIDStrategy.class)
                .setTag(this)
                .setListener(new ResponseListener<UUIDStrategy>() {
                    @Override
                    public void onSuccess(UUIDStrategy response) {
                        mData = response;
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        mError = error;
                    }
                })
                .build());
        for (int i = 0; i < 500 && mData == null && mError == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void code1DeliversDataSignedWithGlobalParams() throws Exception {
        request("/ok/");

        assertNull(mError);
        assertEquals("u1", mData.getUniqueDeviceId());
        assertEquals("i1", mData.getInstallId());
        assertEquals("musicfm", mQuery.get("appname"));
        String authKey = mQuery.remove("auth_key");
        StringBuilder signed = new StringBuilder();
        for (String key : mQuery.keySet()) {
            signed.append(signed.length() > 0 ? "&" : "").append(key).append('=').append(mQuery.get(key));
        }
        assertTrue(mQuery.containsKey("timestamp"));
        assertEquals(MD5Utils.md5ToString(signed.toString()), authKey);
    }

    @Test
    public void otherCodeFailsWithStatusError() throws Exception {
        request("/denied/");

        assertNull(mData);
        assertEquals("4", ((StatusError) mError).getCode());
        assertEquals("denied", mError.getMessage());
    }
}
