/*
 * Screen operations ContainerMainPresenter calls: offering an interstitial, reacting once it
 * shows, closing the splash and handling push extras.
 */
package net.fenberen.android.musicfm.page.container.main;

import android.os.Bundle;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;

public interface ContainerMainView extends BaseView {

    void showInterstitialAd( IInterstitialAd interstitialAd );

    void onAdsShown();

    void closeSplash();

    void checkPush( Bundle bundle );

}
