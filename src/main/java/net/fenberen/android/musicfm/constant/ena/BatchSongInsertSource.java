/*
 * Names the two sources a batch song insert can come from: download or favorite.
 */
package net.fenberen.android.musicfm.constant.ena;

public enum BatchSongInsertSource {
    DOWNLOAD,
    FAVORITE
}
