/* Stand-in for Google Places' AutocompletePrediction (see Places): one place of the list. */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The callers pass no style, so the text comes back unstyled. */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText + ", " + secondaryText);
    }
}
