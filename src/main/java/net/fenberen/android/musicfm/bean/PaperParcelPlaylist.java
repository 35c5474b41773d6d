/*
 * Writes a Playlist to a Parcel and reads it back. The data is a long id, eight strings, seven
 * ints, a boolean flag, a double timestamp, a nested User, a list of Tag objects, two strings, a
 * String-to-Integer map and a final string. The adapters declared at the top are shared static
 * instances: TAG_LIST_ADAPTER uses TAG_PARCELABLE_ADAPTER for each element, and
 * STRING_INTEGER_MAP_ADAPTER pairs the string adapter for keys with an Integer adapter for values.
 * CREATOR reads fields in exactly the order writeToParcel emits them, so any change must be made
 * to both sequences at the same position.
 */
package net.fenberen.android.musicfm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.MapAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPlaylist {

    static final TypeAdapter<User> USER_PARCELABLE_ADAPTER =
            new ParcelableAdapter<User>(null);

    static final TypeAdapter<Tag> TAG_PARCELABLE_ADAPTER =
            new ParcelableAdapter<Tag>(null);

    /**
     * This field must stay declared after TAG_PARCELABLE_ADAPTER, its element adapter, because
     * static fields initialize in textual order.
     */
    static final TypeAdapter<List<Tag>> TAG_LIST_ADAPTER =
            new ListAdapter<Tag>(TAG_PARCELABLE_ADAPTER);

    /**
     * Keys use the plain string adapter. Values go through nullSafeClone of the Integer adapter,
     * which adds null handling so that a map entry whose value is null can still be written.
     */
    static final TypeAdapter<Map<String, Integer>> STRING_INTEGER_MAP_ADAPTER =
            new MapAdapter<String, Integer>(StaticAdapters.STRING_ADAPTER,
                    Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

    @NonNull
    static final Parcelable.Creator<Playlist> CREATOR = new Parcelable.Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel parcel) {
            // _id is a long on both sides; reading it with readInt would consume only half of its
            // bytes and garble every later field.
            long _id = parcel.readLong();
            String songListId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String songListFakeId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String accountId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String songListName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String shareUri = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String songListDesc = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String songListCover = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String songListLocalCover = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            int permission = parcel.readInt();
            int playedCount = parcel.readInt();
            int commentCount = parcel.readInt();
            int songNum = parcel.readInt();
            int songListType = parcel.readInt();
            int shareCount = parcel.readInt();
            int favCount = parcel.readInt();
            // hasFav is stored as 1 or 0, and any other int reads back as false.
            boolean hasFav = parcel.readInt() == 1;
            double createTimestamp = parcel.readDouble();
            User user = USER_PARCELABLE_ADAPTER.readFromParcel(parcel);
            // tags and orderMap go through readNullable and writeNullable, so a null list or map
            // is restored as null rather than as an empty collection.
            List<Tag> tags = Utils.readNullable(parcel, TAG_LIST_ADAPTER);
            String tagsStr = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String userStr = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            Map<String, Integer> orderMap = Utils.readNullable(parcel, STRING_INTEGER_MAP_ADAPTER);
            String orderStr = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // All reads finish before the Playlist is created with the no-argument constructor,
            // and then each field is assigned directly.
            Playlist value = new Playlist();
            value._id = _id;
            value.songListId = songListId;
            value.songListFakeId = songListFakeId;
            value.accountId = accountId;
            value.songListName = songListName;
            value.shareUri = shareUri;
            value.songListDesc = songListDesc;
            value.songListCover = songListCover;
            value.songListLocalCover = songListLocalCover;
            value.permission = permission;
            value.playedCount = playedCount;
            value.commentCount = commentCount;
            value.songNum = songNum;
            value.songListType = songListType;
            value.shareCount = shareCount;
            value.favCount = favCount;
            value.hasFav = hasFav;
            value.createTimestamp = createTimestamp;
            value.user = user;
            value.tags = tags;
            value.tagsStr = tagsStr;
            value.userStr = userStr;
            value.orderMap = orderMap;
            value.orderStr = orderStr;
            return value;
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };

    private PaperParcelPlaylist() {
    }

    static void writeToParcel(@NonNull Playlist value, @NonNull Parcel dest, int flags) {
        // The write order below is the contract the creator reads against, field for field.
        dest.writeLong(value._id);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListId, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListFakeId, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.accountId, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListName, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.shareUri, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListDesc, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListCover, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.songListLocalCover, dest, flags);
        dest.writeInt(value.permission);
        dest.writeInt(value.playedCount);
        dest.writeInt(value.commentCount);
        dest.writeInt(value.songNum);
        dest.writeInt(value.songListType);
        dest.writeInt(value.shareCount);
        dest.writeInt(value.favCount);
        // This mirrors the read in the creator: true is written as 1 and false as 0.
        dest.writeInt(value.hasFav ? 1 : 0);
        dest.writeDouble(value.createTimestamp);
        USER_PARCELABLE_ADAPTER.writeToParcel(value.user, dest, flags);
        Utils.writeNullable(value.tags, dest, flags, TAG_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.tagsStr, dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.userStr, dest, flags);
        Utils.writeNullable(value.orderMap, dest, flags, STRING_INTEGER_MAP_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.orderStr, dest, flags);
    }
}
