package net.fenberen.android.lib_core.module.musicplayer;

import android.os.Parcelable;

/**
 * Crosses process boundaries as a Parcelable, so each implementation's write order must match its
 * read order.
 */
public interface IMusic extends Parcelable {

    /**
     * 获取音乐的文件地址.
     *
     * @return 音乐的文件地址
     */
    String getFileUrl();

    /**
     * 获取音乐的本地文件路径.
     *
     * @return 音乐的本地文件路径
     */
    String getFilePath();

    /**
     * 获取音乐的标题.
     *
     * @return 音乐的标题
     */
    String getTitle();

    /**
     * 是否是已授权的音乐.
     *
     * @return 是否已授权
     */
    boolean isAuthorized();

    /**
     * 是否是已下载的音乐.
     *
     * @return 是否已下载
     */
    boolean isDownloaded();

}
