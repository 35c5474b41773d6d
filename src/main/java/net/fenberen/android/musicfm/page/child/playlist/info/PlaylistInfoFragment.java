/*
 * Shows a playlist's title, description, tags and cover, with a blurred copy of the cover as
 * background. The edit button is handed to the presenter, which decides whether editing is shown
 * and builds the arguments for the edit screen. Rendering is driven by the presenter through
 * setPlaylist, setCoverUri and hideEdit. setPlaylist can run again when the playlist changes, so
 * it resets each field instead of building on earlier state.
 */
package net.fenberen.android.musicfm.page.child.playlist.info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Tag;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

@PAFragmentClass
public class PlaylistInfoFragment extends BaseSlideFragment<PlaylistInfoPresenter> implements PlaylistInfoView {

    @BindView(R.id.img_background) SimpleDraweeView mBackgroundImg;
    @BindView(R.id.img_cover) SimpleDraweeView mCoverImg;
    @BindView(R.id.btn_edit) Button mEditBtn;
    @BindView(R.id.txt_title) TextView mTitleTxt;
    @BindView(R.id.txt_content) TextView mContentTxt;
    @BindView(R.id.txt_tags) TextView mTagsTxt;

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_playlist_info;
    }

    @Override
    protected PlaylistInfoPresenter createPresenter(Bundle savedInstanceState) {
        return new PlaylistInfoPresenter();
    }

    @OnClick(R.id.btn_edit)
    void doClickEdit() {
        mPresenter.onClickEdit();
    }

    @Override
    public void setPlaylist(Playlist playlist) {
        mTitleTxt.setText(playlist.getTranslateTitle());
        mContentTxt.setText(playlist.songListDesc);
        // Setting the text here clears tags left by an earlier call before the new ones are
        // appended.
        mTagsTxt.setText(R.string.Common_Tag);
        mTagsTxt.append(":");

        setCoverUri(playlist.getCoverUri());

        // With no tags the line holds only the label and colon; with tags A and B it becomes
        // label, colon, then "A   B   " with three trailing spaces.
        if (playlist.tags != null) {
            for (Tag tag : playlist.tags) {
                mTagsTxt.append(tag.title);
                mTagsTxt.append("   ");
            }
        }

        // Visibility is set both ways because an earlier call may have hidden the view.
        if (TextUtils.isEmpty(playlist.songListDesc)) {
            mContentTxt.setVisibility(View.GONE);
        } else {
            mContentTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCoverUri(Uri uri) {
        if (uri == null) {
            // With no URI, a bundled default is used for both the cover and the blurred
            // background.
            ImageManager.loadImageToView(R.drawable.default_cover_3, mCoverImg);
            ImageManager.loadImageToViewWithBlur(R.drawable.default_cover_3, mBackgroundImg);
        } else {
            // Both images load from the same URI; only the background goes through the blur
            // loader.
            ImageManager.loadImageToView(uri, mCoverImg, 512, 512);
            ImageManager.loadImageToViewWithBlur(uri, mBackgroundImg, 5);
        }
    }

    @Override
    public void hideEdit() {
        mEditBtn.setVisibility(View.GONE);
    }

    @Override
    public void startPlaylistEdit(Bundle bundle) {
        // The bundle carries the playlist and the optional song prepared by the presenter.
        startFromRoot(FragmentHelper.newPlaylistEditFragment(bundle));
    }
}
