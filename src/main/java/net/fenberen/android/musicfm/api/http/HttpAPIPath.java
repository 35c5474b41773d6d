/*
 * Path constants without the "/myfm/" prefix, each ending with "/". Some values are shared: the
 * image upload path matches FMHttpAPIPath's, and the feedback send and get paths match
 * FMHttpAPIPath's once the "/myfm" prefix is removed.
 */
package net.fenberen.android.musicfm.api.http;

public class HttpAPIPath {
    public static final String FEEDBACK_SEND_MESSAGE = "/feedback/send_message/";
    public static final String FEEDBACK_GET_MESSAGE = "/feedback/get_message/";
    public static final String FEEDBACK_HAS_UNREAD = "/feedback/has_unread/";
    public static final String FEEDBACK_REPORT_DEFECT = "/feedback/report_defect/";
    public static final String UPLOAD_IMAGE = "/service/image/upload/";

    public static final String CHANNEL_LIST = "/channel/list/";
    public static final String CHANNEL = "/channel/";

    /**
     * Same value as CHANNEL_LIST, so both names build the same URL.
     */
    public static final String ARTIST_LIST = "/channel/list/";
    public static final String DISCOVER_LIST = "/discover/list/";

    public static final String PLAYLIST = "/playlist/";
    public static final String TOP_ARTISTS = "/artist/topartists/";

    public static final String SEARCH_LIST = "/search/list/";

    public static final String RANK = "/rank/";
    /**
     * Same value as DISCOVER_LIST, so both names build the same URL.
     */
    public static final String TAG_LIST = "/discover/list/";
    public static final String VIDEOS = "/videos/";

    public static final String SEARCH_HOT_WORDS = "/search/hotwords/";

}
