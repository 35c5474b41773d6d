/*
 * Keeps the page title and URL that come in the arguments bundle, and once the view exists passes
 * both to it, so it shows the title and starts loading.
 */
package net.fenberen.android.musicfm.page.child.html;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;

public class HtmlPresenter extends BasePresenter<HtmlView> {

    @AutoBundleField
    String mTitle;

    @AutoBundleField
    String mUrl;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mView.setTitle(mTitle);
        mView.loadWebContent(mUrl);
    }
}
