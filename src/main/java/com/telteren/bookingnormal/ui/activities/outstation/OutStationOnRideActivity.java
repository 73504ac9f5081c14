/*
 * Ride screen for an outstation trip that fills in the hooks of OnRideBaseActivity: the layout,
 * toolbar, API folder, cancel event type, payment screen and the callback objects the base class
 * works through. Ride detail is fetched with a RideDetailCallback. Each status change sets
 * rideStarted and gives startPolling a new RideStatusPoller. A route from driverPosition to
 * rideTarget() is requested only while no routePolyline exists, and every driver move asks for
 * time and distance to that target. A cancel goes over the socket, or through cancelBypass over
 * the API, ending in ExitToHomeCallback.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.data.holders.DescriptionHolder;
import app.databinding.AbstractRideStatusBinding;
import app.databinding.ActiveRideBinding;
import app.resources.AppLayouts;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.telteren.bookingnormal.ui.activities.OnRideBaseActivity;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.json.JSONObject;

/**
 * The ride screen of an outstation (intercity) ride; after the ride the outstation payment screen.
 */
public class OutStationOnRideActivity extends OnRideBaseActivity {

    ActiveRideBinding binding;
    RideDetailAPIModel rideDetail;
    RideDetailAPIModel.Ride ride;
    boolean rideStarted;
    Marker etaMarker;
    String cancelReason = "";
    CancelReasonAPIModel cancelReasons;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OutStationOnRideActivity.class);
        // With CLEAR_TOP, an existing instance of this screen in the task has the activities above
        // it closed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void inflateLayout() {
        // initViews and rideSheet read binding, so this must have run before either of them.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_on_ride);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.paymentSummary.toolbar);
        // fab is the current-location button
        binding.fab.setOnClickListener(v -> requestCurrentLocation());
    }

    @Override
    protected void loadRideDetail() {
        refreshRide();
    }

    void refreshRide() {
        fetchRideDetail(new RideDetailCallback(this));
    }

    void showRideDetail() {
        ride = rideDetail.getRide();
        showRide(rideDetail);
    }

    void showDriverDetail() {
        requestDriverLocation();
    }

    void updateRideStatus(int status) {
        // Only STATUS_STARTED sets the flag; any later status clears it again.
        rideStarted = status == STATUS_STARTED;
        showRideStatus(status);
        // A new poller is built on every status change.
        startPolling(new RideStatusPoller(this));
    }

    void showRoute() {
        LatLng target = rideTarget();
        // When a polyline is already drawn, or the driver position or target is still null, no
        // route request is made.
        if (routePolyline == null && driverPosition != null && target != null) {
            fetchRoute(driverPosition, target, new OnRideDataCallback(this, this));
        }
    }

    /** The directions reply: drawn as the route. */
    void handleRideData(JSONObject response) {
        new RoutePolylineCallback(this, response).execute();
    }

    /** The route starts where the driver is. */
    void markRouteStart(LatLng latLng) {
        moveDriver(latLng);
    }

    void fitRouteBounds(LatLng from, LatLng to) {
        zoomToRoute(from, to);
    }

    /** Distance and time from the given place to the pickup, or to the destination once started. */
    void setCurrentLocation(double latitude, double longitude, String address) {
        LatLng target = rideTarget();
        if (target != null) {
            // The origin coordinates travel with RouteInfoCallback. A null target means no request
            // is sent.
            fetchTimeDistance(latitude, longitude, target.latitude, target.longitude,
                    new RouteInfoCallback(this, latitude, longitude));
        }
    }

    void cancelRide(String reason) {
        cancelBySocket(reason);
    }

    void cancelTripBypass(String reason) {
        // This is the API path of a cancel, unlike the socket path in cancelRide.
        cancelByApi(reason, new ExitToHomeCallback(this));
    }

    @Override
    protected String apiFolder() {
        return "outstation";
    }

    @Override
    protected Object cancelEvent(String json) {
        // The raw cancel JSON is wrapped in a DescriptionHolder.
        return new DescriptionHolder(json);
    }

    @Override
    protected void statusChanged(int status) {
        updateRideStatus(status);
    }

    @Override
    protected void cancelBypass(String reason) {
        cancelTripBypass(reason);
    }

    @Override
    protected void openPayment(String tripId) {
        OutStationPaymentInfoActivity.start(this, tripId);
    }

    @Override
    protected DialogInterface.OnClickListener homeListener() {
        return new ExitToHomeDialogListener(this);
    }

    @Override
    protected AbstractRideStatusBinding rideSheet() {
        return binding.driverCard;
    }

    @Override
    protected OnCompleteListener<android.location.Location> locationListener() {
        return new CurrentLocationListener(this);
    }

    @Override
    protected void driverMoved(LatLng position) {
        // Passes an empty address; only the coordinates are used.
        setCurrentLocation(position.latitude, position.longitude, "");
    }

    @Override
    protected void onCancelSelected() {
        // Gives the cancel dialog its reason callback and its confirm and dismiss listeners.
        showCancelDialog(new OnRideCancelReasonCallback(this), new CancelOnRideClickListener(this),
                new DismissOnRideDialogListener(this));
    }

    @Override
    protected void onSosSelected() {
        confirmSos(new SosSentCallback(this));
    }
}
