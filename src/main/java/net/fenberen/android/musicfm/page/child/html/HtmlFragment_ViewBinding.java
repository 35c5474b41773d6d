/*
 * Fills HtmlFragment's three @BindView fields from the inflated layout and clears them again on
 * unbind. The parent binding sets up its own fields before these and clears them after these.
 */
package net.fenberen.android.musicfm.page.child.html;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import net.fenberen.android.lib_core.widget.layout.LoadingLayout;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment_ViewBinding;

public class HtmlFragment_ViewBinding extends BaseSlideFragment_ViewBinding {
    private HtmlFragment target;

    @UiThread
    public HtmlFragment_ViewBinding(HtmlFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three views.
        target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitleTxt'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.widget_layout_loading, "field 'mLoadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        HtmlFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTxt = null;
        target.mWebView = null;
        target.mLoadingLayout = null;

        super.unbind();
    }
}
