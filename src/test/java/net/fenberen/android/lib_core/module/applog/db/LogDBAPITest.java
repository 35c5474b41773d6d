package net.fenberen.android.lib_core.module.applog.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import net.fenberen.android.lib_core.Framework;
import net.fenberen.android.lib_core.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = LogDBAPITest.TestApp.class)
public class LogDBAPITest {
    /** BaseApplication without its native-library load (ReLinker finds no .so under Robolectric). */
    public static class TestApp extends BaseApplication {
        @Override
        protected void initAllProcess() {
        }
    }

    @Test
    public void eventsAndReportQueue() {
        Framework.init((BaseApplication) RuntimeEnvironment.getApplication());
        LogEvent event = new LogEvent();
        event.event = "play";
        event.extra_str = "{\"song\":\"a\"}";
        LogDBAPI.insertEvent(event);
        assertNull(LogDBAPI.tryBatchEvent(2, false));
        List<LogEvent> batch = LogDBAPI.tryBatchEvent(2, true);
        assertEquals(event.id, batch.get(batch.size() - 1).id);
        assertEquals("a", batch.get(batch.size() - 1).extra.get("song"));
        LogDBAPI.deleteEvent(event.id);
        assertEquals(0, LogDBAPI.tryBatchEvent(2, true).size());

        long oldId = LogDBAPI.insertAppLog("old", 0);
        long newId = LogDBAPI.insertAppLog("new", 0);
        LogQueue old = LogDBAPI.selectAppLog(oldId);
        old.timestamp = 0;
        LogDBAPI.updateAppLog(old);
        LogDBAPI.cleanExpireAppLog();
        assertNull(LogDBAPI.selectAppLog(oldId));
        assertEquals(newId, LogDBAPI.pickAppLog().id);
    }
}
