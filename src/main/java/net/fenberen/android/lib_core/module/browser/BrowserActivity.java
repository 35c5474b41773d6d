/*
 * Hosts one BrowserFragment that shows an http URL taken from the launching intent's data, and
 * finishes at once when that URL is not http. init reads the intent extras, sets the title
 * (falling back to the Browser_WebPage string), packs the options into fragment arguments, and
 * then either reuses a fragment the fragment manager already holds in the container or adds a new
 * one from getBrowserFragment. The fragment is reached only through a weak reference, so
 * getWebView and refreshWebBrowser treat a collected or inactive fragment as having no web view.
 * The right button opens a menu that acts on the current page URL, and back steps through WebView
 * history before finishing.
 */
package net.fenberen.android.lib_core.module.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.util.AppUtils;
import net.fenberen.android.lib_core.util.StringUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.util.compat.ClipboardCompat;

/**
 * 浏览器(通用，作为h5页面，与native交互的中间件)
 */
public class BrowserActivity extends BaseActivity {

    /**
     * Intent extra key for the title; a missing or empty value falls back to the Browser_WebPage
     * string.
     */
    public static final String BUNDLE_TITLE     = "title";
    public static final String BUNDLE_ORIENTATION     = "orientation";

    /** 是否允许滑动返回 */
    private boolean mUseSwipe = false;
    /** 激活态webview的弱引用 */
    private WeakReference<BrowserFragment> mBrowserFragmentRef;
    /** 标题 */
    protected String mTitle = "";
    /** 关闭webview二级页面按钮 **/
    private ImageView mCloseAllPageBtn;

    @Override
    protected int getLayout() {
        return R.layout.core_browser_activity;
    }

    /**
     * Extras are read before super.init(), while mTitleView, mRightBtn and mBackBtn are used only
     * after it.
     */
    @Override
    protected void init() {
        String urlString = null;
        boolean showToolbar = false;
        String referer = null;
        boolean useWebviewTitle = false;
        boolean noHwAcceleration = false;
        String webviewTrackKey = null;
        Intent intent = getIntent();
        if (intent != null) {
            urlString = intent.getDataString();
            showToolbar = intent.getBooleanExtra(BrowserConstants.BUNDLE_SHOW_TOOLBAR, false);
            mUseSwipe = intent.getBooleanExtra(BrowserConstants.BUNDLE_USE_SWIPE, false);
            referer = intent.getStringExtra(BrowserConstants.BUNDLE_REFERER);
            useWebviewTitle = intent.getBooleanExtra(BrowserFragment.BUNDLE_USE_WEBVIEW_TITLE, false);
            noHwAcceleration = intent.getBooleanExtra(BrowserFragment.BUNDLE_NO_HW_ACCELERATION, false);
            webviewTrackKey = intent.getStringExtra(BrowserFragment.BUNDLE_WEBVIEW_TRACK_KEY);
        }
        super.init();

        // 设置标题
        String title = (intent != null ? intent.getStringExtra(BUNDLE_TITLE) : null);
        if (StringUtils.isEmpty(title)) {
            title = getString(R.string.Browser_WebPage);
        }
        mTitle = title;
        mTitleView.setText(title);
        mRightBtn.setOnClickListener(mOnClickListener);

        // A non-http URL finishes the activity without adding a fragment, though the title and
        // right button have already been set up by then.
        if (!AppUtils.isHttpUrl(urlString)) {
            finish();
            return;
        }
        Bundle args = new Bundle();
        args.putString(BrowserFragment.BUNDLE_URL, urlString);
        args.putBoolean(BrowserConstants.BUNDLE_SHOW_TOOLBAR, showToolbar);
        args.putBoolean(BrowserFragment.BUNDLE_USE_WEBVIEW_TITLE, useWebviewTitle);
        // Optional values go into the arguments only when present (non-empty strings, or a true
        // flag), so the fragment's own defaults apply otherwise.
        if (!StringUtils.isEmpty(webviewTrackKey)) {
            args.putString(BrowserFragment.BUNDLE_WEBVIEW_TRACK_KEY, webviewTrackKey);
        }
        if (!StringUtils.isEmpty(referer))
            args.putString(BrowserConstants.BUNDLE_REFERER, referer);

        if (noHwAcceleration) {
            args.putBoolean(BrowserFragment.BUNDLE_NO_HW_ACCELERATION, noHwAcceleration);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment restored = fragmentManager.findFragmentById(R.id.browser_fragment);
        // A fragment already in the container is reused as it is; args is not applied to it, so it
        // keeps the arguments it was first given.
        if (restored instanceof BrowserFragment) {
            mBrowserFragmentRef = new WeakReference<>((BrowserFragment) restored);
        } else {
            // The fragment comes from the overridable factory, so subclasses can supply their own
            // BrowserFragment type.
            BrowserFragment fragment = getBrowserFragment();
            mBrowserFragmentRef = new WeakReference<>(fragment);
            fragment.setArguments(args);

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.browser_fragment, fragment);
            ft.commit();
        }

        // The back and close-all buttons get their listeners only on the http path, after the
        // fragment has been set up.
        mBackBtn.setOnClickListener(mOnClickListener);
        mCloseAllPageBtn = findViewById(R.id.close_all);
        mCloseAllPageBtn.setOnClickListener(mOnClickListener);
    }

    /**
     * 子类可以覆写此方法去自定义webviewfragment
     */
    protected BrowserFragment getBrowserFragment() {
        return new BrowserFragment();
    }

    /**
     * 刷新
     */
    private void refreshWebBrowser() {
        // Refresh happens only while the weakly held fragment is still alive and reports itself
        // active; otherwise the menu item does nothing.
        BrowserFragment fragment = mBrowserFragmentRef != null ? mBrowserFragmentRef.get() : null;
        if (fragment != null && fragment.isActive()) {
            fragment.refreshWeb();
        }
    }

    /**
     * 浏览器打开
     */
    private void startWebBrowser(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Hands the URL to whatever activity handles ACTION_VIEW for it; any exception, such as
        // when no activity can handle the intent, is printed and ignored.
        try {
            Intent intent = new Intent();
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            intent.setAction("android.intent.action.VIEW");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制链接
     */
    private void copyLink(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // The clipboard entry gets an empty label, and the success toast is shown after the copy
        // call returns.
        ClipboardCompat.setText(BrowserActivity.this, "", url);
        showToast(R.string.Browser_AndroidCopyLinkSucceed);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Back goes through onBackPressed, so it walks WebView history first. Close-all calls
            // onBackBtnClick, which finishes the activity directly.
            int id = v.getId();
            if (id == R.id.right_text) {
                // Any Throwable thrown while building or showing the popup is ignored, and the
                // click then has no effect.
                try {
                    PopupMenu popupMenu = new PopupMenu(BrowserActivity.this, mRightBtn);
                    popupMenu.inflate(R.menu.core_browser_more);
                    popupMenu.setOnMenuItemClickListener(mMenuItemClickListener);
                    popupMenu.show();
                } catch (Throwable e) {
                }
            } else if (id == R.id.back) {
                onBackPressed();
            } else if (id == R.id.close_all) {
                onBackBtnClick();
            }
        }
    };

    private PopupMenu.OnMenuItemClickListener mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Menu clicks are always reported as handled, even when there is no web view to act
            // on.
            WebView webview = getWebView();
            if (webview == null) {
                return true;
            }
            int id = item.getItemId();
            // The URL is the page the web view is showing now, not the one it was launched with.
            // An empty URL makes both open-in-browser and copy return early.
            String url = webview.getUrl();

            if (id == R.id.openwithbrowser) {
                startWebBrowser(url);
            } else if (id == R.id.copylink) {
                copyLink(url);
            } else if (id == R.id.refresh) {
                refreshWebBrowser();
            }
            return true;
        }
    };

    /**
     * toast
     */
    void showToast(int resId) {
        ToastUtils.showToast(getString(resId));
    }

    /**
     * get webview
     */
    private WebView getWebView() {

        // The WebView is read from the fragment's public field, but only while the fragment is
        // reachable and active.
        BrowserFragment fragment = mBrowserFragmentRef != null ? mBrowserFragmentRef.get() : null;
        if (fragment != null && fragment.isActive()) {
            return fragment.mWebview;
        }
        return null;
    }

    /**
     * 返回键
     */
    @Override
    protected void onBackBtnClick() {
        // Finishes the activity regardless of the web history; the close-all button and the
        // no-history case both lead here.
        finish();
    }

    /**
     * 退出键
     */
    @Override
    public void onBackPressed() {
        // On the first back press while close-all is hidden, close-all is made visible 300 ms
        // later. For example, after A then B, back shows close-all and returns to A, and a second
        // back finishes.
        if (mCloseAllPageBtn != null && mCloseAllPageBtn.getVisibility() != View.VISIBLE) {
            mCloseAllPageBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCloseAllPageBtn.setVisibility(View.VISIBLE);
                }
            }, 300);
        }
        WebView webView = getWebView();
        if (webView == null) {
            onBackBtnClick();
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            onBackBtnClick();
        }
    }

    /**
     * 显示title
     */
    protected void showTitleBar() {
        // Used by the fragment to restore the title bar when full-screen video ends.
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏title
     */
    protected void hideTitleBar() {
        // Used by the fragment to hide the title bar while a full-screen video view covers the
        // window.
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.GONE);
        }
    }
}
