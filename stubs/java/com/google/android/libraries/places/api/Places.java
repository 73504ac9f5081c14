/*
 * Stand-in for Google Places (the places 6.x client needs Play services and Java 21; neither runs
 * here): the client answers autocomplete queries from the place list in stubs/places/places.tsv.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public class Places {

    private static String apiKey;

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
