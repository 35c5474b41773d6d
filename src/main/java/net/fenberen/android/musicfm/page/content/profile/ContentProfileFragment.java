/*
 * Profile header that shows the signed-in user's name and avatar over a blurred backdrop, or
 * defaults when nobody is signed in. The presenter decides which to show: it calls setUserInfo or
 * clearUserInfo once the view exists, and again on login and logout events. This fragment only
 * draws what it is given and forwards a tap on the name area to the presenter.
 */
package net.fenberen.android.musicfm.page.content.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.lib_core.base.BaseFragment;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.User;

public class ContentProfileFragment extends BaseFragment<ContentProfilePresenter> implements ContentProfileView {

    @BindView(R.id.img_background) SimpleDraweeView mBackgroundImg;
    @BindView(R.id.img_avatar) SimpleDraweeView mCoverImg;
    @BindView(R.id.txt_user_name) TextView mUserNameTxt;


    public static ContentProfileFragment newInstance() {
        return new ContentProfileFragment();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_content_profile;
    }

    @Override
    protected ContentProfilePresenter createPresenter(Bundle savedInstanceState) {
        return new ContentProfilePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Starts with the blurred default drawable, so a backdrop shows before any user data
        // arrives.
        ImageManager.loadImageToViewWithBlur(UriUtil.getUriForResourceId(R.drawable.default_mine_profile),
                mBackgroundImg, 51);

    }

    @OnClick(R.id.layout_user_name)
    void doClickUserName() {
        mPresenter.onClickUserName();
    }

    @Override
    public void setUserInfo(@NonNull User user) {
        // A null user leaves the current name and images as they are.
        if (user == null) return;
        mUserNameTxt.setText(user.screenName);
        // The avatar is loaded even when the URL is empty, but the backdrop is replaced only when
        // a URL exists. Otherwise the previous backdrop, for example the blurred default, stays.
        ImageManager.loadImageToView(user.avatarUrl, mCoverImg);
        if (!TextUtils.isEmpty(user.avatarUrl)) {
            ImageManager.loadImageToViewWithBlur(user.avatarUrl, mBackgroundImg);
        }
    }

    @Override
    public void clearUserInfo() {
        // On logout the name is blanked, the avatar shows the default avatar, and the backdrop
        // returns to the default blurred profile image.
        mUserNameTxt.setText("");
        ImageManager.loadImageToView(R.drawable.default_avatar, mCoverImg);
        ImageManager.loadImageToViewWithBlur(UriUtil.getUriForResourceId(R.drawable.default_mine_profile),
                mBackgroundImg, 51);
    }

}
