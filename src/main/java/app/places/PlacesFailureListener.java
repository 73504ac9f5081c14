/*
 * Failure handler for PlacesManager's autocomplete request: it tells the manager's listener that
 * the search failed, then logs the status code when the failure is a Places ApiException.
 */
package app.places;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.telteren.core.utils.DebugLog;

class PlacesFailureListener implements OnFailureListener
{
    final PlacesManager manager;

    PlacesFailureListener(PlacesManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception exception)
    {
                // The listener is told before the type check, so failures of any exception type
                // end the search for the caller.
                manager.listener.onSearchFailed();

                if (exception instanceof ApiException)
                {
                    DebugLog.log("Place not found: " + ((ApiException) exception).getStatusCode());
                }
    }
}
