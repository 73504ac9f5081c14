/*
 * Shows every stop of a route in a list and draws the road path between the first and last stop on
 * a map. setupList reads the RouteDetailModel extra, fills the stops adapter and asks the fragment
 * for the map. onMapReady styles the map and turns off extra controls. When there are at least two
 * stops, it calls requestDirections, whose reply goes to a ShuttleRouteStopsTask. drawRoute hands
 * a directions JSON reply to ShuttleRouteStopsPathCallback, and fitBounds moves the camera to
 * frame two points.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiConfig;
import app.network.ApiService;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.modules.booking.databinding.RouteStopsBinding;
import app.ui.adapters.RouteStopsAdapter;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.telteren.bookingnormal.ui.models.RouteDetailModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.widget.TouchSupportMapFragment;

import org.json.JSONObject;
import retrofit2.Retrofit;

public class ShuttleRouteStopsActivity extends BaseActivity implements OnMapReadyCallback {

    private RouteStopsBinding binding;
    private RouteDetailModel routeDetail;

    private RouteStopsAdapter adapter;

    GoogleMap map;

    /**
     * Builds the relative query that is resolved against ApiConfig.directionsUrl:
     * "json?origin=lat,lng&destination=lat,lng&sensor=false&key=", followed by the key from
     * AppUtils.getGoogleApiKey.
     */
    private String buildDirectionsUrl(LatLng source, LatLng destination) {
        final String googleKey = AppUtils.getGoogleApiKey(this, prefs);
        final String origin = "json?origin=" + source.latitude + "," + source.longitude;
        final String destinationStr = "&destination=" + destination.latitude + "," + destination.longitude;
        final String sensor = "&sensor=false";
        final String key = "&key=" + googleKey;
        return origin + destinationStr + sensor + key;
    }

    @SuppressLint("StaticFieldLeak")
    final void drawRoute(JSONObject response) {
        // The callback holds this activity and the reply; execute() starts it.
        final ShuttleRouteStopsPathCallback route = new ShuttleRouteStopsPathCallback(this, response);
        route.execute();
    }

    final void fitBounds(LatLng startLatLng, LatLng endLatLng) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(startLatLng);
            builder.include(endLatLng);
            final int width = getResources().getDisplayMetrics().widthPixels;
            final int padding = (int) (width * 0.10); // offset from edges of the map 10% of screen

            // On a screen 1080 pixels wide the padding is 108 pixels. newLatLngBounds with padding
            // throws if the map has not been laid out yet; the catch only prints the trace and
            // leaves the camera where it was.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestDirections(LatLng startLatLng, LatLng endLatLng) {
        // A new Retrofit client is built on each call. Any failure while building the query or
        // queuing the call is printed, and no path is requested.
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.directionsUrl);
        final ApiService googleMapService = builder.build().create(ApiService.class);
        try {
            final String directionsUrl = buildDirectionsUrl(startLatLng, endLatLng);
            googleMapService.getUrl(directionsUrl).enqueue(new ShuttleRouteStopsTask(this, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupList() {
        adapter = new RouteStopsAdapter(this);
        binding.rvStops.setLayoutManager(new LinearLayoutManager(this));
        binding.rvStops.setAdapter(adapter);

        if (getIntent() != null) {
            this.routeDetail = (RouteDetailModel) getIntent().getSerializableExtra("routeDetailModel");
            // Expects the routeDetailModel extra, because routeDetail is dereferenced here and
            // again in onMapReady.
            adapter.addStops(routeDetail.getLocationsList(), -1, -1);
        }

        final TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getSupportFragmentManager()
                .findFragmentById(AppIds.map);
        // routeDetail is assigned above this call, so it is already set when onMapReady reads it.
        mapFragment.getMapAsync(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appBar.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.appBar.toolbar.setNavigationOnClickListener(new ShuttleRouteStopsNavigationListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_route_stops);
        setupList();
        setupToolbar();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        final boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                this, StringIds.map_style));

        // A style that fails to parse is only logged, and the map keeps its default look.
        if (!success) {
            DebugLog.log("Style parsing failed.");
        }

        this.map = googleMap;

        // disable traffic layer
        map.setTrafficEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);

        if (routeDetail.getLocationsList() != null) {
            int count = routeDetail.getLocationsList().size();
            // With fewer than two stops, no directions are requested and the camera stays where it
            // was.
            if (count >= 2) {
                final LatLng startLatLng = new LatLng(routeDetail.getLocationsList().get(0).getLatitude(), routeDetail.getLocationsList().get(0).getLongitude());
                // The pre-decrement turns the size into the last index, so with 5 stops both
                // latitude and longitude are read from index 4.
                final LatLng endLatLng = new LatLng(routeDetail.getLocationsList().get(--count).getLatitude(), routeDetail.getLocationsList().get(count).getLongitude());

                requestDirections(startLatLng, endLatLng);
            }
        }
    }
}
