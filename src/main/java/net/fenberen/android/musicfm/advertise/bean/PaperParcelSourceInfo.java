/*
 * Converts a SourceInfo to and from an Android Parcel by passing each of its four nested objects
 * (facebook, inmobi, admob and mobvista) to its own Parcelable adapter. createFromParcel reads
 * them in exactly the order writeToParcel writes them. Adding, removing or reordering a field on
 * one side without the other would shift every later read.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelSourceInfo {

  static final TypeAdapter<Facebook> FACEBOOK_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<Inmobi> INMOBI_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<Admob> ADMOB_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<Mobvista> MOBVISTA_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<SourceInfo> CREATOR =
      new Parcelable.Creator<SourceInfo>() {

        @Override public SourceInfo createFromParcel(Parcel parcel) {
          Facebook facebook = FACEBOOK_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Inmobi inmobi = INMOBI_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Admob admob = ADMOB_PARCELABLE_ADAPTER.readFromParcel(parcel);
          Mobvista mobvista = MOBVISTA_PARCELABLE_ADAPTER.readFromParcel(parcel);
          // The bean is built with its no-argument constructor and its public fields are filled
          // afterwards, so SourceInfo must keep both the constructor and the fields public.
          SourceInfo value = new SourceInfo();
          value.facebook = facebook;
          value.inmobi = inmobi;
          value.admob = admob;
          value.mobvista = mobvista;
          return value;
        }

        @Override public SourceInfo[] newArray(int size) {
          return new SourceInfo[size];
        }
      };

  private PaperParcelSourceInfo() {
  }

  @SuppressWarnings("UnusedParameters")
  static void writeToParcel(@NonNull SourceInfo value, @NonNull Parcel dest, int flags) {
    FACEBOOK_PARCELABLE_ADAPTER.writeToParcel(value.facebook, dest, flags);
    INMOBI_PARCELABLE_ADAPTER.writeToParcel(value.inmobi, dest, flags);
    ADMOB_PARCELABLE_ADAPTER.writeToParcel(value.admob, dest, flags);
    MOBVISTA_PARCELABLE_ADAPTER.writeToParcel(value.mobvista, dest, flags);
  }
}
