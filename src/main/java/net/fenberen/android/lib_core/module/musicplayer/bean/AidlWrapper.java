/*
 * Carries any Serializable value, such as the player enums, through a Parcel. It writes the value
 * with writeSerializable and reads it back with an unchecked cast to T. Nothing checks the type on
 * read, so a wrong type only shows up when model is used, which is why setPlayMode tests it with
 * instanceof.
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * AIDL wrapper for a serializable model
 */
@SuppressWarnings("unchecked")
public class AidlWrapper<T extends Serializable> implements Parcelable {

    public T model;


    public AidlWrapper() {

    }


    public AidlWrapper(T state){
        model = state;
    }


    protected AidlWrapper(Parcel in) {
        model = (T) in.readSerializable();
    }


    public static final Creator<AidlWrapper> CREATOR = new Creator<AidlWrapper>() {
        @Override
        public AidlWrapper createFromParcel(Parcel in) {
            return new AidlWrapper(in);
        }

        @Override
        public AidlWrapper[] newArray(int size) {
            return new AidlWrapper[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(model);
    }


    public void readFromParcel(Parcel parcel){
        model = (T)parcel.readSerializable();
    }
}
