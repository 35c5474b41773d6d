/*
 * Lists the actions offered in a more dialog, each with a title string resource and an icon
 * drawable resource. toMore wraps one constant and its resources into a More item, and newMoreList
 * does the same for several constants in argument order. Because each More holds the constant
 * itself, entries with the same title and icon, such as SHARE_PLAYLIST and SHARE_SONG, can still
 * be told apart.
 */
package net.fenberen.android.musicfm.constant.ena;

import java.util.ArrayList;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.More;

/**
 * 列表为more的事件
 */
public enum DialogActionEna {
    //More
    ADD_SONG_TO_PLAYLIST(R.string.MyMusic_AddToPlaylist, R.drawable.action_ic_add),
    DOWNLOAD(R.string.Common_Download, R.drawable.action_ic_download),
    SHARE_PLAYLIST(R.string.Common_Share, R.drawable.action_ic_share),
    SHARE_SONG(R.string.Common_Share, R.drawable.action_ic_share),
    DELETE_SONG(R.string.Common_Delete, R.drawable.action_ic_delete),
    DELETE_PLAYLIST_SONG(R.string.Common_Delete, R.drawable.action_ic_delete),
    REFRESH_SONGS(R.string.FM_RefreshTracks, R.drawable.action_ic_refresh),

    /**
     * More.NO_ICON stands in for a drawable id, so these entries carry no icon.
     */
    SHOW_TERM(R.string.Setting_CopyrightsStatement, More.NO_ICON),
    REPORT_SONG(R.string.Common_ReportTrack, More.NO_ICON),
    EDIT_PLAYLIST_INFO(R.string.MyMusic_EditPlaylistInfo, More.NO_ICON),
    BATCH_EDIT_SONG(R.string.MyMusic_OperatingMultipleTracks, More.NO_ICON),

    ADD_SONG_FROM_FAVORITE(R.string.MyMusic_Favorite, More.NO_ICON),
    ADD_SONG_FROM_DOWNLOAD(R.string.MyMusic_MyDownload, More.NO_ICON);

    /**
     * String resource id shown as the item's title.
     */
    int titleRes;

    /**
     * Drawable resource id, or More.NO_ICON for entries without one.
     */
    int iconRes;

    DialogActionEna(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public More toMore() {
        return new More(this, titleRes, iconRes);
    }

    /**
     * Builds one More per argument, in the given order, in a list presized to the argument count;
     * no arguments give an empty list, and duplicates are kept.
     */
    public static ArrayList<More> newMoreList(DialogActionEna... enas) {
        ArrayList<More> list = new ArrayList<>(enas.length);
        for (DialogActionEna ena : enas) {
            list.add(ena.toMore());
        }
        return list;
    }
}
