/*
 * Lets the user choose one point of a pickup stand from a vertical carousel that stays in sync
 * with a map. The stand, ride request and ride flags arrive as intent extras. pickupLatLngs holds
 * one coordinate per point in the same order as the adapter, so a carousel position doubles as a
 * list index. Scrolling the carousel pans the camera, and panning the map by hand scrolls the
 * carousel to the nearest point; the animateOnSelect flag keeps these two paths from triggering
 * each other. Confirming copies the chosen point into the ride request and then either schedules
 * the ride through the API or opens the matching ride-finding screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;
import com.telteren.bookingnormal.ui.activities.corporate.CorporateFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.activities.pool.PoolFindingYourRidesActivity;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel.PickupStand;
import com.telteren.bookingnormal.ui.models.RideRequestModel;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.widget.TouchSupportMapFragment;

import app.network.ApiRequest;
import app.base.BaseActivity;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.databinding.CabTypesBaseBinding;
import app.ui.adapters.PickupStandAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own map-ready, touch, carousel-scroll, camera-idle and click listener.
 */
public class ShowPickupStandActivity extends BaseActivity implements OnMapReadyCallback, TouchSupportMapFragment.TouchListener, DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>, GoogleMap.OnCameraIdleListener, View.OnClickListener {
    PickupStand pickupStand;
    CabTypesBaseBinding binding;
    GoogleMap map;

    /**
     * Camera destination used by moveCamera; it is only set from pickupLatLngs.
     */
    LatLng targetLatLng;
    /**
     * Parallel to the adapter's points; index i is the coordinate of carousel position i.
     */
    List<LatLng> pickupLatLngs;

    PickupStandAdapter adapter;
    private RideRequestModel rideRequest;
    private boolean isScheduled;
    private boolean isPool;
    private boolean isCorporate;

    /**
     * When false, the next onScrollEnd skips the camera move because the scroll was started from
     * the map side.
     */
    private boolean animateOnSelect = true;
    /**
     * Marks that the next camera-idle event follows a user gesture and not a programmatic
     * animation.
     */
    private boolean userTouchedMap = false;

    /**
     * Packs every input under the keys that initViews reads back.
     */
    public static void launch(Activity activity, RideRequestModel rideRequest, PickupStand pickupStand, boolean isSchedule, boolean isPool, boolean isCorporate) {
        Intent intent = new Intent(activity, ShowPickupStandActivity.class);
        intent.putExtra("rideRequestModel", rideRequest);
        intent.putExtra("pickupStand", pickupStand);
        intent.putExtra("isScheduledRide", isSchedule);
        intent.putExtra("isPool", isPool);
        intent.putExtra("isCorporate", isCorporate);
        activity.startActivity(intent);
    }

    /**
     * The pickupStand extra must be present and must hold points, because its point list is
     * iterated right away.
     */
    private void initViews() {

        pickupStand = (PickupStand) getIntent().getSerializableExtra("pickupStand");
        rideRequest = (RideRequestModel) getIntent().getSerializableExtra("rideRequestModel");

        isScheduled = getIntent().getBooleanExtra("isScheduledRide", false);
        isPool = getIntent().getBooleanExtra("isPool", false);
        isCorporate = getIntent().getBooleanExtra("isCorporate", false);
        binding.changeText.setOnClickListener(this);
        binding.pickupText.setOnClickListener(this);

        List<PickupStand.Points> pickupStands = pickupStand.getPointsList();

        // Built in the same order as pickupStands so that positions line up with the adapter.
        pickupLatLngs = new ArrayList<LatLng>();

        for (PickupStand.Points pickup : pickupStands) {
            pickupLatLngs.add(new LatLng(pickup.getLatitude(), pickup.getLongitude()));
        }


        adapter = new PickupStandSelectionAdapter(this, this, pickupStands);
        binding.carousel.setSlideOnFling(true);
        binding.carousel.setAdapter(adapter);
        binding.carousel.addScrollStateChangeListener(this);
        // Keeps five items on each side laid out off screen.
        binding.carousel.setOffscreenItems(5);
        binding.carousel.setOrientation(DSVOrientation.VERTICAL);


        // Items scale between 0.9 and full size, which shrinks non-centred items slightly.
        ScaleTransformer.Builder transformer = new ScaleTransformer.Builder();
        transformer.setMinScale(0.9f);
        transformer.setMaxScale(1f);
        binding.carousel.setItemTransformer(transformer.build());


        // The map fragment reports both map readiness and touch events back to this activity.
        TouchSupportMapFragment fragment = (TouchSupportMapFragment) getSupportFragmentManager().findFragmentById(AppIds.map);
        fragment.getMapAsync(this);
        fragment.setTouchListener(this);
    }

    /**
     * Does nothing until onMapReady has stored the map.
     */
    final void moveCamera() {
        if (map == null) {
            return;
        }
        map.animateCamera(CameraUpdateFactory.newLatLng(targetLatLng));
    }


    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_vector_back_black);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.toolbar.toolbar.setNavigationOnClickListener(new ShowPickupStandBackClickListener(this));

    }

    /**
     * Non-cancelable, so the Done button, handled by TripsDialogClickListener, is the only way
     * out.
     */
    final void showSuccessDialog() {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(AppLayouts.dialog_future_ride_booking_success);
        mDialog.findViewById(AppIds.btnDone).setOnClickListener(new TripsDialogClickListener(this, mDialog));

        mDialog.setCancelable(false);
        mDialog.show();
    }


    @Override
    public void onTouchDown() {

    }

    /**
     * The flag is only raised once the map exists, so touches made before the map is ready cannot
     * trigger snapping.
     */
    @Override
    public void onTouchUp() {
        if (map != null) {
            userTouchedMap = true;
        }
    }


    @Override
    public void onScroll(float currentPosition, int currentIndex, int newIndex, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrentHolder) {

    }

    @Override
    public void onScrollStart(RecyclerView.ViewHolder holder, int adapterPosition) {

    }

    /**
     * Always updates the adapter's selection. A scroll that came from onCameraIdle skips the
     * camera move and re-arms the flag for the next user scroll.
     */
    @Override
    public void onScrollEnd(RecyclerView.ViewHolder currentViewHolder, int adapterPosition) {
        adapter.setSelectedPosition(adapterPosition);

        if (animateOnSelect) {
            targetLatLng = pickupLatLngs.get(adapterPosition);
            moveCamera();
        } else {
            animateOnSelect = true;
        }
    }


    /**
     * Corporate rides go to "corporate/request" and all others go to "trip/request". Drop-off
     * fields are sent only when a drop-off location is set. Extra contact fields are sent only
     * when an additional first name exists. payment_mode defaults to "1".
     */
    public void scheduleRide() {
        String url;
        if (isCorporate) {
            url = "corporate/request";
        } else {
            url = "trip/request";
        }

        DebugLog.log("Schedule Ride API : " + url);

        ApiRequest request = new ApiRequest(ShowPickupStandActivity.this, url);
        request.setCallback(new ShowPickupStandCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("pickup_location", rideRequest.getPickUpLocation());
        params.put("pickup_latitude", rideRequest.getPickUpLatitude() + "");
        params.put("pickup_longitude", rideRequest.getPickUpLongitude() + "");
        if (!TextUtils.isEmpty(rideRequest.getDropOffLocation())) {
            params.put("dropoff_location", rideRequest.getDropOffLocation());
            params.put("dropoff_latitude", rideRequest.getDropOffLatitude() + "");
            params.put("dropoff_longitude", rideRequest.getDropOffLongitude() + "");
        }

        params.put("cab_type_id", rideRequest.getCabTypeId() + "");
        params.put("payment_mode", preferences.getString("payment_mode", "1"));

        params.put("promocode", rideRequest.getPromoCode());
        params.put("tag", rideRequest.getTag());
        params.put("notes", rideRequest.getNotes());
        params.put("surgePrice", rideRequest.getSurgePrice());
        params.put("no_of_passenger", rideRequest.getNo_of_passenger());
        params.put("est_distance", rideRequest.getEstDistance());
        params.put("est_time", rideRequest.getEstTime());
        params.put("request_time", rideRequest.getDate());
        params.put("trip_luggage", rideRequest.getTripLuggage());
        // Always "Y", because this path only runs when isScheduled is true.
        params.put("is_scheduled", "Y");
        if (rideRequest.getAdditionalFirstName() != null) {
            params.put("additional_first_name", rideRequest.getAdditionalFirstName());
            params.put("additional_dial_code", rideRequest.getAdditionalDialCode());
            params.put("additional_phone_no", rideRequest.getAdditionalPhoneNo());
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getTokenValue("token_token", "") + " " + preferences.getTokenValue("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }


    /**
     * Ignores idle events that were not preceded by a touch, so camera animations started by
     * moveCamera do not snap the carousel.
     */
    @Override
    public void onCameraIdle() {

        if (!userTouchedMap) {
            return;
        }
        userTouchedMap = false;


        // The nearest point is measured from the camera target, meaning the map centre.
        final LatLng currentCenterLatLng = map.getCameraPosition().target;

        final Location currentLocation = new Location("");
        final Location pickupLocation = new Location("");

        currentLocation.setLatitude(currentCenterLatLng.latitude);
        currentLocation.setLongitude(currentCenterLatLng.longitude);

        pickupLocation.setLatitude(pickupLatLngs.get(0).latitude);
        pickupLocation.setLongitude(pickupLatLngs.get(0).longitude);

        int closestIndex = 0;

        // Starts from point 0, so the list must hold at least one point. Example: distances of 120
        // m, 40 m and 75 m leave closestIndex at 1.
        double distance = currentLocation.distanceTo(pickupLocation);


        // Find the stand point nearest to the map centre
        for (int i = 1; i < pickupLatLngs.size(); i++) {
            pickupLocation.setLatitude(pickupLatLngs.get(i).latitude);
            pickupLocation.setLongitude(pickupLatLngs.get(i).longitude);

            double tempDist = currentLocation.distanceTo(pickupLocation);

            if (tempDist < distance) {
                distance = tempDist;
                closestIndex = i;
            }
        }


        // Scrolls only when the nearest point differs from the current selection. animateOnSelect
        // is cleared so that the resulting onScrollEnd does not move the camera again.
        if (adapter.getSelectedPosition() != closestIndex) {
            animateOnSelect = false;
            binding.carousel.smoothScrollToPosition(closestIndex);
            targetLatLng = pickupLatLngs.get(closestIndex);
        }
        // ResetCameraFlagRunnable runs on the main thread 100 ms after each handled idle event.
        new Handler(Looper.getMainLooper()).postDelayed(new ResetCameraFlagRunnable(this), 100);
    }


    @Override
    public void onClick(View v) {
        // Change closes this screen. Pickup writes the selected point's coordinates, location text
        // and the stand's queue id into the ride request.
        if (v.getId() == AppIds.tvChange) {
            finish();
        } else if (v.getId() == AppIds.tvPickup) {

            PickupStand.Points point = adapter.getSelectedPoint();
            rideRequest.setPickUpLatitude(point.getLatitude());
            rideRequest.setPickUpLongitude(point.getLongitude());
            rideRequest.setPickUpLocation(point.getLocation());
            rideRequest.setQueueId(pickupStand.getQueueId());

            // Scheduled rides stay on this screen while the request runs. Otherwise pool is
            // checked before corporate, then the screen finishes.
            if (isScheduled) {
                scheduleRide();
            } else {
                if (isPool) {
                    PoolFindingYourRidesActivity.start(ShowPickupStandActivity.this, rideRequest);
                } else if (isCorporate) {
                    CorporateFindingYourRidesActivity.start3(ShowPickupStandActivity.this, rideRequest);
                } else {
                    FindingYourRidesActivity.start(ShowPickupStandActivity.this, rideRequest);
                }
                finish();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before setupToolbar and reads the intent and the map fragment from this
        // layout.
        binding = DataBindingUtil.setContentView(this, AppLayouts.activity_show_pickup_stands);
        initViews();
        setupToolbar();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // A style that fails to parse is only logged; the map still loads with its default look.
        boolean isSuccess = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(ShowPickupStandActivity.this, StringIds.map_style));
        if (!isSuccess) {
            DebugLog.log("Style parsing failed.");
        }
        map = googleMap;
        map.setTrafficEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);

        // Drawing the stand is deferred by 500 ms through PickupStandMapDrawer.
        new Handler().postDelayed(new PickupStandMapDrawer(this), 500);

        map.setOnCameraIdleListener(this);
    }

}
