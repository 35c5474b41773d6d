/*
 * Checks MainHelper's back handling and killApp on a started main activity. The first
 * onBackPressed shows the exit-hint toast without finishing. The second, sent at once, finishes
 * the activity and sets AppLog's private static sStopped flag, which is read by reflection.
 * killApp must then leave BROADCAST_KILL_APPLICATION as the newest broadcast and mark this
 * process's pid as killed. The @After method resets sStopped and AppLog's INSTANCE by reflection.
 */
package net.fenberen.android.lib_core.util.helper;

import android.content.Intent;

import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Back once shows the exit hint, twice within 2 s closes the page and stops AppLog; killApp broadcasts, then kills. */
@RunWith(RobolectricTestRunner.class)
public class MainHelperTest {

    @Test
    public void doubleBackQuitsAndKillBroadcasts() throws Exception {
        ContainerMainActivity main = AppHost.start();
        MainHelper helper = new MainHelper(main);
        helper.onBackPressed();
        AppHost.idle(100);
        assertEquals(main.getString(R.string.Tip_AndroidPhysicalEsc), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // No idling between the two presses, so the second falls well inside the two-second
        // window.
        helper.onBackPressed();
        assertTrue(main.isFinishing());
        // sStopped is static, so it is read with a null receiver.
        assertTrue(appLogStopped().getBoolean(null));

        helper.killApp();
        AppHost.idle(100);
        List<Intent> sent = shadowOf(AppHost.app()).getBroadcastIntents();
        // Only the newest broadcast is checked, so broadcasts sent during start don't matter.
        assertEquals(MainHelper.BROADCAST_KILL_APPLICATION, sent.get(sent.size() - 1).getAction());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** AppLog.quit is one-way and static: let later tests in this JVM start it again. */
    @After
    public void restartableAppLog() throws Exception {
        appLogStopped().setBoolean(null, false);
        Field instance = AppLog.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // Clearing the private static INSTANCE drops the stopped AppLog for later tests.
        instance.set(null, null);
    }

    /**
     * Looks up the private static sStopped field and opens it to reflection; both the test and the
     * reset use it.
     */
    private static Field appLogStopped() throws Exception {
        Field stopped = AppLog.class.getDeclaredField("sStopped");
        stopped.setAccessible(true);
        return stopped;
    }
}
