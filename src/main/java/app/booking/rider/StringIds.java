/*
 * Re-exports string resource ids from the app's R class as int constants for code in this package,
 * covering the current-location, cancellation, network, unset-value and OK labels.
 */
package app.booking.rider;

import com.dalrira.user.R;

/**
 * String resource ids, read from R.
 */
public final class StringIds {
    public static final int current_location = R.string.current_location;
    public static final int driver_cancel_request_text = R.string.driver_cancel_request_text;
    public static final int no_internet = R.string.no_internet;
    public static final int not_set_yet = R.string.not_set_yet;
    public static final int request_cancelled = R.string.request_cancelled;
    public static final int ride_cancelled = R.string.ride_cancelled;
    public static final int str_Ok = R.string.str_Ok;
}
