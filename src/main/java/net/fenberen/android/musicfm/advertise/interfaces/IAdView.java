package net.fenberen.android.musicfm.advertise.interfaces;

import android.view.ViewGroup;

/**
 *	方法合集，在使用侧引用
 */
public interface IAdView {

    /**
     * 获取广告动作
     */
    void loadAd();

    /**
     * 对外开放方法
     */
    void setAdListener(IAdListener listener);

    /**
     * 销毁
     */
    void destroy();

    /**
     * 暂停
     */
    void pause();

    /**
     * 重置
     */
    void resume();

    /**
     * 隐藏广告
     */
    void hide();

    /**
     * 在需要的时候展示广告
     */
    void show();

    /**
     * 获取ViewId
     */
    int getId();

    /**
     * 添加到布局中去
     */
    void addToLayout(ViewGroup linearLayout);
}
