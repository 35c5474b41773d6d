/*
 * Hosts two child content fragments, downloaded and downloading, beneath a pair of tab buttons and
 * an edit button, and forwards each click to DownloadPresenter. The presenter decides which child
 * is current and calls back changeContent, which updates the button selection and swaps the
 * fragments. Edit clicks go back through passClickEditToContent to the current child, and that
 * child acts on them only if it implements DownloadContentView.
 */
package net.fenberen.android.musicfm.page.child.download;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.constant.ena.ContentFragmentEna;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

@PAFragmentClass
public class DownloadFragment extends BaseSlideFragment<DownloadPresenter> implements DownloadView {

    @BindView(R.id.btn_downloaded)
    TextView mDownloadedBtn;
    @BindView(R.id.btn_downloading)
    TextView mDownloadingBtn;
    @BindView(R.id.btn_edit)
    ImageView mEditBtn;

    @Override
    protected DownloadPresenter createPresenter(Bundle savedInstanceState) {
        return new DownloadPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_download;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Children are loaded only when there is no saved state; the 0 picks the first array
        // entry, DOWNLOADED, as the child shown at first.
        if (savedInstanceState == null) {
            loadMultipleRootFragment(R.id.root_download_content, 0,
                ContentFragmentEna.arrayToFragments(ContentFragmentEna.DOWNLOADED, ContentFragmentEna.DOWNLOADING));
        }
    }

    @OnClick(R.id.btn_downloaded)
    void doClickDownloaded() {
        mPresenter.onClickDownloaded();
    }

    @OnClick(R.id.btn_downloading)
    void doClickDownloading() {
        mPresenter.onClickDownloading();
    }

    @OnClick(R.id.btn_edit)
    void doClickEdit() {
        mPresenter.onClickEdit();
    }

    @Override
    public void changeContent(ContentFragmentEna showEna, ContentFragmentEna hideEna) {
        // update view
        mDownloadedBtn.setSelected(showEna == ContentFragmentEna.DOWNLOADED ? true : false);
        // Any value other than DOWNLOADED selects the downloading button, so exactly one of the
        // two buttons ends up selected.
        mDownloadingBtn.setSelected(showEna != ContentFragmentEna.DOWNLOADED ? true : false);

        // Change fragment
        ContentFragmentEna.changeContent(this, showEna, hideEna);
    }

    @Override
    public void setEditBtnRes(int resId) {
        mEditBtn.setImageResource(resId);
    }

    @Override
    public void passClickEditToContent(ContentFragmentEna contentEna) {
        // The lookup can give a fragment that is not a DownloadContentView, or null; instanceof
        // rejects both, and the click is then dropped silently.
        BaseFragment fragment = ContentFragmentEna.findFromRoot(this, contentEna);
        if (fragment instanceof DownloadContentView) {
            ((DownloadContentView) fragment).doClickEdit();
        }
    }
}
