/*
 * Stands for the Google Places SDK's entry point, which can't run here (the served 6.x needs Java
 * 21 classes and Google's servers). It keeps the key, and its clients answer from
 * PlacesClient.PLACES.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static String apiKey;

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
