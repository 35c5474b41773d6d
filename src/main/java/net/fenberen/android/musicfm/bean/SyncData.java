/*
 * Carries one sync payload as JSON. Jackson maps each field to the key in its annotation, and
 * NON_NULL drops null strings and lists when writing, while the int fields are always written. One
 * class holds song fields, songlist fields and id lists. toString returns the JSON form, and
 * PaperParcel-generated code handles parceling.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SyncData implements Parcelable {

    

    
    @JsonProperty("type")
    public int type;

    
    @JsonProperty("status")
    public int status;

    
    @JsonProperty("song_id")
    public String songId;

    
    @JsonProperty("title")
    public String title;

    
    @JsonProperty("artist")
    public String artist;

    
    @JsonProperty("song_url")
    public String songUrl;

    
    @JsonProperty("lyric_url")
    public String lyricUrl;

    
    @JsonProperty("cover_url")
    public String coverUrl;

    
    @JsonProperty("tag_ids")
    public List<Long> tagIds;

    

    
    @JsonProperty("song_list_id")
    public String songlistId;

    
    @JsonProperty("song_list_name")
    public String songlistName;

    
    @JsonProperty("song_list_cover")
    public String songlistCover;

    
    @JsonProperty("song_list_type")
    public int songlistType;

    
    /**
     * The JSON key is spelled "premission", so that exact key is read and written for this field.
     */
    @JsonProperty("premission")
    public int permission;

    
    @JsonProperty("old_song_list_name")
    public String oldSongListName;

    
    @JsonProperty("song_list_desc")
    public String songlistDesc;


    
    @JsonProperty("song_ids")
    public List<String> songIds;

    
    @JsonProperty("song_list_ids")
    public List<String> songlistIds;

    
    @JsonProperty("fav_song_list_ids")
    public List<String> favSonglistIds;

    /**
     * Logging a SyncData prints the JSON that the annotations define, with null fields left out.
     */
    @Override
    public String toString() {
        return JacksonUtils.writeValueAsString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSyncData.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<SyncData> CREATOR =
            PaperParcelSyncData.CREATOR;
}
