/*
 * AsyncTask taking Object arguments whose background step does nothing and returns a null String
 * result.
 */
package app.places;

import android.os.AsyncTask;

public class PlaceSearchTask extends AsyncTask<Object, Void, String>
{
    protected String doInBackground(Object[] objects)
    {
        return null;
    }
}
