/*
 * Thin accessors that resolve resource IDs against the application context from
 * Framework.getApp(). Two extra helpers read a stream into one string and return a drawable with
 * its bounds already set.
 */
package net.fenberen.android.lib_core.util;

import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.fenberen.android.lib_core.Framework;

/**
 * Util class for Resource
 */
public class ResUtils {

    public static String getString(int resId) {
        return Framework.getApp().getString(resId);
    }

    /**
     * A newline is appended after every line read, so non-empty output always ends in one and CRLF
     * endings come out as single newlines. An IOException during the read discards the partial
     * text and returns null. Bytes are decoded with the platform default charset.
     */
    public static String getString(InputStream inputStream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder text = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return text.toString();
    }

    public static String getString(int resId, Object... formatArgs) {
        return Framework.getApp().getString(resId, formatArgs);
    }

    public static boolean getBoolean(int id) {
        return Framework.getApp().getResources().getBoolean(id);
    }

    public static int getColor(int resId) {
        return Framework.getApp().getResources().getColor(resId);
    }

    public static int getInteger(int resId) {
        return Framework.getApp().getResources().getInteger(resId);
    }

    public static float getDimension(int resId) {
        return Framework.getApp().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int id) {
        return Framework.getApp().getResources().getDrawable(id);
    }

    /**
     * Get drawable and set the bounds
     */
    public static Drawable getCompoundDrawable(int id) {
        Drawable d = Framework.getApp().getResources().getDrawable(id);
        if (d == null) {
            return null;
        }
        // Bounds of (0, 0, minimum width, minimum height) are set because
        // TextView.setCompoundDrawables draws with the drawable's existing bounds.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }
}
