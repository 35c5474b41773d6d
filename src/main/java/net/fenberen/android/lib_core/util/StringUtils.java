/*
 * String helpers: emptiness and equality checks, human-readable byte sizes, conversion between
 * flat string maps and JSON text, URL and percent encoding, query-parameter lookup, minute:second
 * timers, bidi wrapping and colored spans. Each is a standalone static function. They share only
 * the binary size constants and isEmpty, whose rule that the literal text "null" counts as empty
 * also governs equal, mapToString, stringToMap and strEncode.
 */
package net.fenberen.android.lib_core.util;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.text.BidiFormatter;
import android.support.v4.text.TextDirectionHeuristicsCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class StringUtils {

    /**
     * Binary multiples: each constant is 1024 times the previous one, so M is 1,048,576 bytes.
     */
    private static final long K = 1024;
    private static final long M = K * K;
    private static final long G = M * K;
    private static final long T = G * K;

    public static boolean isEmpty(String string) {
        // The four-character text "null" counts as empty, just like a null or zero-length string.
        if (null == string || string.length() == 0 || "null".equals(string)) {
            return true;
        }
        return false;
    }

    public static boolean equal(String a, String b) {
        // Two values that are both empty under isEmpty count as equal, so equal(null, "") and
        // equal(null, "null") are both true. Otherwise this is a plain equals check.
        return isEmpty(a) && isEmpty(b) || (a != null && a.equals(b));
    }

    private static String format(final long value,
                                 final long divider,
                                 final String unit) {
        // A divider of 1 skips the division. The "#.##" pattern keeps at most two decimals, drops
        // trailing zeros and uses the default locale's decimal separator.
        final double result =
                divider > 1 ? (double) value / (double) divider : (double) value;
        return new DecimalFormat("#.##").format(result) + " " + unit;
    }

    public static String bytesToHuman(final long size) {
        final long[] dividers = new long[]{T, G, M, K, 1};
        final String[] units = new String[]{"TB", "GB", "MB", "KB", "B"};

        // Zero and negative sizes return "0 B" at once. Otherwise the first divider not larger
        // than the size is used: 1536 gives "1.5 KB", 1,048,576 gives "1 MB" and 999 gives "999
        // B".
        if (size < 1)
            return "0 " + units[units.length - 1];
        String result = null;
        for (int i = 0; i < dividers.length; i++) {
            final long divider = dividers[i];
            if (size >= divider) {
                result = format(size, divider, units[i]);
                break;
            }
        }
        return result;
    }

    public static String mapToString(Map<String, String> map) {
        if (map == null) {
            return null;
        }

        try {
            JSONObject object = new JSONObject();
            Set<String> keySet = map.keySet();
            for (String Key : keySet) {
                String value = map.get(Key);
                // Entries whose key or value is empty under isEmpty are dropped. Any exception
                // makes the whole call return null.
                if (!isEmpty(Key) && !isEmpty(value)) {
                    object.put(Key, value);
                }
            }
            return object.toString();
        } catch (Exception e) {
        }
        return null;
    }

    public static Map<String, String> stringToMap(String jsonString, Map<String, String> map) {
        // Parsed pairs are added to the caller's map, and that same map is returned. A parse error
        // stops the loop but leaves pairs already added in place. Empty keys or values are
        // skipped.
        if (isEmpty(jsonString) || map == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            String value;
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.getString(key);
                if (!isEmpty(key) && !isEmpty(value))
                    map.put(key, value);
            }
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * URL编码 . Note: if fail, return itself.
     */
    public static String strEncode(String s) {
        // URLEncoder turns spaces into '+'. Empty input, including the text "null", is returned
        // unchanged.
        if (!isEmpty(s)) {
            try {
                s = URLEncoder.encode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }
        return s;
    }

    public static String getParameterString(Uri uri, String key) {
        String result = "";
        try {
            // Each '+' is rewritten to %20 before reparsing, so the decoded parameter shows a
            // space there. Any exception leaves the empty string, while a missing key makes
            // getQueryParameter return null.
            result = Uri.parse(uri.toString().replace("+", "%20")).getQueryParameter(key);
        } catch (Exception e) {
            //do nothing
        }
        return result;
    }

    /**
     * Function to convert seconds to timer string
     * Minutes:Seconds
     */
    public static String secondsToTimer(double second) {
        // The cast drops the fraction toward zero, so 59.9 seconds shows as 00:59.
        return secondsToTimer((int) second);
    }

    /**
     * Wrap text with LTR direction
     *
     * @param text - text of string
     */
    public static String setDirectionToLTR(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // BidiFormatter wraps the text with Unicode direction marks so it is laid out left to
        // right even inside text of the other direction.
        return BidiFormatter.getInstance().unicodeWrap(text, TextDirectionHeuristicsCompat.LTR);
    }

    /**
     * Function to convert seconds to timer string
     * Minutes:Seconds
     */
    public static String secondsToTimer(int second) {
        StringBuilder builder = new StringBuilder();

        // Minutes are not capped at 59, and sec equals second % 60: 125 gives "02:05" and 3725
        // gives "62:05". A negative input gives "00:00", because both parts then fall to the else
        // branches.
        int min = second / 60;
        int sec = (second % 3600) % 60;

        int m = min;
        if (m >= 10) {
            builder.append(m);
        } else if (m > 0) {
            builder.append(0);
            builder.append(m);
        } else {
            builder.append(0);
            m = 0;
            builder.append(m);
        }

        builder.append(":");

        int s = sec;
        if (s >= 10) {
            builder.append(s);
        } else if (s > 0) {
            builder.append(0);
            builder.append(s);
        } else {
            builder.append(0);
            s = 0;
            builder.append(s);
        }

        return builder.toString();
    }

    public static String stringByAddingPercentEscapesUsingEncoding(String s) {
        try {
            byte[] b = s.getBytes("UTF-8");
            StringBuilder sb = new StringBuilder(b.length);
            for (int i = 0; i < b.length; i++) {
                // Converts the signed byte to the range 0..255. Bytes at or below space, bytes
                // from DEL upward (which covers every byte of a multi-byte UTF-8 sequence) and the
                // listed punctuation become uppercase %XX; other ASCII passes through. For
                // example, "a b" gives "a%20b" and "é" gives "%C3%A9".
                int n = b[i] >= 0 ? b[i] : b[i] + 256;
                if (n <= 0x20 || n >= 0x7F || n == '"' || n == '%' || n == '<' || n == '>'
                        || n == ' ' || n == '[' || n == '\\' || n == ']' || n == '^' || n == '`'
                        || n == '{' || n == '|' || n == '}') {
                    sb.append(String.format("%%%02X", n));
                } else {
                    sb.append((char) n);
                }
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Java platforms are required to support UTF-8");
        }
    }

    public static SpannableString getForegroundColorString(@NonNull String text, int color) {
        return getForegroundColorString(text, text, color);
    }

    public static SpannableString getForegroundColorString(@NonNull String string, @NonNull String targetString, int color) {
        // Only the first occurrence of targetString is colored. null is returned when it does not
        // occur at all.
        int i = string.indexOf(targetString);
        if (i == -1) return null;
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, i, i + targetString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
