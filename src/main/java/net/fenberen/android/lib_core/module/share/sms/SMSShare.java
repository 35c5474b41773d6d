package net.fenberen.android.lib_core.module.share.sms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.fenberen.android.lib_core.module.share.IShare;
import net.fenberen.android.lib_core.module.share.IShareListener;

/**
 * Opens the SMS app with the text and link as the message body.
 */
public class SMSShare implements IShare {

    private String mContent;
    private String mLink;

    public SMSShare(String content, String link) {
        mContent = content;
        mLink = link;
    }

    @Override
    public void share(Activity activity, IShareListener listener) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", mLink == null ? mContent : mContent + " " + mLink);
            activity.startActivity(intent);
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Started with startActivity, so no result arrives here.
     */
    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {

    }
}
