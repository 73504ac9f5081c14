/*
 * Ride screen for a rental trip that supplies the hooks OnRideBaseActivity calls. handleRideStatus
 * only shows the status; polling starts separately through startRefreshTimer with a
 * RentalOnRideRefreshTask. A route from driverPosition to rideTarget() is requested only while no
 * routePolyline exists, and the reply reaches showTripLocations through RentalOnRideDetailsTask.
 * Opening the payment screen sets isRideEnded. A cancel goes over the socket, or through
 * cancelBypass over the API, ending in RentalOnRideEndCallback.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.common.base.events.RentalCancelRideEvent;
import app.databinding.AbstractRideStatusBinding;
import app.databinding.OnRideBinding;
import app.resources.AppLayouts;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.telteren.bookingnormal.ui.activities.OnRideBaseActivity;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.json.JSONObject;

/**
 * The ride screen of a rental (hourly package) ride; after the ride the rental payment screen.
 */
public class RentalOnRideActivity extends OnRideBaseActivity {

    OnRideBinding binding;
    RideDetailAPIModel rideDetail;
    RideDetailAPIModel.Ride currentRide;
    boolean isRideEnded;
    Marker distanceMarker;
    CancelReasonAPIModel cancelReasons;
    String cancelReason = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RentalOnRideActivity.class);
        // With CLEAR_TOP, an existing ride screen in the task has the activities above it closed
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void inflateLayout() {
        // initViews and rideSheet read binding, so this must have run before them.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_rental_on_ride);
    }

    @Override
    protected void initViews() {
        // The toolbar sits in the toolbarBinding include. No current-location button is wired
        // here.
        setSupportActionBar(binding.toolbarBinding.toolbar);
    }

    @Override
    protected void loadRideDetail() {
        refreshRideDetails();
    }

    void refreshRideDetails() {
        fetchRideDetail(new RentalOnRideDetailCallback(this));
    }

    void bindRideDetails() {
        currentRide = rideDetail.getRide();
        showRide(rideDetail);
    }

    void handleRideStatus(int status) {
        // This only shows the status; polling is started by startRefreshTimer.
        showRideStatus(status);
    }

    void updateRideViews() {
        LatLng target = rideTarget();
        // If a polyline already exists, or the driver position or target is null, nothing is
        // requested.
        if (routePolyline == null && driverPosition != null && target != null) {
            fetchRoute(driverPosition, target, new RentalOnRideDetailsTask(this, this));
        }
    }

    /** The directions reply: drawn as the route. */
    void showTripLocations(JSONObject response) {
        // The route is parsed and drawn by RentalOnRideRouteCallback.
        new RentalOnRideRouteCallback(this, response).execute();
    }

    void startRefreshTimer() {
        startPolling(new RentalOnRideRefreshTask(this));
    }

    /** The route starts where the driver is. */
    void showDriverLocation(LatLng latLng) {
        moveDriver(latLng);
    }

    /** Distance and time from the given place to the pickup, or to the destination once started. */
    void requestDistance(double latitude, double longitude, String address) {
        LatLng target = rideTarget();
        if (target != null) {
            // The origin coordinates are passed to RentalOnRideDistanceCallback. A null target
            // means no request is made.
            fetchTimeDistance(latitude, longitude, target.latitude, target.longitude,
                    new RentalOnRideDistanceCallback(this, latitude, longitude));
        }
    }

    void cancelTrip(String reason) {
        cancelBySocket(reason);
    }

    /**
     * This is the API path of a cancel; cancelTrip is the socket path.
     */
    void cancelTripByBypass(String reason) {
        // after the cancel no trip is current
        cancelByApi(reason, new RentalOnRideEndCallback(this, "-1"));
    }

    @Override
    protected String apiFolder() {
        return "rental";
    }

    @Override
    protected Object cancelEvent(String json) {
        // The raw cancel JSON is wrapped in a RentalCancelRideEvent.
        return new RentalCancelRideEvent(json);
    }

    @Override
    protected void statusChanged(int status) {
        handleRideStatus(status);
    }

    @Override
    protected void cancelBypass(String reason) {
        cancelTripByBypass(reason);
    }

    @Override
    protected void openPayment(String tripId) {
        // The flag is set before RentalPaymentInfoActivity opens with the trip id.
        isRideEnded = true;
        RentalPaymentInfoActivity.start(this, tripId);
    }

    @Override
    protected DialogInterface.OnClickListener homeListener() {
        return new RentalOnRideHomeDialogListener(this);
    }

    @Override
    protected AbstractRideStatusBinding rideSheet() {
        return binding.bottomSheetOnRide;
    }

    @Override
    protected OnCompleteListener<android.location.Location> locationListener() {
        return new RentalOnRideLocationListener(this);
    }

    @Override
    protected void driverMoved(LatLng position) {
        // Passes an empty address; only the coordinates are used.
        requestDistance(position.latitude, position.longitude, "");
    }

    @Override
    protected void onCancelSelected() {
        // Gives the cancel dialog its reason callback and its submit and dismiss listeners.
        showCancelDialog(new RentalOnRideCancelReasonCallback(this), new OnRideCancelSubmitListener(this),
                new OnRideDismissListener(this));
    }

    @Override
    protected void onSosSelected() {
        confirmSos(new RentalOnRideSosCallback(this));
    }
}
