/*
 * Root of the ad strategy JSON. Each field maps one top-level key to a nested config: splash,
 * flop, rewarded video, banner, interstitial and seven list placements that share ListAdConfig. A
 * plain int, min_fetch_interval, sits beside them. The whole tree parcels through
 * PaperParcelAdvertiseStrategy, and printJson renders it with JacksonUtils.
 */
package net.fenberen.android.musicfm.advertise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

import paperparcel.PaperParcel;

@PaperParcel
public class AdvertiseStrategy implements Parcelable {

    public static final String TYPE_MOBVISTA = "mobvista";

    @JsonProperty("splash")
    public AdSplashConfig adSplashConfig;

    @JsonProperty("min_fetch_interval")
    public int minFetchInterval;

    @JsonProperty("flop")
    public Flop flop;

    /**
     * The Java name drops the _v2 suffix; only the JSON key rewarded_video_v2 fills this field.
     */
    @JsonProperty("rewarded_video_v2")
    public RewardedVideo rewardedVideo;

    @JsonProperty("banner")
    public Banner banner;

    @JsonProperty("interstitial")
    public Interstitial interstitial;

    /**
     * The seven fields from here on share ListAdConfig and differ only by JSON key; any nested key
     * that is missing leaves its field null.
     */
    @JsonProperty("online_list")
    public ListAdConfig onlineList;

    @JsonProperty("search")
    public ListAdConfig search;

    @JsonProperty("discover_list")
    public ListAdConfig discoverList;

    @JsonProperty("my_music")
    public ListAdConfig myMusic;

    @JsonProperty("rank")
    public ListAdConfig rank;

    @JsonProperty("rank_detail")
    public ListAdConfig rankDetail;

    @JsonProperty("top_artist")
    public ListAdConfig topArtist;

    public static final Creator<AdvertiseStrategy> CREATOR = PaperParcelAdvertiseStrategy.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAdvertiseStrategy.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String printJson() {
        return JacksonUtils.writeValueAsStringPrinter(this);
    }
}
