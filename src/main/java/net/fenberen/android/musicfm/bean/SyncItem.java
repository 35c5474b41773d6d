/*
 * Stores one sync record both as an Orma row in sync_item and as JSON through Jackson. The parsed
 * payload lives in data, which has no column. Only its JSON text in dataStr is persisted, and the
 * @Setter on str2data turns that column back into data when Orma reads a row.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;

import paperparcel.PaperParcel;

@Table("sync_item")
@PaperParcel
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SyncItem implements Parcelable {

    /**
     * The database assigns the id on insert because the key is autoincrement.
     */
    @PrimaryKey(autoincrement = true)
    @Column(value = "id", indexed = true)
    @JsonProperty("id")
    public long id;

    
    @Column(value = "uid", indexed = true)
    @JsonProperty("uid")
    public String uid;

    
    @JsonProperty("data")
    public SyncData data;

    
    @JsonProperty("data_str")
    @Column(value = "data_str")
    public String dataStr;

    
    @JsonProperty("timestamp")
    @Column(value = "timestamp")
    public long timestamp;

    
    @JsonProperty("client_send_version")
    @Column(value = "client_send_version", indexed = true)
    public long clientSendVersion;


    @Setter("data_str")
    public void str2data(String dataStr) {
        // Parse the data from dataStr, used for orma
        this.data = JacksonUtils.readValue(dataStr, SyncData.class);
    }

    @Override
    public String toString() {
        return JacksonUtils.writeValueAsString(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Valid needs all three: a non-null item, a parsed data object and a non-empty dataStr. An
     * item with data set but dataStr null or "" returns false.
     */
    public static boolean isValid(SyncItem syncItem) {
        return syncItem != null && syncItem.data != null && !StringUtils.isEmpty(syncItem.dataStr);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSyncItem.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<SyncItem> CREATOR =
            PaperParcelSyncItem.CREATOR;
}
