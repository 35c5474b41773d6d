/*
 * Maps each subscriber class to a ready-made list of its event-handler methods, so EventBus can
 * find those handlers in this table instead of scanning each class by reflection. The static
 * initializer fills a private map once, when the class loads, with one putIndex call per
 * subscriber. After that, getSubscriberInfo only reads the map. Each entry pairs a handler method
 * name with the event type it takes and the thread it is delivered on. The names are plain
 * strings, so renaming a listed handler or changing its parameter type must be mirrored here. The
 * table has effect only once it is passed to the EventBus builder as an index.
 */
package net.fenberen.android.musicfm.processor;

import java.util.HashMap;
import java.util.Map;

import net.fenberen.android.lib_core.module.account.event.LoginEvent;
import net.fenberen.android.lib_core.module.account.event.LogoutEvent;
import net.fenberen.android.lib_core.module.download.DownloadEvent;
import net.fenberen.android.lib_core.module.event.common.UniqueDeviceIdEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.MusicPlayerSleepEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerDataChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerIndexChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerModeChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerPortChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.change.MusicPlayerStateChangeEvent;
import net.fenberen.android.lib_core.module.musicplayer.event.error.MusicPlayerErrorEvent;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.advertise.event.RewardAdEvent;
import net.fenberen.android.musicfm.event.DBRelationRefreshEvent;
import net.fenberen.android.musicfm.event.DownloadAmountChangeEvent;
import net.fenberen.android.musicfm.event.FMRefreshSongsEvent;
import net.fenberen.android.musicfm.event.FeedbackEvent;
import net.fenberen.android.musicfm.event.LoginForSyncEvent;
import net.fenberen.android.musicfm.event.PlaylistDBRefreshEvent;
import net.fenberen.android.musicfm.event.PlaylistRefreshEvent;
import net.fenberen.android.musicfm.event.SongDBRefreshEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. A second putIndex for a class already present would
     * silently replace the earlier entry, because HashMap.put overwrites, so each class must
     * appear once with all of its handlers in one array.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Written only inside this static block and never afterwards. Class initialization
        // finishes before any caller can use the class, so every thread calling getSubscriberInfo
        // sees the complete map.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to keep checking this subscriber's superclasses for more
        // handlers. Each SubscriberMethodInfo names a handler, the event class it accepts, and its
        // delivery thread. MAIN delivers on the Android main thread whatever thread posted the
        // event.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.playlist.info.PlaylistInfoPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPlaylistDBRefreshEvent", PlaylistDBRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Several subscribers share event types. A DownloadEvent post reaches this presenter,
        // ContentSongListPresenter, ContentDownloadingListPresenter and
        // ContentRankSongListPresenter, but only those that are registered at that moment.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.song.downloaded.ContentDownloadedListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDownloadEvent", DownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSongDBRefreshEvent", SongDBRefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.immersion.ImmersionPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMusicPlayerDataChangeEvent", MusicPlayerDataChangeEvent.class, ThreadMode.MAIN),
        }));

        // ListAdEvent is the most widely shared event here. It is listed for eight classes: this
        // presenter, the search, rank-list, rank-song, discover, my-playlist-detail and
        // artist-list presenters, and ADManager.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.song.playlist.ContentPlaylistDetailListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPlaylistDBRefreshEvent", PlaylistDBRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDBRelationRefreshEvent", DBRelationRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.widget.PlayerModeBtn.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMusicPlayerModeChangeEvent", MusicPlayerModeChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.container.main.ContainerMainPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMusicPlayerErrorEvent", MusicPlayerErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicPlayerModeChangeEvent", MusicPlayerModeChangeEvent.class, ThreadMode.MAIN),
        }));

        // Four handlers for four different event types, so each post of one of these events calls
        // just one method of this presenter.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.song.ContentSongListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMusicPlayerPortChangeEvent", MusicPlayerPortChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicPlayerIndexChangeEvent", MusicPlayerIndexChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadEvent", DownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSongDBRefreshEvent", SongDBRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Worked case for LogoutEvent: one post reaches this presenter, MinePresenter and
        // PlaylistPresenter on the main thread, and SyncLog in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.profile.ContentProfilePresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginEvent", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.song.seach.ContentSearchSongListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.song.downloading.ContentDownloadingListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDownloadEvent", DownloadEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.fm.FMPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFMRefreshSongsEvent", FMRefreshSongsEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.rank.RankListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.root.main.RootMainPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMusicPlayerStateChangeEvent", MusicPlayerStateChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.song.rank.ContentRankSongListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadEvent", DownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSongDBRefreshEvent", SongDBRefreshEvent.class, ThreadMode.MAIN),
        }));

        // Largest entry, with five handlers. MusicPlayerSleepEvent is also listed for
        // SleepPresenter, so one sleep post can update both presenters.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.mine.MinePresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginEvent", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRewardAdEvent", RewardAdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadAmountChangeEvent", DownloadAmountChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicPlayerSleepEvent", MusicPlayerSleepEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.feedback.ContentFeedbackListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onFeedbackEvent", FeedbackEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.dialog.playlist.DialogPlaylistPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPlaylistDBRefreshEvent", PlaylistDBRefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.playlist.edit.PlaylistEditPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onPlaylistDBRefreshEvent", PlaylistDBRefreshEvent.class, ThreadMode.MAIN),
        }));

        // BACKGROUND mode: when the event is posted from the main thread, EventBus runs this
        // handler on a background thread; when it is posted from any other thread, the handler
        // runs directly on that posting thread. Either way it may block without stalling the UI.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.config.OptConfigManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onUniqueDeviceIdEvent", UniqueDeviceIdEvent.class, ThreadMode.BACKGROUND),
        }));

        // Both SyncLog handlers use BACKGROUND mode, while the presenters take the same
        // LogoutEvent in MAIN mode. One logout post therefore fans out across threads, and no
        // order between these deliveries is fixed here.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.api.sync.SyncLog.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginForSyncEvent", LoginForSyncEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.BACKGROUND),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.playlist.PlaylistPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginEvent", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlaylistDBRefreshEvent", PlaylistDBRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlaylistRefreshEvent", PlaylistRefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.discover.DiscoverPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.song.playlist.my.ContentMyPlaylistDetailListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.child.sleep.SleepPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMusicPlayerSleepEvent", MusicPlayerSleepEvent.class, ThreadMode.MAIN),
        }));

        // ADManager mixes modes: ListAdEvent is delivered on the main thread, and
        // UniqueDeviceIdEvent in BACKGROUND mode, the same as OptConfigManager's handler for that
        // event.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.advertise.ADManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUniqueDeviceIdEvent", UniqueDeviceIdEvent.class, ThreadMode.BACKGROUND),
        }));

        // Indexed under the base class itself. A registered subclass has no entry of its own, but
        // when EventBus walks up to this class it still picks up these five handlers.
        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.base.player.BasePlayerPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMusicPlayerPortChangeEvent", MusicPlayerPortChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicPlayerStateChangeEvent", MusicPlayerStateChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicPlayerModeChangeEvent", MusicPlayerModeChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicPlayerIndexChangeEvent", MusicPlayerIndexChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDBRelationRefreshEvent", DBRelationRefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(net.fenberen.android.musicfm.page.content.list.artist.ContentArtistListPresenter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onListAdEvent", ListAdEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Takes the key from the class the SimpleSubscriberInfo was built with, so that class is the
     * one lookups must match exactly.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus calls this for each class it inspects while registering a subscriber. A null result
     * means this index has no entry for that class, and EventBus then finds that class's handlers
     * by reflection instead.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Exact-class lookup: a subclass of a listed class gets null here and is matched only when
        // EventBus reaches the listed superclass.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return the map result unchanged, so any class not listed above yields
        // null.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
