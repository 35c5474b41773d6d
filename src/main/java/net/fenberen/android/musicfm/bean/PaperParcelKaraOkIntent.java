/*
 * Parcels a KaraOkIntent as three strings (packageName, className and uri). CREATOR reads them
 * back in the same order into a new KaraOkIntent and assigns its fields directly.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelKaraOkIntent {
  @NonNull
  static final Parcelable.Creator<KaraOkIntent> CREATOR = new Parcelable.Creator<KaraOkIntent>() {
    @Override
    public KaraOkIntent createFromParcel(Parcel source) {
      // The string adapter carries nulls through, so any of the three may come back null. Keep
      // this order aligned with writeToParcel, because a swap would mix up the package and class
      // names without raising an error.
      String packageName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String className = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String uri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      KaraOkIntent instance = new KaraOkIntent();
      instance.packageName = packageName;
      instance.className = className;
      instance.uri = uri;
      return instance;
    }

    @Override
    public KaraOkIntent[] newArray(int size) {
      return new KaraOkIntent[size];
    }
  };

  private PaperParcelKaraOkIntent() {
  }

  static void writeToParcel(@NonNull KaraOkIntent value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.packageName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.className, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.uri, dest, flags);
  }
}
