/*
 * Stands for Google's geocode and directions web APIs (ApiConfig.geocodeUrl and directionsUrl),
 * which can't be reached here: places come from the Places stand-in's list
 * (stubs/places/places.tsv), and a route is the straight line between its two points at 30 km/h.
 */
package backend;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.maps.android.PolyUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

class Google {

    /** GET maps/api/geocode/json?place_id=ID, maps/api/directions/json?origin=LAT,LNG&destination=LAT,LNG */
    static JSONObject handle(String path, Map<String, String> params) throws JSONException, IOException {
        // Only place_id is read, not address, latlng or key; the public Geocoding API also takes
        // address or latlng and denies requests without a valid key.
        if (path.equals("maps/api/geocode/json")) return geocode(params.get("place_id"));
        if (path.equals("maps/api/directions/json")) return directions(params.get("origin"), params.get("destination"));
        return new JSONObject().put("status", "INVALID_REQUEST").put("error_message", "Unknown API " + path);
    }

    private static JSONObject geocode(String placeId) throws JSONException, IOException {
        JSONArray results = new JSONArray();
        for (String[] place : PlacesClient.readPlaces()) {
            if (!place[0].equals(placeId)) continue;
            JSONObject location = new JSONObject().put("lat", Double.parseDouble(place[3])).put("lng", Double.parseDouble(place[4]));
            results.put(new JSONObject().put("place_id", place[0]).put("formatted_address", place[1] + ", " + place[2])
                    .put("geometry", new JSONObject().put("location", location)));
        }
        return new JSONObject().put("status", results.length() == 0 ? "NOT_FOUND" : "OK").put("results", results);
    }

    private static JSONObject directions(String origin, String destination) throws JSONException {
        LatLng from = point(origin);
        LatLng to = point(destination);
        if (from == null || to == null) {
            return new JSONObject().put("status", "INVALID_REQUEST").put("routes", new JSONArray());
        }
        double metres = Store.metres(from.latitude, from.longitude, to.latitude, to.longitude);
        long seconds = Math.round(metres / (30 / 3.6));
        JSONObject leg = new JSONObject()
                .put("distance", new JSONObject().put("value", Math.round(metres)).put("text", String.format(java.util.Locale.US, "%.1f km", metres / 1000)))
                .put("duration", new JSONObject().put("value", seconds).put("text", Math.max(1, Math.round(seconds / 60.0)) + " mins"));
        JSONObject route = new JSONObject().put("legs", new JSONArray().put(leg))
                .put("overview_polyline", new JSONObject().put("points", PolyUtil.encode(Arrays.asList(from, to))));
        return new JSONObject().put("status", "OK").put("routes", new JSONArray().put(route));
    }

    /**
     * Only "lat,lng" text becomes a point, giving INVALID_REQUEST for addresses or place IDs,
     * which the public Directions API accepts.
     */
    private static LatLng point(String value) {
        try {
            String[] parts = value.split(",");
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
