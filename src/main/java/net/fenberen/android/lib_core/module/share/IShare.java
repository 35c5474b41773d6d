package net.fenberen.android.lib_core.module.share;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享接口
 */
public interface IShare {

    /**
     * 分享内容
     *
     * @param activity
     * @param listener
     */
    public void share(Activity activity, IShareListener listener);

    /**
     * 处理分享的 Activity 的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handleResult(int requestCode, int resultCode, Intent data);
}
