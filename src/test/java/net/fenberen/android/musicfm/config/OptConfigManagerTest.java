/*
 * Starts the app through the host, then checks that the server's app config has reached both the
 * preferences and the config manager's in-memory copy.
 */
package net.fenberen.android.musicfm.config;

import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.constant.PreferencesKey;
import net.fenberen.android.musicfm.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The server's app config replaces the defaults and is kept in prefs. */
@RunWith(RobolectricTestRunner.class)
public class OptConfigManagerTest {

    @Test
    public void appConfigSavedInPrefs() {
        AppHost.start();

        // Each read passes a default unlike the expected value (null, or true for the karaoke
        // flag), so a key that was never saved fails rather than passes.
        assertEquals("https://api-host.example/share", Preference.getString(PreferencesKey.SHARE_HOST, null));
        assertEquals("https://api-host.example/page/copyright/", Preference.getString(PreferencesKey.COPYRIGHT_URL, null));
        assertFalse(Preference.getBoolean(PreferencesKey.BAN_KARAOKE_ENTRANCE, true));
        assertEquals("MusicFM", OptConfigManager.getInstance().getConfig().share_app.title);
    }
}
