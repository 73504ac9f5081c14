package app.common.main;

import com.dalrira.user.R;

/**
 * String resource ids, read from R.
 */
public final class StringIds {
    public static final int map_path_completion_time = R.string.map_path_completion_time;
}
