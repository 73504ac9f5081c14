/*
 * Success handler for the autocomplete task that hands the predictions response unchanged to the
 * PlacesManager's listener. The listener field is read at delivery time, so it reaches whichever
 * listener the manager holds then.
 */
package app.places;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

class PlacesSuccessListener implements OnSuccessListener<FindAutocompletePredictionsResponse>
{
    final PlacesManager manager;

    PlacesSuccessListener(PlacesManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onSuccess(FindAutocompletePredictionsResponse findAutocompletePredictionsResponse)
    {
        manager.listener.onPredictionsReceived(findAutocompletePredictionsResponse);
    }
}
