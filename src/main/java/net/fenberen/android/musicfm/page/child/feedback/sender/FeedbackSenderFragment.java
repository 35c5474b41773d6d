/*
 * Drives the feedback-composing screen: it shows how many description characters remain, forwards
 * the done and picture-picking clicks to its FeedbackSenderPresenter, and opens the picture
 * selector when the presenter asks for it. The presenter calls back through the FeedbackSenderView
 * methods, startAlbum to pick an image and setUploadPicture to show the chosen one, while the
 * fragment only reads the text fields and updates widgets.
 */
package net.fenberen.android.musicfm.page.child.feedback.sender;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.helper.PictureSelectorHelper;
import net.fenberen.android.musicfm.page.base.BaseSlideFragment;

public class FeedbackSenderFragment extends BaseSlideFragment<FeedbackSenderPresenter> implements FeedbackSenderView {

    /**
     * Read once from an integer resource when the class is first loaded, so every instance counts
     * against the same limit.
     */
    private static final int DESCRIPTION_MAX_LENGTH = ResUtils.getInteger(R.integer.feedback_description_length);

    @BindView(R.id.txt_feedback_description) EditText mFeedbackDescriptionTxt;
    @BindView(R.id.txt_feedback_contact) EditText mFeedbackContactTxt;

    @BindView(R.id.txt_limit) TextView mLimitTxt;
    @BindView(R.id.img_upload_picture) ImageView mUploadPictureImg;
    @BindView(R.id.btn_upload_picture) Button mUploadPictureBtn;

    @Override
    protected FeedbackSenderPresenter createPresenter(Bundle savedInstanceState) {
        return new FeedbackSenderPresenter();
    }

    @Override
    protected int createContentView(Bundle savedInstanceState) {
        return R.layout.fragment_feedback_sender;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // show the number of characters left
        mLimitTxt.setText(String.valueOf(DESCRIPTION_MAX_LENGTH));
    }

    @OnClick(R.id.btn_done)
    public void doClickDone() {
        // Passes the raw field text; the presenter decides whether the description is blank and
        // whether a picture must be uploaded first.
        mPresenter.onClickDone(mFeedbackDescriptionTxt.getText().toString(), mFeedbackContactTxt.getText().toString());
    }

    @OnClick(R.id.img_upload_picture)
    public void doClickUploadPictureImg() {
        // Tapping the preview image behaves exactly like tapping the upload button.
        doClickUploadPictureBtn();
    }

    @OnClick(R.id.btn_upload_picture)
    public void doClickUploadPictureBtn() {
        mPresenter.onClickUploadPicture();
    }

    @OnTextChanged(value = R.id.txt_feedback_description, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterSearchTextChanged() {
        // Runs after each edit of the description, so the counter follows typing and pasting; with
        // a limit of 200 and 150 characters typed it shows 50.
        int limit = DESCRIPTION_MAX_LENGTH - mFeedbackDescriptionTxt.getText().length();
        mLimitTxt.setText(String.valueOf(limit));
    }

    @Override
    public void startAlbum() {
        // These bounds are handed to the selector model, which caps the picked image at 512 KB and
        // 720 by 1280, with crop quality 70.
        int compressMaxKB = 512;
        int compressWidth = 720;
        int compressHeight = 1280;
        PictureSelectorHelper.startSelectSinglePicture(PictureSelectorHelper.getDefaultSinglePictureSelectionModel(this)
                .compressMaxKB(compressMaxKB).cropCompressQuality(70).compressWH(compressWidth, compressHeight));
    }

    @Override
    public void setUploadPicture(Bitmap bitmap) {
        // Called by the presenter once a picture has been chosen; the button label and color
        // switch to the change-picture state so a second tap replaces it.
        mUploadPictureImg.setImageBitmap(bitmap);
        mUploadPictureBtn.setText(R.string.Setting_ClickToChange);
        mUploadPictureBtn.setTextColor(ResUtils.getColor(R.color.text_8));
    }
}
