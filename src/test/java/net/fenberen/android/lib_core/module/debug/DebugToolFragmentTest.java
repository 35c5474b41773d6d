/*
 * Opens the debug tool page over the root page, refuses its location-permission request, and
 * checks that the page still adds text to the screen, then that Back removes only it. The
 * permission request shows up as an activity the main activity started for a result. The refusal
 * is delivered straight to the fragment tagged "RxPermissions", which asked for it. The screen's
 * text count is taken before the refusal, so any growth after it comes from the answer.
 */
package net.fenberen.android.lib_core.module.debug;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;

import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;
import net.fenberen.android.musicfm.page.root.main.RootMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The debug tool page asks for location, builds its modules even when refused, and back closes only it. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolFragmentTest {

    @Test
    public void modulesBuiltWhenLocationRefusedAndBackClosesThePage() {
        ContainerMainActivity main = AppHost.start();
        main.startFromRoot(DebugToolFragment.newInstance());
        AppHost.idle(1_500);
        // Robolectric records the system permission request as a started activity; its extra lists
        // the permissions asked for, location first.
        String[] asked = shadowOf(main).getNextStartedActivityForResult().intent
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        int before = Screen.texts(main).size();
        Fragment request = main.getFragmentManager().findFragmentByTag("RxPermissions");
        // Delivers a refusal for the one permission asked, as the system would, to the fragment
        // that asked.
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.idle(300);
        assertTrue(Screen.texts(main).toString(), Screen.texts(main).size() > before);

        main.onBackPressed();
        AppHost.idle(1_000);
        // Back must pop only the debug page: the root page is visible again and the activity is
        // not finishing.
        assertNull(main.findFragment(DebugToolFragment.class));
        assertTrue(main.findFragment(RootMainFragment.class).isVisible());
        assertFalse(main.isFinishing());
    }
}
