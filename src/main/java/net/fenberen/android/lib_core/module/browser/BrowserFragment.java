/*
 * Runs a WebView that loads the URL from its arguments and reports loading progress, the page
 * title and full-screen video back to its host. onCreateView only finds the progress bar and web
 * view. onActivityCreated then builds the JS bridge, reads the arguments, and sets up cookies,
 * settings, user agent, clients and cache mode before loading the URL with an optional referer.
 * MyWebViewClient gives each loaded resource URL to the bridge and sends non-http schemes to
 * handleUri, while MyWebChromeClient drives updateProgress and hideDelayed. Those two share
 * mIsLoading and a delayed hide runnable posted on mHandler, and a JavaScript object named
 * androidObj posts strings from the page as SchemaEvents.
 */
package net.fenberen.android.lib_core.module.browser;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.event.common.SchemaEvent;
import net.fenberen.android.lib_core.util.AppUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.async.thread.WeakHandler;
import net.fenberen.android.lib_core.util.compat.HoneyCombV11Compat;

/**
 * WebView
 *
 */
public class BrowserFragment extends AbsFragment implements WeakHandler.IHandler {

    static final String TAG = "BrowserFragment";

    /** Webview合法的url */
    public static final String BUNDLE_URL = "bundle_url";
    /** 浏览器是否用自身获取到的标题 */
    public static final String BUNDLE_USE_WEBVIEW_TITLE     = "bundle_user_webview_title";
    /** 关闭硬件加速 */
    public static final String BUNDLE_NO_HW_ACCELERATION    = "bundle_no_hw_acceleration";
    /** 是否启用app cache */
    public static final String BUNDLE_ENABLE_APP_CACHE      = "bundle_enable_app_cache";
    /** webview统计key*/
    public static final String BUNDLE_WEBVIEW_TRACK_KEY     = "webview_track_key";

    /** 进度 */
    ProgressBar mProgressBar;
    /** 是否使用网页标题 */
    boolean mUseReceivedTitle = false;
    /** 是否打开过url */
    boolean mHasVisitedHistory = false;
    /** 当前url是否正在加载 */
    public boolean mIsLoading = false;
    /** 是否支持app cache */
    private boolean mEnableAppCache = false;
    /** webview */
    public WebView mWebview;
    /** 宿主Activity的context */
    Context mContext;
    /** url */
    protected String mUrl;
    /** js接口,用于交互 */
    protected JSBridge mJsObject;
    /**
     * Created in onActivityCreated; updateProgress and hideDelayed dereference it, so they rely on
     * that having run.
     */
    Handler mHandler;
    /**
     * Posted with a delay to call hideProgressBar, and removed whenever a new progress update
     * arrives.
     */
    Runnable mHideCallback;
    /** 当webpage需要全屏播放视频时的view */
    View mCustomView;
    /** 各种资源 */
    private Resources mRes;
    /** 全屏播放 */
    WebChromeClient.CustomViewCallback mCustomViewCallback;
    /** 是否使用动画 */
    private static final boolean USE_ANIMATION = false;
    /** webview webChromeClient */
    MyWebChromeClient mWebChromeClient;

    /**
     * Only inflates the layout and finds views; everything that needs the activity waits until
     * onActivityCreated.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.core_browser_fragment, container, false);
        mProgressBar = root.findViewById(R.id.mm_htmlprogessbar);
        mWebview = root.findViewById(R.id.mm_webview);
        mWebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHandler = new WeakHandler(this);
        mHideCallback = new Runnable() {
            public void run() {
                hideProgressBar();
            }
        };
        mContext = getActivity();

        mRes = mContext.getResources();
        // The bridge is built once with the application object and bound to this web view. A later
        // onActivityCreated keeps the existing one.
        if (mJsObject == null) {
            mJsObject = new JSBridge(Framework.getApp());
            mJsObject.setWebView(mWebview);
        }
        boolean noHwAcceleration = false;
        String referer = null;
        String urlString = "";
        // Without arguments the URL stays "" and every flag keeps its false default.
        Bundle args = getArguments();
        if (args != null) {
            noHwAcceleration = args.getBoolean(BUNDLE_NO_HW_ACCELERATION, false);
            mEnableAppCache = args.getBoolean(BUNDLE_ENABLE_APP_CACHE, false);
            urlString = args.getString(BUNDLE_URL);
            // A missing URL becomes "" so the load call below never receives null.
            urlString = urlString == null ? "" : urlString;
            referer = args.getString(BrowserConstants.BUNDLE_REFERER);
            mUseReceivedTitle = args.getBoolean(BUNDLE_USE_WEBVIEW_TITLE, false);
        }

        // CookieManager is a process-wide singleton, so accepting cookies here affects every
        // WebView in the app.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 硬件加速始终关闭
        MMWebSettings.with(getActivity())
                .enableHardwareAcceleration(false)
                .apply(mWebview);

        setCustomUserAgent(mWebview);

        mWebview.setWebViewClient(new MyWebViewClient());
        mWebChromeClient = new MyWebChromeClient();
        mWebview.setWebChromeClient(mWebChromeClient);
        // With app cache enabled, cached content is used whenever present, even if stale;
        // otherwise the normal cache rules apply.
        mWebview.getSettings().setCacheMode(mEnableAppCache ? WebSettings.LOAD_CACHE_ELSE_NETWORK : WebSettings.LOAD_DEFAULT);

        mUrl = urlString;
        AppUtils.loadWebViewUrl(urlString, mWebview, referer, true);
        mWebview.addJavascriptInterface(new JsValueCallback(), "androidObj");
    }

    /**
     * No message codes are handled; the handler exists for the delayed hide runnable.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            default:
                break;
        }
    }

    public void loadUrl(String url) {
        loadUrl(url, false);
    }

    /**
     * 加载url
     *
     * @param clearHistory 在跳转之后清除历史记录跟默认加载不一样的地方在于，在页面加载完的一定时间内清除历史记录
     */
    public void loadUrl(String url, boolean clearHistory) {
        // Does nothing before onCreateView has set mWebview.
        if (mWebview != null) {
            AppUtils.loadWebViewUrl(url, mWebview);
            if (clearHistory) {
                // History is cleared 1000 ms after the load starts, not at once, so the new page
                // is the entry that remains and back no longer reaches earlier pages.
                mWebview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearWebviewHistory();
                    }
                }, 1000);
            }
        }
    }

    /**
     * 清除历史
     */
    public void clearWebviewHistory() {
        if (mWebview != null) {
            mWebview.clearHistory();
        }
    }

    @Override
    public void onResume() {
        // Network loads are unblocked before the web view resumes, so a resumed page can fetch
        // again.
        if (mWebview != null) {
            mWebview.getSettings().setBlockNetworkLoads(false);
        }
        super.onResume();
        HoneyCombV11Compat.resumeWebView(mWebview);
    }

    @Override
    public void onPause() {
        super.onPause();
        HoneyCombV11Compat.pauseWebView(mWebview);
        WebViewTweaker.tweakPauseIfFinishing(getActivity(), mWebview);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mJsObject != null) {
            mJsObject.onDestroy();
        }
        // The bridge is shut down before the web view is cleared, because it holds a reference to
        // that view.
        WebViewTweaker.clearWebviewOnDestroy(mWebview);
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // Every resource URL, including subresources, is offered to the bridge; any exception
            // is swallowed so loading continues.
            JSBridge bridge = mJsObject;
            if (bridge != null) {
                try {
                    bridge.checkBridgeSchema(url);
                } catch (Exception e) {

                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http URLs load in place. Another scheme, such as mailto:, goes to handleUri and
            // returns true so the WebView does not load it. A URL with no scheme makes toLowerCase
            // throw on null; that is caught and returns false.
            if (AppUtils.isHttpUrl(url)) {
                return false;
            }
            try {
                String schema = Uri.parse(url).getScheme().toLowerCase();
                if (android.text.TextUtils.isEmpty(schema)) {
                    return false;
                }
                // about: pages and the bridge's own imusic:// messages load on: onLoadResource
                // hands the messages to the bridge.
                if ("about".equals(schema) || "imusic".equals(schema)) {
                    return false;
                }
                handleUri(Uri.parse(url), view);
                return true;
            } catch (Exception e) {

            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A load error starts the same 500 ms hide as finishing at 100% progress, so the bar
            // does not stay stuck.
            hideDelayed();
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // Set on any history update, including reloads, and never reset here.
            mHasVisitedHistory = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

    }

    /**
     * Does nothing by default, so non-http links that reach it are consumed and dropped unless a
     * subclass overrides it.
     */
    protected void handleUri(Uri uri, WebView view) {

    }

    /**
     * Exposed to page script as androidObj.call(str); each string is posted unchanged as a
     * SchemaEvent on the default event bus.
     */
    final class JsValueCallback {
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void call(String str) {
            EventManager.postDefaultEvent(new SchemaEvent(str));
        }
    }

    /** 监听网页进度、标题及全屏视频 */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Each update shows the bar and cancels any pending hide. At 100 the hide is scheduled
            // 500 ms later, and a new update within that window cancels it again.
            updateProgress(newProgress);
            if (newProgress >= 100) {
                hideDelayed();
            }
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Applies only when the arguments asked for the page title, and only when the fragment
            // is attached and the title is non-empty.
            if (mUseReceivedTitle && getActivity() != null && !StringUtils.isEmpty(title)) {
                getActivity().setTitle(title);
            }
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Only one full-screen view is allowed; a second request is answered by telling the
            // WebView at once that it is hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The video view is added full-size to the window's decor view, on top of the whole
            // layout.
            if (getActivity() != null && getActivity() instanceof BrowserActivity) {
                ((BrowserActivity) getActivity()).hideTitleBar();
            }
            mCustomViewCallback = callback;
            mCustomView = view;
            if (getActivity() != null) {
                ((ViewGroup) getActivity().getWindow().getDecorView()).addView(view,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public void onHideCustomView() {
            // Nothing is shown, so the stored callback is simply dropped.
            if (mCustomView == null) {
                mCustomViewCallback = null;
                return;
            }
            if (getActivity() != null && getActivity() instanceof BrowserActivity) {
                ((BrowserActivity) getActivity()).showTitleBar();
            }
            // The view is detached from whatever parent holds it before the WebView is told it has
            // been hidden.
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            mCustomView = null;
            mCustomViewCallback.onCustomViewHidden();
        }
    }

    /**
     * 刷新
     */
    public void refreshWeb() {
        // Works as a toggle. mIsLoading stays true from the first progress update until the hide
        // runnable runs, 500 ms after reaching 100% or after an error, so a tap in that window
        // stops the load instead of reloading.
        if (mIsLoading) {
            mWebview.stopLoading();
        } else {
            mWebview.reload();
        }
    }

    /**
     * 更新进度
     */
    public void updateProgress(int newProgress) {
        // The loading flag is set even when there is no progress bar, so refreshWeb still sees the
        // load.
        mIsLoading = true;
        if (mProgressBar == null) {
            return;
        }

        mProgressBar.setProgress(newProgress);
        // Cancels a pending hide so an ongoing load keeps the bar visible.
        mHandler.removeCallbacks(mHideCallback);
        if (mProgressBar.getVisibility() != View.VISIBLE) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideProgressBar() {
        // The flag is cleared before the visibility check, so a load counts as finished even if
        // the bar was already gone.
        mIsLoading = false;
        if (mProgressBar == null || mProgressBar.getVisibility() != View.VISIBLE) {
            return;
        }
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 延迟隐藏
     */
    public void hideDelayed() {
        // Restarts the 500 ms timer, so repeated calls result in a single hide.
        mHandler.removeCallbacks(mHideCallback);
        mHandler.postDelayed(mHideCallback, 500);
    }

    /**
     * 是否可以返回
     */
    public boolean onBackPressed() {
        // Returns true when it consumed the press by going back in history, and false when there
        // is no history left.
        if (mWebview != null && mWebview.canGoBack()) {
            mWebview.goBack();
            // 不走父类的逻辑、直接返回
            return true;
        }
        return false;
    }

    /**--------------------------------------UA相关------------------------------------------------------*/

    /**
     * 获取自定义UA
     */
    public String getCustomUserAgent(Context context, WebView webview){
        // Returns the web view's default user agent unchanged; a null default becomes "", which
        // the caller then skips.
        String userAgent = AppUtils.getWebViewDefaultUserAgent(context, webview);
        if (userAgent == null) {
            userAgent = "";
        }

        if (StringUtils.isEmpty(userAgent)) {
            return userAgent;
        }

        StringBuilder sb = new StringBuilder(userAgent);
        return sb.toString();
    }

    /**
     * 设置自定义UA
     */
    public void setCustomUserAgent(WebView webview) {

        // Leaves the web view's user agent as it is when no non-empty string is produced.
        if (webview != null) {
            String ua = getCustomUserAgent(webview.getContext(), webview);
            if (!StringUtils.isEmpty(ua)) {
                webview.getSettings().setUserAgentString(ua);
            }
        }
    }
    
}
