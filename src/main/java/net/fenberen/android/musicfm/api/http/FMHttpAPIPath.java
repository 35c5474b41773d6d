/*
 * Server-relative API paths for the calls in FMHttpAPI. Every path ends with "/", and all but
 * UPLOAD_IMAGE start with "/myfm/". The trailing slash matters: requestSong concatenates an id
 * straight after SONG, and appendPathWithParam relies on it to avoid a doubled separator.
 */
package net.fenberen.android.musicfm.api.http;

/**
 * MusicFM服务器 http API 路径列表
 */
public class FMHttpAPIPath {
    public static final String ADHOC_DEVICE_APP = "/myfm/adhoc/device/app/";
    public static final String PUSH_TOKEN_SUBMIT = "/myfm/push/token/submit/";

    /**
     * 配置信息
     */
    public static final String APP_CONFIG = "/myfm/app_config/";

    /**
     * 发现分类
     */
    public static final String CATEGORY_LIST = "/myfm/category/list/";
    /**
     * Used as a prefix: a list id is appended as a further path segment, giving
     * "/myfm/category/<id>/".
     */
    public static final String CATEGORY_SONG_LIST = "/myfm/category/";
    /**
     * 排行榜
     */
    public static final String RANK_SONG_LIST = "/myfm/rank/";
    /**
     * RANK_DETAIL, RANK_LOADMORE and RANK all sit under the same "/myfm/rank/" prefix that
     * requestRankSongList extends with a rank id.
     */
    public static final String RANK_DETAIL = "/myfm/rank/detail/";
    public static final String RANK_LOADMORE = "/myfm/rank/load_song_lists/";
    /**
     * FMHttpAPI uses RANK for the discover page, parsed as Discover, not for a rank list.
     */
    public static final String RANK = "/myfm/rank/v3/";
    /**
     * 热门歌手
     */
    public static final String TOP_ARTIST_LIST = "/myfm/list/topartists/";

    /**
     * 热词
     */
    public static final String HOT_WORDS = "/myfm/search/popular/";

    /**
     * 搜索
     */
    public static final String SEARCH = "/myfm/search/v2/";

    /**
     * tag
     */
    public static final String TAG_ALL = "/myfm/tag/all/";

    /**
     * 歌曲
     */
    public static final String SONG_INFO = "/myfm/song/infomation/";
    /**
     * Prefix for a single song: requestSong appends the file id and "/" directly.
     */
    public static final String SONG = "/myfm/song/";

    /**
     * 歌单相关接口
     */
    public static final String SONGLIST_LIST = "/myfm/songlist/list/";
    public static final String SYNC_UP = "/myfm/songlist/sync_up/";
    public static final String MY_PLAY_LIST = "/myfm/songlist/detail/";
    public static final String OTHER_PLAY_LIST = "/myfm/songlist/other_detail/";

    /**
     * 用户帐号相关接口
     */
    public static final String LOGIN = "/myfm/user/login/";
    public static final String LOGOUT = "/myfm/user/logout/";

    /**
     * 消息反馈相关接口
     */
    public static final String FEEDBACK_LIST = "/myfm/feedback/get_message/";
    public static final String FEEDBACK_SEND_MESSAGE = "/myfm/feedback/send_message/";
    public static final String UPLOAD_IMAGE = "/service/image/upload/";
}
