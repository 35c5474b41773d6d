/*
 * Callbacks through which the splash presenter navigates to the main page, shows a loaded
 * interstitial and reacts to its display.
 */
package net.fenberen.android.musicfm.page.container.splash;

import net.fenberen.android.lib_core.base.BaseView;
import net.fenberen.android.musicfm.advertise.interfaces.IInterstitialAd;

public interface ContainerSplashView extends BaseView {

    void startMain();

    void onAdsShown();

    void startMainByAd();

    void showInterstitialAd(IInterstitialAd adInterface);

}
