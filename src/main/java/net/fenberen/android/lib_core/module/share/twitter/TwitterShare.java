/*
 * Builds a tweet composer intent from whichever of the link, text and image are non-empty, and
 * starts it for a result. Any exception along the way is passed to onError. handleResult answers
 * every result carrying request code 5 with onCancel, without reading resultCode or data.
 */
package net.fenberen.android.lib_core.module.share.twitter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.net.URL;

import net.fenberen.android.lib_core.module.share.IShare;
import net.fenberen.android.lib_core.module.share.IShareListener;

public class TwitterShare implements IShare {

	private static final int SHARE_REQUEST_CODE = 5;

	private String mContent;
	private String mLinkUrl;
	private String mImagePath;
	private IShareListener mIShareListener;

	public TwitterShare(String linkUrl, String imagePath, String content) {
		mLinkUrl = linkUrl;
		mImagePath = imagePath;
		mContent = content;
	}

	@Override
	public void share(Activity activity, IShareListener listener) {
		try {
			mIShareListener = listener;

			TweetComposer.Builder builder = new TweetComposer.Builder(activity);
			if (!TextUtils.isEmpty(mLinkUrl)) {
				// A malformed link makes new URL throw, which skips the share and goes to onError.
				builder.url(new URL(mLinkUrl));
			}
			if (!TextUtils.isEmpty(mContent)) {
				builder.text(mContent);
			}
			if (!TextUtils.isEmpty(mImagePath)) {
				File imageFile = new File(mImagePath);
				// A path to a missing file is skipped silently, and the composer still opens
				// without an image.
				if (imageFile.exists()) {
					// The authority is the package name plus ".provider", so package a.b gives
					// a.b.provider. It must match a FileProvider declared for this path, or
					// getUriForFile throws.
					Uri uri = FileProvider.getUriForFile(
							activity, activity.getApplicationContext().getPackageName() + ".provider", imageFile);
					builder.image(uri);
				}
			}

			Intent intent = builder.createIntent();
			activity.startActivityForResult(intent, SHARE_REQUEST_CODE);

		} catch (Exception e) {
			mIShareListener.onError(e);
		}
	}

	@Override
	public void handleResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != SHARE_REQUEST_CODE) {
			return;
		}

		// 调用回调方法
		if (mIShareListener == null) {
			return;
		}
		mIShareListener.onCancel();
	}

}
