/*
 * Single-constant enum whose one value serves as a change payload.
 */
package net.fenberen.android.musicfm.constant.ena;

public enum PayloadEna {
    INDEX_CHANGE,//歌曲切换时Rv部分刷新
}
