/*
 * Shows a titled web page inside a sliding fragment. The fragment creates an HtmlPresenter, which
 * later hands a title and URL back through the HtmlView calls. The loading layout shows its
 * loading state from view setup until the WebView reports its first finished page, and then
 * switches to content. The WebView is resumed, paused and stopped along with the fragment's own
 * lifecycle.
 */
package net.fenberen.android.musicfm.page.child.html;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

@PAFragmentClass
public class HtmlFragment extends BaseSlideFragment<HtmlPresenter> implements HtmlView {

    @BindView(R.id.widget_layout_loading)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.txt_title)
    TextView mTitleTxt;
    @BindView(R.id.webview)
    WebView mWebView;


    @Override
    protected HtmlPresenter createPresenter(Bundle bundle) {
        return new HtmlPresenter();
    }

    @Override
    protected int createContentView(Bundle bundle) {
        return R.layout.fragment_html;
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        showLoadingView();

        mWebView.setWebViewClient(new WebViewClient() {
            // Each WebViewClient has its own flag, so only the first finished page switches the
            // loading layout; later navigations inside the page leave it alone.
            private boolean mFirstLoad = true;

            @Override
            public void onPageFinished(WebView view, String url) {
                // The binding's unbind sets mLoadingLayout to null, so a page callback arriving
                // after that returns before touching any view.
                if (mLoadingLayout == null) return;
                if (mFirstLoad) {
                    this.mFirstLoad = false;
                    showLoadSuccessView();
                }
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The client is detached before loading stops, so an onPageFinished from the stopped load
        // cannot reach the fragment while its views are torn down.
        mWebView.setWebViewClient(null);
        mWebView.stopLoading();
        super.onDestroyView();
    }

    @Override
    public void setTitle(String title) {
        mTitleTxt.setText(title);
    }

    @Override
    public void loadWebContent(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void showEmptyView() {
        mLoadingLayout.showEmptyView();
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoadingView();
    }

    @Override
    public void showLoadFailView() {
        mLoadingLayout.showLoadFailView();
    }

    @Override
    public void showLoadSuccessView() {
        mLoadingLayout.showContentView();
    }
}
