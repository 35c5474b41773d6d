/*
 * Copies text to the system clipboard and toggles TextView selectability through an implementation
 * chosen once by SDK level. Before Honeycomb, the older text ClipboardManager is used, the label
 * goes unused and selectability is not changed. From Honeycomb on, the text is stored as a
 * labelled plain ClipData. The public methods return early on null arguments and discard any
 * Throwable, so callers get no signal of failure.
 */
package net.fenberen.android.lib_core.util.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

/**
 * 解决剪贴板接口的兼容
 */
public class ClipboardCompat {

    interface ClipboardImpl {
        public void setText(Context context, CharSequence label, CharSequence text);

        public void setTextIsSelectable(TextView view, boolean selectable);
    }

    static class BaseClipboardImpl implements ClipboardImpl {
        @Override
        public void setText(Context context, CharSequence label, CharSequence text) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }

        /**
         * Left empty, so before Honeycomb the call is simply skipped.
         */
        @Override
        public void setTextIsSelectable(TextView view, boolean selectable) {
        }
    }

    /**
     * Android 3.0 以上才扩展的接口
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    static class HoneycombClipboardImpl implements ClipboardImpl {
        @Override
        public void setText(Context context, CharSequence label, CharSequence text) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The primary clip is replaced as a whole by this single plain-text item carrying the
            // label.
            android.content.ClipData clip = android.content.ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void setTextIsSelectable(TextView view, boolean selectable) {
            view.setTextIsSelectable(selectable);
        }
    }

    static ClipboardImpl IMPL;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            IMPL = new HoneycombClipboardImpl();
        } else {
            IMPL = new BaseClipboardImpl();
        }
    }

    /**
     * All three arguments must be non-null even though the label is only used from Honeycomb on,
     * so a null label means nothing is copied.
     */
    public static void setText(Context context, CharSequence label, CharSequence text) {
        if (context == null || label == null || text == null) {
            return;
        }
        try {
            IMPL.setText(context, label, text);
        } catch (Throwable e) {
        }
    }

    public static void setTextIsSelectable(TextView view, boolean selectable) {
        if (view == null) {
            return;
        }
        try {
            IMPL.setTextIsSelectable(view, selectable);
        } catch (Throwable e) {
        }
    }

}
