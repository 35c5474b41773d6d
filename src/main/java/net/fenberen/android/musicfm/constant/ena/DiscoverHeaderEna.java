package net.fenberen.android.musicfm.constant.ena;

/**
 * 首页Rv的Header层
 */
public enum DiscoverHeaderEna {
    RANK,//Top查看
    PLAYLIST//更多歌单
}
