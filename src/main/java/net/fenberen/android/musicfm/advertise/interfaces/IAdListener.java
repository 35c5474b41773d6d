package net.fenberen.android.musicfm.advertise.interfaces;

/**
 * 开放的广告对外接口
 */
public interface IAdListener {

	/**
	 * 加载成功
	 */
	void onAdLoaded();

	/**
	 * 错误
	 */
	void onError(int errorCode);

	/**
	 * 广告被打开
	 */
	void onAdShown();

	/**
	 * 广告被退出
	 */
	void onAdClosed();

}
