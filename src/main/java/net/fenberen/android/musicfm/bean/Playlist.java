/*
 * Playlist is a playlist record that is stored as a row in the "playlist" table through Orma, read
 * from and written to JSON through Jackson, and passed between Android components as a Parcelable.
 * The map, list and object fields orderMap, tags and user have no columns of their own; the
 * annotated getter and setter pairs turn them into the JSON text columns order_str, tags_str and
 * user_str, and parse them back. A playlist is identified by a server id, by a local fake id, or
 * by both, and equality, hashing and getCurrentSonglistId are all built on those two ids.
 */
package net.fenberen.android.musicfm.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.common.util.UriUtil;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.common.base.Objects;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.fenberen.android.lib_core.module.account.AccountManager;
import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.musicfm.R;

import paperparcel.PaperParcel;

@PaperParcel
@Table("playlist")
public class Playlist implements Parcelable {

    /**
     * Values for songListType; only SONG_LIST_TYPE_FAVORITE changes behaviour here, in
     * getTranslateTitle.
     */
    public static final int SONG_LIST_TYPE_NORMAL = 0;
    public static final int SONG_LIST_TYPE_FAVORITE = 1;
    public static final int SONG_LIST_TYPE_DOWNLOAD = 2;

    public static final String SONG_LIST_NAME_FAVORITE = "__like__";
    public static final String SONG_LIST_NAME_DOWNLOAD = "__all__";

    /**
     * Local row key assigned by the database, separate from the songListId and songListFakeId
     * identifiers.
     */
    @PrimaryKey(autoincrement = true)
    @Column("_id")
    @JsonProperty("_id")
    @NonNull
    public long _id;

    @Column(value = "song_list_id", indexed = true)
    @JsonProperty("song_list_id")
    @Nullable
    public String songListId;

    /**
     * Local placeholder id of the form "fake_" plus the creation time in ms, set by
     * createFromName; isEquals can match on it when no server id is present.
     */
    @Column(value = "song_list_fake_id", indexed = true)
    @JsonProperty("song_list_fake_id")
    @Nullable
    public String songListFakeId;

    @Column(value = "song_list_name", indexed = true)
    @JsonProperty("song_list_name")
    @NonNull
    public String songListName;

    /**
     * JSON text of orderMap, kept in step with it by getOrderStr and setOrderStr.
     */
    @Column(value = "order_str", defaultExpr = "''")
    @Nullable
    public String orderStr;
    /**
     * Has no column and is persisted only through orderStr.
     */
    @JsonProperty("order")
    public Map<String, Integer> orderMap;

    @NonNull
    @Column(value = "create_timestamp", defaultExpr = "0", indexed = true)
    public double createTimestamp;  // ms

    @Column(value = "account_id", defaultExpr = "''", indexed = true)
    @JsonProperty("account_id")
    @Nullable
    public String accountId;

    /**
     * JSON text of user, written by getUserStr and parsed back into user by setUserStr.
     */
    @Column("user_str")
    @Nullable
    public String userStr;
    @JsonProperty("user")
    public User user;

    @Column(value = "song_list_type", defaultExpr = "0", indexed = true)
    @JsonProperty("song_list_type")
    public int songListType;

    @Column(value = "song_num", defaultExpr = "0")
    @JsonProperty("song_num")
    public int songNum;

    @Column(value = "played_count", defaultExpr = "0")
    @JsonProperty("played_count")
    public int playedCount;

    @Column(value = "has_fav", defaultExpr = "false")
    @JsonProperty("has_fav")
    public boolean hasFav;

    @Column(value = "fav_count", defaultExpr = "0")
    @JsonProperty("fav_count")
    public int favCount;

    @Column(value = "share_count", defaultExpr = "0")
    @JsonProperty("share_count")
    public int shareCount;

    @Column(value = "comment_count", defaultExpr = "0")
    @JsonProperty("comment_count")
    public int commentCount;

    @Column(value = "permission", defaultExpr = "0")
    @JsonProperty("permission")
    public int permission;

    @Column(value = "share_uri")
    @JsonProperty("share_uri")
    @Nullable
    public String shareUri;

    /**
     * JSON text of tags, written by getTagsStr and parsed back into tags by setTagsStr.
     */
    @Column(value = "tags_str")
    @Nullable
    public String tagsStr;
    @JsonProperty("tags")
    public List<Tag> tags;

    @Column("song_list_cover")
    @JsonProperty("song_list_cover")
    @Nullable
    public String songListCover;

    @Column("song_list_cover_local")
    @JsonProperty("song_list_cover_local")
    @Nullable
    public String songListLocalCover;

    @Column("song_list_desc")
    @JsonProperty("song_list_desc")
    @Nullable
    public String songListDesc;

    // _________  Orma Lifecycle ________________

    @Getter("order_str")
    public String getOrderStr() {
        // Serializes the current map so the stored column follows any change made to orderMap.
        String s = JacksonUtils.writeValueAsString(orderMap);
        // When serialization gives null, the previous orderStr is kept and returned instead of
        // being overwritten.
        if(s != null) orderStr = s;
        return orderStr;
    }

    @Setter("order_str")
    public void setOrderStr(@NonNull String orderStr) {
        this.orderStr = orderStr;
        // Rebuilds orderMap from the column text, so a row read from the database has its map
        // filled in again.
        orderMap = JacksonUtils.readValue(this.orderStr, new TypeReference<Map<String, Integer>>(){});
    }

    @Getter("tags_str")
    public String getTagsStr() {
        // Unlike getOrderStr, the result is stored with no null check, so tagsStr always takes on
        // whatever the serializer returns.
        tagsStr = JacksonUtils.writeValueAsString(tags);
        return tagsStr;
    }

    @Setter("tags_str")
    public void setTagsStr(String tagsStr) {
        this.tagsStr = tagsStr;
        tags = JacksonUtils.readValue(tagsStr, new TypeReference<List<Tag>>(){});
    }

    @Getter("user_str")
    public String getUserStr() {
        // As with tags, the serialized user replaces userStr with no null check.
        userStr = JacksonUtils.writeValueAsString(user);
        return userStr;
    }

    @Setter("user_str")
    public void setUserStr(String userStr) {
        this.userStr = userStr;
        user = JacksonUtils.readValue(userStr, new TypeReference<User>(){});
    }

    // ---------- Getter ------------
    public Uri getCoverUri() {
        // Prefers the downloaded local cover and falls back to the remote URL string.
        if(TextUtils.isEmpty(songListLocalCover)) {
            return UriUtil.parseUriOrNull(songListCover);
        } else {
            File file = new File(songListLocalCover);
            // A local file of 4 bytes or fewer counts as unusable, so for example an empty file of
            // 0 bytes falls back to songListCover.
            if(file.exists() && file.length() > 4) {
                return UriUtil.getUriForFile(file);
            } else {
                return UriUtil.parseUriOrNull(songListCover);
            }
        }
    }

    public String getTranslateTitle() {
        // The favorite list shows a localized resource string instead of its stored name.
        if (songListType == SONG_LIST_TYPE_FAVORITE) {
            return ResUtils.getString(R.string.MyMusic_Favorite);
        } else {
            return songListName;
        }
    }

    // 是否是我的歌单
    public boolean isMyPlaylist() {
        // Objects.equal accepts nulls, so a null user id matches only a null accountId, and only
        // after the login check has passed.
        return AccountManager.getInstance().isLogin()
                && Objects.equal(AccountManager.getInstance().getUserid(), accountId);
    }


    // _______________ Override Methods __________________

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Uses the id rules in isEquals, so two different objects that carry no ids are never
        // equal, while the same reference still is.
        return isEquals(this, (Playlist) o);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(songListId, songListFakeId);
    }

    @Override
    public String toString() {
        // Returns the whole object rendered as JSON by Jackson.
        return JacksonUtils.writeValueAsString(this);
    }

    // __________  Parcelable Methods _____________

    public static final Creator<Playlist> CREATOR = PaperParcelPlaylist.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPlaylist.writeToParcel(this, dest, flags);
    }

    // _______ custom methods ________

    @NonNull
    public static Playlist createFromName(@NonNull String songlistName) {
        Playlist songList = new Playlist();
        // Gives a new, not yet uploaded playlist a unique-looking local id taken from the current
        // time in ms.
        songList.songListFakeId = "fake_" + System.currentTimeMillis();
        songList.songListName = songlistName;
        // Binds the new playlist to the current account so isMyPlaylist holds for it.
        songList.accountId = AccountManager.getInstance().getUserid();
        songList.user = (User) AccountManager.getInstance().getUser();
        songList.createTimestamp = System.currentTimeMillis();
        return songList;
    }

    public String getCurrentSonglistId() {
        // Returns the server id when it is non-empty, otherwise the fake id, otherwise ""; for
        // example, null and "fake_5" give "fake_5".
        return !StringUtils.isEmpty(songListId) ? songListId
                : !StringUtils.isEmpty(songListFakeId) ? songListFakeId
                : "";
    }

    public static boolean isEquals(Playlist p1, Playlist p2) {
        // True when both playlists are non-null and either both server ids are non-empty and
        // equal, or both fake ids are non-empty and equal; empty ids never match each other.
        return p1 != null && p2 != null && ((!StringUtils.isEmpty(p1.songListId) && !StringUtils.isEmpty(p2.songListId)
                && Objects.equal(p1.songListId, p2.songListId))
                || (!StringUtils.isEmpty(p1.songListFakeId) && !StringUtils.isEmpty(p2.songListFakeId)
                && Objects.equal(p1.songListFakeId, p2.songListFakeId)));
    }

}
