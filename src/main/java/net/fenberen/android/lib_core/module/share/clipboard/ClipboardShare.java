/*
 * Copies the share text, with the link appended, to the system clipboard as plain text and shows a
 * "link copied" toast. The work finishes inside share, so handleResult has nothing to do. The
 * listener is called only when the copy fails, never on success.
 */
package net.fenberen.android.lib_core.module.share.clipboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import net.fenberen.android.lib_core.R;
import net.fenberen.android.lib_core.module.share.IShare;
import net.fenberen.android.lib_core.module.share.IShareListener;
import net.fenberen.android.lib_core.util.ResUtils;
import net.fenberen.android.lib_core.util.ToastUtils;

public class ClipboardShare implements IShare {

    private String mContent;
    private String mLink;


    public ClipboardShare(String content, String link) {
        this.mContent = content;
        this.mLink = link;
    }

    @Override
    public void share(Activity activity, IShareListener listener) {
        try {
            // A failure here, or in setting the clip or showing the toast, is caught below and
            // passed to listener.onError. That call requires a non-null listener.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // Content, a space, then the link; e.g. "Hi" and "x" give "Hi x", and a null link is
            // left out.
            ClipData clip = ClipData.newPlainText(null, mLink == null ? mContent : mContent + " " + mLink);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast(ResUtils.getString(R.string.Tip_LinkCopied));
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {

    }
}
