/*
 * Parcels a DiscoverHeader, which holds only a DiscoverHeaderEna value. The enum goes through an
 * EnumAdapter wrapped in writeNullable, so a null headerEna round-trips as null. CREATOR passes
 * the value it reads to the DiscoverHeader constructor instead of assigning a field.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.constant.ena.DiscoverHeaderEna;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelDiscoverHeader {
  static final TypeAdapter<DiscoverHeaderEna> DISCOVER_HEADER_ENA_ENUM_ADAPTER =
      new EnumAdapter<DiscoverHeaderEna>(DiscoverHeaderEna.class);

  @NonNull
  static final Parcelable.Creator<DiscoverHeader> CREATOR = new Parcelable.Creator<DiscoverHeader>() {
    @Override
    public DiscoverHeader createFromParcel(Parcel source) {
      // Reading an enum constant back relies on DiscoverHeaderEna still containing the constant
      // that was written.
      DiscoverHeaderEna headerEna = Utils.readNullable(source, DISCOVER_HEADER_ENA_ENUM_ADAPTER);
      return new DiscoverHeader(headerEna);
    }

    @Override
    public DiscoverHeader[] newArray(int size) {
      return new DiscoverHeader[size];
    }
  };

  private PaperParcelDiscoverHeader() {
  }

  static void writeToParcel(@NonNull DiscoverHeader value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.headerEna, dest, flags, DISCOVER_HEADER_ENA_ENUM_ADAPTER);
  }
}
