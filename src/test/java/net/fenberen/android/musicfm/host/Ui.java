package net.fenberen.android.musicfm.host;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import net.fenberen.android.musicfm.R;
import net.fenberen.android.musicfm.page.container.main.ContainerMainActivity;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** What a person does and reads on the app's pages: tabs, fragments, texts to tap, toasts. */
public final class Ui {

    private Ui() {
    }

    /** Starts the app and taps a bottom tab (0 FM .. 4 Me). */
    public static ContainerMainActivity openTab(int tab) {
        return openTab(AppHost.start(), tab);
    }

    public static ContainerMainActivity openTab(ContainerMainActivity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.bar_tab)).getChildAt(tab).performClick();
        AppHost.idle(1_000);
        return main;
    }

    /** The shown (added, not hidden) fragment of that class, the last one found through the child managers; else the last added one. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        T shown = find(activity.getSupportFragmentManager(), type, true);
        return shown != null ? shown : find(activity.getSupportFragmentManager(), type, false);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type, boolean shownOnly) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null || !fragment.isAdded() || shownOnly && fragment.isHidden()) continue;
            if (type.isInstance(fragment)) found = type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type, shownOnly);
            if (child != null) found = child;
        }
        return found;
    }

    /** Taps the nearest clickable view around the last shown text view with that text, as a finger would. */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    public static void clickText(View root, String text) {
        View[] hit = new View[1];
        find(root, v -> {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) hit[0] = v;
            return false;
        });
        if (hit[0] == null) throw new AssertionError("no \"" + text + "\" shown");
        View view = hit[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        try {
            view.performClick();
        } finally {
            AppHost.idle(300);  // also runs Butter Knife's posted re-enabling of clicks when the click throws
        }
    }

    // Butter Knife's click debouncing re-enables clicks from a posted runnable: run it, even when the click throws.
    public static void press(View view) {
        try {
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the shown view with this id and gives the app 300 ms to answer. */
    public static View click(Activity activity, int id) {
        return click(activity.getWindow().getDecorView(), id);
    }

    public static View click(View root, int id) {
        View view = find(root, v -> v.getId() == id);
        if (view == null) throw new AssertionError("no view shown with id " + id);
        press(view);
        AppHost.idle(300);
        return view;
    }

    /** Presses a view as a finger would: only one shown with a height, inside the window. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || view.getHeight() <= 0 || at[1] < 0 || at[1] + view.getHeight() > view.getRootView().getHeight()) {
            throw new AssertionError("not on the screen: " + view);
        }
        press(view);
    }

    /** The first shown view at or under view that matches. */
    public static View find(View view, Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the latest toast, also of the app's toasts with their own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.txt_toast);
        return text instanceof TextView ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A field the page keeps to itself, declared in its class or higher up. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
