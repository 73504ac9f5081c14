/*
 * Keeps the rider on a waiting screen while an outstation ride request is matched with a driver,
 * with a map and the pickup and drop-off texts. onCreate marks the ride as in progress, starts a
 * 30-second request timer, fills the texts from the launch intent or from stored preferences, and
 * makes sure the socket service is running before the request is posted on the event bus. From
 * then on, event-bus handlers drive the screen: driver-found, arrival and start events open
 * OutStationOnRideActivity, while no-driver, cancel and error events reset the stored trip id to
 * "-1" and show a dialog or close. Back, the cancel button and the cancel menu item all open the
 * same reusable cancel-reason dialog.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.databinding.AbstractBookingListBinding;
import app.databinding.ProgressBinding2;
import app.data.holders.AddressHolder;
import app.data.holders.DescriptionHolder;
import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;
import app.data.holders.JsonMessage;
import app.data.holders.KeyHolder;
import app.data.holders.LabelHolder;
import app.data.holders.NameHolder;
import app.data.holders.PhoneHolder;
import app.data.holders.RentalRequestSentEvent;
import app.data.holders.RequestAcceptedEvent;
import app.data.holders.RideRequestSocketEvent;
import app.data.holders.SocketErrorTripAlreadyCancelledEvent;
import app.data.holders.SocketJoinEvent;
import app.data.holders.TokenHolder;
import app.data.holders.UrlHolder;
import app.ui.adapters.CancelReasonAdapter;
import app.base.BaseActivity;
import app.network.ApiRequest;
import app.network.ApiSession;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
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

/**
 * Stays subscribed to the shared event bus from onStart until onDestroy or until a terminal
 * handler unregisters it, so socket events reach these handlers only while it is subscribed.
 */
public class OutStationFindingYourRidesActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {

    ProgressBinding2 binding;
    CountDownTimer requestTimer;
    CountDownTimer driverWaitTimer;
    private Marker pickupMarker;
    private Marker driverMarker;
    private GoogleMap map;
    /**
     * "-1" is the sentinel for no active trip, the same value this class compares against and
     * writes back to Preferences; it is only overwritten when the screen is opened from the splash
     * path.
     */
    String tripId = "-1";
    /**
     * Stays empty unless other code sets it, so the socket-error bypass cancel sends an empty
     * reason in that case.
     */
    String cancelReason = "";
    private RideRequestModel rideRequest;
    AppCompatDialog cancelReasonDialog;
    AbstractBookingListBinding cancelReasonBinding;
    CancelReasonAdapter cancelReasonAdapter;
    /**
     * While this is null, every opening of the cancel dialog issues a new cancel-reason fetch.
     */
    CancelReasonAPIModel cancelReasons;

    /**
     * Builds a new Gson per call; the JSON holds the fields of the model as they are at that
     * moment, including the company id set just before.
     */
    private String toJson(RideRequestModel model){
        return new Gson().toJson(model);
    }

    /**
     * The extra key must match the one read in populateRideDetails, and the model must be
     * Serializable because it is read back with getSerializableExtra.
     */
    public static void start(Activity activity, RideRequestModel rideRequest) {
        Intent intent = new Intent(activity, OutStationFindingYourRidesActivity.class);
        intent.putExtra("rideRequestModel", rideRequest);
        activity.startActivity(intent);

    }

    /**
     * Reuses a single marker after the first call, so repeated updates move one marker instead of
     * stacking new ones.
     */
    private void showPickupLocation(LatLng currentLatLng) {
        if (pickupMarker == null) {
            // The vehicle icon follows the last selected capacity
            int capacity = Preferences.getInt("last_selected_capacity", 3);
            // Example: capacity 1 gives the bike icon, 2 or 3 the auto icon, and any other value
            // such as 4 keeps the car default; with no stored value the default 3 selects the auto
            // icon.
            int vehicleRes = DrawableIds.ic_marker_car;
            switch (capacity) {
                case 1:
                    vehicleRes = DrawableIds.ic_marker_bike;
                    break;
                case 2:
                case 3:
                    vehicleRes = DrawableIds.ic_marker_auto;
                    break;
            }
            pickupMarker = map.addMarker(new MarkerOptions()
                    .position(currentLatLng)
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(vehicleRes)));
        } else {
            pickupMarker.setPosition(currentLatLng);
        }
        // Recenters at zoom 16 on every call, so each update overrides any pan or zoom the user
        // made.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f));
    }

    void showDriverLocation(JSONObject tripData) throws JSONException {
        // A JSON null driver_id turns into the text "null" through toString, so this returns early
        // until a driver is assigned; a missing key throws JSONException to the caller instead.
        if (tripData.get("driver_id").toString().equalsIgnoreCase("null")) {
            return;
        }
        // The map arrives asynchronously after setupMap, so socket data that comes before
        // onMapReady is dropped rather than drawn.
        if (map == null) {
            return;
        }
        // Coordinates arrive as strings; a non-numeric value throws NumberFormatException, which
        // onRideRequestSent catches.
        double driver_latitude = Double.parseDouble(tripData.getString("driver_latitude"));
        double driver_longitude = Double.parseDouble(tripData.getString("driver_longitude"));
        double pickup_latitude = Double.parseDouble(tripData.getString("pickup_latitude"));
        double pickup_longitude = Double.parseDouble(tripData.getString("pickup_longitude"));

        LatLng driverLocation = new LatLng(driver_latitude, driver_longitude);
        LatLng pickupLocation = new LatLng(pickup_latitude, pickup_longitude);

        if (driverMarker == null) {
            driverMarker = map.addMarker(new MarkerOptions()
                    .position(pickupLocation)
                    .icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_circle_black)));
        } else {
            driverMarker.setPosition(pickupLocation);
        }
        showPickupLocation(driverLocation);
    }

    /**
     * Needs a connection first; otherwise it only shows a snackbar and leaves the request
     * untouched.
     */
    final void cancelRide(String message) {
        if (!isNetworkAvailable()) {
            snackbarHelper.showSnackbar(binding.tertiaryText, getString(ResourceIds.no_internet));
            return;
        }
        // The loading indicator shown here is dismissed by onSocketErrorTripAlreadyCancelled.
        showLoading();
        try {
            JSONObject mJsonCancel = new JSONObject();
            // The trip id comes from Preferences, not from the tripId field.
            mJsonCancel.put("trip_id", Preferences.getTripId());
            mJsonCancel.put("company_id", Preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            mJsonCancel.put("reason_for_cancel", message);
            DescriptionHolder event = new DescriptionHolder(mJsonCancel.toString());
            EventBusHolder.getBus().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRideCancelledDialog(String message) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(false);
        adb.setTitle(ResourceIds.ride_cancelled);
        adb.setMessage(message);
        // The dialog can only be closed through the OK button because it is not cancelable.
        adb.setPositiveButton(ResourceIds.str_Ok, new ExitToMainAfterDismissListener(this));
        adb.create()
                .show();
    }

    private void fetchCancelReasons() {
        ApiRequest request = new ApiRequest(this, "user/cancelreason");
        request.setCallback(new CancelReasonCallback(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The Authorization header is the stored token type and token joined by one space; if both
        // are missing it becomes a single space.
        headers.put("Authorization", Preferences.getSessionString("token_token", "") + " " + Preferences.getSessionString("token", ""));
        request.setHeaders(headers);
        request.setParams(params);
    }

    private void populateRideDetails() {
        // Assumes the intent carries the model; without it rideRequest is null and the next line
        // throws.
        rideRequest = (RideRequestModel) getIntent().getSerializableExtra("rideRequestModel");
        if (TextUtils.isEmpty(rideRequest.getPickUpLocation())) {
            binding.tertiaryText.setText(ResourceIds.current_location);
        } else {
            binding.tertiaryText.setText(rideRequest.getPickUpLocation());
        }
        String dropZones = TextUtils.isEmpty(rideRequest.getDropOffLocation()) ? getString(ResourceIds.not_set_yet)
                : rideRequest.getDropOffLocation();
        binding.secondaryText.setText(dropZones);
        // Stores both locations so a later launch from the splash path can show the same texts
        // without the intent model.
        Preferences.setPickUpLocation(rideRequest.getPickUpLocation());
        Preferences.setDropOffLocation(rideRequest.getDropOffLocation());
    }

    private void startDriverWaitTimer() {
        // 10 seconds in total with a tick each second.
        driverWaitTimer = new DriverSearchTimer(this, 10000, 1000).start();
    }

    private void startRequestTimer() {
        // 30 seconds in total with a tick each second; it is cancelled as soon as the request is
        // sent over the socket.
        requestTimer = new RequestTimeoutTimer(this, 30000, 1000).start();
    }


    private void setupMap() {
        binding.primaryText.setOnClickListener(this);
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
        // Map setup finishes later in onMapReady on this activity.
        mapFragment.getMapAsync(this);
    }

    private void showCancelDialog() {
        // Builds the dialog, its binding and adapter only once; later calls reuse them.
        if (cancelReasonDialog == null) {
            cancelReasonDialog = new AppCompatDialog(this);
            cancelReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cancelReasonDialog.setCancelable(false);
            cancelReasonBinding = DataBindingUtil.inflate(cancelReasonDialog.getLayoutInflater(),
                    AppLayouts.dialog_for_cancel_reasons, null, false);
            cancelReasonDialog.setContentView(cancelReasonBinding.getRoot());
            cancelReasonBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), this);
            cancelReasonBinding.rvItems.setAdapter(cancelReasonAdapter);
        }
        // Listeners are set again on every show, so each opening gets fresh listener objects.
        cancelReasonBinding.btnSecond.setOnClickListener(new CancelRideClickListener(this));
        cancelReasonBinding.btnFirst.setOnClickListener(new DismissDialogListener(this));
        cancelReasonDialog.show();
        if (cancelReasons == null) {
            fetchCancelReasons();
        }
    }

    final void showNoDriverDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(AppLayouts.dialog_no_driver_available);
        // Copies the current window attributes so that only width and height change: full width,
        // height of the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(lp);
        }
        // Neither back nor an outside touch closes it; only the try-later view does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(AppIds.tvTryLater).setOnClickListener(new DismissAndFinishListener(this, dialog));
        dialog.show();
    }

    private void showDriverCancelledDialog() {
        // Clears the in-progress and searching flags before the dialog appears, so state is reset
        // even if the user never taps OK.
        Preferences.setRideInProgress(false);
        Preferences.setDriverSearching(false);
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(ResourceIds.request_cancelled);
        adb.setCancelable(false);
        adb.setMessage(ResourceIds.driver_cancel_request_text);
        adb.setPositiveButton(ResourceIds.str_Ok, new ExitToMainDialogListener(this));
        adb.create().show();
    }

    public void cancelTripBypass(String cancelReason) {
        ApiRequest request = new ApiRequest(this, "outstation/cancelbypass");
        request.setCallback(new RideRequestCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns a null trip id into the text "null" instead of throwing.
        params.put("trip_id", String.valueOf(Preferences.getTripId()));
        params.put("reason_for_cancel", cancelReason);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", Preferences.getSessionString("token_token", "") + " " + Preferences.getSessionString("token", ""));
        request.setHeaders(headers);
        request.setParams(params);
    }

    /**
     * Packs every field of the ride model into form parameters; numbers become their decimal text.
     */
    public void requestOutstationRide() {
        ApiRequest request = new ApiRequest(this, "outstation/request");
        request.setCallback(new DriverSearchCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_location", rideRequest.getPickUpLocation());
        params.put("pickup_latitude", String.valueOf(rideRequest.getPickUpLatitude()));
        params.put("pickup_longitude", String.valueOf(rideRequest.getPickUpLongitude()));
        params.put("package_id", String.valueOf(rideRequest.getPackage_id()));
        params.put("dropoff_location", rideRequest.getDropOffLocation());
        params.put("dropoff_latitude", rideRequest.getDropOffLatitude() + "");
        params.put("dropoff_longitude", rideRequest.getDropOffLongitude() + "");
        params.put("from_city_id", rideRequest.getFromCityId() + "");
        params.put("to_city_id", rideRequest.getToCityId() + "");
        params.put("amount", rideRequest.getAmount() + "");
        params.put("cab_type_id", String.valueOf(rideRequest.getCabTypeId()));
        // Without a stored payment mode the request uses "1".
        params.put("payment_mode", Preferences.getString("payment_mode", "1"));
        params.put("surgePrice", rideRequest.getSurgePrice());
        params.put("company_id", Preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
        // The promocode key is left out entirely when there is no code, instead of being sent
        // empty.
        if (!TextUtils.isEmpty(rideRequest.getPromoCode())) {
            params.put("promocode", rideRequest.getPromoCode());
        }
        params.put("notes", rideRequest.getNotes());
        params.put("tag", rideRequest.getTag());
        params.put("is_round_trip", rideRequest.getIsRoundTrip());
        params.put("return_time", String.valueOf(rideRequest.getReturnTime()));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", Preferences.getSessionString("token_token", "") + " " + Preferences.getSessionString("token", ""));
        request.setHeaders(headers);
        request.setParams(params);
    }

    /**
     * Returns true only when the service is already running, after posting a join event; when it
     * has to be started it returns false so the caller does not send yet, and the request then
     * goes out from onSocketJoined.
     */
    public boolean ensureSocketService() {
        boolean isMyServiceRunning = AppUtils.isServiceRunning(this, SocketService.class);
        DebugLog.log("Service Running : " + isMyServiceRunning);
        if (isMyServiceRunning) {
            SocketJoinEvent event = new SocketJoinEvent("");
            EventBusHolder.getBus().post(event);
            return true;
        } else {
            Intent i = new Intent(this, SocketService.class);
            startService(i);
            return false;
        }
    }

    public void sendRideRequestViaSocket() {
        DebugLog.log("Sending Request Via Socket....");
        // Sending stops the 30-second request timer, which has no effect on any later reply.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if (rideRequest != null) {
            // The company id is written into the model before serializing so the socket payload
            // carries it.
            rideRequest.setCompany_id(Preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            String rideRequestParams = toJson(rideRequest);
            // Only send a new request while no trip is active
            if (Preferences.getTripId().equalsIgnoreCase("-1")) {
                RideRequestSocketEvent event = new RideRequestSocketEvent(rideRequestParams);
                EventBusHolder.getBus().post(event);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly; it only opens the cancel dialog.
        showCancelDialog();
    }

    @Override
    public void onClick(View view) {
        // Reacts only to the cancel-request button id, although setupMap registers this listener
        // on primaryText.
        if (view.getId() == AppIds.btnCancelRequest) {
            showCancelDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_finding_your_rides);
        // Both flags are set before anything else so the ride counts as active even if a later
        // step fails.
        Preferences.setRideInProgress(true);
        Preferences.setBookingActive(true);
        // A splash launch has no ride model in the intent, so it reads the stored trip id and
        // locations instead; rideRequest stays null on that path.
        boolean fromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        // The timer starts before the socket check, so it runs even when the service still has to
        // be started.
        startRequestTimer();
        if (!fromSplash) {
            populateRideDetails();
        } else {
            tripId = Preferences.getTripId();
            if (TextUtils.isEmpty(Preferences.getPickUpLocation())) {
                binding.tertiaryText.setText(ResourceIds.current_location);
            } else {
                binding.tertiaryText.setText(Preferences.getPickUpLocation());
            }
            String dropettext = TextUtils.isEmpty(Preferences.getDropOffLocation()) ? getString(ResourceIds.not_set_yet)
                    : Preferences.getDropOffLocation();
            binding.secondaryText.setText(dropettext);
        }
        // If the service was just started, nothing is sent here; the send waits for the
        // LabelHolder event.
        if (ensureSocketService()) {
            sendRideRequestViaSocket();
        }
        setupMap();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_finding_rides, menu);
        return super.onCreateOptionsMenu(menu);
    }



    @Override
    protected void onDestroy() {
        // Timers keep running after the activity is gone unless cancelled here.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if (driverWaitTimer != null) {
            driverWaitTimer.cancel();
        }
        // Several handlers unregister early, so the check avoids unregistering a second time.
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * This handler, the arrival, start and acceptance handlers all open the on-ride screen and
     * finish this one; exceptions are only logged, so the screen stays open if the launch fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArriving(KeyHolder event) {
        try {
            OutStationOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArrived(UrlHolder event) {
        try {
            OutStationOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No thread mode is given, so it runs on the thread that posted the event, not necessarily the
     * main thread.
     */
    @Subscribe
    public void onSocketJoined(LabelHolder event) {
        sendRideRequestViaSocket();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        this.map.setTrafficEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setTiltGesturesEnabled(false);
        this.map.getUiSettings().setRotateGesturesEnabled(false);
        this.map.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);
        // On the splash path rideRequest is null, so the camera keeps its default position.
        if (rideRequest != null) {
            // Despite its name, dropLocation is built from the pickup coordinates.
            LatLng dropLocation = new LatLng(rideRequest.getPickUpLatitude(), rideRequest.getPickUpLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(dropLocation, 16f));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDriverFound(AddressHolder event) {
        // Both timers are stopped so they cannot fire after the no-driver dialog is shown.
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if(driverWaitTimer != null){
            driverWaitTimer.cancel();
        }
        DebugLog.log("Socket No Driver Found Event Bus");
        Preferences.setRideInProgress(false);
        // Resetting to "-1" marks no active trip, which lets sendRideRequestViaSocket post again
        // later.
        Preferences.setTripId("-1");
        showNoDriverDialog();
        // Unregistering here means later socket events no longer reach this screen while the
        // dialog is shown.
        EventBusHolder.getBus().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so any other menu item is consumed without action.
        if (item.getItemId() == AppIds.actionCancelRide) {
            showCancelDialog();
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses ApiSession while the activity is paused; onResume resumes it.
        ApiSession.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiSession.resume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestAccepted(RequestAcceptedEvent event) {
        DebugLog.log("Socket On Join Event Bus");
        try {
            OutStationOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelled(IdHolder event) {
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if(driverWaitTimer != null){
            driverWaitTimer.cancel();
        }
        DebugLog.log("Socket Cancelled Ride Request Event Bus");
        // Resets the trip id and ride flag, then closes without showing any dialog.
        Preferences.setTripId("-1");
        Preferences.setRideInProgress(false);
        finish();
        EventBusHolder.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelledByDriver(TokenHolder event) {
        if(requestTimer != null){
            requestTimer.cancel();
        }
        if(driverWaitTimer != null){
            driverWaitTimer.cancel();
        }
        DebugLog.log("Socket On Ride Cancelled Event Bus");
        Preferences.setTripId("-1");
        // The dialog also clears the in-progress and searching flags.
        showDriverCancelledDialog();
        EventBusHolder.getBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestSent(RentalRequestSentEvent event) {
        DebugLog.log("Socket On Ride Request Sent : " + event.getData());
        try {
            JSONObject resJsonObject = new JSONObject(event.getData());
            // optJSONObject returns null when "Trip" is missing, and the next line then throws,
            // ending in the catch below.
            JSONObject tripObj = resJsonObject.optJSONObject("Trip");
            // optString gives "" for a missing driver_id and "null" for a JSON null, so both cases
            // count as no driver yet.
            if ("null".equalsIgnoreCase(tripObj.optString("driver_id")) || TextUtils.isEmpty(tripObj.optString("driver_id"))) {
                DebugLog.log("Socket No Driver Found");
                Preferences.setRideInProgress(false);
                Preferences.setTripId("-1");
                // After resetting the trip, a 10-second driver-wait timer starts and the screen
                // stops listening to the bus.
                startDriverWaitTimer();
                EventBusHolder.getBus().unregister(this);
            } else {
                // A driver is assigned, so both markers are placed and the camera recenters.
                showDriverLocation(tripObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideStarted(PhoneHolder event) {
        try {
            OutStationOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketDisconnected(NameHolder event) {
        // Only logs; the request and both timers keep running.
        DebugLog.log("Socket On Disconnected Event Bus");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JsonMessage event) {
        DebugLog.log("Socket On SocketError Event Bus");
        // A JSON text that is not valid or has no integer "type" throws JSONException, which is
        // only logged.
        String errorMessageText = event.toJson();
        if (errorMessageText != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(errorMessageText);
                int errorType = jsonObject.getInt("type");
                // Error type 2 with an active trip: cancel the trip through the API instead
                if (errorType == 2) {
                    if(!Preferences.getTripId().equalsIgnoreCase("-1")) {
                        // Sends the bypass cancel through the API with the current cancelReason
                        // and then stops listening for further socket events.
                        cancelTripBypass(cancelReason);
                        EventBusHolder.getBus().unregister(this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketErrorTripAlreadyCancelled(SocketErrorTripAlreadyCancelledEvent event) {
        DebugLog.log("Socket Cancelled Request By User Event Bus");
        // Closes the loading indicator that cancelRide opened.
        dismissLoading();
        // Skips the dialog while the activity is finishing, since a dialog cannot be attached to a
        // closing window.
        if(!isFinishing()){
            showRideCancelledDialog(event.getMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check keeps a second onStart from registering the same subscriber twice, which the
        // event bus rejects.
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }
}
