/*
 * Shows a shuttle ride in progress on a map: a marker that follows the driver, labelled pickup and
 * destination markers, and a bottom sheet with time, seats, fare and stops. onCreate wires the
 * views, makes sure the socket service runs and starts a handler-driven refresh task; the detail
 * request is built only once onMapReady has assigned googleMap. Ride progress arrives as EventBus
 * events from the socket side, registered in onStart and unregistered in onDestroy. These update
 * the shared booking status, rideStarted and driverLatLng fields, or end the screen through cancel
 * dialogs or the payment screen.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.databinding.MapToolbarBinding;
import app.databinding.NavigationAppsBaseBinding;
import app.common.base.events.DriverLocationUpdateEvent;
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
import app.places.LocationApi;
import app.network.ApiRequest;
import app.network.ApiSession;
import app.base.BaseActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.maps.android.ui.IconGenerator;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.bookingnormal.ui.activities.ChatActivity;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.PaymentInfoActivity;
import com.telteren.bookingnormal.ui.models.ShuttleRideDetail;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.animation.LatLngInterpolator;
import com.telteren.core.utils.animation.MarkerAnimation;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

public class ShuttleOnRideActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    /**
     * Null until onMapReady runs; marker and camera helpers read it, and addLabeledMarker and
     * updateDriverMarker skip map work while it is null.
     */
    private GoogleMap googleMap;
    private FusedLocationProviderClient locationClient;
    /**
     * Created on the first driver position that arrives while the map is ready, then moved by
     * animation on later positions.
     */
    private Marker vehicleMarker;
    /**
     * Kept so repeated detail loads add the destination marker only once.
     */
    private Marker destinationMarker;

    Handler handler;
    /**
     * Held so onDestroy can remove pending runs of the same task from the handler.
     */
    private Runnable pollRunnable;

    private String bookingId;
    private String tripId;
    private ShuttleRideDetail.Driver driver;

    /**
     * Latest known driver position, taken from the ride detail and then from socket updates; route
     * time requests and camera zooms read it, so they need at least one position first.
     */
    private LatLng driverLatLng;
    /**
     * 30 * 1000 = 30,000 ms, i.e. 30 seconds.
     */
    private final int refreshIntervalMs = 30 * 1000;

    /**
     * Passed to cancelTripByBypass when a socket error of type 2 arrives.
     */
    private String cancelTripId = "";

    /* Models */
    ShuttleRideDetail rideDetail;
    /**
     * Set by loadRideDetail from rideDetail; its status (4, 5, 9 and 3 via setRideStatus) gates
     * route drawing and the cancel button.
     */
    ShuttleRideDetail.Booking booking;
    private Polyline routePolyline;
    private ShuttleRideDetail.Vehicle_ vehicle;
    private LocationApi apiClient;

    private BottomSheetBehavior bottomSheetBehavior;

    MapToolbarBinding binding;

    /**
     * Chooses which leg the route helpers use: false means driver-to-pickup, true means
     * driver-to-destination.
     */
    boolean rideStarted;

    public ShuttleOnRideActivity() {
    }

    /**
     * Both active flags are cleared before leaving so other screens no longer treat a ride as
     * running; bookingId is only known once bindBookingDetails has run, otherwise the user goes to
     * the main screen.
     */
    private void navigateAfterRideEnd() {
        prefs.setBookingActive(false);
        prefs.setTripActive(false);
        if (TextUtils.isEmpty(bookingId)) {
            MainActivity.start(this);
        } else {
            PaymentInfoActivity.start(this, bookingId);
        }
        finish();
    }

    private void showDriverDetails() {
        // Nothing is drawn until the ride detail has supplied a driver.
        if (driver == null) return;

        driverLatLng = new LatLng(driver.getUser().getLatitude(), driver.getUser().getLongitude());
        updateDriverMarker(driverLatLng);

        prefs.setDriverFirstName(driver.getUser().getFirstName());
        prefs.setDriverLastName(driver.getUser().getLastName());
        // Route drawing is opt-in through a stored flag and skipped once the booking reaches
        // status 9, the status set when the driver arrives.
        boolean drawRouteOnRide = prefs.get("draw_path_on_ride_enable", false);
        if (drawRouteOnRide && booking != null) {
            if (booking.getStatus() != 9) {
                drawRoutePath();
            }
        }
    }

    private void bindBookingDetails() {
        // Also sets bookingId, which navigateAfterRideEnd uses to pick the payment screen.
        if (booking == null) return;
        bookingId = booking.getBookingId();

        // The "h:mm aa" pattern gives text like "7:05 PM", split on the space into "7:05" for the
        // time view and "PM" for the am/pm view; with no second part the am/pm view keeps its old
        // text.
        String start = DateFormatter.format(booking.getStartTime(), "h:mm aa");
        if (!TextUtils.isEmpty(start)) {
            String[] arraySplit = start.split(" ");
            binding.toolbarLayout.nextRideTimeView.setText(arraySplit[0]);
            if (arraySplit.length > 1) {
                binding.toolbarLayout.timeAmPmView.setText(arraySplit[1]);
            }
        }
        // The same formatted time is reused after the split, so "7:05 PM" becomes the reach_by
        // text, a space, then "7:05 PM".
        start = getString(ResourceIds.reach_by) + getString(ResourceIds.space) + start;
        binding.toolbarLayout.reachByTimeView.setText(start);

        binding.toolbarLayout.dateView.setText(DateFormatter.format(booking.getBookingDate(), "dd MMM"));
        binding.toolbarLayout.seatsView.setText(String.valueOf(booking.getNoOfSeat()));

        // Walking distance is divided by 1000 before formatting, so 1250 becomes 1.25 in the _km
        // string.
        binding.toolbarLayout.distanceView.setText(getString(ResourceIds._km, booking.getWalkingDistance().doubleValue() / 1000.0));

        String symbol = prefs.getString("company_currency_symbol", "$");
        binding.toolbarLayout.amountView.setText(CurrencyFormatter.format(prefs.get("is_rounded_fare", false), booking.getTripAmount(), symbol));

        // Payment mode defaults to "1" (cash); "2" is card, "3" wallet, and any other value leaves
        // only the "pay " prefix.
        String payByText = prefs.get("payment_mode", "1");
        String payment = getString(ResourceIds.pay) + " ";
        switch (payByText) {
            default:
                break;
            case "1":
                payment = payment + getString(ResourceIds.cash);
                break;
            case "2":
                payment = payment + getString(ResourceIds.card);
                break;
            case "3":
                payment = payment + getString(ResourceIds.wallet);
                break;
        }
        binding.toolbarLayout.amountLabelView.setText(payment);

        binding.subtitleText.setText(getString(ResourceIds.pickup_point_, booking.getPickupLocation().getPickupLocation()));

        binding.toolbarLayout.pickUpView.setText(booking.getPickupLocation().getPickupLocation() == null ? "" : booking.getPickupLocation().getPickupLocation());
        // With no drop-off name the drop-off row and the connecting line are hidden; otherwise
        // both are shown and filled.
        if (booking.getDropoffLocation().getDropoffLocation() == null) {
            binding.toolbarLayout.dropoffContainer.setVisibility(View.GONE);
            binding.toolbarLayout.dropoffContainer.setVisibility(View.GONE);
            binding.toolbarLayout.pickupLineView.setVisibility(View.GONE);
        } else {
            binding.toolbarLayout.dropoffContainer.setVisibility(View.VISIBLE);
            binding.toolbarLayout.pickupLineView.setVisibility(View.VISIBLE);
            binding.toolbarLayout.dropOffView.setText(booking.getDropoffLocation().getDropoffLocation() == null ? "" : booking.getDropoffLocation().getDropoffLocation());
        }

        if (booking.getPickupLocation().getPickupLocation() != null) {
            // Coordinates come as strings; Double.parseDouble throws on null or malformed text,
            // which loadRideDetail's catch absorbs, leaving the rest of the binding undone.
            LatLng pickupLatLng = new LatLng(Double.parseDouble(booking.getPickupLocation().getPickupLatitude()), Double.parseDouble(booking.getPickupLocation().getPickupLongitude()));
            IconGenerator iconFactory = new IconGenerator(this);
            iconFactory.setStyle(4);
            addLabeledMarker(iconFactory, getString(ResourceIds.pickup), pickupLatLng, true);
        }

        // The destinationMarker check keeps the destination marker from being added a second time
        // when details are bound again.
        if (destinationMarker == null && booking.getDropoffLocation().getDropoffLocation() != null) {
            LatLng destinationLatLng = new LatLng(Double.parseDouble(booking.getDropoffLocation().getDropoffLatitude()), Double.parseDouble(booking.getDropoffLocation().getDropoffLongitude()));
            IconGenerator iconFactory = new IconGenerator(this);
            iconFactory.setStyle(5);
            destinationMarker = addLabeledMarker(iconFactory, getString(ResourceIds.destination), destinationLatLng, false);
        }
    }

    private void bindVehicleDetails() {
        if (vehicle == null) return;
        binding.toolbarLayout.serviceTypeView.setText(vehicle.getModelName());
        binding.toolbarLayout.numberPlateView.setText(vehicle.getNumberPlate());
    }

    /**
     * Builds a bitmap label with the given IconGenerator and anchors it at the generator's anchor
     * point; returns null when the map is not ready yet. The tag is "m0" for pickup and "m1"
     * otherwise.
     */
    private Marker addLabeledMarker(IconGenerator iconFactory, String text, LatLng position, boolean isPickup) {
        Marker marker = null;
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(text)))
                .position(position)
                .anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV());
        if (googleMap != null) {
            marker = googleMap.addMarker(markerOptions);
            marker.setTag(isPickup ? "m0" : "m1");
        } else {
            DebugLog.log("Google Map Not Initialized Yet.");
        }
        return marker;
    }

    /* =========================================================================
     *   API 2 : returns time-to-reach + distance for a route
     * =========================================================================*/
    private void fetchTimeDistance(double fromLat, double fromLng,
                                   double toLat, double toLng) {

        // The first point goes in the pickup_* parameters and the second in the dropoff_*
        // parameters. Callers pass the pickup or destination point first and the driver second.
        ApiRequest apiRequest = new ApiRequest(this, "user/timedistance");
        // The response is handled by ShuttleOnRideDurationCallback, which is given this activity.
        apiRequest.setCallback(new ShuttleOnRideDurationCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_latitude", String.valueOf(fromLat));
        params.put("pickup_longitude", String.valueOf(fromLng));
        params.put("dropoff_latitude", String.valueOf(toLat));
        params.put("dropoff_longitude", String.valueOf(toLng));

        HashMap<String, String> headers = new HashMap<>();
        // The header joins the stored token type and token value with a space; a missing value
        // becomes an empty string.
        headers.put("Authorization", prefs.getString("token_token", "") + " "
                + prefs.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }


    /**
     * Needs booking to be loaded, since it writes the status straight into it.
     * invalidateOptionsMenu makes the system call onCreateOptionsMenu again.
     */
    void setRideStatus(int status) {
        booking.setStatus(status);
        invalidateOptionsMenu();
        // Status 3 marks the ride as started and hides the cancel-booking control, so the rest of
        // the screen switches to the destination leg.
        if (status == 3) {
            rideStarted = true;
            prefs.setRideStarted(false);
            binding.toolbarLayout.cancelBookingView.setVisibility(View.GONE);
        }
    }

    private void updateDriverMarker(LatLng newLatLng) {
        // The first call only creates the marker; if the map is not ready yet vehicleMarker stays
        // null and the next position tries again.
        if (vehicleMarker == null) {
            // Icon follows the stored capacity choice, defaulting to 3: 1 gives the bike icon, 2
            // and 3 the auto icon, anything else the car icon.
            int lastSelectedCategory = prefs.get("last_selected_capacity", 3);
            int markerIcon = DrawableIds.ic_marker_car;
            switch (lastSelectedCategory) {
                case 1:
                    markerIcon = DrawableIds.ic_marker_bike;
                    break;
                case 2:
                    markerIcon = DrawableIds.ic_marker_auto;
                    break;
                case 3:
                    markerIcon = DrawableIds.ic_marker_auto;
                    break;
                default:
                    markerIcon = DrawableIds.ic_marker_car;
                    break;
            }

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(newLatLng)
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(markerIcon));
            if (googleMap != null) {
                vehicleMarker = googleMap.addMarker(markerOptions);
            }
            return;
        }

        // Later positions slide the existing marker linearly to the new point and turn it to face
        // along the move.
        MarkerAnimation.animateMarker(vehicleMarker, newLatLng, new LatLngInterpolator.Linear());
        MarkerAnimation.rotateMarker(vehicleMarker, vehicleMarker.getPosition(), newLatLng);
    }

    /* =========================================================================
     *  =  Helper: zoom the camera so all points are visible
     * =========================================================================*/
    private void zoomToBounds(LatLng a, LatLng b) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        bounds.include(a);
        bounds.include(b);
        // Padding is a fifth of the screen width, e.g. 216 px on a 1080 px wide screen, so both
        // points sit inside the edges. googleMap and both points must be non-null.
        int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
    }

    // ─── Navigation Helpers ────────────────────────────────────────────────

    void openGoogleMapsNavigation(String destLat, String destLng) {
        try {
            // The google.navigation URI starts turn-by-turn directions, and mode=d asks for
            // driving; pinning the Maps package keeps other apps from taking the intent.
            Uri navUri = Uri.parse("google.navigation:q=" + destLat + "," + destLng + "&mode=d");
            Intent navIntent = new Intent(Intent.ACTION_VIEW, navUri);
            navIntent.setPackage("com.google.android.apps.maps");
            startActivity(navIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void openWazeNavigation(String destLat, String destLng) {
        try {
            String wazeUrl = "waze://?ll=" + destLat + ", " + destLng + "&navigate=yes";
            Intent wazeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(wazeUrl));
            startActivity(wazeIntent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze"));
            startActivity(marketIntent);
        }
    }

    private void showNavigateSheet(String destLat, String destLng) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        // The sheet offers Waze and Google Maps; each listener is given the sheet and the same
        // destination strings.
        NavigationAppsBaseBinding navBinding = DataBindingUtil.inflate(getLayoutInflater(), AppLayouts.layout_bottom_sheet_navigate, null, false);
        sheet.setContentView(navBinding.getRoot());

        navBinding.wazeContainer.setOnClickListener(new ShuttleWazeNavigateListener(this, sheet, destLat, destLng));
        navBinding.googleMapContainer.setOnClickListener(new ShuttleGoogleNavigateListener(this, sheet, destLat, destLng));

        sheet.show();
    }

    // ─── Dialer Helper ─────────────────────────────────────────────────────

    private void dialNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills the dialer with the number; the user still has to place the call.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /* =========================================================================
     *  =  API 1 : returns the booking and driver information for this trip
     * =========================================================================*/
    private void fetchShuttleDetail(String tripId) {

        // The trip id from the launching intent is sent as booking_id; ShuttleOnRideCallback
        // handles the response.
        ApiRequest apiRequest = new ApiRequest(this, "shuttle/detail");
        apiRequest.setCallback(new ShuttleOnRideCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("booking_id", tripId);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", prefs.getString("token_token", "") + " "
                + prefs.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

    private void showRideCancelledDialog(String message) {
        // --- Ride‑cancelled dialog --------------------------------------------------
        AlertDialog.Builder okDialog = new AlertDialog.Builder(this);
        // Not cancelable, so the user has to press OK and let ShuttleRideCancelledListener decide
        // what follows.
        okDialog.setCancelable(false);
        okDialog.setTitle(ResourceIds.ride_cancelled);
        okDialog.setMessage(message);
        okDialog.setPositiveButton(ResourceIds.str_Ok,
                new ShuttleRideCancelledListener(this));
        okDialog.create().show();
    }

    /* =====================================================================
     *  UI helpers & listeners
     * ===================================================================*/

    final void showAdminCancelDialogOrDriver() {
        // Only moves the camera: before the ride starts it frames pickup and driver, after it
        // frames driver and destination. Needs booking, driverLatLng and googleMap set.
        if (rideStarted) {
            drawDropoffRoute();
        } else {
            drawPickupRoute();
        }
    }

    private void openChatWithDriver() {
        // The driver id comes from the current intent, so onNewIntent's setIntent lets a newer
        // notification supply it.
        String driverId = getIntent().getStringExtra("driver_id");
        ChatActivity.start(this, driverId);
    }

    /**
     * Fetch the duration & distance between pickup and driver.
     */
    private void fetchPickupRoute() {
        // Skipped when the pickup has no latitude; driverLatLng must already hold a position.
        if (booking.getPickupLocation().getPickupLatitude() != null) {
            LatLng pickupPoint = new LatLng(
                    Double.parseDouble(booking.getPickupLocation().getPickupLatitude()),
                    Double.parseDouble(booking.getPickupLocation().getPickupLongitude()));
            LatLng driverPoint = new LatLng(driverLatLng.latitude, driverLatLng.longitude);

            fetchTimeDistance(pickupPoint.latitude, pickupPoint.longitude,
                    driverPoint.latitude, driverPoint.longitude);
        }
    }

    /**
     * Fetch the duration & distance between destination and driver once the ride has started.
     */
    private void fetchRideRoute() {
        // Skipped when the booking has no drop-off name; driverLatLng must already hold a
        // position.
        if (booking.getDropoffLocation().getDropoffLocation() != null) {
            LatLng destinationPoint = new LatLng(
                    Double.parseDouble(booking.getDropoffLocation().getDropoffLatitude()),
                    Double.parseDouble(booking.getDropoffLocation().getDropoffLongitude()));
            LatLng driverPoint = new LatLng(driverLatLng.latitude, driverLatLng.longitude);

            fetchTimeDistance(destinationPoint.latitude, destinationPoint.longitude,
                    driverPoint.latitude, driverPoint.longitude);
        }
    }

    /**
     * Picks the leg to measure from rideStarted, so the result reflects whichever stop the driver
     * is heading to.
     */
    final void refreshRouteTimeDistance() {
        if (rideStarted) {
            fetchRideRoute();
        } else {
            fetchPickupRoute();
        }
    }

    private void drawPickupRoute() {
        // The pickup is put first and the driver second, but zoomToBounds fits both regardless of
        // order.
        if (booking.getPickupLocation().getPickupLocation() != null) {
            LatLng pickup = new LatLng(Double.parseDouble(booking.getPickupLocation().getPickupLatitude()), Double.parseDouble(booking.getPickupLocation().getPickupLongitude()));
            zoomToBounds(pickup, driverLatLng);
        }
    }

    private void drawDropoffRoute() {
        if (booking.getDropoffLocation().getDropoffLocation() != null) {
            LatLng destination = new LatLng(Double.parseDouble(booking.getDropoffLocation().getDropoffLatitude()), Double.parseDouble(booking.getDropoffLocation().getDropoffLongitude()));
            zoomToBounds(driverLatLng, destination);
        }
    }

    /* =====================================================================
     *  Life‑cycle helpers
     * ===================================================================*/

    private void initViews() {
        // Trip ID from Intent.
        tripId = getIntent().getStringExtra("tripID");

        // tripId, read from the "tripID" extra above, is used later by onMapReady and
        // cancelTripByBypass; a new intent does not re-read it.
        binding.titleText.setOnClickListener(this);

        binding.toolbarLayout.cancelBookingView.setOnClickListener(this);
        binding.toolbarLayout.navigateView.setOnClickListener(this);

        boolean enableRouteDrawing = prefs.get("draw_path_on_ride_enable", false);
        if (enableRouteDrawing) {
            // apiClient stays null unless route drawing is enabled in stored settings.
            apiClient = AppUtils.getLambdaInvokerFactory(this).build(LocationApi.class);
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.toolbarLayout.rootLayout);
        // The sheet starts fully expanded; ShuttleBottomSheetCallback receives later state
        // changes.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new ShuttleBottomSheetCallback(this));

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.current_ride_map);
        // Map setup is asynchronous; onMapReady runs once the map exists and only then builds the
        // detail request.
        mapFragment.getMapAsync(this);
    }

    private void startLocationPolling() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread since
        // this runs from onCreate.
        handler = new Handler();
        pollRunnable = new ShuttleOnRideRefreshTask(this);
        // A zero delay runs the refresh task on the next pass of the message loop rather than
        // waiting a full interval.
        handler.postDelayed(pollRunnable, 0L);
    }

    @SuppressLint("StaticFieldLeak")
    private void drawRoutePath() {
    }

    /* =====================================================================
     *  Post the driver info event
     * ===================================================================*/
    final void sendDriverInfoRequest() {
        // Return early if we don’t have enough data.
        if (driver == null)
            return;

        // company_id joins the app flavour and the stored id (0 when absent) with a hyphen, e.g.
        // id 12 gives the flavour followed by "-12".
        JSONObject obj = new JSONObject();
        try {
            obj.put("company_id", AppUtils.APP_FLAVOR + "-" + String.valueOf(prefs.get("id", 0)));
            obj.put("driver_id", driver.getUser().getId());

            DriverLocationUpdateEvent driverInfoEvent = new DriverLocationUpdateEvent(obj.toString());
            // The request travels as a DriverLocationUpdateEvent on the shared bus rather than by
            // a direct call.
            EventBusHolder.getBus().post(driverInfoEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /* =========================================================================
     *  Default setup
     * =========================================================================*/
    private void setupToolbar() {

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // Toolbar navigation clicks go to ShuttleToolbarNavigationListener.
        binding.toolbar.setNavigationOnClickListener(new ShuttleToolbarNavigationListener(this));
    }

    private void showAdminCancelDialog() {
        // All of the app's notifications are removed and both active flags cleared before the
        // dialog shows, so the state is reset even if the dialog is never answered.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        notificationManager.cancelAll();

        // Flag that no trip or booking is currently active.
        prefs.setTripActive(false);
        prefs.setBookingActive(false);

        // Build and show a blocking confirmation dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(ResourceIds.request_cancelled_admin);
        builder.setMessage(ResourceIds.driver_cancel_request_text_admin);
        builder.setPositiveButton(ResourceIds.str_Ok, new ShuttleAdminCancelListener(this));
        builder.create().show();
    }

    private void showDriverCancelDialog() {
        // Same reset as the admin path, with the driver-cancel texts and
        // ShuttleDriverCancelListener handling OK.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        notificationManager.cancelAll();

        // Reset trip/booking flags.
        prefs.setTripActive(false);
        prefs.setBookingActive(false);

        // --- Ride‑cancelled dialog --------------------------------------------------
        AlertDialog.Builder okDialog = new AlertDialog.Builder(this);
        okDialog.setTitle(ResourceIds.request_cancelled);
        okDialog.setCancelable(false);
        okDialog.setMessage(ResourceIds.driver_cancel_request_text);
        okDialog.setPositiveButton(ResourceIds.str_Ok, new ShuttleDriverCancelListener(this));
        okDialog.create().show();
    }

    // Collapsing animation function
    public void collapse(View v) {
        // Starts from the view's current measured height and shrinks it through
        // ShuttleCollapseAnimation.
        final int initialHeight = v.getMeasuredHeight();

        Animation collapseAnimation = new ShuttleCollapseAnimation(this, v, initialHeight);
        // Duration is one millisecond per dp, e.g. 600 px at density 3.0 gives 200 ms.
        collapseAnimation.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(collapseAnimation);
    }

    /* =======================================================================
     *   helper
     * ======================================================================*/
    public void cancelTripByBypass(String reason) {

        // ShuttleOnRideEndCallback handles the response; the request carries the trip id from the
        // intent.
        ApiRequest apiRequest = new ApiRequest(this, "trip/cancelbypass");
        apiRequest.setCallback(new ShuttleOnRideEndCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        // reason_for_cancel is always sent as "1".
        params.put("reason_for_cancel", "1");

        HashMap<String, String> headers = new HashMap<>();
        // The separator comes from the space string resource instead of a literal, but forms the
        // same type-space-token header as the other requests.
        headers.put("Authorization", prefs.getString("token_token", "") + getString(ResourceIds.space) + prefs.getString("token", ""));

        apiRequest.setHeaders(headers);
        apiRequest.setParams(params);
    }

// Expanding animation function
    public void expand(View v) {
        // Measures first to learn the full wrap-content height the view grows to.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // Height is set to 1 px before the view becomes visible so the animation starts nearly
        // closed instead of flashing at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);

        Animation expandAnimation = new ShuttleExpandAnimation(this, v, targetHeight);
        // Duration is one millisecond per dp of target height, matching collapse.
        expandAnimation.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(expandAnimation);
    }


    public void ensureSocketServiceRunning() {
        boolean isRunning = AppUtils.isServiceRunning(this, SocketService.class);
        // Check if the service is already running.
        DebugLog.log("Server Running : " + isRunning);
        // A running service is told to join through a SocketJoinEvent on the bus; otherwise
        // startService launches it.
        if (isRunning) {
            // Service is running – post an event to it.
            SocketJoinEvent event = new SocketJoinEvent("");
            EventBusHolder.getBus().post(event);
        } else {
            // Service not running – start a fresh instance.
            startService(new Intent(this, SocketService.class));
        }
    }

    /**
     * rideDetail must be assigned before this is called. Vehicle, driver and booking are bound in
     * that order, and any exception stops the remaining steps but is only logged.
     */
    public void loadRideDetail() {
        try {
            vehicle = rideDetail.getBooking().getVehicle();
            booking = rideDetail.getBooking();
            driver = rideDetail.getBooking().getDriver();

            bindVehicleDetails();
            showDriverDetails();
            bindBookingDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* =======================================================================
     *  👂 EventBus listeners
     * ======================================================================*/
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Admin cancellation arrives as a TitleHolder event and is delivered on the main thread, as
     * the dialog code needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelRequestByAdmin(TitleHolder titleHolder) {
        DebugLog.log("Socket Cancelled Request By Admin Event Bus");
        showAdminCancelDialog();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The number is the dial code and phone number joined by a space; nothing happens until
        // the driver is loaded.
        if (viewId == AppIds.ivCall) {
            // Dial the driver.
            if (driver != null)
                dialNumber(driver.getUser().getDialCode() + " " + driver.getUser().getPhoneNo());
            return;
        }

        // Navigation always targets the pickup coordinates, whatever the ride stage.
        if (viewId == AppIds.tvNavigate) {
            if (booking != null)
                showNavigateSheet(booking.getPickupLocation().getPickupLatitude(), booking.getPickupLocation().getPickupLongitude());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When opened from a notification the chat screen is started first, while this activity
        // still finishes its own setup beneath it.
        if (getIntent().getBooleanExtra("is_from_notification", false)) {
            openChatWithDriver();
        }
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_shuttle_on_ride);

        // Ensure that the Socket service is running.
        ensureSocketServiceRunning();

        // Basic UI initialisation (map, buttons, etc.).
        initViews();

        // Setup the top app‑bar.
        setupToolbar();

        // Start the periodic refresh task.
        startLocationPolling();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu; setRideStatus triggers this again through
        // invalidateOptionsMenu.
        getMenuInflater().inflate(MenuIds.menu_dummy, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop polling and clean up resources.
        handler.removeCallbacks(pollRunnable);
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBusHolder.getBus().isRegistered(this))
            EventBusHolder.getBus().unregister(this);
    }

    // Called when the driver has arrived.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArrived(UrlHolder event) {
        // Status 9 stops further route drawing in showDriverDetails and onDriverLocationUpdate;
        // any drawn route is removed here.
        setRideStatus(9);

        // Erase previous planned route path.
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }
    }

    // Called when the driver is arriving.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverArriving(KeyHolder event) {
        // Status 4 only updates the booking and refreshes the menu.
        setRideStatus(4);
    }

    // Driver location update from Socket service.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverLocationUpdate(DriverLocationEvent event) {
        // The payload must hold "latitude" and "longitude" as strings; a missing key throws
        // JSONException and the update is dropped, while non-numeric text throws
        // NumberFormatException, which this catch does not handle.
        try {
            JSONObject json = new JSONObject(event.getPayload());
            String latitudeStr = json.getString("latitude");
            String longitudeStr = json.getString("longitude");

            driverLatLng = new LatLng(
                    Double.parseDouble(latitudeStr),
                    Double.parseDouble(longitudeStr));

            DebugLog.log("LatLong : " + latitudeStr + "," + longitudeStr);

            updateDriverMarker(driverLatLng);

            boolean drawRouteOnRide = prefs.get("draw_path_on_ride_enable", false);
            if (drawRouteOnRide) {
                // With drawing enabled, status 9 or a missing booking removes the current route
                // instead of drawing one.
                if (booking != null && booking.getStatus() != 9) {
                    drawRoutePath();
                } else if (routePolyline != null) {
                    routePolyline.remove();
                    routePolyline = null;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Called when the Google Map is ready.
    @Override
    public void onMapReady(GoogleMap map) {
    // googleMap is assigned before anything else, so the request built below and later marker code
    // find a ready map.
    googleMap = map;
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, StringIds.map_style));
    googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        // The detail request is built only here, which makes the map a precondition for loading
        // the ride.
        fetchShuttleDetail(tripId);

        // Check location permissions.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0)
            return;
        googleMap.setMyLocationEnabled(true);
        return;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets later getIntent calls, such as the driver id lookup for
        // chat, see its extras.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // ApiSession is paused and resumed in step with the activity's foreground state.
        ApiSession.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiSession.resume();
    }

    // Called when ride has ended.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideEnded(EmailHolder event) {
        // Ride completion arrives as an EmailHolder event.
        DebugLog.log("Socket On Ride Ended Event Bus");
        // Transition to payment / main screen after ride completion.
        navigateAfterRideEnd();
    }

    // Called when the ride request is cancelled.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelled(IdHolder event) {
        // IdHolder carries the cancellation; notifications go and only the trip flag is cleared
        // before returning to the main screen.
        DebugLog.log("Socket Cancelled Ride Request Event Bus");
        // Clean up notifications & state.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        notificationManager.cancelAll();
        prefs.setTripActive(false);

        finish();
        MainActivity.start(this);
    }

    /**
     * Driver cancellation arrives as a TokenHolder event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideRequestCancelledByDriver(TokenHolder event) {
        DebugLog.log("Socket On Ride Cancelled Event Bus");
        // Show driver cancel dialog
        showDriverCancelDialog();
    }

    // Called when driver starts the trip.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideStarted(PhoneHolder event) {
        DebugLog.log("Socket On Ride Started Event Bus");

        // The start event sets status 5 and rideStarted itself, so the camera and the
        // time-distance request both switch to the destination leg.
        rideStarted = true;
        prefs.setRideStarted(false);
        setRideStatus(5);
        showAdminCancelDialogOrDriver();
        // Fetch new route time / distance.
        refreshRouteTimeDistance();

        boolean drawRouteOnRide = prefs.get("draw_path_on_ride_enable", false);
        if (drawRouteOnRide) {
            // Any earlier pickup route is removed before a new one is drawn.
            if (routePolyline != null) {
                routePolyline.remove();
                routePolyline = null;
            }
            if (booking != null && booking.getStatus() != 9) {
                drawRoutePath();
            }
        }
    }

    // Generic socket error fallback.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketError(JsonMessage event) {
        DebugLog.log("Socket On SocketError Event Bus");
        try {
            String json = event.toJson();
            if (json != null) {
                JSONObject errorInfo = new JSONObject(json);
                // Only error type 2 triggers the bypass cancel; other types and a null payload are
                // ignored.
                int socketType = errorInfo.getInt("type");
                if (socketType == 2) {
                    cancelTripByBypass(cancelTripId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all notifications and clears only the trip flag, leaving the booking flag as it is.
     */
    private void clearRideState() {
        ((NotificationManager) getSystemService("notification")).cancelAll();
        prefs.setTripActive(false);
    }

    // Trip – already cancelled by other party (driver / admin).
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocketErrorTripAlreadyCancelled(SocketErrorTripAlreadyCancelledEvent event) {
        DebugLog.log("Socket Cancelled Request By User Event Bus");

        clearRideState();

        // A dialog on an activity that is already finishing can fail to attach to its window, so
        // it is skipped then.
        if (!isFinishing())
            showRideCancelledDialog(event.getMessage());
    }

    /**
     * onStart runs on every return to the foreground, and the check prevents registering twice,
     * which EventBus rejects with an exception.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Register for events.
        if (!EventBusHolder.getBus().isRegistered(this))
            EventBusHolder.getBus().register(this);
    }
}
