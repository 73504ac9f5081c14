/*
 * Ride screen for a corporate trip that fills in the hooks of OnRideBaseActivity: the layout,
 * toolbar, API folder, cancel event type, payment screen and the callback objects the base class
 * works through. Ride detail is fetched with an OnRideDetailCallback. Each status change records
 * whether the ride has started and hands a new OnRideRefreshTask to startPolling. A route from
 * driverPosition to rideTarget() is requested only while no routePolyline exists, and each driver
 * move asks for time and distance to that same target. A cancel goes over the socket, or through
 * cancelBypass over the API, ending in OnRideEndCallback.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;

import app.data.holders.TextHolder;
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
 * The ride screen of a business (corporate) ride; after the ride the corporate payment screen.
 */
public class CorporateOnRideActivity extends OnRideBaseActivity {

    ActiveRideBinding binding;
    RideDetailAPIModel rideDetailModel;
    RideDetailAPIModel.Ride rideData;
    boolean isRideStarted;
    Marker durationMarker;
    /**
     * Copies the base field handler when this object is built. Field initialisers run after the
     * superclass constructor, so this holds whatever handler referred to at that moment and does
     * not follow later reassignments.
     */
    Handler refreshHandler = handler;
    String cancelReason = "";
    CancelReasonAPIModel cancelReasonModel;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CorporateOnRideActivity.class);
        // With CLEAR_TOP, if this screen is already in the task, the activities above it are
        // closed instead of a second ride screen being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void inflateLayout() {
        // initViews and rideSheet both read binding, so neither works before this has run.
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
        refreshRideDetail();
    }

    void refreshRideDetail() {
        fetchRideDetail(new OnRideDetailCallback(this));
    }

    void showRideDetails() {
        rideData = rideDetailModel.getRide();
        showRide(rideDetailModel);
    }

    void showDriverDetails() {
        requestDriverLocation();
    }

    void updateRideStatus(int status) {
        // Any status other than STATUS_STARTED clears the flag, so it reflects only the latest
        // status received.
        isRideStarted = status == STATUS_STARTED;
        showRideStatus(status);
        // Every status change builds a new OnRideRefreshTask for startPolling.
        startPolling(new OnRideRefreshTask(this));
    }

    void loadRoute() {
        LatLng target = rideTarget();
        // All three conditions must hold. Once a polyline exists, or while the driver position or
        // target is still null, the call does nothing.
        if (routePolyline == null && driverPosition != null && target != null) {
            fetchRoute(driverPosition, target, new OnRideResponseHandler(this, this));
        }
    }

    /** The directions reply: drawn as the route. */
    void drawRoute(JSONObject response) {
        new OnRideRouteCallback(this, response).execute();
    }

    /** The route starts where the driver is. */
    void updateStartMarker(LatLng latLng) {
        moveDriver(latLng);
    }

    void onRouteDrawn(LatLng from, LatLng to) {
        zoomToRoute(from, to);
    }

    /** Distance and time from the given place to the pickup, or to the destination once started. */
    void setCurrentLocation(double latitude, double longitude, String address) {
        LatLng target = rideTarget();
        if (target != null) {
            // The origin coordinates are passed on to RouteEstimateCallback. With no target, no
            // request is sent.
            fetchTimeDistance(latitude, longitude, target.latitude, target.longitude,
                    new RouteEstimateCallback(this, latitude, longitude));
        }
    }

    void cancelRide(String reason) {
        cancelBySocket(reason);
    }

    void sendCancelByPass(String reason) {
        // Unlike cancelRide, this path goes through the API and finishes in OnRideEndCallback.
        cancelByApi(reason, new OnRideEndCallback(this));
    }

    @Override
    protected String apiFolder() {
        return "corporate";
    }

    @Override
    protected Object cancelEvent(String json) {
        // The raw cancel JSON is wrapped in a TextHolder for the base class.
        return new TextHolder(json);
    }

    @Override
    protected void statusChanged(int status) {
        updateRideStatus(status);
    }

    @Override
    protected void cancelBypass(String reason) {
        sendCancelByPass(reason);
    }

    @Override
    protected void openPayment(String tripId) {
        CorporatePaymentInfoActivity.start(this, tripId);
    }

    @Override
    protected DialogInterface.OnClickListener homeListener() {
        return new CorporateOnRideCloseListener(this);
    }

    @Override
    protected AbstractRideStatusBinding rideSheet() {
        return binding.driverCard;
    }

    @Override
    protected OnCompleteListener<android.location.Location> locationListener() {
        return new LocationCompleteListener(this);
    }

    @Override
    protected void driverMoved(LatLng position) {
        // Passes an empty address; setCurrentLocation reads only the coordinates.
        setCurrentLocation(position.latitude, position.longitude, "");
    }

    @Override
    protected void onCancelSelected() {
        // Supplies the reason list, confirm and dismiss handlers of the cancel dialog, each built
        // around this activity.
        showCancelDialog(new OnRideCancelReasonsCallback(this), new OnRideCancelClickListener(this),
                new OnRideDismissClickListener(this));
    }

    @Override
    protected void onSosSelected() {
        confirmSos(new SosCallback(this));
    }
}
