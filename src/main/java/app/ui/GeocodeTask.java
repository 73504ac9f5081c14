package app.ui;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.util.List;
import java.util.Locale;

/**
 * Turns a point into an address off the main thread. The first address's line and locality go to
 * the callback with the request id given at creation (0 when none), or onFailure when there is
 * none; the finished hook runs after either.
 */
public class GeocodeTask extends AsyncTask<Void, Void, Address>
{
    private final Context context;
    private final double latitude;
    private final double longitude;
    private final int requestId;
    private Callback callback;
    private OnAddressListener addressListener;

    /**
     * Callers spell the three hooks several ways; each name hands on to the next, so any one of
     * them can be overridden.
     */
    public interface Callback
    {
        default void onResult(String address, String locality, int requestId)
        {
            onSuccess(address, locality, requestId);
        }

        default void onSuccess(String address, String locality, int requestId)
        {
            onAddressFound(address, locality, requestId);
        }

        default void onAddressFound(String address, String locality, int requestId)
        {
            onGeocodeSuccess(address, locality, requestId);
        }

        default void onGeocodeSuccess(String address, String locality, int requestId)
        {
            onAddressSelected(address, locality, requestId);
        }

        default void onAddressSelected(String address, String locality, int requestId)
        {
        }

        default void onFailure()
        {
            onNoResult();
        }

        default void onNoResult()
        {
        }

        // Runs after a result and after a failure
        default void onFinished()
        {
            onGeocodeFinished();
        }

        default void onGeocodeFinished()
        {
            hideProgress();
        }

        default void hideProgress()
        {
            onStart();
        }

        default void onStart()
        {
        }
    }

    public interface GeocodeCallback extends Callback
    {
    }

    public interface GeocodeListener extends Callback
    {
    }

    public interface Listener extends Callback
    {
    }

    public interface ResultCallback extends Callback
    {
    }

    /**
     * Takes the address line, or null when none was found.
     */
    public interface OnAddressListener
    {
        void onAddress(String address);
    }

    public GeocodeTask(Context context, double latitude, double longitude)
    {
        this(context, latitude, longitude, 0);
    }

    public GeocodeTask(Context context, double latitude, double longitude, int requestId)
    {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.requestId = requestId;
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    public void setListener(Callback callback)
    {
        setCallback(callback);
    }

    public void setOnAddressListener(OnAddressListener addressListener)
    {
        this.addressListener = addressListener;
    }

    public void start()
    {
        execute();
    }

    @Override
    protected Address doInBackground(Void... voids)
    {
        try
        {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty())
                return addresses.get(0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Address address)
    {
        String line = address != null ? address.getAddressLine(0) : null;

        if (addressListener != null)
            addressListener.onAddress(line);

        if (callback == null)
            return;

        if (address != null)
            callback.onResult(line, address.getLocality(), requestId);
        else
            callback.onFailure();
        callback.onFinished();
    }
}
