package net.fenberen.android.lib_core.module.musicplayer;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.musicfm.bean.Song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = MusicRemoteServiceTest.TestApp.class)
public class MusicRemoteServiceTest {
    /** BaseApplication without its native-library load (ReLinker finds no .so under Robolectric). */
    public static class TestApp extends BaseApplication {
        @Override
        protected void initAllProcess() {
        }
    }

    /**
     * The service's binder is handed to the proxy behind a Binder of another identity, as from another
     * process: asInterface then builds the Proxy, and every call is parcelled and dispatched by onTransact.
     */
    @Test
    public void proxyCallsReachMusicPlayerThroughBinderTransactions() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Framework.init(app);
        final IBinder service = Robolectric.buildService(MusicPlayerService.class).create().get()
                .onBind(new Intent(app, MusicPlayerService.class));
        final List<Integer> codes = new ArrayList<>();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicPlayerService.class), new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                codes.add(code);
                return service.transact(code, data, reply, flags);
            }
        });

        MusicPlayerProxy<Song> proxy = MusicPlayerProxy.getInstance(Song.class);
        shadowOf(Looper.getMainLooper()).idle();
        IPlayerPort port = () -> "RemoteTest";
        proxy.setMusicAndIndex(port, Arrays.asList(song("1", "First"), song("2", "Second")), 1);
        proxy.setPlayMode(PlayerMode.RANDOM);

        assertEquals(1, MusicPlayer.getInstance().getIndex());
        assertEquals("Second", proxy.getPlayingMusic().title);
        assertEquals(2, proxy.getPlayingMusics().size());
        assertEquals(PlayerMode.RANDOM, proxy.getPlayMode());
        assertTrue(codes.contains(IMusicRemoteService.Stub.TRANSACTION_registerCallback));
        assertTrue(codes.contains(IMusicRemoteService.Stub.TRANSACTION_setMusicAndIndex));
    }

    private static Song song(String id, String title) {
        Song song = new Song();
        song.songId = id;
        song.title = title;
        song.fileUrl = "https://api-host.example/media/" + id + ".mp3";
        return song;
    }
}
