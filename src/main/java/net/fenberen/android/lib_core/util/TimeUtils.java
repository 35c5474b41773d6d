package net.fenberen.android.lib_core.util;

import java.util.Formatter;

public class TimeUtils {

    /**
     * Formats milliseconds as "mm:ss", or "h:mm:ss" from one hour on. The formatter appends to its
     * builder, so callers clear the builder before each call.
     */
    public static String formatTime(Formatter formatter, long millis) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
