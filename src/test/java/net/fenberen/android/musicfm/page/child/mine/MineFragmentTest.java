package net.fenberen.android.musicfm.page.child.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.AccessToken;

import net.fenberen.android.lib_core.module.network.http.header.HeaderKey;
import net.fenberen.android.lib_core.module.network.http.header.HttpHeader;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.config.OptConfigManager;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.html.HtmlFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubserver.MusicServer;

import static net.fenberen.android.musicfm.advertise.ADManagerTest.applyAdStrategy;
import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static net.fenberen.android.musicfm.host.Ui.press;
import static net.fenberen.android.musicfm.host.Ui.toast;
import static net.fenberen.android.musicfm.page.child.discover.DiscoverFragmentTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me tab: login and profile, logout with its cookie, FAQ, the page, copyright, share the app. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * The logged-out page must list every login button and row, show the remaining downloads as a
     * label followed by a number, and have no Log out.
     */
    @Test
    public void mePageShowsLoginAndRows() {
        ContainerMainActivity main = openTab(4);
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Log in with Google", "Log in with Facebook",
                "Log in with Twitter", "Sleep timer", str(R.string.Setting_FAQ), "Settings",
                str(R.string.Setting_CopyrightsStatement), str(R.string.Common_Share))));
        // The resource label is joined into a regular expression followed by a space and one or
        // more digits.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches(str(R.string.Setting_TodayRemainingDownloads) + " \\d+")));
        assertFalse(shown.contains("Log out"));
    }

    @Test
    public void twitterLoginShowsProfileHeader() {
        ContainerMainActivity main = openTab(4);
        // No activity result is delivered for Twitter, so the test only waits for Log out to
        // appear.
        click(main, R.id.btn_login_twitter);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Log out"), 10_000));
        List<String> shown = Screen.texts(main);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Twitter user ")));
        assertFalse(shown.contains("Log in with Twitter"));
        assertEquals(str(R.string.Tip_LogInSuccess), toast());
        // The profile is stored as JSON under Profile; the check looks for its screen_name field.
        assertTrue(Preference.getString("Profile", "").contains("\"screen_name\":\"Twitter user "));
    }

    @Test
    public void googleLoginTakesTheSignInResult() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.btn_login_google);
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        // The sign-in intent is sent back as its own result data with RESULT_OK.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, signIn);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).stream().anyMatch(t -> t.startsWith("Google user ")), 10_000));
    }

    @Test
    public void cancelledGoogleSignInFails() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.btn_login_google);
        // A cancelled result must toast Tip_LogInFail, leave the latest dialog hidden and keep the
        // Google button.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppHost.idle(500);
        assertEquals(str(R.string.Tip_LogInFail), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screen.texts(main).contains("Log in with Google"));
    }

    // The server makes a "Facebook user" for platform 0 and keeps the hash of the token it got.
    @Test
    public void facebookLoginReachesServerAndShowsProfile() {
        ContainerMainActivity main = openTab(4);
        View button = main.findViewById(R.id.btn_login_facebook);
        // The button must be laid out with a real size, not only present in the view tree.
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        click(main, R.id.btn_login_facebook);
        AppHost.runForResult(main);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Log out"), 10_000));
        assertTrue(Screen.texts(main).stream().anyMatch(t -> t.startsWith("Facebook user ")));
        String token = AccessToken.getCurrentAccessToken().getToken();
        // Integer.toHexString prints the hashCode as unsigned, so a negative hash such as -1
        // appears as ffffffff.
        assertTrue(Preference.getString("Profile", "").contains("\"platform_uid\":\"" + Integer.toHexString(token.hashCode())));
    }

    // Facebook login takes over with its own sign-in screen; backing out there hides the loading dialog.
    @Test
    public void facebookLoginCancelledHidesDialog() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.btn_login_facebook);
        // The loading dialog is taken before the result arrives, so the same instance can be
        // checked afterwards.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Intent sdk = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(sdk.getComponent().getClassName(), sdk.getComponent().getClassName().startsWith("com.facebook."));
        shadowOf(main).receiveResult(sdk, Activity.RESULT_CANCELED, null);
        AppHost.idle(300);
        assertFalse(loading.isShowing());
    }

    @Test
    public void logoutShowsLoginAgain() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.btn_login_twitter);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Log out"), 10_000));
        click(main, R.id.btn_logout);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Log in with Twitter"), 10_000));
        assertEquals(str(R.string.Tip_LogOutSuccess), toast());
        // Profile is removed, so the null default comes back, while LoginCookie and the global
        // COOKIE header remain present but empty.
        assertNull(Preference.getString("Profile", null));
        // The login cookie goes with the user
        assertEquals("", Preference.getString("LoginCookie", null));
        assertEquals("", HttpHeader.getGlobalHeaders().get(HeaderKey.COOKIE));
    }

    // The server no longer knows the user (its state is gone): the logout is refused and the profile stays.
    @Test
    public void refusedLogoutKeepsProfile() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.btn_login_twitter);
        assertTrue(AppHost.waitFor(() -> Screen.texts(main).contains("Log out"), 10_000));
        assertNotNull(MusicServer.start());
        // Stopping and restarting the running server is what clears its state for this test.
        MusicServer.stop();
        MusicServer.start();
        click(main, R.id.btn_logout);
        assertTrue(AppHost.waitFor(() -> str(R.string.Tip_LogOutFail).equals(toast()), 10_000));
        assertTrue(Screen.texts(main).contains("Log out"));
    }

    @Test
    public void cloudDescriptionOpensFaq() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.txt_cloud_description);
        AppHost.idle(500);
        // Only a prefix of the URL is compared, plus a channel_lang parameter, inside
        // assertWebPage.
        assertWebPage(main, str(R.string.Setting_FAQ), "https://api-host.example/myfm/feedback/faq/?");
    }

    @Test
    public void copyrightRowOpensCopyrightPage() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.bar_copyright);
        AppHost.idle(500);
        // The expected URL comes from the loaded OptConfigManager config rather than a constant.
        assertWebPage(main, str(R.string.Setting_CopyrightsStatement), OptConfigManager.getInstance().getConfig().copyright_url);
    }

    // the share sheet with the app's share data; Mail here, the other platforms in DialogShareFragmentTest
    @Test
    public void shareRowSharesTheApp() {
        ContainerMainActivity main = openTab(4);
        click(main, R.id.bar_share);
        AppHost.idle(500);
        clickRow(main.findViewById(R.id.rv_share), "Mail");
        // The started activity carries the mail intent in EXTRA_INTENT, as a chooser intent does.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("MusicFM", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Free music radio https://api-host.example/share/app/", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    // get more downloads: the strategy's rewarded video; its reward adds the strategy's once_credit (5)
    @Test
    public void videoForMoreDownloadsAddsItsCredit() {
        // The strategy is applied before the activity is launched, so the page starts with its
        // download count and rewarded video.
        applyAdStrategy();
        ContainerMainActivity main = openTab(AppHost.launch(null).get(), 4);
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("Downloads left today: 20"));
        // click returns the clicked view, so the enabled check is on the same button; its confirm
        // dialog is accepted next.
        assertTrue(click(main, R.id.btn_get_more).isEnabled());
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Dialog ad = AppHost.shownAd();
        View word = Screen.textView(ad.getWindow().getDecorView(), "Ad");
        assertTrue(word.getWidth() > 0 && word.getHeight() > 0);

        assertTrue(AppHost.closeAd());
        AppHost.idle(200);
        // Closing the ad grants the reward: 20 left plus the credit of 5 gives 25, and the toast
        // names 5.
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).contains("Downloads left today: 25"));
        assertEquals(main.getString(R.string.Tip_MoreTrackAvailable, 5), toast());
    }

    /**
     * Takes the HtmlFragment on screen, compares its title bar, and checks that the WebView's last
     * loaded URL starts with urlStart and carries channel_lang; the URL is the failure message.
     */
    private static void assertWebPage(ContainerMainActivity main, String title, String urlStart) {
        HtmlFragment page = main.findFragment(HtmlFragment.class);
        assertEquals(title, ((TextView) page.getView().findViewById(R.id.txt_title)).getText().toString());
        String url = shadowOf((WebView) page.getView().findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(urlStart) && url.contains("channel_lang="));
    }

    /**
     * Public so other test classes can import it statically.
     */
    public static String str(int id) {
        return AppHost.app().getString(id);
    }
}
