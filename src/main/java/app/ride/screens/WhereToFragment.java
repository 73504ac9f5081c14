/*
 * Home map screen where a rider sets a pickup point and a ride type before moving on to address,
 * package or cab selection. onMapReady either jumps to coordinates passed in the fragment
 * arguments or starts a permission request. After that, each camera stop, device fix or picker
 * result updates currentLatLng, which is reverse-geocoded into locationText; camera stops and
 * picker results also ask the homepage API for nearby drivers, whose markers live in
 * driverMarkers. Camera moves go through the shared pendingMapMove runnable, so moveCameraDelayed
 * and postPendingMove depend on each other. Clicks read tripType, currentLatLng and locationText
 * to pick the next activity, and a chain of tap-target prompts can walk through the ride tabs
 * while a pref is unset.
 */
package app.ride.screens;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.databinding.HomeBaseBinding;
import app.network.ApiRequest;
import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.ColorRes;
import app.dimens.DimenIds;
import app.resources.DrawableIds;
import app.resources.StringIds;
import app.ui.GeocodeTask;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.telteren.bookingnormal.ui.activities.CabSelectionActivity;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.bookingnormal.ui.activities.PickLocationActivity;
import com.telteren.bookingnormal.ui.activities.SelectAddressActivity;
import com.telteren.bookingnormal.ui.activities.outstation.OutStationAddDropOffLocationActivity;
import com.telteren.bookingnormal.ui.activities.rental.RentalPackageSelectionActivity;
import com.telteren.bookingnormal.ui.activities.shuttle.ShuttleSelectAddressActivity;
import com.telteren.bookingnormal.ui.models.NearByDriverHomeAPIModel;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.AppUtils;
import com.telteren.core.utils.DebugLog;
import com.telteren.core.utils.Prefs;
import com.telteren.core.utils.animation.LatLngInterpolator;
import com.telteren.core.utils.animation.MarkerAnimation;
import com.telteren.core.widget.CustomTextView;
import com.telteren.core.widget.TouchSupportMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * The fragment is the map's ready callback, its touch listener and the click listener for every
 * view wired in setupViews, so all input arrives through onMapReady, onTouchUp and onClick.
 */
public class WhereToFragment extends BaseFragment implements OnMapReadyCallback, TouchSupportMapFragment.TouchListener, View.OnClickListener {
    HomeBaseBinding binding;
    GoogleMap map;
    FusedLocationProviderClient locationClient;
    AppCompatActivity activity;

    /**
     * Replaced as a whole by each homepage reply; updateDriverMarkers measures it against
     * currentLatLng, so a pickup position must already be set when a reply is handled.
     */
    private List<NearByDriverHomeAPIModel.Driver> drivers = new ArrayList<>();
    /**
     * Pickup position used by every booking action; set by camera stops, device fixes, argument
     * coordinates and picker results, and compared by fetchAddress to drop stale lookups.
     */
    LatLng currentLatLng;
    /**
     * Address text for currentLatLng; emptied on each touch-up, so the drop-off click does nothing
     * until a lookup or the picker fills it again.
     */
    String locationText = "";

    /**
     * One map marker per driver id, kept across homepage replies so known drivers are animated
     * rather than redrawn; updateDriverMarkers adds, moves and removes entries.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<String, Marker> driverMarkers = new HashMap<>();
    /**
     * Only the latest reverse-geocode is held; starting a new one cancels the previous one.
     */
    private GeocodeTask addressTask;
    /**
     * Camera move waiting on a Handler, shared by moveCameraDelayed and postPendingMove; null
     * means nothing is stored and the next postPendingMove builds a device-location lookup.
     */
    private Runnable pendingMapMove;

    /**
     * Selected ride tab: 1 normal, 2 rental, 3 outstation, 4 shuttle, matching the highlight and
     * drop-off switches; the tripType argument can override it in onCreate.
     */
    private int tripType = 1;
    int defaultTripType = 1;

    /**
     * Filled from the fragment arguments in onCreate; the coordinates are read only when the flag
     * is set.
     */
    private boolean isLocationFromSplash;
    private double splashLat, splashLong;

    /**
     * Non-null once a position is known, either from the arguments or from the first device fix;
     * onResume treats it as the signal to reload saved places.
     */
    LatLng splashLatLng;

    /**
     * The four tab prompts are kept so onClick can ignore a tab tap while that tab's prompt is in
     * state 1, 2 or 7.
     */
    private MaterialTapTargetPrompt normalPrompt;
    private MaterialTapTargetPrompt outstationPrompt;
    private MaterialTapTargetPrompt rentalPrompt;
    private MaterialTapTargetPrompt shuttlePrompt;

    /**
     * Same conversion as Math.toRadians: 180 degrees gives π.
     */
    private double toRadians(double degree) {
        return degree * Math.PI / 180;
    }

    /**
     * Spherical law of cosines: acos yields the central angle, which is turned into degrees,
     * multiplied by 60 nautical miles per degree and by 1852 m per nautical mile. Two points one
     * degree of latitude apart on one meridian give 1 × 60 × 1852 = 111,120 m.
     */
    private double distanceMeters(double lat1, double lon1,
                                  double lat2, double lon2) {
        return (Math.acos(Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)) +
                Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) *
                        Math.cos(toRadians(lon1 - lon2))) * 180 / Math.PI) * 60 * 1852;
    }

    /**
     * The captured lat and lng are compared with currentLatLng when the result arrives, so a reply
     * for a position the rider has already left is dropped and leaves the label alone. A null or
     * empty result shows the not-found text and stores that same string in locationText.
     */
    private void fetchAddress(double lat, double lng) {
        // Cancel the previous lookup first, so at most one listener is live for the label.
        if (addressTask != null)
            addressTask.cancel(true);
        addressTask = new GeocodeTask(getContext(), lat, lng);
        addressTask.setOnAddressListener(result -> {
            if (lat == currentLatLng.latitude && lng == currentLatLng.longitude) {
                if (result != null && result.length() != 0) {
                    locationText = result;
                    binding.tvPickupLocation.setText(result);
                } else {
                    binding.tvPickupLocation.setText(StringIds.address_not_found);
                    locationText = getString(StringIds.address_not_found);
                }
            }
        });
        // The placeholder is set before start, so the label reads as loading until the listener
        // replaces it.
        binding.tvPickupLocation.setText(StringIds.looking_for_address);
        addressTask.start();
    }

    /**
     * Sends the point and the default company id to user/homepage with no progress indicator; the
     * reply is handed to SettingsResponseCallback.
     */
    private void fetchHomePage(LatLng latLng) {
        ApiRequest request = new ApiRequest(activity, "user/homepage");
        request.setShowProgress(false);
        request.setCallback(new SettingsResponseCallback(this));

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("latitude", String.valueOf(latLng.latitude));
        hashMap.put("longitude", String.valueOf(latLng.longitude));
        hashMap.put("default_company_id", AppUtils.DEFAULT_COMPANY_ID);

        HashMap<String, String> headers = new HashMap<>();
        // The header value is the stored token_token and token joined by one space; an unset pref
        // contributes an empty string on its side.
        headers.put("Authorization", Prefs.getValue("token_token", "") + " " + Prefs.getValue("token", ""));

        request.setHeaders(headers);
        request.send(hashMap);
    }

    /**
     * The first view gets the selected colour and the other three the deselected one; callers
     * always pass all four tabs, so exactly one stands out.
     */
    private void highlightTripType(CustomTextView tv, CustomTextView o_tv1, CustomTextView o_tv2, CustomTextView o_tv3) {
        tv.setTextColor(ContextCompat.getColor(activity, ColorRes.colorTripTypeSelected));
        o_tv1.setTextColor(ContextCompat.getColor(activity, ColorRes.colorTripTypeDeSelected));
        o_tv2.setTextColor(ContextCompat.getColor(activity, ColorRes.colorTripTypeDeSelected));
        o_tv3.setTextColor(ContextCompat.getColor(activity, ColorRes.colorTripTypeDeSelected));
    }

    /**
     * Deserialises the whole reply with Gson, stores the map key, replaces the driver list and
     * redraws the markers before looking at company data.
     */
    void parseHomePage(JSONObject result) {
        Gson gson = new GsonBuilder().create();
        NearByDriverHomeAPIModel nearByDriverHomeAPIModel;
        if (TextUtils.isEmpty(result.toString()))
            nearByDriverHomeAPIModel = null;
        else
            nearByDriverHomeAPIModel = gson.fromJson(result.toString(), NearByDriverHomeAPIModel.class);
        if (nearByDriverHomeAPIModel != null) {
            Prefs.putString("google_api_key", nearByDriverHomeAPIModel.getGoogleKey());
            drivers = nearByDriverHomeAPIModel.getDrivers();
            updateDriverMarkers();
            // The socket service of the host MainActivity is restarted, and the company id,
            // currency and symbol prefs are rewritten, only when the reply's company id differs
            // from the stored one, compared ignoring case, with DEFAULT_COMPANY_ID used when none
            // is stored. A reply for the same company leaves all of them untouched.
            if (nearByDriverHomeAPIModel.getCompany() != null) {
                if (!Prefs.getString("company_id", AppUtils.DEFAULT_COMPANY_ID).equalsIgnoreCase(nearByDriverHomeAPIModel.getCompany().getId())) {
                    ((MainActivity) activity).stopSocketService();
                    ((MainActivity) activity).startSocketService();

                    Prefs.putString("company_id", nearByDriverHomeAPIModel.getCompany().getId());
                    Prefs.putString("company_currency", nearByDriverHomeAPIModel.getCompany().getCurrency());
                    Prefs.putString("company_currency_symbol", nearByDriverHomeAPIModel.getCompany().getCurrencySymbol());
                }
            }
        }
    }

    /**
     * Geocodes the point and centres on it at zoom 16. When either location permission is granted,
     * it also turns on the my-location layer, loads saved places and, 1.5 s later, runs
     * moveToCurrentLocation so that a device fix can replace this point.
     */
    final void moveToLocation(LatLng latLng) {
        this.fetchAddress(latLng.latitude, latLng.longitude);
        this.currentLatLng = latLng;
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            this.map.setMyLocationEnabled(true);
            // View.postDelayed runs the call on the main thread through the where-to card's
            // handler.
            this.binding.cardWhereTo.postDelayed(() -> WhereToFragment.this.moveToCurrentLocation(), 1500);

            loadSavedLocations();
        }
    }

    /**
     * Fetches the address of the given location and moves the camera
     * there after a short delay.
     *
     * @param latLng LatLng to set new position
     */
    private void moveCameraDelayed(LatLng latLng) {
        // currentLatLng is set before the lookup, whose answer is checked against it
        currentLatLng = latLng;
        this.fetchAddress(latLng.latitude, latLng.longitude);
        // The move is kept in pendingMapMove until it runs, 300 ms later, so a postPendingMove
        // before then reposts this fixed position; once it has run, the next builds a
        // device-location lookup.
        pendingMapMove = () -> {
            currentLatLng = latLng;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
            pendingMapMove = null;
        };
        // A Handler created here uses the calling thread's looper, which is the main thread when
        // called from onMapReady.
        Handler handler = new Handler();
        handler.postDelayed(pendingMapMove, 300);
    }

    /**
     * Update the markers of drivers if available
     */
    private void updateDriverMarkers() {
        // Ids of the drivers in this reply; after the loop, any marker whose key is missing here
        // is removed, so drivers that dropped out of the reply vanish from the map.
        final ArrayList<String> driversReceived = new ArrayList<>();
        // -1 means no driver has been measured yet; the == -1 test lets the first driver's
        // distance replace it.
        double minDistance = -1;

        for (NearByDriverHomeAPIModel.Driver tripDriver : drivers) {
            //  Distance of vehicle from current location
            double distance = distanceMeters(currentLatLng.latitude, currentLatLng.longitude,
                    tripDriver.getLat(), tripDriver.getLng());
            if (minDistance == -1 || distance < minDistance)
                minDistance = distance;
            LatLng driverLatLng = new LatLng(tripDriver.getLat(), tripDriver.getLng());
            driversReceived.add(String.valueOf(tripDriver.getDriverId()));
            // A known driver keeps its marker, which slides to the new position and turns from its
            // current position toward it instead of being recreated.
            if (this.driverMarkers.containsKey(tripDriver.getDriverId())) {
                MarkerAnimation.animateMarker(this.driverMarkers.get(tripDriver.getDriverId()), driverLatLng, new LatLngInterpolator.Linear());
                MarkerAnimation.rotateMarker(this.driverMarkers.get(tripDriver.getDriverId()), this.driverMarkers.get(tripDriver.getDriverId()).getPosition(), driverLatLng);
            } else {
                int resId;
                // Icon chosen by seat count: 1 gives a bike, 2 or 3 an auto, and any other value,
                // including 0 or 4 and up, a car.
                switch (tripDriver.getNoOfSeat()) {
                    case 1:
                        resId = DrawableIds.ic_marker_bike;
                        break;
                    case 2:
                    case 3:
                        resId = DrawableIds.ic_marker_auto;
                        break;
                    default:
                        resId = DrawableIds.ic_marker_car;
                }

                // Flat markers anchored at their centre, so a marker lies on the map plane and
                // turns about its middle when the update branch rotates it.
                Marker marker = this.map.addMarker(new MarkerOptions()
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .position(driverLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(resId)));

                this.driverMarkers.put(tripDriver.getDriverId(), marker);
            }
        }
        // Entries are deleted through the iterator so the map can change while it is walked; each
        // marker is taken off the GoogleMap before its entry is dropped.
        try {
            Iterator<Map.Entry<String, Marker>> iterator = this.driverMarkers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Marker> stringMarkerEntry = iterator.next();
                if (!driversReceived.contains(String.valueOf(stringMarkerEntry.getKey()))) {
                    stringMarkerEntry.getValue().remove();
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With five minutes per kilometre, a nearest driver 2,500 m away gives (int)(2.5 × 5) =
        // 12, while 500 m gives 2, which is raised to 4. With no drivers minDistance stays -1 and
        // the label shows a dash.
        if (minDistance > -1) {
            //  Five minutes per kilometre, at least four minutes
            int timeInMinutes = (int) (minDistance / 1000 * 5);
            if (timeInMinutes < 4)
                timeInMinutes = 4;

            binding.tvMarkerTime.setText(String.valueOf(timeInMinutes));
        } else {
            binding.tvMarkerTime.setText("-");
        }
    }

    /**
     * Each optional service tab is shown only when its pref is "Y" in any letter case; a missing
     * pref counts as "N".
     */
    private void updateServiceVisibility() {
        boolean isHidden = true;
        if ("Y".equalsIgnoreCase(Prefs.getString("is_rental", "N"))) {
            isHidden = false;
            binding.tvRental.setVisibility(View.VISIBLE);
        } else {
            binding.tvRental.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(Prefs.getString("is_outstation", "N"))) {
            isHidden = false;
            binding.tvOutstation.setVisibility(View.VISIBLE);
        } else {
            binding.tvOutstation.setVisibility(View.GONE);
        }
        if ("Y".equalsIgnoreCase(Prefs.getString("is_shuttle", "N"))) {
            isHidden = false;
            binding.tvShuttle.setVisibility(View.VISIBLE);
        } else {
            binding.tvShuttle.setVisibility(View.GONE);
        }
        // With none of the three enabled, the ride-type strip is swapped for the menu-only card.
        // When any is enabled, neither card is changed, so both keep their layout visibility.
        if (isHidden) {
            binding.cardMenuOnly.setVisibility(View.VISIBLE);
            binding.cardRideTypeOptions.setVisibility(View.GONE);
        }
    }

    private PickLocation.Location homeLocation;
    private PickLocation.Location workLocation;

    /**
     * Both rows start hidden and reappear only for an entry titled Home or Work, matched ignoring
     * case; with several entries of one title the last one wins. An empty pref keeps both hidden,
     * while homeLocation and workLocation keep any earlier value.
     */
    final void loadSavedLocations() {
        binding.linLocHome.setVisibility(View.GONE);
        binding.linLocWork.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(Prefs.getString("array_location", ""))) {
            Gson gson = new Gson();
            ArrayList<PickLocation.Location> mLocationTripArray = gson.fromJson(Prefs.getString("array_location", ""), new PickLocationListType(this).getType());

            for (PickLocation.Location location : mLocationTripArray) {
                if ("Home".equalsIgnoreCase(location.getTitle())) {
                    this.homeLocation = location;
                    binding.linLocHome.setVisibility(View.VISIBLE);
                } else if ("Work".equalsIgnoreCase(location.getTitle())) {
                    this.workLocation = location;
                    binding.linLocWork.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * High-accuracy request with a 10 s interval and a 5 s fastest interval; in this class it only
     * feeds the settings check in checkLocationSettings2.
     */
    final LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();

        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Needs the map and fine location specifically; with only coarse granted, this just logs. The
     * progress shown here is hidden by the success or failure listener of the device-location
     * lookup that postPendingMove builds.
     */
    final void moveToCurrentLocation() {
        if (this.map == null)
            return;
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            DebugLog.debug("Permission Check");
        } else {
            //  Move to current location
            this.map.setMyLocationEnabled(true);
            if (this.isAdded()) {
                //  Busy getting location information
                showProgress(this.getString(StringIds.getting_current_location));
            }
            postPendingMove(0);
        }
    }

    /**
     * Does nothing until a pickup position exists; the address text passed along may still be
     * empty.
     */
    private void openSelectAddress() {
        if (currentLatLng != null)
            SelectAddressActivity.start(activity, locationText, currentLatLng);
    }

    /**
     * Asks the settings client whether the device's location settings satisfy
     * createLocationRequest; the outcome goes to LocationSettingsSuccessListener or
     * LocationSettingsFailureListener.
     */
    public void checkLocationSettings2() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(this.createLocationRequest());
        SettingsClient settingsClient = LocationServices.getSettingsClient(this.activity);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        task.addOnSuccessListener(new LocationSettingsSuccessListener(this));
        task.addOnFailureListener(new LocationSettingsFailureListener(this));
    }

    /**
     * Dexter requests fine and coarse location together, and the outcome is handed to
     * PermissionsListener.
     */
    private void requestLocationPermission() {
        Dexter.withActivity(this.activity).withPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}).withListener(new PermissionsListener(this)).check();
    }

    /**
     * Must run after the binding is inflated. It finds the map fragment in the child fragment
     * manager, registers this fragment for map readiness, touches and clicks, and highlights the
     * tab for the tripType set in onCreate. The map itself arrives later through onMapReady.
     */
    private void setupViews() {
        this.locationClient = LocationServices.getFusedLocationProviderClient(this.activity);
        TouchSupportMapFragment mapFragment = (TouchSupportMapFragment) getChildFragmentManager().findFragmentById(AppIds.map);
        mapFragment.getMapAsync(this);
        mapFragment.setTouchListener(this);
        this.binding.fabCurrentLoc.setOnClickListener(this);
        this.binding.ivMenu.setOnClickListener(this);
        this.binding.tvDropOffLocation.setOnClickListener(this);
        this.binding.cardWhereTo.setOnClickListener(this);
        this.binding.tvNormal.setOnClickListener(this);
        this.binding.tvRental.setOnClickListener(this);
        this.binding.tvOutstation.setOnClickListener(this);
        this.binding.tvShuttle.setOnClickListener(this);
        this.binding.ivMenu2.setOnClickListener(this);
        this.binding.linLocHome.setOnClickListener(this);
        this.binding.linLocWork.setOnClickListener(this);
        this.binding.llPickup.setOnClickListener(this);
        // A tripType outside 1 to 4 leaves every tab in its layout colour.
        switch (this.tripType) {
            case 1:
                this.highlightTripType(this.binding.tvNormal, this.binding.tvRental, this.binding.tvOutstation, this.binding.tvShuttle);
                break;
            case 2:
                this.highlightTripType(this.binding.tvRental, this.binding.tvNormal, this.binding.tvOutstation, this.binding.tvShuttle);
                break;
            case 3:
                this.highlightTripType(this.binding.tvOutstation, this.binding.tvNormal, this.binding.tvRental, this.binding.tvShuttle);
                break;
            case 4:
                this.highlightTripType(this.binding.tvShuttle, this.binding.tvNormal, this.binding.tvRental, this.binding.tvOutstation);
        }

        // The map prompt starts only while is_fab_prompt_shown_home is false or missing.
        if (!Prefs.getBoolean("is_fab_prompt_shown_home", false))
            this.showMapPrompt();
    }

    /**
     * Prompt on the normal-ride tab with a rectangular focal and 40 dp focal padding; it is kept
     * in normalPrompt for onClick's state check, and its state changes go to RentalPromptListener.
     */
    final void showBookRidePrompt() {
        SpannableStringBuilder prompPrimary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_primary));
        SpannableStringBuilder prompSecondary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_secondary));
        MaterialTapTargetPrompt.Builder bBuilder = new MaterialTapTargetPrompt.Builder(this.activity);
        this.normalPrompt = (MaterialTapTargetPrompt) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) bBuilder.setTarget(this.binding.tvNormal)).setPrimaryText(prompPrimary)).setSecondaryText(prompSecondary)).setBackgroundColour(this.getResources().getColor(ColorRes.colorAccent))).setPrimaryTextColour(this.getResources().getColor(ColorRes.text_color))).setSecondaryTextColour(this.getResources().getColor(ColorRes.text_color))).setBackButtonDismissEnabled(true)).setPromptFocal(new RectanglePromptFocal())).setAnimationInterpolator(new FastOutSlowInInterpolator())).setPromptStateChangeListener(new RentalPromptListener(this))).setFocalPadding(DimenIds.dp40)).create();
        if (this.normalPrompt != null) {
            this.normalPrompt.show();
            DebugLog.debug("State " + this.normalPrompt.getState());
        }

    }

    /**
     * Points at the centre pin with a rectangular background; unlike the tab prompts it is not
     * stored in a field, and its state changes go to FabPromptListener.
     */
    private void showMapPrompt() {
        SpannableStringBuilder prompPrimary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_map_primary));
        SpannableStringBuilder promptSecondary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_map_secondary));
        MaterialTapTargetPrompt mapPrompt = (MaterialTapTargetPrompt) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) (new MaterialTapTargetPrompt.Builder(this.activity)).setTarget(this.binding.ivPin)).setPrimaryText(prompPrimary)).setSecondaryText(promptSecondary)).setBackgroundColour(this.getResources().getColor(ColorRes.colorAccent))).setPrimaryTextColour(this.getResources().getColor(ColorRes.text_color))).setSecondaryTextColour(this.getResources().getColor(ColorRes.text_color))).setBackButtonDismissEnabled(true)).setAnimationInterpolator(new FastOutSlowInInterpolator())).setPromptBackground(new RectanglePromptBackground())).setPromptStateChangeListener(new FabPromptListener(this))).create();
        if (mapPrompt != null)
            mapPrompt.show();

    }

    /**
     * Prompt on the outstation tab, kept in outstationPrompt; its state changes are handed to
     * ShuttlePromptListener.
     */
    final void showOutstationPrompt() {
        SpannableStringBuilder prompPrimary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_outstation_primary));
        SpannableStringBuilder promptSecondary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_outstation_secondary));
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this.activity);

        this.outstationPrompt = (MaterialTapTargetPrompt) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) builder.setTarget(this.binding.tvOutstation)).setPrimaryText(prompPrimary)).setSecondaryText(promptSecondary)).setBackgroundColour(this.getResources().getColor(ColorRes.colorAccent))).setPrimaryTextColour(this.getResources().getColor(ColorRes.text_color))).setSecondaryTextColour(this.getResources().getColor(ColorRes.text_color))).setBackButtonDismissEnabled(true)).setPromptFocal(new RectanglePromptFocal())).setAnimationInterpolator(new FastOutSlowInInterpolator())).setPromptStateChangeListener(new ShuttlePromptListener(this))).setFocalPadding(DimenIds.dp40)).create();
        if (this.outstationPrompt != null) {
            this.outstationPrompt.show();
        }

    }

    /**
     * Prompt on the rental tab, kept in rentalPrompt; its state changes are handed to
     * OutstationPromptListener.
     */
    final void showRentalPrompt() {
        SpannableStringBuilder prompPrimary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_rental_primary));
        SpannableStringBuilder promptSecondary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_rental_secondary));
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this.activity);
        this.rentalPrompt = (MaterialTapTargetPrompt) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) builder.setTarget(this.binding.tvRental)).setPrimaryText(prompPrimary)).setSecondaryText(promptSecondary)).setBackgroundColour(this.getResources().getColor(ColorRes.colorAccent))).setPrimaryTextColour(this.getResources().getColor(ColorRes.text_color))).setSecondaryTextColour(this.getResources().getColor(ColorRes.text_color))).setBackButtonDismissEnabled(true)).setPromptFocal(new RectanglePromptFocal())).setAnimationInterpolator(new FastOutSlowInInterpolator())).setPromptStateChangeListener(new OutstationPromptListener(this))).setFocalPadding(DimenIds.dp40)).create();
        if (this.rentalPrompt != null) {
            this.rentalPrompt.show();
        }

    }

    /**
     * Prompt on the shuttle tab, kept in shuttlePrompt; its state changes are handed to
     * PromptShownListener.
     */
    final void showShuttlePrompt() {
        SpannableStringBuilder prompPrimary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_shuttle_primary));
        SpannableStringBuilder promptSecondary = new SpannableStringBuilder(this.getString(StringIds.fab_prompt_book_ride_shuttle_secondary));
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this.activity);
        this.shuttlePrompt = (MaterialTapTargetPrompt) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) ((MaterialTapTargetPrompt.Builder) builder.setTarget(this.binding.tvShuttle)).setPrimaryText(prompPrimary)).setSecondaryText(promptSecondary)).setBackgroundColour(this.getResources().getColor(ColorRes.colorAccent))).setPrimaryTextColour(this.getResources().getColor(ColorRes.text_color))).setSecondaryTextColour(this.getResources().getColor(ColorRes.text_color))).setBackButtonDismissEnabled(true)).setPromptFocal(new RectanglePromptFocal())).setAnimationInterpolator(new FastOutSlowInInterpolator())).setPromptStateChangeListener(new PromptShownListener(this))).setFocalPadding(DimenIds.dp40)).create();
        if (this.shuttlePrompt != null) {
            this.shuttlePrompt.show();
        }

    }

    /** "Go to settings": the app's permission page. */
    final void onConfirm() {
        // The package: URI built from this app's package name picks which app's details screen
        // opens.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * postPendingMove shows this when getLastLocation throws SecurityException; the positive
     * button goes to ConfirmDialogListener and the negative one to DismissDialogListener.
     */
    final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(StringIds.go_permission_settings);
        builder.setPositiveButton(StringIds.str_go_settings, new ConfirmDialogListener(this));
        builder.setNegativeButton(StringIds.str_cancel, new DismissDialogListener(this));
        builder.show();
    }

    /**
     * Touch down does nothing; all map-driven work waits for onTouchUp.
     */
    @Override
    public void onTouchDown() {

    }

    /**
     * Posts the pending camera move, creating it first if none is pending.
     *
     * @param delay Delay in ms
     */
    void postPendingMove(int delay) {
        // An existing runnable is reposted as is, including the fixed-position one moveCameraDelayed
        // keeps until it runs. A fresh runnable that asks for the device location is built only when
        // none is stored.
        if (pendingMapMove != null)
            new Handler().postDelayed(pendingMapMove, delay);
        else {
            // The built runnable first recentres on the stored pickup, if any, then asks the fused
            // client for the last location. The camera, pickup, address and saved places change
            // only when a location is actually returned.
            pendingMapMove = () -> {
                if (WhereToFragment.this.currentLatLng != null)
                    WhereToFragment.this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(WhereToFragment.this.currentLatLng, 16f));
                if (WhereToFragment.this.locationClient != null) {
                    try {
                        locationClient
                                .getLastLocation()
                                .addOnSuccessListener(location -> {
                                    hideProgress();
                                    // A null last location leaves the pickup and camera as they
                                    // were, with the progress already hidden.
                                    if (location != null) {
                                        final LatLng currentPosition = new LatLng(
                                                location.getLatitude(), location.getLongitude());
                                        WhereToFragment.this.currentLatLng = currentPosition;
                                        WhereToFragment.this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 16f));
                                        WhereToFragment.this.fetchAddress(currentPosition.latitude, currentPosition.longitude);
                                        // Off the splash path the saved places load with the
                                        // first fix, and again on each resume after it.
                                        WhereToFragment.this.splashLatLng = currentPosition;
                                        WhereToFragment.this.loadSavedLocations();
                                    }
                                })
                                .addOnFailureListener(e -> {
                                    hideProgress();
                                    e.printStackTrace();
                                    DebugLog.error("Fetching location failed");
                                });
                        // Cleared once the request is registered rather than when it completes, so
                        // a later postPendingMove builds a fresh lookup. If getLastLocation throws
                        // SecurityException, this line is skipped and the runnable stays stored
                        // for reposting.
                        pendingMapMove = null;
                    } catch (SecurityException e) {
                        e.printStackTrace();
                        showPermissionDeniedDialog();
                    }
                }
            };
            new Handler().postDelayed(pendingMapMove, delay);
        }
    }

    /**
     * After a map touch, the camera target becomes the pickup, nearby drivers are requested for
     * it, the label and locationText are cleared, and a new reverse-geocode starts. Without a map,
     * only the stored pickup, if any, is geocoded again.
     */
    @Override
    public void onTouchUp() {
        if (this.map != null) {
            this.currentLatLng = this.map.getCameraPosition().target;
            this.fetchHomePage(this.currentLatLng);
        }
        this.binding.tvPickupLocation.setText("");
        this.locationText = "";
        if (this.currentLatLng != null) {
            this.fetchAddress(this.currentLatLng.latitude, this.currentLatLng.longitude);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.debug("Fragment onActivityResult");
        // For request 1000 with RESULT_OK and fine location granted, the permission request runs
        // again and the my-location layer is switched off.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK && ContextCompat.checkSelfPermission(this.attachedActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                this.requestLocationPermission();
                this.map.setMyLocationEnabled(false);
            }
        } else if (requestCode == PickLocationActivity.PICK_LOCATION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Picker result: the returned address text is used as is, with no reverse-geocode,
                // and missing coordinates default to 0. The camera move and driver refresh happen
                // only once the map is ready.
                if (data != null && data.hasExtra("location")) {
                    this.locationText = data.getStringExtra("location");
                    double currentLat = data.getDoubleExtra("latitude", 0);
                    double currentLng = data.getDoubleExtra("longitude", 0);
                    this.currentLatLng = new LatLng(currentLat, currentLng);
                    this.binding.tvPickupLocation.setText(this.locationText);
                    if (this.map != null) {
                        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(this.currentLatLng, 16f));
                        this.fetchHomePage(this.currentLatLng);
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be an AppCompatActivity; this field is the Context used by the map,
        // dialogs, prompts and activity launches.
        activity = (AppCompatActivity) attachedActivity;
    }

    /**
     * Only cardWhereTo, ivCurrentLoc and tvDropOffLocation can break out of the switch, and they
     * do so when the map is ready but no booking can go ahead yet; breaking out leads to the
     * permission request at the end. Every other case returns.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case AppIds.cardWhereTo:
                if (this.currentLatLng != null) {
                    this.openSelectAddress();
                    return;
                } else if (this.map == null) {
                    return;
                }
                break;
            case AppIds.ivCurrentLoc:
                if (this.map == null) {
                    return;
                }
                break;
            // A tab tap is ignored while that tab's prompt reports state 1, 2 or 7; otherwise the
            // tab becomes tripType and is highlighted. The three tabs below follow the same
            // pattern.
            case AppIds.tvRental:
                if (this.rentalPrompt != null) {
                    if (this.rentalPrompt.getState() == 1 || this.rentalPrompt.getState() == 2 || this.rentalPrompt.getState() == 7) {
                        return;
                    }
                }

                this.tripType = 2;
                this.highlightTripType(this.binding.tvRental, this.binding.tvNormal, this.binding.tvOutstation, this.binding.tvShuttle);
                return;
            case AppIds.tvOutstation:
                if (this.outstationPrompt != null) {
                    if (this.outstationPrompt.getState() == 1 || this.outstationPrompt.getState() == 2 || this.outstationPrompt.getState() == 7) {
                        return;
                    }
                }

                this.tripType = 3;
                this.highlightTripType(this.binding.tvOutstation, this.binding.tvNormal, this.binding.tvRental, this.binding.tvShuttle);
                return;
            case AppIds.tvShuttle:
                if (this.shuttlePrompt != null) {
                    if (this.shuttlePrompt.getState() == 1 || this.shuttlePrompt.getState() == 2 || this.shuttlePrompt.getState() == 7) {
                        return;
                    }
                }

                this.tripType = 4;
                this.highlightTripType(this.binding.tvShuttle, this.binding.tvNormal, this.binding.tvRental, this.binding.tvOutstation);
                return;
            case AppIds.tvNormal:
                if (this.normalPrompt != null) {
                    if (this.normalPrompt.getState() == 1 || this.normalPrompt.getState() == 2 || this.normalPrompt.getState() == 7) {
                        return;
                    }
                }

                this.tripType = 1;
                this.highlightTripType(this.binding.tvNormal, this.binding.tvRental, this.binding.tvOutstation, this.binding.tvShuttle);
                return;
            case AppIds.linLocHome:
                // Books straight to the saved Home place from the current pickup; the saved
                // coordinates are strings parsed with Double.parseDouble, which throws
                // NumberFormatException on non-numeric text.
                if (this.currentLatLng != null)
                    CabSelectionActivity.startCabSelection(this.activity, this.locationText, this.currentLatLng.latitude, this.currentLatLng.longitude, this.homeLocation.getLocation(), Double.parseDouble(this.homeLocation.getLatitude()), Double.parseDouble(this.homeLocation.getLongitude()));
                return;
            case AppIds.linLocWork:
                if (this.currentLatLng != null)
                    CabSelectionActivity.startCabSelection(this.activity, this.locationText, this.currentLatLng.latitude, this.currentLatLng.longitude, this.workLocation.getLocation(), Double.parseDouble(this.workLocation.getLatitude()), Double.parseDouble(this.workLocation.getLongitude()));
                return;
            case AppIds.ivMenu:
            case AppIds.ivMenu2:
                ((MainActivity) this.activity).drawerLayout.openDrawer(8388611);
                return;
            case AppIds.tvDropOffLocation:
                // Drop-off needs both a pickup point and its address text. tripType then picks
                // normal address selection, rental packages, outstation drop-off or shuttle
                // address; any other value opens nothing but still returns.
                if (this.currentLatLng != null && !TextUtils.isEmpty(this.locationText)) {
                    switch (tripType) {
                        case 1:
                            this.openSelectAddress();
                            break;
                        case 2:
                            RentalPackageSelectionActivity.start(activity, currentLatLng.latitude, currentLatLng.longitude, locationText);
                            break;
                        case 3:
                            OutStationAddDropOffLocationActivity.start(activity, locationText, currentLatLng, false);
                            break;
                        case 4:
                            ShuttleSelectAddressActivity.launch(activity, locationText, currentLatLng);
                    }
                    return;
                }
                if (this.map == null)
                    return;
                break;
            case AppIds.llPickup:
                // Unlike the other booking actions, the picker opens even before any pickup is
                // known, receiving currentLatLng as it is.
                PickLocationActivity.start(this, this.locationText, this.currentLatLng, 4, "-1");
                return;
            default:
                return;
        }

        this.requestLocationPermission();
    }

    /**
     * Reads isLocationSetFromSplash, tripType and, only when the flag is set, splash_lat and
     * splash_long. Without arguments, tripType stays 1 and onMapReady takes the permission path.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        Bundle extras = getArguments();

        if (extras != null) {
            isLocationFromSplash = extras.getBoolean("isLocationSetFromSplash", false);
            tripType = extras.getInt("tripType", defaultTripType);
            if (isLocationFromSplash) {
                splashLat = extras.getDouble("splash_lat");
                splashLong = extras.getDouble("splash_long");
            }
        }
    }


    /**
     * The options menu is enabled in onCreate, but nothing is added here beyond the superclass
     * call.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * setupViews needs the binding assigned just before it, and updateServiceVisibility runs on
     * each view creation, so tab visibility follows the prefs current at that moment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, AppLayouts.fragment_home_where_to, container, false);

        this.setupViews();
        Prefs.setTripPlace("-1");
        this.updateServiceVisibility();
        return binding.getRoot();
    }

    /**
     * Cancels any outstanding reverse-geocode, as fetchAddress does before starting a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (addressTask != null)
            addressTask.cancel(true);
    }

    /**
     * The map field is set before either location path starts, because moveCameraDelayed's
     * runnable moves this map. A style that fails to parse is only logged, and the map keeps its
     * default look.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Customise the styling of the base map using a JSON object defined
        // in a raw resource file.
        boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                activity, StringIds.map_style));
        if (!success) {
            DebugLog.error("Style parsing failed.");
        }

        this.map = googleMap;
        this.map.setTrafficEnabled(false);


        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setTiltGesturesEnabled(false);
        this.map.getUiSettings().setRotateGesturesEnabled(false);
        this.map.getUiSettings().setIndoorLevelPickerEnabled(false);
        this.map.getUiSettings().setMyLocationButtonEnabled(false);

        // Coordinates from the arguments take priority over the device; only without them is
        // permission requested here.
        if (isLocationFromSplash) {
            DebugLog.debug("Location Set From Splash");
            this.splashLatLng = new LatLng(splashLat, splashLong);
            moveCameraDelayed(splashLatLng);
        } else {
            DebugLog.debug("Location Set From Home Screen");
            requestLocationPermission();
        }
        // Here the my-location layer is enabled only when both fine and coarse are granted, a
        // stricter test than moveToLocation's.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        this.map.setMyLocationEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        hideKeyboard();
        // Saved locations are reloaded on resume once a position is known: the splash's, or on
        // the other path the first fix, which loads them too.
        if (splashLatLng != null)
            loadSavedLocations();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Hides the soft keyboard for whichever view holds focus in the host window; with no focused
     * view nothing happens, and any exception is only printed.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (activity.getWindow() != null && activity.getWindow().getCurrentFocus() != null
                    && inputManager != null)
                inputManager.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus()
                        .getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
