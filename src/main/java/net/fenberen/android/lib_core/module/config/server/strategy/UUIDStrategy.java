/*
 * Maps the device-id response, carrying the unique device id and the install id.
 * ServerConfig.requestUDID reads both, then persists and logs them. The class is also Parcelable,
 * so an instance can be passed through an Android Parcel.
 */
package net.fenberen.android.lib_core.module.config.server.strategy;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 设备唯一标识
 */
public class UUIDStrategy implements Parcelable {

    @JsonProperty("unique_device_id")
    private String uniqueDeviceId;

    public void setUniqueDeviceId(String uniqueDeviceId) {
        this.uniqueDeviceId = uniqueDeviceId;
    }

    public String getUniqueDeviceId() {
        return uniqueDeviceId;
    }

    @JsonProperty("install_id")
    private String installId;

    public String getInstallId() {
        return installId;
    }

    public void setInstallId(String installId) {
        this.installId = installId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; swapping either
        // pair would exchange the two ids. writeString also accepts null values.
        dest.writeString(this.uniqueDeviceId);
        dest.writeString(this.installId);
    }

    public UUIDStrategy() {
    }

    protected UUIDStrategy(Parcel in) {
        this.uniqueDeviceId = in.readString();
        this.installId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel, and that requires
     * the Parcel constructor.
     */
    public static final Creator<UUIDStrategy> CREATOR = new Creator<UUIDStrategy>() {
        @Override
        public UUIDStrategy createFromParcel(Parcel source) {
            return new UUIDStrategy(source);
        }

        @Override
        public UUIDStrategy[] newArray(int size) {
            return new UUIDStrategy[size];
        }
    };
}
