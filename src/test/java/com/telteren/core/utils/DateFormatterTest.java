/*
 * Checks DateFormatter and DateUtils against one instant, 1600000000 seconds after the epoch, with
 * zone and locale pinned to UTC and US in setup and restored after each test. An int or a boxed
 * Integer is read as seconds and a long as milliseconds, so both give the same date.
 */
package com.telteren.core.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DateFormatterTest {
    private TimeZone zone;
    private Locale locale;

    @Before
    public void utc() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void serverSecondsAndPhoneMillisGiveTheSameDate() {
        // 2020-09-13 12:26:40 UTC: the server sends 1600000000 seconds, a Calendar holds millis
        assertEquals("Sep 13, 2020", DateFormatter.format(1600000000, "MMM dd, yyyy"));
        assertEquals("Sep 13, 2020", DateFormatter.format(1600000000000L, "MMM dd, yyyy"));
        Integer boxedSeconds = 1600000000;
        assertEquals("12:26 PM", DateFormatter.format(boxedSeconds, "hh:mm aa"));
        assertEquals("2020-09-13 12:26:40", DateUtils.format(1600000000000L, "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void durationIsWholeMinutesBetweenEpochSeconds() {
        // 1150 − 1000 = 150 seconds, which is 2.5 minutes, comes out as 3 min, so the half minute
        // is not dropped.
        assertEquals("3 min", DateFormatter.formatDuration(1000, 1150));
        assertEquals("0 min", DateFormatter.getDuration(1000, 1000));
    }

    @Test
    public void serverTimesAreSentAsEpochSeconds() {
        // The trailing 999 milliseconds are dropped, leaving whole epoch seconds.
        assertEquals("1600000000", DateFormatter.formatRequestTime(1600000000999L));
        assertEquals("1600000000", DateUtils.formatForApi(1600000000000L));
    }
}
