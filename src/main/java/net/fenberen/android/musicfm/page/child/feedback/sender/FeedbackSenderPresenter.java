/*
 * Runs the feedback-sending flow behind FeedbackSenderView: it receives the picked picture from
 * the selector result, checks the description, then either sends the feedback directly or first
 * uploads the picture and sends the feedback with the returned image URI. The comment, contact,
 * picture path and uploaded URI live in fields because the two network requests finish
 * asynchronously and the second reads what the first stored. A loading dialog is shown before any
 * request starts and hidden on every success and failure path. On success a FeedbackEvent carrying
 * the new message is posted and the view is finished.
 */
package net.fenberen.android.musicfm.page.child.feedback.sender;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import net.fenberen.android.lib_core.base.BasePresenter;
import net.fenberen.android.lib_core.module.event.EventManager;
import net.fenberen.android.lib_core.module.network.http.response.ResponseListener;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;
import net.fenberen.android.lib_core.widget.dialog.LoadingDialogHelper;
import net.fenberen.android.lib_core.widget.toast.WarningToast;
import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.api.http.FMHttpAPI;
import net.fenberen.android.musicfm.bean.FeedbackMsg;
import net.fenberen.android.musicfm.bean.ImageUpload;
import net.fenberen.android.musicfm.constant.ena.FeedbackActionEna;
import net.fenberen.android.musicfm.event.FeedbackEvent;
import net.fenberen.android.musicfm.helper.PictureSelectorHelper;

public class FeedbackSenderPresenter extends BasePresenter<FeedbackSenderView> {

    private String mComment;
    private String mContact;
    /**
     * Image URI returned by the upload request; stays null when no picture is sent and is replaced
     * by an empty string before the feedback request.
     */
    private String mUri;
    /**
     * Local file of the chosen picture; its emptiness decides whether onClickDone uploads a
     * picture first.
     */
    private String mPicturePath;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed selection is ignored without a message, leaving any earlier
        // picture in place.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // navigate from album
        LocalMedia imageItem = PictureSelectorHelper.getSinglePictureMedia(requestCode, resultCode, data);
        if (imageItem == null) {
            ToastUtils.showToast(ResUtils.getString(R.string.Common_UnknownError));
            return;
        }

        // get image path
        if (imageItem.isCut() && !imageItem.isCompressed()) {
            mPicturePath = imageItem.getCutPath();
        } else if (imageItem.isCompressed() || (imageItem.isCut() && imageItem.isCompressed())) {
            mPicturePath = imageItem.getCompressPath();
        } else {
            mPicturePath = imageItem.getPath();
        }

        // show image
        if (!TextUtils.isEmpty(mPicturePath)) {
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null
            // is passed to the view unchanged.
            Bitmap bitmap = BitmapFactory.decodeFile(mPicturePath);
            mView.setUploadPicture(bitmap);
        }
    }

    public void onClickUploadPicture() {
        mView.startAlbum();
    }

    public void onClickDone(String comment, String contact) {
        mComment = comment;
        mContact = contact;

        // A description that is empty or only whitespace, such as three spaces, stops here with a
        // warning and no loading dialog.
        if (TextUtils.isEmpty(mComment) || mComment.trim().isEmpty()) {
            WarningToast.showToast(ResUtils.getString(R.string.Tip_PleaseEnterContent));
            return;
        }
        // Assumes the context is an Activity; the dialog shown here is hidden by whichever request
        // callback or check ends the flow.
        LoadingDialogHelper.show((Activity) mContext);
        if (TextUtils.isEmpty(mPicturePath)) {
            uploadFeedback();
        } else {
            uploadPicture();
        }
    }

    private void uploadPicture() {
        // Checked again because the file may have been removed after it was picked; each early
        // return hides the dialog opened in onClickDone.
        if (TextUtils.isEmpty(mPicturePath)) {
            LoadingDialogHelper.hide();
            WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
            return;
        }

        File picture = new File(mPicturePath);
        if (!picture.exists()) {
            LoadingDialogHelper.hide();
            WarningToast.showToast(ResUtils.getString(R.string.Common_UnknownError));
            return;
        }

        FMHttpAPI.requestUploadImage(this, mPicturePath, new ResponseListener<ImageUpload>() {
            @Override
            public boolean allowResponse() {
                // Returns false once the view has been detached, so the response is not handled
                // for a view that is gone.
                return mView != null;
            }

            @Override
            public void onSuccess(ImageUpload response) {
                // The server's image URI must be stored before uploadFeedback runs, because that
                // method reads it from the field.
                mUri = response.imageUri;
                uploadFeedback();
            }

            @Override
            public void onFailure(VolleyError error) {
                LoadingDialogHelper.hide();
                WarningToast.showToast(ResUtils.getString(R.string.Tip_SendFail));
            }
        });
    }

    private void uploadFeedback() {
        // An empty contact or a missing image URI is sent as an empty string instead of null.
        mContact = mContact != null ? mContact : "";
        mUri = mUri != null ? mUri : "";

        FMHttpAPI.requestSendFeedbackMessage(this, mComment, mContact, mUri, new ResponseListener<Object>() {
            @Override
            public boolean allowResponse() {
                return mView != null;
            }

            @Override
            public void onSuccess(Object response) {
                String uri;
                if (!TextUtils.isEmpty(mPicturePath)) {
                    // The event carries the local file URI of the picture, not the server URI, so
                    // the message can be shown from the local copy.
                    uri = Uri.fromFile(new File(mPicturePath)).toString();
                } else {
                    uri = null;
                }
                FeedbackEvent event = new FeedbackEvent(FeedbackActionEna.SEND_MESSAGE);
                event.object = FeedbackMsg.createFromSend(mComment, uri);
                EventManager.postDefaultEvent(event);

                LoadingDialogHelper.hide();
                // The dialog is hidden before the screen closes; on failure the screen stays open
                // so the user can send again.
                mView.finish();
            }

            @Override
            public void onFailure(VolleyError error) {
                WarningToast.showToast(ResUtils.getString(R.string.Tip_SendFail));
                LoadingDialogHelper.hide();
            }
        });
    }
}
