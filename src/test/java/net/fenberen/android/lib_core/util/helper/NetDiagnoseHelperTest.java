package net.fenberen.android.lib_core.util.helper;

import net.fenberen.android.lib_core.module.applog.AppLog;
import net.fenberen.android.lib_core.module.applog.db.LogDBAPI;
import net.fenberen.android.lib_core.module.applog.db.LogEvent;
import net.fenberen.android.musicfm.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pings and reports the timings as one "network_diagnose" event. Only a loopback target: the
 * default targets are public hosts, so the test replaces the list and sends nothing off this machine; a host that
 * does not resolve is reported under its own name and leaves the loopback's times alone. */
@RunWith(RobolectricTestRunner.class)
public class NetDiagnoseHelperTest {

    @Test
    public void pingReportsTimingsPerAddress() {
        AppHost.prepare();
        AppLog.init();
        NetDiagnoseHelper.init();
        new NetDiagnoseHelper().setUpLimit(2).ping(Arrays.asList("127.0.0.1", "no-such-host.invalid"));
        LogEvent[] report = new LogEvent[1];
        assertTrue(AppHost.waitFor(() -> {
            for (LogEvent e : LogDBAPI.tryBatchEvent(1000, true)) {
                if ("network_diagnose".equals(e.event)) {
                    report[0] = e;
                }
            }
            return report[0] != null;
        }, 10_000));
        String times = report[0].extra.get("/127.0.0.1");
        assertEquals(times, 2, times.trim().split(" ").length);
        assertEquals("", report[0].extra.get("no-such-host.invalid"));
    }
}
