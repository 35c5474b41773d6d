/*
 * Callbacks the feedback presenter uses to open picture selection and show the chosen bitmap.
 */
package net.fenberen.android.musicfm.page.child.feedback.sender;

import android.graphics.Bitmap;

import net.fenberen.android.lib_core.base.BaseView;

public interface FeedbackSenderView extends BaseView {
    void startAlbum();

    void setUploadPicture(Bitmap bitmap);
}
