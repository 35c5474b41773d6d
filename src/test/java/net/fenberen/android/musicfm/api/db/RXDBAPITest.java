package net.fenberen.android.musicfm.api.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.musicfm.api.db.exception.InsertExistsException;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = RXDBAPITest.TestApp.class)
public class RXDBAPITest {
    /** BaseApplication without its native-library load (ReLinker finds no .so under Robolectric). */
    public static class TestApp extends BaseApplication {
        @Override
        protected void initAllProcess() {
        }
    }

    private static Song song(String id) {
        Song song = new Song();
        song.songId = id;
        song.songIdExt = "";
        song.title = "Song " + id;
        song.fileUrl = "https://api-host.example/" + id + ".mp3";
        song.shareUri = "";
        song.downloadPath = "/sdcard/" + id + ".mp3";
        return song;
    }

    private static List<String> ids(List<Song> songs) {
        List<String> ids = new ArrayList<>();
        for (Song song : songs) {
            ids.add(song.songId);
        }
        return ids;
    }

    @Test
    public void playlistWithSongs() {
        Framework.init((BaseApplication) RuntimeEnvironment.getApplication());
        EventManager.init(subscriberClass -> null); // App passes its generated EventBusIndex
        // opening the database creates the favourites playlist
        assertEquals("__like__", DBAPI.getFavoritePlaylist().songListName);

        Playlist playlist = Playlist.createFromName("Road");
        assertTrue(RXDBAPI.insertPlaylistIfNotExists(playlist).blockingGet() > 0);
        RXDBAPI.insertPlaylistIfNotExists(playlist).test().assertError(InsertExistsException.class);

        RXDBAPI.insertSongToPlaylist(Arrays.asList(song("a"), song("b"), song("c")), playlist).blockingAwait();
        assertEquals(Arrays.asList("a", "b", "c"), ids(RXDBAPI.selectSongsFromPlaylist(playlist).blockingGet()));

        Playlist updated = RXDBAPI.updatePlaylistAndReselect(playlist,
                RXDBAPI.getPlaylistUpdaterWhereIdOrFakeId(playlist).songListDesc("night")).blockingGet();
        assertEquals("night", updated.songListDesc);

        RXDBAPI.deleteSongFromPlaylist(song("b"), playlist).blockingAwait();
        assertEquals(Arrays.asList("a", "c"), ids(RXDBAPI.selectSongsFromPlaylist(playlist).blockingGet()));

        assertEquals(1, (int) RXDBAPI.deletePlaylist(playlist).blockingGet());
        assertTrue(RXDBAPI.isPlaylistNotExists(playlist).blockingGet());
    }
}
