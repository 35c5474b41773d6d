/*
 * Shows one picture in a zoomable PhotoDraweeView and closes the page when the user taps either
 * the image or the surrounding root layout. The presenter created here pushes the picture address
 * through setUrl once the view exists, and setUrl turns it into a Uri for the image view. The page
 * fades in and out instead of sliding.
 */
package net.fenberen.android.musicfm.page.child.picture;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

@PAFragmentClass
public class PictureFragment extends BaseSlideFragment<PicturePresenter> implements PictureView {

    @BindView(R.id.img_picture)
    PhotoDraweeView mPictureImg;

    @Override
    protected PicturePresenter createPresenter(Bundle data) {
        return new PicturePresenter();
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initPictureImg();
    }
    
    private void initPictureImg() {
        // The image view gets its own tap listener, so a tap on the picture closes the page just
        // as a tap on the root layout does.
        mPictureImg.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
    }
    
    @OnClick(R.id.layout_root)
    void doClickRootLayout() {
        finish();
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // PictureView
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void setUrl(String url) {
        mPictureImg.setPhotoUri(Uri.parse(url));
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // The enter and exit animations fade the page in and out, and the two pop animations are
        // the no-animation resources.
        return new FragmentAnimator(R.anim.core_fade_in, R.anim.core_fade_out, R.anim.no_anim, R.anim.pop_exit_no_anim);
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_picture;
    }
}
