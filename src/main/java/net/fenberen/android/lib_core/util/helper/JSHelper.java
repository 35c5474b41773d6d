/*
 * Builds a "javascript:" URL that calls a named page function with the given arguments, then loads
 * it into a WebView so native code can run JavaScript the page exposes. Arguments are joined with
 * commas: strings become double-quoted literals through toJSStringLiteral, nulls become null, and
 * any other object is written as its toString text. Any exception while building or loading is
 * logged and dropped.
 */
package net.fenberen.android.lib_core.util.helper;

import android.webkit.WebView;

import java.util.Locale;

import timber.log.Timber;

public class JSHelper {
    private static final String JAVA_SCRIPT = "javascript:";

    /**
     * 可以调用能跟H5交互的JS注册的方法
     */
    public static void callJSMethod(WebView webView, String method, Object... params) {
        if (webView == null || method == null) {
            return;
        }

        try {
            StringBuilder sb = new StringBuilder();

            sb.append(JAVA_SCRIPT);
            sb.append(method);
            sb.append("(");
            for (Object obj : params) {
                // A null argument is passed as the JavaScript null value.
                if (obj == null) {
                    sb.append("null");
                    sb.append(",");
                    continue;
                }
                if (obj instanceof String) {
                    obj = toJSStringLiteral((String) obj);
                }
                sb.append(obj);
                sb.append(",");
            }
            // Removes the comma left after the last argument, so method "f" with arguments 1 and
            // "a" gives javascript:f(1,"a").
            int index = sb.lastIndexOf(",");
            if (index != -1) {
                sb.deleteCharAt(index);
            }
            sb.append(")");
            String javaScript = sb.toString();

            Timber.d("Call JSMethod : %s", javaScript);

            webView.loadUrl(javaScript);
        } catch (Exception e) {
            Timber.d("Call JSMethod Exception : %s", e);
        }
    }

    private static String toJSStringLiteral(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\'' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
        return sb.toString();
    }
}
