/*
 * Shows one chosen shuttle route and leads the rider to payment and then to placing the booking.
 * start packs the route, date, seat count, pickup and drop-off points and total amount into
 * extras. initViews reads those extras back into fields, shows the amount and walking distance,
 * and asks for the map. The "shuttle/routedetail" request is built only once onMapReady fires,
 * with a ShuttleRouteDetailCallback attached. Continue opens ShuttlePaymentActivity, and a
 * RESULT_OK for request code 100 then builds the "shuttle/request" booking call. The routes link
 * opens ShuttleRouteStopsActivity with routeDetail.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.databinding.AbstractRouteDetailsBinding;
import app.ui.adapters.RouteStopsAdapter;
import app.resources.StringIds;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telteren.bookingnormal.ui.models.RouteDetailModel;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.payment.ui.activities.ShuttlePaymentActivity;
import com.telteren.payment.ui.models.RouteModel;

import java.util.HashMap;
import java.util.Map;

public class ShuttleRouteDetailActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {

    GoogleMap map;

    RouteStopsAdapter adapter;

    AbstractRouteDetailsBinding binding;

    /**
     * The route picked on the list screen, read from the routeModel extra. initViews and both
     * requests dereference it, so the extra has to be present.
     */
    RouteModel route;
    private long bookingDate;
    private int seatCount;
    private double totalAmount;
    private String pickupLocation;
    private double pickupLat;
    private double pickupLong;
    private String dropoffLocation;
    private double dropoffLat;
    private double dropoffLong;
    private BottomSheetDialog bottomSheet;

    /**
     * While this is null, onClick passes zero stops to payment and the routes link does nothing.
     */
    RouteDetailModel routeDetail;

    /**
     * When null, payment opens with an empty vehicle type and number plate.
     */
    RouteDetailModel.Schedules selectedSchedule;

    public static void start(Activity activity,
                             RouteModel model,
                             long bookingDate,
                             int seatCount,
                             String pickupLocation,
                             double pickupLat,
                             double pickupLong,
                             String dropoffLocation,
                             double dropoffLat,
                             double dropoffLong,
                             double totalAmount) {
        final Intent intent = new Intent(activity, ShuttleRouteDetailActivity.class);

        // These keys must match the ones initViews reads; the drop-off values travel under the
        // destination keys.
        intent.putExtra("pickupLocation", pickupLocation);
        intent.putExtra("destinationLocation", dropoffLocation);

        intent.putExtra("pickupLat", pickupLat);
        intent.putExtra("pickupLong", pickupLong);

        intent.putExtra("destinationLat", dropoffLat);
        intent.putExtra("destinationLong", dropoffLong);

        intent.putExtra("bookingDate", bookingDate);
        intent.putExtra("routeModel", model);
        intent.putExtra("selectedSeat", seatCount);
        intent.putExtra("totalAmount", totalAmount);
        activity.startActivity(intent);
    }

    /**
     * Sends the chosen route's ids and its own pickup and drop-off stops next to the rider's typed
     * pickup and drop-off points, so the request carries both pairs of coordinates.
     */
    private void requestBooking(String selectedPaymentMode, String cardId) {
        final ApiRequest apiRequest = new ApiRequest(this, "shuttle/request");
        final ShuttleRouteDetailBookingCallback callback = new ShuttleRouteDetailBookingCallback(this);
        apiRequest.setShowProgress(false);
        apiRequest.setCallback(callback);
        final Map<String, String> map = new HashMap<>();
        map.put("route_id", route.getRoute_id());
        map.put("trip_id", route.getTrip_id());
        // bookingDate is divided by 1000 here, so 1,700,000,000,000 goes out as 1,700,000,000.
        map.put("start_time", String.valueOf(bookingDate / 1000));
        map.put("no_of_seat", String.valueOf(seatCount));
        map.put("pickup_location", pickupLocation);
        map.put("pickup_latitude", String.valueOf(pickupLat));
        map.put("pickup_longitude", String.valueOf(pickupLong));
        map.put("route_pickup_location_id", route.getPickup_location_id());
        map.put("route_pickup_location", route.getPickup_location());
        map.put("route_pickup_latitude", String.valueOf(route.getPickup_latitude()));
        map.put("route_pickup_longitude", String.valueOf(route.getPickup_longitude()));
        map.put("route_dropoff_location_id", route.getDropoff_location_id());
        map.put("route_dropoff_location", route.getDropoff_location());
        map.put("route_dropoff_latitude", String.valueOf(route.getDropoff_latitude()));
        map.put("route_dropoff_longitude", String.valueOf(route.getDropoff_longitude()));
        map.put("dropoff_location", dropoffLocation);
        map.put("dropoff_latitude", String.valueOf(dropoffLat));
        map.put("dropoff_longitude", String.valueOf(dropoffLong));

        map.put("payment_mode", selectedPaymentMode);
        // The second parameter goes out under the amount key; onActivityResult passes the total
        // amount as text.
        map.put("amount", cardId);

        final Map<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        apiRequest.setHeaders(header);

        apiRequest.setParams(map);
    }

    private void loadRouteDetail() {
        final ApiRequest apiRequest = new ApiRequest(this, "shuttle/routedetail");
        final ShuttleRouteDetailCallback callback = new ShuttleRouteDetailCallback(this);
        apiRequest.setShowProgress(false);
        apiRequest.setCallback(callback);
        final Map<String, String> map = new HashMap<>();
        map.put("route_id", route.getRoute_id());
        map.put("trip_id", route.getTrip_id());
        // Here bookingDate is sent exactly as it was read from the intent, with no division.
        map.put("start_time", String.valueOf(bookingDate));
        map.put("pickup_location_id", route.getPickup_location_id());
        map.put("dropoff_location_id", route.getDropoff_location_id());
        map.put("no_of_seat", String.valueOf(seatCount));

        final Map<String, String> header = new HashMap<>();
        header.put("Authorization", prefs.getString("token_token", "") + " " + prefs.getString("token", ""));
        apiRequest.setHeaders(header);

        apiRequest.setParams(map);
    }

    private void initViews() {
        if (getIntent() != null) {
            // Missing extras fall back to 0, or to null for the strings and the route.
            this.bookingDate = getIntent().getLongExtra("bookingDate", 0);
            this.seatCount = getIntent().getIntExtra("selectedSeat", 0);
            this.route = (RouteModel) getIntent().getSerializableExtra("routeModel");
            this.pickupLocation = getIntent().getStringExtra("pickupLocation");
            this.pickupLat = getIntent().getDoubleExtra("pickupLat", 0);
            this.pickupLong = getIntent().getDoubleExtra("pickupLong", 0);

            this.dropoffLocation = getIntent().getStringExtra("destinationLocation");
            this.dropoffLat = getIntent().getDoubleExtra("destinationLat", 0);
            this.dropoffLong = getIntent().getDoubleExtra("destinationLong", 0);

            this.totalAmount = getIntent().getDoubleExtra("totalAmount", 0);

            // The amount comes from the list screen, formatted with the rounding and currency
            // prefs. The distance is the route's walking distance divided by 1000 for the _km
            // string.
            binding.tvAmount.setText(CurrencyFormatter.format(prefs.get("is_rounded_fare", false), totalAmount, prefs.getString("company_currency_symbol", "$")));
            binding.tvDistance.setText(getString(StringIds._km, route.getWalking_distance() / 1000));
        }

        adapter = new RouteStopsAdapter(this);

        binding.ivBack.setOnClickListener(this);

        binding.rvRouteTimings.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRouteTimings.setItemAnimator(new DefaultItemAnimator());
        binding.rvRouteTimings.setAdapter(adapter);

        binding.flContinue.setOnClickListener(this);
        binding.tvRoutes.setOnClickListener(this);

        // The layout must contain this fragment. getMapAsync later calls onMapReady, which starts
        // loading the route detail.
        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(AppIds.map);
        mapFragment.getMapAsync(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK leads to a booking. The payment mode comes from
        // prefs and defaults to "1".
        if (requestCode == 100 && resultCode == RESULT_OK) {
            final String selectedPaymentMode = prefs.get("payment_mode", "1");
            requestBooking(selectedPaymentMode, String.valueOf(this.totalAmount));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppIds.flContinue) {
            // totalStops is the size of the schedules list, or 0 when either the detail or its
            // list is null; for example, 6 schedules pass 6.
            int totalStops = 0;
            if (routeDetail != null) {
                totalStops = routeDetail.getSchedulesList() != null ? routeDetail.getSchedulesList().size() : 0;
            }
            if (selectedSchedule != null) {
                ShuttlePaymentActivity.start(this,
                        route,
                        seatCount,
                        totalStops,
                        selectedSchedule.getVehicle_type(),
                        selectedSchedule.getNumber_plate(),
                        totalAmount,
                        true);
            } else {
                ShuttlePaymentActivity.start(this,
                        route,
                        seatCount,
                        totalStops,
                        "",
                        "",
                        totalAmount,
                        true);
            }
        } else if (v.getId() == AppIds.ivClose) {
            bottomSheet.dismiss();
        } else if (v.getId() == AppIds.ivBack) {
            onBackPressed();
        } else if (v.getId() == AppIds.tvRoutes && routeDetail != null) {
            // The stop count opens the whole route's stops with directions.
            startActivity(new Intent(this, ShuttleRouteStopsActivity.class).putExtra("routeDetailModel", routeDetail));
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_shuttle_route_detail);
        // initViews needs binding, so it must come after setContentView.
        initViews();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Customise the styling of the base map using a JSON object defined
        // in a raw resource file.
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, StringIds.map_style));

        map.getUiSettings().setZoomControlsEnabled(false);

        map.getUiSettings().setMyLocationButtonEnabled(false);

        // This runs last, so map is already assigned whenever the route detail request is built.
        loadRouteDetail();
    }
}
