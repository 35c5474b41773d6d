package net.fenberen.android.lib_core.module.prompt;

import android.app.AlertDialog;
import android.content.Intent;

import net.fenberen.android.lib_core.module.upgrade.UpgradeManagerTest;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The server's prompt shows after the main page starts; its Update button opens the store page; once clicked it is not shown again. */
@RunWith(RobolectricTestRunner.class)
public class PromptManagerTest {

    @Test
    public void promptAfterStartOpensStoreOnceOnly() {
        ContainerMainActivity main = AppHost.start();
        UpgradeManagerTest.shownDialog("New version");
        AppHost.idle(1_500);  // the UDID event may load it a second time
        AlertDialog prompt = UpgradeManagerTest.shownDialog("New version");
        assertEquals("Later", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppHost.idle(100);
        Intent store = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=net.fenberen.android.musicfm", store.getDataString());
        assertNull("empty open_url opens nothing", shadowOf(AppHost.app()).getNextStartedActivity());
        assertFalse(prompt.isShowing());

        // same id, is_repeat 0: a reload shows nothing
        PromptManager.getInstance().loadPrompt(main);
        AppHost.idle(2_500);
        assertNull(UpgradeManagerTest.showing("New version"));
    }
}
