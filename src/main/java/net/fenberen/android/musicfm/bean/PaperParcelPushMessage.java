/*
 * Parcels a PushMessage as three strings, id, title and content, and the creator reads them back
 * in that order into a new PushMessage.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPushMessage {
    @NonNull
    static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel parcel) {
            // All three fields are Strings, so a changed order on one side would not fail at
            // runtime but would put each value into the wrong field.
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String content = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            PushMessage value = new PushMessage();
            value.id = id;
            value.title = title;
            value.content = content;
            return value;
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    private PaperParcelPushMessage() {
    }

    static void writeToParcel(@NonNull PushMessage value, @NonNull Parcel dest, int flags) {
        // The order here is id, title, content, matching the creator.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.id, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.title, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.content, dest, flags);
    }
}
