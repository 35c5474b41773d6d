/*
 * Statistics event names for the app, added to those of BaseSTEvent. Each constant's value is the
 * literal event string that is sent, so editing a value changes what is recorded, not just the
 * constant's name. The constants fall into rough groups: pages, comments and login prompts, ads,
 * social pages, downloads and play control.
 */
package net.fenberen.android.musicfm.constant;

import net.fenberen.android.lib_core.module.statistics.BaseSTEvent;

/**
 * 统计事件
 */
public class STEvent extends BaseSTEvent {

  /**
   * Page events. Most values are the constant name in lower case, but FM keeps the upper-case
   * value "FM", so values must be matched exactly.
   */
  public static final String RANK          = "rank";
  public static final String FM            = "FM";
  public static final String INBOX         = "inbox";
  public static final String SETTING       = "setting";
  public static final String MINE          = "mine";
  public static final String USER_PROFILE  = "user_profile";
  public static final String PAYLING_PAGE  = "payling_page";
  public static final String COMMENT_REPORT       = "comment_report";
  public static final String TRACK_COMMENT        = "track_comment";
  public static final String APP_ALERT     = "app_alert";
  public static final String TOPARTIST    = "topartist";
  public static final String DISCOVER    = "discover";
  public static final String PLAYLIST_TAG    = "playlist_tag";
  public static final String FEEDBACK    = "feedback";
  public static final String FAVORITE    = "favorite";
  public static final String UPLOAD_LYRIC    = "upload_lyric";

  /**
   * Login-related events share the _login suffix, for example open_url_login, digg_comment_login,
   * write_comment_login, playlist_login, update_profile_login, setting_login and
   * playlist_avatar_login. Each has its own name, so each entry point is counted separately.
   */
  public static final String OPEN_URL_LOGIN        = "open_url_login";
  public static final String MV_COMMENT            = "mv_comment";            //评论MV的评论
  public static final String FM_ARTIST_LIST        = "fm_artist_list";        //FM页更多按钮
  public static final String FM_ARTIST_DETAIL      = "fm_artist_detail";      //FM页点击进入艺人页
  /**
   * Numeric suffixes, as in search_330, rank_360 and downloaded_310, are part of the event string
   * itself and are not added at runtime.
   */
  public static final String SEARCH_330            = "search_330";            //搜索页

  public static final String CHANNEL               = "channel";               //频道播放埋点
  public static final String PLAYING_PAGE          = "playing_page";          //播放页用户行为
  public static final String ALL_CHANNEL_PAGE      = "all_channel_page";      //FM页面筛选
  public static final String CHANGE_SKIN           = "change_skin";           //换肤
  public static final String MASCOT                = "mascot";                //弹窗
  public static final String NATIVE_UPDATE         = "native_update";         //版本更新
  /**
   * App-wide features such as skin change, pop-ups, version updates and reward video ads have
   * their own names and are not tied to one tab.
   */
  public static final String REWARD_VIDEO_AD       = "reward_video_ad";       //激励视频广告
  public static final String NOTIFICATION_BAR      = "notification_bar";      //通知栏相关操作行为
  public static final String RANK_360              = "rank_360";              //360榜单内容页
  public static final String DIGG_COMMENT_LOGIN    = "digg_comment_login";    //点赞评论
  public static final String PLAYLIST_COMMENT      = "playlist_comment";      //评论歌单的评论
  public static final String WRITE_COMMENT_LOGIN   = "write_comment_login";   //写评论
  /**
   * Comment events come in pairs for each content type, a plain comment event and a hot-comment
   * event, for tracks, MVs and playlists.
   */
  public static final String TRACK_HOT_COMMENT     = "track_hot_comment";     //歌曲热门评论
  public static final String MV_HOT_COMMENT       = "mv_hot_comment";        //MV热门评论
  public static final String PLAYLIST_HOT_COMMENT  = "playlist_hot_comment";  //歌单热门评论
  public static final String REMOTE_CONTROL        = "remote_control";        //遥控杆二次确认弹窗
  public static final String APNS                  = "apns";                  //推送
  public static final String INVITE_FRIEND         = "invite_friend";         //邀请好友
  /**
   * These two ad events share one description but are distinct strings, one for each ad source, so
   * their counts stay separate.
   */
  public static final String INMOBI_LIST_AD        = "inmobi_list_ad";        //popular穿插广告
  public static final String FB_LIST_AD            = "fb_list_ad";            //popular穿插广告
  public static final String REPAIR_LOCAL_FILES    = "repair_local_files";    //修复本地文件
  public static final String AS_PLAYER             = "as_player";
  public static final String PLAYLIST_LOGIN        = "playlist_login";        //歌单相关操作登录
  public static final String PLAYLIST_EDIT_PAGE    = "playlist_edit_page";    //歌单编辑页
  public static final String POST_FEEDBACK         = "post_feedback";         //反馈详情页
  public static final String POST_ASK_RESOURCE     = "post_ask_resource";     //求资源
  public static final String DOWNLOADED_310        = "downloaded_310";        //下载完成
  /**
   * Startup ads are split by format (interstitial, splash and pop-up), each under its own name.
   */
  public static final String ADMOB_COLD_INTERSTITIAL_AD = "admob_cold_interstitial_ad"; //admob冷启动插屏广告
  public static final String ADMOB_SPLASH_AD       = "admob_splash_ad";       //admob闪屏广告（启动广告）
  public static final String FB_FLOP_AD            = "fb_flop_ad";            //冷启动FB弹窗形式广告
  public static final String MV_PLAY_FULLSCREEN    = "mv_play_fullscreen";    //MV全屏行为
  public static final String MV_PLAY_HALFSCREEN    = "mv_play_halfscreen";    //MV非全屏行为
  /**
   * The MINE_ and OTHER_ prefixes give the same kind of screen two names, one for the user's own
   * page and one for another user's, as with the following and follower lists.
   */
  public static final String MINE_MOMENT           = "mine_moment";           //用户主页
  public static final String OTHER_MOMENT          = "other_moment";          //其他用户动态
  public static final String MINE_FOLLOWING_USER_LIST = "mine_following_user_list";   //用户主页内关注列表
  public static final String OTHER_FOLLOWING_USER_LIST = "other_following_user_list"; //其他用户关注列表
  public static final String MINE_FOLLOWING_MAY_KNOW_USER_LIST = "mine_following_may_know_user_list";     //可能感兴趣人列表
  public static final String MY_MUSIC = "my_music";       //用户主页 我的音乐
  public static final String DOWNLOAD_HISTORY = "download_history";       // 用户主页 我的音乐 下载历史
  public static final String DAILY_RECOMMEND = "daily_recommend";
  public static final String MY_PLAYLIST = "my_playlist"; //用户主页 我的音乐 歌单
  /**
   * Action events are named after the action alone, such as add_attention for the follow button
   * and create_playlist, and not after the page it happens on.
   */
  public static final String ADD_ATTENTION = "add_attention";     //关注按钮
  public static final String CREATE_PLAYLIST = "create_playlist";     //创建歌单
  public static final String OTHER_PLAYLIST = "other_playlist";       //他人歌单详情
  public static final String PLAYLIST_INFO_EDIT = "playlist_info_edit";       //编辑歌单信息
  public static final String MINE_FOLLOWER_USER_LIST = "mine_follower_user_list";       //我的粉丝列表
  public static final String OTHER_FOLLOWER_USER_LIST = "other_follower_user_list";       //他人粉丝列表
  public static final String MAY_KNOW_USER_LIST = "may_know_user_list";       //可能感兴趣人
  public static final String OTHER_PLAYLIST_EDIT_PAGE = "other_playlist_edit_page";       //他人歌单编辑页
  public static final String UPDATE_PROFILE_LOGIN = "update_profile_login"; //登录后填写个人信息
  public static final String SETTING_LOGIN = "setting_login"; //设置页登录后
  public static final String PLAYLIST_AVATAR_LOGIN = "playlist_avatar_login"; //对任何头像点击
  public static final String EDIT_USER_INFO = "edit_user_info"; //编辑个人资料


  /**
   * Downloads have separate names for three stages: downloading while in progress, download for
   * the action, and downloaded_310 above for completion.
   */
  public static final String DOWNLOADING          = "downloading";          //正在下载
  public static final String DOWNLOAD = "download";       // 下载行为



  // Play control
  public static final String PLAY = "play";


  /**
   * Play-control events; together with PLAY above, these are plain lower-case names with no page
   * prefix.
   */
  public static final String SLEEPMODE  = "sleepmode";
  public static final String PLAY_STATUS  = "play_status";
  public static final String QUALITY   = "quality";
  public static final String ACCOUNT   = "account";

}
