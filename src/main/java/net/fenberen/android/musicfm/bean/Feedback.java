/*
 * Response holding a has_unread flag and a list of FeedbackMsg under the JSON key feedbacks, on
 * top of BaseList's fields. Parcel writing goes through PaperParcelFeedback.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.musicfm.bean.base.BaseList;

import paperparcel.PaperParcel;

@PaperParcel
public class Feedback extends BaseList implements Parcelable {
    public static final Parcelable.Creator<Feedback> CREATOR = PaperParcelFeedback.CREATOR;

    @JsonProperty("has_unread")
    public boolean hasUnread;

    @JsonProperty("feedbacks")
    public List<FeedbackMsg> feedbacks;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedback.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
