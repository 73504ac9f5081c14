package com.telteren.bookingnormal.ui.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import com.app.booking.R;
import app.common.base.events.DriverLocationUpdateEvent;
import app.common.base.network.callbacks.ApiCallback;
import app.data.holders.DriverLocationEvent;
import app.data.holders.EmailHolder;
import app.data.holders.EventBusHolder;
import app.data.holders.IdHolder;
import app.data.holders.JsonMessage;
import app.data.holders.KeyHolder;
import app.data.holders.PhoneHolder;
import app.data.holders.SocketErrorTripAlreadyCancelledEvent;
import app.data.holders.SocketJoinEvent;
import app.data.holders.TitleHolder;
import app.data.holders.TokenHolder;
import app.data.holders.UrlHolder;
import app.databinding.AbstractBookingListBinding;
import app.databinding.AbstractRideStatusBinding;
import app.databinding.PinnedItemBinding;
import app.network.ApiConfig;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.ui.adapters.CancelReasonAdapter;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnCompleteListener;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.core.utils.ApiTask;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the five on-ride screens share: the trip and its driver, the socket events of the ride,
 * the ride detail and distance calls, the cancel-reason dialog, SOS and chat. Each screen keeps
 * the member names its own helpers use and hands its views and kind-specific steps in here.
 */
public abstract class OnRideBaseActivity extends BaseActivity implements OnMapReadyCallback {

    /** Ride statuses as the ride detail and the socket events give them. */
    protected static final int STATUS_ACCEPTED = 2;
    protected static final int STATUS_STARTED = 3;
    protected static final int STATUS_ARRIVING = 4;
    protected static final int STATUS_ARRIVED = 9;

    public GoogleMap googleMap;
    public Polyline routePolyline;
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    public CancelReasonAdapter cancelReasonAdapter;
    public AbstractBookingListBinding cancelReasonBinding;
    public AppCompatDialog cancelReasonDialog;
    public Handler handler = new Handler();

    protected String tripId;
    protected String driverId;
    protected int rideStatus;
    protected RideDetailAPIModel.Ride shownRide;
    protected Marker driverMarker;
    protected Marker pickupMarker;
    protected Runnable refreshTask;
    /** The reason of the last cancel sent over the socket, for the API fallback on a socket error. */
    protected String socketCancelReason = "";

    /** REST folder of the kind: trip, pool, rental, outstation or corporate. */
    protected abstract String apiFolder();

    /** The bus event the socket service turns into this kind's cancel request. */
    protected abstract Object cancelEvent(String json);

    /** The ride detail came: the screen's own handler (each kind names it differently). */
    protected abstract void statusChanged(int status);

    /** Cancel through the API when the socket could not send it. */
    protected abstract void cancelBypass(String reason);

    /** This kind's payment screen after the ride. */
    protected abstract void openPayment(String tripId);

    /** The dialog button that leaves the ride for the main screen. */
    protected abstract DialogInterface.OnClickListener homeListener();

    /** The bottom sheet with the status, destination, fare and payment mode. */
    protected abstract AbstractRideStatusBinding rideSheet();

    /** The driver was reported somewhere: the screen's distance and time to the pickup or destination. */
    protected abstract void driverMoved(LatLng position);

    /** The menu's cancel: the screen's reason dialog. */
    protected abstract void onCancelSelected();

    /** The menu's SOS, answered to the screen's callback. */
    protected abstract void onSosSelected();

    /** The current-location task's listener of this kind (geocodes, then asks the distance). */
    protected abstract OnCompleteListener<android.location.Location> locationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
        tripId = getIntent().getStringExtra("trip_id");
        if (tripId == null || tripId.isEmpty()) {
            tripId = prefs.getTripId();
        } else {
            prefs.setTripId(tripId);
        }
        prefs.setRideActive(true);
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            ChatActivity.start(this, getIntent().getStringExtra("driver_id"));
        }
        ensureSocketServiceRunning();
        // the layout holds the map's frame; the map fragment goes into it
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(AppIds.map, mapFragment).commitNow();
        }
        mapFragment.getMapAsync(this);
        initViews();
        loadRideDetail();
    }

    /** Inflates the layout into the screen's binding. */
    protected abstract void inflateLayout();

    /** Wires the screen's buttons. */
    protected abstract void initViews();

    /** The first ride-detail request, through the screen's own callback. */
    protected abstract void loadRideDetail();

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBusHolder.getBus().isRegistered(this)) {
            EventBusHolder.getBus().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        if (shownRide != null) {
            showRideLocations(shownRide);
        }
    }

    /** Polls the ride detail every 30 seconds; a new start replaces the pending one. */
    protected void startPolling(Runnable task) {
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        refreshTask = task;
        handler.postDelayed(refreshTask, 30 * 1000L);
    }

    public void ensureSocketServiceRunning() {
        if (AppUtils.isServiceRunning(this, SocketService.class)) {
            EventBusHolder.getBus().post(new SocketJoinEvent(""));
        } else {
            startService(new Intent(this, SocketService.class));
        }
    }

    protected HashMap<String, String> authHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        return headers;
    }

    /** A form POST to the backend, answered to the given callback. */
    protected void post(String path, HashMap<String, String> params, ApiCallback callback) {
        ApiRequest apiRequest = new ApiRequest(this, path);
        apiRequest.setCallback(callback);
        apiRequest.setHeaders(authHeaders());
        apiRequest.setParams(params);
    }

    protected HashMap<String, String> tripParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        return params;
    }

    protected void fetchRideDetail(ApiCallback callback) {
        post(apiFolder() + "/detail", tripParams(), callback);
    }

    /** The 30-second poll: the same detail call, answered straight to an ApiTask. */
    protected void pollRideDetail(ApiTask task) {
        ApiConfig.getApiService().postForm(ApiConfig.baseUrl + apiFolder() + "/detail", authHeaders(), tripParams()).enqueue(task);
    }

    protected void fetchCancelReasons(ApiCallback callback) {
        post("user/cancelreason", new HashMap<>(), callback);
    }

    protected void fetchTimeDistance(double fromLat, double fromLng, double toLat, double toLng, ApiCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", String.valueOf(fromLat));
        params.put("pickup_longitude", String.valueOf(fromLng));
        params.put("dropoff_latitude", String.valueOf(toLat));
        params.put("dropoff_longitude", String.valueOf(toLng));
        post("user/timedistance", params, callback);
    }

    /** Route drawing is a setting, off by default; the directions reply goes to the given task. */
    protected void fetchRoute(LatLng from, LatLng to, ApiTask task) {
        if (!prefs.get("draw_path_on_ride_enable", false)) {
            return;
        }
        String url = ApiConfig.directionsUrl + "json?origin=" + from.latitude + "," + from.longitude
                + "&destination=" + to.latitude + "," + to.longitude + "&sensor=false&key=" + AppUtils.getGoogleApiKey(this, prefs);
        ApiConfig.getApiService().getDirections(url).enqueue(task);
    }

    protected void sendSos(ApiCallback callback) {
        HashMap<String, String> params = tripParams();
        if (driverMarker != null) {
            params.put("latitude", String.valueOf(driverMarker.getPosition().latitude));
            params.put("longitude", String.valueOf(driverMarker.getPosition().longitude));
        }
        post("trip/sos", params, callback);
    }

    protected void confirmSos(ApiCallback callback) {
        new AlertDialog.Builder(this)
                .setMessage(ResourceIds.confirm_sos)
                .setPositiveButton(ResourceIds.sos, (dialog, which) -> sendSos(callback))
                .setNegativeButton(ResourceIds.str_cancel, null)
                .show();
    }

    /** Cancel through the API: trip id and reason to the kind's cancelbypass. */
    protected void cancelByApi(String reason, ApiCallback callback) {
        HashMap<String, String> params = tripParams();
        params.put("reason_for_cancel", reason);
        post(apiFolder() + "/cancelbypass", params, callback);
    }

    /** Cancel over the socket: the kind's event, which the socket service emits. */
    protected void cancelBySocket(String reason) {
        socketCancelReason = reason;
        try {
            JSONObject json = new JSONObject();
            json.put("trip_id", tripId);
            json.put("company_id", prefs.getStringPref("company_id", AppUtils.DEFAULT_COMPANY_ID));
            json.put("reason_for_cancel", reason);
            EventBusHolder.getBus().post(cancelEvent(json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The cancel dialog: reasons from the API, then the screen's submit listener. */
    protected void showCancelDialog(ApiCallback reasonsCallback, View.OnClickListener submit, View.OnClickListener dismiss) {
        if (cancelReasonDialog == null) {
            cancelReasonDialog = new AppCompatDialog(this);
            cancelReasonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cancelReasonDialog.setCancelable(false);
            cancelReasonBinding = DataBindingUtil.inflate(cancelReasonDialog.getLayoutInflater(), AppLayouts.dialog_for_cancel_reasons, null, false);
            cancelReasonDialog.setContentView(cancelReasonBinding.getRoot());
            cancelReasonBinding.rvItems.setLayoutManager(new LinearLayoutManager(this));
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), this);
            cancelReasonBinding.rvItems.setAdapter(cancelReasonAdapter);
        }
        cancelReasonBinding.btnSecond.setOnClickListener(submit);
        cancelReasonBinding.btnFirst.setOnClickListener(dismiss);
        cancelReasonDialog.show();
        if (cancelReasonAdapter.getItemCount() == 0) {
            fetchCancelReasons(reasonsCallback);
        }
    }

    /** Shows the ride's driver, vehicle, destination, fare and payment mode, and its places on the map. */
    protected void showRide(RideDetailAPIModel detail) {
        if (detail == null || detail.getRide() == null) {
            return;
        }
        shownRide = detail.getRide();
        if (detail.getDriver() != null) {
            driverId = String.valueOf(detail.getDriver().getId());
            prefs.setDriverFirstName(detail.getDriver().getFirstName());
            prefs.setDriverLastName(detail.getDriver().getLastName());
            String title = detail.getDriver().getFirstName() + " " + detail.getDriver().getLastName();
            if (detail.getVehicle() != null) {
                title += " · " + detail.getVehicle().getManufacturer() + " " + detail.getVehicle().getModel_name()
                        + " (" + detail.getVehicle().getNumberPlate() + ")";
            }
            setTitle(title);
            requestDriverLocation();
        }
        AbstractRideStatusBinding sheet = rideSheet();
        RideDetailAPIModel.Ride.Location location = shownRide.getLocation();
        if (location != null && location.getDestination() != null && location.getDestination().getLocation() != null) {
            sheet.tvDestinationLocation.setText(location.getDestination().getLocation());
        }
        if (shownRide.getFare() != null) {
            sheet.tvFare.setText(CurrencyFormatter.format(prefs.getBoolean("is_rounded_fare", false), shownRide.getFare().getTotalFare(),
                    prefs.getString("company_currency_symbol", "$")));
        }
        Integer mode = shownRide.getPaymentMode();
        sheet.tvPaymentMode.setText(mode == null || mode == 1 ? getString(ResourceIds.cash)
                : mode == 2 ? getString(ResourceIds.card) : getString(ResourceIds.wallet));
        showRideLocations(shownRide);
    }

    /** Puts the pickup on the map and frames it with the destination. */
    protected void showRideLocations(RideDetailAPIModel.Ride ride) {
        if (googleMap == null || ride.getLocation() == null || ride.getLocation().getOrigin() == null
                || ride.getLocation().getOrigin().getLatitude() == null) {
            return;
        }
        LatLng pickup = new LatLng(Double.parseDouble(ride.getLocation().getOrigin().getLatitude()),
                Double.parseDouble(ride.getLocation().getOrigin().getLongitude()));
        if (pickupMarker != null) {
            pickupMarker.remove();
        }
        pickupMarker = googleMap.addMarker(new MarkerOptions().position(pickup)
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(AppLayouts.raw_item_marker_window_on_ride, getString(ResourceIds.pickup)))));
        RideDetailAPIModel.Ride.Point destination = ride.getLocation().getDestination();
        if (destination != null && !TextUtils.isEmpty(destination.getLatitude())) {
            zoomToRoute(pickup, new LatLng(Double.parseDouble(destination.getLatitude()), Double.parseDouble(destination.getLongitude())));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pickup, 15));
        }
    }

    /** The pickup before the ride starts, the destination after; null when the ride has none. */
    protected LatLng rideTarget() {
        if (shownRide == null || shownRide.getLocation() == null) {
            return null;
        }
        RideDetailAPIModel.Ride.Point point = rideStatus == STATUS_STARTED
                ? shownRide.getLocation().getDestination() : shownRide.getLocation().getOrigin();
        if (point == null || TextUtils.isEmpty(point.getLatitude())) {
            return null;
        }
        return new LatLng(Double.parseDouble(point.getLatitude()), Double.parseDouble(point.getLongitude()));
    }

    public void zoomToRoute(LatLng from, LatLng to) {
        if (googleMap == null) {
            return;
        }
        try {
            LatLngBounds bounds = new LatLngBounds.Builder().include(from).include(to).build();
            int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A marker icon: the given pin layout with its text, drawn to a bitmap. */
    public Bitmap createMarkerBitmap(int layout, String text) {
        PinnedItemBinding pin = DataBindingUtil.inflate(getLayoutInflater(), layout, null, false);
        pin.tvTitle.setText(text);
        View view = pin.getRoot();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Asks the socket for the driver's position; it comes back as setLocation. */
    protected void requestDriverLocation() {
        if (driverId == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("company_id", AppUtils.APP_FLAVOR + "-" + prefs.getString("id"));
            json.put("driver_id", driverId);
            EventBusHolder.getBus().post(new DriverLocationUpdateEvent(json.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Moves the driver's marker to the reported place. */
    protected void moveDriver(LatLng position) {
        if (googleMap == null) {
            return;
        }
        if (driverMarker == null) {
            driverMarker = googleMap.addMarker(new MarkerOptions().position(position).flat(true).anchor(0.5f, 0.5f));
        } else {
            driverMarker.setPosition(position);
        }
    }

    /** The last place the driver was reported at, or null before the first report. */
    protected LatLng driverPosition;

    /** The rider's own place, for the distance to the pickup or destination. */
    protected void requestCurrentLocation() {
        try {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
            client.getLastLocation().addOnCompleteListener(this, locationListener());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /** Shows the status text and lets the menu follow it (no cancel once the ride started). */
    protected void showRideStatus(int status) {
        rideStatus = status;
        int text;
        switch (status) {
            case STATUS_ARRIVING:
                text = ResourceIds.driver_arriving;
                break;
            case STATUS_ARRIVED:
                text = ResourceIds.driver_arrived;
                break;
            case STATUS_STARTED:
                text = ResourceIds.ride_started;
                break;
            default:
                text = ResourceIds.driver_on_his_way;
                break;
        }
        rideSheet().tvRideStatus.setText(text);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.menu_on_ride_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.actionChat) {
            ChatActivity.start(this, driverId);
            return true;
        }
        if (id == R.id.actionSos) {
            onSosSelected();
            return true;
        }
        if (id == AppIds.actionCancelRide) {
            onCancelSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem cancel = menu.findItem(AppIds.actionCancelRide);
        if (cancel != null) {
            cancel.setVisible(rideStatus != STATUS_STARTED);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /** Clears the ride and goes to the main screen. */
    protected void leaveRide() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        prefs.setRideActive(false);
        finish();
        MainActivity.start(this);
    }

    private void showLeaveDialog(int title, String message) {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        prefs.setRideActive(false);
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ResourceIds.str_Ok, homeListener())
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArriving(KeyHolder event) {
        statusChanged(STATUS_ARRIVING);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArrived(UrlHolder event) {
        statusChanged(STATUS_ARRIVED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideStarted(PhoneHolder event) {
        DebugLog.log("Socket On Ride Started Event Bus");
        statusChanged(STATUS_STARTED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideEnded(EmailHolder event) {
        DebugLog.log("Socket On Ride Ended Event Bus");
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        prefs.setRideActive(false);
        openPayment(tripId);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelled(IdHolder event) {
        DebugLog.log("Socket Cancelled Ride Request Event Bus");
        leaveRide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideCancelledByDriver(TokenHolder event) {
        showLeaveDialog(ResourceIds.request_cancelled, getString(ResourceIds.driver_cancel_request_text));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelRequestByAdmin(TitleHolder event) {
        showLeaveDialog(ResourceIds.request_cancelled_admin, getString(ResourceIds.driver_cancel_request_text_admin));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketErrorTripAlreadyCancelled(SocketErrorTripAlreadyCancelledEvent event) {
        showLeaveDialog(ResourceIds.ride_cancelled, event.getMessage());
    }

    /** Type 2: the cancel could not go out over the socket, so it goes through the API. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JsonMessage event) {
        try {
            if (new JSONObject(event.toJson()).getInt("type") == 2) {
                cancelBypass(socketCancelReason);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverLocationUpdate(DriverLocationEvent event) {
        try {
            JSONObject json = new JSONObject(event.getPayload());
            driverPosition = new LatLng(json.getDouble("latitude"), json.getDouble("longitude"));
            moveDriver(driverPosition);
            driverMoved(driverPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
