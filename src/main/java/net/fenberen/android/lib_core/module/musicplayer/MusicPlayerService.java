/*
 * Bound Android service that exposes the MusicPlayer singleton to other processes through an AIDL
 * stub, and sends player events back to one registered client callback. Incoming binder calls are
 * forwarded to MusicPlayer.getInstance(). Null port names are dropped, and enum results are
 * wrapped in AidlWrapper so they can cross the binder. onCreate hands this service instance to
 * MusicPlayer, and the public onMusicPlayer* methods at the bottom are the outgoing event path.
 * Each of those methods reads mCallback once, calls it, and swallows any RemoteException.
 */
package net.fenberen.android.lib_core.module.musicplayer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import java.util.List;

import net.fenberen.android.lib_core.module.musicplayer.bean.AidlWrapper;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerIndexChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerModeChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerPortChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerProxyDataChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerStateChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.SongProxy;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerError;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;

import timber.log.Timber;

public class MusicPlayerService extends Service {

    /**
     * Single slot for the client callback. Binder threads write it in registerCallback and
     * unregisterCallback, and the event methods read it. Each reader copies it into a local before
     * the null check, so a concurrent unregister between the check and the call cannot turn it
     * into a null dereference.
     */
    IMusicRemoteServiceCallback mCallback;


    /**
     * Every bind gets this same stub instance, and its methods run on binder threads rather than
     * the main thread.
     */
    private IMusicRemoteService.Stub mBinder = new IMusicRemoteService.Stub() {

        @Override
        public void registerCallback(IMusicRemoteServiceCallback cb) throws RemoteException {
            Timber.d("registerCallback");
            // A null callback is ignored and any existing one stays. A non-null callback replaces
            // the previous one, so with two clients only the last to register receives events.
            if(cb != null){
                mCallback = cb;
            }
        }

        @Override
        public void unregisterCallback(IMusicRemoteServiceCallback cb) throws RemoteException {
            Timber.d("unregisterCallback");
            IMusicRemoteServiceCallback current = mCallback;
            // Compares asBinder() identities rather than the proxy objects, because the same
            // remote callback can arrive as a different proxy object on each call. Only the
            // callback currently held can clear the slot, so an older client unregistering does
            // not remove a newer one.
            if(cb != null && current != null && current.asBinder() == cb.asBinder()) {
                mCallback = null;
            }
        }

        @Override
        public String getPlayerPortName() throws RemoteException {
            return MusicPlayer.getInstance().getPlayerPortName();
        }

        @Override
        public boolean checkPlayerPort(String portName) throws RemoteException {
            // A null port name answers false without consulting the player.
            if(portName != null) {
                return MusicPlayer.getInstance().checkPlayerPort(portName);
            }
            return false;
        }

        @Override
        public List<SongProxy> getPlayingMusics() throws RemoteException {
            return MusicPlayer.getInstance().getPlayingMusics();
        }

        @Override
        public int getIndex() throws RemoteException {
            return MusicPlayer.getInstance().getIndex();
        }

        @Override
        public SongProxy getPlayingMusic() throws RemoteException {
            return MusicPlayer.getInstance().getPlayingMusic();
        }

        @Override
        public AidlWrapper<PlayerState> getPlayState() throws RemoteException {
            // The AIDL method returns AidlWrapper, so the enum is carried as a Serializable inside
            // it rather than being passed directly.
            PlayerState state = MusicPlayer.getInstance().getPlayState();
            return new AidlWrapper<PlayerState>(state);
        }

        @Override
        public long getCurrentPosition() throws RemoteException {
            return MusicPlayer.getInstance().getCurrentPosition();
        }

        @Override
        public long getDuration() throws RemoteException {
            return MusicPlayer.getInstance().getDuration();
        }

        @Override
        public int getProgress() throws RemoteException {
            return MusicPlayer.getInstance().getProgress();
        }

        @Override
        public boolean canPrepare() throws RemoteException {
            return MusicPlayer.getInstance().canPrepare();
        }

        @Override
        public boolean canPause() throws RemoteException {
            return MusicPlayer.getInstance().canPause();
        }

        @Override
        public boolean isIdle() throws RemoteException {
            return MusicPlayer.getInstance().isIdle();
        }

        @Override
        public boolean isPaused() throws RemoteException {
            return MusicPlayer.getInstance().isPaused();
        }

        @Override
        public boolean isPreparing() throws RemoteException {
            return MusicPlayer.getInstance().isPreparing();
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return MusicPlayer.getInstance().isPlaying();
        }

        @Override
        public boolean isBuffering() throws RemoteException {
            return MusicPlayer.getInstance().isBuffering();
        }

        @Override
        public boolean isRun() throws RemoteException {
            return MusicPlayer.getInstance().isRun();
        }

        @Override
        public boolean isMusicEmpty() throws RemoteException {
            return MusicPlayer.getInstance().isMusicEmpty();
        }

        @Override
        public AidlWrapper<PlayerMode> getPlayMode() throws RemoteException {
            PlayerMode model = MusicPlayer.getInstance().getPlayMode();
            return new AidlWrapper<PlayerMode>(model);
        }

        @Override
        public void setPlayMode(AidlWrapper model) throws RemoteException {
            // The raw wrapper's model is checked with instanceof, so a wrapper holding null or
            // some other type is silently ignored.
            if(model.model instanceof PlayerMode) {
                MusicPlayer.getInstance().setPlayMode((PlayerMode) model.model);
            }
        }

        @Override
        public void setPlayerPort(String portName) throws RemoteException {
            // A null port name is dropped without any call here and in the other port-taking
            // methods below, except setMusicAndIndexIfPortEqual.
            if (portName != null) {
                MusicPlayer.getInstance().setPlayerPort(portName);
            }
        }

        @Override
        public void togglePlayMode() throws RemoteException {
            MusicPlayer.getInstance().togglePlayMode();
        }

        @Override
        public void setVolume(float gain) throws RemoteException {
            MusicPlayer.getInstance().setVolume(gain);
        }

        @Override
        public void setMusic(List<SongProxy> musics) throws RemoteException {
            MusicPlayer.getInstance().setMusic(musics);
        }

        @Override
        public void setMusicAndPostChange(List<SongProxy> musics, boolean postChange) throws RemoteException {
            // Maps to MusicPlayer's two-argument setMusic overload, passing postChange through
            // unchanged.
            MusicPlayer.getInstance().setMusic(musics, postChange);
        }

        @Override
        public void setIndex(int newIndex) throws RemoteException {
            MusicPlayer.getInstance().setIndex(newIndex);
        }

        @Override
        public void setIndexAndPostChange(int newIndex, boolean postChange) throws RemoteException {
            MusicPlayer.getInstance().setIndex(newIndex, postChange);
        }

        @Override
        public void setMusicAndIndex(String portName, List<SongProxy> musics, int index) throws RemoteException {
            if (portName != null) {
                MusicPlayer.getInstance().setMusicAndIndex(portName, musics, index);
            }
        }

        @Override
        public void setMusicAndIndexIfPortEqual(String portName, List<SongProxy> musics, int index) throws RemoteException {
            // Unlike setMusicAndIndex, portName reaches MusicPlayer even when it is null.
            MusicPlayer.getInstance().setMusicAndIndexIfPortEqual(portName, musics, index);
        }

        @Override
        public void clearMusic() throws RemoteException {
            MusicPlayer.getInstance().clearMusic();
        }

        @Override
        public void play() throws RemoteException {
            MusicPlayer.getInstance().play();
        }

        @Override
        public void playWithPortAndList(String portName, List<SongProxy> musics, int index) throws RemoteException {
            if (portName != null) {
                MusicPlayer.getInstance().play(portName, musics, index);
            }
        }

        @Override
        public void playWithPort(String portName) throws RemoteException {
            if(portName != null) {
                MusicPlayer.getInstance().play(portName);
            }
        }

        @Override
        public void playNext() throws RemoteException {
            MusicPlayer.getInstance().playNext();
        }

        @Override
        public void playNextWithPort(String portName) throws RemoteException {
            if (portName != null) {
                MusicPlayer.getInstance().playNext(portName);
            }
        }

        @Override
        public void playPrev() throws RemoteException {
            MusicPlayer.getInstance().playPrev();
        }

        @Override
        public void playPrevWithPort(String portName) throws RemoteException {
            if (portName != null) {
                MusicPlayer.getInstance().playPrev(portName);
            }
        }

        @Override
        public void togglePlay() throws RemoteException {
            MusicPlayer.getInstance().togglePlay();
        }

        @Override
        public void togglePlayWithPortAndList(String portName, List<SongProxy> musics, int index) throws RemoteException {
            if (portName != null) {
                // This is the only forwarding method that catches Exception. Any failure inside
                // togglePlay is printed and the call returns normally, so the client sees no
                // error.
                try {
                    MusicPlayer.getInstance().togglePlay(portName, musics, index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void togglePlayWithPort(String portName) throws RemoteException {
            if (portName != null) {
                MusicPlayer.getInstance().togglePlay(portName);
            }
        }

        @Override
        public void pause() throws RemoteException {
            MusicPlayer.getInstance().pause();
        }

        @Override
        public void resume() throws RemoteException {
            MusicPlayer.getInstance().resume();
        }

        @Override
        public void resetToNoPlayer() throws RemoteException {
            MusicPlayer.getInstance().resetToNoPlayer();
        }

        @Override
        public void reset() throws RemoteException {
            MusicPlayer.getInstance().reset();
        }

        @Override
        public void seekTo(int progress) throws RemoteException {
            // progress is forwarded as given, with no range check at this layer.
            MusicPlayer.getInstance().seekTo(progress);
        }

        @Override
        public void destroy() throws RemoteException {
            MusicPlayer.getInstance().destroy();
        }

        @Override
        public void hideNotification() throws RemoteException {
            MusicPlayer.getInstance().hideNotification();
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        // Gives MusicPlayer a reference to this service instance. The onMusicPlayer* methods below
        // are how events leave the player process.
        MusicPlayer.getInstance().setMusicPlayerService(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        // START_STICKY makes Android recreate the service after its process is killed, and then
        // call onStartCommand again with a null intent. The intent is unused here, so that case
        // needs no handling.
        return Service.START_STICKY;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("onBind");
        // All clients share this one stub, and therefore also the single mCallback slot.
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only hides the notification; the player is not destroyed and mCallback is left as it is.
        MusicPlayer.getInstance().hideNotification();
    }


    public void onMusicPlayerPortChanged(String curPortName, PlayerPortChange change){
        // Local copy of mCallback, taken for the reason given on the field. If the client process
        // has died, the call throws a RemoteException, which is printed and dropped. mCallback is
        // not cleared in that case, so later events try the same callback again.
        IMusicRemoteServiceCallback callback = mCallback;
        if(callback != null){
            try {
                callback.onMusicPlayerPortChanged(curPortName, change);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    public void onMusicPlayerStateChanged(String curPortName, PlayerStateChange change) {
        IMusicRemoteServiceCallback callback = mCallback;
        if(callback != null){
            try {
                callback.onMusicPlayerStateChanged(curPortName, change);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    public void onMusicPlayerModeChanged(String curPortName, PlayerModeChange change){
        IMusicRemoteServiceCallback callback = mCallback;
        if(callback != null){
            try {
                callback.onMusicPlayerModeChanged(curPortName, change);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    public void onMusicPlayerDataChanged(String curPortName, PlayerProxyDataChange change) {
        // Sends the lists as PlayerProxyDataChange of SongProxy items, the Parcelable form, not
        // the IMusic-typed PlayerDataChange.
        IMusicRemoteServiceCallback callback = mCallback;
        if(callback != null){
            try {
                callback.onMusicPlayerDataChanged(curPortName, change);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    public void onMusicPlayerIndexChanged(String curPortName, PlayerIndexChange change){
        IMusicRemoteServiceCallback callback = mCallback;
        if(callback != null){
            try {
                callback.onMusicPlayerIndexChanged(curPortName, change);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void onMusicPlayerError(String curPortName, AidlWrapper<PlayerError> error) {
        // The error enum travels inside AidlWrapper, the same way getPlayState returns its result.
        IMusicRemoteServiceCallback callback = mCallback;
        if(callback != null){
            try {
                callback.onMusicPlayerError(curPortName, error);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void onMusicPlayerPrepared(boolean useFile) {
        // This is the only event without a port name; the useFile flag is passed straight through.
        IMusicRemoteServiceCallback callback = mCallback;
        if(callback != null){
            try {
                callback.onMusicPlayerPrepared(useFile);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
