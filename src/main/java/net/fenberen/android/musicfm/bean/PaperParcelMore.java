/*
 * Parcels a More as its DialogActionEna action followed by title and icon resource ints. It
 * rebuilds the object through the three-argument constructor rather than by setting fields
 * afterward. Both methods must keep this order.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import net.fenberen.android.musicfm.constant.ena.DialogActionEna;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelMore {

    static final TypeAdapter<DialogActionEna> DIALOG_ACTION_ENA_ENUM_ADAPTER =
            new EnumAdapter<DialogActionEna>(DialogActionEna.class);

    @NonNull
    static final Parcelable.Creator<More> CREATOR = new Parcelable.Creator<More>() {
        @Override
        public More createFromParcel(Parcel parcel) {
            // The action is read through readNullable, paired with writeNullable in writeToParcel,
            // so a More with no action comes back with a null action.
            DialogActionEna action =
                    Utils.readNullable(parcel, DIALOG_ACTION_ENA_ENUM_ADAPTER);
            int titleRes = parcel.readInt();
            int iconRes = parcel.readInt();
            More value = new More(action, titleRes, iconRes);
            return value;
        }

        @Override
        public More[] newArray(int size) {
            return new More[size];
        }
    };

    private PaperParcelMore() {
    }

    static void writeToParcel(@NonNull More value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.action, dest, flags, DIALOG_ACTION_ENA_ENUM_ADAPTER);
        dest.writeInt(value.titleRes);
        dest.writeInt(value.iconRes);
    }
}
