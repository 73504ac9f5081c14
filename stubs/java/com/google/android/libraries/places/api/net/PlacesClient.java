/*
 * Stands for the Google Places SDK's client: autocomplete answers with the known places whose full
 * text holds the query, ignoring case. It knows the places in PLACES (none unless a test adds
 * some).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    public static final List<AutocompletePrediction> PLACES = new ArrayList<>();

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> found = new ArrayList<>();
        for (AutocompletePrediction place : PLACES) {
            if (place.getFullText(null).toString().toLowerCase(Locale.ROOT).contains(query)) found.add(place);
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
    }
}
