/*
 * Keeps the picture address, which the generated AutoBundle code fills in from a bundle, and gives
 * it to the view once the view is created.
 */
package net.fenberen.android.musicfm.page.child.picture;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;

public class PicturePresenter extends BasePresenter<PictureView> {

    @AutoBundleField
    String mUrl;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // mView is only used here, after super.onViewCreated has run, and mUrl should already be
        // bound from the bundle by then.
        mView.setUrl(mUrl);
    }
}
