/*
 * String constants for statistics: event names, ids and parameter values, grouped under the Event,
 * Id wrapper and value wrapper headings and the blocks after them. CLICK_PLAY, CLICK_PAUSE,
 * CLICK_NEXT, CLICK_CLOSE and SHOW repeat BaseSTLabel's values, while CLICK_PREVIOUS exists only
 * here. Values are sent exactly as written, so case matters: HD_ON and HD_OFF hold the mixed-case
 * "HD_on" and "HD_off".
 */
package net.fenberen.android.lib_core.module.statistics;

public class STKey {

    // Event

    /** click_#_play: 点播放  */
    public static final String CLICK_PLAY = "click_play";
    /** click_#_pause: 点暂停  */
    public static final String CLICK_PAUSE = "click_pause";
    /** click_#_next: 点下首歌  */
    public static final String CLICK_NEXT = "click_next";
    /** click_#_previous: 点上首歌  */
    public static final String CLICK_PREVIOUS = "click_previous";
    /** click_#_close: 点APP弹窗的关闭按钮 */
    public static final String CLICK_CLOSE = "click_close";
    /** show: 系统弹出消息  */
    public static final String SHOW = "show";

    /**
     * Like most constants here, REFER, ENTER, FEEDBACK and REPORT hold their own name in lower
     * case.
     */
    public static final String REFER = "refer";
    public static final String ENTER = "enter";
    public static final String FEEDBACK = "feedback";
    public static final String REPORT = "report";
    /** 系统进入应用以后*/
    public static final String ENTERAPP = "enterapp";
    public static final String APP_STATUS = "app_status";
    public static final String ACCESS = "access";
    public static final String REQUEST = "request";

    //Id wrapper

    public static final String ID_CHANNEL = "channel";
    /**我的音乐*/
    public static final String ID_MYMUSIC = "mymusic";
    /**播放器界面*/
    public static final String ID_PLAY = "play";
    public static final String ID_FAVORITE = "favorite";
    /**排行榜*/
    public static final String ID_TOPARTIST = "topartist";
    /** 播放列表 */
    public static final String ID_PLAYLIST = "playlist";
    /** 歌单编辑页面 */
    public static final String ID_PLAYLIST_EDIT_PAGE = "playlist_edit_page";
    /** 搜索 */
    public static final String ID_SEARCH = "search";
    /**
     * Like ID_SEARCH and ID_MYMUSIC, this holds the same string as a STValue refer constant, so
     * the same text can appear both as an id and as a refer value.
     */
    public static final String ID_DISCOVER = "discover";
    public static final String ID_SETTING = "setting";
    public static final String ID_PROMOTE = "promote";
    /** FM 界面 */
    public static final String ID_FM = "FM";

    /**
     * These four play-window ids form a two-by-two set: full or medium, each with desktop or
     * inapp, joined by underscores.
     */
    public static final String ID_PLAY_WINDOW_FULL_DESKTOP = "play_window_full_desktop";
    public static final String ID_PLAY_WINDOW_FULL_INAPP = "play_window_full_inapp";
    public static final String ID_PLAY_WINDOW_MEDIUM_DESKTOP = "play_window_medium_desktop";
    public static final String ID_PLAY_WINDOW_MEDIUM_INAPP = "play_window_medium_inapp";

    // value wrapper

    /**Ⅰ级 HD收听:开启 */
    public static final String HD_ON = "HD_on";
    /**Ⅰ级 HD收听:关闭 */
    public static final String HD_OFF = "HD_off";

    // 广告统计

    /**插屏广告 */
    public static final String ID_ADMOB_INTERSTITIAL_AD = "admob_interstitial_ad";
    /**
     * Ad ids take the form prefix_kind_ad, as fb_intertitial_ad here and fb_banner_ad below show.
     */
    public static final String ID_MOBVISTA_INTERTITIAL_AD = "mobvista_intertitial_ad";
    public static final String ID_FB_INTERTITIAL_AD = "fb_intertitial_ad";
    public static final String ID_CLOUDMOBI_INTERTITIAL_AD = "cloudmobi_intertitial_ad";

    /** banner 广告 */
    public static final String ID_CLOUDMOBI_BANNER_AD = "cloudmobi_banner_ad";
    public static final String ID_ADMOB_BANNER_AD = "admob_banner_ad";
    public static final String ID_FB_BANNER_AD = "fb_banner_ad";

    public static final String NARROW_WINDOW = "narrow_window";

    /**创建播放列表按钮*/
    public static final String CREATE_PLAYLIST_BUTTON = "create_playlist_button";
    /**
     * Pairs with CREATE_PLAYLIST_BUTTON; the two values differ only in their last word.
     */
    public static final String CREATE_PLAYLIST_TAB = "create_playlist_tab";

    public static final String ENTER_PLAYLIST = "enter_playlist";

    /**
     * An off/on pair, written as channel_memo_ followed by off or on.
     */
    public static final String CHANNEL_MEMO_OFF = "channel_memo_off";
    public static final String CHANNEL_MEMO_ON = "channel_memo_on";
    public static final String CHANNEL_ID = "channel_id";
    /**app 启动首个播放频道id*/
    public static final String INITIAL_CHANEL_ID = "initial_chanel_id";


    public static final String LOADED = "loaded";

    public static final String SEARCHED = "searched";
    public static final String ADD_PLAYLIST = "add_playlist";
    public static final String DELETE_PLAYLIST = "delete_playlist";
    public static final String PLAYLIST_RENAME = "playlist_rename";
    public static final String CLICK = "click";
    public static final String EDIT = "edit";
    public static final String DELETE = "delete";
    public static final String RENAME = "rename";
    /**
     * The value is upper case, so a case-sensitive comparison with "close" fails.
     */
    public static final String CLOSE = "CLOSE";
    public static final String CLICK_HOTWORD = "click_hotword";
    public static final String CLICK_HISTORY = "click_history";
    public static final String CLICK_SEARCH = "click_search";
    /**进入热门排行*/
    public static final String CLICK_TOPARTIST = "click_topartist";
    /** 列表歌曲点击 */
    public static final String CLICK_LIST_SONG = "click_list_song";
    /** playlist_enter: 进入单独歌单 */
    public static final String PLAYLIST_ENTER = "playlist_enter";
    /** click_playing: 点击进入「播放界面」 */
    public static final String CLICK_PLAYING = "click_playing";
    public static final String EXPAND = "expand";

    // rank界面
    public static final String RANK_ENTER = "rank_enter";
    public static final String SELECT_ALL = "select_all";
    public static final String NARROW_MEDIUM = "narrow_medium";
    public static final String CLICK_REFRESH = "click_refresh";
    public static final String ENTER_POST_FEEDBACK = "enter_post_feedback";
    public static final String MAIL_FEEDBACK = "mail_feedback";
    public static final String LANGUAGE_SETTING = "language_setting";
    public static final String LANGUAGE_SET_EN = "language_set_en";
    /**
     * Same value as BaseSTEvent.NOTIFICATION_BAR, so either constant yields "notification_bar".
     */
    public static final String NOTIFICATION_BAR = "notification_bar";
    /**
     * The four add-playlist values pair a click step with a done step, once with new and once
     * without.
     */
    public static final String ADD_PLAYLIST_NEW_CLICK = "add_playlist_new_click";
    public static final String ADD_PLAYLIST_NEW_DONE = "add_playlist_new_done";
    public static final String ADD_PLAYLIST_CLICK = "add_playlist_click";
    public static final String ADD_PLAYLIST_DONE = "add_playlist_done";
    /**
     * ELLIPSIS_ values put ellipsis_ in front of an action, as in ellipsis_add_playlist and
     * ellipsis_delete.
     */
    public static final String ELLIPSIS_ADD_PLAYLIST = "ellipsis_add_playlist";
    public static final String ELLIPSIS_DELETE = "ellipsis_delete";

    /** 循环播放开关 - 开*/
    public static final String REPEAT_ENABLE = "repeat_enable";
    /** 循环播放开关 - 关*/
    public static final String REPEAT_DISABLE = "repeat_disable";

    /** 随机播放开关 - 开*/
    public static final String RANDOM_ENABLE = "random_enable";
    /** 随机播放开关 - 关*/
    public static final String RANDOM_DISABLE = "random_disable";

    /** 拖动进度条 - 前进　*/
    public static final String DRAG_PROGRESS_FORWARD = "drag_progress_forward";
    /** 拖动进度条 - 后退　*/
    public static final String DRAG_PROGRESS_BACK = "drag_progress_back";

    /** 睡眠模式 */
    public static final String SLEEPMODE_CANCEL = "sleepmode_cancel";
    /**
     * Together with SLEEPMODE_CANCEL, these share the sleepmode_ prefix, followed by cancel,
     * click, customize or set.
     */
    public static final String SLEEPMODE_CLICK = "sleepmode_click";
    public static final String SLEEPMODE_CUSTOMIZE = "sleepmode_customize";
    public static final String SLEEPMODE_SET = "sleepmode_set";
}
