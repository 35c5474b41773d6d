package net.fenberen.android.musicfm.page.container;

import net.fenberen.android.musicfm.host.AppHost;
import net.fenberen.android.musicfm.host.Screen;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The start: App, the launcher splash, then the main page with its tabs and the FM page's songs from the server. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void splashOpensMainWithTabsAndFmSongs() throws Exception {
        ContainerMainActivity main = AppHost.start();
        List<String> shown = Screen.texts(main);
        System.out.println("Main page shows: " + shown);
        System.out.println("Screenshot: " + AppHost.screenshot(main, "main"));
        assertTrue(shown.containsAll(Arrays.asList("FM", "My Music", "Discover", "Search", "Me")));
        // the first channel's songs come from the music-server stand-in's catalogue
        assertTrue(shown.toString(), shown.contains("Morning Light / Aiko Tanaka"));
    }
}
