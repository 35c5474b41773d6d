// Stand-in for FlexibleAdapter 5.0 (eu.davidea), support-library API not served here: written from the project's calls only.
package eu.davidea.flexibleadapter.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class FlexibleUtils {

    private FlexibleUtils() {
    }

    /**
     * Sets the text with every case-insensitive occurrence of the constraint in the given color.
     */
    public static void highlightText(TextView textView, String originalText, String constraint, int color) {
        if (originalText == null || constraint == null || constraint.isEmpty()) {
            textView.setText(originalText);
            return;
        }
        String lower = originalText.toLowerCase();
        String search = constraint.toLowerCase();
        SpannableString text = new SpannableString(originalText);
        for (int i = lower.indexOf(search); i >= 0; i = lower.indexOf(search, i + search.length())) {
            text.setSpan(new ForegroundColorSpan(color), i, i + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }
}
