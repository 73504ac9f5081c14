/*
 * Supplies the hooks of OnRideBaseActivity for a plain trip: the layout and its ride sheet, the
 * api folder "trip", cancel events, and the handlers for cancel, SOS, exit and location. Ride
 * details load through RideDetailResponseHandler both at first and on each poll, and
 * updateRideViews fetches the route once. A status change sets whether the destination shows,
 * restarts polling and asks for the driver's distance and time, which setDriverMove and
 * addDriverMarker show as a minute countdown and a minutes marker.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.data.holders.CancelTripEvent;
import app.databinding.AbstractRideStatusBinding;
import app.databinding.ActiveRideBinding;
import app.resources.AppLayouts;
import app.resources.ResourceIds;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The ride screen of a plain ride, from the driver's acceptance to the end, when it hands over to
 * the payment screen.
 */
public class OnRideActivity extends OnRideBaseActivity {

    ActiveRideBinding binding;
    GoogleMap map;
    RideDetailAPIModel rideDetail;
    RideDetailAPIModel.Ride currentRide;
    boolean rideEnded;
    boolean showDestination;
    Handler statusHandler = handler;
    String cancelReasonId = "";
    CancelReasonAPIModel cancelReasonResponse;

    private Marker etaMarker;
    private RideCountDownTimer countDownTimer;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OnRideActivity.class);
        // CLEAR_TOP closes any screens above an existing instance in the task instead of stacking
        // a second ride screen over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void inflateLayout() {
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
        fetchRideDetail(new RideDetailResponseHandler(this));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept before the base handling runs, so marker methods reached from it find a
        // map instead of returning early.
        map = googleMap;
        super.onMapReady(googleMap);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot tick into a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    void updateRideViews() {
        if (rideDetail == null) {
            return;
        }
        currentRide = rideDetail.getRide();
        showRide(rideDetail);
        LatLng target = rideTarget();
        // The route is fetched only while none is drawn and the ride location, a target and the
        // driver position are all known, so repeated detail loads do not fetch it again.
        if (routePolyline == null && currentRide.getLocation() != null && target != null && driverPosition != null) {
            fetchRoute(driverPosition, target, new RideDetailsTask(this, this));
        }
    }

    void startRideStatus(int status) {
        // The destination shows only when the status is STATUS_STARTED; every other status hides
        // it.
        showDestination = status == STATUS_STARTED;
        showRideStatus(status);
        // Each status change hands polling a new refresh runnable.
        startPolling(new RideStatusRefreshRunnable(this));
    }

    void updateRideButtons() {
        invalidateOptionsMenu();
    }

    /** The driver's distance and time to the pickup, or to the destination once the ride started. */
    void refreshRideDetail() {
        LatLng target = rideTarget();
        // Without a driver position, it only asks for one; with a position but no target, it does
        // nothing.
        if (driverPosition == null) {
            requestDriverLocation();
        } else if (target != null) {
            fetchTimeDistance(driverPosition.latitude, driverPosition.longitude, target.latitude, target.longitude,
                    new RideDistanceResponseHandler(this, driverPosition.latitude, driverPosition.longitude));
        }
    }

    void pollRideStatus() {
        fetchRideDetail(new RideDetailResponseHandler(this));
    }

    /** The directions reply: drawn as the route. */
    void handleRideDetails(JSONObject response) {
        new RoutePolylineCallback(this, response).execute();
    }

    /** The time marker: minutes to go, over the given place. */
    void addDriverMarker(long minutes, double latitude, double longitude) {
        if (map == null) {
            return;
        }
        // Only one time marker exists, so the old one is removed first.
        if (etaMarker != null) {
            etaMarker.remove();
        }
        // Locale.ENGLISH keeps ASCII digits, and %01d adds no padding past one digit, so 7 minutes
        // gives "7 " followed by the min string.
        String text = String.format(Locale.ENGLISH, "%01d " + getString(ResourceIds.min), minutes);
        etaMarker = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(AppLayouts.raw_item_marker_window_on_ride, text))));
    }

    void addPickupMarker(LatLng latLng) {
        if (map == null) {
            return;
        }
        if (pickupMarker != null) {
            pickupMarker.remove();
        }
        pickupMarker = map.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(AppLayouts.raw_item_marker_window_on_ride, getString(ResourceIds.pickup)))));
    }

    /** Counts the driver's time down a minute at a time, then asks again. */
    void setDriverMove(long millis) {
        // Any running countdown is cancelled first, so only one timer ticks. The 60,000 ms
        // interval gives one tick a minute across the given millis.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new RideCountDownTimer(this, millis, 60 * 1000L);
        countDownTimer.start();
    }

    void updateRideETA(long minutes, double latitude, double longitude) {
        addDriverMarker(minutes, latitude, longitude);
    }

    void showStatusMessage(String message) {
        showProgress(message);
    }

    void updateMyLocation(double latitude, double longitude, String address) {
        // Zooms to level 15 on the given point; the address argument is not used.
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
        }
    }

    void cancelRideViaSocket(String reason) {
        cancelBySocket(reason);
    }

    void cancelRideViaApi(String reason) {
        cancelByApi(reason, new RideCancelCallback(this, "-1"));
    }

    @Override
    protected String apiFolder() {
        return "trip";
    }

    @Override
    protected Object cancelEvent(String json) {
        return new CancelTripEvent(json);
    }

    @Override
    protected void statusChanged(int status) {
        // The status is applied before the refresh, so the distance request that follows works
        // from the new status.
        startRideStatus(status);
        refreshRideDetail();
    }

    @Override
    protected void cancelBypass(String reason) {
        cancelRideViaApi(reason);
    }

    @Override
    protected void openPayment(String tripId) {
        rideEnded = true;
        NewPaymentInfoActivity.start(this, tripId);
    }

    @Override
    protected DialogInterface.OnClickListener homeListener() {
        return new OnRideExitListener(this);
    }

    @Override
    protected AbstractRideStatusBinding rideSheet() {
        return binding.driverCard;
    }

    @Override
    protected OnCompleteListener<android.location.Location> locationListener() {
        return new CurrentLocationCompleteListener(this);
    }

    @Override
    protected void driverMoved(LatLng position) {
        // A driver move triggers a new distance request only while no time marker is shown.
        if (etaMarker == null) {
            refreshRideDetail();
        }
    }

    @Override
    protected void onCancelSelected() {
        showCancelDialog(new CancelReasonCallback(this), new CancelRideConfirmListener(this), new OnRideDismissListener(this));
    }

    @Override
    protected void onSosSelected() {
        confirmSos(new SosMessageResponseHandler(this));
    }
}
