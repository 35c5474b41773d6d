/*
 * Covers the upgrade flow three ways. The Settings version row offers release 2.0.0, and its
 * Update button installs the APK through the app's file provider. On Wi-Fi, later starts download
 * the APK in the background and offer it, but not again within the repeat delay. With no network,
 * the check shows a toast. openSettings reaches Settings through tab 4 and the Mine page's setting
 * row. shownDialog and showing find a showing AlertDialog by exact title among every dialog
 * Robolectric recorded, and other tests reuse them.
 */
package net.fenberen.android.lib_core.module.upgrade;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.child.mine.MineFragment;
import net.fenberen.android.musicfm.page.child.setting.SettingFragment;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static net.fenberen.android.musicfm.host.Ui.find;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On Wi-Fi the main page pre-loads a newer APK and offers it; Settings version row -> the server's release 2.0.0 in a dialog -> Update downloads the APK and starts its install. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {

    @Test
    public void versionRowOffersReleaseAndInstallsApk() {
        ContainerMainActivity main = openSettings();
        find(main, SettingFragment.class).getView().findViewById(R.id.bar_version).performClick();
        // The dialog title carries the server's version name; the message is its release note.
        AlertDialog update = shownDialog("New version 2.0.0");
        assertEquals("Faster search and new charts.", shadowOf(update).getMessage().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        // Downloading the APK can take a while, so the test waits up to 20 s for the install
        // intent the main activity starts.
        Intent install = AppHost.awaitStartedActivity(main, 20_000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer as a content URI under the app's provider authority.
        assertEquals("net.fenberen.android.musicfm.provider", install.getData().getAuthority());
    }

    @Test
    public void startPreloadsApkOnWifiThenOffersItOncePerRepeatDelay() {
        AppHost.start();  // first start: release info fetched and kept
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppHost.start();  // on Wi-Fi the APK is fetched in the background
        // The background download is expected at upgrade/update.apk under the app's files
        // directory.
        File apk = new File(AppHost.app().getFilesDir(), "upgrade/update.apk");
        assertTrue(AppHost.waitFor(apk::exists, 20_000));
        AppHost.start();  // the checked APK is offered
        // The negative button declines the offer; the next start checks that it is not offered
        // again.
        shownDialog("New version 2.0.0").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.idle(100);
        AppHost.start();  // within repeat_delay: not offered again
        assertNull(showing("New version 2.0.0"));
    }

    @Test
    public void offlineCheckSaysNoNetwork() {
        ContainerMainActivity main = openSettings();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network at all, the version check must stop at the toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        find(main, SettingFragment.class).getView().findViewById(R.id.bar_version).performClick();
        AppHost.idle(300);
        assertEquals(main.getString(R.string.Tip_NoNetwork), ShadowToast.getTextOfLatestToast());
    }

    private static ContainerMainActivity openSettings() {
        // Tab 4 holds MineFragment; its setting row opens SettingFragment, and 800 ms lets the
        // page switch finish.
        ContainerMainActivity main = openTab(4);
        find(main, MineFragment.class).getView().findViewById(R.id.bar_setting).performClick();
        AppHost.idle(800);
        return main;
    }

    public static AlertDialog shownDialog(String title) {
        // Polls for up to 10 s; the failure message names the missing title.
        assertTrue("no dialog " + title, AppHost.waitFor(() -> showing(title) != null, 10_000));
        return showing(title);
    }

    public static AlertDialog showing(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // String.valueOf turns a null dialog title into the text "null", so untitled dialogs
            // are compared without a null check.
            if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        // Null means no showing dialog has that title; callers use this to assert absence.
        return null;
    }
}
