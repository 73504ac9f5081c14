/*
 * Holds Android dimension resource IDs as int constants for lookup through Resources. Most are
 * fixed literals, dp40 takes its value from the generated R.dimen class, and three fastscroll IDs
 * get theirs in a static initializer.
 */
package app.dimens;

import com.dalrira.user.R;

/**
 * ID class.
 */
public final class DimenIds {
    /**
     * Literal-initialized static finals are constant variables, so these IDs can be used as switch
     * case labels in other code.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070302;
    public static final int compat_button_inset_vertical_material = 0x7f070303;
    public static final int compat_button_padding_horizontal_material = 0x7f070304;
    public static final int compat_button_padding_vertical_material = 0x7f070305;
    public static final int compat_control_corner_material = 0x7f070306;
    public static final int compat_notification_large_icon_max_height = 0x7f070307;
    public static final int compat_notification_large_icon_max_width = 0x7f070308;
    /**
     * Copies whatever R.dimen.dp40 holds rather than a fixed literal, so it follows the resource
     * table that R is generated from.
     */
    public static final int dp40 = R.dimen.dp40;
    /**
     * These three are blank finals with no initializer, so they are not constant expressions and
     * cannot serve as switch case labels.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070358;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070359;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07035a;
    public static final int notification_action_icon_size = 0x7f07038f;
    public static final int notification_action_text_size = 0x7f070390;
    public static final int notification_big_circle_margin = 0x7f070391;
    public static final int notification_content_margin_start = 0x7f070392;
    public static final int notification_large_icon_height = 0x7f070393;
    public static final int notification_large_icon_width = 0x7f070394;
    public static final int notification_main_column_padding_top = 0x7f070395;
    public static final int notification_media_narrow_margin = 0x7f070396;
    public static final int notification_right_icon_size = 0x7f070397;
    public static final int notification_right_side_padding_top = 0x7f070398;
    public static final int notification_small_icon_background_padding = 0x7f070399;
    public static final int notification_small_icon_size_as_large = 0x7f07039a;
    public static final int notification_subtext_size = 0x7f07039b;
    public static final int notification_top_pad = 0x7f07039c;
    public static final int notification_top_pad_large_text = 0x7f07039d;

    static {
        // Runs once when the class is initialized. Each blank final must be definitely assigned
        // here exactly once, or the class will not compile.
        fastscroll_default_thickness = 0x7f070345;
        fastscroll_margin = 0x7f070346;
        fastscroll_minimum_range = 0x7f070347;
    }
}
