package com.telteren.core.utils;

/**
 * The name the upcoming-trips screen uses for DateFormatter.
 */
public class DateUtils extends DateFormatter {

    public static String formatForApi(long millis) {
        return formatForServer(millis);
    }
}
