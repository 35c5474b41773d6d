package net.fenberen.android.lib_core.module.network.http.cookie;

import android.webkit.CookieManager;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.fenberen.android.musicfm.host.Ui.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login cookie reaches the WebView cookie store and is put back by refreshCookie at the next start; the logout clears it (MineFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class MMCookieManagerTest {

    @Test
    public void loginCookieGoesToWebViewAndBackAtNextStart() {
        ContainerMainActivity main = openTab(4);
        main.findViewById(R.id.btn_login_twitter).performClick();
        assertTrue(AppHost.waitFor(() -> AccountManager.getInstance().isLogin(), 5_000));
        String cookie = Preference.getString("LoginCookie", "");
        assertTrue(cookie, cookie.startsWith("sessionid="));
        assertEquals(cookie, CookieManager.getInstance().getCookie("https://api-host.example/"));

        // the saved cookie is put back into the WebView store at the next start
        CookieManager.getInstance().removeAllCookies(null);
        main.finish();
        AppHost.start();
        assertEquals(cookie, CookieManager.getInstance().getCookie("https://api-host.example/"));
    }
}
