/*
 * Fetches the cover of the first song in the FM queue through ImageManager.getBitmap and checks
 * its size and one pixel against the colour the server draws. The listener writes width, height
 * and the pixel at (10, 20) into a three-int array. The test waits until the width slot leaves
 * zero. onSuccess fills it with the width and onFail with -1, so a failure also ends the wait at
 * once and then fails the size check.
 */
package net.fenberen.android.lib_core.module.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.fenberen.android.lib_core.module.musicplayer.MusicPlayerProxy;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The FM song's cover comes from the server through Fresco and OkHttp, decoded to its pixels. */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    @Test
    public void fmSongCoverIsFetchedAndDecoded() {
        AppHost.start();
        Song song = MusicPlayerProxy.getInstance(Song.class).getPlayingMusics().get(0);
        assertEquals("1001", song.songId);
        int[] pixels = new int[3];
        ImageManager.getBitmap(song.coverURL, 0, 0, null, new FrescoUtils.BitmapListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                pixels[0] = bitmap.getWidth();
                pixels[1] = bitmap.getHeight();
                pixels[2] = bitmap.getPixel(10, 20);
            }

            @Override
            public void onFail() {
                pixels[0] = -1;
            }
        });
        // The callback arrives later, so the test polls for up to ten seconds.
        assertTrue(AppHost.waitFor(() -> pixels[0] != 0, 10_000));
        assertEquals(64, pixels[0]);
        assertEquals(64, pixels[1]);
        // the server draws a song's cover in one colour, from the hash of "song/<id>"
        int rgb = java.awt.Color.getHSBColor(("song/1001".hashCode() & 0xffff) / 65536f, 0.55f, 0.85f).getRGB();
        // ORing in Color.BLACK sets the alpha byte to 0xFF, so the pixel compares equal to the
        // opaque RGB that AWT returns.
        assertEquals(Integer.toHexString(rgb), Integer.toHexString(pixels[2] | Color.BLACK));
    }
}
