/*
 * Implements IInterstitialAd with empty methods. Loading and showing do nothing, and isLoaded
 * always returns false, so a check of isLoaded before show never passes.
 */
package net.fenberen.android.musicfm.advertise.none;

import android.view.ViewGroup;

import net.fenberen.android.musicfm.advertise.interfaces.IAdListener;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;

public class NoneInterstitialAd implements IInterstitialAd{

    @Override
    public void setAdListener(IAdListener adListener) {

    }

    @Override
    public void loadAd() {

    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void show(ViewGroup container) {

    }

    @Override
    public void destroy() {

    }
}
