/*
 * Picks an IShare implementation for a platform code and starts it on the given activity. The
 * share is kept in mShare so that onActivityResult can route the activity result back to it. Each
 * result call clears mShare, so a pending share gets at most one result. Twitter takes a longer,
 * asynchronous path: it asks for storage permission, saves the cover image to a local file, and
 * only then builds a TwitterShare with that file path. Exceptions thrown while building or
 * starting a share go to the listener's onError rather than to the caller.
 */
package net.fenberen.android.lib_core.module.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.image.FrescoUtils;
import net.fenberen.android.lib_core.module.share.clipboard.ClipboardShare;
import net.fenberen.android.lib_core.module.share.facebook.FacebookShare;
import net.fenberen.android.lib_core.module.share.line.LineShare;
import net.fenberen.android.lib_core.module.share.mail.MailShare;
import net.fenberen.android.lib_core.module.share.sms.SMSShare;
import net.fenberen.android.lib_core.module.share.twitter.TwitterShare;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.widget.dialog.LoadingDialogHelper;
import net.fenberen.android.lib_core.widget.toast.WarningToast;

public class ShareManager {
    /**
     * Created by the first getInstance() call and returned by every later one.
     */
    private static ShareManager sInstance;

    public static final int PLATFORM_NULL = -1;
    /**
     * 平台
     */
    // Facebook
    public static final int PLATFORM_FACEBOOK = 0;
    // Twitter
    public static final int PLATFORM_TWITTER = 1;
    // Line
    public static final int PLATFORM_LINE = 2;
    // Mail
    public static final int MAIL = 3;
    // SMS
    public static final int SMS = 4;
    // Clipboard
    public static final int CLIPBOARD = 5;

    /**
     * The share started most recently. Each later share call replaces it, and it stays set when
     * its own share() throws.
     */
    public IShare mShare;

    /**
     * Share
     *
     * @param activity
     * @param platform
     * @param shareContent
     * @param listener
     */
    public void share(Activity activity, int platform, String shareContent, IShareListener listener) {
        // Text-only form. Link, cover and title are null, so LineShare gets the content alone and
        // FacebookShare sets only a description.
        share(activity, platform, null, null, null, shareContent, listener);
    }

    /**
     * Share
     *
     * @param activity
     * @param platform
     * @param linkUrl
     * @param coverUrl
     * @param title
     * @param shareContent
     * @param listener
     */
    public void share(Activity activity, int platform, String linkUrl, String coverUrl, String title,
                      String shareContent, IShareListener listener) {
        try {
            // An unmatched platform, such as PLATFORM_NULL, clears mShare and throws, which
            // reaches onError.
            switch (platform) {
                case PLATFORM_FACEBOOK:
                    mShare = new FacebookShare(linkUrl, coverUrl, title, shareContent);
                    break;
                case PLATFORM_LINE:
                    // Content and link are joined with a space. A null link is left out.
                    mShare = new LineShare(title, coverUrl,
                            linkUrl == null ? shareContent : shareContent + " " + linkUrl);
                    break;
                case MAIL:
                    mShare = new MailShare(title, shareContent, linkUrl);
                    break;
                case SMS:
                    mShare = new SMSShare(shareContent, linkUrl);
                    break;
                case PLATFORM_TWITTER:
                    // Twitter does not set mShare here. The arguments and listener are bundled
                    // into a ShareInfo because the share finishes later, inside permission and
                    // download callbacks that only this object reaches.
                    ShareInfo info = new ShareInfo();
                    info.linkUrl = linkUrl;
                    info.coverUrl = coverUrl;
                    info.shareContent = shareContent;
                    info.title = title;
                    info.listener = listener;
                    shareOnTwitterWithPicture(info);
                    return;
                case CLIPBOARD:
                    mShare = new ClipboardShare(shareContent, linkUrl);
                    break;
                default:
                    mShare = null;
                    throw new IllegalArgumentException("Unknown platform: " + platform);
            }
            // Every case that reaches this line has assigned mShare, so it is non-null here.
            mShare.share(activity, listener);
        } catch (Exception e) {
            // With a null listener, the exception is dropped and the caller sees nothing.
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    /**
     * Activity onActivityResult 回调，用于校验分享结果。
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After one result is delivered, mShare is cleared, so a second call with no new share in
        // between does nothing.
        if (mShare != null) {
            mShare.handleResult(requestCode, resultCode, data);
            mShare = null;
        }
    }


    /**
     * Mutable holder that carries the share arguments and listener through the Twitter path's
     * permission and download callbacks.
     */
    public static class ShareInfo {
        public String linkUrl;
        public String coverUrl;
        public String roomId;
        public String showId;
        public String shareContent;
        public String title;
        public IShareListener listener;

        public ShareInfo() {
        }

        /**
         * Copies field by field, so the download callback can change coverUrl on the copy while
         * the caller's object keeps the remote URL.
         */
        public ShareInfo(ShareInfo info) {
            this.linkUrl = info.linkUrl;
            this.coverUrl = info.coverUrl;
            this.roomId = info.roomId;
            this.showId = info.showId;
            this.shareContent = info.shareContent;
            this.title = info.title;
            this.listener = info.listener;
        }
    }


    /**
     * Share to Twitter needs photo from sdcard.
     */
    @SuppressLint("CheckResult")
    public void shareOnTwitterWithPicture(ShareInfo info) {
        // The permission request uses the most recently created activity, not the activity passed
        // to share. The download dialog and the Twitter share use it too.
        Activity context = Framework.getApp().getLastCreatedActivity();
        // The cover image is saved to storage before Twitter attaches it. If permission is denied,
        // a toast is shown and the listener gets onError.
        new RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isGranted) {
                    // When permission is granted, the flow continues to the download. A denial
                    // ends the Twitter share here.
                    if (isGranted.booleanValue()) {
                        downLoadAndShareOnTwitter(info);
                        return;
                    }
                    WarningToast.showToast(ResUtils.getString(R.string.Tip_ShareFail));
                    if (info.listener != null) {
                        info.listener.onError(new Exception("Storage permission denied"));
                    }
                }
            });
    }

    private void downLoadAndShareOnTwitter(ShareInfo info) {
        // With a null or empty cover URL there is nothing to save, so TwitterShare is built
        // straight away with that empty cover.
        if (TextUtils.isEmpty(info.coverUrl)) {
            sharePictureOnTwitter(info);
            return;
        }
        // Both onSuccess and onFail hide this dialog, so it stays up only while the picture is
        // being saved.
        LoadingDialogHelper.show(Framework.getApp().getLastCreatedActivity());
        FrescoUtils.savePicture(info.coverUrl, "share",
                new FrescoUtils.DownloadListener() {
                    @Override
                    public void onSuccess(File file) {
                        LoadingDialogHelper.hide();
                        // Only the copy gets the local file path. The original info still holds
                        // the remote URL.
                        ShareInfo pictureInfo = new ShareInfo(info);
                        pictureInfo.coverUrl = file.getAbsolutePath();
                        sharePictureOnTwitter(pictureInfo);
                    }

                    @Override
                    public void onFail() {
                        LoadingDialogHelper.hide();
                        // A failed download does not stop the share. TwitterShare receives the
                        // remote cover URL unchanged.
                        sharePictureOnTwitter(info);
                    }

                    @Override
                    public void onProgress(float progress) {
                    }
                });
    }


    private void sharePictureOnTwitter(ShareInfo info) {
        try {
            // Stored in mShare so that onActivityResult routes Twitter's result the same way as
            // for the other platforms.
            mShare = new TwitterShare(info.linkUrl, info.coverUrl, info.shareContent);
            mShare.share(Framework.getApp().getLastCreatedActivity(), info.listener);
        } catch (Exception e) {
            // Covers failures from the TwitterShare constructor or from its share() call. Because
            // this runs inside a callback, it does not pass through the try block in share.
            if (info.listener != null) {
                info.listener.onError(e);
            }
        }
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static ShareManager getInstance() {
        if (sInstance == null) {
            synchronized (ShareManager.class) {
                if (sInstance == null) {
                    sInstance = new ShareManager();
                }
            }
        }
        return sInstance;
    }
}
