/*
 * Login screen built on the inherited LoginFragment flow. It adds a blurred default backdrop and
 * passes a tap on the cloud description text to its presenter. The presenter answers through
 * startCloudDescription, which opens an HTML page from the root with the parameters it is given.
 */
package net.fenberen.android.musicfm.page.content.login;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.child.login.LoginFragment;

public class ContentLoginFragment extends LoginFragment<ContentLoginPresenter> implements ContentLoginView {

    @BindView(R.id.img_background) SimpleDraweeView mBackgroundImg;


    public static ContentLoginFragment newInstance() {
        return new ContentLoginFragment();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_content_login;
    }

    @Override
    protected ContentLoginPresenter createPresenter(Bundle savedInstanceState) {
        return new ContentLoginPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The inherited setup runs first. Then the bundled profile drawable is loaded, blurred,
        // into the backdrop, using the same fixed value 51 as the profile screen.
        super.initViews(savedInstanceState);

        ImageManager.loadImageToViewWithBlur(UriUtil.getUriForResourceId(R.drawable.default_mine_profile),
                mBackgroundImg, 51);

    }

    @OnClick(R.id.txt_cloud_description)
    void doClickCloudDescription() {
        mPresenter.onClickCloudDescription();
    }

    /**
     * Returning false reports the back press as not handled by this fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * The page is started from the root rather than from this fragment, using the bundle the
     * presenter built.
     */
    @Override
    public void startCloudDescription(Bundle params) {
        startFromRoot(FragmentHelper.newHtmlFragment(params));
    }
}
