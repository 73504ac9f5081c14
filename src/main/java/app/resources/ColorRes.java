/*
 * Copies color resource ids out of R into constants that code in other packages reads through this
 * class, such as colorTextPrimary, which DecodeRoute uses for the route line. Each value is simply
 * the id R holds, and nothing here is computed.
 */
package app.resources;

import com.dalrira.user.R;

/**
 * Color resource ids, read from R.
 */
public final class ColorRes {
    public static final int colorAccent = R.color.colorAccent;
    public static final int colorFillPickUpStand = R.color.colorFillPickUpStand;
    public static final int colorGreenWithOpacity = R.color.colorGreenWithOpacity;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorTextMedium = R.color.colorTextMedium;
    public static final int colorTextPrimary = R.color.colorTextPrimary;
    public static final int colorTripTypeDeSelected = R.color.colorTripTypeDeSelected;
    public static final int colorTripTypeSelected = R.color.colorTripTypeSelected;
    public static final int green = R.color.green;
    public static final int text_color = R.color.text_color;
    public static final int white = R.color.white;
}
