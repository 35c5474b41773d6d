/*
 * Holds one queued sync batch stored as a row of the sync_queue table, serialized to JSON through
 * Jackson annotations and passed between Android components as a Parcelable via PaperParcel. The
 * operations travel as JSON text in data. opList holds the same operations as parsed SyncItem
 * objects but has no column, so it is rebuilt from data by str2opList when a row is loaded.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.common.base.Objects;

import java.util.List;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;

import paperparcel.PaperParcel;

@PaperParcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@Table(value = "sync_queue")
public class SyncQueue implements Parcelable{

    /**
     * Auto-incremented key; it holds 0 until assigned, and isValid rejects 0.
     */
    @Column(value = "id", indexed = true)
    @PrimaryKey(autoincrement = true)
    @JsonProperty("id")
    @NonNull
    public long id;

    //同步的数据json字符串转成Bean
    @Column(value = "data")
    @JsonProperty("data")
    @NonNull
    public String data;

    @Column(value = "type", defaultExpr = "0")
    @JsonProperty("type")
    @NonNull
    public int type = 0;

    @Column(value = "timestamp", defaultExpr = "0", indexed = true)
    @JsonProperty("timestamp")
    @NonNull
    public long timestamp;

    /**
     * JsonIgnore keeps status out of the JSON form.
     */
    @Column(value = "status", defaultExpr = "0")
    @JsonIgnore
    @NonNull
    public int status = 0;//同步状态

    /**
     * Indexed; named retry_count in JSON while the column is retryCount.
     */
    @Column(value = "retryCount", defaultExpr = "0", indexed = true)
    @JsonProperty("retry_count")
    @NonNull
    public int retryCount;//重试的次数

    @Column(value = "retryTime", defaultExpr = "0")
    @JsonProperty("retry_time")
    @NonNull
    public long retryTime;//上次重试的时间

    @JsonProperty("op_list")
    @NonNull
    public List<SyncItem> opList;

    /**
     * Orma uses this setter for the data column, so loading a row fills data and the parsed opList
     * together.
     */
    @Setter(value = "data")
    public void str2opList(String data) {
      this.data = data;
      this.opList = JacksonUtils.readValue(data, new TypeReference<List<SyncItem>>(){});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SyncQueue syncQueue = (SyncQueue) o;

        // Only id and timestamp count, matching hashCode: two queues with the same id and
        // timestamp but different data are equal.
        return (id == syncQueue.id && timestamp == syncQueue.timestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, timestamp);
    }

    @Override
    public String toString() {
        return JacksonUtils.writeValueAsString(this);
    }

    public static boolean isValid(SyncQueue queue) {
        // Rejects null, id 0, empty data or timestamp 0; a saved row with id 7, non-empty data and
        // timestamp 1000 passes.
        return queue != null && queue.id > 0 && !StringUtils.isEmpty(queue.data) && queue.timestamp > 0;
    }

    public static final Creator<SyncQueue> CREATOR = PaperParcelSyncQueue.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSyncQueue.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
