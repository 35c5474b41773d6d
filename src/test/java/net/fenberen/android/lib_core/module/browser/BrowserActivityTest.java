/*
 * Robolectric test that builds the webview intent from an app link carrying an encoded page URL,
 * starts BrowserActivity with it and checks the shown title and the loaded URL. It then acts as
 * the page through the shadow webview: a dispatch_message resource load must answer with the
 * bridge's queue fetch, and a call on the androidObj interface must post a SchemaEvent, which this
 * test receives through its own subscriber.
 */
package net.fenberen.android.lib_core.module.browser;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.common.SchemaEvent;
import net.fenberen.android.lib_core.util.AppUtils;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A webview link opens the browser on the page; the page's bridge calls reach the app. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * Set by onSchemaEvent; stays null if no event arrives.
     */
    private String mSchema;

    @Subscribe
    public void onSchemaEvent(SchemaEvent event) {
        mSchema = event.mOpenUrl;
    }

    @Test
    public void browserLoadsPageAndBridgesJs() throws Exception {
        AppHost.prepare();
        // the page's own encoded characters stay as they are
        String page = "https://api-host.example/page/copyright/?q=a%2Bb+c";
        Intent intent = AppUtils.handleWebviewBrowser(AppHost.app(),
                Uri.parse("imusic://webview?title=Copyright&url=" + URLEncoder.encode(page, "UTF-8")));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        AppHost.idle(300);
        assertTrue(Screen.texts(browser).toString(), Screen.texts(browser).contains("Copyright"));
        WebView web = browser.findViewById(R.id.mm_webview);
        ShadowWebView shadow = shadowOf(web);
        // The page URL must reach the webview exactly as it was before encoding.
        assertEquals(page, shadow.getLastLoadedUrl());

        // the page asks the bridge for its message queue
        shadow.getWebViewClient().onLoadResource(web, "imusic://dispatch_message/");
        assertEquals("javascript:MMJSBridge._fetchQueue()", shadow.getLastLoadedUrl());

        // androidObj.call(schema) posts a SchemaEvent
        EventManager.registerDefaultEvent(this);
        Object js = shadow.getJavascriptInterface("androidObj");
        // Reflection reaches the bridge method whatever the interface object's class;
        // setAccessible allows the call even when it is not public.
        Method call = js.getClass().getDeclaredMethod("call", String.class);
        call.setAccessible(true);
        call.invoke(js, "imusic://open?url=x");
        // The assertion after unregistering relies on the event being delivered during invoke.
        EventManager.unregisterDefaultEvent(this);
        assertEquals("imusic://open?url=x", mSchema);
    }
}
