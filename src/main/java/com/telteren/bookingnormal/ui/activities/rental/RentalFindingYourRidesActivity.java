/*
 * Runs the screen that waits for a driver to accept a rental ride request. onCreate sets the
 * finding-ride and rental flags in preferences and fills the pickup and drop-off labels, either
 * from the intent's RideRequestModel or, when isFromSplash is set, from stored addresses. It then
 * starts a 30-second timer and sends the request over EventBus, either at once if the socket
 * service is already running or, if the service has to be started, when a LabelHolder event
 * arrives. Subscribers registered in onStart react to socket outcomes: UrlHolder, KeyHolder,
 * PhoneHolder and RequestAcceptedEvent each open RentalOnRideActivity, while the cancel and
 * no-driver events cancel the timers and reset the stored trip id to "-1". Back, the cancel menu
 * item and the cancel button all open a reusable cancel-reason dialog.
 */
package com.telteren.bookingnormal.ui.activities.rental;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.booking.R;
import app.databinding.AbstractBookingListBinding;
import app.databinding.ProgressBinding2;
import app.data.holders.AddressHolder;
import app.common.base.events.RentalCancelRideEvent;
import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;
import app.data.holders.JsonMessage;
import app.data.holders.KeyHolder;
import app.data.holders.LabelHolder;
import app.data.holders.NameHolder;
import app.data.holders.PhoneHolder;
import app.data.holders.RentalRequestSentEvent;
import app.data.holders.RequestAcceptedEvent;
import app.common.base.events.RentalRideRequestEvent;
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

public class RentalFindingYourRidesActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    ProgressBinding2 binding;
    private GoogleMap googleMap;
    private RideRequestModel rideRequestModel;
    /**
     * "-1" is the no-trip value; the guards in this class compare preferences.getTripId() against
     * it rather than this field.
     */
    String tripId = "-1";


    /**
     * Created on the first position update and only moved afterwards, so the icon chosen at
     * creation stays for the life of the screen.
     */
    private Marker driverMarker;
    private Marker pickupMarker;

    AppCompatDialog cancelReasonDialog;
    AbstractBookingListBinding cancelReasonBinding;
    CancelReasonAdapter cancelReasonAdapter;
    /**
     * Stays null within this class; showCancelReasonDialog fetches reasons each time it is shown
     * while this is still null.
     */
    CancelReasonAPIModel cancelReasonModel;

    /**
     * The 30-second wait started in onCreate; sendRideRequestViaSocket cancels it once the request
     * is handed to the socket.
     */
    CountDownTimer requestTimer;
    /**
     * The 10-second timer started when a sent request comes back with no driver; onDestroy and the
     * cancel and no-driver handlers cancel it.
     */
    CountDownTimer retryTimer;


    /**
     * Gson writes the model's fields, including the company_id set just before in
     * sendRideRequestViaSocket, as the JSON payload of RentalRideRequestEvent.
     */
    private String serializeRequest(RideRequestModel rideRequestModel) {
        Gson serializer = new Gson();
        return serializer.toJson(rideRequestModel);
    }

    /**
     * setRideDetails reads the model back with getSerializableExtra under the same
     * "rideRequestModel" key, so both sides must keep that key.
     */
    public static void start(Activity activity, RideRequestModel rideRequestModel) {
        Intent intent = new Intent(activity, RentalFindingYourRidesActivity.class);
        intent.putExtra("rideRequestModel", rideRequestModel);
        activity.startActivity(intent);
    }

    /**
     * Sent as the reason by the bypass cancellation that onSocketError triggers.
     */
    String cancelReason = "";

    /**
     * Picks the icon from last_selected_capacity: 1 gives the bike marker, 2 or 3 the auto marker,
     * and any other value the car marker. With nothing stored the default 3 gives the auto marker.
     * The camera recentres on the driver at zoom 16 on every call. googleMap must be non-null;
     * showDriverAndPickup checks this before calling.
     */
    private void showDriverLocation(LatLng driverLatLong) {
        if (driverMarker == null) {
            int selectedCapacity = preferences.getInt("last_selected_capacity", 3);
            int iconResId = R.drawable.ic_marker_car;

            switch (selectedCapacity) {
                case 1:
                    iconResId = R.drawable.ic_marker_bike;
                    break;
                case 2:
                case 3:
                    iconResId = R.drawable.ic_marker_auto;
                    break;
            }

            driverMarker = googleMap.addMarker(new MarkerOptions()
                    .position(driverLatLong)
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(iconResId))
            );
        } else {
            driverMarker.setPosition(driverLatLong);
        }

        // Move camera to driver location
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(driverLatLong, 16));
    }

    /**
     * Returns early when driver_id is JSON null (its toString is "null") or the map is not ready
     * yet. get and getString throw JSONException when a key is missing. A non-numeric coordinate
     * throws NumberFormatException from parseDouble; onRideRequestSent catches both.
     */
    void showDriverAndPickup(JSONObject dataJson) throws JSONException {
        Object driverIdObj = dataJson.get("driver_id");
        if (driverIdObj.toString().equalsIgnoreCase("null")) return;
        if (googleMap == null) return;


        double driverLat = Double.parseDouble(dataJson.getString("driver_latitude"));
        double driverLng = Double.parseDouble(dataJson.getString("driver_longitude"));
        double pickupLat = Double.parseDouble(dataJson.getString("pickup_latitude"));
        double pickupLng = Double.parseDouble(dataJson.getString("pickup_longitude"));

        LatLng driverLatLng = new LatLng(driverLat, driverLng);
        LatLng pickupLatLng = new LatLng(pickupLat, pickupLng);

// Add or update pickup marker
        if (pickupMarker == null) {
            // The pickup marker uses a fixed circle icon and is placed before the driver so the
            // camera move in showDriverLocation ends the call centred on the driver.
            pickupMarker = googleMap.addMarker(new MarkerOptions()
                    .position(pickupLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_circle_black)));

        } else {
            pickupMarker.setPosition(pickupLatLng);
        }

        showDriverLocation(driverLatLng);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finding_your_rides);


        // These flags mark a rental search in progress; the no-driver and cancel handlers set the
        // finding flag back to false.
        preferences.setFindingRide(true);
        preferences.setRentalRequest(true);

        // On the splash path rideRequestModel is never read, so it stays null.
        // sendRideRequestViaSocket then sends nothing and onMapReady skips the camera move.
        boolean isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        // The timer starts before the request is sent and is cancelled inside
        // sendRideRequestViaSocket, so it measures only the wait for the socket.
        startRequestTimer();
        if (!isFromSplash) {
            setRideDetails();
        } else {
            tripId = preferences.getTripId();
            if (TextUtils.isEmpty(preferences.getPickupAddress())) {
                binding.tertiaryText.setText(R.string.current_location);
            } else {
                binding.tertiaryText.setText(preferences.getPickupAddress());
            }
            if (TextUtils.isEmpty(preferences.getDropOffAddress())) {
                binding.secondaryText.setText(getString(R.string.not_set_yet));
            } else {
                binding.secondaryText.setText(preferences.getDropOffAddress());
            }
        }

        // True means the service was already running and a SocketJoinEvent has been posted, so the
        // request goes out now. False means the service was just started and onSocketJoined sends
        // it later.
        if (ensureSocketService()) {
            sendRideRequestViaSocket();
        }

        // The map comes last; until onMapReady assigns googleMap, showDriverAndPickup returns
        // without drawing.
        setupMap();
    }

    /**
     * Needs a network connection, otherwise it only shows a snackbar. The progress shown here is
     * hidden by onSocketErrorTripAlreadyCancelled. The cancel request itself is posted as a
     * RentalCancelRideEvent for the socket side to send.
     */
    final void cancelTrip(String reason) {
        if (!isNetworkAvailable()) {
            snackbarHelper.show(binding.tertiaryText, getString(R.string.no_internet));
            return;
        }

        // Show a progress indicator
        showProgress();

        try {
            // Create the JSON object for the cancellation request
            JSONObject jsonObject = new JSONObject();
            // Uses the stored trip id, not the tripId field.
            jsonObject.put("trip_id", preferences.getTripId());
            jsonObject.put("company_id", preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            jsonObject.put("reason_for_cancel", reason);

            // Dispatch the cancel event via EventBus
            RentalCancelRideEvent cancelTripEvent = new RentalCancelRideEvent(jsonObject.toString());
            EventBusHolder.getBus().post(cancelTripEvent);
        } catch (JSONException e) {
            // Log the JSON error
            e.printStackTrace();
        } catch (Exception e) {
            // Handle other potential exceptions
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so the only way out is OK, handled by ReturnToMainListener.
     */
    private void showCancelledDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.ride_cancelled);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.str_Ok, new ReturnToMainListener(this));
        builder.create().show();
    }


    /**
     * Posts an empty body with the usual Authorization header; the response goes to
     * CancelReasonCallback.
     */
    private void fetchCancelReasons() {
        ApiRequest fetchCancelReasonsRequest = new ApiRequest(this, "user/cancelreason");
        fetchCancelReasonsRequest.setListener(new CancelReasonCallback(this));

        HashMap<String, String> requestBody = new HashMap<>();
        HashMap<String, String> requestHeaders = new HashMap<>();

        String authToken = preferences.getTokenString("token_token", "");
        String userToken = preferences.getTokenString("token", "");
        // The header is the two stored tokens joined by one space, the same format every request
        // in this class uses.
        requestHeaders.put("Authorization", authToken + " " + userToken);

        fetchCancelReasonsRequest.setHeaders(requestHeaders);
        fetchCancelReasonsRequest.execute(requestBody);
    }

    /**
     * Assumes the "rideRequestModel" extra exists; without it the cast yields null and the first
     * getter throws NullPointerException.
     */
    private void setRideDetails() {
        rideRequestModel = (RideRequestModel) getIntent().getSerializableExtra("rideRequestModel");
        if (TextUtils.isEmpty(rideRequestModel.getPickUpLocation())) {
            binding.tertiaryText.setText(R.string.current_location);
        } else {
            binding.tertiaryText.setText(rideRequestModel.getPickUpLocation());
        }
        if (TextUtils.isEmpty(rideRequestModel.getDropOffLocation())) {
            binding.secondaryText.setText(getString(R.string.not_set_yet));
        } else {
            binding.secondaryText.setText(rideRequestModel.getDropOffLocation());
        }

        // Saving the addresses lets a relaunch through the splash path show the same labels
        // without the model.
        preferences.setPickupAddress(rideRequestModel.getPickUpLocation());
        preferences.setDropOffAddress(rideRequestModel.getDropOffLocation());
    }

    /**
     * What happens on each tick and at the end is defined in RequestTimeoutTimer.
     */
    private void startRetryTimer() {
        // 10 seconds total, 1 second interval
        retryTimer = new RequestTimeoutTimer(this, 10 * 1000, 1000).start();
    }

    /**
     * What happens on each tick and at the end is defined in DriverSearchTimer.
     */
    private void startRequestTimer() {
        // 30 seconds total, 1 second interval
        requestTimer = new DriverSearchTimer(this, 30 * 1000, 1000).start();
    }

    private void setupMap() {
        // onClick acts only when the clicked view's id is btnCancelRequest.
        binding.primaryText.setOnClickListener(this);
        // Retrieve the map fragment and request readiness notification
        TouchSupportMapFragment supportMapFragment = (TouchSupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        // The cast and call require a TouchSupportMapFragment with id map in the layout;
        // onMapReady runs once the map loads.
        supportMapFragment.getMapAsync(this);
    }

    /**
     * The dialog, binding and adapter are built on the first call and reused afterwards. The
     * button listeners are attached again on every show. requestWindowFeature(1) is
     * Window.FEATURE_NO_TITLE.
     */
    private void showCancelReasonDialog() {
        if (cancelReasonDialog == null) {
            cancelReasonDialog = new AppCompatDialog(this);
            cancelReasonDialog.requestWindowFeature(1);
            cancelReasonDialog.setCancelable(false);
            cancelReasonBinding = DataBindingUtil.inflate(
                    cancelReasonDialog.getLayoutInflater(),
                    R.layout.dialog_for_cancel_reasons,
                    null,
                    false
            );

            cancelReasonDialog.setContentView(cancelReasonBinding.getRoot());

            // Setup RecyclerView
            cancelReasonBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
            // The adapter starts with an empty list.
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), this);
            cancelReasonBinding.rvItems.setAdapter(cancelReasonAdapter);
        }

        // Attach listeners
        cancelReasonBinding.btnSecond.setOnClickListener(new CancelReasonSubmitListener(this));
        cancelReasonBinding.btnFirst.setOnClickListener(new DismissCancelDialogListener(this));

        // Show dialog
        cancelReasonDialog.show();

        // Fetch reasons if not already loaded
        if (cancelReasonModel == null) {
            fetchCancelReasons();
        }
    }

    /**
     * Builds a new dialog on each call. It cannot be dismissed by back or an outside touch, so
     * tvTryLater with ConfirmExitListener is the only exit. The layout must contain tvTryLater,
     * otherwise setOnClickListener throws.
     */
    final void showNoDriverDialog() {
        Dialog noDriverDialog = new Dialog(this);

        noDriverDialog.requestWindowFeature(1);
        noDriverDialog.setContentView(R.layout.dialog_no_driver_available);

        // Setup window layout parameters
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = noDriverDialog.getWindow(); // Local variable for window

        if (window != null) {
            // Copying the current attributes first keeps the window's other settings; only width
            // and height are overridden, to full width and content height.
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Set transparent background and apply layout settings
            noDriverDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            noDriverDialog.getWindow().setAttributes(layoutParams);
        }

        noDriverDialog.setCancelable(false);
        noDriverDialog.setCanceledOnTouchOutside(false);

        View closeButton = noDriverDialog.findViewById(R.id.tvTryLater);

        closeButton.setOnClickListener(new ConfirmExitListener(this, noDriverDialog));

        noDriverDialog.show();
    }

    /**
     * Clears the finding-ride and trip-in-progress flags before showing the dialog, so the state
     * is reset even if the user never presses OK.
     */
    private void showRideCancelledDialog() {
        preferences.setFindingRide(false);
        preferences.setTripInProgress(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.request_cancelled);
        builder.setCancelable(false);
        builder.setMessage(R.string.driver_cancel_request_text);
        builder.setPositiveButton(R.string.str_Ok, new FinishToMainListener(this));
        builder.create().show();
    }

    /**
     * Uses the trip id from preferences, not the tripId field. The
     * response goes to CancelRideCallback.
     */
    public void cancelTripByBypass(String reason) {
        // Initialize API request with endpoint and callback
        ApiRequest cancelBypassRequest = new ApiRequest(this, "rental/cancelbypass");
        // The trip id goes into a form body here, while cancelTrip uses a JSON event; the two
        // paths are independent.
        cancelBypassRequest.setListener(new CancelRideCallback(this));

        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("trip_id", String.valueOf(preferences.getTripId()));
        requestBody.put("reason_for_cancel", reason);

        HashMap<String, String> requestHeaders = new HashMap<>();

        // Retrieve tokens
        String appToken = preferences.getTokenString("token_token", "");
        String bearerToken = preferences.getTokenString("token", "");
        String authHeaderValue = appToken + " " + bearerToken;

        requestHeaders.put("Authorization", authHeaderValue);
        cancelBypassRequest.setHeaders(requestHeaders);

        cancelBypassRequest.execute(requestBody);
    }

    /**
     * Sends the ride request over HTTP instead of the socket. It dereferences rideRequestModel
     * directly, so it needs the model from the intent and fails with a NullPointerException on the
     * splash path. Without a stored value, payment_mode defaults to "1".
     */
    public void requestRide() {
        // Initialize API request
        ApiRequest rideRequest = new ApiRequest(this, "rental/request");
        rideRequest.setListener(new RideRequestCallback(this));

        // Prepare request body
        HashMap<String, String> requestBody = new HashMap<>();

        // Core ride details
        requestBody.put("pickup_location", rideRequestModel.getPickUpLocation());
        requestBody.put("pickup_latitude", String.valueOf(rideRequestModel.getPickUpLatitude()));
        requestBody.put("pickup_longitude", String.valueOf(rideRequestModel.getPickUpLongitude()));
        requestBody.put("package_id", String.valueOf(rideRequestModel.getPackage_id()));
        requestBody.put("cab_type_id", String.valueOf(rideRequestModel.getCabTypeId()));

        // User/payment details
        String paymentMode = preferences.getString("payment_mode", "1");
        requestBody.put("payment_mode", paymentMode);
        requestBody.put("company_id", preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));

        // Optional fields
        if (!TextUtils.isEmpty(rideRequestModel.getPromoCode())) {
            // The promo code is sent only when non-empty, but notes and tag are always put, even
            // when null.
            requestBody.put("promocode", rideRequestModel.getPromoCode());
        }

        requestBody.put("notes", rideRequestModel.getNotes());
        requestBody.put("tag", rideRequestModel.getTag());

        // Prepare request headers
        HashMap<String, String> requestHeaders = new HashMap<>();

        String appToken = preferences.getTokenString("token_token", "");
        String bearerToken = preferences.getTokenString("token", "");

        String authHeaderValue = appToken + " " + bearerToken;
        requestHeaders.put("Authorization", authHeaderValue);

        // Send request
        rideRequest.setHeaders(requestHeaders);
        rideRequest.execute(requestBody);
    }

    /**
     * The boolean tells onCreate whether it can send now. When false, the request depends on the
     * started service later producing the LabelHolder event.
     */
    public boolean ensureSocketService() {
        boolean isSocketRunning = AppUtils.isServiceRunning(this, SocketService.class);
        DebugLog.log("Service Running : " + isSocketRunning);
        if (isSocketRunning) {
            SocketJoinEvent joinEvent = new SocketJoinEvent("");
            EventBusHolder.getBus().post(joinEvent);
            return true;
        } else {
            Intent serviceIntent = new Intent(this, SocketService.class);
            startService(serviceIntent);
            return false;
        }
    }

    /**
     * The request timer is cancelled even when nothing is sent, for example when rideRequestModel
     * is null.
     */
    public void sendRideRequestViaSocket() {
        DebugLog.log("Sending Request Via Socket....");

        // Safely cancel the request timer
        if (requestTimer != null) {
            requestTimer.cancel();
        }

        // Prepare and dispatch the ride request event
        if (rideRequestModel != null) {
            // Set company ID before serialization
            String companyId = preferences.getString("company_id", AppUtils.DEFAULT_COMPANY_ID);
            // company_id is set on the model before serialization so it ends up in the JSON.
            rideRequestModel.setCompany_id(companyId);

            // Serialize and send the event
            String requestJson = serializeRequest(rideRequestModel);

            // Only send when no trip is active
            if (preferences.getTripId().equalsIgnoreCase("-1")) {
                RentalRideRequestEvent event = new RentalRideRequestEvent(requestJson);
                EventBusHolder.getBus().post(event);
            }
        }
    }

    /**
     * super.onBackPressed is not called, so back never closes the screen directly; it only opens
     * the cancel dialog.
     */
    @Override
    public void onBackPressed() {
        // Show the cancel reason dialog when the user attempts to close the activity
        showCancelReasonDialog();
    }

    @Override
    public void onClick(View view) {
        // Check if the click came from the cancel request button
        if (view.getId() == R.id.btnCancelRequest) {
            // Show the cancel reason dialog
            showCancelReasonDialog();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_finding_rides, menu);
        // The framework shows the inflated menu_finding_rides items; actionCancelRide is handled
        // in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Cancelling both timers stops their callbacks from reaching a destroyed activity. The
     * isRegistered check is needed because the no-driver, cancel, socket-error and empty-reply
     * handlers may already have unregistered.
     */
    @Override
    protected void onDestroy() {
        // Cancel rider request timer if it's running
        if (requestTimer != null) {
            requestTimer.cancel();
        }

        // Cancel retry timer if it's running
        if (retryTimer != null) {
            retryTimer.cancel();
        }

        // Unregister from EventBus if needed
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }

        // Call the superclass to complete cleanup
        super.onDestroy();
    }

    /**
     * Handlers of this shape open RentalOnRideActivity and finish; any exception is only printed,
     * leaving this screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArrived(UrlHolder event) {
        try{
            RentalOnRideActivity.start(this);
            finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArriving(KeyHolder event) {
        try{
            RentalOnRideActivity.start(this);
            finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Turns off traffic, toolbar, tilt, rotate, indoor picker and my-location button so the map
     * only shows the markers placed here.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Assign the map and apply settings
        this.googleMap = googleMap;

        // Disable traffic and UI features
        this.googleMap.setTrafficEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);


        // Centres on the pickup at zoom 16 only when the intent model exists; on the splash path
        // the camera stays put until a driver is drawn.
        if (rideRequestModel != null) {
            LatLng origin = new LatLng(
                    rideRequestModel.getPickUpLatitude(),
                    rideRequestModel.getPickUpLongitude()
            );

            // Move camera to the pickup location
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(origin, 16));
        }
    }


    /**
     * Stops both timers, clears the finding flag and trip id, then shows the no-driver dialog.
     * Unregistering afterwards keeps later socket events away while the dialog is up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDriverFound(AddressHolder event) {
        // Cancel rider request timer if running
        if (requestTimer != null) {
            requestTimer.cancel();
        }

        // Cancel any active retry timer
        if (retryTimer != null) {
            retryTimer.cancel();
        }

        DebugLog.log("Socket No Driver Found Event Bus");

        // Update state and show the no-driver dialog
        preferences.setFindingRide(false);
        preferences.setTripId("-1");

        showNoDriverDialog();

        // Unregister from EventBus to prevent further events
        EventBusHolder.getBus().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.actionCancelRide) {
            showCancelReasonDialog();
        }
        // Returns true for every item, so items other than actionCancelRide are consumed without
        // action.
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // ApiSession.pause and resume follow the activity's pause and resume, so request handling
        // in ApiSession is paused whenever the screen is not in front.
        ApiSession.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiSession.resume();
    }

    /**
     * Opens RentalOnRideActivity and finishes; any exception is only printed, leaving this screen
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestAccepted(RequestAcceptedEvent event) {
        // Log the event reception
        DebugLog.log("Socket On Join Event Bus");

        // Navigate to the on-ride screen
        try {
            RentalOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets the trip state and closes the screen without a dialog. finish does not stop the
     * method, so the unregister still runs right after.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelled(IdHolder event) {

        if (requestTimer != null) {
            requestTimer.cancel();
        }

        if (retryTimer != null) {
            retryTimer.cancel();
        }

        // Log the event reception
        DebugLog.log("Socket Cancelled Ride Request Event Bus");

        // Reset trip state preferences
        preferences.setTripId("-1");
        preferences.setFindingRide(false);

        // Close the current activity
        finish();

        // Unregister from EventBus to prevent further events
        EventBusHolder.getBus().unregister(this);
    }

    /**
     * Only the trip id is reset here; showRideCancelledDialog clears the finding-ride and
     * trip-in-progress flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelledByDriver(TokenHolder event) {
        if (requestTimer != null) {
            requestTimer.cancel();
        }
        if (retryTimer != null) {
            retryTimer.cancel();
        }

        // Log the event reception
        DebugLog.log("Socket On Ride Cancelled Event Bus");

        // Update state and show the cancellation dialog
        preferences.setTripId("-1");
        showRideCancelledDialog();

        // Unregister from EventBus to prevent further events while dialog is shown
        EventBusHolder.getBus().unregister(this);
    }

    /**
     * Expects the data as {"Trip": {...}}. If "Trip" is missing, optJSONObject returns null, and
     * the NullPointerException from the next line is caught below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestSent(RentalRequestSentEvent event) {
        // Log the event reception
        DebugLog.log("Socket On Ride Request Sent : " + event.getData());

        try {
            JSONObject root = new JSONObject(event.getData());
            JSONObject dataJson = root.optJSONObject("Trip");

            // optString gives "" for a missing key and "null" for a JSON null. For example,
            // {"Trip":{"driver_id":null}} takes the no-driver branch.
            String driverId = dataJson.optString("driver_id");

            // Check if driver data exists and is not the string "null"
            if (TextUtils.isEmpty(driverId) || "null".equalsIgnoreCase(driverId)) {
                // No driver assigned: start the retry timer
                DebugLog.log("Socket No Driver Found");

                // Update state
                preferences.setFindingRide(false);
                preferences.setTripId("-1");
                // The retry timer is started and this screen then unregisters, so it gets no
                // further socket events.
                startRetryTimer();

                // Unregister from EventBus to prevent further processing
                EventBusHolder.getBus().unregister(this);

            } else {
                // Otherwise, display the driver and pickup details on the map
                showDriverAndPickup(dataJson);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideStarted(PhoneHolder event) {
        try{
            RentalOnRideActivity.start(this);
            finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only logs; a disconnect changes no state or timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketDisconnected(NameHolder event) {
        DebugLog.log("Socket On Disconnected Event Bus");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JsonMessage event) {
        DebugLog.log("Socket On SocketError Event Bus");

        // The error must carry an integer "type"; getInt throws JSONException otherwise, which is
        // caught and printed.
        String errorJson = event.toJson();

        if (errorJson != null) {
            try {
                JSONObject eventData = new JSONObject(errorJson);

                int errorType = eventData.getInt("type");

                // Check if the error is the type needed to cancel the trip
                if (errorType == 2 && !preferences.getTripId().equalsIgnoreCase("-1")) {

                    cancelTripByBypass(cancelReason);

                    // Unregister from EventBus to prevent duplicate events while processing
                    EventBusHolder.getBus().unregister(this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketErrorTripAlreadyCancelled(SocketErrorTripAlreadyCancelledEvent event) {
        // Log the event reception
        DebugLog.log("Socket Cancelled Request By User Event Bus");

        // Hide any active loading/progress indicator
        hideProgress();

        // Show the cancellation message dialog
        if (!isFinishing()) {
            // Use the message provided by the event as the dialog message
            showCancelledDialog(event.getMessage());
        }
    }

    /**
     * With no threadMode, EventBus uses POSTING, so this runs on whatever thread posted the
     * LabelHolder event, which may not be the main thread.
     */
    @Subscribe
    public void onSocketJoined(LabelHolder event) {
        sendRideRequestViaSocket();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check is needed when
        // onStart runs again after onStop. Unregistering happens only in handlers or onDestroy,
        // not in onStop.
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }

}
