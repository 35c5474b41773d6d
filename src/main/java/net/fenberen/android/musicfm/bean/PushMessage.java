/*
 * A push message with id, title and content read from JSON by Jackson. It is compared by value and
 * passed between Android components as a Parcelable through PaperParcel-generated code.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import paperparcel.PaperParcel;

@PaperParcel
public class PushMessage implements Parcelable {

    /**
     * id : String
     * title : String
     * content : String
     */

    @JsonProperty("id")
    public String id;

    @JsonProperty("title")
    public String title;

    @JsonProperty("content")
    public String content;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so an instance of a subclass never
        // equals a PushMessage.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PushMessage that = (PushMessage) o;

        // Guava's Objects.equal treats two nulls as equal, so messages with the same missing
        // fields compare equal. hashCode uses the same three fields to stay consistent with
        // equals.
        return Objects.equal(id, that.id) &&
                Objects.equal(title, that.title) &&
                Objects.equal(content, that.content);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, title, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPushMessage.writeToParcel(this, dest, flags);
    }

    public static final Creator<PushMessage> CREATOR = PaperParcelPushMessage.CREATOR;
}
