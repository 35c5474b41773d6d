/*
 * Parcels a Feedback page: a nullable list of FeedbackMsg followed by two boolean flags, hasUnread
 * then hasMore. Messages are flattened through FEEDBACK_MSG_LIST_ADAPTER, which passes each
 * element to FEEDBACK_MSG_PARCELABLE_ADAPTER.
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

final class PaperParcelFeedback {
  static final TypeAdapter<FeedbackMsg> FEEDBACK_MSG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeedbackMsg>(null);

  static final TypeAdapter<List<FeedbackMsg>> FEEDBACK_MSG_LIST_ADAPTER =
      new ListAdapter<FeedbackMsg>(FEEDBACK_MSG_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Feedback> CREATOR = new Parcelable.Creator<Feedback>() {
    @Override
    public Feedback createFromParcel(Parcel source) {
      List<FeedbackMsg> feedbacks = Utils.readNullable(source, FEEDBACK_MSG_LIST_ADAPTER);
      // Each flag is one int, with 1 meaning true. With hasUnread true and hasMore false, the
      // parcel holds 1 then 0 after the list, and reading them in the other order would swap the
      // two values.
      boolean hasUnread = source.readInt() == 1;
      boolean hasMore = source.readInt() == 1;
      Feedback instance = new Feedback();
      instance.feedbacks = feedbacks;
      instance.hasUnread = hasUnread;
      instance.hasMore = hasMore;
      return instance;
    }

    @Override
    public Feedback[] newArray(int size) {
      return new Feedback[size];
    }
  };

  private PaperParcelFeedback() {
  }

  static void writeToParcel(@NonNull Feedback value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.feedbacks, dest, flags, FEEDBACK_MSG_LIST_ADAPTER);
    dest.writeInt(value.hasUnread ? 1 : 0);
    dest.writeInt(value.hasMore ? 1 : 0);
  }
}
