package app.res.values;

import com.dalrira.user.R;

/**
 * String resource ids, read from R.
 */
public final class Strings {
    public static final int app_name = R.string.app_name;
    public static final int google_maps_key = R.string.google_maps_key;
    public static final int str_something_went_wrong = R.string.str_something_went_wrong;
}
