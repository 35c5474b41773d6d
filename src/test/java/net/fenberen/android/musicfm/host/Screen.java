/*
 * Walks an activity's view tree depth first, skipping any view that is not shown together with its
 * whole subtree, either to collect non-empty texts in layout order or to find one text view by its
 * text.
 */
package net.fenberen.android.musicfm.host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a person sees: the texts of the shown text views of an activity's window, in layout order. */
public final class Screen {

    private Screen() {
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The shown text view under root with exactly this text, or null. */
    public static TextView textView(View root, String text) {
        // A view that isn't shown hides its whole subtree, so the search stops here.
        if (!root.isShown()) {
            return null;
        }
        // contentEquals compares the CharSequence directly, so styled text matches by its
        // characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Children are searched in order, so the first match in depth-first order is returned.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so the list never holds an empty string.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
