/*
 * Builds a Facebook link post from whichever of link, image, title and description are non-empty.
 * It shows that post in the share dialog and relays the outcome to an IShareListener. The outcome
 * comes back through the activity result: ShareManager passes onActivityResult to handleResult,
 * which feeds this object's CallbackManager. That manager then invokes the callback registered in
 * share.
 */
package net.fenberen.android.lib_core.module.share.facebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import net.fenberen.android.lib_core.module.share.IShare;
import net.fenberen.android.lib_core.module.share.IShareListener;

import timber.log.Timber;

public class FacebookShare implements IShare {

    /**
     * Facebook 分享相关
     */
    private CallbackManager mFacebookCallbackMgr = CallbackManager.Factory.create();
    /**
     * Built once in the constructor and reused by every share call on this object.
     */
    private ShareLinkContent mLinkContent;

    public FacebookShare(String linkUrl, String coverUrl, String title, String shareContent) {

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();

        // Each field is set only when non-empty. For example, a null link, a null cover and the
        // title "Hi" give content with just a title.
        if (!TextUtils.isEmpty(linkUrl)) {
            builder.setContentUrl(Uri.parse(linkUrl));
        }

        if (!TextUtils.isEmpty(coverUrl)) {
            builder.setImageUrl(Uri.parse(coverUrl));
        }

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }

        if (!TextUtils.isEmpty(shareContent)) {
            builder.setContentDescription(shareContent);
        }

        mLinkContent = builder.build();
    }

    @Override
    public void share(final Activity activity, final IShareListener listener) {
        try {
            ShareDialog shareDialog = new ShareDialog(activity);
            // The callback is registered on the manager that handleResult feeds, so the result
            // routed through ShareManager reaches this listener.
            shareDialog.registerCallback(mFacebookCallbackMgr, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    Timber.i("Share facebook success.result= %s", result);
                    listener.onSuccess();
                }

                @Override
                public void onCancel() {
                    Timber.i("Share facebook cancel");
                    listener.onCancel();
                }

                @Override
                public void onError(FacebookException error) {
                    Timber.i(error, "Share facebook exception.error = %s", error.getMessage());
                    listener.onError(error);
                }
            });
            shareDialog.show(mLinkContent);
        } catch (Exception e) {
            // Errors from creating or showing the dialog reach the listener the same way as errors
            // the dialog reports itself.
            listener.onError(e);
        }
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        try {
            // Any Throwable raised while the result is dispatched is swallowed, so it never
            // propagates into the caller's onActivityResult.
            mFacebookCallbackMgr.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable ignore) {
        }
    }
}
