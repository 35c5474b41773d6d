/*
 * Holds one queued entry stored in a `queue` table. Jackson annotations give its JSON shape, and
 * Parcelable lets it be passed between Android components. Equality and hashing depend only on id.
 * isValid checks that an entry has an id, data and a timestamp.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;

@Table("queue")
public class LogQueue implements Parcelable {

    @JsonProperty("id")
    @PrimaryKey(autoincrement = true)
    @Column(value = "id", indexed = true)
    @NonNull
    public long id; //索引

    @JsonProperty("data")
    @Column(value = "data")
    @NonNull
    public String data;

    /**
     * The database default is 0, and isValid rejects any entry whose timestamp is not above 0.
     */
    @JsonProperty("timestamp")
    @Column(value = "timestamp", indexed = true, defaultExpr = "0")
    @NonNull
    public long timestamp;

    /**
     * The JSON name is retry_count while the column name is retryCount, so the two formats use
     * different keys.
     */
    @JsonProperty("retry_count")
    @Column(value = "retryCount", indexed = true, defaultExpr = "0")
    @NonNull
    public int retryCount; //重试次数

    @JsonProperty("retry_time")
    @Column(value = "retryTime", defaultExpr = "0")
    @NonNull
    public long retryTime;//重试事件时间戳

    @JsonProperty("type")
    @Column(value = "type", defaultExpr = "0")
    @NonNull
    public int type = 0;

    /**
     * JsonIgnore keeps status out of the JSON, and so out of toString, but it is still written to
     * and read from the parcel.
     */
    @JsonIgnore
    @Column(value = "status", defaultExpr = "0")
    @NonNull
    public int status = 0;


    public LogQueue() {

    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing one order without
     * the other would put values into the wrong fields.
     */
    protected LogQueue(Parcel in) {
        id = in.readLong();
        data = in.readString();
        timestamp = in.readLong();
        retryCount = in.readInt();
        retryTime = in.readLong();
        type = in.readInt();
        status = in.readInt();
    }

    public static final Creator<LogQueue> CREATOR = new Creator<LogQueue>() {
        @Override
        public LogQueue createFromParcel(Parcel in) {
            return new LogQueue(in);
        }

        @Override
        public LogQueue[] newArray(int size) {
            return new LogQueue[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LogQueue logQueue = (LogQueue) o;
        // Only id is compared, so two entries with id 0 are equal even when their data differ.
        return id == logQueue.id;
    }

    @Override
    public int hashCode() {
        // XORs the high and low 32 bits of id. For id 5 the result is 5.
        return (int) (id ^ (id >>> 32));
    }

    public static boolean isValid(LogQueue logQueue) {
        // Requires a non-null entry with a positive id, non-empty data and a positive timestamp.
        return (logQueue != null && logQueue.id > 0 && !StringUtils.isEmpty(logQueue.data) && logQueue.timestamp > 0);
    }

    @Override
    public String toString() {
        // Returns the JSON form built by JacksonUtils, which follows the Jackson annotations
        // above.
        return JacksonUtils.writeValueAsString(this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(data);
        dest.writeLong(timestamp);
        dest.writeInt(retryCount);
        dest.writeLong(retryTime);
        dest.writeInt(type);
        dest.writeInt(status);
    }
}
