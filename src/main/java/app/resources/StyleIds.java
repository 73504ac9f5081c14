package app.resources;

import com.dalrira.user.R;

/**
 * Style resource ids, read from R.
 */
public final class StyleIds {
    public static final int datepicker = R.style.datepicker;
}
