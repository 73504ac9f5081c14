/*
 * Ride screen for a pool trip that supplies the hooks OnRideBaseActivity calls. handleRideStatus
 * only shows the status; polling starts separately through startRefreshTimer. A route from
 * driverPosition to rideTarget() is requested only while no routePolyline exists, and a successful
 * reply is drawn by PoolOnRideRouteCallback. Opening the payment screen sets isRideEnded. A cancel
 * goes over the socket, or through cancelBypass over the API, with PoolOnRideEndCallback.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.common.base.events.PoolCancelRideEvent;
import app.databinding.AbstractRideStatusBinding;
import app.databinding.OnRideBottomSheetBinding;
import app.resources.AppLayouts;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.telteren.bookingnormal.ui.activities.NewPaymentInfoActivity;
import com.telteren.bookingnormal.ui.activities.OnRideBaseActivity;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.core.utils.ApiTask;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.json.JSONObject;

/**
 * The ride screen of a shared (pool) ride; after the ride the payment screen of a plain ride.
 */
public class PoolOnRideActivity extends OnRideBaseActivity {

    OnRideBottomSheetBinding binding;
    RideDetailAPIModel rideDetail;
    RideDetailAPIModel.Ride currentRide;
    boolean isRideEnded;
    Marker distanceMarker;
    CancelReasonAPIModel cancelReason;
    String pendingCancelReason = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PoolOnRideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP, a ride screen already in the task has the activities above it closed
        // instead of a second one being stacked.
        activity.startActivity(intent);
    }

    @Override
    protected void inflateLayout() {
        // initViews and rideSheet read binding, so this must have run first.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_pool_on_ride);
    }

    @Override
    protected void initViews() {
        // The toolbar lives in the footer include. No current-location button is wired here.
        setSupportActionBar(binding.footer.toolbar);
    }

    @Override
    protected void loadRideDetail() {
        refreshRideDetails();
    }

    void refreshRideDetails() {
        fetchRideDetail(new PoolOnRideDetailCallback(this));
    }

    void bindRideDetails() {
        currentRide = rideDetail.getRide();
        showRide(rideDetail);
    }

    void handleRideStatus(int status) {
        // This only shows the status; it does not restart polling.
        showRideStatus(status);
    }

    void updateRideViews() {
        LatLng target = rideTarget();
        if (routePolyline == null && driverPosition != null && target != null) {
            // Requested only when no polyline exists and both the driver position and the target
            // are known.
            fetchRoute(driverPosition, target, new ApiTask(this) {
                // Only a successful reply is handled here.
                @Override
                protected void onSuccess(int statusCode, JSONObject response) {
                    // PoolOnRideActivity.this is needed because plain this inside the anonymous
                    // class is the ApiTask.
                    new PoolOnRideRouteCallback(PoolOnRideActivity.this, response).execute();
                }
            });
        }
    }

    void startRefreshTimer() {
        startPolling(new PoolOnRideRefreshTask(this));
    }

    /** The route starts where the driver is. */
    void showDriverLocation(LatLng latLng) {
        moveDriver(latLng);
    }

    /** Distance and time from the given place to the pickup, or to the destination once started. */
    void requestDistance(double latitude, double longitude, String address) {
        LatLng target = rideTarget();
        if (target != null) {
            fetchTimeDistance(latitude, longitude, target.latitude, target.longitude,
                    new PoolOnRideDistanceCallback(this, latitude, longitude));
        }
    }

    void cancelRide(String reason) {
        cancelBySocket(reason);
    }

    void cancelByBypass(String reason) {
        // after the cancel no trip is current
        cancelByApi(reason, new PoolOnRideEndCallback(this, "-1"));
    }

    @Override
    protected String apiFolder() {
        return "pool";
    }

    @Override
    protected Object cancelEvent(String json) {
        // The raw cancel JSON is wrapped in a PoolCancelRideEvent.
        return new PoolCancelRideEvent(json);
    }

    @Override
    protected void statusChanged(int status) {
        handleRideStatus(status);
    }

    @Override
    protected void cancelBypass(String reason) {
        cancelByBypass(reason);
    }

    @Override
    protected void openPayment(String tripId) {
        // The flag is set before NewPaymentInfoActivity opens with the trip id.
        isRideEnded = true;
        NewPaymentInfoActivity.start(this, tripId);
    }

    @Override
    protected DialogInterface.OnClickListener homeListener() {
        return (dialog, which) -> {
            // The dialog is closed before leaveRide runs.
            dialog.dismiss();
            leaveRide();
        };
    }

    @Override
    protected AbstractRideStatusBinding rideSheet() {
        return binding.header;
    }

    @Override
    protected OnCompleteListener<android.location.Location> locationListener() {
        return new PoolOnRideLocationListener(this);
    }

    @Override
    protected void driverMoved(LatLng position) {
        // Passes an empty address; only the coordinates are used.
        requestDistance(position.latitude, position.longitude, "");
    }

    @Override
    protected void onCancelSelected() {
        // The dismiss lambda reads cancelReasonDialog at click time and closes it without
        // cancelling.
        showCancelDialog(new PoolOnRideCancelReasonCallback(this), new PoolOnRideCancelClickListener(this),
                v -> cancelReasonDialog.dismiss());
    }

    @Override
    protected void onSosSelected() {
        confirmSos(new PoolOnRideSosCallback(this));
    }
}
