/*
 * Drives the Me tab's settings page and checks that each toggle bar both shows and writes its
 * Preference key. It also checks that choosing a language rewrites the stored language, the global
 * HTTP query parameter and the app locale, then restarts the main page through the
 * language-switching activity. openSettings is the shared entry: it opens tab 4, taps the setting
 * bar and idles so the page is in place before either test reads it. checked reads a bar's
 * SwitchCompat. The first assertions expect the toggles' starting states, so each test relies on
 * preferences that have not been written yet.
 */
package net.fenberen.android.musicfm.page.child.setting;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.child.language.LanguageFragment;
import net.fenberen.android.musicfm.page.container.language.ContainerLanguageSwitchingActivity;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static net.fenberen.android.musicfm.host.Ui.tap;
import static net.fenberen.android.musicfm.host.Ui.click;
import static net.fenberen.android.musicfm.host.Ui.clickText;
import static net.fenberen.android.musicfm.host.Ui.openTab;
import static net.fenberen.android.musicfm.page.child.mine.MineFragmentTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me "Settings": the toggles and switching the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void togglesAreStoredAndShown() {
        ContainerMainActivity main = openSettings();
        // the bars read their attributes by index: a wrong order swaps title, arrow, check and value
        View remember = main.findViewById(R.id.bar_remember);
        // The label check confirms the title attribute reached the title view and not some other
        // child of the bar.
        assertTrue(Screen.texts(main).contains("Remember last channel"));
        // The remember bar starts checked, which matches the default of true used when its key is
        // read below.
        assertTrue(checked(remember));
        // A switch bar hides its arrow, while the language bar below is laid out the other way
        // round: arrow and value shown, switch hidden. Checking both layouts catches attributes
        // read into the wrong slot.
        assertEquals(View.GONE, remember.findViewById(R.id.img_arrow).getVisibility());
        View language = main.findViewById(R.id.bar_language);
        assertEquals(View.VISIBLE, language.findViewById(R.id.img_arrow).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.switch_check).getVisibility());
        assertEquals(View.VISIBLE, language.findViewById(R.id.txt_value).getVisibility());
        // Only the label and the " : " separator are matched, so the line passes whatever version
        // text follows.
        assertTrue(Screen.texts(main).stream().anyMatch(t -> t.startsWith(str(R.string.Setting_CurrentVersion) + " : ")));

        // Each tap flips that bar's switch: remember goes from true to false, and auto play goes
        // from false to true.
        tap(main.findViewById(R.id.bar_remember));
        tap(main.findViewById(R.id.bar_auto_play));
        assertFalse(checked(remember));
        // The getBoolean default is the opposite of the expected value, so an unwritten key fails
        // too. An absent key returns true here and breaks assertFalse.
        assertFalse(Preference.getBoolean("SETTING_AUTO_REMEMBER_LAST_CHANNEL", true));
        assertTrue(checked(main.findViewById(R.id.bar_auto_play)));
        // Here the default is false, so the assertion passes only if the tap really stored true.
        assertTrue(Preference.getBoolean("SETTING_AUTO_PLAY", false));

        // auto download changes only once the dialog is confirmed
        tap(main.findViewById(R.id.bar_auto_download));
        // Idling lets the confirmation dialog come up before the preference is read. With a
        // default of false, an unwritten key also reads false.
        AppHost.idle(300);
        assertFalse(Preference.getBoolean("SETTING_AUTO_DOWNLOAD", false));
        // Confirming is the step that finally stores true and checks the bar's switch.
        click(main, R.id.btn_confirm);
        AppHost.idle(300);
        assertTrue(Preference.getBoolean("SETTING_AUTO_DOWNLOAD", false));
        assertTrue(checked(main.findViewById(R.id.bar_auto_download)));
    }

    @Test
    public void languageSwitchAppliesOnBack() {
        ContainerMainActivity main = openSettings();
        // Tapping the language bar pushes the language page, and the 500 ms idle lets that
        // transaction run before findFragment looks for it.
        tap(main.findViewById(R.id.bar_language));
        AppHost.idle(500);
        assertNotNull(main.findFragment(LanguageFragment.class));
        // Picking an entry alone does not apply it: per the test's name, the change takes effect
        // when back is pressed.
        clickText(main, "日本語");
        main.onBackPressed();
        AppHost.idle(100);

        // The language is kept in three places: the preference, the global query parameters sent
        // with HTTP requests, and the application's resource configuration.
        assertEquals("ja", Preference.getString("SETTING_LANGUAGE", null));
        assertEquals("ja", HttpURLCreator.createQueryParamsWithGlobal().get("channel_lang"));
        assertEquals("ja", Framework.getApp().getResources().getConfiguration().locale.getLanguage());
        // the player is reset with its notification hidden
        assertEquals(0, shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).size());
        // getNextStartedActivity returns the intent main started while applying the language, and
        // consumes it.
        Intent switching = shadowOf(main).getNextStartedActivity();
        assertEquals(ContainerLanguageSwitchingActivity.class.getName(), switching.getComponent().getClassName());

        // The switching activity is built from that same intent, so it sees exactly what main
        // passed on.
        ContainerLanguageSwitchingActivity activity = Robolectric.buildActivity(ContainerLanguageSwitchingActivity.class, switching).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // onKeyDown returning true means the activity consumed back instead of leaving. The 1,100
        // ms idle then lets its delayed finish run.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AppHost.idle(1_100);
        assertTrue(activity.isFinishing());
        // Main may be only finishing or already destroyed, depending on how far its lifecycle ran
        // during the idle.
        assertTrue(main.isFinishing() || main.isDestroyed());

        // the recreated main page reads in Japanese
        ContainerMainActivity recreated = (ContainerMainActivity) ((BaseApplication) AppHost.app()).getLastCreatedBaseActivity();
        ((ViewGroup) recreated.findViewById(R.id.bar_tab)).getChildAt(4).performClick();
        AppHost.idle(500);
        List<String> shown = Screen.texts(recreated);
        // Passing shown.toString() as the message prints every text on screen if the assertion
        // fails.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("マイページ", "Googleでログイン", "スリープタイマー",
                "よくある質問", "設定", "著作権について", "シェア")));
        // The absence of the English "Settings" shows the new page did not reuse the old strings.
        assertFalse(shown.toString(), shown.contains("Settings"));
    }

    /**
     * Opens tab 4, taps the setting bar and waits 500 ms, so callers get main with the settings
     * page already shown.
     */
    private static ContainerMainActivity openSettings() {
        ContainerMainActivity main = openTab(4);
        tap(main.findViewById(R.id.bar_setting));
        AppHost.idle(500);
        return main;
    }

    /**
     * Every bar keeps its switch under the same id, so this works for any bar passed in, including
     * one whose switch is hidden.
     */
    private static boolean checked(View bar) {
        return ((SwitchCompat) bar.findViewById(R.id.switch_check)).isChecked();
    }
}
