/*
 * Parcels a FeedbackResponseData: a nullable list of FeedbackMsg followed by a hasMore flag. It
 * declares its own copies of the message adapters, with the same list-of-parcelable structure as
 * PaperParcelFeedback. CREATOR mirrors writeToParcel field for field.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelFeedbackResponseData {
  static final TypeAdapter<FeedbackMsg> FEEDBACK_MSG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeedbackMsg>(null);

  static final TypeAdapter<List<FeedbackMsg>> FEEDBACK_MSG_LIST_ADAPTER =
      new ListAdapter<FeedbackMsg>(FEEDBACK_MSG_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<FeedbackResponseData> CREATOR = new Parcelable.Creator<FeedbackResponseData>() {
    @Override
    public FeedbackResponseData createFromParcel(Parcel source) {
      List<FeedbackMsg> feedbacks = Utils.readNullable(source, FEEDBACK_MSG_LIST_ADAPTER);
      // hasMore is an int in the parcel: true writes 1, false writes 0, and on reading only 1
      // gives true.
      boolean hasMore = source.readInt() == 1;
      FeedbackResponseData instance = new FeedbackResponseData();
      instance.feedbacks = feedbacks;
      instance.hasMore = hasMore;
      return instance;
    }

    @Override
    public FeedbackResponseData[] newArray(int size) {
      return new FeedbackResponseData[size];
    }
  };

  private PaperParcelFeedbackResponseData() {
  }

  static void writeToParcel(@NonNull FeedbackResponseData value, @NonNull Parcel dest, int flags) {
    // Writing the list before the flag matches the read order in createFromParcel.
    Utils.writeNullable(value.feedbacks, dest, flags, FEEDBACK_MSG_LIST_ADAPTER);
    dest.writeInt(value.hasMore ? 1 : 0);
  }
}
