/*
 * Tracks which download tab is current and drives the view. Each tab click tells the view to show
 * the new tab and hide the previous one, then records the new tab. mCurFragmentEna starts at
 * DOWNLOADED and is packed into and bound from a Bundle by DownloadPresenterAutoBundle.
 */
package net.fenberen.android.musicfm.page.child.download;

import android.os.Bundle;

import com.yatatsu.autobundle.AutoBundleField;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.statistics.ST;
import net.fenberen.android.musicfm.constant.ena.ContentFragmentEna;

public class DownloadPresenter extends BasePresenter<DownloadView> {
    final static public ContentFragmentEna DEFAULT_CONTENT = ContentFragmentEna.DOWNLOADED;

    @AutoBundleField(required = false)
    ContentFragmentEna mCurFragmentEna = DEFAULT_CONTENT;

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        ST.onEvent("downloaded_310", "enter");
        // With mCurFragmentEna at DOWNLOADING this shows DOWNLOADING and hides the default
        // DOWNLOADED child; at the default both arguments are DOWNLOADED.
        mView.changeContent(mCurFragmentEna, DEFAULT_CONTENT);
    }

    public void onClickDownloaded() {
        mView.changeContent(ContentFragmentEna.DOWNLOADED, mCurFragmentEna);
        // The field is updated after the view call because changeContent needs the old value as
        // the child to hide.
        mCurFragmentEna = ContentFragmentEna.DOWNLOADED;
    }

    public void onClickDownloading() {
        ST.onEvent("downloading", "enter");
        mView.changeContent(ContentFragmentEna.DOWNLOADING, mCurFragmentEna);
        mCurFragmentEna = ContentFragmentEna.DOWNLOADING;
    }

    public void onClickEdit() {
        // Edit applies to whichever tab is current.
        mView.passClickEditToContent(mCurFragmentEna);
    }
}
