/*
 * Static helpers that turn each music-service call into a typed HTTP request and enqueue it with
 * HttpManager. Every method follows the same steps: build the URL from an FMHttpAPIPath constant
 * plus the global query parameters, add call-specific query or POST parameters, describe the
 * request through a builder (method, URL, class to parse into, caller tag, listener), then call
 * HttpManager.addRequest. GET calls put everything in the query string, while POST calls keep the
 * global parameters in the URL and send only their own fields in the body. Ids that belong in the
 * path go through appendPathWithParam. AccountAPI wraps the login and logout calls for IAccountAPI
 * and reports their outcome to AccountManager.
 */
package net.fenberen.android.musicfm.api.http;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.error.VolleyError;

import java.util.HashMap;
import java.util.Map;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.module.account.interfaces.IAccountAPI;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.network.http.HttpManager;
import net.fenberen.android.lib_core.module.network.http.HttpURLCreator;
import net.fenberen.android.lib_core.module.network.http.request.BaseRequest;
import net.fenberen.android.lib_core.module.network.http.request.CookieRequest;
import net.fenberen.android.lib_core.module.network.http.request.multi.UploadRequest;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.advertise.bean.AdvertiseStrategy;
import net.fenberen.android.musicfm.api.sync.SyncLog;
import net.fenberen.android.musicfm.bean.Artists;
import net.fenberen.android.musicfm.bean.Categories;
import net.fenberen.android.musicfm.bean.Discover;
import net.fenberen.android.musicfm.bean.FeedbackResponseData;
import net.fenberen.android.musicfm.bean.ImageUpload;
import net.fenberen.android.musicfm.bean.Login;
import net.fenberen.android.musicfm.bean.Playlists;
import net.fenberen.android.musicfm.bean.PlaylistsResponseData;
import net.fenberen.android.musicfm.bean.PushMessage;
import net.fenberen.android.musicfm.bean.Rank;
import net.fenberen.android.musicfm.bean.RankSongs;
import net.fenberen.android.musicfm.bean.SearchPlaylists;
import net.fenberen.android.musicfm.bean.SearchSongs;
import net.fenberen.android.musicfm.bean.SearchUsers;
import net.fenberen.android.musicfm.bean.Song;
import net.fenberen.android.musicfm.bean.SongInfo;
import net.fenberen.android.musicfm.bean.SonglistDetailResponseData;
import net.fenberen.android.musicfm.bean.SonglistOtherDetailResponseData;
import net.fenberen.android.musicfm.bean.TagCategories;
import net.fenberen.android.musicfm.config.bean.OptConfig;
import net.fenberen.android.musicfm.event.LoginForSyncEvent;

import timber.log.Timber;

/**
 * The Http 帮助类 对应URL url： http://(host)/(path)/?(querystring)
 */
public class FMHttpAPI {

    /**
     * POST call: createUrlWithGlobalParams puts the global parameters into the URL, so the body
     * map starts empty and holds only the fields this endpoint needs.
     */
    public static void requestPushTokenSubmit(Object tag,
                                              String token,
                                              ResponseListener<PushMessage> listener) {
        String path = HttpURLCreator.createUrlWithGlobalParams(FMHttpAPIPath.PUSH_TOKEN_SUBMIT);
        // post params 中不需要global
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The flag is hard-coded to "1", so this method can never send a disabled state.
        params.put("enabled", "1");

        BaseRequest<PushMessage> request = new BaseRequest.Builder<PushMessage>()
                .setUrl(path)
                .setMethod(Request.Method.POST)
                .setPostParams(params)
                .setClazz(PushMessage.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestAdvertise(Object tag, ResponseListener<AdvertiseStrategy> listener) {
        // Unlike the other calls, the path comes from a string resource and not from
        // FMHttpAPIPath.
        String path = ResUtils.getString(R.string.CORE_URL_AD);
        // With no advertising URL configured, the method returns before any request exists and the
        // listener is never called, neither onSuccess nor onFailure.
        if(StringUtils.isEmpty(path)) {
            return;
        }

        String url = HttpURLCreator.createUrlWithGlobalParams(path);

        BaseRequest<AdvertiseStrategy> request = new BaseRequest.Builder<AdvertiseStrategy>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(AdvertiseStrategy.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestOptConfig(Object tag, ResponseListener<OptConfig> listener) {
        // createQueryParamsWithGlobal returns a fresh map holding the global parameters, and
        // createUrl turns that map into the query string; calls that need extra query fields add
        // them to this map before createUrl.
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.APP_CONFIG, params);

        BaseRequest<OptConfig> request = new BaseRequest.Builder<OptConfig>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(OptConfig.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 发现 栏目列表
     */
    public static void requestCategoryList(Object tag,
                                           String tagName,
                                           ResponseListener<Categories> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // tagName becomes a path segment, not a query parameter. See appendPathWithParam for the
        // resulting form.
        String url = HttpURLCreator.createUrl(appendPathWithParam(FMHttpAPIPath.CATEGORY_LIST, tagName), params);

        BaseRequest<Categories> request = new BaseRequest.Builder<Categories>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Categories.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 栏目歌曲列表
     */
    public static void requestCategorySongList(Object tag,
                                               String listId,
                                               ResponseListener<Song[]> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // The list id is a path segment: listId "42" gives "/myfm/category/42/" plus the global
        // query string.
        String url = HttpURLCreator.createUrl(appendPathWithParam(FMHttpAPIPath.CATEGORY_SONG_LIST, listId), params);

        BaseRequest<Song[]> request = new BaseRequest.Builder<Song[]>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Song[].class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 单个歌单的详情(我的歌单)
     */
    public static void requestSonglistDetail(Object tag,
                                             String listId,
                                             int pageNo,
                                             ResponseListener<SonglistDetailResponseData> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        params.put("song_list_id", listId);
        params.put("page_no", String.valueOf(pageNo));
        // The client send version is read from the SyncLog singleton each time this runs, so the
        // same list id and page can give different URLs as sync state changes.
        params.put("client_send_version", String.valueOf(SyncLog.getInstance().getLastClientSendVersion()));

        String url = HttpURLCreator.createUrl(FMHttpAPIPath.MY_PLAY_LIST, params);

        BaseRequest<SonglistDetailResponseData> request = new BaseRequest.Builder<SonglistDetailResponseData>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(SonglistDetailResponseData.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        HttpManager.addRequest(request);
    }

    /**
     * 别人的歌单 详情
     */
    public static void requestSonglistOtherDetail(Object tag,
                                                  String listId,
                                                  int pageNo,
                                                  ResponseListener<SonglistOtherDetailResponseData> listener) {
        // Same query as requestSonglistDetail except that client_send_version is left out, and it
        // is sent to OTHER_PLAY_LIST.
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        params.put("song_list_id", listId);
        params.put("page_no", String.valueOf(pageNo));

        String url = HttpURLCreator.createUrl(FMHttpAPIPath.OTHER_PLAY_LIST, params);

        BaseRequest<SonglistOtherDetailResponseData> request = new BaseRequest.Builder<SonglistOtherDetailResponseData>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(SonglistOtherDetailResponseData.class)
                .setTag(tag)
                .setListener(listener)
                .build();
        HttpManager.addRequest(request);
    }

    public static void requestRankSongList(Object tag,
                                           String rankId,
                                           int pageNo,
                                           ResponseListener<RankSongs> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        params.put("page_no", String.valueOf(pageNo));
        // The rank id goes into the path and the page goes into the query: rankId "7", pageNo 2
        // gives "/myfm/rank/7/?page_no=2&…" with the global parameters in the same query string.
        String url = HttpURLCreator.createUrl(appendPathWithParam(FMHttpAPIPath.RANK_SONG_LIST, rankId), params);

        BaseRequest<RankSongs> request = new BaseRequest.Builder<RankSongs>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(RankSongs.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestRankList(Object tag,
                                       ResponseListener<Rank[]> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // Fetches the rank list from RANK_DETAIL. The body is parsed as a Rank array, so the
        // listener gets Rank[] and not a wrapper object.
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.RANK_DETAIL, params);

        BaseRequest<Rank[]> request = new BaseRequest.Builder<Rank[]>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Rank[].class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestDiscover(Object tag,
                                       ResponseListener<Discover> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // The discover page is read from the RANK path ("/myfm/rank/v3/") and parsed as a
        // Discover.
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.RANK, params);

        BaseRequest<Discover> request = new BaseRequest.Builder<Discover>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Discover.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestDiscoverLoadMore(Object tag,
                                               int pageNo,
                                               ResponseListener<Playlists> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        params.put("page_no", String.valueOf(pageNo));
        // Later pages after requestDiscover come from a separate endpoint; only page_no is added
        // to the global parameters, and the result is parsed as Playlists and not Discover.
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.RANK_LOADMORE, params);

        BaseRequest<Playlists> request = new BaseRequest.Builder<Playlists>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Playlists.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 热门歌手列表
     */
    public static void requestTopArtist(Object tag,
                                        int listId,
                                        ResponseListener<Artists> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // The int id is turned into a string path segment: listId 3 gives
        // "/myfm/list/topartists/3/".
        String url = HttpURLCreator.createUrl(appendPathWithParam(FMHttpAPIPath.TOP_ARTIST_LIST, String.valueOf(listId)), params);

        BaseRequest<Artists> request = new BaseRequest.Builder<Artists>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Artists.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 热词列表
     */
    public static void requestHotwords(Object tag, ResponseListener<Map> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // The body is parsed into a raw Map with no bean, so the listener gets untyped keys and
        // values.
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.HOT_WORDS, params);

        BaseRequest<Map> request = new BaseRequest.Builder<Map>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Map.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 歌曲
     */
    public static void requestSearchSong(Object tag,
                                         String key,
                                         int pageNo,
                                         ResponseListener<SearchSongs> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // The three search methods share the SEARCH path and the same query and page_no fields.
        // They differ only in the type value ("song" here) and the class the reply is parsed into.
        params.put("query", key);
        params.put("type", "song");
        params.put("page_no", String.valueOf(pageNo));
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.SEARCH, params);

        BaseRequest<SearchSongs> request = new BaseRequest.Builder<SearchSongs>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(SearchSongs.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 歌单
     */
    public static void requestSearchPlaylist(Object tag,
                                             String key,
                                             int pageNo,
                                             ResponseListener<SearchPlaylists> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        params.put("query", key);
        // "songlist" makes this the playlist search; the reply is parsed as SearchPlaylists.
        params.put("type", "songlist");
        params.put("page_no", String.valueOf(pageNo));
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.SEARCH, params);

        BaseRequest<SearchPlaylists> request = new BaseRequest.Builder<SearchPlaylists>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(SearchPlaylists.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    /**
     * 用户
     */
    public static void requestSearchUser(Object tag,
                                         String key,
                                         int pageNo,
                                         ResponseListener<SearchUsers> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        params.put("query", key);
        // "user" makes this the user search; the reply is parsed as SearchUsers.
        params.put("type", "user");
        params.put("page_no", String.valueOf(pageNo));
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.SEARCH, params);

        BaseRequest<SearchUsers> request = new BaseRequest.Builder<SearchUsers>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(SearchUsers.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestTagAll(Object tag, ResponseListener<TagCategories> listener) {
        // No query fields beyond the global parameters; the reply is parsed as TagCategories.
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.TAG_ALL, params);

        BaseRequest<TagCategories> request = new BaseRequest.Builder<TagCategories>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(TagCategories.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestSongInfo(Object tag,
                                       String songId,
                                       ResponseListener<SongInfo> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // Unlike requestSong, the song id is sent as the song_id query field and not as a path
        // segment.
        params.put("song_id", songId);
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.SONG_INFO, params);

        BaseRequest<SongInfo> request = new BaseRequest.Builder<SongInfo>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(SongInfo.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestSong(Object tag,
                                   String voiceFileId,
                                   ResponseListener<Song> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // The id is concatenated directly instead of going through appendPathWithParam. This gives
        // the same form only because SONG ends with "/": voiceFileId "abc" gives
        // "/myfm/song/abc/".
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.SONG + voiceFileId + "/", params);

        BaseRequest<Song> request = new BaseRequest.Builder<Song>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(Song.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }


    public static void requestPlaylists(Object tag, int pageNo, ResponseListener<PlaylistsResponseData> listener) {
        // The guards fail the listener on the calling thread before any request is built. Login is
        // checked first, so a logged-out user gets "need login!" even while a sync is running.
        // While SyncLog reports a sync in progress, the list cannot be fetched.
        if (!AccountManager.getInstance().isLogin()) {
            listener.onFailure(new VolleyError("need login!"));
            return;
        } else if (SyncLog.getInstance().isHot()) {
            // 同步正在进行中，不能再请求
            listener.onFailure(new VolleyError("sync is hot!"));
            return;
        }

        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // The last client send version is read at call time, the same way requestSonglistDetail
        // does it.
        params.put("client_send_version", String.valueOf(SyncLog.getInstance().getLastClientSendVersion()));
        params.put("page_no", String.valueOf(pageNo));

        String url = HttpURLCreator.createUrl(FMHttpAPIPath.SONGLIST_LIST, params);

        BaseRequest<PlaylistsResponseData> request = new BaseRequest.Builder<PlaylistsResponseData>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(PlaylistsResponseData.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    // ************************************************************************************
    //
    // 用户帐号相关接口
    //
    // ************************************************************************************

    public static void requestLoginApi(Object tag,
                                       int type,
                                       String token,
                                       String secondary,
                                       ResponseListener<Login> listener) {
        // The global parameters go into the URL; the body carries the platform number and the
        // credential fields chosen below.
        String url = HttpURLCreator.createUrlWithGlobalParams(FMHttpAPIPath.LOGIN);
        HashMap<String, String> params = new HashMap<>();
        // The platform type travels as its decimal string, for example a constant of 2 is sent as
        // "2".
        params.put("platform", String.valueOf(type));

        // 不同登录平台提交的凭证字段不同
        switch (type) {
            // A type that matches none of the four cases sends only "platform". For Facebook the
            // secondary argument is ignored. Google uses the field names id_token and
            // server_auth_code instead of token and secret.
            case AccountManager.PLATFORM_FACEBOOK:
                params.put("token", token);
                break;
            case AccountManager.PLATFORM_TWITTER:
                params.put("token", token);
                params.put("secret", secondary);
                break;
            case AccountManager.PLATFORM_GOOGLE:
                params.put("id_token", token);
                params.put("server_auth_code", secondary);
                break;
            case AccountManager.PLATFORM_LINE:
                params.put("token", token);
                params.put("refresh_token", secondary);
                break;
        }
        // Login and logout are the only calls here built with CookieRequest's builder; the result
        // is still held and enqueued as a BaseRequest.
        BaseRequest<Login> request = new CookieRequest.Builder<Login>()
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setPostParams(params)
                .setClazz(Login.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestLogoutApi(Object tag,
                                        String uid,
                                        ResponseListener<Login> listener) {
        String url = HttpURLCreator.createUrlWithGlobalParams(FMHttpAPIPath.LOGOUT);
        HashMap<String, String> params = new HashMap<>();
        // Logout sends only the uid in the POST body; the global parameters are in the URL.
        params.put("uid", uid);

        BaseRequest<Login> request = new CookieRequest.Builder<Login>()
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setPostParams(params)
                .setClazz(Login.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);

    }

    // ************************************************************************************
    //
    // 反馈相关接口
    //
    // ************************************************************************************
    public static void requestFeedbacks(Object tag,
                                        int pageNo,
                                        ResponseListener<FeedbackResponseData> listener) {
        HashMap<String, String> params = HttpURLCreator.createQueryParamsWithGlobal();
        // Only page_no is added to the global parameters; the reply is parsed as
        // FeedbackResponseData.
        params.put("page_no", String.valueOf(pageNo));
        String url = HttpURLCreator.createUrl(FMHttpAPIPath.FEEDBACK_LIST, params);

        BaseRequest<FeedbackResponseData> request = new BaseRequest.Builder<FeedbackResponseData>()
                .setMethod(Request.Method.GET)
                .setUrl(url)
                .setClazz(FeedbackResponseData.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestSendFeedbackMessage(Object tag,
                                                  String content,
                                                  String contact,
                                                  String imageUri,
                                                  ResponseListener<Object> listener) {
        // 添加 global 信息
        String path = HttpURLCreator.createUrlWithGlobalParams(FMHttpAPIPath.FEEDBACK_SEND_MESSAGE);

        HashMap<String, String> params = new HashMap<>();

        // HashMap accepts null values, so a null contact or imageUri is stored as is; how it is
        // then sent is up to BaseRequest.
        params.put("content", content);
        params.put("contact", contact);
        params.put("image_uri", imageUri);

        // The reply is parsed into a plain Object, so the listener gets no typed fields.
        BaseRequest<Object> request = new BaseRequest.Builder<Object>()
                .setMethod(Request.Method.POST)
                .setUrl(path)
                .setPostParams(params)
                .setClazz(Object.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        HttpManager.addRequest(request);
    }

    public static void requestUploadImage(Object tag,
                                          String filePath,
                                          ResponseListener<ImageUpload> listener) {
        // Multipart headers for a single JPEG part. The form field name "file" in
        // Content-Disposition matches the name passed to addFile below.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "image/jpeg");
        headers.put("Content-Disposition", " form-data; name=\"file\"; filename=\"image.jpeg\"");
        // 添加 global 信息
        String url = HttpURLCreator.createUrlWithGlobalParams(FMHttpAPIPath.UPLOAD_IMAGE);

        UploadRequest<ImageUpload> request = new UploadRequest.Builder<ImageUpload>()
                .setMethod(Request.Method.POST)
                .setUrl(url)
                .setClazz(ImageUpload.class)
                .setTag(tag)
                .setListener(listener)
                .build();

        // Headers, the file part and streaming mode are set on the built request through setters
        // rather than the builder. They must all be set before addRequest hands the request over.
        request.setHeaders(headers);
        request.addFile("file", filePath);
        request.setFixedStreamingMode(true);
        HttpManager.addRequest(request);
    }

    // ************************************************************************************
    //
    // private method
    //
    // ************************************************************************************

    /**
     * 生成如 xxxx/xxxx/param/
     */
    private static String appendPathWithParam(String url, String param) {
        // Adds one segment and a trailing slash, adding a separator only when needed:
        // ("/myfm/rank", "7") and ("/myfm/rank/", "7") both give "/myfm/rank/7/". The segment is
        // not URL-encoded, and a null param is appended as the text "null".
        StringBuilder sb = new StringBuilder();

        if (url.endsWith("/")) {
            sb.append(url).append(param).append("/");
        } else {
            sb.append(url).append("/").append(param).append("/");
        }

        return sb.toString();
    }

    /**
     * 实现 IAccountAPI
     */
    public static class AccountAPI implements IAccountAPI {

        /**
         * Connects IAccountAPI to the static request methods, turning each HTTP outcome into an
         * AccountManager callback. The type argument is kept so every callback reports the
         * platform it was called with.
         */
        @Override
        public void requestLogin(final int type, String token, String secretCode) {
            // The LOGIN path string also serves as the request tag, and secretCode becomes the
            // secondary credential that the platform switch in requestLoginApi places in the body.
            requestLoginApi(FMHttpAPIPath.LOGIN, type, token, secretCode, new ResponseListener<Login>() {
                @Override
                public void onSuccess(Login response) {
                    Timber.d("onSuccessResponse = %s", response);
                    // A successful HTTP reply without a user object still counts as a failed
                    // login, with the message "user is null!".
                    if (response.user != null) {
                        // LoginForSyncEvent is posted before AccountManager hears of the success,
                        // and only when a user is present.
                        EventManager.postDefaultEvent(new LoginForSyncEvent(response));
                        AccountManager.getInstance().onLoginSucceeded(type, response.user);
                    } else {
                        AccountManager.getInstance().onLoginFailed(type, "user is null!");
                    }
                }

                @Override
                public void onFailure(VolleyError error) {
                    Timber.d("onFailureResponse = %s", error.getMessage());
                    // A VolleyError built without a message returns null from getMessage(), and
                    // that null is passed to onLoginFailed as is.
                    AccountManager.getInstance().onLoginFailed(type, error.getMessage());
                }
            });
        }

        @Override
        public void requestLogout(final Activity activity, final int type, String uid) {
            // As with login, the LOGOUT path string serves as the request tag; activity is
            // captured so onLogoutSucceeded can receive it.
            requestLogoutApi(FMHttpAPIPath.LOGOUT, uid, new ResponseListener<Login>() {
                @Override
                public void onSuccess(Login response) {
                    Timber.d("Logout onSuccess");
                    // Reaching onSuccess only means the HTTP call completed. Only a response code
                    // of 0 counts as a logout, and any other code is reported as a failure.
                    if (response.code == 0) {
                        AccountManager.getInstance().onLogoutSucceeded(activity, type);
                    } else {
                        AccountManager.getInstance().onLogoutFailed(type);
                    }
                }

                @Override
                public void onFailure(VolleyError error) {
                    Timber.d("Logout onFailure");
                    AccountManager.getInstance().onLogoutFailed(type);
                }
            });
        }
    }
}
