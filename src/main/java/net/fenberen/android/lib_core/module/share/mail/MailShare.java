package net.fenberen.android.lib_core.module.share.mail;

import android.app.Activity;
import android.content.Intent;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.share.IShare;
import net.fenberen.android.lib_core.module.share.IShareListener;
import net.fenberen.android.lib_core.util.ResUtils;

/**
 * Shares the title, text and link by mail through a system chooser.
 */
public class MailShare implements IShare {

	private String mTitle;
	private String mContent;
	private String mLink;

	/**
	 * Share by mail through a chooser Intent.
	 */
	public MailShare(String title, String content, String link) {
		mTitle = title;
		mContent = content;
		mLink = link;
	}

	@Override
	public void share(Activity activity, IShareListener listener) {
		try {
			Intent localIntent = new Intent(android.content.Intent.ACTION_SEND);
			localIntent.setType("plain/text");
			// Text and link are joined with one space, e.g. "Hi" and "L" give "Hi L". A null link
			// is left out.
			localIntent.putExtra(android.content.Intent.EXTRA_TEXT, mLink == null ? mContent : mContent + " " + mLink);
			localIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, mTitle);
			activity.startActivity(Intent.createChooser(localIntent, ResUtils.getString(R.string.Tip_SelectMailApp)));
		} catch (Exception e) {
			listener.onError(e);
		}
	}

	/**
	 * The chooser is started with startActivity, not for a result, so no result arrives here.
	 */
	@Override
	public void handleResult(int requestCode, int resultCode, Intent data) {

	}
}
