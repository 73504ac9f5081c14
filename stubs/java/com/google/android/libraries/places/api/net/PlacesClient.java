/*
 * Stand-in for Google Places' PlacesClient (see Places): a place matches when each word of the
 * query is in its name or address; matches come nearest to the bias first, at most five.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PlacesClient {

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        if (request.query == null || request.query.trim().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "INVALID_REQUEST")));
        }
        List<String[]> matches = new ArrayList<>();
        String[] words = request.query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        try {
            for (String[] place : readPlaces()) {
                String text = (place[1] + " " + place[2]).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) all &= text.contains(word);
                if (all) matches.add(place);
            }
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
        }
        if (request.locationBias instanceof RectangularBounds) {
            RectangularBounds bounds = (RectangularBounds) request.locationBias;
            double lat = (bounds.getSouthwest().latitude + bounds.getNortheast().latitude) / 2;
            double lng = (bounds.getSouthwest().longitude + bounds.getNortheast().longitude) / 2;
            // Nearness is plain distance in degrees from the box's centre, so a degree of
            // longitude weighs as much as one of latitude; the Places service ranks results
            // itself, the bias only favouring nearby places.
            matches.sort(Comparator.comparingDouble(place -> Math.hypot(Double.parseDouble(place[3]) - lat, Double.parseDouble(place[4]) - lng)));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (String[] place : matches.subList(0, Math.min(5, matches.size()))) {
            predictions.add(new AutocompletePrediction(place[0], place[1], place[2]));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    /** The rows of stubs/places/places.tsv: place_id, name, address, latitude, longitude. */
    public static List<String[]> readPlaces() throws IOException {
        List<String[]> places = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PlacesClient.class.getResourceAsStream("/stubs/places.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) places.add(line.split("\t"));
            }
        }
        return places;
    }
}
