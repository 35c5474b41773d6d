/*
 * Turns an AdvertiseStrategy into a Parcel and back. writeToParcel writes minFetchInterval as a
 * raw int, then twelve nested configuration objects, and CREATOR.createFromParcel reads them back
 * in the same sequence before assigning them to a new AdvertiseStrategy. Both directions use the
 * same per-type adapters held in static fields. Parcel data carries no field names, so the two
 * methods must stay in lockstep: adding, removing or reordering a field on one side only shifts
 * every later read.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelAdvertiseStrategy {
  private PaperParcelAdvertiseStrategy() {
  }

  static final TypeAdapter<Interstitial> INTERSTITIAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Interstitial>(null);

  static final TypeAdapter<Banner> BANNER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Banner>(null);

  static final TypeAdapter<AdSplashConfig> AD_SPLASH_CONFIG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AdSplashConfig>(null);

  /**
   * One adapter serves all seven ListAdConfig fields, so their order in the parcel is the only
   * thing that tells them apart.
   */
  static final TypeAdapter<ListAdConfig> LIST_AD_CONFIG_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListAdConfig>(null);

  static final TypeAdapter<Flop> FLOP_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Flop>(null);

  static final TypeAdapter<RewardedVideo> REWARDED_VIDEO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RewardedVideo>(null);

  @NonNull
  static final Parcelable.Creator<AdvertiseStrategy> CREATOR = new Parcelable.Creator<AdvertiseStrategy>() {
    @Override
    public AdvertiseStrategy createFromParcel(Parcel source) {
      // The int comes first because writeToParcel writes it first; reading it after any adapter
      // call would misread that adapter's data.
      int minFetchInterval = source.readInt();
      Interstitial interstitial = INTERSTITIAL_PARCELABLE_ADAPTER.readFromParcel(source);
      Banner banner = BANNER_PARCELABLE_ADAPTER.readFromParcel(source);
      AdSplashConfig adSplashConfig = AD_SPLASH_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      // search, rank, rankDetail, myMusic, discoverList, onlineList and topArtist share a type.
      // Swapping two of these lines would compile and run but silently exchange their values, so
      // they must match the write order line for line.
      ListAdConfig search = LIST_AD_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      ListAdConfig rank = LIST_AD_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      ListAdConfig rankDetail = LIST_AD_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      ListAdConfig myMusic = LIST_AD_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      ListAdConfig discoverList = LIST_AD_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      ListAdConfig onlineList = LIST_AD_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      ListAdConfig topArtist = LIST_AD_CONFIG_PARCELABLE_ADAPTER.readFromParcel(source);
      Flop flop = FLOP_PARCELABLE_ADAPTER.readFromParcel(source);
      RewardedVideo rewardedVideo = REWARDED_VIDEO_PARCELABLE_ADAPTER.readFromParcel(source);

      // Every read finishes before the object is constructed, so an exception while reading leaves
      // no half-filled instance behind.
      AdvertiseStrategy target = new AdvertiseStrategy();
      target.minFetchInterval = minFetchInterval;
      target.interstitial = interstitial;
      target.banner = banner;
      target.adSplashConfig = adSplashConfig;
      target.search = search;
      target.rank = rank;
      target.rankDetail = rankDetail;
      target.myMusic = myMusic;
      target.discoverList = discoverList;
      target.onlineList = onlineList;
      target.topArtist = topArtist;
      target.flop = flop;
      target.rewardedVideo = rewardedVideo;

      return target;
    }

    @Override
    public AdvertiseStrategy[] newArray(int size) {
      return new AdvertiseStrategy[size];
    }
  };

  /**
   * Writes the fields in exactly the order createFromParcel reads them, passing flags unchanged to
   * each nested adapter.
   */
  static void writeToParcel(@NonNull AdvertiseStrategy value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.minFetchInterval);
    INTERSTITIAL_PARCELABLE_ADAPTER.writeToParcel(value.interstitial, dest, flags);
    BANNER_PARCELABLE_ADAPTER.writeToParcel(value.banner, dest, flags);
    AD_SPLASH_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.adSplashConfig, dest, flags);
    LIST_AD_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.search, dest, flags);
    LIST_AD_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.rank, dest, flags);
    LIST_AD_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.rankDetail, dest, flags);
    LIST_AD_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.myMusic, dest, flags);
    LIST_AD_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.discoverList, dest, flags);
    LIST_AD_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.onlineList, dest, flags);
    LIST_AD_CONFIG_PARCELABLE_ADAPTER.writeToParcel(value.topArtist, dest, flags);
    FLOP_PARCELABLE_ADAPTER.writeToParcel(value.flop, dest, flags);
    REWARDED_VIDEO_PARCELABLE_ADAPTER.writeToParcel(value.rewardedVideo, dest, flags);
  }
}
