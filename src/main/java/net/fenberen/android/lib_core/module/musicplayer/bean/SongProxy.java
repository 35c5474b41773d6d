/*
 * Wraps one IMusic item together with its Class, so it can be parcelled without the receiver
 * knowing the concrete type in advance. writeToParcel stores the Class as a Serializable and then
 * the item with writeParcelable.
 */
package net.fenberen.android.lib_core.module.musicplayer.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import net.fenberen.android.lib_core.module.musicplayer.IMusic;

public class SongProxy<T extends IMusic> implements Parcelable {
    public T music;
	public Class<T> clazz;
    
  public SongProxy(T song, Class<T> mClz) {
  	    this.music = song;
        this.clazz = mClz ;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
  	out.writeSerializable(clazz);
        out.writeParcelable(music, flags);
    }
    
    public static final Parcelable.Creator<SongProxy> CREATOR = new Creator<SongProxy>() {

		@Override
		public SongProxy createFromParcel(Parcel in) {
			Log.w("createFromParcel", "Parcel : " + in);
			return new SongProxy(in);
		}

		@Override
		@SuppressWarnings("unchecked")
		public SongProxy[] newArray(int size) {
			return new SongProxy[size];
		}
	};
    
	@SuppressWarnings("unchecked")
    protected SongProxy(Parcel in) {
  	// clazz has to be read before music, because its class loader is what readParcelable uses to
  	// rebuild the item.
  	clazz = (Class<T>) in.readSerializable();
        music = (T)in.readParcelable(clazz.getClassLoader());
    }

}
