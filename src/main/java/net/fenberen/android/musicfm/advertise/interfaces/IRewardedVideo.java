package net.fenberen.android.musicfm.advertise.interfaces;

/**
 *	方法合集，在使用侧引用
 */
public interface IRewardedVideo {
}
