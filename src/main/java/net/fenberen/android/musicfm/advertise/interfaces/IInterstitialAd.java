package net.fenberen.android.musicfm.advertise.interfaces;

import android.view.ViewGroup;

/**
 *	方法合集，在使用侧引用
 */
public interface IInterstitialAd {

    /**
     * 对外开放方法
     */
    void setAdListener(IAdListener listener);

    /**
     * 销毁
     */
    void destroy();

    /**
     * 是否成功加载
     */
    boolean isLoaded();

    /**
     * 加载广告
     */
    void loadAd();

    /**
     * 展示广告
     * anchorView 锚定的View
     */
    void show(ViewGroup anchorView);
}
