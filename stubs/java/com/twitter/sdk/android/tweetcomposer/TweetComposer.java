// Stand-in for Twitter Kit's TweetComposer (com.twitter.sdk.android.tweetcomposer), not served here: builds
// the share intent (text, link and image) for the Twitter app if one is installed, else the web intent.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;

public class TweetComposer {

    public static class Builder {

        private final Context mContext;
        private String mText;
        private URL mUrl;
        private Uri mImageUri;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Here null or a second call is accepted and the last value wins, whereas Twitter Kit's
         * builder throws on null and on a value that is already set.
         */
        public Builder text(String text) {
            mText = text;
            return this;
        }

        public Builder url(URL url) {
            mUrl = url;
            return this;
        }

        public Builder image(Uri imageUri) {
            mImageUri = imageUri;
            return this;
        }

        public Intent createIntent() {
            String text = TextUtils.isEmpty(mText) ? "" : mText;
            String link = mUrl == null ? "" : mUrl.toString();
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(link) ? text : text + " " + link)
                    .setType(mImageUri != null ? "image/jpeg" : "text/plain");
            if (mImageUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, mImageUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            for (ResolveInfo info : mContext.getPackageManager().queryIntentActivities(intent, 0)) {
                if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                    return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                }
            }
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                    .appendQueryParameter("text", text).appendQueryParameter("url", link).build());
        }
    }
}
