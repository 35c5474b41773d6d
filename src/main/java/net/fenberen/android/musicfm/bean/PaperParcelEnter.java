/*
 * Flattens an Enter into a Parcel as four strings (openUrl, title, color and icon). CREATOR reads
 * them back in the same order into a fresh Enter and sets its fields directly.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelEnter {
  @NonNull
  static final Parcelable.Creator<Enter> CREATOR = new Parcelable.Creator<Enter>() {
    @Override
    public Enter createFromParcel(Parcel source) {
      // All four fields are strings, so a misordered read still succeeds and quietly puts, for
      // example, the title into openUrl. Keep this sequence matched to writeToParcel.
      String openUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String color = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String icon = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Enter instance = new Enter();
      instance.openUrl = openUrl;
      instance.title = title;
      instance.color = color;
      instance.icon = icon;
      return instance;
    }

    @Override
    public Enter[] newArray(int size) {
      return new Enter[size];
    }
  };

  private PaperParcelEnter() {
  }

  static void writeToParcel(@NonNull Enter value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.openUrl, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.title, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.color, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.icon, dest, flags);
  }
}
