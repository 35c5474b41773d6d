/*
 * Parcels a DownloadInfo as a possibly null Boolean, substitutionSplash, followed by the ints
 * start and step. writeToParcel writes them in that order and CREATOR reads them back in that
 * order.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDownloadInfo {
  private PaperParcelDownloadInfo() {
  }

  @NonNull
  static final Parcelable.Creator<DownloadInfo> CREATOR = new Parcelable.Creator<DownloadInfo>() {
    @Override
    public DownloadInfo createFromParcel(Parcel source) {
      // The boxed Boolean goes through the nullable helpers so that a null value can be written
      // and read back. The matching writeNullable call must stay first in writeToParcel.
      Boolean substitutionSplash = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      int start = source.readInt();
      int step = source.readInt();

      DownloadInfo target = new DownloadInfo();
      target.substitutionSplash = substitutionSplash;
      target.start = start;
      target.step = step;

      return target;
    }

    @Override
    public DownloadInfo[] newArray(int size) {
      return new DownloadInfo[size];
    }
  };

  /**
   * Uses the same order as createFromParcel: the nullable Boolean, then start, then step.
   */
  static void writeToParcel(@NonNull DownloadInfo value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.substitutionSplash, dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    dest.writeInt(value.start);
    dest.writeInt(value.step);
  }
}
