/*
 * Robolectric test that starts the app host, waits for the log config to be stored, then logs one
 * event more than once_max_count and waits until no report is pending. The first once_max_count
 * events form the batch that is sent, so the queue ends one event longer than before, holding the
 * extra event.
 */
package net.fenberen.android.lib_core.module.applog;

import net.fenberen.android.lib_core.module.applog.config.LogConfig;
import net.fenberen.android.lib_core.module.applog.db.LogDBAPI;
import net.fenberen.android.lib_core.module.applog.db.LogEvent;
import net.fenberen.android.lib_core.util.log.Logger;
import net.fenberen.android.lib_core.util.preference.Preference;
import net.fenberen.android.musicfm.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logger.onEvent hands events to AppLog; a full batch is gzip-posted to the server and leaves the DB. */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {

    @Test
    public void loggerEventsAreBatchedAndReported() {
        AppHost.start();
        LogConfig.tryRequestConfig();
        // The config request completes later, so the stored preference is polled for up to 10
        // seconds before LogConfig fields are used.
        assertTrue(AppHost.waitFor(() -> Preference.getString("app_log_config", null) != null, 10_000));
        assertFalse(LogConfig.report_hosts.isEmpty());

        AppLog.init();
        // Events already queued are counted, so the final check only looks at what this test adds.
        int before = LogDBAPI.tryBatchEvent(1000, true).size();
        // The <= bound logs once_max_count + 1 events, e.g. 21 when the limit is 20.
        for (int i = 0; i <= LogConfig.once_max_count; i++) {
            Logger.onEvent("play", "fm", new HashMap<>(Collections.singletonMap("song", "s" + i)));
        }
        // once_max_count events make one report; it leaves the queue only when the server accepts it
        String lastSong = "s" + LogConfig.once_max_count;
        assertTrue(AppHost.waitFor(() -> {
            List<LogEvent> left = LogDBAPI.tryBatchEvent(1000, true);
            LogEvent last = left.isEmpty() ? null : left.get(left.size() - 1);
            // Done when no report is pending, the queue grew by exactly one, and its last event is
            // the one logged last in the loop.
            return LogDBAPI.pickAppLog() == null && left.size() == before + 1 && "fm".equals(last.label)
                    && lastSong.equals(last.extra.get("song"));
        }, 20_000));
    }
}
