/*
 * Receives a geocoding reply for PlacesManager and passes the first result's coordinates to the
 * manager's listener. Errors are dropped, so the listener hears nothing when a lookup fails.
 */
package app.places;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiTask;
import com.telteren.core.utils.DebugLog;

import org.json.JSONArray;
import org.json.JSONObject;

class GeocodeCallback extends ApiTask
{
    final PlacesManager manager;

    GeocodeCallback(PlacesManager manager, Context context)
    {
        super(context);
        this.manager = manager;
    }

    @Override
    protected void onError(int sessionId, String response)
    {

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onResponse(int rId, JSONObject jsonObject)
    {
        JSONArray array = jsonObject.optJSONArray("results");

        // Only the first result is used; an empty results array ends here without any callback.
        if (array.length() > 0)
        {
            JSONObject obj = array.optJSONObject(0);

            if (obj.has("geometry"))
            {
                JSONObject geoObj = obj.optJSONObject("geometry");

                if (geoObj.has("location"))
                {
                    JSONObject locObj = geoObj.optJSONObject("location");

                    // Only lat is checked for presence, so a result without lng reaches the
                    // listener with NaN, which optDouble returns for a missing key.
                    if (locObj.has("lat"))
                    {
                        double latitude = locObj.optDouble("lat"); //Latitude
                        double longitude = locObj.optDouble("lng"); //longitude

                        DebugLog.log("Lat Lng :" + latitude + ", " + longitude);

                        // With no listener set, the coordinates are only logged.
                        if (manager.listener != null)
                        {
                            manager.listener.onLocationFound(latitude, longitude);
                        }
                    }
                }
            }
        }
    }
}
