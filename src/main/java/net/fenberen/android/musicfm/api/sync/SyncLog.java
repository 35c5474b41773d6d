/*
 * Turns playlist and song changes into SyncItem records and queues them for a background
 * SyncReaper to send. Each change method builds a SyncData, stamps it with a user id, the time and
 * a per-account client send version, and passes it to enqueue. Enqueue adds the item to a bounded
 * queue shared with the reaper and wakes it. The singleton constructor registers for events,
 * initialises the HTTP layer, starts the reaper and reloads the per-account version map from
 * preferences. Login and logout events switch the current user and its counter, and quit stops the
 * reaper and empties the queue.
 */
package net.fenberen.android.musicfm.api.sync;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.Lists;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fenberen.android.lib_core.module.account.event.LogoutEvent;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.util.CollectionUtils;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.api.db.RXDBAPI;
import net.fenberen.android.musicfm.api.sync.http.SyncHttpManager;
import net.fenberen.android.musicfm.api.sync.thread.SyncReaper;
import net.fenberen.android.musicfm.bean.Login;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.bean.SyncData;
import net.fenberen.android.musicfm.bean.SyncItem;
import net.fenberen.android.musicfm.bean.Tag;
import net.fenberen.android.musicfm.event.LoginForSyncEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 对外提供同步云端的API
 */
public class SyncLog {

    /**
     * Playlist action codes, stored in SyncData.status when type is ACTION_TARGET_PLAYLIST.
     */
    public static final int ACTION_PLAYLIST_ADD = 1;
    public static final int ACTION_PLAYLIST_DELETE = 2;
    public static final int ACTION_PLAYLIST_UPDATE = 3;

    /**
     * Song action codes reuse the values 1 to 3, so their meaning depends on SyncData.type.
     */
    public static final int ACTION_SONG_ADD = 1;
    public static final int ACTION_SONG_DELETE = 2;
    public static final int ACTION_SONG_REORDER = 3;
    public static final int ACTION_TARGET_SONG = 0;
    public static final int ACTION_TARGET_PLAYLIST = 1;

    public static final int ACTION_PLAYLIST_REORDER = 4; //playlist.当前用户歌单（在我喜欢歌单之前）发生排序变化时，把整个歌单的顺序同步给服务器，当前用户的全量歌单顺序
    public static final int ACTION_PLAYLIST_REORDER_FAV = 5;//playlist.当前用户喜欢的歌单发生排序变化时，把整个喜欢的歌单的顺序同步给服务器

    /**
     * Handed to SyncReaper.setBatchInterval when the reaper starts.
     */
    public static final long BATCH_INTERVAL = 10000;
    public static final int LOG_MAX_RETRY = 5;

    /**
     * When the queue holds this many items, enqueue drops the oldest before adding, so at most
     * 2000 are held.
     */
    private static final int MAX_QUEUE_SIZE = 2000;

    private static volatile boolean sStopped;

    /**
     * The same list object is given to SyncReaper; every access in this class synchronizes on the
     * list itself, which also serves as the monitor for notify.
     */
    private static final LinkedList<SyncItem> sSyncItemQueue = new LinkedList<>();
    /**
     * Shared with the reaper; stop sets it to true.
     */
    private static final AtomicBoolean sStopFlag = new AtomicBoolean();
    private static final Object sLock = new Object();
    private static volatile SyncReaper sSyncReaper;//与JAVA JVM内存模型有关，保证SyncReaper对象的引用对可见性的影响
    private static String sUserId = "";
    private static boolean sSyncEnabled = true;
    /**
     * Version of the current user, mirrored from that user's map entry; -1 means nothing has been
     * numbered yet, so the next item gets 0.
     */
    private long mClientSendVersion = -1;
    /**
     * Last version handed out for each account, persisted as JSON under CLIENT_SEND_VERSION_MAP so
     * numbering continues after a restart.
     */
    private final Map<String/*account id*/, Long> mAllClientSendVersionMap = new HashMap<>();

    /**
     * The instance, and with it the reaper thread, is created on the first getInstance call, and
     * class initialisation makes that creation thread safe.
     */
    private static final class HolderClass {
        private static final SyncLog INSTANCE = new SyncLog();
    }

    private SyncLog() {
        EventManager.registerDefaultEvent(this);
        SyncHttpManager.init();
        setupSyncReaper();
        Map<String, Long> map = JacksonUtils.readValue(Preference.getString("CLIENT_SEND_VERSION_MAP", ""), new TypeReference<Map<String, Long>>() {
        });
        // If readValue gives null for stored text that is empty or unreadable, the map starts
        // empty.
        if (map != null) {
            mAllClientSendVersionMap.putAll(map);
        }
    }

    /**
     * 更新歌单歌曲的排序
     */
    public void onSongOrderChanged(Playlist playlist, List<Song> songList) {
        // No single song is passed; onSongChanged sends the ordered ids of the whole list instead.
        onSongChanged(playlist, null, songList, SyncLog.ACTION_SONG_REORDER);
    }

    /**
     * 增删单首歌曲
     */
    public void onSongAddOrDelete(Playlist playlist, Song song, int action) {
        onSongChanged(playlist, song, null, action);
    }

    /**
     * 批量增加歌曲
     *
     * @param playlist
     * @param songList
     */
    public void onSongBatchAdd(Playlist playlist, List<Song> songList) {
        // A null or empty list queues nothing; otherwise each song becomes its own item with its
        // own version.
        if (CollectionUtils.isEmpty(songList)) {
            return;
        }
        for (Song song : songList) {
            onSongAddOrDelete(playlist, song, ACTION_SONG_ADD);
        }
    }

    private void onSongChanged(Playlist playlist, Song song, List<Song> songList, int action) {
        SyncData data = new SyncData();
        data.type = SyncLog.ACTION_TARGET_SONG;
        data.songlistId = playlist.getCurrentSonglistId();
        data.songlistName = playlist.songListName;
        data.songlistType = playlist.songListType;
        // Song details are filled only for add or delete; a reorder carries only the id list.
        if (action != SyncLog.ACTION_SONG_REORDER && song != null) {
            data.songId = song.songId;
            data.title = song.title;
            data.artist = song.artist;
            data.songUrl = song.fileUrl;
            data.coverUrl = song.coverURL;
            data.lyricUrl = song.lyricURL;
        }
        data.status = action;
        if (action == SyncLog.ACTION_SONG_REORDER) {
            List<String> songIds = new ArrayList<>();
            // A null or empty list still sends an empty songIds list.
            if (!CollectionUtils.isEmpty(songList)) {
                for (Song tmpSong : songList) {
                    songIds.add(tmpSong.songId);
                }
            }
            data.songIds = songIds;
        }
        SyncItem item = new SyncItem();
        item.data = data;
        item.dataStr = data.toString();
        item.uid = sUserId;
        item.timestamp = System.currentTimeMillis();
        // Advances the current user's counter by one and persists it before the item is queued.
        item.clientSendVersion = getAndSetClientSendVersion();
        enqueue(item);
    }

    /**
     * 创建|删除|修改歌单的排序
     *
     * @param songlistIds
     */
    public void onPlaylistOrderChanged(List<String> songlistIds, int action) {
        SyncData data = new SyncData();
        data.type = SyncLog.ACTION_TARGET_PLAYLIST;
        data.status = action;
        // The list is reversed before sending, so input [a, b, c] goes out as [c, b, a]. Other
        // actions leave both id lists unset.
        if (action == ACTION_PLAYLIST_REORDER_FAV) {
            data.favSonglistIds = Lists.reverse(songlistIds);
        } else if (action == ACTION_PLAYLIST_REORDER) {
            data.songlistIds = Lists.reverse(songlistIds);
        }
        SyncItem item = new SyncItem();
        item.data = data;
        item.dataStr = data.toString();
        item.uid = sUserId;
        item.timestamp = System.currentTimeMillis();
        item.clientSendVersion = getAndSetClientSendVersion();
        enqueue(item);
    }

    /**
     * 新增|删除|修改歌单(以指定的登陆后用户账号记录到Local DB)
     *
     * @param playlist
     * @param action
     */
    public void onPlaylistChangedWithAccount(Playlist playlist, int action, String accountId) {
        onPlaylistChanged(playlist, null, action, accountId);
    }

    /**
     * 新增|删除歌单((以当前的登陆后用户账号记录到Local DB)
     *
     * @param playlist
     * @param action
     */
    public void onPlaylistChanged(Playlist playlist, int action) {
        onPlaylistChanged(playlist, null, action, sUserId);
    }

    /**
     * 新增|修改歌单
     */
    public void onPlaylistChanged(Playlist playlist, Playlist oldPlaylist, int action) {
        onPlaylistChanged(playlist, oldPlaylist, action, sUserId);
    }

    /**
     * 新增|删除|修改歌单
     */
    public void onPlaylistChanged(Playlist playlist, Playlist oldPlaylist, int action, String uId) {
        SyncData data = new SyncData();
        data.type = SyncLog.ACTION_TARGET_PLAYLIST;
        data.songlistId = playlist.getCurrentSonglistId();
        data.songlistName = playlist.songListName;
        data.songlistType = playlist.songListType;
        data.songlistDesc = playlist.songListDesc;
        data.songlistCover = playlist.songListCover;
        data.permission = playlist.permission;
        data.status = action;
        // Tags become a list of their ids, empty when the playlist has none.
        List<Long> tagIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(playlist.tags)) {
            for (Tag tag : playlist.tags) {
                tagIds.add(tag.getId());
            }
        }
        data.tagIds = tagIds;
        // The old name is sent only for an update that actually renames; oldPlaylist.songListName
        // must be non-null here.
        if (action == ACTION_PLAYLIST_UPDATE && oldPlaylist != null && !oldPlaylist.songListName.equals(playlist.songListName)) {
            data.oldSongListName = oldPlaylist.songListName;
        }
        SyncItem item = new SyncItem();
        item.data = data;
        item.dataStr = data.toString();
        item.uid = uId;
        item.timestamp = System.currentTimeMillis();
        // Uses the counter of the given account, which may differ from the current user, so only
        // that account's numbering advances.
        item.clientSendVersion = getAndSetClientSendVersion(uId);
        enqueue(item);
    }

    public long getLastClientSendVersion() {
        return mClientSendVersion;
    }

    public boolean isHot() {
        return sSyncReaper.getHot();
    }

    /**
     * Disabling only keeps new items out of the queue; items already queued stay, and the change
     * methods still consume version numbers before enqueue drops them.
     */
    public void disableSync() {
        sSyncEnabled = false;
    }

    public void enableSync() {
        sSyncEnabled = true;
    }

    public boolean isEnabled() {
        return sSyncEnabled;
    }

    /**
     * Overwrites the current user's version and persists the map; login uses it with the server's
     * value, or with -1 before a merge.
     */
    private synchronized void resetClientSendVersion(long clientSendVersion) {
        mClientSendVersion = clientSendVersion;
        saveUserAndClientSendVersion();
    }

    /**
     * 可能在sync背景线程访问,需要考虑多线程执行顺序
     *
     * @param uid
     */
    private synchronized void onUserChanged(String uid) {
        sUserId = uid;
        if (mAllClientSendVersionMap.containsKey(uid)) {
            mClientSendVersion = mAllClientSendVersionMap.get(uid);
        } else {
            mClientSendVersion = -1;
        }
        saveUserAndClientSendVersion();
    }

    private void saveUserAndClientSendVersion() {
        saveUserAndClientSendVersion(sUserId, mClientSendVersion);
    }

    /**
     * The in-memory current version changes only when uid is the current user, so versions
     * consumed for another account leave it alone. Every call rewrites the whole map to
     * preferences.
     */
    private void saveUserAndClientSendVersion(String uid, long clientSendVersion) {
        if (StringUtils.equal(uid, sUserId)) {
            mClientSendVersion = clientSendVersion;
        }
        mAllClientSendVersionMap.put(uid, clientSendVersion);
        Preference.putString("CLIENT_SEND_VERSION_MAP", JacksonUtils.writeValueAsString(mAllClientSendVersionMap));
    }

    private long getAndSetClientSendVersion() {
        return getAndSetClientSendVersion(sUserId);
    }

    /**
     * An unseen account gets -1 + 1 = 0, and one whose entry is 4 gets 5. Being synchronized,
     * concurrent callers never receive the same number for one account.
     */
    private synchronized long getAndSetClientSendVersion(String uid) {
        long version = mAllClientSendVersionMap.containsKey(uid) ? mAllClientSendVersionMap.get(uid) : -1;
        version += 1;
        saveUserAndClientSendVersion(uid, version);
        return version;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginForSyncEvent(LoginForSyncEvent event) {
        if (!event.isValid()) {
            return;
        }
        Login login = event.login;
        // Without a user nothing changes; without userInfo the user switches but the counter keeps
        // its stored value.
        if (login.user != null) {
            onUserChanged(login.user.getUid());
            if (login.userInfo != null) {
                // On a merge, numbering restarts so the next item gets 0, and the playlist update
                // for this uid runs on the io scheduler without waiting for its result. Otherwise
                // the counter continues from the server's clientSendVersion.
                if (login.userInfo.needMergeSongList) {
                    resetClientSendVersion(-1);
                    RXDBAPI.updateAllPlaylistWithAccount(login.user.getUid())
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                } else {
                    resetClientSendVersion(login.userInfo.clientSendVersion);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLogoutEvent(LogoutEvent event) {
        // After logout, new items carry an empty uid and use the counter stored under "".
        onUserChanged("");
    }

    /**
     * Starts the reaper on the shared queue and stop flag; a failure is logged and no thread then
     * drains the queue.
     */
    private boolean setupSyncReaper() {
        try {
            sSyncReaper = new SyncReaper(sSyncItemQueue, sStopFlag);
            sSyncReaper.setBatchInterval(BATCH_INTERVAL);
            sSyncReaper.start();
        } catch (Exception e) {
            Timber.w("failed to start SyncReaper: " + e);
            return false;
        }
        return true;
    }

    /**
     * Invalid items, and every item while sync is disabled, are dropped silently.
     */
    private void enqueue(final SyncItem item) {
        if (!SyncItem.isValid(item)) {
            return;
        }

        if (!sSyncEnabled) {
            return;
        }

        synchronized (sSyncItemQueue) {
            // Polling the head drops the oldest item, so a full queue keeps the newest 2000.
            if (sSyncItemQueue.size() >= MAX_QUEUE_SIZE) {
                sSyncItemQueue.poll();
            }

            sSyncItemQueue.add(item);
            // Wakes one thread waiting on the queue monitor.
            sSyncItemQueue.notify();
        }
    }

    /**
     * Forces singleton creation, then makes uid the current user with its stored version.
     */
    public void init(String uid) {
        getInstance();
        onUserChanged(uid);
    }

    public void quit() {
        // sLock and sStopped make stop run at most once; later calls return at once, and nothing
        // here resets sStopped.
        synchronized (sLock) {
            if (sStopped) {
                return;
            }
            sStopped = true;
            if (HolderClass.INSTANCE != null) {
                HolderClass.INSTANCE.stop();
            }
        }
    }

    private void stop() {
        // The flag is set before waiters are woken, so any thread woken by notifyAll can already
        // read it as true. Pending items are discarded rather than sent.
        sStopFlag.set(true);

        synchronized (sSyncItemQueue) {
            sSyncItemQueue.clear();
            sSyncItemQueue.notifyAll();
        }
    }

    public static SyncLog getInstance() {
        return HolderClass.INSTANCE;
    }
}
