/*
 * Defines a row of the "event" table together with its JSON and Parcel forms. Extras are stored as
 * a JSON string in extra_str and expanded into the extra map by setExtra, which
 * LogDBAPI.tryBatchEvent calls on every row it reads back; the map itself has no column. Events
 * whose name is null or empty fail isValid and are not inserted.
 */
package net.fenberen.android.lib_core.module.applog.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

import java.util.HashMap;
import java.util.Map;

import net.fenberen.android.lib_core.util.JacksonUtils;
import net.fenberen.android.lib_core.util.StringUtils;

@Table("event")
public class LogEvent implements Parcelable {

    /**
     * Auto-increment primary key. A new object holds 0 until LogDBAPI.insertEvent stores the row
     * id returned by the insert.
     */
    @PrimaryKey(autoincrement = true)
    @Column(value = "id", indexed = true)
    @JsonProperty("id")
    public @NonNull long id;
    /**
     * event name. required.
     */
    @Column(value = "event")
    @JsonProperty("event")
    public @NonNull String event;
    /**
     * event label.
     */
    @Column(value = "label")
    @JsonProperty("label")
    public @Nullable String label;
    /**
     * event value.
     */
    @Column(value = "value")
    @JsonProperty("value")
    public @Nullable String value;
    /**
     * event extras. It is json string, and will parse to {@link #extra} when it will be reported to server.
     */
    @Column(value = "extra_str")
    @JsonIgnore
    @JsonProperty(value = "extra_str")
    public @Nullable String extra_str;
    /**
     * event timestamp. required.
     */
    @Column(value = "timestamp")
    @JsonProperty("timestamp")
    public @NonNull long timestamp;
    /**
     * currently user id. optional.
     */
    @Column(value = "uid")
    @JsonProperty("uid")
    public @Nullable String uid;
    /**
     * event extras. It is is map form and parse from {@link #extra_str} when it will be reported to server.
     */
    @JsonProperty("extra")
    public Map<String, String> extra;

    /**
     * Leaves every field at null or zero, for callers that build an instance and then fill it
     * field by field.
     */
    public LogEvent(){
    }

    /**
     * Parse {@link #extra_str} to {@link #extra} when entity create from db.
     * @param extra_str the content of {@link #extra_str}
     */
    @JsonSetter("extra_str")
    public void setExtra(String extra_str) {
        // Overwrites extra with the parsed map. The extra_str field itself is not assigned here,
        // so when Jackson calls this setter for "extra_str" only extra is filled.
        extra = JacksonUtils.readValue(extra_str, new TypeReference<Map<String, String>>() {});
    }

    @Override
    public String toString() {
        return JacksonUtils.writeValueAsString(this);
    }

    /**
     * Passes only a non-null event with a non-empty name; label, value, timestamp and extras are
     * not checked.
     */
    public static boolean isValid(LogEvent event) {
        return event != null
                && !StringUtils.isEmpty(event.event);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, event, label, value, extra_str, timestamp and uid, then the map as its size
     * followed by key/value pairs; a null map is written as size 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.event);
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeString(this.extra_str);
        dest.writeLong(this.timestamp);
        dest.writeString(this.uid);
        dest.writeInt(this.extra != null ? this.extra.size() : 0);
        if (this.extra != null) {
            for (Map.Entry<String, String> entry : this.extra.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    /**
     * Reads in writeToParcel's order. extra is always rebuilt as a HashMap, so a map that was null
     * before parceling arrives as an empty map; for example, a size of 2 reads four strings as two
     * key/value pairs.
     */
    protected LogEvent(Parcel in) {
        this.id = in.readLong();
        this.event = in.readString();
        this.label = in.readString();
        this.value = in.readString();
        this.extra_str = in.readString();
        this.timestamp = in.readLong();
        this.uid = in.readString();
        int tmpMapSize = in.readInt();
        this.extra = new HashMap<>(tmpMapSize);
        for (int i = 0; i < tmpMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.extra.put(key, value);
        }
    }

    /**
     * Android looks up this creator by name to rebuild events; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LogEvent> CREATOR = new Parcelable.Creator<LogEvent>() {
        @Override
        public LogEvent createFromParcel(Parcel source) {
            return new LogEvent(source);
        }

        @Override
        public LogEvent[] newArray(int size) {
            return new LogEvent[size];
        }
    };
}
