/*
 * Shows an editable summary of a playlist (cover image, title, tags and a free-text description)
 * and sends taps on the cover, title and tag rows to the presenter, while the start methods open a
 * picture picker or a sub page. The description is edited in place, with a remaining-characters
 * counter kept current on each change, and its final text goes to the presenter when the page
 * finishes. The soft keyboard is hidden when the page leaves view and before any other screen
 * opens.
 */
package net.fenberen.android.musicfm.page.child.playlist.edit;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.fenberen.android.lib_core.annotation.PAFragmentClass;
import net.fenberen.android.lib_core.module.image.ImageManager;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.bean.Playlist;
import net.fenberen.android.musicfm.bean.Tag;
import net.fenberen.android.musicfm.helper.FragmentHelper;
import net.fenberen.android.musicfm.helper.PictureSelectorHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;
import net.fenberen.android.musicfm.widget.SettingOptionBar;

/**
 * Playlist edit
 * - 图片选择
 * - 名字输入
 * - tag选择
 * - description 输入
 */

@PAFragmentClass
public class PlaylistEditFragment extends BaseSlideFragment<PlaylistEditPresenter> implements PlaylistEditView {

    // region Views

    @BindView(R.id.img_cover)
    SimpleDraweeView mCoverImg;
    @BindView(R.id.bar_cover)
    SettingOptionBar mCoverBar;
    @BindView(R.id.bar_title)
    SettingOptionBar mTitleBar;
    @BindView(R.id.bar_tag)
    SettingOptionBar mTagBar;
    @BindView(R.id.txt_Intro)
    EditText mIntroTxt;
    @BindView(R.id.txt_limit)
    TextView mLimitTxt;

    // endregion

    private static final int DESCRIPTION_MAX_LENGTH = ResUtils.getInteger(R.integer.playlist_description_length);


    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_playlist_edit;
    }

    @Override
    protected PlaylistEditPresenter createPresenter(Bundle arguments) {
        return new PlaylistEditPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Before any typing the counter shows the full limit; afterSearchTextChanged then keeps it
        // at the limit minus the current length.
        mLimitTxt.setText(String.valueOf(DESCRIPTION_MAX_LENGTH));
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        hideSoftInput();
    }


    // region Click

    /**
     * cover bar
     */
    @OnClick(R.id.bar_cover)
    void doClickCoverBar() {
        mPresenter.onClickCoverBar();
    }

    /**
     * title bar
     */
    @OnClick(R.id.bar_title)
    void doClickTitleBar() {
        mPresenter.onClickTitleBar();
    }

    /**
     * tag bar
     */
    @OnClick(R.id.bar_tag)
    void doClickTagBar() {
        mPresenter.onClickTagBar();
    }

    /**
     * intro
     */
    @OnTouch(R.id.txt_Intro)
    boolean doClickIntro(MotionEvent evt) {
        // Every branch returns false, so the EditText still handles the touch itself and takes
        // focus; only a press-down while it is unfocused notifies the presenter.
        if (mIntroTxt.hasFocus()) return false; // 判断是否已经获得focus
        if (evt.getAction() == MotionEvent.ACTION_DOWN) { // 触碰按下
            mPresenter.onClickIntro();
        }
        return false;
    }

    /**
     * finish this fragment
     */
    @Override
    public void finish() {
        // The text is read before super.finish() so the presenter gets it while the view still
        // exists.
        mPresenter.onFinish(mIntroTxt.getText().toString());
        super.finish();
    }

    // endregion

    // region input text change

    @OnTextChanged(value = R.id.txt_Intro, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterSearchTextChanged() {
        // For example, with a limit of 200 and 35 characters entered, the counter shows 165.
        int remainLength = DESCRIPTION_MAX_LENGTH - mIntroTxt.getText().length();
        mLimitTxt.setText(String.valueOf(remainLength));
    }

    // endregion

    // region PlaylistEditView

    @Override
    public void setPlaylist(Playlist playlist) {
        setCoverUri(playlist.getCoverUri());
        setTitle(playlist.getTranslateTitle());
        setTags(playlist.tags);
        setDescription(playlist.songListDesc);
    }

    @Override
    public void setCoverUri(Uri uri) {
        Uri realUri = uri;
        // A null cover shows the bundled default image instead; either way it loads at 768 by 768.
        if (uri == null) {
            realUri = UriUtil.getUriForResourceId(R.drawable.default_cover_3);
        }
        ImageManager.loadImageToView(realUri, mCoverImg, 768, 768);
    }

    @Override
    public void setTitle(String title) {
        mTitleBar.setValue(title);
    }

    @Override
    public void setTags(List<Tag> tags) {
        // Each title gets three trailing spaces, so tags Pop and Rock show as "Pop   Rock   "; a
        // null list gives an empty value.
        StringBuilder v = new StringBuilder("");
        if (tags != null) {
            for (Tag tag : tags) {
                v.append(tag.title);
                v.append("   ");// add space for each
            }
        }
        mTagBar.setValue(v.toString());
    }

    @Override
    public void setDescription(String description) {
        // Only an empty field is filled, so a later setPlaylist call does not replace typed text;
        // setting it still updates the counter through the text watcher.
        if (mIntroTxt.length() == 0) {
            mIntroTxt.setText(description);
        }
    }

    @Override
    public void startPlaylistEditCover() {
        hideSoftInput();
        // Single-picture selection cropped at a 1:1 ratio, so covers come out square.
        PictureSelectorHelper.startSelectSinglePicture(PictureSelectorHelper.getDefaultSinglePictureSelectionModel(this).withAspectRatio(1, 1));
    }

    @Override
    public void startPlaylistEditTitle(Bundle bundle) {
        hideSoftInput();
        // Title and tag editors open through startFromRoot with the bundle the caller built.
        startFromRoot(FragmentHelper.newPlaylistEditTitleFragment(bundle));
    }

    @Override
    public void startPlaylistEditTag(Bundle bundle) {
        hideSoftInput();
        startFromRoot(FragmentHelper.newPlaylistEditTagFragment(bundle));
    }

    // endregion

}
