package app;

import com.dalrira.user.R;

/**
 * Dimension resource ids, read from R.
 */
public final class DimenResources {
    public static final int font_regular = R.dimen.font_regular;
    public static final int font_very_small = R.dimen.font_very_small;
}
