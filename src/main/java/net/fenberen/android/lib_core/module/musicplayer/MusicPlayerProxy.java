/*
 * Binds to MusicPlayerService and forwards player queries and commands to it through a remote
 * interface. It keeps one proxy per music model class in a static map, and the constructor starts
 * the bind. Until onServiceConnected sets the remote handle, calls return defaults or do nothing.
 * The one exception is play with a port, list and position, which is stored in the pending fields
 * and replayed after the callback is registered. Service notifications come back through
 * mCallBack, which turns each one into an event posted through EventManager. Lists cross the
 * boundary as SongProxy lists, and every RemoteException is printed and swallowed.
 */
package net.fenberen.android.lib_core.module.musicplayer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.IntRange;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.musicplayer.bean.AidlWrapper;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerDataChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerIndexChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerModeChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerPortChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerProxyDataChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.PlayerStateChange;
import net.fenberen.android.lib_core.module.musicplayer.bean.SongProxy;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerError;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerMode;
import net.fenberen.android.lib_core.module.musicplayer.ena.PlayerState;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerDataChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerIndexChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerModeChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerPortChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerPreparedEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerStateChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.error.MusicPlayerErrorEvent;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.TimeUtils;

import timber.log.Timber;

/**
 * Model is the caller's music type. Outgoing lists are wrapped into SongProxy by song2SongProxy,
 * and incoming ones are unwrapped by songProxy2Song with an unchecked cast back to Model.
 */
public class MusicPlayerProxy<Model extends IMusic> {

    /**
     * Remote handle that stays null until onServiceConnected and becomes null again on disconnect
     * or destroy. Every public method checks it first, so calls made before binding completes do
     * not throw; they return the method's default instead.
     */
    private IMusicRemoteService mMusicService = null;
    /**
     * Set true when the connection arrives and back to false only in destroy. A disconnect leaves
     * it true, so destroy can still unbind after the service process drops.
     */
    private boolean isMusicServiceBound = false;

    private CopyOnWriteArrayList<Model> mMusicList;

    /**
     * This same instance must be passed to both bindService and unbindService. Android matches the
     * unbind to the binding by this object.
     */
    private ServiceConnection mObserverConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            Timber.d("playpending connect");

            // The callback is registered before playPending runs, so state and index events caused
            // by the replayed play request reach this proxy's listeners.
            isMusicServiceBound = true;
            mMusicService = IMusicRemoteService.Stub.asInterface(service);
            Timber.d("music player remote service success connected.");
            try {
                if (mMusicService != null) {
                    mMusicService.registerCallback(mCallBack);
                    playPending();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            Timber.d("music player remote service disconnected.");

            // A dropped connection clears the handle and discards any queued request. If the
            // binding reconnects, onServiceConnected replays only a play request made after the
            // drop.
            mMusicService = null;

            cleanPending();
        }
    };

    /**
     * Each callback wraps the service's change object in the matching event type, together with
     * the tag it received, and posts it through EventManager.
     */
    private IMusicRemoteServiceCallback mCallBack = new IMusicRemoteServiceCallback.Stub() {
        @Override
        public void onMusicPlayerPrepared(boolean useFile) throws RemoteException {
            EventManager.postMusicPlayerEvent(new MusicPlayerPreparedEvent(useFile));
        }

        @Override
        public void onMusicPlayerPortChanged(String tag, PlayerPortChange change) throws RemoteException {
            EventManager.postMusicPlayerEvent(new MusicPlayerPortChangeEvent(tag, change));
        }

        @Override
        public void onMusicPlayerStateChanged(String tag, PlayerStateChange change) throws RemoteException {
            EventManager.postMusicPlayerEvent(new MusicPlayerStateChangeEvent(tag, change));
        }

        @Override
        public void onMusicPlayerModeChanged(String tag, PlayerModeChange change) throws RemoteException {
            EventManager.postMusicPlayerEvent(new MusicPlayerModeChangeEvent(tag, change));
        }

        @Override
        public void onMusicPlayerDataChanged(String tag, PlayerProxyDataChange change) throws RemoteException {
            // The SongProxy lists are unwrapped into fresh Model lists, which are empty when the
            // source has no items. The posted data-change event therefore carries the caller's own
            // model type.
            List<Model> oldList = songProxy2Song(change.oldMusicList);
            List<Model> newList = songProxy2Song(change.newMusicList);
            PlayerDataChange<Model> modelPlayerDataChange = new PlayerDataChange<>(oldList, newList);
            EventManager.postMusicPlayerEvent(new MusicPlayerDataChangeEvent<>(tag, modelPlayerDataChange));
        }

        @Override
        public void onMusicPlayerIndexChanged(String tag, PlayerIndexChange change) throws RemoteException {
            Timber.d("xxx onMusicPlayerIndexChanged = %s, %s", change.newIndex, change.oldIndex);
            EventManager.postMusicPlayerEvent(new MusicPlayerIndexChangeEvent(tag, change));

        }

        @Override
        public void onMusicPlayerError(String tag, AidlWrapper wrapper) throws RemoteException {
            // An error is posted only when the wrapped payload is a PlayerError; any other payload
            // is dropped without an event.
            if (wrapper.model instanceof PlayerError) {
                EventManager.postMusicPlayerEvent(new MusicPlayerErrorEvent(tag, (PlayerError) wrapper.model));
            }
        }
    };

    /**
     * The flag is always false on a fresh instance, so every construction binds. The bind uses the
     * application context, so it is not tied to any activity. BIND_AUTO_CREATE starts the service
     * if needed, and the handle arrives later through onServiceConnected.
     */
    private MusicPlayerProxy() {
        if (!isMusicServiceBound) {
            Intent intent = new Intent(Framework.getApp(), MusicPlayerService.class);
            Framework.getApp().bindService(intent, mObserverConnection, Context.BIND_AUTO_CREATE);
        }
    }

    //---------------------------------------------
    // Player Control
    //---------------------------------------------

    public String getPlayerPortName() {
        // This method shows the pattern the queries below share: ask the service when connected,
        // otherwise return a default. Here the default is null, which is also returned when the
        // remote call fails.
        try {
            if (mMusicService != null) {
                return mMusicService.getPlayerPortName();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean checkPlayerPort(IPlayerPort port) {
        try {
            if (mMusicService != null) {
                // port must be non-null here, because it is dereferenced even while disconnected.
                // setPlayerPort is the only method in this class that maps a null port to "".
                return mMusicService.checkPlayerPort(port.getPlayerPortName());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<Model> getPlayingMusics() {
        try {
            if (mMusicService != null) {
                return songProxy2Song(mMusicService.getPlayingMusics());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getIndex() {
        try {
            if (mMusicService != null) {
                return mMusicService.getIndex();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 signals "no answer" when disconnected or failed. It is also the lowest index setIndex
        // accepts.
        return -1;
    }

    public Model getPlayingMusic() {
        try {
            // The null check and the fetch are two separate remote calls. The cast to Model is
            // unchecked, so a wrong type shows up only where the caller uses the result.
            if (mMusicService != null && mMusicService.getPlayingMusic() != null) {
                return (Model) mMusicService.getPlayingMusic().music;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public PlayerMode getPlayMode() {
        try {
            if (mMusicService != null) {
                AidlWrapper playMode = mMusicService.getPlayMode();
                // A wrapper holding anything other than a PlayerMode yields null, the same as no
                // connection.
                if (playMode.model instanceof PlayerMode) {
                    return (PlayerMode) playMode.model;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public PlayerState getPlayState() {
        try {
            if (mMusicService != null) {
                AidlWrapper playState = mMusicService.getPlayState();
                if (playState.model instanceof PlayerState) {
                    return (PlayerState) playState.model;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getCurrentPosition() {
        long positionResult = 0;
        // While idle or preparing, the position is reported as 0 without asking the service. When
        // disconnected, isIdle and isPreparing return false, but the null check below still yields
        // 0.
        if (isIdle() || isPreparing()) {
            return 0;
        }

        try {
            if (mMusicService != null) {
                positionResult = mMusicService.getCurrentPosition();
                // The position is clamped to the duration. For example, a position of 185300 with
                // a duration of 185000 returns 185000, so a time label or seek bar never passes
                // the end. Each getDuration here is its own remote call.
                positionResult = positionResult > mMusicService.getDuration() ? mMusicService.getDuration() : positionResult;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return positionResult;
    }

    public long getDuration() {
        try {
            if (mMusicService != null) {
                return mMusicService.getDuration();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getProgress() {
        try {
            if (mMusicService != null) {
                return mMusicService.getProgress();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getCurrentTime(Formatter formatter) {
        long currentPosition = getCurrentPosition();
        // 10 * 60 * 60 * 1000 is 36,000,000 ms, which is ten hours. Negative values and values of
        // ten hours or more fall back to "00:00".
        if (currentPosition >= 0 && currentPosition < 10 * 60 * 60 * 1000) {
            return TimeUtils.formatTime(formatter, currentPosition);
        }
        return "00:00";
    }

    public String getTotalTime(Formatter formatter) {
        long duration = getDuration();
        if (duration >= 0 && duration < 10 * 60 * 60 * 1000) {
            return TimeUtils.formatTime(formatter, duration);
        }
        return "00:00";
    }

    public String getProgressTime(Formatter formatter, int progress) {
        long duration = getDuration();
        if (duration >= 0 && duration < 10 * 60 * 60 * 1000) {
            // Dividing first truncates the duration to whole seconds, so the result is about
            // duration × progress / 1000, and a progress of 1000 maps to the whole track. For
            // example, a duration of 200,999 ms gives 200, and a progress of 250 gives 50,000 ms.
            return TimeUtils.formatTime(formatter, duration / 1000 * progress);
        }
        return "00:00";
    }

    public boolean canPrepare() {
        try {
            if (mMusicService != null) {
                return mMusicService.canPrepare();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean canPause() {
        try {
            if (mMusicService != null) {
                return mMusicService.canPause();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isIdle() {
        try {
            if (mMusicService != null) {
                return mMusicService.isIdle();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // false, not true, is the answer while disconnected, so getCurrentPosition does not return
        // early through this check.
        return false;
    }

    public boolean isPaused() {
        try {
            if (mMusicService != null) {
                return mMusicService.isPaused();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPreparing() {
        try {
            if (mMusicService != null) {
                return mMusicService.isPreparing();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPlaying() {
        try {
            if (mMusicService != null) {
                return mMusicService.isPlaying();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isBuffering() {
        boolean isBufferingResult = false;
        try {
            if (mMusicService != null) {

                isBufferingResult = mMusicService.isBuffering();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return isBufferingResult;
    }

    public boolean isRun() {
        try {
            if (mMusicService != null) {
                return mMusicService.isRun();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //---------------------------------------------
    // Player Setting
    //---------------------------------------------

    public void setPlayerPort(IPlayerPort port) {
        try {
            if (mMusicService != null) {
                // A null port is sent as "" instead of failing, so the port can be cleared through
                // this method.
                mMusicService.setPlayerPort(port != null ? port.getPlayerPortName() : "");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setPlayMode(PlayerMode mode) {
        try {
            if (mMusicService != null) {
                mMusicService.setPlayMode(new AidlWrapper<>(mode));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void togglePlayMode() {
        try {
            if (mMusicService != null) {
                mMusicService.togglePlayMode();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setVolume(float volume) {
        try {
            if (mMusicService != null) {
                mMusicService.setVolume(volume);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setMusic(List<Model> musics) {
        try {
            if (mMusicService != null) {
                // Each model is wrapped with its runtime class before crossing the boundary.
                // Nothing is sent while disconnected, and this call is not queued.
                mMusicService.setMusic(song2SongProxy(musics));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setMusic(List<Model> musics, boolean postDataChangedEvent) {
        try {
            if (mMusicService != null) {
                // postDataChangedEvent is passed to the service, which decides whether a
                // data-change callback, and so a MusicPlayerDataChangeEvent, follows.
                mMusicService.setMusicAndPostChange(song2SongProxy(musics), postDataChangedEvent);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The annotation allows -1 as well as valid positions; how -1 is handled is up to the service.
     */
    public void setIndex(@IntRange(from = -1) int index) {
        try {
            if (mMusicService != null) {
                mMusicService.setIndex(index);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setIndex(@IntRange(from = -1) int index, boolean postChangeEvent) {
        try {
            if (mMusicService != null) {
                mMusicService.setIndexAndPostChange(index, postChangeEvent);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setMusicAndIndex(IPlayerPort port, List<Model> musics, @IntRange(from = -1) int index) {
        try {
            if (mMusicService != null) {
                mMusicService.setMusicAndIndex(port.getPlayerPortName(), song2SongProxy(musics), index);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setMusicAndIndexIfPortEqual(IPlayerPort port, List<Model> musics, @IntRange(from = -1) int index) {
        try {
            if (mMusicService != null) {
                // The port comparison happens in the service, which receives only the port's name.
                mMusicService.setMusicAndIndexIfPortEqual(port.getPlayerPortName(), song2SongProxy(musics), index);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void clearMusic() {
        try {
            if (mMusicService != null) {
                mMusicService.clearMusic();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isMusicEmpty() {
        try {
            if (mMusicService != null) {
                return mMusicService.isMusicEmpty();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    //---------------------------------------------
    // Play Control
    //---------------------------------------------

    // Request kept until the service is connected
    List<Model> pendinglist;
    /**
     * Holds at most one play request that arrived while disconnected. A newer request overwrites
     * the older one. pendingPort doubles as the "something is queued" flag.
     */
    IPlayerPort pendingPort;
    int pendingPosition;

    public void play() {
        try {
            if (mMusicService != null) {
                mMusicService.play();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void play(IPlayerPort port, List<Model> songProxies, int position) {
        try {
            // When connected, the request goes straight to the service and any older queued
            // request is dropped. Without that step, a later reconnect would replay a stale list.
            if (mMusicService != null) {
                mMusicService.playWithPortAndList(port.getPlayerPortName(), song2SongProxy(songProxies), position);
                cleanPending();

                Timber.d("play 0");
            } else {
                // Only the reference to the caller's list is kept, so changes made to that list
                // before the connection arrives are what gets replayed.
                pendingPort = port;
                pendinglist = songProxies;
                pendingPosition = position;

                Timber.d("play 1");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void play(IPlayerPort port) {
        try {
            if (mMusicService != null) {
                // Unlike the list variant above, this and the other port-only commands are ignored
                // while disconnected rather than queued.
                mMusicService.playWithPort(port.getPlayerPortName());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void playNext() {
        try {
            if (mMusicService != null) {
                mMusicService.playNext();
            }
        } catch (RemoteException r) {
            r.printStackTrace();
        }
    }

    public void playNext(IPlayerPort port) {
        try {
            if (mMusicService != null) {
                mMusicService.playNextWithPort(port.getPlayerPortName());
            }
        } catch (RemoteException r) {
            r.printStackTrace();
        }
    }

    public void playPrev() {
        try {
            if (mMusicService != null) {
                mMusicService.playPrev();
            }
        } catch (RemoteException r) {
            r.printStackTrace();
        }
    }

    public void playPrev(IPlayerPort port) {
        try {
            if (mMusicService != null) {
                mMusicService.playPrevWithPort(port.getPlayerPortName());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void togglePlay() {
        try {
            if (mMusicService != null) {
                mMusicService.togglePlay();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void togglePlay(IPlayerPort port, List<Model> songProxies, int position) {
        try {
            if (mMusicService != null) {
                mMusicService.togglePlayWithPortAndList(port.getPlayerPortName(), song2SongProxy(songProxies), position);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void togglePlay(IPlayerPort port) {
        try {
            if (mMusicService != null) {
                mMusicService.togglePlayWithPort(port.getPlayerPortName());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        try {
            if (mMusicService != null) {
                mMusicService.pause();
            }
        } catch (RemoteException r) {
            r.printStackTrace();
        }
    }

    public void resume() {
        try {
            if (mMusicService != null) {
                mMusicService.resume();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void resetToNoPlayer() {
        try {
            if (mMusicService != null) {
                mMusicService.resetToNoPlayer();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void reset() {
        try {
            if (mMusicService != null) {
                mMusicService.reset();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void seekTo(int progress) {
        try {
            if (mMusicService != null) {
                mMusicService.seekTo(progress);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void destroy() {

        try {
            if (mMusicService != null) {
                // Teardown order: the service is told to destroy itself first, then the binding is
                // released, the handle is cleared, and the proxy is removed from INSTANCES.
                // Finally the service is stopped, which also covers a start made outside this
                // binding. After this, getInstance for the same class builds a new proxy that
                // binds again. If the handle is already null, nothing here runs and the proxy
                // stays registered.
                mMusicService.destroy();
                if (isMusicServiceBound) {
                    Framework.getApp().unbindService(mObserverConnection);
                    isMusicServiceBound = false;
                    mMusicService = null;
                    // The entry is removed by value, because the class key is not stored on the
                    // proxy.
                    INSTANCES.values().remove(this);
                    Intent intent = new Intent(Framework.getApp(), MusicPlayerService.class);
                    Framework.getApp().stopService(intent);
                }
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void hideNotification() {
        try {
            if (mMusicService != null) {
                mMusicService.hideNotification();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private List<SongProxy> song2SongProxy(List<Model> songs) {
        List<SongProxy> songProxies = new ArrayList<>();
        if (!CollectionUtils.isEmpty(songs)) {
            for (int i = 0; i < songs.size(); i++) {
                // Each entry records the model's runtime class alongside the model. songProxy2Song
                // later reads back only the music field.
                songProxies.add(new SongProxy(songs.get(i), songs.get(i).getClass()));
            }
        }
        // A new list is always returned, empty when there are no songs, so the service never
        // receives a null list from this method.
        return songProxies;
    }

    private List<Model> songProxy2Song(List<SongProxy> songProxies) {
        List<Model> musics = new ArrayList<>();
        if (!CollectionUtils.isEmpty(songProxies)) {
            for (int i = 0; i < songProxies.size(); i++) {
                // The cast is unchecked. A SongProxy holding another model type passes through
                // here and fails only where the caller reads the element.
                musics.add((Model) songProxies.get(i).music);
            }
        }
        return musics;
    }

    private void playPending() {

        // Without a pending port there is nothing queued, because the play method with a list
        // always stores port, list and position together.
        if (pendingPort == null) {
            Timber.d("playpending 0");
            return;
        }

        try {
            if (mMusicService != null) {
                Timber.d("playpending 1");
                mMusicService.playWithPortAndList(pendingPort.getPlayerPortName(), song2SongProxy(pendinglist), pendingPosition);
                // The queue is cleared only after a successful send. If the call throws, the
                // request stays queued until the next connection or disconnect.
                cleanPending();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void cleanPending() {
        pendinglist = null;
        pendingPort = null;
        // Position resets to 0 along with the other fields, so none of them outlives its request.
        pendingPosition = 0;
    }

    /**
     * Keyed by model class, so each Model type gets its own proxy, connection and callback. Values
     * are typed Object because the generic parameter differs per key.
     */
    private static final ConcurrentHashMap<Class, Object> INSTANCES = new ConcurrentHashMap<>();

    public static <Model extends IMusic> MusicPlayerProxy<Model> getInstance(Class<Model> cls) {

        // The first lookup runs without the lock. Only when it misses does the code lock and check
        // again, so concurrent first calls for one class still create a single proxy.
        Object proxy = INSTANCES.get(cls);

        if (proxy == null) {
            synchronized (INSTANCES) {
                proxy = INSTANCES.get(cls);
                if (proxy == null) {
                    proxy = new MusicPlayerProxy<Model>();
                    INSTANCES.put(cls, proxy);
                }
            }
        }

        // The unchecked cast holds because the entry for cls was created in this method as a proxy
        // for that same Model.
        return (MusicPlayerProxy<Model>) proxy;
    }

}
