/*
 * Wraps the Places SDK for autocomplete and a geocode web call for coordinates, and reports both
 * through one PlacesListener. The constructor initializes Places with the stored API key and
 * creates the client that findPredictions needs. findPredictions signals onSearchStarted, and
 * PlacesSuccessListener or PlacesFailureListener then deliver the outcome. fetchPlaceDetails sends
 * a place id to the geocode endpoint, and GeocodeCallback delivers the coordinates.
 */
package app.places;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;

import app.network.ApiConfig;
import app.network.ApiService;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public class PlacesManager
{
    private Context context;
    private AppPreferences cache;
    /**
     * Package-private so the callback classes in this package can read it directly.
     */
    PlacesListener listener;
    private PlacesClient placesClient;

    public PlacesManager(Context context, PlacesListener listener)
    {
        this.context = context;
        this.listener = listener;

        cache = new AppPreferences(context);
        Places.initialize(context, AppUtils.getGoogleApiKey(context, cache));
        placesClient = Places.createClient(context);
    }

    private void requestGeocode(String input)
    {
        // A fresh Retrofit is built for each lookup with no converter, because ResponseBody
        // results need none.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.geocodeUrl);
        ApiService apiService = builder.build().create(ApiService.class);

        try
        {
            // A relative @Url resolves against the geocode base, so the input
            // json?place_id=X&key=K requests geocode/json?place_id=X&key=K.
            Call<ResponseBody> task = apiService.getUrl(input);
            task.enqueue(new GeocodeCallback(this, context));
        }
        catch (Exception ex)
        {ex.printStackTrace();}
    }

    public void fetchPlaceDetails(String placeId)
    {
        String detailsUrl = "json?place_id=" + placeId + "&key=" + AppUtils.getGoogleApiKey(context, cache);
        requestGeocode(detailsUrl);
    }

    public void findPredictions(String query, LatLng location)
    {
        DebugLog.log("Searching for : " + query);

        listener.onSearchStarted();

        // The location bias is a bounds around the given point, built by AppUtils with 50.0 passed
        // as its size argument.
        LocationBias latLngBounds = AppUtils.createBoundsAround(location, 50.0);

        FindAutocompletePredictionsRequest autocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(latLngBounds)
                .setQuery(query)
                .build();

        placesClient.findAutocompletePredictions(autocompletePredictionsRequest)
                .addOnSuccessListener(new PlacesSuccessListener(this))
                .addOnFailureListener(new PlacesFailureListener(this));
    }

    public interface PlacesListener
    {
        void onPredictionsReceived(FindAutocompletePredictionsResponse predictionsResponse);
        void onLocationFound(double latitude, double longitude);
        void onSearchStarted();
        void onSearchFailed();
    }

}
