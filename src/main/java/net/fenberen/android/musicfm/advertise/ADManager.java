/*
 * Central singleton that picks the ad network and unit ID for banners, interstitials, hot-start
 * interstitials, rewarded videos and seven in-list ad slots, driven by an ad strategy JSON cached
 * in preferences. Construction runs init(), which subscribes to events, builds one ListAdManager
 * per list type, copies the cached strategy into per-format fields and preloads a rewarded video.
 * Server fetches only write the strategy back to preferences, so new values reach the fields the
 * next time init() reads them. Each network config must pass a double-MD5 checkId test before use;
 * failing banners and interstitials fall back to AdMob IDs from string resources, and rewarded
 * video is disabled. Failed list-ad loads come back as ListAdEvents and are handed to the matching
 * ListAdManager.
 */
package net.fenberen.android.musicfm.advertise;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.SparseArray;

import com.android.volley.error.VolleyError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.module.config.app.AppConfig;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.common.UniqueDeviceIdEvent;
import net.fenberen.android.lib_core.module.musicplayer.MusicPlayer;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.MD5Utils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.admob.AdMobAdView;
import net.fenberen.android.musicfm.advertise.admob.AdMobInterstitialAd;
import net.fenberen.android.musicfm.advertise.bean.AdSdkConfig;
import net.fenberen.android.musicfm.advertise.bean.AdSplashConfig;
import net.fenberen.android.musicfm.advertise.bean.Admob;
import net.fenberen.android.musicfm.advertise.bean.AdvertiseStrategy;
import net.fenberen.android.musicfm.advertise.bean.Banner;
import net.fenberen.android.musicfm.advertise.bean.DownloadInfo;
import net.fenberen.android.musicfm.advertise.bean.Facebook;
import net.fenberen.android.musicfm.advertise.bean.Flop;
import net.fenberen.android.musicfm.advertise.bean.Interstitial;
import net.fenberen.android.musicfm.advertise.bean.ListAdConfig;
import net.fenberen.android.musicfm.advertise.bean.Mobvista;
import net.fenberen.android.musicfm.advertise.bean.RewardInfo;
import net.fenberen.android.musicfm.advertise.bean.RewardedVideo;
import net.fenberen.android.musicfm.advertise.bean.SourceInfo;
import net.fenberen.android.musicfm.advertise.event.ListAdEvent;
import net.fenberen.android.musicfm.advertise.event.RewardAdEvent;
import net.fenberen.android.musicfm.advertise.facebook.FacebookAdView;
import net.fenberen.android.musicfm.advertise.facebook.FacebookInterstitialAd;
import net.fenberen.android.musicfm.advertise.interfaces.IAdView;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;
import net.fenberen.android.musicfm.advertise.listad.ListAdManager;
import net.fenberen.android.musicfm.advertise.mobvista.MobvistaInterstitialAd;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.download.SongDownloader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ADManager {
    /**
     * List slot identifiers; each value is passed to one ListAdManager's constructor and compared
     * with ListAdEvent.listType in onListAdEvent to route a failure back to that manager.
     */
    public static final int LIST_AD_TYPE_RANK = 0;
    public static final int LIST_AD_TYPE_SEARCH = 1;
    public static final int LIST_AD_TYPE_RANK_DETAIL = 2;
    public static final int LIST_AD_TYPE_MY_MUSIC = 3;
    public static final int LIST_AD_TYPE_DISCOVER_LIST = 4;
    public static final int LIST_AD_TYPE_TOP_ARTIST = 5;
    public static final int LIST_AD_TYPE_ONLINE_LIST = 6;
    /**
     * Used in every tryRefresh*ListAd method as 1800 * 1000 = 1,800,000 ms, so each list slot
     * starts a load at most once per half hour.
     */
    public static final long REFRESH_INTERVAL_SECONDS = 1800; //list广告刷新时间间隔
    /**
     * Network codes matched against AdSdkConfig.sourceType; a code with no case in the switch
     * statements below makes a config invalid or selects the default AdMob unit.
     */
    public static final int SDK_SOURCE_TYPE_ADMOB = 5;
    public static final int SDK_SOURCE_TYPE_INMOBI = 6;
    public static final int SDK_SOURCE_TYPE_FACEBOOK = 8;
    public static final int SDK_SOURCE_TYPE_MOBVISTA = 9;

    /**
     * Last load start in ms for each list slot; zero lets the first tryRefresh call for a slot
     * load at once, and init() resets all seven to zero.
     */
    public long mLastSearchRefreshTimestamp = 0;
    public long mLastRankRefreshTimestamp = 0;
    public long mLastRankDetailRefreshTimestamp = 0;
    public long mLastMyMusicRefreshTimestamp = 0;
    public long mLastDiscoverListRefreshTimestamp = 0;
    public long mLastOnlineListRefreshTimestamp = 0;
    public long mLastTopArtistRefreshTimestamp = 0;
    /**
     * Wall-clock ms when the last server fetch started; reload() measures mMinFetchInterval from
     * it.
     */
    private long mLoadTime;
    /**
     * Minimum ms between fetches in reload(); when no cached JSON exists it keeps its previous
     * value, which is 0 on the first init, so every reload() then fetches.
     */
    private long mMinFetchInterval;
    private AdvertiseStrategy mAdvertiseStrategy;
    private Interstitial mInterstitial;
    private RewardedVideo mRewardedVideo;
    private Banner mBanner;
    private Flop mFlop;
    private ListAdConfig mRank;
    private ListAdConfig mRankDetail;
    private ListAdConfig mSearch;
    private ListAdConfig mMyMusic;
    private ListAdConfig mDiscoverList;
    private ListAdConfig mOnlineList;
    private ListAdConfig mTopArtist;
    /**
     * Every banner handed out or registered, keyed by view ID, so hideAds() and showAds() reach
     * all of them; a later view with the same ID replaces the earlier entry.
     */
    private SparseArray<IAdView> mAdViews;
    private ListAdManager mSearchListAdManager;
    private ListAdManager mRankListAdManager;
    private ListAdManager mRankDetailListAdManager;
    private ListAdManager mMyMusicListAdManager;
    private ListAdManager mDiscoverListListAdManager;
    private ListAdManager mOnlineListListAdManager;
    private ListAdManager mTopArtistListAdManager;
    private long mSplashShowTime;
    /**
     * Seconds spent away between the last onHotStartInterstitialAdPause() and
     * onHotStartInterstitialAdResume(); 0 until the first resume.
     */
    private long mHotStartInterstitialStopTime;
    private long mHotStartInterstitialInterval;
    private AdSplashConfig mAdSplashConfig;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Set while the rewarded-video prompt is up so further calls to showRewardedVideoAdDialog()
     * return early; volatile so writes from the dialog's click handlers are visible to any calling
     * thread.
     */
    private volatile boolean mRewardedVideoDialogShow = false;

    /**
     * Private so only HolderClass creates the instance, which runs init() once on the first
     * getInstance().
     */
    private ADManager() {
        init();
    }

    /**
     * Builds or rebuilds all state. The list managers must exist before loadAdConfigFromClient(),
     * which hands each one its ListAdConfig, and the rewarded preload comes last because it needs
     * mRewardedVideo.
     */
    private void init() {
        mLastSearchRefreshTimestamp = 0;
        mLastRankRefreshTimestamp = 0;
        mLastRankDetailRefreshTimestamp = 0;
        mLastMyMusicRefreshTimestamp = 0;
        mLastDiscoverListRefreshTimestamp = 0;
        mLastOnlineListRefreshTimestamp = 0;
        mLastTopArtistRefreshTimestamp = 0;

        // Registration lets onListAdEvent and onUniqueDeviceIdEvent receive events; forceReload()
        // runs this again on the same object.
        EventManager.registerDefaultEvent(this);
        mAdViews = new SparseArray<>();
        mSearchListAdManager = new ListAdManager(LIST_AD_TYPE_SEARCH);
        mDiscoverListListAdManager = new ListAdManager(LIST_AD_TYPE_DISCOVER_LIST);
        mOnlineListListAdManager = new ListAdManager(LIST_AD_TYPE_ONLINE_LIST);
        mMyMusicListAdManager = new ListAdManager(LIST_AD_TYPE_MY_MUSIC);
        mRankDetailListAdManager = new ListAdManager(LIST_AD_TYPE_RANK_DETAIL);
        mTopArtistListAdManager = new ListAdManager(LIST_AD_TYPE_TOP_ARTIST);
        mRankListAdManager = new ListAdManager(LIST_AD_TYPE_RANK);
        refreshSplashShowTime();
        loadAdConfigFromClient();
        tryRefreshRewardedVideoAd();
    }

    /**
     * Rebuilds everything from the cached strategy, then fetches unconditionally; the fetched
     * strategy lands in preferences only, so the fields keep the previously cached values until
     * init() runs again.
     */
    public void forceReload() {
        init();
        loadAdConfigFromServer();
    }

    /**
     * Throttled fetch: does nothing on first launch, cancels in-flight requests tagged with this
     * singleton, then fetches only when more than mMinFetchInterval ms have passed since the last
     * fetch began. Example: interval 3,600,000 ms and a fetch started 10 minutes ago gives
     * 600,000, so no fetch.
     */
    public void reload() {
        if (AppConfig.isFirstLaunch) {
            return;
        }

        //取消之前的请求
        HttpManager.cancelRequest(ADManager.getInstance());

        // mLoadTime starts at 0, so the difference is the full epoch time and the first call after
        // startup fetches.
        if (System.currentTimeMillis() - mLoadTime > mMinFetchInterval) {
            loadAdConfigFromServer();
        }
    }

    /**
     * Reads the JSON cached under "AdConfig", copies each format section into its field and pushes
     * each list section into its ListAdManager. With no cached JSON nothing changes; JSON that
     * parses to null sets a 4-hour interval (14,400,000 ms) and leaves the format fields as they
     * were.
     */
    private void loadAdConfigFromClient() {
        String json = Preference.getString("AdConfig", null);
        if (json != null) {
            mAdvertiseStrategy = JacksonUtils.readValue(json, AdvertiseStrategy.class);
            if (mAdvertiseStrategy != null) {
                // Converted from seconds to ms, e.g. 3600 becomes 3,600,000.
                mMinFetchInterval = mAdvertiseStrategy.minFetchInterval * 1000;
                mInterstitial = mAdvertiseStrategy.interstitial;
                mAdSplashConfig = mAdvertiseStrategy.adSplashConfig;
                Log.i("mAdSplashConfig", "mAdSplashConfig -> " + mAdSplashConfig);
                mRewardedVideo = mAdvertiseStrategy.rewardedVideo;
                mBanner = mAdvertiseStrategy.banner;
                mFlop = mAdvertiseStrategy.flop;
                mRank = mAdvertiseStrategy.rank;
                mRankDetail = mAdvertiseStrategy.rankDetail;
                mSearch = mAdvertiseStrategy.search;
                mMyMusic = mAdvertiseStrategy.myMusic;
                mDiscoverList = mAdvertiseStrategy.discoverList;
                mOnlineList = mAdvertiseStrategy.onlineList;
                mTopArtist = mAdvertiseStrategy.topArtist;

                mSearchListAdManager.setListAdConfig(mSearch);
                mRankListAdManager.setListAdConfig(mRank);
                mRankDetailListAdManager.setListAdConfig(mRankDetail);
                mMyMusicListAdManager.setListAdConfig(mMyMusic);
                mDiscoverListListAdManager.setListAdConfig(mDiscoverList);
                mOnlineListListAdManager.setListAdConfig(mOnlineList);
                mTopArtistListAdManager.setListAdConfig(mTopArtist);
            } else {
                Timber.d("from sp : ad config is null");
                mMinFetchInterval = 4 * 60 * 60 * 1000L;
            }
        }
    }

    /**
     * mLoadTime is stamped before sending, so reload() throttles from the request start rather
     * than its reply; the singleton tag lets reload() cancel the request.
     */
    private void loadAdConfigFromServer() {
        mLoadTime = System.currentTimeMillis();
        FMHttpAPI.requestAdvertise(ADManager.getInstance(), new ResponseListener<AdvertiseStrategy>() {
            @Override
            public void onSuccess(AdvertiseStrategy response) {
                // Only persists the response; the fields are refreshed from it by the next
                // loadAdConfigFromClient() call.
                saveAdConfig(response);
            }

            @Override
            public void onFailure(VolleyError error) {
                // Failures are only logged; the cached strategy stays in use and mLoadTime stays
                // set, so reload() waits a full interval before retrying.
                Timber.d(error.toString());
            }
        });
    }

    /**
     * Writes under the same "AdConfig" key that loadAdConfigFromClient() reads.
     */
    private void saveAdConfig(AdvertiseStrategy strategy) {
        Preference.putString("AdConfig", JacksonUtils.writeValueAsString(strategy));
    }

    /**
     * All seven tryRefresh*ListAd methods follow this pattern: skip if the slot's last load began
     * under 1,800,000 ms ago, else stamp now and start loading. The stamp comes before
     * loadBegin(), so a load that later fails still blocks retries; calls at t and t + 20 minutes
     * load only once.
     */
    public void tryRefreshSearchListAd(Context context) {
        if (mSearchListAdManager == null) {
            return;
        }
        long timeNow = System.currentTimeMillis();
        if ((timeNow - mLastSearchRefreshTimestamp) < (REFRESH_INTERVAL_SECONDS * 1000)) {
            return;
        }
        mLastSearchRefreshTimestamp = timeNow;
        mSearchListAdManager.loadBegin(context);
    }

    public void tryRefreshRankListAd(Context context) {
        if (mRankListAdManager == null) {
            return;
        }
        long timeNow = System.currentTimeMillis();
        if ((timeNow - mLastRankRefreshTimestamp) < (REFRESH_INTERVAL_SECONDS * 1000)) {
            return;
        }
        mLastRankRefreshTimestamp = timeNow;
        mRankListAdManager.loadBegin(context);
    }

    public void tryRefreshRankDetailListAd(Context context) {
        if (mRankDetailListAdManager == null) {
            return;
        }
        long timeNow = System.currentTimeMillis();
        if ((timeNow - mLastRankDetailRefreshTimestamp) < (REFRESH_INTERVAL_SECONDS * 1000)) {
            return;
        }
        mLastRankDetailRefreshTimestamp = timeNow;
        mRankDetailListAdManager.loadBegin(context);
    }

    public void tryRefreshMyMusicListAd(Context context) {
        if (mMyMusicListAdManager == null) {
            return;
        }
        long timeNow = System.currentTimeMillis();
        if ((timeNow - mLastMyMusicRefreshTimestamp) < (REFRESH_INTERVAL_SECONDS * 1000)) {
            return;
        }
        mLastMyMusicRefreshTimestamp = timeNow;
        mMyMusicListAdManager.loadBegin(context);
    }

    public void tryRefreshDiscoverListListAd(Context context) {
        if (mDiscoverListListAdManager == null) {
            return;
        }
        long timeNow = System.currentTimeMillis();
        if ((timeNow - mLastDiscoverListRefreshTimestamp) < (REFRESH_INTERVAL_SECONDS * 1000)) {
            return;
        }
        mLastDiscoverListRefreshTimestamp = timeNow;
        mDiscoverListListAdManager.loadBegin(context);
    }

    public void tryRefreshOnlineListListAd(Context context) {
        if (mOnlineListListAdManager == null) {
            return;
        }

        long timeNow = System.currentTimeMillis();
        if ((timeNow - mLastOnlineListRefreshTimestamp) < (REFRESH_INTERVAL_SECONDS * 1000)) {
            return;
        }
        mLastOnlineListRefreshTimestamp = timeNow;
        mOnlineListListAdManager.loadBegin(context);
    }

    public void tryRefreshTopArtistListAd(Context context) {
        if (mTopArtistListAdManager == null) {
            return;
        }
        long timeNow = System.currentTimeMillis();
        if ((timeNow - mLastTopArtistRefreshTimestamp) < (REFRESH_INTERVAL_SECONDS * 1000)) {
            return;
        }
        mLastTopArtistRefreshTimestamp = timeNow;
        mTopArtistListAdManager.loadBegin(context);
    }

    /**
     * Returns a new AdMob or Facebook banner per the config, or an AdMob banner with the resource
     * ID when the config is missing or fails its checks. Each view is stored in mAdViews so
     * hideAds() and showAds() affect it.
     */
    public IAdView getBannerView(Context context) {
        if (bannerAdIsValid()) {
            AdSdkConfig sdk = mBanner.sdk;
            switch (sdk.sourceType) {
                case SDK_SOURCE_TYPE_ADMOB:
                    AdMobAdView admobAdView = new AdMobAdView(context, sdk.sourceInfo.admob.id);
                    mAdViews.put(admobAdView.getId(), admobAdView);
                    return admobAdView;
                case SDK_SOURCE_TYPE_FACEBOOK:
                    FacebookAdView adView = new FacebookAdView(context, sdk.sourceInfo.facebook.id);
                    mAdViews.put(adView.getId(), adView);
                    return adView;
            }
        }

        AdMobAdView admobAdView = new AdMobAdView(context, getDefaultBannerAdId());
        mAdViews.put(admobAdView.getId(), admobAdView);
        return admobAdView;
    }

    /**
     * True only when banner, sdk and sourceInfo are present and the chosen network's checkId
     * equals the MD5 of the upper-cased MD5 of its id followed by "fm", upper-cased again. Source
     * types other than AdMob and Facebook give false.
     */
    private boolean bannerAdIsValid() {
        if (mBanner == null) {
            return false;
        }

        AdSdkConfig sdk = mBanner.sdk;
        if (sdk == null) {
            return false;
        }

        SourceInfo sourceInfo = sdk.sourceInfo;
        if (sourceInfo == null) {
            return false;
        }

        Timber.d("Banner.sdk.sourceType = %s", sdk.sourceType);

        // An AdMob config without AdMob info falls back to the Facebook check
        switch (sdk.sourceType) {
            case SDK_SOURCE_TYPE_ADMOB:
                Admob admob = sourceInfo.admob;
                if (admob != null) {
                    String md5 = MD5Utils.md5ToString(MD5Utils.md5ToString(admob.id + "fm").toUpperCase()).toUpperCase();
                    return md5.equals(admob.checkId);
                }
            case SDK_SOURCE_TYPE_FACEBOOK:
                Facebook facebook = sourceInfo.facebook;
                if (facebook != null) {
                    String md5 = MD5Utils.md5ToString(MD5Utils.md5ToString(facebook.id + "fm").toUpperCase()).toUpperCase();
                    return md5.equals(facebook.checkId);
                }
        }
        return false;
    }

    /**
     * Fallback AdMob banner unit ID from string resources, used whenever the configured banner is
     * rejected.
     */
    private String getDefaultBannerAdId() {
        return ResUtils.getString(R.string.admob_ad_id_banner);
    }

    /**
     * Lets views created elsewhere join the hide/show broadcast; an equal ID replaces the earlier
     * entry.
     */
    public void registerAdView(IAdView adView) {
        mAdViews.put(adView.getId(), adView);
    }

    /**
     * Walks the registry by index; keyAt(i) then get(key) yields the value at index i, and null
     * values are skipped.
     */
    public void hideAds() {
        for (int i = 0; i < mAdViews.size(); i++) {
            // Get the object by the key.
            int key = mAdViews.keyAt(i);
            IAdView adView = mAdViews.get(key);
            if (adView != null) {
                adView.hide();
            }
        }
    }

    /**
     * Counterpart of hideAds(), calling show() on every registered view.
     */
    public void showAds() {
        for (int i = 0; i < mAdViews.size(); i++) {
            // Get the object by the key.
            int key = mAdViews.keyAt(i);
            IAdView adView = mAdViews.get(key);
            if (adView != null) {
                adView.show();
            }
        }
    }

    /**
     * Validates the configured interstitial first; any failed check yields the default AdMob
     * interstitial.
     */
    public IInterstitialAd getInterstitialAd(Context context) {
        if (interstitialAdIsValid()) {
            return getInterstitialAd(mInterstitial.sdk, context);
        }

        return new AdMobInterstitialAd(context, getDefaultInterstitialAdId());
    }

    /**
     * Null sdk or sourceInfo and unknown source types all map to the default AdMob interstitial.
     * It does not test checkId itself: getInterstitialAd(Context) checks before calling it,
     * getHotStartInterstitialAd does not.
     */
    private IInterstitialAd getInterstitialAd(AdSdkConfig sdk, Context context) {
        if (sdk == null || sdk.sourceInfo == null) {
            return new AdMobInterstitialAd(context, getDefaultInterstitialAdId());
        }

        Timber.d("Interstitial.sdk.sourceType = %s", sdk.sourceType);

        switch (sdk.sourceType) {
            case SDK_SOURCE_TYPE_ADMOB:
                return new AdMobInterstitialAd(context, sdk.sourceInfo.admob.id);
            case SDK_SOURCE_TYPE_FACEBOOK:
                return new FacebookInterstitialAd(context, sdk.sourceInfo.facebook.id);
            case SDK_SOURCE_TYPE_MOBVISTA:
                return new MobvistaInterstitialAd(context, sdk.sourceInfo.mobvista.id);
        }
        return new AdMobInterstitialAd(context, getDefaultInterstitialAdId());
    }

    private boolean interstitialAdIsValid() {
        if (mInterstitial == null) {
            return false;
        }

        AdSdkConfig sdk = mInterstitial.sdk;
        return sdkConfigIsValid(sdk);
    }

    private boolean sdkConfigIsValid(AdSdkConfig sdk) {
        if (sdk == null) {
            return false;
        }

        return sourceInfoIsValid(sdk.sourceInfo, sdk.sourceType);
    }

    /**
     * checkId test shared by the interstitial, hot-start and rewarded-video paths; unlike
     * bannerAdIsValid it also covers Mobvista. A source type with no case, or a Mobvista type
     * without mobvista info, returns false.
     */
    private boolean sourceInfoIsValid(SourceInfo sourceInfo, int sdkSourceType) {
        if (sourceInfo == null) {
            return false;
        }

        // Missing info for the given source falls through to the next source's check
        switch (sdkSourceType) {
            case SDK_SOURCE_TYPE_ADMOB:
                Admob admob = sourceInfo.admob;
                if (admob != null) {
                    String md5 = MD5Utils.md5ToString(MD5Utils.md5ToString(admob.id + "fm").toUpperCase()).toUpperCase();
                    return md5.equals(admob.checkId);
                }
            case SDK_SOURCE_TYPE_FACEBOOK:
                Facebook facebook = sourceInfo.facebook;
                if (facebook != null) {
                    String md5 = MD5Utils.md5ToString(MD5Utils.md5ToString(facebook.id + "fm").toUpperCase()).toUpperCase();
                    return md5.equals(facebook.checkId);
                }
            case SDK_SOURCE_TYPE_MOBVISTA:
                Mobvista mobvista = sourceInfo.mobvista;
                if (mobvista != null) {
                    String md5 = MD5Utils.md5ToString(MD5Utils.md5ToString(mobvista.id + "fm").toUpperCase()).toUpperCase();
                    return md5.equals(mobvista.checkId);
                }
        }
        return false;
    }

    /**
     * Fallback AdMob interstitial unit ID from string resources.
     */
    private String getDefaultInterstitialAdId() {
        return ResUtils.getString(R.string.admob_ad_id_interstitial);
    }

    /**
     * Returns the manager init() created; forceReload() replaces it, so a caller holding an old
     * reference keeps the old manager.
     */
    public ListAdManager getSearchListAdManager() {
        return mSearchListAdManager;
    }

    public ListAdManager getRankListAdManager() {
        return mRankListAdManager;
    }

    public ListAdManager getRankDetailListAdManager() {
        return mRankDetailListAdManager;
    }

    public ListAdManager getMyMusicListAdManager() {
        return mMyMusicListAdManager;
    }

    public ListAdManager getDiscoverListListAdManager() {
        return mDiscoverListListAdManager;
    }

    public ListAdManager getOnlineListListAdManager() {
        return mOnlineListListAdManager;
    }

    public ListAdManager getTopArtistListAdManager() {
        return mTopArtistListAdManager;
    }

    /**
     * Runs on the main thread. Successful loads are ignored; a failure is routed by listType to
     * its ListAdManager, which gets the failed ad's id and queue positions through loadNext. A
     * listType matching none of the seven constants is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListAdEvent(ListAdEvent listAdEvent) {
        if (listAdEvent.success) {
            return;
        }

        if (listAdEvent.listType == LIST_AD_TYPE_SEARCH) {
            if (mSearchListAdManager != null) {
                mSearchListAdManager.loadNext(listAdEvent.id, listAdEvent.queue_index, listAdEvent.queue_item_index);
            }
        } else if (listAdEvent.listType == LIST_AD_TYPE_RANK) {
            if (mRankListAdManager != null) {
                mRankListAdManager.loadNext(listAdEvent.id, listAdEvent.queue_index, listAdEvent.queue_item_index);
            }
        } else if (listAdEvent.listType == LIST_AD_TYPE_RANK_DETAIL) {
            if (mRankDetailListAdManager != null) {
                mRankDetailListAdManager.loadNext(listAdEvent.id, listAdEvent.queue_index, listAdEvent.queue_item_index);
            }
        } else if (listAdEvent.listType == LIST_AD_TYPE_MY_MUSIC) {
            if (mMyMusicListAdManager != null) {
                mMyMusicListAdManager.loadNext(listAdEvent.id, listAdEvent.queue_index, listAdEvent.queue_item_index);
            }
        } else if (listAdEvent.listType == LIST_AD_TYPE_DISCOVER_LIST) {
            if (mDiscoverListListAdManager != null) {
                mDiscoverListListAdManager.loadNext(listAdEvent.id, listAdEvent.queue_index, listAdEvent.queue_item_index);
            }
        } else if (listAdEvent.listType == LIST_AD_TYPE_TOP_ARTIST) {
            if (mTopArtistListAdManager != null) {
                mTopArtistListAdManager.loadNext(listAdEvent.id, listAdEvent.queue_index, listAdEvent.queue_item_index);
            }
        } else if (listAdEvent.listType == LIST_AD_TYPE_ONLINE_LIST) {
            if (mOnlineListListAdManager != null) {
                mOnlineListListAdManager.loadNext(listAdEvent.id, listAdEvent.queue_index, listAdEvent.queue_item_index);
            }
        }
    }

    /**
     * Delivered on a background thread; a device ID event triggers a fetch without reload()'s
     * first-launch and interval checks.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUniqueDeviceIdEvent(UniqueDeviceIdEvent event) {
        loadAdConfigFromServer();
    }

    /**
     * Holder idiom: the JVM initializes HolderClass, and so the single instance, on the first
     * call, and class initialization is thread-safe.
     */
    public static ADManager getInstance() {
        return HolderClass.INSTANCE;
    }

    private static final class HolderClass {
        private static final ADManager INSTANCE = new ADManager();
    }

    /**
     * Stores the current time, which canShowHotStartInterstitialAd()
     * measures from. init() sets it, so the first hot-start ad waits a full minRefreshInterval.
     */
    public void refreshSplashShowTime() {
        mSplashShowTime = System.currentTimeMillis();
    }

    /**
     * Marks when the app went to the background; paired with onHotStartInterstitialAdResume().
     */
    public void onHotStartInterstitialAdPause() {
        mHotStartInterstitialStopTime = System.currentTimeMillis();
    }

    /**
     * Integer division gives whole seconds, e.g. 45,900 ms becomes 45. Resuming without a prior
     * pause measures from 0 and yields the full epoch seconds.
     */
    public void onHotStartInterstitialAdResume() {
        long time = System.currentTimeMillis();
        mHotStartInterstitialInterval = (time - mHotStartInterstitialStopTime) / 1000;
    }

    /**
     * Checks only that a hot-start config exists and passes the checkId test, without the timing
     * rules canShowHotStartInterstitialAd() adds.
     */
    public boolean canLoadHotStartInterstitialAd() {
        AdSplashConfig config = mAdSplashConfig;
        if (config == null) {
            return false;
        }

        AdSdkConfig sdk = config.sdk;
        if (sdk == null) {
            return false;
        }

        return sdkConfigIsValid(sdk);
    }

    /**
     * Needs a config, time away strictly above backMinInterval (compared in seconds: 45 > 30
     * passes, 30 does not), a valid sdk, and enough time since the splash stamp.
     */
    public boolean canShowHotStartInterstitialAd() {
        AdSplashConfig config = mAdSplashConfig;
        if (config == null) {
            return false;
        }

        // The interval is 0 until the first resume, so with a non-negative backMinInterval no
        // hot-start ad shows before then.
        if (mHotStartInterstitialInterval <= mAdSplashConfig.backMinInterval) {
            return false;
        }

        AdSdkConfig sdk = config.sdk;
        if (sdk == null) {
            return false;
        }

        if (!sdkConfigIsValid(sdk)) {
            return false;
        }

        // minRefreshInterval is in seconds and the product is int, so it holds only below
        // 2,147,484 seconds. For example, 300 gives 300,000 ms that must pass after the last
        // refreshSplashShowTime() stamp.
        int minRefreshIntervalMs = sdk.minRefreshInterval * 1000;
        return System.currentTimeMillis() - mSplashShowTime > minRefreshIntervalMs;
    }

    /**
     * A null config gives the default AdMob interstitial; otherwise the overload chooses by
     * sdk.sourceType, with its own defaults for null or unknown values.
     */
    public IInterstitialAd getHotStartInterstitialAd(Context context) {
        AdSplashConfig config = mAdSplashConfig;
        if (config == null) {
            return new AdMobInterstitialAd(context, getDefaultInterstitialAdId());
        }

        return getInterstitialAd(config.sdk, context);
    }

    /**
     * Sets the Mobile Ads mute flag and app volume together: muted means volume 0, unmuted
     * restores 0.75.
     */
    public void setMuted(boolean muted) {
        if (muted) {
            MobileAds.setAppMuted(true);
            MobileAds.setAppVolume(0f);
        } else {
            MobileAds.setAppMuted(false);
            MobileAds.setAppVolume(0.75f);
        }
    }

    /**
     * Rewarded video is AdMob-only: it needs a rewarded section, a non-empty placementQueue
     * containing code 5, and source info passing sourceInfoIsValid for the AdMob type. The
     * autoboxed 5 matches an Integer 5 in the list through equals().
     */
    public boolean isRewardedVideoAdEnable() {
        RewardedVideo rewardedVideo = mRewardedVideo;
        if (rewardedVideo == null) {
            return false;
        }

        ArrayList<Integer> placementQueue = rewardedVideo.placementQueue;
        if (placementQueue == null || placementQueue.isEmpty()) {
            return false;
        }

        SourceInfo sourceInfo = rewardedVideo.sourceInfo;
        if (sourceInfo == null) {
            return false;
        }

        if (!placementQueue.contains(SDK_SOURCE_TYPE_ADMOB)) {
            return false;
        }

        if (!sourceInfoIsValid(sourceInfo, SDK_SOURCE_TYPE_ADMOB)) {
            return false;
        }

        return true;
    }

    /**
     * The shared rewarded instance is created only after the config check passes.
     */
    public boolean isRewardedVideoAdLoaded() {
        if (!isRewardedVideoAdEnable()) {
            return false;
        }

        RewardedVideoAd rewardedVideoAd = getRewardedVideoAd();
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    /**
     * Shows one non-cancelable prompt at a time offering a rewarded video. No prompt appears
     * without rewardInfo or with a negative onceCredit; a null message becomes the resource text
     * formatted with onceCredit, e.g. 3.
     */
    public void showRewardedVideoAdDialog(String message, DialogInterface.OnClickListener onClickListener) {
        if (mRewardedVideoDialogShow)
            return;
        if (mRewardedVideo == null)
            return;
        RewardInfo rewardInfo = mRewardedVideo.rewardInfo;
        if (rewardInfo == null)
            return;
        if (rewardInfo.onceCredit < 0)
            return;
        if (message == null) {
            RewardInfo temp = ADManager.getInstance().getRewardedVideoAdRewardInfo();
            // temp is the same rewardInfo checked above, so maxCount is its onceCredit here.
            int maxCount = temp != null ? temp.onceCredit : 0;
            message = String.format(ResUtils.getString(R.string.Tip_VideoAdAcquireMoreDownloadsContent), maxCount);
        }
        // Set before the dialog is built so re-entrant calls return early; both buttons clear it.
        mRewardedVideoDialogShow = true;
        // The dialog attaches to the most recently created activity from Framework, not to a
        // passed Context.
        new AlertDialog.Builder(Framework.getApp().getLastCreatedBaseActivity())
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.Common_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cleared first so a new prompt is possible even when no ad can be shown.
                        mRewardedVideoDialogShow = false;
                        final RewardedVideoAd ad = getRewardedVideoAd();
                        // Only an already loaded ad is shown; otherwise a toast appears and no
                        // load is started here.
                        if (ad.isLoaded()) {
                            // The listener is set on the shared instance and stays there, so later
                            // loads started by tryRefreshRewardedVideoAd() also report through it.
                            ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                                // rewarded records whether onRewarded fired during this viewing;
                                // beforePlay whether music was playing when the ad opened.
                                boolean rewarded = false;
                                boolean beforePlay = false;
                                @Override
                                public void onRewardedVideoAdLoaded() {
                                    ST.onEvent("reward_video_ad", "reward_load_loaded_admob");
                                    // Posts the current loaded state as a RewardAdEvent.
                                    EventManager.postDefaultEvent(new RewardAdEvent(ad.isLoaded()));
                                }

                                @Override
                                public void onRewardedVideoAdOpened() {
                                    // Reset at open so a reward from an earlier viewing does not
                                    // carry over; music is paused and later resumed on close only
                                    // if it had been playing.
                                    rewarded = false;
                                    beforePlay = MusicPlayer.getInstance().isPlaying();
                                    MusicPlayer.getInstance().pause();
                                    ST.onEvent("reward_video_ad", "reward_show_success_admob");
                                }

                                @Override
                                public void onRewardedVideoStarted() {

                                }

                                @Override
                                public void onRewardedVideoAdClosed() {
                                    // Posts a not-loaded event because the ad was consumed, then
                                    // starts preloading the next one.
                                    EventManager.postDefaultEvent(new RewardAdEvent(false));
                                    tryRefreshRewardedVideoAd();
                                    // Toast only when onRewarded fired during this viewing;
                                    // otherwise the dismissal is logged as a statistics event.
                                    if (rewarded) {
                                        ToastUtils.showToast(ResUtils.getString(R.string.Tip_MoreTrackAvailable, mRewardedVideo.rewardInfo.onceCredit));
                                    } else {
                                        ST.onEvent("reward_video_ad", "reward_dismissed_admob");
                                    }

                                    // Restores playback with resume() when the player is paused
                                    // and play() otherwise; exceptions are logged so they do not
                                    // propagate from this callback.
                                    if (beforePlay) {
                                        try {
                                            if (MusicPlayer.getInstance().isPaused()) {
                                                MusicPlayer.getInstance().resume();
                                            } else {
                                                MusicPlayer.getInstance().play();
                                            }
                                        } catch (Exception e) {
                                            Timber.e(e);
                                        }
                                    }
                                }

                                @Override
                                public void onRewarded(RewardItem rewardItem) {
                                    rewarded = true;

                                    RewardInfo rewardInfo = ADManager.getInstance().getRewardedVideoAdRewardInfo();
                                    if (rewardInfo != null) {
                                        // Raises the daily download limit by onceCredit from the
                                        // config read at reward time.
                                        SongDownloader.addMaxDownloadPerDay(rewardInfo.onceCredit);
                                    }

                                    ST.onEvent("reward_video_ad", "reward_rewarded_admob");
                                }

                                @Override
                                public void onRewardedVideoAdLeftApplication() {

                                }

                                @Override
                                public void onRewardedVideoAdFailedToLoad(int i) {
                                    // Also fires for failed background preloads, since the
                                    // listener stays attached.
                                    ST.onEvent("reward_video_ad", "reward_load_failed_admob");
                                    ToastUtils.showToast(ResUtils.getString(R.string.Tip_NoMoreRewardVideoAd));
                                }

                                @Override
                                public void onRewardedVideoCompleted() {

                                }
                            });
                            ad.show();
                        } else {
                            ToastUtils.showToast(ResUtils.getString(R.string.Tip_NoMoreRewardVideoAd));
                        }
                        // The caller's listener runs after either branch, whether the ad was shown
                        // or the toast appeared.
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton(R.string.Common_Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog and clears the flag; the caller's listener
                        // is not called.
                        dialog.dismiss();
                        mRewardedVideoDialogShow = false;
                    }
                })
                .show();
    }

    /**
     * Loads the configured AdMob rewarded unit, unmuting ads first; no-op when rewarded video is
     * disabled.
     */
    public void tryRefreshRewardedVideoAd() {
        if (!isRewardedVideoAdEnable())
            return;
        String adId = mRewardedVideo.sourceInfo.admob.id;
        setMuted(false);
        getRewardedVideoAd().loadAd(adId, new AdRequest.Builder().build());
    }

    /**
     * Lazily creates the Mobile Ads rewarded instance with double-checked locking on this object,
     * bound to the application object from Framework.
     */
    private RewardedVideoAd getRewardedVideoAd() {
        if (mRewardedVideoAd == null) {
            synchronized (this) {
                if (mRewardedVideoAd == null) {
                    setMuted(false);
                    mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(Framework.getApp());
                }
            }
        }
        return mRewardedVideoAd;
    }

    /**
     * Lifecycle forwarders; each creates the shared instance if it does not exist yet, even when
     * rewarded video is disabled.
     */
    public void onRewardedVideoAdResume(Context context) {
        getRewardedVideoAd().resume(context);
    }

    public void onRewardedVideoAdPause(Context context) {
        getRewardedVideoAd().pause(context);
    }

    public void onRewardedVideoAdDestroy(Context context) {
        getRewardedVideoAd().destroy(context);
    }

    /**
     * Null when no rewarded section is configured; the section's own field may also be null.
     */
    public DownloadInfo getRewardedVideoAdDownloadInfo() {
        if (mRewardedVideo == null) {
            return null;
        }

        return mRewardedVideo.downloadInfo;
    }

    /**
     * Null when no rewarded section is configured; callers above check for null before reading
     * onceCredit.
     */
    public RewardInfo getRewardedVideoAdRewardInfo() {
        if (mRewardedVideo == null) {
            return null;
        }

        return mRewardedVideo.rewardInfo;
    }

}
