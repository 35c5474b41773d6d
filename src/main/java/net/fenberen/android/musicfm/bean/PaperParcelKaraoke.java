/*
 * Serializes a Karaoke into an Android Parcel and rebuilds it. writeToParcel writes two flags, two
 * ints, two strings and a nested KaraOkIntent in a fixed order, and CREATOR reads them back in
 * that same order into a fresh Karaoke. The Parcel stores no field names, so the two sequences
 * must stay aligned; reordering or adding a field on one side only would shift every later read.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelKaraoke {

    static final TypeAdapter<KaraOkIntent> KARA_OK_INTENT_PARCELABLE_ADAPTER =
            new ParcelableAdapter<KaraOkIntent>(null);

    @NonNull
    static final Parcelable.Creator<Karaoke> CREATOR = new Parcelable.Creator<Karaoke>() {
        @Override
        public Karaoke createFromParcel(Parcel parcel) {
            // Booleans travel as ints: they are written as 1 or 0, and any int other than 1 reads
            // back as false.
            boolean show = parcel.readInt() == 1;
            boolean detailShow = parcel.readInt() == 1;
            int width = parcel.readInt();
            int height = parcel.readInt();
            String openUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            KaraOkIntent intent = KARA_OK_INTENT_PARCELABLE_ADAPTER.readFromParcel(parcel);
            // The object is built only after every value has been read, because the reads consume
            // the parcel sequentially.
            Karaoke value = new Karaoke();
            value.show = show;
            value.detailShow = detailShow;
            value.width = width;
            value.height = height;
            value.openUrl = openUrl;
            value.imageUrl = imageUrl;
            value.intent = intent;
            return value;
        }

        @Override
        public Karaoke[] newArray(int size) {
            return new Karaoke[size];
        }
    };

    private PaperParcelKaraoke() {
    }

    static void writeToParcel(@NonNull Karaoke value, @NonNull Parcel dest, int flags) {
        dest.writeInt(value.show ? 1 : 0);
        dest.writeInt(value.detailShow ? 1 : 0);
        dest.writeInt(value.width);
        dest.writeInt(value.height);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.openUrl, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.imageUrl, dest, flags);
        KARA_OK_INTENT_PARCELABLE_ADAPTER.writeToParcel(value.intent, dest, flags);
    }
}
