package com.telteren.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for display and for the server. The server sends times as epoch seconds (int), while
 * Calendar values on the phone are milliseconds (long): the int and the long overloads take
 * those two units.
 */
public class DateFormatter {

    /**
     * seconds is epoch seconds, so 90 is 90000 ms after the epoch.
     */
    public static String format(int seconds, String pattern) {
        return format(seconds * 1000L, pattern);
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(int seconds, String pattern) {
        return format(seconds, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTimestamp(int seconds, String pattern) {
        return format(seconds, pattern);
    }

    /**
     * The time between two epoch-second values in whole minutes, e.g. 0 and 150 give "3 min".
     */
    public static String formatDuration(int startSeconds, int endSeconds) {
        return Math.round((endSeconds - startSeconds) / 60.0) + " min";
    }

    public static String format(int startSeconds, int endSeconds) {
        return formatDuration(startSeconds, endSeconds);
    }

    public static String getDuration(int startSeconds, int endSeconds) {
        return formatDuration(startSeconds, endSeconds);
    }

    /**
     * The server takes times as epoch seconds, like the ones it sends.
     */
    public static String formatForServer(long millis) {
        return String.valueOf(millis / 1000);
    }

    public static String formatRequestTime(long millis) {
        return formatForServer(millis);
    }
}
