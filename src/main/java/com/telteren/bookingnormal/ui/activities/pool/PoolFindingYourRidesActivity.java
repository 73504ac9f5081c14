/*
 * Screen shown while a pool ride waits for a driver. onCreate marks the ride as searching in
 * prefs, starts a 30-second search timer and loads the ride from the intent, or only the labels
 * from prefs after a splash start. It then sends the request over the socket, or starts the socket
 * service and sends once the service reports joining. A socket send cancels the search timer; if
 * the timer instead runs out with no trip, the request goes over HTTP. EventBus handlers react to
 * socket outcomes by opening PoolOnRideActivity, or by resetting prefs and showing a dialog. A
 * stored trip id of "-1" means no trip exists.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.holders.AddressHolder;
import app.common.base.events.PoolCancelRideEvent;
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
import app.data.holders.SubtitleHolder;
import app.data.holders.TokenHolder;
import app.data.holders.UrlHolder;
import app.databinding.AbstractBookingListBinding;
import app.databinding.ProgressBinding2;
import app.network.ApiRequest;
import app.network.ApiSession;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.ui.adapters.CancelReasonAdapter;
import app.base.BaseActivity;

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

public class PoolFindingYourRidesActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Package-private, like several fields below, so the callback, timer and listener classes in
     * this package can drive the same views.
     */
    ProgressBinding2 binding;
    private RideRequestModel rideRequest;
    /**
     * Started in onCreate. A socket send or a final outcome handler cancels it before its HTTP
     * fallback can fire.
     */
    CountDownTimer searchTimer;
    /**
     * Created only when the socket reports no driver and null otherwise, hence the null checks
     * before each cancel.
     */
    CountDownTimer noDriverTimer;
    private GoogleMap googleMap;
    private Marker pickupMarker;
    private Marker driverMarker;
    /**
     * Built on first use and reused for every later opening, together with cancelReasonBinding and
     * cancelReasonAdapter.
     */
    AppCompatDialog cancelReasonDialog;
    AbstractBookingListBinding cancelReasonBinding;
    CancelReasonAdapter cancelReasonAdapter;
    /**
     * Null until CancelReasonCallback parses the reasons; while it is null, each opening of the
     * dialog fetches them again.
     */
    CancelReasonAPIModel cancelReason;
    /**
     * Set from the ride request response, or from prefs when opened from splash. cancelByBypass
     * sends the prefs value, not this field.
     */
    String tripId = "-1";
    /**
     * Reason sent by cancelByBypass when onSocketError falls back to the HTTP cancel.
     */
    String pendingCancelReason ="";

    /**
     * Default Gson output of the model, posted as the socket payload in sendRequestViaSocket.
     */
    private String toJson(RideRequestModel rideRequest) {
        Gson gson = new Gson();
        return gson.toJson(rideRequest);
    }


    /**
     * The extra key must match the one loadRideFromIntent reads, and that read casts the extra
     * back from a Serializable.
     */
    public static void start(Activity activity, RideRequestModel rideRequestModel) {
        Intent intent = new Intent(activity, PoolFindingYourRidesActivity.class);
        intent.putExtra("rideRequestModel", rideRequestModel);
        activity.startActivity(intent);
    }

    /**
     * Adds the driver marker on the first call and only moves it afterwards, then recentres the
     * camera at zoom 16 on every update. The icon comes from the stored last_selected_capacity,
     * which defaults to 3. A value of 1 gives the bike icon, 2 or 3 the auto icon, and any other
     * value, such as 4, the car icon. The icon stays fixed once the marker exists.
     */
    private void showDriverLocation(LatLng position) {
        if (driverMarker == null) {
            int last_selected_capacity = prefs.getInt("last_selected_capacity", 3);
            int markerIcon;
            switch (last_selected_capacity) {
                case 1:
                    markerIcon = DrawableIds.ic_marker_bike;
                    break;
                case 2:
                case 3:
                    markerIcon = DrawableIds.ic_marker_auto;
                    break;
                default:
                    markerIcon = DrawableIds.ic_marker_car;
                    break;
            }
            driverMarker = googleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .flat(true)
                    .icon(BitmapDescriptorFactory.fromResource(markerIcon)));
        } else {
            driverMarker.setPosition(position);
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
    }

    /**
     * Plots the pickup and the driver from a Trip object. A driver_id of JSONObject.NULL prints as
     * "null", so a trip with no driver draws nothing. Nothing is drawn before onMapReady sets
     * googleMap either. Coordinates arrive as strings and are parsed: a missing key throws
     * JSONException and non-numeric text throws NumberFormatException to the caller.
     */
    void showTripLocations(JSONObject tripJson) throws JSONException {
        String driver_id = tripJson.get("driver_id").toString();
        if (driver_id.equalsIgnoreCase("null")) return;
        if (googleMap == null) return;

        double driverLat = Double.parseDouble(tripJson.getString("driver_latitude"));
        double driverLng = Double.parseDouble(tripJson.getString("driver_longitude"));
        double pickupLat = Double.parseDouble(tripJson.getString("pickup_latitude"));
        double pickupLng = Double.parseDouble(tripJson.getString("pickup_longitude"));

        LatLng driverPosition = new LatLng(driverLat, driverLng);
        LatLng pickupPosition = new LatLng(pickupLat, pickupLng);

        if (pickupMarker == null) {
            pickupMarker = googleMap.addMarker(new MarkerOptions()
                    .position(pickupPosition)
                    .icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_circle_black)));
        } else {
            pickupMarker.setPosition(pickupPosition);
        }
        showDriverLocation(driverPosition);
    }


    /**
     * Cancellation goes over the socket: the request is posted on the event bus as a
     * PoolCancelRideEvent and the outcome comes back as a later bus event.
     * onSocketErrorTripAlreadyCancelled hides the progress started here. With no network, only a
     * message is shown and no progress starts.
     */
    final void cancelRide(String cancelReason) {
        if (!isNetworkAvailable()) {
            messageHelper.showMessage(binding.secondaryText, getString(ResourceIds.no_internet));
            return;
        }
        showProgress();

        try {
            JSONObject object = new JSONObject();
            object.put("trip_id", prefs.getTripId());
            object.put("company_id", prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            object.put("reason_for_cancel", cancelReason);
            PoolCancelRideEvent request = new PoolCancelRideEvent(object.toString());
            EventBusHolder.getBus().post(request);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back never leaves the screen directly; it opens the cancel-reason dialog, so leaving the
     * search goes through cancellation.
     */
    @Override
    public void onBackPressed() {
        showCancelReasonDialog();
    }

    /**
     * Not cancelable, so the user must press OK, which RideCancelledOkListener handles.
     */
    private void showCancelledDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(ResourceIds.ride_cancelled);
        builder.setMessage(message);
        builder.setPositiveButton(ResourceIds.str_Ok, new RideCancelledOkListener(this));
        builder.create().show();
    }

    /**
     * Sends the stored token pair as the Authorization header. CancelReasonCallback fills the
     * adapter and sets cancelReason.
     */
    private void fetchCancelReasons() {
        ApiRequest apiRequest = new ApiRequest(this, "user/cancelreason");
        apiRequest.setCallback(new CancelReasonCallback(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.execute(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppIds.btnCancelRequest) {
            showCancelReasonDialog();
        }
    }


    /**
     * The search timer starts before the socket send because sendRequestViaSocket cancels it.
     * After a splash start no ride model is loaded, so rideRequest stays null. In that case the
     * labels come from prefs, the socket send only cancels the timer, and the map is not centred.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later steps write to binding's text views, so the layout is bound first.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_finding_your_rides);
        prefs.setFindingRide(true);
        prefs.setPoolRide(true);
        boolean isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);

        startSearchTimer();

        if (!isFromSplash) {
            loadRideFromIntent();
        } else {
            tripId = prefs.getTripId();
            if (TextUtils.isEmpty(prefs.getPickupLocation())) {
                binding.tertiaryText.setText(ResourceIds.current_location);
            } else {
                binding.tertiaryText.setText(prefs.getPickupLocation());
            }
            binding.secondaryText.setText(TextUtils.isEmpty(prefs.getDropoffLocation()) ? getString(ResourceIds.not_set_yet) : prefs.getDropoffLocation());
        }

        // If the service already runs, the request is sent now. Otherwise the service is started
        // and onSocketJoined sends once its event arrives.
        if (ensureSocketRunning()) sendRequestViaSocket();
        setupMap();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_finding_rides, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Cancelling the timers stops their onFinish from calling back into a destroyed activity. The
     * registration check covers handlers that have already unregistered.
     */
    @Override
    protected void onDestroy() {
        if (searchTimer != null) searchTimer.cancel();
        if (noDriverTimer != null) noDriverTimer.cancel();
        if(EventBusHolder.getBus().isRegistered(this)) EventBusHolder.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Arrival, arriving, acceptance and ride start all hand over to PoolOnRideActivity and close
     * this screen; failures are only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArrived(UrlHolder arrived) {
        try {
            PoolOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArriving(KeyHolder arriving) {
        try {
            PoolOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Centres on the pickup only when a ride model was loaded. After a splash start, the camera
     * moves only once trip locations arrive.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setTrafficEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
        this.googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        if (rideRequest != null) {
            LatLng pickupLatLng = new LatLng(rideRequest.getPickUpLatitude(), rideRequest.getPickUpLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickupLatLng, 16));
        }
    }

    /**
     * Stops both timers so neither the HTTP fallback nor a second no-driver dialog fires later. It
     * then resets the trip in prefs, shows the dialog and stops receiving bus events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoDriverFound(AddressHolder notFound) {
        if (searchTimer != null) searchTimer.cancel();
        if (noDriverTimer != null) noDriverTimer.cancel();
        DebugLog.log("Socket No Driver Found Event Bus");
        prefs.setFindingRide(false);
        prefs.setTripId("-1");
        showNoDriverDialog();
        EventBusHolder.getBus().unregister(this);
    }

    /**
     * Returns true for every item, so none reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == AppIds.actionCancelRide) {
            showCancelReasonDialog();
        }
        return true;
    }

    /**
     * Pauses and resumes ApiSession along with the activity's foreground state.
     */
    @Override
    protected void onPause() {
        super.onPause();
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
            PoolOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancellation confirmed: the timers stop and prefs are reset to no trip before finishing.
     * Unregistering keeps later socket events from reaching the closing screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelled(IdHolder cancelled) {
        if (searchTimer != null) searchTimer.cancel();
        if (noDriverTimer != null) noDriverTimer.cancel();

        DebugLog.log("Socket Cancelled Ride Request Event Bus");
        prefs.setTripId("-1");
        prefs.setFindingRide(false);
        finish();
        EventBusHolder.getBus().unregister(this);
    }

    /**
     * Unlike onRideRequestCancelled, this keeps the activity open until the dialog's OK.
     * showDriverCancelledDialog clears the finding-ride and ride-active flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelledByDriver(TokenHolder cancelledDriver) {
        if (searchTimer != null) searchTimer.cancel();
        if (noDriverTimer != null) noDriverTimer.cancel();
        DebugLog.log("Socket On Ride Cancelled Event Bus");
        prefs.setTripId("-1");
        showDriverCancelledDialog();
        EventBusHolder.getBus().unregister(this);
    }

    /**
     * Socket reply to the ride request. An empty or "null" driver_id means no driver: prefs go
     * back to no trip and the ten-second no-driver timer starts instead of an immediate dialog.
     * Otherwise the Trip's driver and pickup are drawn. Any failure, including a missing Trip
     * object, is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestSent(RentalRequestSentEvent sent) {
        DebugLog.log("Socket On Ride Request Sent : "+sent.getData());
        try {
            JSONObject jsonObject = new JSONObject(sent.getData());
            JSONObject tripJson = jsonObject.optJSONObject("Trip");
            if ("null".equalsIgnoreCase(tripJson.optString("driver_id")) || TextUtils.isEmpty(tripJson.optString("driver_id"))) {
                DebugLog.log("Socket No Driver Found");
                prefs.setFindingRide(false);
                prefs.setTripId("-1");
                startNoDriverTimer();
                // Unregisters right away even though the dialog appears ten seconds later; the
                // timer does not depend on the bus and still fires.
                EventBusHolder.getBus().unregister(this);
            }else {
                showTripLocations(tripJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideStarted(PhoneHolder started) {
        try {
            PoolOnRideActivity.start(this);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logged; the search goes on and nothing is resent here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketDisconnected(NameHolder disconnected) {
        DebugLog.log("Socket On Disconnected Event Bus");
    }

    /**
     * Acts only on an error of type 2 while a trip id is stored: the trip is cancelled over HTTP
     * with pendingCancelReason and bus events stop. Other types, a null message and unparsable
     * JSON change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JsonMessage errorMessage) {
        DebugLog.log("Socket On SocketError Event Bus");

        String message = errorMessage.toJson();
        if (message != null) {
            try {

                JSONObject json = new JSONObject(message);
                int code = json.getInt("type");
                if (code == 2) {
                    if(!prefs.getTripId().equalsIgnoreCase("-1")){
                        cancelByBypass(pendingCancelReason);
                        EventBusHolder.getBus().unregister(this);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Hides the progress started by cancelRide. The dialog is skipped once the activity is
     * finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketErrorTripAlreadyCancelled(final SocketErrorTripAlreadyCancelledEvent event) {
        DebugLog.log("Socket Cancelled Request By User Event Bus");
        hideProgress();
        if (!isFinishing()) showCancelledDialog(event.getMessage());
    }

    /**
     * Has no threadMode, so EventBus delivers it on the posting thread rather than the main
     * thread.
     */
    @Subscribe
    public void onSocketJoined(LabelHolder joinEvent) {
        sendRequestViaSocket();
    }

    /**
     * Registering in onStart means every return to the foreground registers again, even after a
     * handler has unregistered. The check avoids the exception EventBus throws on a double
     * registration.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }

    /**
     * HTTP cancel used after a socket error of type 2. On success, CancelBypassCallback clears the
     * trip from prefs and finishes the activity.
     */
    public void cancelByBypass(String cancelReason) {
        ApiRequest apiRequest = new ApiRequest(this, "pool/cancelbypass");
        apiRequest.setCallback(new CancelBypassCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", prefs.getTripId());
        params.put("reason_for_cancel", cancelReason);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.execute(params);
    }

    /**
     * HTTP fallback called when the search timer ends with no trip; RideRequestCallback stores the
     * returned trip id. It reads rideRequest directly, so it expects a model loaded from the
     * intent. Numbers become strings by concatenation, dropoff fields are sent only with a
     * non-empty dropoff location, and payment_mode defaults to "1".
     */
    public void requestRide() {
        ApiRequest apiRequest = new ApiRequest(this, "pool/request");
        apiRequest.setCallback(new RideRequestCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_location", rideRequest.getPickUpLocation());
        params.put("pickup_latitude", "" + rideRequest.getPickUpLatitude());
        params.put("pickup_longitude", "" + rideRequest.getPickUpLongitude());
        if (!TextUtils.isEmpty(rideRequest.getDropOffLocation())) {
            params.put("dropoff_location", rideRequest.getDropOffLocation());
            params.put("dropoff_latitude", "" + rideRequest.getDropOffLatitude());
            params.put("dropoff_longitude", "" + rideRequest.getDropOffLongitude());
        }
        params.put("cab_type_id", "" + rideRequest.getCabTypeId());
        params.put("payment_mode", prefs.getString("payment_mode", "1"));
        params.put("promocode", rideRequest.getPromoCode());
        params.put("tag", rideRequest.getTag());
        params.put("notes", rideRequest.getNotes());
        params.put("surgePrice", rideRequest.getSurgePrice());
        params.put("no_of_passenger", rideRequest.getNo_of_passenger());
        params.put("est_distance", rideRequest.getEstDistance());
        params.put("est_time", rideRequest.getEstTime());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getStoredString("token_token", "") + " " + prefs.getStoredString("token", ""));
        apiRequest.setHeaders(headers);
        apiRequest.execute(params);
    }

    /**
     * When SocketService already runs, it posts a SocketJoinEvent and returns true, telling the
     * caller to send now. Otherwise it starts the service and returns false, leaving the send to
     * onSocketJoined.
     */
    public boolean ensureSocketRunning() {
        boolean isRunning = AppUtils.isServiceRunning(this, SocketService.class);
        DebugLog.log("Service Running : " + isRunning);
        if (isRunning) {
            SocketJoinEvent event = new SocketJoinEvent("");
            EventBusHolder.getBus().post(event);
            return true;
        }

        startService(new Intent(this, SocketService.class));
        return false;
    }


    /**
     * Cancels the search timer first, even when rideRequest is null and nothing is sent. The
     * company id is set on the model before serializing so that it is part of the payload.
     */
    public void sendRequestViaSocket() {
        DebugLog.log("Sending Request Via Socket....");
        if (searchTimer != null) searchTimer.cancel();
        if (rideRequest != null) {
            rideRequest.setCompany_id(prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID));
            String postingJson = toJson(rideRequest);
            // Only send when no trip has been created yet
            if (prefs.getTripId().equalsIgnoreCase("-1")) {
                SubtitleHolder subtitleHolder = new SubtitleHolder(postingJson);
                EventBusHolder.getBus().post(subtitleHolder);
            }

        }
    }

    /**
     * Clears the finding-ride and ride-active flags, then shows a non-cancelable dialog whose OK
     * button DriverCancelledOkListener handles.
     */
    private void showDriverCancelledDialog() {
        prefs.setFindingRide(false);
        prefs.setRideActive(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResourceIds.request_cancelled);
        builder.setCancelable(false);
        builder.setMessage(ResourceIds.driver_cancel_request_text);
        builder.setPositiveButton(ResourceIds.str_Ok, new DriverCancelledOkListener(this));
        builder.create().show();
    }

    /**
     * Fills the labels from the model set by start: an empty pickup shows the current-location
     * text and an empty dropoff shows the not-set text. Both locations are copied to prefs so that
     * a later splash start can show them.
     */
    private void loadRideFromIntent() {
        Intent intent = getIntent();
        rideRequest = (RideRequestModel) intent.getSerializableExtra("rideRequestModel");
        if (TextUtils.isEmpty(rideRequest.getPickUpLocation())) {
            binding.tertiaryText.setText(ResourceIds.current_location);
        } else {
            binding.tertiaryText.setText(rideRequest.getPickUpLocation());
        }
        binding.secondaryText.setText(TextUtils.isEmpty(rideRequest.getDropOffLocation()) ? getString(ResourceIds.not_set_yet) : rideRequest.getDropOffLocation());
        prefs.setPickupLocation(rideRequest.getPickUpLocation());
        prefs.setDropoffLocation(rideRequest.getDropOffLocation());
    }

    /**
     * Runs 10 000 ms with 1 000 ms ticks that do nothing. It is kept in a field so the outcome
     * handlers and onDestroy can cancel it.
     */
    private void startNoDriverTimer() {
        noDriverTimer = new NoDriverTimer(this, 1000 * 10, 1000).start();
    }


    /**
     * Runs 30 000 ms; when it ends with no stored trip id, SearchTimeoutTimer requests the ride
     * over HTTP.
     */
    private void startSearchTimer() {
        searchTimer = new SearchTimeoutTimer(this, 1000 * 30, 1000).start();
    }

    /**
     * The map arrives asynchronously in onMapReady; until then googleMap is null and
     * showTripLocations draws nothing.
     */
    private void setupMap() {
        binding.primaryText.setOnClickListener(this);
        TouchSupportMapFragment myMapFragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
        myMapFragment.getMapAsync(this);
    }

    /**
     * The dialog, binding and adapter are built once and reused, while the click listeners are set
     * on every opening. Feature 1 is Window.FEATURE_NO_TITLE. Reasons are fetched only while
     * cancelReason is null, so a failed load is retried on the next opening.
     */
    private void showCancelReasonDialog() {

        if (cancelReasonDialog == null) {
            cancelReasonDialog = new AppCompatDialog(this);
            cancelReasonDialog.requestWindowFeature(1);
            cancelReasonDialog.setCancelable(false);

            cancelReasonBinding = DataBindingUtil.inflate(cancelReasonDialog.getLayoutInflater(), AppLayouts.dialog_for_cancel_reasons, null, false);
            cancelReasonDialog.setContentView(cancelReasonBinding.getRoot());
            cancelReasonBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), this);
            cancelReasonBinding.rvItems.setAdapter(cancelReasonAdapter);

        }

        cancelReasonBinding.btnSecond.setOnClickListener(new PoolFindingCancelClickListener(this));
        cancelReasonBinding.btnFirst.setOnClickListener(new CancelReasonFirstButtonListener(this));

        cancelReasonDialog.show();

        if (cancelReason == null) fetchCancelReasons();
    }


    /**
     * Builds a new dialog on each call with no title, full width (-1 is MATCH_PARENT),
     * wrap-content height (-2) and a transparent background. Back and outside touches do not close
     * it; the Try Later listener receives the dialog.
     */
    final void showNoDriverDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(AppLayouts.dialog_no_driver_available);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = -1;
            layoutParams.height = -2;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(AppIds.tvTryLater).setOnClickListener(new TryLaterClickListener(this, dialog));
        dialog.show();
    }
}
