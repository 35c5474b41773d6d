/*
 * Wraps Mobvista's interstitial handler behind the app's IInterstitialAd interface. loadAd clears
 * the loaded flag, builds a fresh MVInterstitialHandler for the unit id, attaches a listener and
 * starts a preload. The SDK callbacks then set the flag, pass load, show and close events to the
 * registered IAdListener, and log each stage under one statistics event name. show only asks the
 * handler to display, so loadAd must have run first.
 */
package net.fenberen.android.musicfm.advertise.mobvista;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.mobvista.msdk.out.InterstitialListener;
import com.mobvista.msdk.out.MVInterstitialHandler;

import java.util.HashMap;

import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;

import timber.log.Timber;

/**
 * Mobvista广告
 *
 * @描述 Mobvista
 **/

public class MobvistaInterstitialAd implements IInterstitialAd {

    private static final String ST_EVENT_NAME = "mobvista_intertitial_ad";

    private Context mContext;

    private IAdListener mAdListener;

    private String mAdId;

    /**
     * 是否加载完毕
     */
    private boolean mIsLoaded = false;

    /**
     * Created anew by every loadAd call and null until the first one, which is why show depends on
     * loadAd having run.
     */
    private MVInterstitialHandler mInterstitialHandler;


    public MobvistaInterstitialAd(@NonNull Context context, @NonNull String adId) {
        mContext = context;
        mAdId = adId;
    }

    private void loadNative() {
        Timber.d("loadNative");
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("unit_id", mAdId);
        // Each load replaces the previous handler and listener, and the unit id is the only
        // property passed to it.
        mInterstitialHandler = new MVInterstitialHandler(mContext, properties);
        mInterstitialHandler.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialShowSuccess() {
                Timber.d("onInterstitialShowSuccess");
                if (mAdListener != null) {
                    mAdListener.onAdShown();
                }
                ST.onEvent(ST_EVENT_NAME, "show");
            }

            @Override
            public void onInterstitialShowFail(String errorMsg) {
                Timber.d("onInterstitialShowFail errorMsg:" + errorMsg);
            }

            @Override
            public void onInterstitialLoadSuccess() {
                Timber.d("onInterstitialLoadSuccess");
                mIsLoaded = true;
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                }
                ST.onEvent(ST_EVENT_NAME, "loaded");
            }

            @Override
            public void onInterstitialLoadFail(String errorMsg) {
                // A failed load is only logged. The listener hears nothing, and mIsLoaded stays
                // false because loadAd set it before the request.
                Timber.d("onInterstitialLoadFail errorMsg:" + errorMsg);
            }

            @Override
            public void onInterstitialClosed() {
                Timber.d("onInterstitialClosed");
                if (mAdListener != null) {
                    mAdListener.onAdClosed();
                }
                ST.onEvent(ST_EVENT_NAME, "CLOSE");
            }

            @Override
            public void onInterstitialAdClick() {
                Timber.d("onInterstitialAdClick");
                ST.onEvent(ST_EVENT_NAME, "click");
            }
        });
        mInterstitialHandler.preload();
    }

    @Override
    public void setAdListener(IAdListener adListener) {
        mAdListener = adListener;
    }

    @Override
    public void loadAd() {
        // Reset before the request so that isLoaded reports false until onInterstitialLoadSuccess
        // fires for the new handler.
        mIsLoaded = false;
        loadNative();
        ST.onEvent(ST_EVENT_NAME, "request");
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }

    @Override
    public void show(@NonNull ViewGroup container) {
        // The container argument is not used here, because the SDK presents the interstitial
        // itself.
        mInterstitialHandler.show();
    }

    @Override
    public void destroy() {
        // Only the listener is dropped, so callbacks that arrive later still log statistics but
        // reach no IAdListener.
        mAdListener = null;
    }

}
