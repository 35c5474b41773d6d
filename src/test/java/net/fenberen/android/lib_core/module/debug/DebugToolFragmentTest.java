package net.fenberen.android.lib_core.module.debug;

import android.Manifest;

import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H11 (dormant): the debug tool page, started as a page, lists its modules once the location permission is answered. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolFragmentTest {

    @Test
    public void debugToolShowsModules() {
        ContainerMainActivity main = AppHost.start();
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.startFromRoot(DebugToolFragment.newInstance());
        AppHost.idle(1_500);
        List<String> shown = Screen.texts(main);
        for (String module : new String[]{"Build", "Device", "Timber", "FPS", "Network", "Location", "Settings"}) {
            assertTrue(module + " in " + shown, shown.toString().contains(module));
        }
    }
}
