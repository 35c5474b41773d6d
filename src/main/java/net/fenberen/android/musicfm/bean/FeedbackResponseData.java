/*
 * Response holding a list of FeedbackMsg under the JSON key feedbacks plus BaseList's fields.
 * Unlike Feedback it has no unread flag. Parcel writing delegates to
 * PaperParcelFeedbackResponseData.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import net.fenberen.android.musicfm.bean.base.BaseList;

import paperparcel.PaperParcel;

@PaperParcel
public class FeedbackResponseData extends BaseList implements Parcelable {
    public static final Parcelable.Creator<FeedbackResponseData> CREATOR = PaperParcelFeedbackResponseData.CREATOR;

    @JsonProperty("feedbacks")
    public List<FeedbackMsg> feedbacks;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeedbackResponseData.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
