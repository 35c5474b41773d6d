/*
 * Collects WebView options in fields and writes them to a given view in apply. with(context)
 * starts from defaults that enable scripts, DOM storage, file access and network images, and
 * forPreload turns most of these off for background loading. apply also sets several options that
 * no field controls, such as overview mode, autoplay without a gesture, a single window, hidden
 * scroll bars, database storage and no caching.
 */
package net.fenberen.android.lib_core.module.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import net.fenberen.android.lib_core.util.compat.HoneyCombV11Compat;
import net.fenberen.android.lib_core.util.compat.JellyBeanMR1V17Compat;

import timber.log.Timber;

/**
 * MMWebView 定制版的WebSetting设置
 */
public class MMWebSettings {

    /**
     * Defaults used unless forPreload or a setter changes them before apply.
     */
    private boolean mEnableJavascript = true;
    private boolean mSupportZoom = false;
    private boolean mSupportViewPort = true;
    private boolean mEnableLongClick = true;
    private boolean mEnableDomStorage = true;
    private boolean mEnableFileAccess = true;
    private boolean mEnableNetworkImage = true;
    private boolean mEnableHardwareAcceleration = true;

    /**
     * Held weakly; apply returns early without touching the view once the context has been
     * collected.
     */
    private WeakReference<Context> mContextRef;

    public static MMWebSettings with(Context context) {

        return new MMWebSettings(context);
    }

    private MMWebSettings(Context context) {

        mContextRef = new WeakReference<Context>(context);
    }

    /**
     * Turns off scripts, long press, DOM storage, file access and network images, while keeping
     * the viewport on and zoom off; call it before apply.
     */
    public MMWebSettings forPreload() {

        mEnableLongClick = false;
        mEnableJavascript = false;

        mSupportZoom = false;
        mSupportViewPort = true;

        mEnableDomStorage = false;
        mEnableFileAccess = false;
        mEnableNetworkImage = false;
        mEnableHardwareAcceleration = true;

        return this;
    }


    /**
     * 硬件加速
     */
    public MMWebSettings enableHardwareAcceleration(boolean enable) {

        mEnableHardwareAcceleration = enable;
        return this;
    }

    /**
     * Returns without change if the view, the context or the settings are null. A failure to set
     * JavaScript is logged, and the rest of the settings are still applied.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void apply(WebView wv) {

        if (null == wv) {

            return;
        }

        Context context = mContextRef.get();
        if (null == context) {

            return;
        }

        WebSettings settings = wv.getSettings();
        if (null == settings) {

            return;
        }

        try {

            // javascript
            settings.setJavaScriptEnabled(mEnableJavascript);
        } catch (Exception e) {

            Timber.tag("MMWebSettings").w("setJavaScriptEnabled failed");
        }

        // 点击时是否显示scale手势控制
        HoneyCombV11Compat.setDisplayZoomControl(settings, !mSupportZoom);

        // 设置内置缩放控件
        settings.setBuiltInZoomControls(mSupportZoom);
        // Built-in controls and zoom support both follow mSupportZoom, so with the default of
        // false, pinch zoom is off.
        settings.setSupportZoom(mSupportZoom);

        // 初始化webview缩放程度，以百分比的方式，没有此设置webview默认为不能在屏幕内去缩放页面初始化展示
        settings.setLoadWithOverviewMode(true);
        // 使用宽视图控制
        settings.setUseWideViewPort(mSupportViewPort);

        // DOM Storage 支持
        settings.setDomStorageEnabled(mEnableDomStorage);

        // 文件访问
        settings.setAllowFileAccess(mEnableFileAccess);

        // 禁止网络图片请求
        settings.setBlockNetworkImage(!mEnableNetworkImage);

        // wv硬件加速
        mEnableHardwareAcceleration = true;

        // 播放时不需要手势触摸
        JellyBeanMR1V17Compat.setMediaPlaybackRequiresUserGesture(wv.getSettings(), false);

        // 长按动作
        processLongClick(wv, mEnableLongClick);

        // 关闭JS打开新窗口功能
        settings.setSupportMultipleWindows(false);

        // 不显示滚动条
        wv.setVerticalScrollBarEnabled(false);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // use database to store data, private mode is not valuable
        settings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //noinspection deprecation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            // Applied only on releases before JELLY_BEAN_MR2, the range where the plugin setting
            // is still honoured.
            settings.setPluginState(WebSettings.PluginState.ON);
        }

    }

    /**
     * When disabled, the listener is cleared and the view is not long-clickable. When enabled, the
     * listener returns false on every path, so the WebView's default long-press handling still
     * runs.
     */
    private void processLongClick(WebView webView, boolean enableLongClick) {

        if (!enableLongClick) {
            webView.setOnLongClickListener(null);
            webView.setLongClickable(false);
        } else {

            webView.setLongClickable(true);
            webView.setOnLongClickListener(new View.OnLongClickListener() {

                public boolean onLongClick(View v) {

                    if (!(v instanceof WebView)) {
                        return false;
                    }

                    WebView wv = (WebView) v;
                    WebView.HitTestResult result = wv.getHitTestResult();
                    if (null == result) {
                        return false;
                    }

                    WebSettings settings = wv.getSettings();
                    if (null == settings) {
                        return false;
                    }

                    return false;
                }
            });
        }
    }

}
