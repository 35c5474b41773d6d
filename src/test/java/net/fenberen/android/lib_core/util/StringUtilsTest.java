package net.fenberen.android.lib_core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringUtilsTest {

    @Test
    public void playerTimeIsMinutesAndSeconds() {
        assertEquals("00:59", StringUtils.secondsToTimer(59.9));
        assertEquals("62:05", StringUtils.secondsToTimer(3725));
        assertEquals("00:00", StringUtils.secondsToTimer(-5));
    }
}
