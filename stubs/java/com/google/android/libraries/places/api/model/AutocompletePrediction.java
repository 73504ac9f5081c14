/* Stands for the Google Places SDK's prediction: a place id with its name and its full address. */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String fullText;

    public AutocompletePrediction(String placeId, String primaryText, String fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    // The style marks the matched part in the real SDK; here the text comes back unstyled
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }
}
