/*
 * Parcels one feedback message as id, type, avatarUrl, content, an attached FeedbackImageInfo and
 * a long ctime. Strings and numbers are written directly, while the image is handed to
 * FEEDBACK_IMAGE_INFO_PARCELABLE_ADAPTER so that FeedbackImageInfo's own Parcelable code flattens
 * it. CREATOR reads everything back in the same sequence.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFeedbackMsg {
  static final TypeAdapter<FeedbackImageInfo> FEEDBACK_IMAGE_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeedbackImageInfo>(null);

  @NonNull
  static final Parcelable.Creator<FeedbackMsg> CREATOR = new Parcelable.Creator<FeedbackMsg>() {
    @Override
    public FeedbackMsg createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // type travels as a plain int, so any value comes back unchanged.
      int type = source.readInt();
      String avatarUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String content = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The image sits in the middle of the record, so whatever the adapter wrote must be fully
      // consumed here before ctime is read as a long.
      FeedbackImageInfo image = FEEDBACK_IMAGE_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      long ctime = source.readLong();
      FeedbackMsg instance = new FeedbackMsg();
      instance.id = id;
      instance.type = type;
      instance.avatarUrl = avatarUrl;
      instance.content = content;
      instance.image = image;
      instance.ctime = ctime;
      return instance;
    }

    @Override
    public FeedbackMsg[] newArray(int size) {
      return new FeedbackMsg[size];
    }
  };

  private PaperParcelFeedbackMsg() {
  }

  static void writeToParcel(@NonNull FeedbackMsg value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
    dest.writeInt(value.type);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.avatarUrl, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.content, dest, flags);
    FEEDBACK_IMAGE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.image, dest, flags);
    dest.writeLong(value.ctime);
  }
}
