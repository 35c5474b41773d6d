package net.fenberen.android.lib_core.module.share.line;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

import net.fenberen.android.lib_core.module.share.IShare;
import net.fenberen.android.lib_core.module.share.IShareListener;

public class LineShare implements IShare {

	/**
	 * Both intents are started with this request code, and handleResult ignores every other code.
	 * TwitterShare uses 5.
	 */
	private static final int SHARE_REQUEST_CODE = 6;

	private boolean mSuccess;

	private String mContent;
	private String mImageUrl;
	private String mTitle;
	private IShareListener mIShareListener;

	/**
	 * @param title    分享文字的标题
	 * @param imageUrl 分享图片的url地址
	 * @param content  分享的文字
	 */
	public LineShare(String title, String imageUrl, String content) {
		mContent = content;
		mImageUrl = imageUrl;
		mTitle = title;
	}

	/**
	 * Share through the line:// scheme, falling back to the chat selection activity on failure.
	 */
	@Override
	public void share(Activity activity, IShareListener listener) {
		try {
			mIShareListener = listener;
			Uri uri = Uri.parse("line://msg/text/" + URLEncoder.encode(mContent, "UTF-8"));
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivityForResult(intent, SHARE_REQUEST_CODE);
		} catch (Exception e) {
			// Starting an activity throws when no installed app handles the URI, and that failure
			// lands here.
			oldShareLink(activity, listener);
		}
	}

	/**
	 * 分享Link 旧版本的分享方式，留作兼用
	 */
	private void oldShareLink(Activity activity, IShareListener listener) {
		try {
			mIShareListener = listener;
			ComponentName comp = new ComponentName(
					"jp.naver.line.android", "jp.naver.line.android.activity.selectchat.SelectChatActivity");
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, mTitle);
			intent.putExtra(Intent.EXTRA_TEXT, mContent);
			intent.setComponent(comp);
			activity.startActivityForResult(intent, SHARE_REQUEST_CODE);
			// This is set only after startActivityForResult returns, so a start that throws
			// reports onError instead.
			mSuccess = true;
		} catch (Exception e) {
			mSuccess = false;
			mIShareListener.onError(e);
		}
	}

	@Override
	public void handleResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != SHARE_REQUEST_CODE) {
			return;
		}
		if (!mSuccess) {
			return;
		}
		// 调用回调方法
		if (mIShareListener == null) {
			return;
		}
		// The flag is cleared after onSuccess, so a second result with code 6 does not report
		// success again.
		mIShareListener.onSuccess();
		// 分享成功修改标记
		mSuccess = false;
	}

}
