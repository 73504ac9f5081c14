package com.telteren.core.utils;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a directions reply off the main thread: the first route's overview polyline as points,
 * and its first leg's distance and duration text. The result goes to onRouteParsed on the main
 * thread, which hands on to the other names subclasses override. No route gives an empty list.
 */
public abstract class DirectionsTask extends AsyncTask<Void, Void, ArrayList<LatLng>>
{
    private final JSONObject directions;
    private String distance = "";
    private String duration = "";

    public DirectionsTask(JSONObject directions)
    {
        this.directions = directions;
    }

    public void onRouteParsed(ArrayList<LatLng> points, String distance, String duration)
    {
        onPathReceived(points, distance, duration);
    }

    public void onPathReceived(ArrayList<LatLng> points, String distance, String duration)
    {
        onRouteReady(points, distance, duration);
    }

    public void onRouteReady(ArrayList<LatLng> points, String distance, String duration)
    {
        onRouteReceived(points, distance, duration);
    }

    public void onRouteReceived(ArrayList<LatLng> points, String distance, String duration)
    {
    }

    @Override
    protected ArrayList<LatLng> doInBackground(Void... voids)
    {
        ArrayList<LatLng> points = new ArrayList<>();
        JSONArray routes = directions.optJSONArray("routes");
        if (routes == null || routes.length() == 0)
            return points;

        JSONObject route = routes.optJSONObject(0);
        JSONArray legs = route.optJSONArray("legs");
        if (legs != null && legs.length() > 0)
        {
            JSONObject leg = legs.optJSONObject(0);
            distance = leg.optJSONObject("distance") != null ? leg.optJSONObject("distance").optString("text") : "";
            duration = leg.optJSONObject("duration") != null ? leg.optJSONObject("duration").optString("text") : "";
        }

        JSONObject polyline = route.optJSONObject("overview_polyline");
        if (polyline != null)
            points.addAll(PolyUtil.decode(polyline.optString("points")));
        return points;
    }

    @Override
    protected void onPostExecute(ArrayList<LatLng> points)
    {
        onRouteParsed(points, distance, duration);
    }
}
