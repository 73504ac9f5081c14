/*
 * Screen shown while a ride request waits for a driver. onCreate flags the request as in progress
 * in preferences and starts a 30-second timer. It fills the pickup and drop-off labels from the
 * intent or, when opened with isFromSplash, from preferences, then makes sure SocketService is
 * running and either sends the request over the socket or resumes the retry countdown. Outcomes
 * come back as EventBus events: several open OnRideActivity and finish, while others reset the
 * stored trip id to "-1", stop timers and show a dialog or restart a countdown. The trip id in
 * preferences, with "-1" meaning none, is the state most methods check before acting.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.network.ApiSession;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.booking.rider.StringIds;
import app.databinding.AbstractBookingListBinding;
import app.databinding.ProgressBinding2;
import app.data.holders.AddressHolder;
import app.data.holders.CancelTripEvent;
import app.data.holders.CodeHolder;
import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;
import app.data.holders.JsonMessage;
import app.data.holders.KeyHolder;
import app.data.holders.LabelHolder;
import app.data.holders.NameHolder;
import app.data.holders.PhoneHolder;
import app.data.holders.RentalRequestSentEvent;
import app.data.holders.RequestAcceptedEvent;
import app.data.holders.SocketErrorTripAlreadyCancelledEvent;
import app.data.holders.SocketJoinEvent;
import app.data.holders.TokenHolder;
import app.data.holders.TripRequestEvent;
import app.data.holders.UrlHolder;
import app.data.holders.ValueHolder;
import app.ui.adapters.CancelReasonAdapter;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.widget.TouchSupportMapFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public class FindingYourRidesActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    ProgressBinding2 binding;
    CountDownTimer requestTimer;
    CountDownTimer driverSearchTimer;
    AppCompatDialog cancelReasonDialog;
    AbstractBookingListBinding cancelReasonsBinding;
    CancelReasonAdapter cancelReasonAdapter;
    CancelReasonAPIModel cancelReasons;
    /**
     * Assigned from preferences only on the isFromSplash path; other methods read the trip id from
     * preferences, where "-1" means no trip exists yet.
     */
    String tripId = "-1";
    String cancelReason = "";
    /**
     * Read from the intent by setupRideDetails; it stays null on the isFromSplash path, so
     * onMapReady skips centring and sendRequestViaSocket posts nothing.
     */
    private RideRequestModel rideRequest;
    /**
     * Chooses between the no-driver dialog and the 10-second driver search timer when
     * onRideRequestSent finds no driver.
     */
    private boolean retryEnabled = false;
    private CountDownTimer retryTimer;
    private GoogleMap map;
    private Marker pickupMarker;
    private Marker driverMarker;
    /**
     * Set once the request has been posted, so later onSocketJoined events or repeat calls of
     * sendRequestViaSocket do not post it again.
     */
    private boolean requestSent = false;

    private String toJson(RideRequestModel rideRequestModel) {
        return new Gson().toJson(rideRequestModel);
    }

    public static void start(Activity activity, RideRequestModel rideRequestModel) {
        Intent intent = new Intent(activity, FindingYourRidesActivity.class);
        intent.putExtra("rideRequestModel", rideRequestModel);
        activity.startActivity(intent);
    }

    private void moveDriverMarker(LatLng driver) {
        // The marker is created once and afterwards only moved, so repeated updates never stack
        // markers.
        if (driverMarker == null) {
            // The marker icon follows the last selected vehicle capacity
            int icon = DrawableIds.ic_marker_car;
            // Capacity 1 picks the bike icon, 2 or 3 the auto icon, any other value the car icon;
            // the default of 3 means an unset preference gives the auto icon.
            int capacity = preferences.getInt("last_selected_capacity", 3);
            switch (capacity) {
                case 1:
                    icon = DrawableIds.ic_marker_bike;
                    break;
                case 2:
                case 3:
                    icon = DrawableIds.ic_marker_auto;
                    break;
                default:
                    break;
            }
            driverMarker = map.addMarker(new MarkerOptions().position(driver)
                    .flat(true).icon(BitmapDescriptorFactory.fromResource(icon)));
        } else {
            driverMarker.setPosition(driver);
        }
        // The camera follows the driver at zoom 16 on every update, not the pickup point.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(driver, 16));
    }

    void updateMarkers(JSONObject json) throws JSONException {
        // A JSON null driver_id prints as the text "null", which means no driver is assigned yet;
        // a missing key throws JSONException to the caller.
        if (json.get("driver_id").toString().equalsIgnoreCase("null")) {
            return;
        }
        // The map loads asynchronously, so markers are skipped until it is ready.
        if (map == null) {
            return;
        }

        // Coordinates arrive as strings; a non-numeric value throws NumberFormatException, which
        // the caller's catch-all absorbs before any marker is touched.
        double driverLat = Double.parseDouble(json.getString("driver_latitude"));
        double driverLon = Double.parseDouble(json.getString("driver_longitude"));
        double pickLat = Double.parseDouble(json.getString("pickup_latitude"));
        double pickLon = Double.parseDouble(json.getString("pickup_longitude"));

        LatLng driver = new LatLng(driverLat, driverLon);
        LatLng pickup = new LatLng(pickLat, pickLon);

        // The pickup marker follows the same create-once, move-afterwards rule as the driver
        // marker.
        if (pickupMarker == null) {
            pickupMarker = map.addMarker(new MarkerOptions()
                    .position(pickup)
                    .icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_circle_black)));
        } else {
            pickupMarker.setPosition(pickup);
        }

        moveDriverMarker(driver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_finding_your_rides);

        // These flags record that a request is underway and that no ride, assigned driver or
        // pending request exists yet.
        preferences.setRequestInProgress(true);

        preferences.setRideActive(false);
        preferences.setDriverAssigned(false);
        preferences.setRequestPending(false);

        boolean isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);

        // The 30-second request timer starts before anything is sent; sendRequestViaSocket cancels
        // it when it attempts the send.
        startRequestTimer();

        if (!isFromSplash) {
            setupRideDetails();
        } else {
            // Restoring from preferences relies on setupRideDetails having stored the labels on an
            // earlier run; rideRequest is not read on this path.
            tripId = preferences.getTripId();
            if (TextUtils.isEmpty(preferences.getPickupLocation())) {
                binding.tertiaryText.setText(StringIds.current_location);
            } else {
                binding.tertiaryText.setText(preferences.getPickupLocation());
            }
            binding.secondaryText.setText(TextUtils.isEmpty(preferences.getDropOffLocation()) ? getString(StringIds.not_set_yet) : preferences.getDropOffLocation());
        }

        // When the service was not running it is only started here and nothing is sent;
        // onSocketJoined makes the same trip-id choice when that event arrives.
        boolean isServiceRunning = ensureSocketService();

        if (isServiceRunning) {
            // No stored trip means a fresh request to send; a stored trip means one is already
            // out, so only the retry countdown is resumed.
            if ("-1".equalsIgnoreCase(preferences.getTripId())) {
                sendRequestViaSocket();
            } else {
                startRetryCountdown();
            }
        }

        // The map loads asynchronously and reports back through onMapReady.
        setupMap();
    }

    private void setupRideDetails() {
        // The intent must carry the rideRequestModel extra, as start supplies; without it the
        // calls below fail on a null model.
        rideRequest = (RideRequestModel) getIntent().getSerializableExtra("rideRequestModel");

        if (TextUtils.isEmpty(rideRequest.getPickUpLocation())) {
            binding.tertiaryText.setText(StringIds.current_location);
        } else {
            binding.tertiaryText.setText(rideRequest.getPickUpLocation());
        }

        binding.secondaryText.setText(TextUtils.isEmpty(rideRequest.getDropOffLocation()) ? getString(StringIds.not_set_yet) : rideRequest.getDropOffLocation());

        // Saved so a later launch with isFromSplash can restore both labels without the intent.
        preferences.setPickupLocation(rideRequest.getPickUpLocation());
        preferences.setDropOffLocation(rideRequest.getDropOffLocation());
    }

    private void startDriverSearchTimer() {
        // Runs 10 seconds with 1-second ticks; started only when onRideRequestSent finds no driver
        // and retryEnabled is false.
        driverSearchTimer = new RideSearchTimeoutTimer(this, 10000, 1000);
        driverSearchTimer.start();
    }

    final void startRetryCountdown() {
        DebugLog.log("Initializing Retry Countdown");
        // Cancelling first keeps at most one retry timer running when the countdown is restarted.
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        DebugLog.log("R : " + preferences.getRetryTime() + "  C : " + System.currentTimeMillis());
        // The countdown runs to the absolute time saved in preferences, so it survives a restart
        // of the screen: a retry time 35000 ms ahead gives a 35-second countdown, and a time
        // already passed gives a zero or negative length.
        long remaining = preferences.getRetryTime() - System.currentTimeMillis();

        DebugLog.log("Remaining Seconds : " + remaining / 1000);
        retryTimer = new RetryCountDownTimer(this, remaining, 1000);
        retryTimer.start();
    }

    private void startRequestTimer() {
        // Runs 30 seconds with 1-second ticks.
        requestTimer = new PlaceSearchRetryTimer(this, 30000, 1000);
        requestTimer.start();
    }

    private void setupMap() {
        binding.primaryText.setOnClickListener(this);
        // The layout must host a TouchSupportMapFragment under AppIds.map, or the cast or the call
        // below fails.
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens the cancel-reason dialog instead.
        showCancelDialog();
    }

    @Override
    public void onClick(View v) {
        // Only btnCancelRequest is handled; other views registered with this listener, such as
        // primaryText, do nothing unless they carry that id.
        switch (v.getId()) {
            case AppIds.btnCancelRequest:
                showCancelDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.menu_finding_rides, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // All three timers are cancelled so none fires into a destroyed activity.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if (driverSearchTimer != null) {
            driverSearchTimer.cancel();
        }
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        // Several handlers unregister early, so the check keeps this from unregistering a second
        // time.
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArrived(UrlHolder UrlHolder) {
        // Like the other handlers that open OnRideActivity, this moves to the ride screen and
        // closes this one; a failure is only logged.
        try {
            OnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArriving(KeyHolder keyHolder) {
        try {
            OnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // Traffic, toolbar, tilt, rotate, indoor picker and my-location button are all turned off,
        // leaving a plain view for the markers.
        this.map.setTrafficEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setTiltGesturesEnabled(false);
        this.map.getUiSettings().setRotateGesturesEnabled(false);
        this.map.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);

        // rideRequest is null on the isFromSplash path, so the camera then stays put until
        // updateMarkers moves it.
        if (rideRequest != null) {
            LatLng latLng = new LatLng(rideRequest.getPickUpLatitude(), rideRequest.getPickUpLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDriverFound(AddressHolder addressHolder) {
        // Stops all three timers and clears the stored trip, then unregisters so no later socket
        // event reaches this screen.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if (driverSearchTimer != null) {
            driverSearchTimer.cancel();
        }
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        DebugLog.log("Socket No Driver Found Event Bus");
        preferences.setRequestInProgress(false);
        preferences.setTripId("-1");
        showNoDriverDialog();
        EventBusHolder.getBus().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, including ones other than actionCancelRide.
        if (item.getItemId() == AppIds.actionCancelRide) {
            showCancelDialog();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // ApiSession is paused and resumed in step with the activity's visibility.
        ApiSession.pause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQRideRequestSent(TripRequestEvent bookingLaterRequestEvent) {
        DebugLog.log("Socket On Ride Request Sent : " + bookingLaterRequestEvent.getJson());
        try {
            JSONObject json = new JSONObject(bookingLaterRequestEvent.getJson());

            // optString turns a JSON null into the text "null", so both that text and an empty
            // string mean no driver; a missing Trip object makes trip null, and the resulting
            // exception is only logged.
            JSONObject trip = json.optJSONObject("Trip");

            if (!"null".equalsIgnoreCase(trip.optString("driver_id")) && !TextUtils.isEmpty(trip.optString("driver_id"))) {
                OnRideActivity.start(this);
                finish();
            } else {
                // Without a driver this path resets the trip and resumes the retry countdown from
                // the saved retry time instead of showing a dialog.
                DebugLog.log("Socket No Driver Found");
                preferences.setRequestInProgress(false);
                preferences.setTripId("-1");
                startRetryCountdown();
                EventBusHolder.getBus().unregister(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiSession.resume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestAccepted(RequestAcceptedEvent rideRequestAcceptedEvent) {
        DebugLog.log("Socket On Join Event Bus");
        try {
            OnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelled(IdHolder codeHolder) {
        // Only the request and driver search timers stop here; the retry timer is left to
        // onDestroy, which runs after finish.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if (driverSearchTimer != null) {
            driverSearchTimer.cancel();
        }

        DebugLog.log("Socket Cancelled Ride Request Event Bus");
        preferences.setTripId("-1");
        preferences.setRequestInProgress(false);
        finish();
        EventBusHolder.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelledByDriver(TokenHolder driverCancelEvent) {
        // Clears the trip but leaves the in-progress flag to showDriverCancelledDialog, which
        // resets it together with the searching flag.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if (driverSearchTimer != null) {
            driverSearchTimer.cancel();
        }
        DebugLog.log("Socket On Ride Cancelled Event Bus");

        preferences.setTripId("-1");

        showDriverCancelledDialog();

        EventBusHolder.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestSent(RentalRequestSentEvent rideRequestEvent) {
        DebugLog.log("Socket On Ride Request Sent : " + rideRequestEvent.getJson());
        try {
            JSONObject json = new JSONObject(rideRequestEvent.getJson());

            JSONObject trip = json.optJSONObject("Trip");

            // A driver is assigned: both markers are drawn, the driver id is stored, and the retry
            // is scheduled from the server's time-out.
            if (!"null".equalsIgnoreCase(trip.optString("driver_id")) && !TextUtils.isEmpty(trip.optString("driver_id"))) {
                updateMarkers(trip);
                preferences.setDriverId(trip.optString("driver_id"));
                final String retrySeconds = trip.optString("request_time_out");
                // isDigitsOnly rejects signs and decimals, so "-5" or "30.0" leave the countdown
                // untouched; a very long digit string makes parseInt throw, which the catch below
                // only logs.
                if (!TextUtils.isEmpty(retrySeconds) && TextUtils.isDigitsOnly(retrySeconds)) {
                    // Retry five seconds after the request time-out reported by the server
                    int seconds = Integer.parseInt(retrySeconds) + 5;

                    // seconds * 1000 is int arithmetic, exact up to about 2147483 seconds; with
                    // "30" the retry time lands 35000 ms from now.
                    final long passengerRetryTime = System.currentTimeMillis() + (seconds * 1000);
                    preferences.setRetryTime(passengerRetryTime);
                    startRetryCountdown();
                }
            } else {
                DebugLog.log("Socket No Driver Found");
                preferences.setRequestInProgress(false);
                preferences.setTripId("-1");
                // With retryEnabled false, a 10-second driver search timer starts instead of the
                // dialog; either way this screen stops receiving events afterwards.
                if (retryEnabled) {
                    showNoDriverDialog();
                } else {
                    startDriverSearchTimer();
                }
                EventBusHolder.getBus().unregister(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideStarted(PhoneHolder rideStartedEvent) {
        try {
            OnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketDisconnected(NameHolder disconnectEvent) {
        // A disconnect is only logged; timers and dialogs are left as they are.
        DebugLog.log("Socket On Disconnected Event Bus");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JsonMessage jsonObject) {
        DebugLog.log("Socket On SocketError Event Bus");

        String text = jsonObject.toJson();

        if (text != null) {
            try {
                int type = new JSONObject(text).getInt("type");
                // Only an error of JSON type 2 while a trip id is stored triggers cancellation
                // through cancelTripBypass, using the cancelReason field, which starts empty; a
                // missing type throws JSONException, which is logged.
                if (type == 2 && !preferences.getTripId().equalsIgnoreCase("-1")) {
                    cancelTripBypass(cancelReason);
                    EventBusHolder.getBus().unregister(this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketErrorTripAlreadyCancelled(SocketErrorTripAlreadyCancelledEvent cancelledEvent) {
        DebugLog.log("Socket Cancelled Request By User Event Bus");
        // The progress shown by cancelTrip is hidden here; the dialog is skipped while finishing,
        // since a closing activity cannot host a new window.
        hideProgress();
        if (!isFinishing()) {
            showTripCancelledDialog(cancelledEvent.getMessage());
        }

    }

    /**
     * Subscribed without a thread mode, so it runs on whichever thread posts the event;
     * requestSent stops a second join from posting the request again.
     */
    @Subscribe
    public void onSocketJoined(LabelHolder joinEvent) {
        if ("-1".equalsIgnoreCase(preferences.getTripId())) {
            sendRequestViaSocket();
        } else {
            startRetryCountdown();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens in onStart, after onCreate has already called ensureSocketService
        // and possibly posted a SocketJoinEvent.
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }

    final void cancelTrip(String cancelReason) {
        // Without a network the user sees a message, and neither progress nor a cancel event is
        // produced.
        if (!isNetworkConnected()) {
            messageHelper.show(binding.secondaryText, getString(StringIds.no_internet));
            return;
        }

        showProgress();

        try {
            // The cancel goes out as a CancelTripEvent holding this JSON text, with the default
            // company id when none is stored; JSONException and any other exception are only
            // logged.
            JSONObject request = new JSONObject();
            request.put("trip_id", preferences.getTripId());
            request.put("company_id", preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            request.put("reason_for_cancel", cancelReason);

            CancelTripEvent cancelTripEvent = new CancelTripEvent(request.toString());

            EventBusHolder.getBus().post(cancelTripEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTripCancelledDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the only way out is the OK button handled by TripCancelledOkListener.
        builder.setCancelable(false);

        builder.setTitle(StringIds.ride_cancelled);
        builder.setMessage(message);
        builder.setPositiveButton(StringIds.str_Ok, new TripCancelledOkListener(this));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void fetchCancelReasons() {
        // Builds the cancel-reason request with CancelReasonCallback2 as callback, no parameters
        // and an Authorization header made of the two session values joined by a space.
        ApiRequest cancelReasonsRequest = new ApiRequest(this, "user/cancelreason");

        cancelReasonsRequest.setCallback(new CancelReasonCallback2(this));

        HashMap<String, String> params = new HashMap<>();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getSessionValue("token_token", "") + " " + preferences.getSessionValue("token", ""));

        cancelReasonsRequest.setHeaders(headers);
        cancelReasonsRequest.setParams(params);
    }

    private void showCancelDialog() {

        // The dialog, its binding and its adapter are built once and reused; the adapter starts
        // with an empty list.
        if (cancelReasonDialog == null) {
            cancelReasonDialog = new AppCompatDialog(this);
            cancelReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cancelReasonDialog.setCancelable(false);
            cancelReasonsBinding = (AbstractBookingListBinding) DataBindingUtil.inflate(((Dialog) cancelReasonDialog).getLayoutInflater(), AppLayouts.dialog_for_cancel_reasons, null, false);
            cancelReasonDialog.setContentView(cancelReasonsBinding.getRoot());
            cancelReasonsBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), this);
            cancelReasonsBinding.rvItems.setAdapter(cancelReasonAdapter);
        }

        // Listeners are set on every call, each time with a fresh CancelRideClickListener; the
        // first button only dismisses the dialog.
        cancelReasonsBinding.btnSecond.setOnClickListener(new CancelRideClickListener(this));

        cancelReasonsBinding.btnFirst.setOnClickListener(view -> cancelReasonDialog.dismiss());

        cancelReasonDialog.show();

        // Reasons are requested on each opening for as long as cancelReasons stays null.
        if (cancelReasons == null) {
            fetchCancelReasons();
        }

    }

    final void showNoDriverDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_no_driver_available);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // When the window is null the dialog keeps its default size and background; otherwise it
        // spans the full width with a transparent background so only the layout's own drawing
        // shows.
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(lp);
        }

        // Neither back nor an outside tap closes it; tvTryLater dismisses it and finishes the
        // screen.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(AppIds.tvTryLater).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

    private void showDriverCancelledDialog() {
        // Both flags are cleared before the dialog appears, so they are reset even if the user
        // never taps OK.
        preferences.setRequestInProgress(false);
        preferences.setSearching(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringIds.request_cancelled);
        builder.setCancelable(false);
        builder.setMessage(StringIds.driver_cancel_request_text);
        builder.setPositiveButton(StringIds.str_Ok, new DriverCancelledOkListener(this));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the trip id saved in preferences.
     */
    public void cancelTripBypass(String  cancelReason) {
        // The request also carries the given reason, with FindingRidesCancelCallback as callback
        // and the same Authorization header as fetchCancelReasons.
        ApiRequest cancelReasonsRequest = new ApiRequest(this, "trip/cancelbypass");
        cancelReasonsRequest.setCallback(new FindingRidesCancelCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", preferences.getTripId());
        params.put("reason_for_cancel", cancelReason);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getSessionValue("token_token", "") + " " + preferences.getSessionValue("token", ""));

        cancelReasonsRequest.setHeaders(headers);
        cancelReasonsRequest.setParams(params);
    }

    public void requestTrip() {

        // Reads rideRequest, so it needs the intent path of onCreate; on the isFromSplash path
        // that field is null.
        ApiRequest request = new ApiRequest(this, "trip/request");
        request.setCallback(new FindingRidesTripCallback(this));

        HashMap params = new HashMap<>();
        params.put("pickup_location", rideRequest.getPickUpLocation());
        params.put("pickup_latitude", rideRequest.getPickUpLatitude() + "");
        params.put("pickup_longitude", rideRequest.getPickUpLongitude() + "");
        // Drop-off fields are included only when a drop-off location is set; an empty location
        // omits all three.
        if (!TextUtils.isEmpty(rideRequest.getDropOffLocation())) {
            params.put("dropoff_location", rideRequest.getDropOffLocation());
            params.put("dropoff_latitude", rideRequest.getDropOffLatitude() + "");
            params.put("dropoff_longitude", rideRequest.getDropOffLongitude() + "");
        }

        params.put("cab_type_id", rideRequest.getCabTypeId() + "");
        // Numbers become strings by concatenation, and payment_mode falls back to "1" when none is
        // stored.
        params.put("payment_mode", preferences.getString("payment_mode", "1"));
        params.put("promocode", rideRequest.getPromoCode());
        params.put("tag", rideRequest.getTag());
        params.put("notes", rideRequest.getNotes());
        params.put("surgePrice", rideRequest.getSurgePrice());
        params.put("no_of_passenger", rideRequest.getNo_of_passenger());
        params.put("est_distance", rideRequest.getEstDistance());
        params.put("est_time", rideRequest.getEstTime());
        params.put("trip_luggage", rideRequest.getTripLuggage());

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getSessionValue("token_token", "") + " " + preferences.getSessionValue("token", ""));

        request.setHeaders(headers);
        request.setParams(params);
    }

    public boolean ensureSocketService() {
        // A running service gets a SocketJoinEvent and true is returned; otherwise the service is
        // started and false tells onCreate not to send anything yet.
        boolean isServiceRunning = AppUtils.isServiceRunning(this, SocketService.class);
        DebugLog.log("Service Running : " + isServiceRunning);
        if (isServiceRunning) {
            EventBusHolder.getBus().post(new SocketJoinEvent(""));
            return true;
        } else {
            startService(new Intent(this, SocketService.class));
            return false;
        }
    }

    public void sendRequestViaSocket() {
        // requestSent turns true only after a post, so the guard never blocks a later call when
        // nothing was sent, for instance while rideRequest is null.
        if (requestSent) {
            return;
        }
        DebugLog.log("Sending Request Via Socket....");
        // The request timer stops as soon as sending is attempted, even if the trip-id check below
        // then skips the post.
        if (requestTimer != null) {
            requestTimer.cancel();
        }

        if (rideRequest != null) {
            rideRequest.setCompany_id(preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            String json = toJson(rideRequest);
            // A stored trip id other than "-1" means a request already exists, and nothing is
            // posted.
            if (preferences.getTripId().equalsIgnoreCase("-1")) {
                Object jsonHolder;
                // A plain request is posted as a ValueHolder and one with a queue id as a
                // CodeHolder, both carrying the Gson JSON of rideRequest with the company id
                // filled in.
                if (TextUtils.isEmpty(rideRequest.getQueueId())) {
                    jsonHolder = new ValueHolder(json);
                } else {
                    DebugLog.log("Queue Request");
                    jsonHolder = new CodeHolder(json);
                }

                EventBusHolder.getBus().post(jsonHolder);
                requestSent = true;
            }
        }
    }

}
